/*
 * Picks the A–Z index letter of a name from its first non-blank character, going through pinyin
 * for Chinese characters.
 */
package com.welrotec.ship.ui.utils;

import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * First letters of names, through pinyin for Chinese characters.
 */
public class PingYingUtils {

    /** The upper-case first letter of the text's pinyin, or '#' when it starts with no letter. */
    public static char getHeadChar(String text) {
        if (text == null || text.trim().isEmpty()) {
            return '#';
        }
        char first = text.trim().charAt(0);
        String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(first);
        if (pinyin != null && pinyin.length > 0) {
            // pinyin4j returns null for characters that are not Chinese, so Latin letters pass
            // through; a character with several readings takes the first reading's initial.
            first = pinyin[0].charAt(0);
        }
        first = Character.toUpperCase(first);
        // Lower-case Latin letters become upper case; digits, symbols and other scripts give '#'.
        return first >= 'A' && first <= 'Z' ? first : '#';
    }
}
