package com.zn.hjy.xxb.education.data;

import android.content.Context;
import android.support.v4.content.CursorLoader;

import com.zn.hjy.xxb.education.model.Problem;

/**
 * Loads the whole local history, newest first, so pages fetched from the server add to the list.
 */
public class HistoryCursorLoader extends CursorLoader {
    /**
     * Shown columns: time, subject, recognised text, image.
     */
    public static final String[] COLUMNS = {Problem.Columns.TIME_STAMP, Problem.Columns.KIND,
            Problem.Columns.REG_RESULT, Problem.Columns.IMAGE_URL};
    private static final String[] PROJECTION = {Problem.Columns._ID, Problem.Columns.ID, Problem.Columns.IMAGE_UUID,
            Problem.Columns.TIME_STAMP, Problem.Columns.KIND, Problem.Columns.REG_RESULT, Problem.Columns.IMAGE_URL,
            Problem.Columns.IMAGE_PATH, Problem.Columns.STATUS_CODE, Problem.Columns.IS_NEW, Problem.Columns.IS_SELECTED};

    public HistoryCursorLoader(Context context, int pageSize) {
        super(context, Problem.Columns.URI, PROJECTION, null, null, Problem.Columns.SORT_ORDER);
    }
}
