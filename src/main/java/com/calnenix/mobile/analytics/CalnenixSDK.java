/*
 * Starts the SDK by storing the Application, handing it to WTDataCollector, and then reporting an
 * "/sdk_loaded" custom event through CalnenixDataCollector; isLoaded reports whether that store
 * has happened.
 */
package com.calnenix.mobile.analytics;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

/**
 * Static entry point for loading the SDK.
 */
public class CalnenixSDK {

    public static void loadSDK(Application app) {

        // The stored Application must be set before the event below is sent, so a collector
        // reading it already sees a loaded SDK.
        _application = app;

        WTDataCollector.setApplication(_application);

        Map<String, String> EventParams = new HashMap<String, String>();
        EventParams.put("WT.event", "sdk_loaded");
        EventParams.put("WT.nv", "origEnabled_currEnabled");
        CalnenixDataCollector.getInstance().onCustomEvent("/sdk_loaded", "SDKinfo", "sdk_info", EventParams);
    }

    /**
     * True once loadSDK has run with a non-null Application; a null argument leaves it false.
     */
    public static boolean isLoaded() {
        return (_application != null);
    }

    static Application _application;
}
