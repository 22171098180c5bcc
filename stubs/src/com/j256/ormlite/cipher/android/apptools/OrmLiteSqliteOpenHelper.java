// Stand-in for ormlite-android-sqlcipher (com.j256.ormlite.cipher): an SQLCipher open helper keyed by getPassword().
package com.j256.ormlite.cipher.android.apptools;

import android.content.Context;

import com.j256.ormlite.support.ConnectionSource;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

import java.io.File;

/**
 * The subclasses use the database directly and no ORM DAOs, so the ConnectionSource handed to
 * onCreate/onUpgrade is null and a table config file is not read.
 */
public abstract class OrmLiteSqliteOpenHelper extends SQLiteOpenHelper {

    public OrmLiteSqliteOpenHelper(Context context, String databaseName, SQLiteDatabase.CursorFactory factory, int databaseVersion) {
        super(context, databaseName, factory, databaseVersion);
        SQLiteDatabase.loadLibs(context);
    }

    public OrmLiteSqliteOpenHelper(Context context, String databaseName, SQLiteDatabase.CursorFactory factory, int databaseVersion, File configFile) {
        this(context, databaseName, factory, databaseVersion);
    }

    public abstract void onCreate(SQLiteDatabase database, ConnectionSource connectionSource);

    public abstract void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion);

    protected abstract String getPassword();

    @Override
    public void onCreate(SQLiteDatabase db) {
        onCreate(db, null);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, null, oldVersion, newVersion);
    }
}
