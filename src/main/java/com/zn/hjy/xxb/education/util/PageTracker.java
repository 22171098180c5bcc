package com.zn.hjy.xxb.education.util;

import android.os.SystemClock;

import java.util.HashMap;

/**
 * Times each page from onPageStart to onPageEnd and logs the visit.
 */
public class PageTracker {
    private static final PageTracker instance = new PageTracker();
    private final HashMap<String, Long> starts = new HashMap<>();

    public static PageTracker getInstance() {
        return instance;
    }

    public synchronized void onPageStart(String page) {
        starts.put(page, SystemClock.elapsedRealtime());
    }

    public synchronized void onPageEnd(String page) {
        Long start = starts.remove(page);
        if (start != null) {
            Logger.info("PageTracker", page + " " + (SystemClock.elapsedRealtime() - start) + " ms");
        }
    }
}
