// Stand-in for the tyrz common library (com.cmic.tyrz_android_common): logging.
package com.cmic.tyrz_android_common.utils;

import android.util.Log;

public class RzLogUtils {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
