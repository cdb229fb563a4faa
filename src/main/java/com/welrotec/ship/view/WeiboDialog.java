/*
 * Builds the dialog's views in code and returns the dialog unshown; the caller shows and dismisses
 * it.
 */
package com.welrotec.ship.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welrotec.ship.R;

/**
 * A small waiting dialog: a spinner and a line of text; back and outside touches do not close it
 * unless the caller says so.
 */
public class WeiboDialog {

    public static Dialog createLoadingDialog(Context context, String msg) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Padding is in raw pixels.
        layout.setPadding(40, 40, 40, 40);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(msg);
        layout.addView(text);
        Dialog dialog = new Dialog(context, R.style.Dialog);
        // The caller can turn both flags back on for the returned dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(layout);
        return dialog;
    }
}
