// Stand-in for LogUtils (com.apkfuns.logutils): debug logging of any object.
package com.apkfuns.logutils;

import android.util.Log;

public class LogUtils {
    public static void d(Object msg) {
        Log.d("LogUtils", String.valueOf(msg));
    }
}
