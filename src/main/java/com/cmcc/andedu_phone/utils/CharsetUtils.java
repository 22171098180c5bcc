package com.cmcc.andedu_phone.utils;

/**
 * Character checks of scanned text.
 */
public class CharsetUtils {

    /**
     * Whether the text starts with a digit, e.g. "123abc" but not "abc" or "".
     */
    public static boolean isStartWithNumber(String str) {
        return str != null && str.length() > 0 && Character.isDigit(str.charAt(0));
    }
}
