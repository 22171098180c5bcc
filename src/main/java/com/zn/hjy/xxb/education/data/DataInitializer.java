package com.zn.hjy.xxb.education.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.zn.hjy.xxb.education.model.Problem;
import com.zn.hjy.xxb.education.model.UploadFiles;
import com.zn.hjy.xxb.education.util.AppUtil;

/**
 * Photo uploads (Upload table): one row per photo, found by its local uuid and, once uploaded, by
 * the server's image id.
 */
public class DataInitializer {
    private static final String WHERE_LOCAL = UploadFiles.Columns.IMG_LOCAL_UUID + "=?";
    private static final String WHERE_ANY = WHERE_LOCAL + " OR " + UploadFiles.Columns.IMG_ID + "=?";

    /**
     * Creates the upload directory, without which no photo is uploaded.
     */
    public static void init(Context context) {
        AppUtil.getUploadPath();
    }

    public static void saveUploadFiles(Context context, UploadFiles entity) {
        ContentValues values = new ContentValues();
        values.put(UploadFiles.Columns.IMG_LOCAL_UUID, entity.imgLocalUuid);
        values.put(UploadFiles.Columns.STATUS, entity.status);
        values.put(UploadFiles.Columns.UPDATE_TIMESTAMP, entity.updateTimestamp);
        values.put(UploadFiles.Columns.RETRY, entity.retry);
        context.getContentResolver().insert(UploadFiles.Columns.URI, values);
    }

    public static void saveUploadPaths(Context context, String uuid, String grayPath, String originPath, int blur) {
        ContentValues values = new ContentValues();
        values.put(UploadFiles.Columns.IMG_GRAY_PATH, grayPath);
        values.put(UploadFiles.Columns.IMG_ORIGIN_PATH, originPath);
        values.put(UploadFiles.Columns.BLUR_VALUE, blur);
        context.getContentResolver().update(UploadFiles.Columns.URI, values, WHERE_LOCAL, new String[]{uuid});
    }

    /**
     * {local uuid, image id, blur value, origin path, gray path}, or null for an unknown uuid.
     */
    public static String[] getUploadPaths(Context context, String uuid) {
        Cursor c = context.getContentResolver().query(UploadFiles.Columns.URI, new String[]{
                UploadFiles.Columns.IMG_LOCAL_UUID, UploadFiles.Columns.IMG_ID, UploadFiles.Columns.BLUR_VALUE,
                UploadFiles.Columns.IMG_ORIGIN_PATH, UploadFiles.Columns.IMG_GRAY_PATH}, WHERE_LOCAL,
                new String[]{uuid}, null);
        try {
            if (c == null || !c.moveToFirst()) {
                return null;
            }
            String[] paths = new String[5];
            for (int i = 0; i < paths.length; i++) {
                paths[i] = c.getString(i);
            }
            return paths;
        } finally {
            AppUtil.closeQuietly(c);
        }
    }

    /**
     * The server accepted the photo as imageId: the upload row records it, and the question
     * enters the history while its answer is awaited.
     */
    public static void saveUploadRecord(Context context, String uuid, String imageId, int status, long time,
                                        int retry) {
        ContentValues values = new ContentValues();
        values.put(UploadFiles.Columns.IMG_ID, imageId);
        values.put(UploadFiles.Columns.STATUS, status);
        values.put(UploadFiles.Columns.TIME_STAMP, time);
        values.put(UploadFiles.Columns.RETRY, retry);
        context.getContentResolver().update(UploadFiles.Columns.URI, values, WHERE_LOCAL, new String[]{uuid});
        ContentValues problem = new ContentValues();
        problem.put(Problem.Columns.IMAGE_PATH, getLocalImagePath(context, imageId));
        problem.put(Problem.Columns.TIME_STAMP, time);
        problem.put(Problem.Columns.STATUS, Problem.Columns.STATE_RECOGNIZING);
        DataSync.upsert(context, Problem.Columns.URI, problem, Problem.Columns.IMAGE_UUID, imageId);
    }

    /**
     * id may be the local uuid or the image id.
     */
    public static void updateUploadStatus(Context context, String id, int status) {
        ContentValues values = new ContentValues();
        values.put(UploadFiles.Columns.STATUS, status);
        context.getContentResolver().update(UploadFiles.Columns.URI, values, WHERE_ANY, new String[]{id, id});
    }

    /**
     * The original photo file of an upload, found by image id or local uuid, or null.
     */
    public static String getLocalImagePath(Context context, String id) {
        Cursor c = context.getContentResolver().query(UploadFiles.Columns.URI,
                new String[]{UploadFiles.Columns.IMG_ORIGIN_PATH}, WHERE_ANY, new String[]{id, id}, null);
        try {
            return c != null && c.moveToFirst() ? c.getString(0) : null;
        } finally {
            AppUtil.closeQuietly(c);
        }
    }
}
