package com.zn.hjy.xxb.education.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.zn.hjy.xxb.education.api.ExerciseRequest;
import com.zn.hjy.xxb.education.model.ImageCache;
import com.zn.hjy.xxb.education.util.AppUtil;

/**
 * Cached question details (image_cache table) and the daily refresh of the subject list.
 */
public class DataCache {
    private static final String WHERE_IMAGE = ImageCache.Columns.IMAGE_UUID + "=?";

    public static void refresh(Context context) {
        new ExerciseRequest(context).requestSubjects();
    }

    private static Cursor query(Context context, String column, String imageId) {
        return context.getContentResolver().query(ImageCache.Columns.URI, new String[]{column}, WHERE_IMAGE,
                new String[]{String.valueOf(imageId)}, null);
    }

    /**
     * 1 when the user already asked a teacher about this question, else 0.
     */
    public static int getAskStatus(Context context, String imageId) {
        Cursor c = query(context, ImageCache.Columns.IS_ASK, imageId);
        try {
            return c != null && c.moveToFirst() ? c.getInt(0) : 0;
        } finally {
            AppUtil.closeQuietly(c);
        }
    }

    /**
     * The question's detail JSON as last received, or null.
     */
    public static String getCachedDetail(Context context, String imageId) {
        Cursor c = query(context, ImageCache.Columns.CACHE, imageId);
        try {
            return c != null && c.moveToFirst() ? c.getString(0) : null;
        } finally {
            AppUtil.closeQuietly(c);
        }
    }

    static void save(Context context, String imageId, String detail, boolean asked) {
        ContentValues values = new ContentValues();
        values.put(ImageCache.Columns.CACHE, detail);
        values.put(ImageCache.Columns.IS_ASK, asked ? 1 : 0);
        values.put(ImageCache.Columns.TIME_STAMP, System.currentTimeMillis());
        DataSync.upsert(context, ImageCache.Columns.URI, values, ImageCache.Columns.IMAGE_UUID, imageId);
    }

    static void remove(Context context, String imageId) {
        context.getContentResolver().delete(ImageCache.Columns.URI, WHERE_IMAGE, new String[]{imageId});
    }
}
