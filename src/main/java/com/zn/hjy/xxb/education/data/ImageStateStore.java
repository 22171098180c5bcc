package com.zn.hjy.xxb.education.data;

import android.content.ContentValues;
import android.content.Context;

import com.zn.hjy.xxb.education.model.Problem;

public class ImageStateStore {

    /**
     * The question was opened, so it is no longer new.
     */
    public static void markImage(Context context, String imageId) {
        ContentValues values = new ContentValues();
        values.put(Problem.Columns.IS_NEW, 0);
        context.getContentResolver().update(Problem.Columns.URI, values, Problem.Columns.IMAGE_UUID + "=?",
                new String[]{String.valueOf(imageId)});
    }
}
