/*
 * Holds the last toast in a static field and cancels it before the next is shown.
 */
package com.welrotec.ship.ui.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows one short toast at a time; a new text replaces the one on screen.
 */
public class ToastUtil {
    private static Toast sToast;

    public static void showToast(Context context, String text) {
        if (sToast != null) {
            sToast.cancel();
        }
        // The application context is used, so the held toast keeps no activity alive.
        sToast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        sToast.show();
    }
}
