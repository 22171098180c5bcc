package com.cmcc.andedu_phone.utils;

import android.content.Context;

/**
 * Clears app data stores.
 */
public class DataCleanManager {

    /**
     * Deletes everything in the internal cache dir (/data/data/<package>/cache).
     */
    public static void cleanInternalCache(Context context) {
        CacheUtil.deleteDir(context.getCacheDir());
    }
}
