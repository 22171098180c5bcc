package com.zn.hjy.xxb.education.data;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.google.gson.Gson;
import com.zn.hjy.xxb.education.api.DeleteRequest;
import com.zn.hjy.xxb.education.model.AnswerModel;
import com.zn.hjy.xxb.education.model.Problem;
import com.zn.hjy.xxb.education.model.QuestionModel;
import com.zn.hjy.xxb.education.model.QuestionResult;
import com.zn.hjy.xxb.education.util.AppUtil;

import java.util.ArrayList;

/**
 * The local question history (problem table), keyed by the server's image id. The sync status
 * of a question is its statusCode: 200 answered, 400 or 500 nothing found, -1 unknown.
 */
public class DataSync {
    public static final int PAGE_SIZE = 9;
    private static final String WHERE_IMAGE = Problem.Columns.IMAGE_UUID + "=?";
    private static final String WHERE_SELECTED = Problem.Columns.IS_SELECTED + "=1";

    private static Cursor query(Context context, String column, String selection, String[] args) {
        return context.getContentResolver().query(Problem.Columns.URI, new String[]{column}, selection, args, null);
    }

    private static int count(Context context, String selection) {
        Cursor c = query(context, "count(*)", selection, null);
        try {
            return c != null && c.moveToFirst() ? c.getInt(0) : 0;
        } finally {
            AppUtil.closeQuietly(c);
        }
    }

    private static String getString(Context context, String imageId, String column) {
        Cursor c = query(context, column, WHERE_IMAGE, new String[]{imageId});
        try {
            return c != null && c.moveToFirst() ? c.getString(0) : null;
        } finally {
            AppUtil.closeQuietly(c);
        }
    }

    /**
     * Updates the rows where column equals value, or inserts values plus that column if none.
     */
    static void upsert(Context context, Uri uri, ContentValues values, String column, String value) {
        ContentResolver resolver = context.getContentResolver();
        if (resolver.update(uri, values, column + "=?", new String[]{value}) == 0) {
            values.put(column, value);
            resolver.insert(uri, values);
        }
    }

    public static int getCount(Context context) {
        return count(context, null);
    }

    public static int getSelectedCount(Context context) {
        return count(context, WHERE_SELECTED);
    }

    public static ArrayList<String> getSelectedIds(Context context) {
        ArrayList<String> ids = new ArrayList<>();
        Cursor c = query(context, Problem.Columns.IMAGE_UUID, WHERE_SELECTED, null);
        try {
            while (c != null && c.moveToNext()) {
                ids.add(c.getString(0));
            }
        } finally {
            AppUtil.closeQuietly(c);
        }
        return ids;
    }

    public static void toggleSelection(Context context, String imageId) {
        String selected = getString(context, imageId, Problem.Columns.IS_SELECTED);
        ContentValues values = new ContentValues();
        values.put(Problem.Columns.IS_SELECTED, "1".equals(selected) ? 0 : 1);
        context.getContentResolver().update(Problem.Columns.URI, values, WHERE_IMAGE, new String[]{imageId});
    }

    public static void clearSelection(Context context) {
        ContentValues values = new ContentValues();
        values.put(Problem.Columns.IS_SELECTED, 0);
        context.getContentResolver().update(Problem.Columns.URI, values, WHERE_SELECTED, null);
    }

    /**
     * Removes the selected questions and their answers.
     */
    public static void removeSelected(Context context) {
        for (String imageId : getSelectedIds(context)) {
            removeImage(context, imageId);
            AnswerStore.removeAnswers(context, imageId);
        }
    }

    /**
     * Removes the question and its cached detail; its answers stay until removeAnswers.
     */
    public static void removeImage(Context context, String imageId) {
        context.getContentResolver().delete(Problem.Columns.URI, WHERE_IMAGE, new String[]{imageId});
        DataCache.remove(context, imageId);
    }

    /**
     * The image's server address, or null when the question is unknown.
     */
    public static String getImagePath(Context context, String imageId) {
        return getString(context, imageId, Problem.Columns.IMAGE_URL);
    }

    public static int getSyncStatus(Context context, String imageId) {
        String status = getString(context, imageId, Problem.Columns.STATUS_CODE);
        return status == null ? -1 : Integer.parseInt(status);
    }

    public static void setSyncStatus(Context context, String imageId, int status) {
        ContentValues values = new ContentValues();
        values.put(Problem.Columns.STATUS_CODE, status);
        context.getContentResolver().update(Problem.Columns.URI, values, WHERE_IMAGE, new String[]{imageId});
    }

    /**
     * Replaces the local history with the server's first page.
     */
    public static void sync(Context context) {
        new DeleteRequest(context).load(true, true, null, PAGE_SIZE, false);
    }

    /**
     * Stores a question the server answered: the history row, its answers and its detail. A fresh
     * result is marked new until the question is opened.
     */
    public static void saveResult(Context context, QuestionResult result, boolean fresh) {
        QuestionModel question = result.question;
        if (question == null || question.image_id == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(Problem.Columns.ID, String.valueOf(question.id));
        values.put(Problem.Columns.IMAGE_URL, question.image_path);
        values.put(Problem.Columns.STATUS_CODE, question.search_type);
        values.put(Problem.Columns.TIME_STAMP, question.update_time);
        if (result.answers != null && !result.answers.isEmpty()) {
            AnswerModel first = result.answers.get(0);
            values.put(Problem.Columns.KIND, first.subject);
            values.put(Problem.Columns.REG_RESULT, first.question_body);
        }
        if (fresh) {
            values.put(Problem.Columns.IS_NEW, 1);
        }
        upsert(context, Problem.Columns.URI, values, Problem.Columns.IMAGE_UUID, question.image_id);
        AnswerStore.saveAnswers(context, question.image_id, result.answers);
        DataCache.save(context, question.image_id, new Gson().toJson(result), result.is_ask);
    }
}
