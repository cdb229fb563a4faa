/*
 * Stores and reads single string and int values in the private "ship_user" preferences file;
 * writes use apply, so a put returns before the disk write.
 */
package com.welrotec.ship.ui.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's values in the app's shared preferences.
 */
public class PreferencesUtils {
    private static final String NAME = "ship_user";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        // A missing key gives null.
        return prefs(context).getString(key, null);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        // A missing key gives -1, which can't be told apart from a stored -1.
        return prefs(context).getInt(key, -1);
    }
}
