package com.zn.hjy.xxb.util;

import com.zn.hjy.xxb.education.util.Logger;

/**
 * Logs every message that passes a JS bridge, with its direction.
 */
public class WebDebugger {

    public void onMessage(String direction, String message) {
        Logger.d("JSBridge", direction + " " + message);
    }
}
