/*
 * Reports whether this call came within 2000 ms of the previous one; every call resets the
 * timestamp, whatever it returns.
 */
package com.cmcc.andedu_phone.utils;

public class SingleClickUtils {
    private static final int DEFAULT_TIME = 2000;
    private static long lastTime = 0;

    public static boolean isSingle() {
        long currentTime = System.currentTimeMillis();
        boolean isSingle = currentTime - lastTime <= DEFAULT_TIME;
        lastTime = currentTime;
        return isSingle;
    }
}
