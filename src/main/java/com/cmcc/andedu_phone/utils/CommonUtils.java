/*
 * Tells whether the calling thread is the main thread by checking that its Looper is the main
 * Looper.
 */
package com.cmcc.andedu_phone.utils;

import android.os.Looper;

/**
 * 用于常用的工具方法
 */
public class CommonUtils {
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
