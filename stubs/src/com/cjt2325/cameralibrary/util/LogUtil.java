// Stand-in for CameraLibrary (com.cjt2325.cameralibrary): logging.
package com.cjt2325.cameralibrary.util;

import android.util.Log;

public class LogUtil {
    public static void e(String msg) {
        Log.e("CJT", msg);
    }
}
