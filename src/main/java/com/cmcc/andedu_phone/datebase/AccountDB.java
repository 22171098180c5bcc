/*
 * Keeps the app's saved login accounts in one SQLCipher-encrypted table, opened with the key from
 * Des3.getDbEncryptKey on every access. Each row has a defaultaccount flag that the methods use as
 * a small state machine: 2 is the account now logged in, 1 is the account that logged out, and 0
 * is any other account seen before. updateAccount and updateLogoutAccount first reset every row to
 * 0, then insert or update the given login with 2 or 1. The readers getCurrentAccount,
 * getLogoutAccount and getDefaultAccount select by that flag and expect a single match. Many
 * methods close the database handle when done, so each call opens it again with the key.
 */
package com.cmcc.andedu_phone.datebase;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.cmcc.andedu_phone.bean.main.Account;
import com.cmcc.andedu_phone.utils.Des3;
import com.cmcc.andedu_phone.utils.SerializableUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.j256.ormlite.cipher.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

/**
 * Open helper for the encrypted account database; the base class opens and creates the file, and
 * this subclass supplies the schema, the upgrade step and the key.
 */
public class AccountDB extends OrmLiteSqliteOpenHelper {
    public static final String TAG = "AccountTDB";

    public static final Uri CONTACTS_CHANGED = Uri.parse("content://contacts_changed");
    // 添加版本号，方便在数据库升级时候使用
    public static final int DATABASE_VERSION = 2;

    // 旧数据库文件名，构造时删除
    public static final String DATABASE_NAME = "account.db";
    // 当前使用的数据库文件名
    public static final String DATABASE_NAME_NEW = "account_new.db";

    /**
     * Statement prefixes that the table interfaces below join with a table name; IF NOT EXISTS and
     * IF EXISTS make creating an existing table or dropping a missing one a no-op instead of an
     * error.
     */
    public static final String CREATE_TABLE = "CREATE table IF NOT EXISTS ";
    public static final String DROP_TABLE = "DROP TABLE IF EXISTS ";
    private Context mContext;

    public AccountDB(Context context) {
        // The helper works on account_new.db; the older account.db file is then removed from the
        // app's database directory, so accounts kept only in that file are not carried over.
        super(context, DATABASE_NAME_NEW, null, DATABASE_VERSION);
        mContext = context;
        LogUtils.i("new一个AccountTDB");
        // Failures while locating or deleting the old file are only printed, so construction still
        // completes.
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
     * Runs when the encrypted file has no schema yet; only the account table is created here.
     */
    @Override
    public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
        LogUtils.i("AccountTDB数据库onCreate,创建部分表");
        db.execSQL(AccountTable.CREATE_TABLE_SQL);
    }

    /**
     * Runs when the stored version is older than DATABASE_VERSION (2); no data is migrated,
     * because the account table is dropped, which discards every saved login, and is then rebuilt
     * through onCreate.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        LogUtils.i("AccountTDB数据库版本升级,调用onUpgrade");
        db.execSQL(DROP_TABLE + AccountTable.TABLE_NAME);
        onCreate(db);
    }

    /**
     * Key handed to SQLCipher on every open; it must return the same value the file was created
     * with, or the existing database cannot be read.
     */
    @Override
    protected String getPassword() {
        return Des3.getDbEncryptKey();
    }


    /**
     * These three transaction helpers each fetch the writable handle again; callers use them in
     * the order beginTransaction, setTransactionSuccessful after the writes, then endTransaction,
     * which commits only if the success mark was set and otherwise rolls back.
     */
    public void beginTransaction() {
        getWritableDatabase(getPassword()).beginTransaction();
    }

    public void endTransaction() {
        getWritableDatabase(getPassword()).endTransaction();
    }

    public void setTransactionSuccessful() {
        getWritableDatabase(getPassword()).setTransactionSuccessful();
    }

    public List<Account> getAllAccount() {
        ArrayList<Account> list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase(getPassword());
        // With no selection or ordering every row is returned; an empty table gives an empty list,
        // and the cursor is closed but the database handle is left open.
        Cursor cur = db.query(AccountTable.TABLE_NAME, null, null, null, null, null, null);
        while (cur.moveToNext()) {
            Account temp = Account.fromCursor(cur);
            list.add(temp);
        }
        cur.close();
        return list;
    }

    /**
     * Column names and DDL for the account table; the read methods hand each row to
     * Account.fromCursor, and the update methods write these columns.
     */
    public interface AccountTable {
        public static final String TABLE_NAME = "account";
        public static final String RECOREID = "record_id";
        public static final String LOGINNAME = "login_name";
        public static final String PASSWORD = "login_password";
        public static final String TOKEN = "token";
        public static final String USERID = "userid";
        public static final String NAME = "name";
        public static final String NICKNAME = "nickname";
        public static final String PHONE = "phone";
        public static final String SEX = "sex";
        public static final String ADDRESS = "address";
        public static final String XXTACCOUNT = "xxt_account";
        public static final String REMEMBERPASSWORD = "remember_password";
        public static final String DEFAULTCLASSID = "defaultClassId";
        public static final String DEFAULTCLASSNAME = "defaultClassName";
        public static final String CLASSES = "classes";
        public static final String DEFAULTACCOUNT =
                "defaultaccount";// 0: logged before, 1: log_out, 2: log_in
        public static final String USERTYPE = "usertype";
        public static final String PROVINCETYPE = "provincetype";
        public static final String PROVINCECODE = "provincecode";
        public static final String PROVINCENAME = "provincename";
        public static final String CITYCODE = "citycode";
        public static final String CITYNAME = "cityname";
        public static final String IMTOKEN = "imtoken";
        public static final String XXTUSERID = "xxt_userid";
        public static final String BIRTHDAY = "birthday";// 生日
        public static final String MAIL = "mail";// 邮箱
        public static final String HEADLARGE = "headlarge";// 头像
        public static final String HEADMIDDLE = "headmiddle";// 头像
        public static final String HEADSMALL = "headsmall";// 头像
        public static final String INTEGRAL = "integral";// 积分
        /**
         * record_id is the only key; login_name has no UNIQUE constraint, so one row per login
         * depends on updateAccount and updateLogoutAccount looking the name up before inserting.
         * classes is a BLOB that holds the serialized class list.
         */
        public static final String CREATE_TABLE_SQL = CREATE_TABLE + TABLE_NAME + "(" + RECOREID
                + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," + LOGINNAME + " TEXT," + PASSWORD
                + " TEXT," + TOKEN + " TEXT," + USERID + " TEXT," + NAME + " TEXT," + NICKNAME
                + " TEXT," + PHONE + " TEXT," + SEX + " INTEGER," + ADDRESS + " TEXT," + XXTACCOUNT
                + " TEXT," + REMEMBERPASSWORD + " INTEGER," + DEFAULTCLASSID + " INTEGER,"
                + DEFAULTCLASSNAME + " TEXT," + CLASSES + " BLOB," + DEFAULTACCOUNT + " INTEGER,"
                + USERTYPE + " INTEGER," + PROVINCETYPE + " TEXT," + PROVINCECODE + " INTEGER,"
                + PROVINCENAME + " TEXT," + CITYCODE + " INTEGER," + CITYNAME + " TEXT,"
                + IMTOKEN + " TEXT," + XXTUSERID + " TEXT," + BIRTHDAY + " TEXT," + MAIL + " TEXT,"
                + HEADLARGE + " TEXT," + HEADMIDDLE + " TEXT," + HEADSMALL + " TEXT," + INTEGRAL
                + " INTEGER"
                + ")";
        public static final String DROP_TABLE_SQL = DROP_TABLE + TABLE_NAME;
    }

    /**
     * 注销当前账户
     */
    public void logoutAccount() {
        // Moves the logged-in row (flag 2) to logged out (1); rows at 0 or 1 are untouched,
        // nothing changes when no row is at 2, and the handle is not closed here.
        ContentValues cV = new ContentValues();
        cV.put(AccountTable.DEFAULTACCOUNT, 1);// 1: log_out
        SQLiteDatabase db = getWritableDatabase(getPassword());
        db.update(AccountTable.TABLE_NAME, cV, AccountTable.DEFAULTACCOUNT + "=?",
                new String[] { String.valueOf(2) });
    }

    /**
     * 清除已注销的账户
     */
    public void clearDefaultAccout() {
        // Demotes the logged-out row (1) to plain history (0), after which getLogoutAccount
        // returns null.
        ContentValues cV = new ContentValues();
        cV.put(AccountTable.DEFAULTACCOUNT, 0);// 0: logged before
        SQLiteDatabase db = getWritableDatabase(getPassword());
        db.update(AccountTable.TABLE_NAME, cV, AccountTable.DEFAULTACCOUNT + "=?",
                new String[] { String.valueOf(1) });
    }

    public void updateLogoutAccount(Account userAccount) {
        // A null account is ignored without touching the database.
        if (userAccount == null) {
            return;
        }
        ContentValues cV = new ContentValues();
        cV.put(AccountTable.DEFAULTACCOUNT, 0);// 0: logged account, include login/logout
        // Looked up before any write to choose between insert and update; getAccount closes the
        // handle it used, so the writable handle is taken again further down.
        Account dbAcc = getAccount(userAccount.getLoginName());
        ContentValues values = new ContentValues();
        values.put(AccountTable.LOGINNAME, userAccount.getLoginName());
        values.put(AccountTable.PASSWORD, userAccount.getLoginPassword());
        values.put(AccountTable.TOKEN, userAccount.getToken());
        values.put(AccountTable.USERID, userAccount.getUserId());
        values.put(AccountTable.NAME, userAccount.getRealName());
        values.put(AccountTable.NICKNAME, userAccount.getNickname());
        values.put(AccountTable.PHONE, userAccount.getPhone());
        values.put(AccountTable.SEX, userAccount.getSex());
        values.put(AccountTable.ADDRESS, userAccount.getAddress());
        values.put(AccountTable.XXTACCOUNT, userAccount.getXxt_account());
        values.put(AccountTable.REMEMBERPASSWORD, userAccount.getRememberPassword());
        values.put(AccountTable.DEFAULTCLASSID, userAccount.getDefaultClassId());
        values.put(AccountTable.DEFAULTCLASSNAME, userAccount.getDefaultClassName());
        values.put(AccountTable.IMTOKEN, userAccount.getImToken());
        values.put(AccountTable.USERTYPE, userAccount.getUserType());
        values.put(AccountTable.PROVINCETYPE, userAccount.getProvinceType());
        values.put(AccountTable.PROVINCECODE, userAccount.getProvinceCode());
        values.put(AccountTable.PROVINCENAME, userAccount.getProvinceName());
        values.put(AccountTable.CITYCODE, userAccount.getCityCode());
        values.put(AccountTable.CITYNAME, userAccount.getCityName());
        // The class list is serialized to bytes for the BLOB column.
        values.put(AccountTable.CLASSES, SerializableUtils.toByteArray(userAccount.getClasses()));
        //值不为0都是当前登录或者曾经登陆过的账号
        values.put(AccountTable.DEFAULTACCOUNT, 1);
        // Unlike updateAccount, xxt_userid is not written here, so an updated row keeps its stored
        // value and an inserted row leaves it null.
        values.put(AccountTable.BIRTHDAY, userAccount.getBirthday());
        values.put(AccountTable.MAIL, userAccount.getMail());
        values.put(AccountTable.HEADLARGE, userAccount.getHead100());
        values.put(AccountTable.HEADMIDDLE, userAccount.getHead70());
        values.put(AccountTable.HEADSMALL, userAccount.getHead20());
        values.put(AccountTable.INTEGRAL, userAccount.getIntegral());
        SQLiteDatabase sdb = getWritableDatabase(getPassword());
        // Every row is reset to 0 first, so afterwards only rows with this login name carry 1;
        // e.g. a table with flags 2 and 0 ends as 0 and 1 when the given login is the second row.
        sdb.update(AccountTable.TABLE_NAME, cV, null, null);
        if (dbAcc == null) {// 没有则插入一条record，
            sdb.insert(AccountTable.TABLE_NAME, null, values);
        } else {// 有则更新记录；
            // Matched by login name, so every row sharing that name is overwritten.
            sdb.update(AccountTable.TABLE_NAME, values, AccountTable.LOGINNAME + "=?",
                    new String[] { userAccount.getLoginName() });
        }
        sdb.close();
    }

    /**
     * Same steps as updateLogoutAccount, but the saved row is marked 2 (current); the account must
     * be non-null, since getLoginName is called on it directly.
     */
    public void updateAccount(Account userAccount) {

        ContentValues cV = new ContentValues();
        cV.put(AccountTable.DEFAULTACCOUNT, 0);// 0: logged account, include login/logout
        Account dbAcc = getAccount(userAccount.getLoginName());
        ContentValues values = new ContentValues();
        values.put(AccountTable.LOGINNAME, userAccount.getLoginName());
        values.put(AccountTable.PASSWORD, userAccount.getLoginPassword());
        values.put(AccountTable.TOKEN, userAccount.getToken());
        values.put(AccountTable.USERID, userAccount.getUserId());
        values.put(AccountTable.NAME, userAccount.getRealName());
        values.put(AccountTable.NICKNAME, userAccount.getNickname());
        values.put(AccountTable.PHONE, userAccount.getPhone());
        values.put(AccountTable.SEX, userAccount.getSex());
        values.put(AccountTable.ADDRESS, userAccount.getAddress());
        values.put(AccountTable.XXTACCOUNT, userAccount.getXxt_account());
        values.put(AccountTable.REMEMBERPASSWORD, userAccount.getRememberPassword());
        values.put(AccountTable.DEFAULTCLASSID, userAccount.getDefaultClassId());
        values.put(AccountTable.DEFAULTCLASSNAME, userAccount.getDefaultClassName());
        values.put(AccountTable.IMTOKEN, userAccount.getImToken());
        values.put(AccountTable.USERTYPE, userAccount.getUserType());
        values.put(AccountTable.PROVINCETYPE, userAccount.getProvinceType());
        values.put(AccountTable.PROVINCECODE, userAccount.getProvinceCode());
        values.put(AccountTable.PROVINCENAME, userAccount.getProvinceName());
        values.put(AccountTable.CITYCODE, userAccount.getCityCode());
        values.put(AccountTable.CITYNAME, userAccount.getCityName());
        values.put(AccountTable.CLASSES, SerializableUtils.toByteArray(userAccount.getClasses()));
        values.put(AccountTable.DEFAULTACCOUNT, 2);// 2: current account
        values.put(AccountTable.XXTUSERID, userAccount.getXxtUserId());
        values.put(AccountTable.BIRTHDAY, userAccount.getBirthday());
        values.put(AccountTable.MAIL, userAccount.getMail());
        values.put(AccountTable.HEADLARGE, userAccount.getHead100());
        values.put(AccountTable.HEADMIDDLE, userAccount.getHead70());
        values.put(AccountTable.HEADSMALL, userAccount.getHead20());
        values.put(AccountTable.INTEGRAL, userAccount.getIntegral());
        SQLiteDatabase sdb = getWritableDatabase(getPassword());
        // Clearing all flags before the write keeps a single current account: afterwards
        // getCurrentAccount returns this login, as long as no other row shares its name.
        sdb.update(AccountTable.TABLE_NAME, cV, null, null);
        if (dbAcc == null) {// 没有则插入一条record，
            sdb.insert(AccountTable.TABLE_NAME, null, values);
        } else {// 有则更新记录；
            sdb.update(AccountTable.TABLE_NAME, values, AccountTable.LOGINNAME + "=?",
                    new String[] { userAccount.getLoginName() });
        }
        sdb.close();
    }

    /**
     * Resets every row to 0, so getCurrentAccount, getLogoutAccount and getDefaultAccount then
     * return null, while getOutAccount can still find any stored row.
     */
    public void clearLoginedAccount() {
        ContentValues cV = new ContentValues();
        cV.put(AccountTable.DEFAULTACCOUNT, 0);// 0: logged account, include login/logout
        SQLiteDatabase sdb = getWritableDatabase(getPassword());
        sdb.update(AccountTable.TABLE_NAME, cV, null, null);
        sdb.close();
    }

    /**
     * 获取当前账号
     */
    public Account getDefaultAccount() {
        SQLiteDatabase db = getReadableDatabase(getPassword());
        Cursor cursor = null;
        try {
            // Any flag above 0 qualifies, meaning logged in (2) or logged out (1); a result comes
            // back only when exactly one row qualifies, e.g. one row at 2 plus one at 1 gives a
            // count of 2 and returns null.
            cursor = db.query(AccountTable.TABLE_NAME, null,
                    AccountTable.DEFAULTACCOUNT + ">?", new String[] { "0" }, null, null, null);
            if (cursor.getCount() != 1) {
                return null;
            }
            cursor.moveToFirst();
            Account temp = Account.fromCursor(cursor);
            return temp;
        } catch (Exception ex) {
            // Query or mapping errors are printed and the method falls through to return null; the
            // finally block below also runs on the early return, releasing cursor and handle.
            ex.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return null;
    }

    /**
     * 获取注销的账号
     */
    public Account getLogoutAccount() {
        SQLiteDatabase db = getReadableDatabase(getPassword());
        Cursor cursor = null;
        try {
            // Only a single row at flag 1 is returned; none or several give null.
            cursor = db.query(AccountTable.TABLE_NAME, null,
                    AccountTable.DEFAULTACCOUNT + "=?", new String[] { "1" }, null, null, null);
            if (cursor.getCount() != 1) {
                return null;
            }
            cursor.moveToFirst();
            Account temp = Account.fromCursor(cursor);
            return temp;
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return null;
    }

    /**
     * 获取最后未登陆账号
     */
    public Account getOutAccount() {
        SQLiteDatabase db = getReadableDatabase(getPassword());
        Cursor cursor = null;
        try {
            // Among rows at 0, the one the cursor yields last is returned; with no ORDER BY this
            // follows SQLite's row order.
            cursor = db.query(AccountTable.TABLE_NAME, null,
                    AccountTable.DEFAULTACCOUNT + "=?", new String[] { "0" }, null, null, null);
            // Unlike the other flag readers, any number of matches above zero is accepted here.
            if (cursor.getCount() <= 0) {
                return null;
            }
            cursor.moveToLast();
            Account temp = Account.fromCursor(cursor);
            return temp;
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return null;
    }

    /**
     * 获取当前登录的账号
     */
    public Account getCurrentAccount() {
        SQLiteDatabase db = getReadableDatabase(getPassword());
        Cursor cursor = null;
        try {
            // Only exactly one row at flag 2 counts as the current login; zero or several give
            // null.
            cursor = db.query(AccountTable.TABLE_NAME, null,
                    AccountTable.DEFAULTACCOUNT + "=?", new String[] { "2" }, null, null, null);
            if (cursor.getCount() != 1) {
                return null;
            }
            cursor.moveToFirst();
            Account temp = Account.fromCursor(cursor);
            return temp;
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return null;
    }

    /**
     * 根据用户名获得用户实体
     *
     * @param loginName
     */
    public Account getAccount(String loginName) {
        SQLiteDatabase db = getReadableDatabase(getPassword());
        Cursor cursor = null;
        try {
            // When several rows share the login name the first one returned is used; the handle is
            // closed in finally, so callers such as updateAccount open a new writable handle
            // afterwards.
            cursor = db.query(AccountTable.TABLE_NAME, null,
                    AccountTable.LOGINNAME + "=?",
                    new String[] { loginName }, null, null, null);
            if (cursor.getCount() <= 0) {
                return null;
            }
            cursor.moveToFirst();
            Account temp = Account.fromCursor(cursor);
            return temp;
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return null;
    }

    /**
     * 删除userName所代表的帐号信息
     *
     * @param userName
     */
    public void deleteAccount(String userName) {
        // Removes every row with this login name, whatever its flag; deleting the current account
        // makes getCurrentAccount return null.
        SQLiteDatabase db = getWritableDatabase(getPassword());
        db.delete(AccountTable.TABLE_NAME, AccountTable.LOGINNAME + "=?",
                new String[] { userName });
        db.close();
    }

    /**
     * Returns an open cursor over any table with the given clauses; the caller owns the cursor and
     * must close it, and the database handle stays open.
     */
    protected Cursor query(String table, String[] projection, String where, String[] whereArgs,
                           String groupBy, String having, String sortOrder, String limit) {
        SQLiteDatabase db = getReadableDatabase(getPassword());
        Cursor cursor = db.query(table, projection, where, whereArgs, groupBy, having, sortOrder,
                limit);
        return cursor;
    }

    /**
     * 更新imtoken
     *
     * @param loginName
     * @param imtoken
     */
    public void updateImToken(String loginName, String imtoken) {
        // Changes only imtoken on rows matching the login name; an unknown name updates nothing,
        // and the handle is not closed.
        ContentValues values = new ContentValues();
        values.put(AccountTable.IMTOKEN, imtoken);
        SQLiteDatabase db = getWritableDatabase(getPassword());
        db.update(AccountTable.TABLE_NAME, values, AccountTable.LOGINNAME + "=?",
                new String[] { loginName });
    }


    /**
     * Column names and DDL for a grade and subject table whose rows hold a name, a value and an
     * object stored as a BLOB.
     */
    public interface GradeSubjectInfoTable {
        public static final String TABLE_NAME = "gradesubjectinfo";
        public static final String RECOREID = "record_id";
        public static final String NAME = "grade_name";
        public static final String VALUE = "grade_value";
        public static final String OBJ = "obj";
        public static final String CREATE_TABLE_SQL = CREATE_TABLE + TABLE_NAME + "(" + RECOREID
                + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," + NAME + " TEXT," + VALUE
                + " TEXT," + OBJ + " BLOB)";
        public static final String DROP_TABLE_SQL = DROP_TABLE + TABLE_NAME;
    }

}
