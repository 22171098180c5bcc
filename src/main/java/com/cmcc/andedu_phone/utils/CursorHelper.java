package com.cmcc.andedu_phone.utils;

import android.database.Cursor;

/**
 * Reads columns of the current row by name.
 */
public class CursorHelper {

    private final Cursor cursor;

    public CursorHelper(Cursor cursor) {
        this.cursor = cursor;
    }

    public long getLong(String column) {
        return cursor.getLong(cursor.getColumnIndex(column));
    }

    public String getString(String column) {
        return cursor.getString(cursor.getColumnIndex(column));
    }
}
