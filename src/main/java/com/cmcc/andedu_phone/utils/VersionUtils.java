/*
 * Compares dotted version strings such as "1.10.2" and returns a negative, zero or positive value
 * as the first is lower, equal or higher. compare walks the segments both strings share, comparing
 * them as numbers, and breaks a tie by segment count.
 */
package com.cmcc.andedu_phone.utils;

import io.netty.util.internal.StringUtil;

/**
 * 版本比对工具类
 *
 */

public class VersionUtils {


    /**
     * Null or empty input throws. Segments are compared pairwise up to the shorter count. For
     * example, "1.2.10" against "1.2.9" parses 10 and 9 and returns 1, keeping numeric order where
     * plain text order would put "10" first.
     */
    public static int compare(final String s1, final String s2) {

        if (StringUtil.isNullOrEmpty(s1) || StringUtil.isNullOrEmpty(s2)) {
            throw new IllegalArgumentException("Invalid parameter!");
        }

        final String regex = "\\.";
        final String[] arr1 = s1.split(regex);
        final String[] arr2 = s2.split(regex);

        // compare arrays lexicographically
        int lengthArr1 = arr1.length;
        int lengthArr2 = arr2.length;
        final int N = Math.min(lengthArr1, lengthArr2);

        for (int i = 0; i < N; i++) {

            Integer num1 = 0;
            Integer num2 = 0;

            try {
                num1 = Integer.parseInt(arr1[i]);
                num2 = Integer.parseInt(arr2[i]);
            } catch (NumberFormatException e) {
                // A segment with letters, e.g. "9b": the longer run of leading digits is the larger
                // number, and runs of the same length compare as text, so "9b" < "10" < "10a".
                num1 = arr1[i].replaceAll("\\D.*", "").length();
                num2 = arr2[i].replaceAll("\\D.*", "").length();
                if (num1.equals(num2)) {
                    num1 = arr1[i].compareTo(arr2[i]);
                    num2 = 0;
                }
            }

            int r = num1.compareTo(num2);

            if (r != 0) {
                // return -1 or 1 correspondingly
                return r;
            }
        }

        // All shared segments matched, so the string with more segments is larger: "1.2" against
        // "1.2.0" gives 2 - 3 = -1. This value can exceed 1 in magnitude, so only its sign carries
        // meaning.
        return lengthArr1 - lengthArr2;
    }

    private static int compareNum(String s1, String s2) {

        if (StringUtil.isNullOrEmpty(s1) || StringUtil.isNullOrEmpty(s2)) {
            throw new IllegalArgumentException("Invalid parameter!");
        }

        s1 = s1.toLowerCase();
        s2 = s2.toLowerCase();

        Integer n1 = s1.length();
        Integer n2 = s2.length();

        while (true) {
        }
    }
}
