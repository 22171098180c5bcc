/*
 * Keeps a local SQLite store of signed-in accounts and of the friend or stranger records each
 * account has looked up, and exposes read, write and delete helpers over both tables. Account rows
 * mark the current login through a status column (1 current, 0 signed out). Most account text
 * fields are stored as returned by Des3.encodeDB, so account lookups encode the search key the
 * same way. Friend rows are written as given and are scoped by the curAccount column, with the
 * userId and curAccount pair acting as the lookup key. Most helpers close the database when done,
 * and the next helper call reopens it through getReadableDatabase or getWritableDatabase.
 */
package com.cmcc.andedu_phone.datebase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.message.Friends;
import com.cmcc.andedu_phone.utils.Des3;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录用户信息数据库
 *
 * @see {@link SQLiteOpenHelper}
 */
public class UserInfoDB extends SQLiteOpenHelper {

    // 数据库中更新数据的路径（更新联系人信息）
    public static final Uri CONTACTS_CHANGED = Uri
            .parse("content://contacts_changed");
    /**
     * Any rise in this number triggers onUpgrade, which drops and rebuilds both tables, so every
     * stored account and friend row is lost on that upgrade.
     */
    public final static int DATABASE_VERSION = 11;
    public final static String DROP_TABLE = "DROP TABLE IF EXISTS ";
    public final static String DATABASE_NAME = "userInfo.db";
    public final static String CREATE_TABLE = "CREATE table IF NOT EXISTS ";
    private Context mContext;

    /**
     * SQLiteOpenHelper does not open the file here; it is created or upgraded on the first
     * getReadableDatabase or getWritableDatabase call.
     */
    public UserInfoDB(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.mContext = context;
    }

    /**
     * 保存好友信息的表(保存查询到的好友信息)
     *
     * @see {@link SQLiteDatabase}
     */
    public interface FriendInfoTable {
        public static final String TABLE_NAME = "friendinfo";// 好友信息表名
        public static final String RECOREID = "record_id";// 记录ID 主键
        public final static String CURACCOUNT = "curAccount";// 查询好友的当前账号类型
        public final static String ACCOUNT = "account";// 好友账号类型
        public static final String NICKNAME = "nickName";// 好友昵称
        public static final String TRUENAME = "trueName";// 好友真实姓名
        public static final String SEX = "sex";// 好友性别
        public static final String BIRTHDAY = "birthday";// 好友生日
        public static final String PHONE = "phone";// 好友手机号码
        public static final String MAIL = "mail";// 好友邮箱
        public static final String INTEGRAL = "integral";// 积分
        public final static String USERID = "userId";// 好友ID
        public final static String GROUPID = "groupId";
        public final static String GROUPNAME = "groupName";
        public final static String HEADURL = "headUrl";
        public final static String REMARKNAME = "remarkName";
        /**
         * Friend rows use 1 for a friend and 0 for a stranger; getMyFriendInfo and getMyFriends
         * filter on 1, and deleteFriend sets it to 0 rather than deleting the row.
         */
        public final static String ISFRIENDS = "isFriends";// 1-friends 0-stranger

        // 好友信息表的建表语句
        public static final String CREATE_TABLE_SQL = CREATE_TABLE + TABLE_NAME
                + "("
                + RECOREID + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                + ACCOUNT + " TEXT,"
                + CURACCOUNT + " TEXT,"
                + BIRTHDAY + " TEXT,"
                + HEADURL + " TEXT,"
                + INTEGRAL + " INTEGER,"
                + ISFRIENDS + " INTEGER,"
                + GROUPID + " TEXT,"
                + GROUPNAME + " TEXT,"
                + REMARKNAME + " TEXT,"
                + MAIL + " TEXT,"
                + NICKNAME + " TEXT,"
                + PHONE + " TEXT,"
                + SEX + " INTEGER,"
                + TRUENAME + " TEXT,"
                + USERID + " TEXT"
                + ")";
        /**
         * No unique constraint covers userId and curAccount, so uniqueness of that pair depends on
         * updateFriendsInfo checking for an existing row before inserting.
         */
        public static final String DROP_TABLE_SQL = DROP_TABLE + TABLE_NAME;
    }

    /**
     * One row per account; the code treats the ACCOUNT column, holding the Des3.encodeDB form of
     * the account, as the key, and STATUS marks which row is the signed-in account.
     */
    public interface UserInfoTable {
        public static final String TABLE_NAME = "userInfo";
        public static final String RECOREID = "record_id";// 记录ID 主键
        public static final String ACCOUNT = "account";// 账号类型
        public static final String NICKNAME = "nickName";// 用户昵称
        public static final String TRUENAME = "trueName";// 用户真实姓名
        public static final String SEX = "sex";// 用户性别
        public static final String BIRTHDAY = "birthday";// 用户生日
        public static final String PHONE = "phone";// 用户手机号码
        public static final String MAIL = "mail";// 用户邮箱
        public static final String INTEGRAL = "integral";// 积分
        public static final String HEAD30 = "head30";// 30*30的头像
        public static final String HEAD80 = "head80";// 80*80的头像
        public static final String HEAD100 = "head100";// 100*100的头像
        public static final String HEAD150 = "head150";// 150*150的头像
        public static final String HEAD160 = "head160";// 160*160的头像
        public static final String USERID = "userId";// 用户ID
        public static final String PROVINCEID = "provinceId";// 用户省份ID
        public static final String PROVINCENAME = "provinceName";// 用户省份名称
        public static final String LOGINPROVINCEID = "loginProvinceId";// 用户登录省份ID
        public static final String LOGINPROVINCENAME = "loginProvinceName";// 用户登陆省份名称
        public static final String CITYID = "cityId";// 用户市ID
        public static final String CITYNAME = "cityName";// 用户市名称
        public static final String ROLE = "role";// 用户角色
        public static final String TOKEN = "token";// 用户token
        public static final String AUTHENTICATIONTIME = "authenticationTime";// 用户认证时间
        public static final String KEEPALIVEKEY = "keepAliveKey";// 用户keepAliveKey
        /**
         * getCurrentAccount expects exactly one row with 1, and getLastLogoutAccount reads rows
         * with 0.
         */
        public static final String STATUS = "status";// 登录状态 1当前账号；0已退出
        public static final String CURRENTROLE = "currentRole";
        public static final String ISWEB = "isWeb";
        /**
         * Several TEXT columns hold Des3.encodeDB output rather than plain text, as written by
         * updateAccount.
         */
        public static final String CREATE_TABLE_SQL = CREATE_TABLE + TABLE_NAME
                + "("
                + RECOREID + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                + ACCOUNT + " TEXT,"
                + BIRTHDAY + " TEXT,"
                + HEAD30 + " TEXT,"
                + HEAD80 + " TEXT,"
                + HEAD100 + " TEXT,"
                + HEAD150 + " TEXT,"
                + HEAD160 + " TEXT,"
                + INTEGRAL + " INTEGER,"
                + MAIL + " TEXT,"
                + NICKNAME + " TEXT,"
                + PHONE + " TEXT,"
                + PROVINCEID + " TEXT,"
                + PROVINCENAME + " TEXT,"
                + ROLE + " INTEGER,"
                + SEX + " INTEGER,"
                + TRUENAME + " TEXT,"
                + CITYID + " TEXT,"
                + CITYNAME + " TEXT,"
                + USERID + " TEXT,"
                + TOKEN + " TEXT,"
                + LOGINPROVINCEID + " TEXT,"
                + LOGINPROVINCENAME + " TEXT,"
                + AUTHENTICATIONTIME + " TEXT,"
                + KEEPALIVEKEY + " TEXT,"
                + CURRENTROLE + " TEXT,"
                + ISWEB + " TEXT,"
                + STATUS + " INTEGER"
                + ")";
        public static final String DROP_TABLE_SQL = DROP_TABLE + TABLE_NAME;
    }

    /**
     * Runs once, when the database file is first created, and creates both tables in the same
     * database.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(UserInfoTable.CREATE_TABLE_SQL);
        db.execSQL(FriendInfoTable.CREATE_TABLE_SQL);
    }

    /**
     * Ignores both version numbers and rebuilds from scratch, so upgrading from 10 to 11 or from 1
     * to 11 has the same effect.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(UserInfoTable.DROP_TABLE_SQL);
        db.execSQL(FriendInfoTable.DROP_TABLE_SQL);
        onCreate(db);
    }

    /**
     * 退出账号
     */
    public void logoutAccount() {
        // No where clause, so every account row gets status 0, leaving getCurrentAccount with no
        // row to return.
        ContentValues values = new ContentValues();
        values.put(UserInfoTable.STATUS, 0);
        SQLiteDatabase db = getWritableDatabase();
        db.update(UserInfoTable.TABLE_NAME, values, null, null);
    }

    /**
     * 清空账号状态
     */
    public void clearDefaultAccout() {
        // Only rows whose status is 1 are changed; rows already at 0 are left alone, so the end
        // state matches logoutAccount.
        ContentValues values = new ContentValues();
        values.put(UserInfoTable.STATUS, 0);
        SQLiteDatabase db = getWritableDatabase();
        db.update(UserInfoTable.TABLE_NAME, values, "status=?", new String[]{String.valueOf(1)});
    }

    /**
     * 更新数据库中的用户信息
     */
    public void updateAccount(UserInfo userInfo) {
        // This status-only value set is applied to every row further down, so that only the row
        // written by this call can end up as current.
        ContentValues values = new ContentValues();
        values.put(UserInfoTable.STATUS, 0);
        // Looked up before any write; getUserInfo closes the database, so the handle for the
        // writes below comes from the later getWritableDatabase call.
        UserInfo user1 = getUserInfo(userInfo.getAccount());
        ContentValues values1 = new ContentValues();
        values1.put(UserInfoTable.BIRTHDAY, userInfo.getBirthday());
        values1.put(UserInfoTable.INTEGRAL, userInfo.getIntegral());
        values1.put(UserInfoTable.PROVINCEID, userInfo.getProvinceId());
        values1.put(UserInfoTable.PROVINCENAME, userInfo.getProvinceName());
        values1.put(UserInfoTable.LOGINPROVINCEID, userInfo.getLoginProvinceId());//登陆省份ID
        values1.put(UserInfoTable.LOGINPROVINCENAME, userInfo.getLoginProvinceName());//登陆省份名称
        values1.put(UserInfoTable.ROLE, userInfo.getRole());
        values1.put(UserInfoTable.SEX, userInfo.getSex());

        // If any Des3.encodeDB call throws, the fields after it in this block are not put, and the
        // row is written without them.
        try {
            LogUtils.e("userInfo", "userInfo------");
            values1.put(UserInfoTable.TRUENAME, Des3.encodeDB(userInfo.getTrueName()));
            values1.put(UserInfoTable.USERID, Des3.encodeDB(String.valueOf(userInfo.getUserId())));//登陆账号ID
            values1.put(UserInfoTable.TOKEN, Des3.encodeDB(userInfo.getToken()));
            values1.put(UserInfoTable.ACCOUNT, Des3.encodeDB(userInfo.getAccount()));//登陆账号
            values1.put(UserInfoTable.HEAD30, Des3.encodeDB(userInfo.getHead30()));
            values1.put(UserInfoTable.HEAD80, Des3.encodeDB(userInfo.getHead80()));
            values1.put(UserInfoTable.HEAD100, Des3.encodeDB(userInfo.getHead100()));
            values1.put(UserInfoTable.HEAD150, Des3.encodeDB(userInfo.getHead150()));
            values1.put(UserInfoTable.HEAD160, Des3.encodeDB(userInfo.getHead160()));
            values1.put(UserInfoTable.NICKNAME, Des3.encodeDB(userInfo.getNickName()));
            values1.put(UserInfoTable.PHONE, Des3.encodeDB(userInfo.getPhone()));
            values1.put(UserInfoTable.MAIL, Des3.encodeDB(userInfo.getMail()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        values1.put(UserInfoTable.CITYID, userInfo.getCityId());
        values1.put(UserInfoTable.CITYNAME, userInfo.getCityName());
        values1.put(UserInfoTable.AUTHENTICATIONTIME, userInfo.getAuthenticationTime());
        values1.put(UserInfoTable.KEEPALIVEKEY, userInfo.getKeepAliveKey());
        // The caller's status is stored as given; to make this the current account it must carry
        // 1.
        values1.put(UserInfoTable.STATUS, userInfo.getStatus());
        values1.put(UserInfoTable.CURRENTROLE, userInfo.getCurrentRole());
        values1.put(UserInfoTable.ISWEB, userInfo.getIsWeb());
        SQLiteDatabase db = getWritableDatabase();
        // Resets every row to status 0 before the insert or update, so with a status of 1 in
        // userInfo, exactly one row, this one, ends with 1.
        db.update(UserInfoTable.TABLE_NAME, values, null, null);
        try {
            // An account with no stored row gets a new one; otherwise the row whose stored ACCOUNT
            // equals the encoded account is overwritten field by field.
            if (user1 == null) {
                db.insert(UserInfoTable.TABLE_NAME, null, values1);
            } else {
                // The match works only if Des3.encodeDB returns the same text for the same account
                // as when the row was stored.
                db.update(UserInfoTable.TABLE_NAME, values1,
                        UserInfoTable.ACCOUNT + "=?",
                        new String[]{Des3.encodeDB(userInfo.getAccount())});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        db.close();

    }

    /**
     * 保存或更新查询到的好友信息
     */
    public void updateFriendsInfo(Friends friends, String curAccount) {
        // userId is turned into text with + "" so it can be compared with the TEXT userId column.
        Friends user = getFriendInfo(friends.getUserId() + "", curAccount);
        ContentValues values = new ContentValues();
        /**===保存人人通信息===*/
        values.put(FriendInfoTable.ACCOUNT, friends.getAccount());
        // curAccount ties the row to the account that did the lookup; the same friend stored under
        // two accounts gives two separate rows.
        values.put(FriendInfoTable.CURACCOUNT, curAccount);
        values.put(FriendInfoTable.BIRTHDAY, friends.getBirthday());
        values.put(FriendInfoTable.INTEGRAL, friends.getIntegral());

        values.put(FriendInfoTable.MAIL, friends.getMail());
        values.put(FriendInfoTable.NICKNAME, friends.getNickName());
        values.put(FriendInfoTable.PHONE, friends.getPhone());
        values.put(FriendInfoTable.SEX, friends.getSex());
        values.put(FriendInfoTable.TRUENAME, friends.getTrueName());
        values.put(FriendInfoTable.USERID, friends.getUserId());
        values.put(FriendInfoTable.GROUPID, friends.getGroupId());
        values.put(FriendInfoTable.GROUPNAME, friends.getGroupName());
        values.put(FriendInfoTable.HEADURL, friends.getHeadUrl());
        values.put(FriendInfoTable.REMARKNAME, friends.getRemarkName());
        values.put(FriendInfoTable.ISFRIENDS, friends.getIsFriends());

        SQLiteDatabase db = getWritableDatabase();
        // Insert or update decided by the earlier lookup; the update rewrites every row matching
        // the userId and curAccount pair.
        if (user == null) {
            db.insert(FriendInfoTable.TABLE_NAME, null, values);
        } else {
            db.update(FriendInfoTable.TABLE_NAME, values, FriendInfoTable.USERID + "=?  and "
                            + FriendInfoTable.CURACCOUNT + "=?",
                    new String[]{friends.getUserId() + "", curAccount});
        }
        db.close();
    }

    /**
     * 获取当前账号
     */
    public UserInfo getCurrentAccount() {
        UserInfo userInfo;
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.query(UserInfoTable.TABLE_NAME, null, UserInfoTable.STATUS + "=?",
                    new String[]{String.valueOf(1)}, null, null, UserInfoTable.AUTHENTICATIONTIME + " desc");
            // Exactly one row is required: none, or two or more rows at status 1, both give null,
            // so the descending sort on authenticationTime does not choose among several.
            if (cursor.getCount() == 1) {
                cursor.moveToFirst();
                userInfo = UserInfo.fromCursor(cursor);
            } else {
                userInfo = null;
            }
        } catch (Exception e) {
            userInfo = null;
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return userInfo;
    }


    /**
     * 获取上次登录账户
     */
    public UserInfo getLastLogoutAccount() {
        UserInfo userInfo;
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = null;
        try {
            // Of all signed-out rows, the first after sorting authenticationTime descending is
            // taken; that column is TEXT, so the order is a text comparison.
            cursor = db.query(UserInfoTable.TABLE_NAME, null, UserInfoTable.STATUS + "=?", new String[]{String.valueOf(0)}, null, null, UserInfoTable.AUTHENTICATIONTIME + " DESC");
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                userInfo = UserInfo.fromCursor(cursor);

            } else {
                userInfo = null;
            }
        } catch (Exception e) {
            userInfo = null;
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return userInfo;
    }

    public UserInfo getUserInfo(String account) {
        UserInfo info;
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = null;
        try {
            // The plain account is encoded before matching because the ACCOUNT column holds
            // encoded text; any exception, including one from encoding, gives null.
            cursor = db.query(UserInfoTable.TABLE_NAME, null, UserInfoTable.ACCOUNT + "=?", new String[]{Des3.encodeDB(account)}, null, null, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                info = UserInfo.fromCursor(cursor);
            } else {
                info = null;
            }
        } catch (Exception e) {
            info = null;
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return info;
    }

    /**
     * 获取所有账号
     */
    public List<UserInfo> getAllAccount() {
        SQLiteDatabase db = getReadableDatabase();
        // No filter, so signed-in and signed-out rows are both returned, in table order; an empty
        // table gives an empty list.
        Cursor cursor = db.query(UserInfoTable.TABLE_NAME, null, null, null, null,
                null, null);
        List<UserInfo> list = new ArrayList<>();

        while (cursor.moveToNext()) {
            list.add(UserInfo.fromCursor(cursor));
        }
        cursor.close();
        return list;
    }

    /**
     * 删除当前账号对应的所有好友数据
     */
    public synchronized void deleteFriendTable(String curAccount) {
        SQLiteDatabase db = getWritableDatabase();
        // Removes every friend and stranger row stored under curAccount; the account rows
        // themselves are untouched.
        db.delete(FriendInfoTable.TABLE_NAME, FriendInfoTable.CURACCOUNT + "=?", new String[]{curAccount});
        db.close();
    }

    /**
     * 根据账号  删除好友信息
     */
    public synchronized void deleteAllFriendInfo(String curAccount) {
        SQLiteDatabase db = getWritableDatabase();
        // Same delete as deleteFriendTable; both are synchronized on this helper, so the two
        // cannot run at the same time on one instance.
        db.delete(FriendInfoTable.TABLE_NAME, FriendInfoTable.CURACCOUNT + "=?", new String[]{curAccount});
        db.close();
    }

    /**
     * 根据 userId 和 curAccount 查询好友信息
     */
    public Friends getFriendInfo(String userId, String curAccount) {
        SQLiteDatabase db = getReadableDatabase();
        // Only the first matching row is read; if the pair appears more than once, the rest are
        // ignored.
        Cursor cursor = getReadableDatabase().query(
                FriendInfoTable.TABLE_NAME, null, FriendInfoTable.USERID
                        + "=? and " + FriendInfoTable.CURACCOUNT + "=?",
                new String[]{userId, curAccount}, null, null, null);
        if (cursor != null) {
            Friends result = null;
            try {
                // A row that fails to convert gives null, the same result as no matching row.
                if (cursor.moveToNext()) {
                    result = Friends.fromCursor(cursor);
                }
            } catch (Exception e) {
                result = null;
            } finally {
                cursor.close();
                db.close();
            }
            return result;

        } else {
            db.close();
            return null;
        }
    }

    /**
     * 根据 userId 和 curAccount 查询 isFriends=1 的user
     *
     * @param userId     要查询的id
     * @param curAccount 要查询的账户
     * @return 封装的人对象
     */
    public Friends getMyFriendInfo(String userId, String curAccount) {
        SQLiteDatabase db = getReadableDatabase();
        // Unlike getFriendInfo, a row with isFriends 0 counts as absent here, so a removed friend
        // gives null.
        Cursor cursor = getReadableDatabase().query(
                FriendInfoTable.TABLE_NAME, null, FriendInfoTable.ISFRIENDS + "=? and "
                        + FriendInfoTable.USERID + "=? and " + FriendInfoTable.CURACCOUNT + "=?",
                new String[]{"1", userId, curAccount}, null, null, null);
        if (cursor != null) {
            Friends result = null;
            try {
                if (cursor.moveToNext()) {
                    result = Friends.fromCursor(cursor);
                }
            } catch (Exception e) {
                result = null;
            } finally {
                cursor.close();
                db.close();
            }
            return result;
        } else {
            db.close();
            return null;
        }
    }

    /**
     * 根据IsFriend 和 curAccount  返回所有的好友信息（List）
     *
     * @param type 当前账号
     * @return 去重后的好友列表
     */
    public List<Friends> getMyFriends(String type) {
        // Strangers and rows of other accounts are filtered out by the query; type is compared
        // with curAccount as given.
        Cursor cursor = getReadableDatabase().query(FriendInfoTable.TABLE_NAME, null,
                FriendInfoTable.ISFRIENDS
                        + "=? and " + FriendInfoTable.CURACCOUNT + "=?",
                new String[]{"1", type}, null, null, null);

        List<Friends> list = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                list.add(Friends.fromCursor(cursor));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor != null)
            cursor.close();

        // Duplicates are dropped with List.contains, which uses Friends.equals, keeping the first
        // occurrence; each check scans the list, so the cost grows with the square of the row
        // count.
        List<Friends> FriendList = new ArrayList<>();
        for (Friends friend : list) {
            if (!FriendList.contains(friend)) {
                FriendList.add(friend);
            }
        }
        return FriendList;
    }

    /**
     * 根据curAccount查所有的好友，按GroupId排序
     *
     * @param curAccount 当前账号
     * @return 好友列表
     */
    public List<Friends> getFriendsAll(String curAccount) {
        SQLiteDatabase db = getReadableDatabase();
        // Strangers are included; rows are ordered by groupId, a TEXT column, so ids sort as text,
        // for example "10" before "9".
        Cursor cursor = db.query(FriendInfoTable.TABLE_NAME, null,
                FriendInfoTable.CURACCOUNT + "=?", new String[]{curAccount}, null,
                null, FriendInfoTable.GROUPID);
        List<Friends> list = new ArrayList<>();

        try {
            while (cursor.moveToNext()) {
                list.add(Friends.fromCursor(cursor));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null != cursor)
            cursor.close();
        return list;
    }

    /**
     * 删除好友,IsFriend置为0
     *
     * @param userId     用户Id
     * @param curAccount 对应的账户
     */
    public void deleteFriend(String userId, String curAccount) {
        // The row is read first so that every other column can be written back unchanged; with no
        // matching row nothing happens.
        Friends friends = getFriendInfo(userId, curAccount);
        if (friends != null) {
            // Only isFriends changes: the row stays, so getFriendsAll still lists it while
            // getMyFriends and getMyFriendInfo skip it.
            friends.setIsFriends(0);
            ContentValues values = new ContentValues();
            /**===保存人人通信息===*/
            values.put(FriendInfoTable.ACCOUNT, friends.getAccount());
            values.put(FriendInfoTable.CURACCOUNT, curAccount);
            values.put(FriendInfoTable.BIRTHDAY, friends.getBirthday());
            values.put(FriendInfoTable.INTEGRAL, friends.getIntegral());
            values.put(FriendInfoTable.MAIL, friends.getMail());
            values.put(FriendInfoTable.NICKNAME, friends.getNickName());
            values.put(FriendInfoTable.PHONE, friends.getPhone());
            values.put(FriendInfoTable.SEX, friends.getSex());
            values.put(FriendInfoTable.TRUENAME, friends.getTrueName());
            values.put(FriendInfoTable.USERID, friends.getUserId());
            values.put(FriendInfoTable.GROUPID, friends.getGroupId());
            values.put(FriendInfoTable.GROUPNAME, friends.getGroupName());
            values.put(FriendInfoTable.HEADURL, friends.getHeadUrl());
            values.put(FriendInfoTable.REMARKNAME, friends.getRemarkName());
            values.put(FriendInfoTable.ISFRIENDS, friends.getIsFriends());

            SQLiteDatabase db = getWritableDatabase();
            // The where clause uses the userId read from the row, not the parameter; both were
            // matched by getFriendInfo, so the same rows are hit.
            db.update(FriendInfoTable.TABLE_NAME, values, FriendInfoTable.USERID + "=?  and "
                            + FriendInfoTable.CURACCOUNT + "=?",
                    new String[]{friends.getUserId() + "", curAccount});
            db.close();


        }
    }

    /**
     * 根据用户Id和对应的账户判断该用户是不是好友
     *
     * @param userId     用户Id
     * @param curAccount 对应账户
     * @return isFriends 字段的值，无记录时为 null
     */
    public String getIsFriends(String userId, String curAccount) {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from "
                + FriendInfoTable.TABLE_NAME
                + " where userId=? and curAccount=?", new String[]{userId,
                curAccount});
        // Only the first matching row counts; getString turns the INTEGER column into text, so a
        // friend gives "1", a stranger "0", and no row gives null.
        if (cursor.moveToNext()) {
            String isFriend = cursor.getString(cursor
                    .getColumnIndex(FriendInfoTable.ISFRIENDS));
            cursor.close();
            return isFriend;
        }
        cursor.close();
        return null;
    }

    /**
     * 根据账户删除对应用户信息
     *
     * @param account 对应用户的账户
     */
    public void deleteAccount(String account) {
        SQLiteDatabase db;
        try {
            db = getWritableDatabase();
            // The account is encoded to match the stored ACCOUNT text; an exception from encoding
            // or deleting is caught, and nothing is deleted if encoding fails.
            db.delete(UserInfoTable.TABLE_NAME, UserInfoTable.ACCOUNT + "=?", new String[]{Des3.encodeDB(account)});
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
