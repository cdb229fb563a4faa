/*
 * Keeps string settings in a private "ship_config" preferences file, apart from the user values;
 * writes use apply, and getString gives an empty string for a missing key.
 */
package com.welrotec.ship.ui.utils;

import android.content.Context;

/**
 * App settings such as the version the guide was shown for.
 */
public class SpUtil {
    private static final String NAME = "ship_config";

    public static void put(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "");
    }
}
