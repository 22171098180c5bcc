package com.cmcc.andedu_phone.utils;

/**
 * 字符串判空
 */
public class TextUtils {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
