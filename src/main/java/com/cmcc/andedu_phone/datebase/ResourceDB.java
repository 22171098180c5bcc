/*
 * Stores a five-level label hierarchy (section, subject, version, grade, term, per the column
 * comments) in a SQLCipher-encrypted SQLite file opened through OrmLite's helper, with one table
 * per level from subject down. insertResourceLable walks a nested bean and flattens it into four
 * lists, one per table, where each row holds its own id and name plus its parent's id and name.
 * Each list is then written in its own transaction. The query methods read one level by parent id,
 * move preferred label names to the front, and then drop entries that have no matching record in
 * the screen data that BaseApplication loads from a separate database. Every public data method is
 * synchronized, and every write path opens the database with the Des3 key and closes it before
 * returning.
 */
package com.cmcc.andedu_phone.datebase;

import android.content.ContentValues;
import android.content.Context;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.bean.resource.ResourceLableBean;
import com.cmcc.andedu_phone.bean.resource.ResourceLableScreen;
import com.cmcc.andedu_phone.bean.resource.ResourceSimpleValue;
import com.cmcc.andedu_phone.utils.CursorHelper;
import com.cmcc.andedu_phone.utils.Des3;
import com.j256.ormlite.cipher.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import net.sqlcipher.DatabaseErrorHandler;
import net.sqlcipher.database.SQLiteDatabase;

/**
 * @description 保存资源(分类)数据
 */
public class ResourceDB extends OrmLiteSqliteOpenHelper {

    /**
     * Name of the earlier database file; the first constructor deletes this file rather than
     * migrating it.
     */
    public static final String DATABASE_NAME = "resource.db";
    /**
     * The file this helper actually opens, so all reads and writes go here.
     */
    public static final String DATABASE_NAME_NEW = "resource_new.db";
    /**
     * Raising this number makes onUpgrade drop and recreate all four tables, which discards every
     * stored row.
     */
    public static final int DATABASE_VERSION = 2;

    /**
     * Prefix joined to each table name to build the DROP_TABLE_SQL constants in the Table
     * interfaces.
     */
    public static final String DROP_TABLE = "DROP TABLE IF EXISTS ";
    /**
     * Because of IF NOT EXISTS, running the create statements again leaves existing tables and
     * their rows untouched.
     */
    public static final String CREATE_TABLE = "CREATE table IF NOT EXISTS ";

    /**
     * Opens resource_new.db and removes the old resource.db file if one exists. Any exception from
     * the file check or delete is printed and swallowed, so that step can't stop construction.
     */
    public ResourceDB(Context context) {
        super(context,DATABASE_NAME_NEW, null, DATABASE_VERSION);
        try {
            //删除旧的数据库
            File f = context.getDatabasePath(DATABASE_NAME);
            if (f.exists()){
                f.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes its arguments straight to the parent helper, for callers that need a different file
     * name or version than the defaults above.
     */
    public ResourceDB(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public ResourceDB(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler errorHandler) {
        super(context, name, factory, version, (File) errorHandler);
    }

    /**
     * Runs the four create statements; all four tables share the same seven columns, with RECNO as
     * the only autoincrement key.
     */
    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        database.execSQL(Table1.CREATE_TABLE_SQL);
        database.execSQL(Table2.CREATE_TABLE_SQL);
        database.execSQL(Table3.CREATE_TABLE_SQL);
        database.execSQL(Table4.CREATE_TABLE_SQL);
    }

    /**
     * Any version change drops all four tables and rebuilds them empty, so the data has to be
     * fetched again and stored through insertResourceLable.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        database.execSQL(Table1.DROP_TABLE_SQL);
        database.execSQL(Table2.DROP_TABLE_SQL);
        database.execSQL(Table3.DROP_TABLE_SQL);
        database.execSQL(Table4.DROP_TABLE_SQL);
        onCreate(database);
    }

    /**
     * Gives SQLCipher its key. The same Des3 key is also passed directly to every
     * getWritableDatabase and getReadableDatabase call below, so these must stay the same value.
     */
    @Override
    protected String getPassword() {
        return Des3.getDbEncryptKey();
    }

    /**
     * Subject rows whose parent is a section. ID and LABLE_ID get the same value on insert. RECNO
     * is the only key and ID has no unique constraint, so inserting the same data twice stores
     * duplicate rows unless deleteResourceTable runs first.
     */
    public interface Table1 {
        String TABLE_NAME = "table1";
        String RECNO = "RECNO";
        //学科id
        String ID = "ID";
        //学科分类id
        String LABLE_ID = "LABLE_ID";
        //学科分类name
        String LABLE_NAME = "LABLE_NAME";
        //学段id
        String PARENT_ID = "PARENT_ID";
        //学段分类id
        String PARENT_LABLE_ID = "PARENT_LABLE_ID";
        //学段分类name
        String PARENT_LABLE_NAME = "PARENT_LABLE_NAME";

        //创建表一sql
        String CREATE_TABLE_SQL = CREATE_TABLE + TABLE_NAME +
                '(' + RECNO + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                ID + " INTEGER," +
                LABLE_ID + " INTEGER," +
                LABLE_NAME + " TEXT," +
                PARENT_ID + " INTEGER," +
                PARENT_LABLE_ID + " INTEGER," +
                PARENT_LABLE_NAME + " TEXT" +
                ");";

        //删除表一
        String DROP_TABLE_SQL = DROP_TABLE + TABLE_NAME;
    }

    /**
     * Version rows whose parent is a subject; getSubjectValueList links them to subjects by
     * matching PARENT_LABLE_ID against table1's LABLE_ID.
     */
    public interface Table2 {
        String TABLE_NAME = "table2";
        String RECNO = "RECNO";
        //版本id
        String ID = "ID";
        //版本分类id
        String LABLE_ID = "LABLE_ID";
        //版本分类name
        String LABLE_NAME = "LABLE_NAME";
        //学科id
        String PARENT_ID = "PARENT_ID";
        //学科分类id
        String PARENT_LABLE_ID = "PARENT_LABLE_ID";
        //学科分类name
        String PARENT_LABLE_NAME = "PARENT_LABLE_NAME";

        //创建表二sql
        String CREATE_TABLE_SQL = CREATE_TABLE + TABLE_NAME +
                '(' + RECNO + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                ID + " INTEGER," +
                LABLE_ID + " INTEGER," +
                LABLE_NAME + " TEXT," +
                PARENT_ID + " INTEGER," +
                PARENT_LABLE_ID + " INTEGER," +
                PARENT_LABLE_NAME + " TEXT" +
                ");";

        //删除表二
        String DROP_TABLE_SQL = DROP_TABLE + TABLE_NAME;
    }

    /**
     * Grade rows whose parent is a version; getSubjectValueList links them through PARENT_ID =
     * table2.ID.
     */
    public interface Table3 {
        String TABLE_NAME = "table3";
        String RECNO = "RECNO";
        //年级id
        String ID = "ID";
        //年级分类id
        String LABLE_ID = "LABLE_ID";
        //年级分类name
        String LABLE_NAME = "LABLE_NAME";
        //年级父id
        String PARENT_ID = "PARENT_ID";
        //年级分类父id
        String PARENT_LABLE_ID = "PARENT_LABLE_ID";
        //年级分类父name
        String PARENT_LABLE_NAME = "PARENT_LABLE_NAME";

        //创建表三sql
        String CREATE_TABLE_SQL = CREATE_TABLE + TABLE_NAME +
                '(' + RECNO + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                ID + " INTEGER," +
                LABLE_ID + " INTEGER," +
                LABLE_NAME + " TEXT," +
                PARENT_ID + " INTEGER," +
                PARENT_LABLE_ID + " INTEGER," +
                PARENT_LABLE_NAME + " TEXT" +
                ");";

        //删除表三
        String DROP_TABLE_SQL = DROP_TABLE + TABLE_NAME;
    }

    /**
     * Term rows whose parent is a grade; getTermResourceSimpleValues reads them by that parent id.
     */
    public interface Table4 {
        String TABLE_NAME = "table4";
        String RECNO = "RECNO";
        //学期id
        String ID = "ID";
        //学期分类id
        String LABLE_ID = "LABLE_ID";
        //学期分类name
        String LABLE_NAME = "LABLE_NAME";
        //学期父id
        String PARENT_ID = "PARENT_ID";
        //学期分类父id
        String PARENT_LABLE_ID = "PARENT_LABLE_ID";
        //学期分类父name
        String PARENT_LABLE_NAME = "PARENT_LABLE_NAME";

        //创建表四sql
        String CREATE_TABLE_SQL = CREATE_TABLE + TABLE_NAME +
                '(' + RECNO + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                ID + " INTEGER," +
                LABLE_ID + " INTEGER," +
                LABLE_NAME + " TEXT," +
                PARENT_ID + " INTEGER," +
                PARENT_LABLE_ID + " INTEGER," +
                PARENT_LABLE_NAME + " TEXT" +
                ");";

        //删除表四
        String DROP_TABLE_SQL = DROP_TABLE + TABLE_NAME;
    }

    //删除所有资源表(分类)
    public synchronized void deleteResourceTable() {
        // Empties the tables one at a time, and each step opens and closes the database on its
        // own. Rows are removed but the tables remain, so inserts can follow without rerunning
        // onCreate.
        deleteTable1();
        deleteTable2();
        deleteTable3();
        deleteTable4();
    }

    //删除表四
    private long deleteTable4() {
        // A delete with null where clause and null args removes every row and returns how many
        // were removed. The database is closed before that count is returned; deleteTable1 to
        // deleteTable3 follow the same steps for their own tables.
        long temp = getWritableDatabase(Des3.getDbEncryptKey()).delete(Table4.TABLE_NAME, null, null);
        getWritableDatabase(Des3.getDbEncryptKey()).close();
        return temp;
    }

    //删除表三
    private long deleteTable3() {
        long temp = getWritableDatabase(Des3.getDbEncryptKey()).delete(Table3.TABLE_NAME, null, null);
        getWritableDatabase(Des3.getDbEncryptKey()).close();
        return temp;
    }

    //删除表二
    private long deleteTable2() {
        long temp = getWritableDatabase(Des3.getDbEncryptKey()).delete(Table2.TABLE_NAME, null, null);
        getWritableDatabase(Des3.getDbEncryptKey()).close();
        return temp;
    }

    //删除表一
    private long deleteTable1() {
        long temp = getWritableDatabase(Des3.getDbEncryptKey()).delete(Table1.TABLE_NAME, null, null);
        getWritableDatabase(Des3.getDbEncryptKey()).close();
        return temp;
    }

    /**
     * 	执行保存资源(分类)数据的方法
     * 	return -- 1：操作成功  0：操作失败
     */
    public synchronized int insertResourceLable(ResourceLableBean data) {
        // Returns 1 only when all four table inserts have committed, and 0 otherwise.
        return insertResourceTable(data);
    }

    /**
     * 	执行保存数据到资源表(分类)的方法
     */
    private synchronized int insertResourceTable(ResourceLableBean data) {
        //表一数据列表
        ArrayList<ResourceSimpleValue> table1List = new ArrayList<>();
        //表二数据列表
        ArrayList<ResourceSimpleValue> table2List = new ArrayList<>();
        //表三数据列表
        ArrayList<ResourceSimpleValue> table3List = new ArrayList<>();
        //表四数据列表
        ArrayList<ResourceSimpleValue> table4List = new ArrayList<>();
        //把json数据保存到新的简单数据列表中
        for (int k = 0; k < data.getResourceLableArrayList().size(); k++) {

            // Walks phase, subject, version, grade and term in nested loops and adds one row per
            // node to the matching list. For example, one phase with 2 subjects, each with 1
            // version of 3 grades, each with 2 terms, yields 2, 2, 6 and 12 rows for tables one to
            // four.
            for (int m = 0; m < data.getResourceLableArrayList().get(k).getSubjectList().size(); m++) {

                //存入表一数据
                ResourceSimpleValue table1DataValue = new ResourceSimpleValue();
                //学科id
                table1DataValue.setId(data.getResourceLableArrayList().get(k).getSubjectList().get(m).getSubjectId());
                //学科分类id
                table1DataValue.setLableId(data.getResourceLableArrayList().get(k).getSubjectList().get(m).getSubjectId());
                //学科分类名称
                table1DataValue.setLableName(data.getResourceLableArrayList().get(k).getSubjectList().get(m).getSubjectName());
                //学段id
                table1DataValue.setParentId(data.getResourceLableArrayList().get(k).getPhaseId());
                //学段分类id
                table1DataValue.setParentLableId(data.getResourceLableArrayList().get(k).getPhaseId());
                //学段分类名称
                table1DataValue.setParentLableName(data.getResourceLableArrayList().get(k).getPhaseName());
                // Each row is added before its children are visited, so every list keeps the
                // source order. A subject that appears under two phases produces two table1 rows
                // with different parents.
                table1List.add(table1DataValue);

                // Version rows take the enclosing subject as their parent, which is the link later
                // used by the join in getSubjectValueList.
                for (int n = 0; n < data.getResourceLableArrayList().get(k).getSubjectList().get(m).getVersionList().size(); n++) {

                    //存入表二数据
                    ResourceSimpleValue table2DataValue = new ResourceSimpleValue();
                    //版本id
                    table2DataValue.setId(data.getResourceLableArrayList().get(k).getSubjectList().get(m).getVersionList().get(n).getVersionId());
                    //版本分类id
                    table2DataValue.setLableId(data.getResourceLableArrayList().get(k).getSubjectList().get(m).getVersionList().get(n).getVersionId());
                    //版本分类名称
                    table2DataValue.setLableName(data.getResourceLableArrayList().get(k).getSubjectList().get(m).getVersionList().get(n).getVersionName());
                    //学科id
                    table2DataValue.setParentId(data.getResourceLableArrayList().get(k).getSubjectList().get(m).getSubjectId());
                    //学科分类id
                    table2DataValue.setParentLableId(data.getResourceLableArrayList().get(k).getSubjectList().get(m).getSubjectId());
                    //学科分类名称
                    table2DataValue.setParentLableName(data.getResourceLableArrayList().get(k).getSubjectList().get(m).getSubjectName());
                    table2List.add(table2DataValue);

                    // Grade rows take the enclosing version as their parent, so grade names
                    // repeated across versions become separate rows.
                    for (int p = 0; p < data.getResourceLableArrayList().get(k).getSubjectList().get(m).getVersionList().get(n).getGradeList().size(); p++) {

                        //存入表三数据
                        ResourceSimpleValue table3DataValue = new ResourceSimpleValue();
                        //年级id
                        table3DataValue.setId(data.getResourceLableArrayList().get(k).getSubjectList().get(m).getVersionList().get(n).getGradeList().get(p).
                                getGradeId());
                        //年级分类id
                        table3DataValue.setLableId(data.getResourceLableArrayList().get(k).getSubjectList().get(m).getVersionList().get(n).getGradeList().get(p).
                                getGradeId());
                        //年级分类名称
                        table3DataValue.setLableName(data.getResourceLableArrayList().get(k).getSubjectList().get(m).getVersionList().get(n).getGradeList().get(p).
                                getGradeName());
                        //版本id
                        table3DataValue.setParentId(data.getResourceLableArrayList().get(k).getSubjectList().get(m).getVersionList().get(n).getVersionId());
                        //版本分类id
                        table3DataValue.setParentLableId(data.getResourceLableArrayList().get(k).getSubjectList().get(m).getVersionList().get(n).getVersionId());
                        //版本分类名称
                        table3DataValue.setParentLableName(data.getResourceLableArrayList().get(k).getSubjectList().get(m).getVersionList().get(n).getVersionName());
                        table3List.add(table3DataValue);

                        // Term rows take the enclosing grade as their parent; a grade with an
                        // empty term list adds nothing to table4.
                        for (int q = 0; q < data.getResourceLableArrayList().get(k).getSubjectList().get(m).getVersionList().get(n).getGradeList().get(p).getTermList().size(); q++) {

                            //存入表四数据
                            ResourceSimpleValue table4DataValue = new ResourceSimpleValue();
                            //学期id
                            table4DataValue.setId(data.getResourceLableArrayList().get(k).getSubjectList().get(m).getVersionList().get(n).getGradeList().get(p).
                                    getTermList().get(q).getTermId());
                            //学期分类id
                            table4DataValue.setLableId(data.getResourceLableArrayList().get(k).getSubjectList().get(m).getVersionList().get(n).getGradeList().get(p).
                                    getTermList().get(q).getTermId());
                            //学期分类名称
                            table4DataValue.setLableName(data.getResourceLableArrayList().get(k).getSubjectList().get(m).getVersionList().get(n).getGradeList().get(p).
                                    getTermList().get(q).getTermName());
                            //年级id
                            table4DataValue.setParentId(data.getResourceLableArrayList().get(k).getSubjectList().get(m).getVersionList().get(n).getGradeList().get(p).getGradeId());
                            //年级分类id
                            table4DataValue.setParentLableId(data.getResourceLableArrayList().get(k).getSubjectList().get(m).getVersionList().get(n).getGradeList().get(p).getGradeId());
                            //年级分类名称
                            table4DataValue.setParentLableName(data.getResourceLableArrayList().get(k).getSubjectList().get(m).getVersionList().get(n).getGradeList().get(p).getGradeName());
                            table4List.add(table4DataValue);
                        }
                    }
                }
            }
        }
        //判断存入数据库是否成功，若数据库操作有一张表失败，则操作失败
        if (insertTable1(table1List) + insertTable2(table2List) + insertTable3(table3List) + insertTable4(table4List) == 4) {
            // Each insertTableN returns 1 or 0, so a sum of 4 means all four transactions
            // committed. Java evaluates all four calls before comparing, and each commits on its
            // own. For example, 1 + 1 + 0 + 1 = 3 returns 0, yet tables one, two and four keep
            // their new rows.
            return 1;
        }
        return 0;
    }

    //开始存表一数据
    private synchronized int insertTable1(ArrayList<ResourceSimpleValue> table1List) {
        //o.K进行数据库操作
        SQLiteDatabase db = getWritableDatabase(Des3.getDbEncryptKey());
        // Stays 0 unless every insert in the loop runs without an exception and the transaction is
        // marked successful.
        int result = 0;
        try {
            //开启事物
            db.beginTransaction();
            //执行sql语句
            for (int k = 0; k < table1List.size(); k++) {
                ResourceSimpleValue simpleValue = table1List.get(k);
                ContentValues value = new ContentValues();
                value.put(Table1.ID, simpleValue.getId());
                value.put(Table1.LABLE_ID, simpleValue.getLableId());
                value.put(Table1.LABLE_NAME, simpleValue.getLableName());
                value.put(Table1.PARENT_ID, simpleValue.getParentId());
                value.put(Table1.PARENT_LABLE_ID, simpleValue.getParentLableId());
                value.put(Table1.PARENT_LABLE_NAME, simpleValue.getParentLableName());
                db.insert(Table1.TABLE_NAME, null, value);
            }
            // Marks the transaction for commit at endTransaction. If an exception skips this line,
            // endTransaction rolls back every row of this list, so a table gets either the whole
            // list or none of it.
            db.setTransactionSuccessful();
            result = 1;
        } catch (Exception e1) {
            e1.printStackTrace();
        } finally {
            if (db != null) {
                // The inTransaction check lets the finally block run even when the exception
                // happened before or inside beginTransaction. The database is closed after each
                // table, and the next insertTableN reopens it.
                if (db.inTransaction()) {
                    db.endTransaction();
                }
                db.close();
            }
        }
        return result;
    }

    //开始存表二数据
    private synchronized int insertTable2(ArrayList<ResourceSimpleValue> table2List) {
        //o.K进行数据库操作
        SQLiteDatabase db = getWritableDatabase(Des3.getDbEncryptKey());
        // Same steps as insertTable1, writing the version list into table2.
        int result = 0;
        try {
            //开启事物
            db.beginTransaction();
            //执行sql语句
            for (int k = 0; k < table2List.size(); k++) {
                ResourceSimpleValue simpleValue = table2List.get(k);
                ContentValues value = new ContentValues();
                value.put(Table2.ID, simpleValue.getId());
                value.put(Table2.LABLE_ID, simpleValue.getLableId());
                value.put(Table2.LABLE_NAME, simpleValue.getLableName());
                value.put(Table2.PARENT_ID, simpleValue.getParentId());
                value.put(Table2.PARENT_LABLE_ID, simpleValue.getParentLableId());
                value.put(Table2.PARENT_LABLE_NAME, simpleValue.getParentLableName());
                db.insert(Table2.TABLE_NAME, null, value);
            }
            db.setTransactionSuccessful();
            result = 1;
        } catch (Exception e1) {
            e1.printStackTrace();
        } finally {
            if (db != null) {
                if (db.inTransaction()) {
                    db.endTransaction();
                }
                db.close();
            }
        }
        return result;
    }

    //开始存表三数据
    private synchronized int insertTable3(ArrayList<ResourceSimpleValue> table3List) {
        //o.K进行数据库操作
        SQLiteDatabase db = getWritableDatabase(Des3.getDbEncryptKey());
        // Same steps as insertTable1, writing the grade list into table3.
        int result = 0;
        try {
            //开启事物
            db.beginTransaction();
            //执行sql语句
            for (int k = 0; k < table3List.size(); k++) {
                ResourceSimpleValue simpleValue = table3List.get(k);
                ContentValues value = new ContentValues();
                value.put(Table3.ID, simpleValue.getId());
                value.put(Table3.LABLE_ID, simpleValue.getLableId());
                value.put(Table3.LABLE_NAME, simpleValue.getLableName());
                value.put(Table3.PARENT_ID, simpleValue.getParentId());
                value.put(Table3.PARENT_LABLE_ID, simpleValue.getParentLableId());
                value.put(Table3.PARENT_LABLE_NAME, simpleValue.getParentLableName());
                db.insert(Table3.TABLE_NAME, null, value);
            }
            db.setTransactionSuccessful();
            result = 1;
        } catch (Exception e1) {
            e1.printStackTrace();
        } finally {
            if (db != null) {
                if (db.inTransaction()) {
                    db.endTransaction();
                }
                db.close();
            }
        }
        return result;
    }

    //开始存表四数据
    private synchronized int insertTable4(ArrayList<ResourceSimpleValue> table4List) {
        //o.K进行数据库操作
        SQLiteDatabase db = getWritableDatabase(Des3.getDbEncryptKey());
        // Same steps as insertTable1, writing the term list into table4.
        int result = 0;
        try {
            //开启事物
            db.beginTransaction();
            //执行sql语句
            for (int k = 0; k < table4List.size(); k++) {
                ResourceSimpleValue simpleValue = table4List.get(k);
                ContentValues value = new ContentValues();
                value.put(Table4.ID, simpleValue.getId());
                value.put(Table4.LABLE_ID, simpleValue.getLableId());
                value.put(Table4.LABLE_NAME, simpleValue.getLableName());
                value.put(Table4.PARENT_ID, simpleValue.getParentId());
                value.put(Table4.PARENT_LABLE_ID, simpleValue.getParentLableId());
                value.put(Table4.PARENT_LABLE_NAME, simpleValue.getParentLableName());
                db.insert(Table4.TABLE_NAME, null, value);
            }
            db.setTransactionSuccessful();
            result = 1;
        } catch (Exception e1) {
            e1.printStackTrace();
        } finally {
            if (db != null) {
                if (db.inTransaction()) {
                    db.endTransaction();
                }
                db.close();
            }
        }
        return result;
    }

    /**
     * Returns one row per section, taken from the subject table. The query is grouped and ordered
     * by PARENT_LABLE_ID, so the section data is in the PARENT_* fields, while the own-label
     * fields come from whichever subject row SQLite picks for that group. With no rows stored it
     * returns an empty list.
     */
    public synchronized ArrayList<ResourceSimpleValue> getSectionList() {
        //查询数据库
        SQLiteDatabase db = getReadableDatabase(Des3.getDbEncryptKey());
        // Arguments in order are distinct, table, columns, no selection or args, group by
        // PARENT_LABLE_ID, no having, order by PARENT_LABLE_ID, no limit.
        net.sqlcipher.Cursor cursor = db.query(true, Table1.TABLE_NAME, new String[]{Table1.ID,
                        Table1.LABLE_ID, Table1.LABLE_NAME, Table1.PARENT_ID, Table1.PARENT_LABLE_ID, Table1.PARENT_LABLE_NAME},
                null, null, Table1.PARENT_LABLE_ID, null, Table1.PARENT_LABLE_ID, null);
        ArrayList<ResourceSimpleValue> sectionList = new ArrayList<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                final CursorHelper helper = new CursorHelper(cursor);
                ResourceSimpleValue value = new ResourceSimpleValue();
                value.setId(helper.getLong(Table1.ID));
                value.setLableId(helper.getLong(Table1.LABLE_ID));
                value.setLableName(helper.getString(Table1.LABLE_NAME));
                value.setParentId(helper.getLong(Table1.PARENT_ID));
                value.setParentLableId(helper.getLong(Table1.PARENT_LABLE_ID));
                value.setParentLableName(helper.getString(Table1.PARENT_LABLE_NAME));
                sectionList.add(value);
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return sectionList;
    }

    /**
     * Lists the subjects that have a grade matching termId under the version versionId in section
     * sectionId. Section 157 skips the grade match. The result is then trimmed to subjects that
     * also appear in the screen records.
     */
    public synchronized ArrayList<ResourceSimpleValue> getSubjectValueList(long sectionId, long termId, long versionId) {
        //查询数据库 - 数学排在首位
        String sql;
        final net.sqlcipher.Cursor cursor;
        //学段157不按年级筛选
        if (sectionId != 157L) {
            // Starts from grades, reaches versions through t3.PARENT_ID = t2.ID, and reaches
            // subjects through t2.PARENT_LABLE_ID = t1.LABLE_ID. The where clause on t1 drops rows
            // that found no subject, so the left joins act as inner joins. Grouping by t1.ID folds
            // the many grade and version paths into one row per subject.
            sql = "select t1." + Table1.ID + ", " +
                    "t1." + Table1.LABLE_ID + ", " +
                    "t1." + Table1.LABLE_NAME + ", " +
                    "t1." + Table1.PARENT_ID + ", " +
                    "t1." + Table1.PARENT_LABLE_ID + ", " +
                    "t1." + Table1.PARENT_LABLE_NAME + ' ' +
                    "from " + Table3.TABLE_NAME + " t3 left join " +
                    Table2.TABLE_NAME + " t2 on t2.ID = t3.PARENT_ID left join " +
                    Table1.TABLE_NAME + " t1 on t1.LABLE_ID = t2.PARENT_LABLE_ID" +
                    " where t1.PARENT_ID = ? and t3.LABLE_ID = ? and t3.PARENT_LABLE_ID = ?" +
                    " group by t1." + Table1.ID +
                    " order by t1." + Table1.ID + ' ';
            // Parameters bind to the three placeholders in order: section to t1.PARENT_ID, termId
            // to t3.LABLE_ID, and versionId to t3.PARENT_LABLE_ID.
            cursor = getReadableDatabase(Des3.getDbEncryptKey()).rawQuery(sql, new String[]{String.valueOf(sectionId), String.valueOf(termId), String.valueOf(versionId)});

        } else {
            sql = "select t1." + Table1.ID + ", " +
                    "t1." + Table1.LABLE_ID + ", " +
                    "t1." + Table1.LABLE_NAME + ", " +
                    "t1." + Table1.PARENT_ID + ", " +
                    "t1." + Table1.PARENT_LABLE_ID + ", " +
                    "t1." + Table1.PARENT_LABLE_NAME + ' ' +
                    "from " + Table3.TABLE_NAME + " t3 left join " +
                    Table2.TABLE_NAME + " t2 on t2.ID = t3.PARENT_ID left join " +
                    Table1.TABLE_NAME + " t1 on t1.LABLE_ID = t2.PARENT_LABLE_ID" +
                    " where t1.PARENT_ID = ? and t3.PARENT_LABLE_ID = ?" +
                    " group by t1." + Table1.ID +
                    " order by t1." + Table1.ID + ' ';
            // Only section and version are bound here, because this query has no grade
            // placeholder.
            cursor = getReadableDatabase(Des3.getDbEncryptKey()).rawQuery(sql, new String[]{String.valueOf(sectionId), String.valueOf(versionId)});

        }
        // Stays null only when rawQuery returns no cursor; otherwise it is filled below.
        ArrayList<ResourceSimpleValue> subjectList = null;
        if (cursor != null) {
            //把筛选条件的学科过滤出来,然后置上前,同时保留其它
            ArrayList<ResourceSimpleValue> subjectLeft = new ArrayList<>();
            subjectList = new ArrayList<>();
            while (cursor.moveToNext()) {
                final CursorHelper helper = new CursorHelper(cursor);
                ResourceSimpleValue value = new ResourceSimpleValue();
                value.setId(helper.getLong(Table1.ID));
                value.setLableId(helper.getLong(Table1.LABLE_ID));
                value.setLableName(helper.getString(Table1.LABLE_NAME));
                value.setParentId(helper.getLong(Table1.PARENT_ID));
                value.setParentLableId(helper.getLong(Table1.PARENT_LABLE_ID));
                value.setParentLableName(helper.getString(Table1.PARENT_LABLE_NAME));
                // Rows named 数学 go to the front list and all other rows to subjectLeft, and each
                // group keeps the query's id order. For example, ids 3, 5 and 7 with 5 named 数学
                // come out as 5, 3, 7.
                if (value.getLableName().equals("数学")) {
                    subjectList.add(value);
                } else {
                    subjectLeft.add(value);
                }
            }
            subjectList.addAll(subjectLeft);
        }
        if (cursor != null) {
            cursor.close();
        }
        //筛选关联
        ArrayList<ResourceLableScreen> listData = BaseApplication.getInstance().getResourceScreenDB().getResourceLableScreen();
        ArrayList<ResourceLableScreen> linkDatas = new ArrayList<>();
        for (int i = 0; i < listData.size(); i++) {
            if (sectionId != 157L) {
                if (listData.get(i).getPhaseId() == sectionId &&
                        listData.get(i).getGradeId() == termId &&
                        listData.get(i).getVersionId() == versionId) {
                    linkDatas.add(listData.get(i));
                }
            } else {
                if (listData.get(i).getPhaseId() == sectionId &&
                        listData.get(i).getVersionId() == versionId) {
                    linkDatas.add(listData.get(i));
                }
            }
        }

        //移除linkDatas没包含的项
        Iterator<ResourceSimpleValue> iterator = subjectList.iterator();
        boolean linkFlag = false;
        while (iterator.hasNext()) {
            ResourceSimpleValue good1 = iterator.next();
            for (int i = 0; i < linkDatas.size(); i++) {
                if (good1.getLableId() == linkDatas.get(i).getSubjectId()) {
                    linkFlag = true;
                    break;
                }
            }
            if (!linkFlag) {
                iterator.remove();
            }
            // Resets the flag so that a match on one subject doesn't carry over to the next.
            linkFlag = false;
        }
        return subjectList;
    }

    /**
     * Reads any level table given by tableName. This works with the Table1 column names because
     * all four tables use the same column names. Rows are selected by PARENT_ID = sectionId, made
     * distinct and sorted by LABLE_ID.
     */
    public synchronized ArrayList<ResourceSimpleValue> getSubjectResourceSimpleValues(String tableName, long sectionId) {
        SQLiteDatabase db = getReadableDatabase(Des3.getDbEncryptKey());
        net.sqlcipher.Cursor cursor = db.query(true, tableName, new String[]{Table1.ID, Table1.LABLE_ID,
                        Table1.LABLE_NAME, Table1.PARENT_ID, Table1.PARENT_LABLE_ID, Table1.PARENT_LABLE_NAME}, Table1.PARENT_ID + " = ?",
                new String[]{String.valueOf(sectionId)}, null, null, Table1.LABLE_ID, null);
        ArrayList<ResourceSimpleValue> subjectList = new ArrayList<>();
        if (cursor != null) {
            //把筛选条件的学科过滤出来,然后置上前,同时保留其它
            ArrayList<ResourceSimpleValue> subjectLeft = new ArrayList<>();
            subjectList = new ArrayList<>();
            while (cursor.moveToNext()) {
                final CursorHelper helper = new CursorHelper(cursor);
                ResourceSimpleValue value = new ResourceSimpleValue();
                value.setId(helper.getLong(Table1.ID));
                value.setLableId(helper.getLong(Table1.LABLE_ID));
                value.setLableName(helper.getString(Table1.LABLE_NAME));
                value.setParentId(helper.getLong(Table1.PARENT_ID));
                value.setParentLableId(helper.getLong(Table1.PARENT_LABLE_ID));
                value.setParentLableName(helper.getString(Table1.PARENT_LABLE_NAME));
                // Labels named 数学 or 人教版 move to the front in LABLE_ID order. Null or empty names
                // fall into the remaining group instead of being compared.
                if (value.getLableName() != null && !"".equals(value.getLableName())
                        && (value.getLableName().equals("数学") || value.getLableName().equals("人教版"))) {
                    subjectList.add(value);
                } else {
                    subjectLeft.add(value);
                }
            }
            subjectList.addAll(subjectLeft);
        }

        if (cursor != null) {
            cursor.close();
        }
        //筛选关联
        ArrayList<ResourceLableScreen> listData = BaseApplication.getInstance().getResourceScreenDB().getResourceLableScreen();
        ArrayList<ResourceLableScreen> linkDatas = new ArrayList<>();
        for (int i = 0; i < listData.size(); i++) {
            // Screen records are filtered by section only; the loop below then matches each row's
            // LABLE_ID against the record's subjectId.
            if (listData.get(i).getPhaseId() == sectionId) {
                linkDatas.add(listData.get(i));
            }
        }
        //移除linkDatas没包含的项
        Iterator<ResourceSimpleValue> iterator = subjectList.iterator();
        boolean linkFlag = false;
        while (iterator.hasNext()) {
            ResourceSimpleValue good = iterator.next();
            for (int i = 0; i < linkDatas.size(); i++) {
                if (good.getLableId() == linkDatas.get(i).getSubjectId()) {
                    linkFlag = true;
                    break;
                }
            }
            if (!linkFlag) {
                iterator.remove();
            }
            linkFlag = false;
        }
        return subjectList;
    }

    /**
     * The table query uses only subjectId as the parent id, while sectionId narrows only the
     * screen records. A version row survives only when its LABLE_ID equals a versionId in a screen
     * record for both that section and that subject.
     */
    public synchronized ArrayList<ResourceSimpleValue> getVersionResourceSimpleValues(String tableName, long sectionId, long subjectId) {
        SQLiteDatabase db = getReadableDatabase(Des3.getDbEncryptKey());
        net.sqlcipher.Cursor cursor = db.query(true, tableName, new String[]{Table1.ID, Table1.LABLE_ID,
                        Table1.LABLE_NAME, Table1.PARENT_ID, Table1.PARENT_LABLE_ID, Table1.PARENT_LABLE_NAME}, Table1.PARENT_ID + " = ?",
                new String[]{String.valueOf(subjectId)}, null, null, Table1.LABLE_ID, null);
        ArrayList<ResourceSimpleValue> versionList = new ArrayList<>();
        if (cursor != null) {
            //把筛选条件的学科过滤出来,然后置上前,同时保留其它
            ArrayList<ResourceSimpleValue> subjectLeft = new ArrayList<>();
            versionList = new ArrayList<>();
            while (cursor.moveToNext()) {
                final CursorHelper helper = new CursorHelper(cursor);
                ResourceSimpleValue value = new ResourceSimpleValue();
                value.setId(helper.getLong(Table1.ID));
                value.setLableId(helper.getLong(Table1.LABLE_ID));
                value.setLableName(helper.getString(Table1.LABLE_NAME));
                value.setParentId(helper.getLong(Table1.PARENT_ID));
                value.setParentLableId(helper.getLong(Table1.PARENT_LABLE_ID));
                value.setParentLableName(helper.getString(Table1.PARENT_LABLE_NAME));
                if (value.getLableName() != null && !"".equals(value.getLableName())
                        && (value.getLableName().equals("数学") || value.getLableName().equals("人教版"))) {
                    versionList.add(value);
                } else {
                    subjectLeft.add(value);
                }
            }
            versionList.addAll(subjectLeft);
        }
        if (cursor != null) {
            cursor.close();
        }
        //筛选关联
        ArrayList<ResourceLableScreen> listData = BaseApplication.getInstance().getResourceScreenDB().getResourceLableScreen();
        ArrayList<ResourceLableScreen> linkDatas = new ArrayList<>();
        for (int i = 0; i < listData.size(); i++) {
            // Both section and subject must match, so a version linked under a different section
            // is removed even if the subject id is the same.
            if (listData.get(i).getPhaseId() == sectionId && listData.get(i).getSubjectId() == subjectId) {
                linkDatas.add(listData.get(i));
            }
        }
        //移除linkDatas没包含的项
        Iterator<ResourceSimpleValue> iterator = versionList.iterator();
        boolean linkFlag = false;
        while (iterator.hasNext()) {
            ResourceSimpleValue good = iterator.next();
            for (int i = 0; i < linkDatas.size(); i++) {
                if (good.getLableId() == linkDatas.get(i).getVersionId()) {
                    linkFlag = true;
                    break;
                }
            }
            if (!linkFlag) {
                iterator.remove();
            }
            linkFlag = false;
        }
        return versionList;
    }

    /**
     * Reads the rows whose parent is versionId and keeps those whose LABLE_ID matches a gradeId in
     * the screen records for this section, subject and version.
     */
    public synchronized ArrayList<ResourceSimpleValue> getGradeResourceSimpleValues(String tableName, long sectionId, long subjectId, long versionId) {
        SQLiteDatabase db = getReadableDatabase(Des3.getDbEncryptKey());
        net.sqlcipher.Cursor cursor = db.query(true, tableName, new String[]{Table1.ID, Table1.LABLE_ID,
                        Table1.LABLE_NAME, Table1.PARENT_ID, Table1.PARENT_LABLE_ID, Table1.PARENT_LABLE_NAME}, Table1.PARENT_ID + " = ?",
                new String[]{String.valueOf(versionId)}, null, null, Table1.LABLE_ID, null);
        ArrayList<ResourceSimpleValue> gradeList = new ArrayList<>();
        if (cursor != null) {
            //把筛选条件的学科过滤出来,然后置上前,同时保留其它
            ArrayList<ResourceSimpleValue> subjectLeft = new ArrayList<>();
            gradeList = new ArrayList<>();
            while (cursor.moveToNext()) {
                final CursorHelper helper = new CursorHelper(cursor);
                ResourceSimpleValue value = new ResourceSimpleValue();
                value.setId(helper.getLong(Table1.ID));
                value.setLableId(helper.getLong(Table1.LABLE_ID));
                value.setLableName(helper.getString(Table1.LABLE_NAME));
                value.setParentId(helper.getLong(Table1.PARENT_ID));
                value.setParentLableId(helper.getLong(Table1.PARENT_LABLE_ID));
                value.setParentLableName(helper.getString(Table1.PARENT_LABLE_NAME));
                if (value.getLableName() != null && !"".equals(value.getLableName())
                        && (value.getLableName().equals("数学") || value.getLableName().equals("人教版"))) {
                    gradeList.add(value);
                } else {
                    subjectLeft.add(value);
                }
            }
            gradeList.addAll(subjectLeft);
        }
        if (cursor != null) {
            cursor.close();
        }
        //筛选关联
        ArrayList<ResourceLableScreen> listData = BaseApplication.getInstance().getResourceScreenDB().getResourceLableScreen();
        ArrayList<ResourceLableScreen> linkDatas = new ArrayList<>();
        for (int i = 0; i < listData.size(); i++) {
            if (listData.get(i).getPhaseId() == sectionId && listData.get(i).getSubjectId() == subjectId
                    && listData.get(i).getVersionId() == versionId) {
                linkDatas.add(listData.get(i));
            }
        }
        //移除linkDatas没包含的项
        Iterator<ResourceSimpleValue> iterator = gradeList.iterator();
        boolean linkFlag = false;
        while (iterator.hasNext()) {
            ResourceSimpleValue good = iterator.next();
            for (int i = 0; i < linkDatas.size(); i++) {
                // In section 157, label 14 is kept whatever its grade match. This check sits
                // inside the loop over linkDatas, so it only takes effect when at least one screen
                // record matched; with no matches, label 14 is removed like every other row.
                if (157L == sectionId && good.getLableId() == 14) { //学段157下年级14始终保留
                    linkFlag = true;
                    break;
                }
                if (good.getLableId() == linkDatas.get(i).getGradeId()) {
                    linkFlag = true;
                    break;
                }
            }
            if (!linkFlag) {
                iterator.remove();
            }
            // Resets the flag before the next grade row is checked.
            linkFlag = false;
        }
        return gradeList;
    }

    /**
     * Reads the rows whose parent is gradeId and keeps those whose LABLE_ID matches a termId in
     * the matching screen records.
     */
    public synchronized ArrayList<ResourceSimpleValue> getTermResourceSimpleValues(String tableName, long sectionId, long subjectId, long versionId, long gradeId) {
        SQLiteDatabase db = getReadableDatabase(Des3.getDbEncryptKey());
        net.sqlcipher.Cursor cursor = db.query(true, tableName, new String[]{Table1.ID, Table1.LABLE_ID,
                        Table1.LABLE_NAME, Table1.PARENT_ID, Table1.PARENT_LABLE_ID, Table1.PARENT_LABLE_NAME}, Table1.PARENT_ID + " = ?",
                new String[]{String.valueOf(gradeId)}, null, null, Table1.LABLE_ID, null);
        ArrayList<ResourceSimpleValue> termList = new ArrayList<>();
        if (cursor != null) {
            //把筛选条件的学科过滤出来,然后置上前,同时保留其它
            ArrayList<ResourceSimpleValue> subjectLeft = new ArrayList<>();
            termList = new ArrayList<>();
            while (cursor.moveToNext()) {
                final CursorHelper helper = new CursorHelper(cursor);
                ResourceSimpleValue value = new ResourceSimpleValue();
                value.setId(helper.getLong(Table1.ID));
                value.setLableId(helper.getLong(Table1.LABLE_ID));
                value.setLableName(helper.getString(Table1.LABLE_NAME));
                value.setParentId(helper.getLong(Table1.PARENT_ID));
                value.setParentLableId(helper.getLong(Table1.PARENT_LABLE_ID));
                value.setParentLableName(helper.getString(Table1.PARENT_LABLE_NAME));
                if (value.getLableName() != null && !"".equals(value.getLableName())
                        && (value.getLableName().equals("数学") || value.getLableName().equals("人教版"))) {
                    termList.add(value);
                } else {
                    subjectLeft.add(value);
                }
            }
            termList.addAll(subjectLeft);
        }
        if (cursor != null) {
            cursor.close();
        }
        //筛选关联
        ArrayList<ResourceLableScreen> listData = BaseApplication.getInstance().getResourceScreenDB().getResourceLableScreen();
        ArrayList<ResourceLableScreen> linkDatas = new ArrayList<>();
        // Outside section 157 the screen records must also match gradeId. In section 157 any grade
        // under the same section, subject and version counts, so terms linked to other grades can
        // still match.
        if (sectionId != 157L) {
            for (int i = 0; i < listData.size(); i++) {
                if (listData.get(i).getPhaseId() == sectionId && listData.get(i).getSubjectId() == subjectId
                        && listData.get(i).getVersionId() == versionId && listData.get(i).getGradeId() == gradeId) {
                    linkDatas.add(listData.get(i));
                }
            }
        } else {
            for (int i = 0; i < listData.size(); i++) {
                if (listData.get(i).getPhaseId() == sectionId && listData.get(i).getSubjectId() == subjectId
                        && listData.get(i).getVersionId() == versionId) {
                    linkDatas.add(listData.get(i));
                }
            }
        }
        //移除linkDatas没包含的项
        Iterator<ResourceSimpleValue> iterator = termList.iterator();
        boolean linkFlag = false;
        while (iterator.hasNext()) {
            ResourceSimpleValue good = iterator.next();
            for (int i = 0; i < linkDatas.size(); i++) {

                // A row stays once any one matching screen record carries its LABLE_ID as termId;
                // the remaining records are not checked.
                if (good.getLableId() == linkDatas.get(i).getTermId()) {
                    linkFlag = true;
                    break;
                }
            }
            if (!linkFlag) {
                iterator.remove();
            }
            linkFlag = false;
        }
        // Returns the filtered list, which can be empty when no screen record matches, but is
        // never null because termList starts as a new list.
        return termList;
    }

}
