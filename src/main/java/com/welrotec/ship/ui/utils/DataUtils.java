/*
 * Turns a Date into text by a pattern given on each call.
 */
package com.welrotec.ship.ui.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates to text.
 */
public class DataUtils {
    public static final String DATE_TO_STRING_DETAIAL_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_TO_STRING_SHORT_PATTERN = "yyyy-MM-dd";

    /**
     * A new SimpleDateFormat is made per call, so none is shared between threads; the default time
     * zone applies.
     */
    public static String DateToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
