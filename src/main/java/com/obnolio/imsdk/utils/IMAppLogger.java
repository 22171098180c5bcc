package com.obnolio.imsdk.utils;

import android.util.Log;

/**
 * SDK log output, printed only while BuildConfig.DEBUG is on (IMClientApi.setLogPrintable).
 */
public class IMAppLogger {

    public static class BuildConfig {
        public static boolean DEBUG = false;
    }

    public static void i(String tag, String msg) {
        if (BuildConfig.DEBUG) {
            Log.i(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (BuildConfig.DEBUG) {
            Log.d(tag, msg);
        }
    }
}
