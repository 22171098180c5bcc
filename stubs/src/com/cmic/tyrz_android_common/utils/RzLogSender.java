// Stand-in for the tyrz common library (com.cmic.tyrz_android_common): its log server is not reachable, so logs go to logcat.
package com.cmic.tyrz_android_common.utils;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class RzLogSender {
    public static void sendLog(Context context, JSONObject log, ConcurrentBundle bundle) {
        Log.i("RzLogSender", String.valueOf(log));
    }
}
