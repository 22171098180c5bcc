/*
 * Stores textbook filter selections (phase, subject, version, grade and term IDs) in a
 * SQLCipher-encrypted table, opened with the key from Des3.getDbEncryptKey. The main constructor
 * works on resourcescreen_new.db and deletes the older resourcescreen.db file. Callers can replace
 * the stored set with deleteResourceScreenTable followed by insertResourceScreenTable, and read it
 * back with getResourceLableScreen. These three methods are synchronized on the helper instance,
 * so they do not interleave with each other.
 */
package com.cmcc.andedu_phone.datebase;

import android.content.ContentValues;
import android.content.Context;

import com.cmcc.andedu_phone.bean.resource.ResourceLableScreen;
import com.cmcc.andedu_phone.utils.CursorHelper;
import com.cmcc.andedu_phone.utils.Des3;
import com.j256.ormlite.cipher.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;

import java.io.File;
import java.util.ArrayList;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public class ResourceScreenDB extends OrmLiteSqliteOpenHelper {

    /**
     * Prefixes joined with a table name; the IF clauses make a repeated create or a missing drop a
     * no-op.
     */
    public static final String CREATE_TABLE = "CREATE table IF NOT EXISTS ";
    public static final String DROP_TABLE = "DROP TABLE IF EXISTS ";
    // 添加版本号，方便在数据库升级时候使用
    public static final int DATABASE_VERSION = 2;
    // 旧数据库文件名，构造时删除
    public static final String DATABASE_NAME = "resourcescreen.db";
    // 当前使用的数据库文件名
    public static final String DATABASE_NAME_NEW = "resourcescreen_new.db";

    /**
     * 资源课本筛选表
     */
    public interface Table {
        public static final String TABLE_NAME = "resourcescreentable";
        public static final String ID = "ID";                            // 自动增加的主键
        public static final String PHASEID = "PHASEID";              // 学段
        public static final String SUBJECTID = "SUBJECTID";
        public static final String VERSIONID = "VERSIONID";
        public static final String GRADEID = "GRADEID";
        public static final String TERMID = "TERMID";
        /**
         * All five IDs are INTEGER columns with no uniqueness, so the same combination can be
         * stored several times.
         */
        public static final String CREATE_TABLE_SQL = CREATE_TABLE + TABLE_NAME + "(" +
                ID + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                PHASEID + " INTEGER," +
                SUBJECTID + " INTEGER," +
                VERSIONID + " INTEGER," +
                GRADEID + " INTEGER," +
                TERMID + " INTEGER" +
                ");";
        public static final String DROP_TABLE_SQL = DROP_TABLE + TABLE_NAME;
    }

    public ResourceScreenDB(Context context) {
        // The helper works on resourcescreen_new.db, and the old resourcescreen.db file is
        // deleted; failures are only printed.
        super(context, DATABASE_NAME_NEW, null, DATABASE_VERSION);
        try{
            File oldFile = context.getDatabasePath(DATABASE_NAME);
            if(oldFile.exists()){
                oldFile.delete();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Lets the caller choose the file name, cursor factory and version; unlike the other
     * constructor it does not delete any old file.
     */
    public ResourceScreenDB(Context context, String name, SQLiteDatabase.CursorFactory factory,
                            int version) {
        super(context, name, factory, version);
    }

    /**
     * Key passed to SQLCipher on every open; it must match the key the file was created with.
     */
    @Override
    protected String getPassword() {
        return Des3.getDbEncryptKey();
    }

    @Override
    public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
        db.execSQL(Table.CREATE_TABLE_SQL);
    }

    /**
     * On a version change the table is dropped and recreated, discarding all stored selections.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        db.execSQL(Table.DROP_TABLE_SQL);
        onCreate(db, connectionSource);
    }

    /***************************************
     * 资源课本筛选表
     * *************************************
     */
    // 删除
    public synchronized Long deleteResourceScreenTable() {
        // A delete with no where clause removes every row and returns how many went, e.g. 3 for a
        // table of three rows; the handle is closed afterwards.
        long ret = 0l;
        ret = this.getWritableDatabase(getPassword()).delete(Table.TABLE_NAME, null, null);
        this.getWritableDatabase(getPassword()).close();
        return ret;
    }

    /**
     * 添加课本筛选数据
     * @param resourceLableScreens
     * @return 成功为1，失败为0
     */
    public synchronized int insertResourceScreenTable(
            ArrayList<ResourceLableScreen> resourceLableScreens) {
        // Stays 0 unless the whole loop finishes and the transaction is marked successful.
        int ret = 0;
        SQLiteDatabase db = this.getWritableDatabase(getPassword());
        try {
            // All inserts share one transaction: if an exception leaves the loop,
            // setTransactionSuccessful is skipped and endTransaction rolls back the rows inserted
            // so far; a null list ends here with 0, while an empty list commits nothing and
            // returns 1.
            db.beginTransaction();
            for (int i = 0; i < resourceLableScreens.size(); i++) {
                ResourceLableScreen resourceLableScreen = resourceLableScreens.get(i);
                ContentValues values = new ContentValues();
                values.put(Table.PHASEID, resourceLableScreen.getPhaseId());
                values.put(Table.SUBJECTID, resourceLableScreen.getSubjectId());
                values.put(Table.VERSIONID, resourceLableScreen.getVersionId());
                values.put(Table.GRADEID, resourceLableScreen.getGradeId());
                values.put(Table.TERMID, resourceLableScreen.getTermId());
                db.insert(Table.TABLE_NAME, null, values);
            }
            db.setTransactionSuccessful();
            ret = 1;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // 结束一项事务
            db.endTransaction();
            db.close();
        }
        return ret;
    }

    /**
     * 获取课本筛选数据
     *
     */
    public synchronized ArrayList<ResourceLableScreen> getResourceLableScreen() {
        ArrayList<ResourceLableScreen> resourceLableScreens = new ArrayList<ResourceLableScreen>();
        SQLiteDatabase sdb = this.getReadableDatabase(getPassword());
        String[] columns = new String[] {
                Table.PHASEID,
                Table.SUBJECTID,
                Table.VERSIONID,
                Table.GRADEID,
                Table.TERMID
        };
        // The first argument true makes this a SELECT DISTINCT over the five ID columns, so
        // duplicate combinations come back once; e.g. two stored rows of 1,2,3,4,5 yield a single
        // object.
        Cursor cursor = sdb.query(true, Table.TABLE_NAME , columns, null, null, null, null, null, null);
        if (cursor != null && cursor.getCount() != 0) {
            while (cursor.moveToNext()) {
                // Each column of the current row is read by name as a long through CursorHelper.
                CursorHelper cursorHelper = new CursorHelper(cursor);
                ResourceLableScreen resourceLableScreen = new ResourceLableScreen();
                resourceLableScreen.setPhaseId(cursorHelper.getLong(Table.PHASEID));
                resourceLableScreen.setSubjectId(cursorHelper.getLong(Table.SUBJECTID));
                resourceLableScreen.setVersionId(cursorHelper.getLong(Table.VERSIONID));
                resourceLableScreen.setGradeId(cursorHelper.getLong(Table.GRADEID));
                resourceLableScreen.setTermId(cursorHelper.getLong(Table.TERMID));
                resourceLableScreens.add(resourceLableScreen);
            }
        }
        // Only the cursor is closed; the readable handle stays open.
        if (cursor != null) {
            cursor.close();
        }
        return resourceLableScreens;
    }

}
