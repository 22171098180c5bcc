package com.zn.hjy.xxb.education.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The module's database behind Provider: question history (problem), its answers, photo uploads,
 * cached question details and the subject list.
 */
public class DbHelper extends SQLiteOpenHelper {
    private static DbHelper instance;

    private static final String[] TABLES = {
            "problem (_id INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT, image_uuid TEXT UNIQUE, image_path TEXT,"
                    + " image_url TEXT, kind INTEGER, regResult TEXT, status INTEGER, statusCode INTEGER DEFAULT -1,"
                    + " timeStamp INTEGER, isNew INTEGER DEFAULT 0, is_selected INTEGER DEFAULT 0)",
            "answer (_id INTEGER PRIMARY KEY AUTOINCREMENT, image_id TEXT, question_id TEXT, img_url TEXT,"
                    + " body TEXT, answer TEXT, analysis TEXT, tags TEXT, subject INTEGER, answer_index INTEGER,"
                    + " evaluate_state INTEGER DEFAULT 0)",
            "Upload (_id INTEGER PRIMARY KEY AUTOINCREMENT, imgLocalUuid TEXT, imgId TEXT, imgOriginPath TEXT,"
                    + " imgGrayPath TEXT, timeStamp INTEGER, updateTimestamp INTEGER, status INTEGER, retry INTEGER,"
                    + " blurValue INTEGER)",
            "image_cache (_id INTEGER PRIMARY KEY AUTOINCREMENT, image_uuid TEXT UNIQUE, cache TEXT,"
                    + " time_stamp INTEGER, is_ask INTEGER DEFAULT 0, is_request_audio INTEGER DEFAULT 0)",
            "subjects (_id INTEGER PRIMARY KEY AUTOINCREMENT, subjectID INTEGER, name TEXT)"
    };

    private DbHelper(Context context) {
        super(context, "education.db", null, 1);
    }

    public static synchronized DbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DbHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String table : TABLES) {
            db.execSQL("CREATE TABLE " + table);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (String table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS " + table.substring(0, table.indexOf(' ')));
        }
        onCreate(db);
    }
}
