package com.calnenix.mobile.analytics;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Arrays;
import java.util.List;

/**
 * SQLite table of the stored events: id and the event as JSON text.
 */
class WTCoreEventDb extends SQLiteOpenHelper {

	private static final String TABLE = "events";

	protected WTCoreEventDb(Context context) {
		super(context, "wt_events.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY, data TEXT NOT NULL)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS " + TABLE);
		onCreate(db);
	}

	protected synchronized boolean insertEvent(WTCoreKeyValuePairs event, long id) {
		ContentValues values = new ContentValues();
		values.put("id", id);
		values.put("data", event.toJson().toString());
		return getWritableDatabase().insert(TABLE, null, values) != -1;
	}

	/**
	 * Removes the ids first..last; true unless the database failed.
	 */
	protected synchronized boolean removeEvents(long first, long last) {
		try {
			getWritableDatabase().delete(TABLE, "id BETWEEN ? AND ?",
					new String[]{String.valueOf(first), String.valueOf(last)});
			return true;
		} catch (Exception e) {
			WTCoreLog.e("Failed to remove events", e);
			return false;
		}
	}

	/**
	 * Rows that no longer parse are left out of the batch.
	 */
	protected synchronized WTCoreEventBatch getEvents(long first, long last) {
		WTCoreEventBatch batch = new WTCoreEventBatch();
		Cursor c = getReadableDatabase().query(TABLE, new String[]{"id", "data"}, "id BETWEEN ? AND ?",
				new String[]{String.valueOf(first), String.valueOf(last)}, null, null, "id");
		try {
			while (c.moveToNext()) {
				try {
					batch.add(c.getLong(0), WTCoreKeyValuePairs.fromJson(c.getString(1)));
				} catch (Exception e) {
					WTCoreLog.e("Unreadable event " + c.getLong(0), e);
				}
			}
		} finally {
			c.close();
		}
		return batch;
	}

	/**
	 * The lowest and highest stored ids, or null when the table is empty.
	 */
	protected synchronized List<Long> getEventIdRange() {
		Cursor c = getReadableDatabase().rawQuery("SELECT MIN(id), MAX(id) FROM " + TABLE, null);
		try {
			if (c.moveToFirst() && !c.isNull(0)) {
				return Arrays.asList(c.getLong(0), c.getLong(1));
			}
			return null;
		} finally {
			c.close();
		}
	}

	protected synchronized void reset() {
		getWritableDatabase().delete(TABLE, null, null);
	}
}
