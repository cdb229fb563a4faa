/*
 * Converts objects to and from JSON text with one shared Gson instance, which Gson permits because
 * it is thread-safe.
 */
package com.welrotec.ship.ui.utils;

import com.google.gson.Gson;

public class JSONUtil {
    private static final Gson GSON = new Gson();

    public static String toJSON(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
