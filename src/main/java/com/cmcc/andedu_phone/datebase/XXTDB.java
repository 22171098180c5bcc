/*
 * Keeps a per-user SQLite database for the client and offers synchronized read and write methods
 * over it: class and contact data, personal apps, areas, search history, the chat list, chat
 * messages, chat groups with their members, and upload records. The constructor fixes the file
 * name from a user id and removes an older file. onCreate builds the tables from the SQL strings
 * in the nested interfaces, and onUpgrade drops and rebuilds them. Many writers update by a
 * business key and insert only when no row changed. Some text columns pass through Des3.encodeDB
 * and decodeDB, lists are stored as serialized BLOBs, and message extras are stored as fastjson
 * text.
 */
package com.cmcc.andedu_phone.datebase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.cmcc.andedu_phone.bean.app.CombinatorialApp;
import com.cmcc.andedu_phone.bean.home.AnnouncementClass;
import com.cmcc.andedu_phone.bean.home.ClassContactGroup;
import com.cmcc.andedu_phone.bean.home.ClassUsers;
import com.cmcc.andedu_phone.bean.home.GoodMan;
import com.cmcc.andedu_phone.bean.login.ChooseArea;
import com.cmcc.andedu_phone.bean.message.Chat;
import com.cmcc.andedu_phone.bean.message.ChatMessage;
import com.cmcc.andedu_phone.bean.message.ChatMessageExtra;
import com.cmcc.andedu_phone.bean.message.Friends;
import com.cmcc.andedu_phone.bean.message.GroupDetail;
import com.cmcc.andedu_phone.bean.resource.ResourceBean;
import com.cmcc.andedu_phone.utils.Des3;
import com.cmcc.andedu_phone.utils.SerializableUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The data methods are all declared synchronized, so they lock on this object's monitor. That lock
 * only keeps apart callers that share the same XXTDB instance. Two instances opened over the same
 * file are not serialized against each other.
 */
public class XXTDB extends SQLiteOpenHelper {
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open. onUpgrade drops
     * every table that onCreate built and recreates them empty, so all cached messages, chats and
     * contacts in that user's file are lost.
     */
    public static final int DATABASE_VERSION = 23;
    public static final String TAG = "XXTDB";

    /**
     * Suffix of the older file name. The constructor builds old plus this value and deletes that
     * file if it exists; for example, old "42" gives "42_xxt.db".
     */
    public static final String DATABASE_NAME = "_xxt.db";
    /**
     * Suffix of the file this helper actually opens. The constructor prepends the user id, so user
     * "42" gets "42_xxt_new.db", and each user id has its own database file.
     */
    public static final String DATABASE_NAME_NEW = "_xxt_new.db";

    /**
     * 建表，sql语句
     */
    public static final String CREATE_TABLE = "CREATE table IF NOT EXISTS ";

    /**
     * Both the CREATE prefix above and this DROP prefix end in a space because table names are
     * concatenated straight onto them. IF EXISTS lets onUpgrade run even when a table was never
     * created in the file.
     */
    public static final String DROP_TABLE = "DROP TABLE IF EXISTS ";

    /**
     * 用户所在班级信息
     */
    public static interface UserClassTable {
        /**
         * One row per class the user belongs to, matched by classId through insertUserClass's
         * update-then-insert. The schoolName, city_name and countyName columns hold Des3.encodeDB
         * output, not plain text. Column names in the string below must match the constants
         * further down: Cursor.getColumnIndex returns -1 for an unknown name, and reading index -1
         * throws.
         */
        public static final String TABLE_NAME = "userclass";
        public static final String CREATE_TABLE_SQL = CREATE_TABLE + TABLE_NAME
                + "("
                + "record_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                + "classId INTEGER," //班级id
                + "className TEXT," //班级名称
                + "groupId INTEGER," //年级id
                + "groupName TEXT," //年级名称
                + "provinceCode INTEGER,"//省份Code
                + "roleId INTEGER," //角色id
                + "schoolId INTEGER," //学校id
                + "city_name TEXT," //城市名称
                + "cNickname TEXT," //职务
                + "introduce TEXT," //介绍
                + "countyCode TEXT," //县区Code
                + "countyName TEXT," //县区名称
                + "city_code TEXT," //城市code
                + "platformClassId TEXT," //平台班级id
                + "typeId TEXT," //类型id
                + "role TEXT," //角色
                + "type TEXT,"
                + "classMasterNum TEXT," //班主任个数
                + "classHead TEXT," //头像
                + "schoolName TEXT" //学校名称
                + ");";

        /**
         * The query code uses only the constants below, so renaming a column means changing both
         * the CREATE string and its constant together.
         */
        public static final String DROP_TABLE_SQL = DROP_TABLE + TABLE_NAME;
        public static final String RECOREID = "record_id";//主键id
        public static final String CLASSID = "classId";//班级id
        public static final String CLASSNAME = "className";//班级名称
        public static final String GROUPID = "groupId";//年级id
        public static final String GROUPNAME = "groupName";//年级名称
        public static final String PROVINCECODE = "provinceCode";//省份code
        public static final String SCHOOLID = "schoolId";//学校id
        public static final String ROLEID = "roleId"; //角色
        public static final String CITY_NAME = "city_name";//城市名称
        public static final String CNIKENAME = "cNickname";//昵称
        public static final String INTRODUCE = "introduce";//介绍
        public static final String COUNTRYCODE = "countyCode";//县区code
        public static final String COUNTRYNAME = "countyName";//县区名称
        public static final String CITYCODE = "city_code";//城市code
        public static final String PLATFORMCLASSID = "platformClassId";//平台班级id
        public static final String TYPEID = "typeId";//类型id
        public static final String ROLE = "role";//角色
        public static final String TYPE = "type";
        public static final String CLASSMASTERNUMBER = "classMasterNum";//班主任个数
        public static final String CLASSHEAD = "classHead";//班级头像
        public static final String SCHOOLNAME = "schoolName";//学校名称
    }

    /**
     * 我的个性化应用表
     */
    public static interface MyPersonalAppTable {
        /**
         * Rows for the user's personal apps. insertMyPersonalApp keys them by pgroupId, while
         * insertMyPersonalApps appends without checking. childrenCombinatorialApp is a BLOB
         * holding the SerializableUtils byte form of the child app list, which getMyPersonalApps
         * reads back.
         */
        public static final String TABLE_NAME = "mypersonalapps";
        public static final String CREATE_TABLE_SQL = CREATE_TABLE + TABLE_NAME
                + "("
                + "record_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                + "logoUrl TEXT," //应用logo地址
                + "pgroupDesc TEXT," // 应用名称
                + "pgroupId INTEGER," // 移动门户组编号
                + "pgroupName TEXT,"
                + "platProvinceTerminalId INTEGER,"
                + "url TEXT,"
                + "userIdCount INTEGER," // 该应用拥有多少的用户帐号
                + "userScope INTEGER," // 当前登录用户拥有应用数量 -1为允许所有用户登录该应用
                + "status INTEGER,"//应用状态
                + "isCanShow INTEGER,"// 该属性代表是否应透显示到“我的个性化应用”
                + "isExpire INTEGER,"//应用是否过期
                + "childrenCombinatorialApp BLOB" + ");";


        public static final String DROP_TABLE_SQL = DROP_TABLE + TABLE_NAME;

        public static final String RECOREID = "record_id";//主键id
        public static final String LOGOURL = "logoUrl";//应用logo地址
        public static final String PGROUPDESC = "pgroupDesc";//应用名称
        public static final String PGROUPID = "pgroupId";//移动门户组编号
        public static final String PGROUPNAME = "pgroupName";
        public static final String PLATPROVINCETERMINALID = "platProvinceTerminalId";
        public static final String URL = "url";
        public static final String USERIDCOUNT = "userIdCount";//该应用拥有多少的用户帐号
        public static final String USERSCOPE = "userScope"; //当前登录用户拥有应用数量 -1为允许所有用户登录该应用
        public static final String STATUS = "status";//应用状态
        public static final String ISCANSHOW = "isCanShow";//该属性代表是否应透显示到“我的个性化应用”  -1
        public static final String ISEXPIRE = "isExpire";//应用是否过期 -1
        public static final String CHILDRENCOMBINATORIALAPP = "childrenCombinatorialApp";
    }

    /**
     * 资源库表，记录设置的资源链接地址
     */
    public static interface ResourceTable {
        /**
         * Holds the resource link settings as one row: insertResourceData updates every existing
         * row and inserts only when the table is empty.
         */
        public static final String TABLE_NAME = "resourcetable";
        public static final String CREATE_TABLE_SQL = CREATE_TABLE + TABLE_NAME
                + "("
                + "record_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                + "msyk_clientId_pro TEXT," //名师云课
                + "msyk_clientId_test TEXT,"
                + "msyk_pathUrl TEXT,"
                + "msyk_pathUr_subject TEXT,"
                + "kdjj_clientId_pro TEXT," //空中课堂
                + "kdjj_clientId_test TEXT,"
                + "kdjj_pathUrl TEXT,"
                + "kdjj_pathUrl_subject TEXT,"
                + "msdx_clientId_pro TEXT," //名师导学
                + "msdx_clientId_test TEXT,"
                + "msdx_pathUrl TEXT,"
                + "mxzy_pathUrl_pro TEXT," //名校资源
                + "mxzy_pathUrl_test TEXT"
                + ");";
        public static final String DROP_TABLE_SQL = DROP_TABLE + TABLE_NAME;

        public static final String RECOREID = "record_id";
        public static final String MSYK_CLIENTID_PRO = "msyk_clientId_pro";
        public static final String MSYK_CLIENTID_TEST = "msyk_clientId_test";
        public static final String MSYK_PATHURL = "msyk_pathUrl";
        public static final String MSYK_PATHURL_SUBJECT = "msyk_pathUr_subject";
        public static final String KDJJ_CLIENTID_PRO = "kdjj_clientId_pro";
        public static final String KDJJ_CLIENTID_TEST = "kdjj_clientId_test";
        public static final String KDJJ_PATHURL = "kdjj_pathUrl";
        public static final String KDJJ_PATHURL_SUBJECT = "kdjj_pathUrl_subject";
        public static final String MSDX_CLIENTID_PRO = "msdx_clientId_pro";
        public static final String MSDX_CLIENTID_TEST = "msdx_clientId_test";
        public static final String MSDX_PATHURL = "msdx_pathUrl";
        public static final String MXZY_PATHURL_PRO = "mxzy_pathUrl_pro";
        public static final String MXZY_PATHURL_TEST = "mxzy_pathUrl_test";

    }

    /**
     * 区域表
     */
    public static interface AreaTable {
        /**
         * Lookup table of areas, filled in bulk by insertArea and cleared by deleteArea. areaId
         * has no uniqueness constraint, so loading the same list twice leaves duplicate rows.
         */
        public static final String TABLE_NAME = "area";
        public static final String CREATE_TABLE_SQL = CREATE_TABLE + TABLE_NAME
                + "("
                + "record_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                + "areaId TEXT," //区域id
                + "areaCode TEXT," //区域编码
                + "areaName TEXT," //区域名称
                + "spellAll TEXT" //拼音
                + ");";
        public static final String DROP_TABLE_SQL = DROP_TABLE + TABLE_NAME;

        public static final String RECOREID = "record_id";
        public static final String AREAID = "areaId";
        public static final String AREACODE = "areaCode";
        public static final String AREANAME = "areaName";
        public static final String SPELLALL = "spellAll";
    }

    /**
     * 搜索
     */
    public static interface SearchHistory {
        /**
         * Append-only search log. record_id order is insertion order, and getAllSearchContent
         * relies on it to return the newest ten entries.
         */
        public static final String TABLE_NAME = "searchHistory";
        public static final String CREATE_TABLE_SQL = CREATE_TABLE + TABLE_NAME
                + "("
                + "record_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                + "searchContent TEXT"
                + ");";
        public static final String DROP_TABLE_SQL = DROP_TABLE + TABLE_NAME;

        public static final String RECOREID = "record_id";
        public static final String SEARCH_CONTENT = "searchContent";
        public static final String USER_ID = "user_id";
    }

    /**
     * 新即时通讯
     */
    public static interface IMMESSAGETable {
        /**
         * Chat messages. A conversation is identified either by groupId plus groupType (group
         * chats, groupType greater than 0) or by receiverId (single chats). extra holds the
         * fastjson text of a ChatMessageExtra, and createTime is the sort key that getIMMessage
         * uses for paging.
         */
        public static final String TABLE_NAME = "immessagetable";
        public static final String CREATE_TABLE_SQL = CREATE_TABLE + TABLE_NAME
                + "("
                + "record_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                + "msgId INTEGER," //消息id
                + "groupId INTEGER," //群组id
                + "groupType INTEGER," //群组类型
                + "receiverId TEXT," //目标人id
                + "extra TEXT," //额外信息
                + "createTime INTEGER," //创建时间
                + "content TEXT," //文本内容
                + "contentType INTEGER," //内容类型
                + "voiceTime INTEGER," //声音时长
                + "filePath TEXT," //文件路径
                + "inStatus INTEGER," //接收状态
                + "outStatus INTEGER," //发送状态
                + "inOutType INTEGER," //输入输出状态
                + "isRead INTEGER" //是否已读
                + ");";
        public static final String DROP_TABLE_SQL = DROP_TABLE + TABLE_NAME;

        public static final String RECOREID = "record_id";
        public static final String MSGID = "msgId";
        public static final String GROUPID = "groupId";
        public static final String GROUPTYPE = "groupType";
        public static final String RECEIVERID = "receiverId";
        public static final String EXTRA = "extra";
        public static final String CREATETIME = "createTime";
        public static final String CONTENT = "content";
        public static final String CONTENTTYPE = "contentType";
        public static final String VOICETIME = "voiceTime";
        public static final String FILEPATH = "filePath";
        public static final String INSTATUS = "inStatus";
        public static final String OUTSTATUS = "outStatus";
        public static final String INOUTTYPE = "inOutType";
        public static final String ISREAD = "isRead";
    }

    /**
     * 聊天列表
     */
    public static interface ChatTable {
        /**
         * One row per conversation in the chat list, matched the same two ways as messages:
         * groupId and groupType for groups, receiverId otherwise. unReadCnt is accumulated by
         * updateChat and reset to 0 by updateUnreadCnt.
         */
        public static final String TABLE_NAME = "chattable";
        public static final String CREATE_TABLE_SQL = CREATE_TABLE + TABLE_NAME
                + "("
                + "record_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                + "userName TEXT," //最后联系人
                + "groupId INTEGER," //群组id
                + "groupType INTEGER," //群组类型
                + "receiverId TEXT," //目标人id
                + "receiverRoleStr TEXT," //角色
                + "lastMsgTime INTEGER," //最后消息时间
                + "content TEXT," //文本内容
                + "userHead TEXT," //用户头像
                + "lastFailed INTEGER," //最后是否发送成功
                + "lastSender TEXT," //最后一条消息发送人
                + "unReadCnt INTEGER" //未读数量
                + ");";
        public static final String DROP_TABLE_SQL = DROP_TABLE + TABLE_NAME;

        public static final String RECOREID = "record_id";
        public static final String USERNAME = "userName";
        public static final String GROUPID = "groupId";
        public static final String GROUPTYPE = "groupType";
        public static final String RECEIVERID = "receiverId";
        public static final String RECEIVER_ROLES = "receiverRoleStr"; //用户角色
        public static final String LASTMSGTIME = "lastMsgTime";

        public static final String CONTENT = "content";
        public static final String USERHEAD = "userHead";
        public static final String LASTFAILED = "lastFailed";
        public static final String LASTSENDER = "lastSender";

        public static final String UNREADCNT = "unReadCnt";

    }

    /**
     * 聊天群
     */
    public static interface ChatGroupTable {
        /**
         * Chat group details, keyed by groupId through insertChatGroup's update-then-insert.
         */
        public static final String TABLE_NAME = "chatgroup";
        public static final String CREATE_TABLE_SQL = CREATE_TABLE + TABLE_NAME
                + "("
                + "record_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                + "groupId INTEGER,"
                + "groupName TEXT,"
                + "groupHead TEXT,"
                + "createTime INTEGER,"
                + "groupCode TEXT,"
                + "introduce TEXT,"
                + "isAdmin INTEGER,"
                + "groupNikeName TEXT,"
                + "groupType INTEGER"
                + ");";
        public static final String DROP_TABLE_SQL = DROP_TABLE + TABLE_NAME;

        public static final String RECOREID = "record_id";
        public static final String GROUPID = "groupId";
        public static final String GROUPNAME = "groupName";
        public static final String GROUPHEAD = "groupHead";
        public static final String CREATETIME = "createTime";
        public static final String GROUPCODE = "groupCode";

        public static final String INTRODUCE = "introduce";
        public static final String ISADMIN = "isAdmin";
        public static final String GROUPNIKENAME = "groupNikeName";
        public static final String GROUPTYPE = "groupType";

    }

    /**
     * 聊天群成员
     */
    public static interface ChatGroupMemberTable {
        /**
         * Group members scoped to the signed-in account: every query filters on curAccount, so two
         * accounts on one device keep separate member lists. A row is identified by userId,
         * groupId and curAccount together. isGroupM is written as 1 by insertChatGroupMember and
         * set to 0 by the two removal methods instead of deleting the row. groupId is TEXT here,
         * unlike the INTEGER groupId of the chat group table.
         */
        public static final String TABLE_NAME = "chatgroupmember";
        public static final String CREATE_TABLE_SQL = CREATE_TABLE + TABLE_NAME
                + "("
                + "record_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                + "account TEXT,"
                + "curAccount TEXT,"
                + "birthday TEXT,"
                + "headUrl TEXT,"
                + "integral INTEGER,"
                + "isFriends INTEGER,"
                + "groupId TEXT,"
                + "groupName TEXT,"
                + "remarkName TEXT,"
                + "mail TEXT,"
                + "nickName TEXT,"
                + "phone TEXT,"
                + "sex INTEGER,"
                + "trueName TEXT,"
                + "isGroupM INTEGER,"
                + "userId TEXT" + ")";
        public static final String DROP_TABLE_SQL = DROP_TABLE + TABLE_NAME;
        public static final String RECOREID = "record_id";//主键id
        public static final String ACCOUNT = "account";
        public static final String CURACCOUNT = "curAccount"; //当前用户
        public static final String BIRTHDAY = "birthday"; //用户生日
        public static final String GROUPID = "groupId";//分组id friends
        public static final String GROUPNAME = "groupName";//分组名称 friends
        public static final String HEADURL = "headUrl";//头像路径
        public static final String INTEGRAL = "integral";//积分
        public static final String ISFRIENDS = "isFriends";//是否为好友 1 表示好友
        public static final String MAIL = "mail";//邮箱
        public static final String NICKNAME = "nickName";//nickName
        public static final String PHONE = "phone";//phone number
        public static final String REMARKNAME = "remarkName";//备注
        public static final String SEX = "sex";//sex 0 女, 1 男
        public static final String TRUENAME = "trueName";//真实姓名
        public static final String USERID = "userId";
        public static final String ISGROUPM = "isGroupM";

    }

    /**
     * 班级通讯录
     */
    public static interface ClassContactGroupTable {
        /**
         * One row per class, keyed by classId. classContacts is a BLOB holding the serialized
         * ArrayList<GoodMan> of that class's contacts, so each insertClassContactGroup rewrites
         * the whole list.
         */
        public static final String TABLE_NAME = "classcontactgroup";
        public static final String CREATE_TABLE_SQL = CREATE_TABLE + TABLE_NAME
                + "("
                + "record_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                + "classId INTEGER,"//组id
                + "className TEXT," //组名称
                + "status TEXT," //状态
                + "count INTEGER," //个数
                + "classContacts BLOB" //内容
                + ");";
        public static final String DROP_TABLE_SQL = DROP_TABLE + TABLE_NAME;

        public static final String RECOREID = "record_id";
        public static final String CLASSID = "classId";
        public static final String CLASSNAME = "className";
        public static final String STATUS = "status";
        public static final String COUNT = "count";
        public static final String CLASSCONTACTS = "classContacts";
    }

    /**
     * 班级通讯录
     */
    public static interface ClassContactTable {
        /**
         * Unlike the other tables, this string has no IF NOT EXISTS, so it only succeeds on a
         * database that lacks the table; onUpgrade drops it before calling onCreate, which keeps
         * that true. userId, trueName and account hold Des3.encodeDB text, and so does position
         * when it is set. userId is declared INTEGER, but SQLite's type affinity keeps non-numeric
         * text as TEXT.
         */
        public static final String TABLE_NAME = "classcontact";
        public static final String CREATE_TABLE_SQL = "CREATE TABLE " + TABLE_NAME + "(" +
                "record_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "userId INTEGER," +
                "trueName TEXT," +
                "account TEXT," +
                "nickName TEXT," +
                "position TEXT," +
                "usertype INTEGER," +
                "userHead TEXT," +
                "classId INTEGER," +
                "className TEXT," +
                "phone TEXT" + ");";
        public static final String DROP_TABLE_SQL = DROP_TABLE + TABLE_NAME;

        public static final String RECOREID = "record_id";
        public static final String USERID = "userId";
        public static final String TRUENAME = "trueName";
        public static final String USERTYPE = "usertype";
        public static final String ACCOUNT = "account";
        public static final String CLASSID = "classId";
        public static final String CLASSNAME = "className";
        public static final String NICKNAME = "nickName";
        public static final String POSITION = "position";
        public static final String USERHEAD = "userHead";
        public static final String PHONE = "phone";
    }

    /**
     * Records file paths per dynamicId with an isUploaded flag. The flag starts at 1 in
     * insertDynamic and is changed to 2 by updateIsUploadedById.
     */
    public interface DynamicTable {
        public static final String TABLE_NAME = "dynamictable";
        public static final String CREATE_TABLE_SQL = CREATE_TABLE + TABLE_NAME + "("
                + "record_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                + "dynamicId TEXT,"
                + "filePath TEXT,"
                + "isUploaded INTEGER" + ");";
        public static final String DROP_TABLE_SQL = DROP_TABLE + TABLE_NAME;
        public static final String RECOREID = "record_id";
        public static final String DYNAMICID = "dynamicId";
        public static final String FILEPATH = "filePath";
        public static final String ISUPLOADED = "isUploaded";
    }

    /**
     * Opens nothing yet: SQLiteOpenHelper creates or upgrades the file named user_id +
     * DATABASE_NAME_NEW only on the first getReadableDatabase or getWritableDatabase call. The
     * constructor also deletes the file for old + DATABASE_NAME if it is present. For example, old
     * "42" with user_id "42" opens "42_xxt_new.db" and removes "42_xxt.db". A failure during the
     * delete is printed and doesn't stop construction.
     */
    public XXTDB(Context context, String old, String user_id) {
        super(context, user_id + DATABASE_NAME_NEW, null, DATABASE_VERSION);
        LogUtils.i("XXTDB数据库onCreate,XXTDB");
        try {
            //如果已经存在数据库旧版本，则删除
            File dbFile = context.getDatabasePath(old + DATABASE_NAME);
            if (dbFile.exists()) {
                dbFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs once, the first time the file is opened without a schema, and creates eleven tables in
     * one pass. The order of the statements doesn't matter because no table references another.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        LogUtils.i("XXTDB数据库onCreate,创建部分表");
        db.execSQL(UserClassTable.CREATE_TABLE_SQL);
        db.execSQL(MyPersonalAppTable.CREATE_TABLE_SQL);
        db.execSQL(AreaTable.CREATE_TABLE_SQL);
        db.execSQL(IMMESSAGETable.CREATE_TABLE_SQL);
        db.execSQL(ClassContactTable.CREATE_TABLE_SQL);
        db.execSQL(ClassContactGroupTable.CREATE_TABLE_SQL);
        db.execSQL(ChatTable.CREATE_TABLE_SQL);
        db.execSQL(ChatGroupMemberTable.CREATE_TABLE_SQL);
        db.execSQL(SearchHistory.CREATE_TABLE_SQL);
        db.execSQL(ChatGroupTable.CREATE_TABLE_SQL);
        db.execSQL(DynamicTable.CREATE_TABLE_SQL);
    }

    /**
     * Called when the stored version is below DATABASE_VERSION. It ignores both version numbers
     * and drops the same eleven tables onCreate makes before rebuilding them, so no row survives
     * an upgrade.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        LogUtils.i("XXTDB数据库版本升级,调用onUpgrade");
        db.execSQL(UserClassTable.DROP_TABLE_SQL);
        db.execSQL(MyPersonalAppTable.DROP_TABLE_SQL);
        db.execSQL(AreaTable.DROP_TABLE_SQL);
        db.execSQL(IMMESSAGETable.DROP_TABLE_SQL);
        db.execSQL(ClassContactTable.DROP_TABLE_SQL);
        db.execSQL(ClassContactGroupTable.DROP_TABLE_SQL);
        db.execSQL(SearchHistory.DROP_TABLE_SQL);
        db.execSQL(ChatTable.DROP_TABLE_SQL);
        db.execSQL(ChatGroupTable.DROP_TABLE_SQL);
        db.execSQL(ChatGroupMemberTable.DROP_TABLE_SQL);
        db.execSQL(DynamicTable.DROP_TABLE_SQL);
        onCreate(db);
    }


    /**
     * @param resourceBean 存储资源链接地址
     */
    public synchronized void insertResourceData(ResourceBean resourceBean) {
        // Only the msyk and kdjj columns are put into the values. The msdx and mxzy columns are
        // left out, so an update keeps their stored values and a first insert leaves them null.
        ContentValues cv = new ContentValues();
        cv.put(ResourceTable.MSYK_CLIENTID_PRO, resourceBean.getMsyk_clientId_pro());
        cv.put(ResourceTable.MSYK_CLIENTID_TEST, resourceBean.getMsyk_clientId_test());
        cv.put(ResourceTable.MSYK_PATHURL, resourceBean.getMsyk_pathUrl());
        cv.put(ResourceTable.MSYK_PATHURL_SUBJECT, resourceBean.getMsyk_pathUrl_subject());
        cv.put(ResourceTable.KDJJ_CLIENTID_PRO, resourceBean.getKdjj_clientId_pro());
        cv.put(ResourceTable.KDJJ_CLIENTID_TEST, resourceBean.getKdjj_clientId_test());
        cv.put(ResourceTable.KDJJ_PATHURL, resourceBean.getKdjj_pathUrl());
        cv.put(ResourceTable.KDJJ_PATHURL_SUBJECT, resourceBean.getKdjj_pathUrl_subject());

        SQLiteDatabase db = this.getWritableDatabase();

        LogUtils.d("插入数据库：" + cv);
        //首先执行更新，若更新记录数为0，则执行插入
        int i = db.update(ResourceTable.TABLE_NAME, cv, null, null);
        if (i == 0) {
            db.insert(ResourceTable.TABLE_NAME, null, cv);
        }

        db.close();
    }



    /**
     * 插入一条班级信息
     *
     * @param ui
     */
    public synchronized void insertUserClass(AnnouncementClass ui) {
        // The three name fields go through Des3.encodeDB inside one try. If encoding throws, the
        // columns not yet put are missing from the values: an update then keeps their old values
        // and an insert leaves them null. The remaining columns are stored exactly as given.
        ContentValues cv = new ContentValues();
        try {
            cv.put(UserClassTable.SCHOOLNAME, Des3.encodeDB(ui.getSchoolName()));
            cv.put(UserClassTable.CITY_NAME, Des3.encodeDB(ui.getCityName()));
            cv.put(UserClassTable.COUNTRYNAME, Des3.encodeDB(ui.getCountyName()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        cv.put(UserClassTable.CLASSID, ui.getClassId());
        cv.put(UserClassTable.CLASSNAME, ui.getClassName());
        cv.put(UserClassTable.GROUPID, ui.getGradeId());
        cv.put(UserClassTable.GROUPNAME, ui.getGradeName());
        cv.put(UserClassTable.PROVINCECODE, ui.getProvinceId());
        cv.put(UserClassTable.SCHOOLID, ui.getSchoolId());
        cv.put(UserClassTable.ROLEID, ui.getRoleId());
        cv.put(UserClassTable.CITYCODE, ui.getCityCode());
        cv.put(UserClassTable.CNIKENAME, ui.getcNickname());
        cv.put(UserClassTable.INTRODUCE, ui.getIntroduce());
        cv.put(UserClassTable.COUNTRYCODE, ui.getCountyCode());
        cv.put(UserClassTable.TYPEID, ui.getTypeId());
        cv.put(UserClassTable.ROLE, ui.getRole());
        cv.put(UserClassTable.PLATFORMCLASSID, ui.getPlatformClassId());
        cv.put(UserClassTable.TYPE, ui.getType());
        cv.put(UserClassTable.CLASSMASTERNUMBER, ui.getClassMasterNum());
        cv.put(UserClassTable.CLASSHEAD, ui.getClassHead());
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            //首先执行更新，若更新记录数为0，则执行插入
            int rowAffected = db.update(UserClassTable.TABLE_NAME, cv, UserClassTable.CLASSID + "=?", new String[]{String.valueOf(ui.getClassId())});
            if (rowAffected == 0) {
                db.insert(UserClassTable.TABLE_NAME, null, cv);
            }
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }

    /**
     * 获取用户对应班级
     *
     * @return ArrayList<AnnouncementClass>
     */
    public synchronized ArrayList<AnnouncementClass> getUserClasses() {
        // Returns every stored class in record_id order, which is insertion order. Of the encoded
        // columns only schoolName is read and decoded here; city and county names are not read,
        // and getUserClassById is the reader that decodes the city.
        ArrayList<AnnouncementClass> list = new ArrayList<AnnouncementClass>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = getReadableDatabase().query(UserClassTable.TABLE_NAME, null, null, null, null, null,
                UserClassTable.RECOREID);
        // The try covers the whole loop. An exception on one row, for example from Des3.decodeDB,
        // therefore ends the loop, and the list keeps only the rows read before it.
        try {
            while (cursor.moveToNext()) {
                AnnouncementClass classJson = new AnnouncementClass();
                classJson.setClassId(cursor.getLong(cursor.getColumnIndex(UserClassTable.CLASSID)));
                classJson.setClassName(cursor.getString(cursor.getColumnIndex(UserClassTable.CLASSNAME)));
                classJson.setGradeId(cursor.getLong(cursor.getColumnIndex(UserClassTable.GROUPID)));
                classJson.setGradeName(cursor.getString(cursor.getColumnIndex(UserClassTable.GROUPNAME)));
                classJson.setSchoolId(cursor.getLong(cursor.getColumnIndex(UserClassTable.SCHOOLID)));
                classJson.setSchoolName(Des3.decodeDB(cursor.getString(cursor.getColumnIndex(UserClassTable.SCHOOLNAME))));
                classJson.setProvinceId(cursor.getLong(cursor.getColumnIndex(UserClassTable.PROVINCECODE)));
                classJson.setRoleId(cursor.getInt(cursor.getColumnIndex(UserClassTable.ROLEID)));//角色id
                classJson.setClassMasterNum(cursor.getString(cursor.getColumnIndex(UserClassTable.CLASSMASTERNUMBER)));
                classJson.setType(cursor.getString(cursor.getColumnIndex(UserClassTable.TYPE)));
                classJson.setClassHead(cursor.getString(cursor.getColumnIndex(UserClassTable.CLASSHEAD)));
                list.add(classJson);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor != null) {
            cursor.close();
        }
        if (db != null)
            db.close();
        return list;
    }

    /**
     * 根据班级edu_class_id获取班级
     *
     * @return AnnouncementClass
     */
    public synchronized AnnouncementClass getUserClassById(String edu_class_id) {
        // Looks up by classId given as text. Because the column has INTEGER affinity, SQLite
        // applies numeric affinity to the bound string, so "1001" matches classId 1001. Returns
        // null when no row matches; with several rows for one classId, the lowest record_id wins.
        AnnouncementClass classJson = null;
        SQLiteDatabase db = this.getReadableDatabase();
        final Cursor c = db.query(UserClassTable.TABLE_NAME, null, UserClassTable.CLASSID + " =? ", new String[]{edu_class_id}, null, null,
                UserClassTable.RECOREID);
        if (c != null) {
            if (c.moveToFirst()) {
                classJson = new AnnouncementClass();
                classJson.setClassId(c.getLong(c.getColumnIndex(UserClassTable.CLASSID)));
                classJson.setClassName(c.getString(c.getColumnIndex(UserClassTable.CLASSNAME)));
                classJson.setGradeId(c.getLong(c.getColumnIndex(UserClassTable.GROUPID)));
                classJson.setGradeName(c.getString(c.getColumnIndex(UserClassTable.GROUPNAME)));
                classJson.setSchoolId(c.getLong(c.getColumnIndex(UserClassTable.SCHOOLID)));
                // Decoding is wrapped separately, so a stored value that fails to decode leaves
                // schoolName or cityName unset while the remaining fields below are still filled.
                try {
                    classJson.setSchoolName(Des3.decodeDB(c.getString(c.getColumnIndex(UserClassTable.SCHOOLNAME))));
                    classJson.setCityName(Des3.decodeDB(c.getString(c.getColumnIndex(UserClassTable.CITY_NAME))));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                classJson.setProvinceId(c.getLong(c.getColumnIndex(UserClassTable.PROVINCECODE)));
                classJson.setRoleId(c.getInt(c.getColumnIndex(UserClassTable.ROLEID)));
                classJson.setcNickname(c.getString(c.getColumnIndex(UserClassTable.CNIKENAME)));
                classJson.setRole(c.getString(c.getColumnIndex(UserClassTable.ROLE)));
                classJson.setIntroduce(c.getString(c.getColumnIndex(UserClassTable.INTRODUCE)));
                classJson.setClassHead(c.getString(c.getColumnIndex(UserClassTable.CLASSHEAD)));
            }
            c.close();
        }
        if (db != null)
            db.close();
        return classJson;
    }

    /**
     * 更新Class表某一条数据
     *
     * @param KeyString
     * @param where
     * @param newValue
     */
    public synchronized void upDateClassInfo(String KeyString, String where, String newValue) {
        // KeyString is used directly as the column name, so it must be one of the UserClassTable
        // column names, or the update throws for an unknown column. where is compared with
        // classId. The value is stored as a string without passing through Des3.encodeDB, whatever
        // column is named.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(KeyString, newValue);
        int ok = db.update(UserClassTable.TABLE_NAME, cv, UserClassTable.CLASSID + "=?", new String[]{where});
        LogUtils.d("devuser" + ok + "......");
        db.close();
    }

    /**
     * @param cg 插入班级群组成员
     */
    public synchronized void insertClassContactGroup(ClassContactGroup cg) {
        // The whole contact list is serialized into the classContacts BLOB, so a class's contacts
        // are always replaced together; classId is the upsert key.
        ContentValues cv = new ContentValues();
        cv.put(ClassContactGroupTable.CLASSID, cg.getClassId());
        cv.put(ClassContactGroupTable.CLASSNAME, cg.getClassName());
        cv.put(ClassContactGroupTable.STATUS, cg.getStatus());
        cv.put(ClassContactGroupTable.COUNT, cg.getCount());
        cv.put(ClassContactGroupTable.CLASSCONTACTS, SerializableUtils.toByteArray(cg.getClassContacts()));
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            //首先执行更新，若更新记录数为0，则执行插入
            int i = db.update(ClassContactGroupTable.TABLE_NAME, cv, ClassContactGroupTable.CLASSID + "=?", new String[]{String.valueOf(cg.getClassId())});
            if (i == 0) {
                db.insert(ClassContactGroupTable.TABLE_NAME, null, cv);
            }
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }

    /**
     * 更新班级群组状态
     */
    public synchronized void updataClassContactGroup(String classid, String status) {
        // Changes only the status column of the row for classid and leaves the other columns as
        // they are. When no row has that classid, nothing is written.
        ContentValues cv = new ContentValues();
        cv.put(ClassContactGroupTable.STATUS, status);
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            db.update(ClassContactGroupTable.TABLE_NAME, cv, ClassContactGroupTable.CLASSID + "=?", new String[]{classid});
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }

    /**
     * @return 获取班级群组成员
     */
    public synchronized ArrayList<ClassContactGroup> getClassContactGroup() {
        // Rebuilds every class group in record_id order, deserializing each classContacts BLOB
        // back into a list. The cast to ArrayList<GoodMan> is unchecked for its elements, so a
        // wrong element type only shows up when the elements are used.
        ArrayList<ClassContactGroup> list = new ArrayList<ClassContactGroup>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query(ClassContactGroupTable.TABLE_NAME, null, null, null, null, null,
                ClassContactGroupTable.RECOREID);
        try {
            while (cursor.moveToNext()) {
                ClassContactGroup ccg = new ClassContactGroup();
                ccg.setClassId(cursor.getLong(cursor.getColumnIndex(ClassContactGroupTable.CLASSID)));
                ccg.setClassName(cursor.getString(cursor.getColumnIndex(ClassContactGroupTable.CLASSNAME)));
                ccg.setStatus(cursor.getString(cursor.getColumnIndex(ClassContactGroupTable.STATUS)));
                ccg.setCount(cursor.getInt(cursor.getColumnIndex(ClassContactGroupTable.COUNT)));
                ccg.setClassContacts((ArrayList<GoodMan>) SerializableUtils
                        .formBytes(cursor.getBlob(cursor.getColumnIndex(ClassContactGroupTable.CLASSCONTACTS))));
                list.add(ccg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor != null) {
            cursor.close();
        }
        if (db != null) {
            db.close();
        }
        return list;
    }

    /**
     * @return 获取一条组员
     */
    public synchronized ClassContactGroup getClassContactGroupOne(String classid) {
        // Returns null when no row has that classid. When a row exists, the object is returned
        // even if reading its fields threw, keeping the fields that were set before the failure.
        ClassContactGroup ccg = null;
        SQLiteDatabase db = this.getReadableDatabase();
        final Cursor c = db.query(ClassContactGroupTable.TABLE_NAME, null, ClassContactGroupTable.CLASSID + " =? ", new String[]{classid}, null, null,
                ClassContactGroupTable.RECOREID);
        if (c != null) {
            if (c.moveToFirst()) {
                ccg = new ClassContactGroup();
                try {
                    ccg.setClassId(c.getLong(c.getColumnIndex(ClassContactGroupTable.CLASSID)));
                    ccg.setClassName(c.getString(c.getColumnIndex(ClassContactGroupTable.CLASSNAME)));
                    ccg.setStatus(c.getString(c.getColumnIndex(ClassContactGroupTable.STATUS)));
                    ccg.setCount(c.getInt(c.getColumnIndex(ClassContactGroupTable.COUNT)));
                    ccg.setClassContacts((ArrayList<GoodMan>) SerializableUtils
                            .formBytes(c.getBlob(c.getColumnIndex(ClassContactGroupTable.CLASSCONTACTS))));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            c.close();
        }
        if (db != null)
            db.close();
        return ccg;
    }

    /**
     * 聊天群表
     *
     * @param chatGroup
     */
    public synchronized void insertChatGroup(GroupDetail chatGroup) {
        // Upsert keyed by groupId, converted with String.valueOf for the where argument. Only the
        // columns put here are written.
        ContentValues cv = new ContentValues();
        cv.put(ChatGroupTable.GROUPID, chatGroup.getGroupId());
        cv.put(ChatGroupTable.GROUPNAME, chatGroup.getGroupName());
        cv.put(ChatGroupTable.GROUPHEAD, chatGroup.getGroupHead());
        cv.put(ChatGroupTable.CREATETIME, chatGroup.getCreateTime());
        cv.put(ChatGroupTable.GROUPCODE, chatGroup.getGroupCode());
        cv.put(ChatGroupTable.GROUPTYPE, chatGroup.getGroupType());
        cv.put(ChatGroupTable.ISADMIN, chatGroup.getIsAdmin());
        cv.put(ChatGroupTable.GROUPNIKENAME, chatGroup.getGroupNikeName());
        cv.put(ChatGroupTable.INTRODUCE, chatGroup.getIntroduce());
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            //首先执行更新，若更新记录数为0，则执行插入
            int i = db.update(ChatGroupTable.TABLE_NAME, cv, ChatGroupTable.GROUPID + "=?", new String[]{String.valueOf(chatGroup.getGroupId())});
            if (i == 0) {
                db.insert(ChatGroupTable.TABLE_NAME, null, cv);
            }
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }


    /**
     * The argument is compared with groupId, not with any user column. Returns null when no group
     * matches; if several rows match, the first in record_id order wins.
     */
    public synchronized GroupDetail getChatGroupById(String userId) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query(ChatGroupTable.TABLE_NAME, null,
                ChatGroupTable.GROUPID + " =? ", new String[]{userId}, null, null, ChatGroupTable.RECOREID);
        GroupDetail user = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                user = new GroupDetail();
                user.setGroupId(cursor.getLong(cursor.getColumnIndex(ChatGroupTable.GROUPID)));
                user.setGroupName(cursor.getString(cursor.getColumnIndex(ChatGroupTable.GROUPNAME)));
                user.setGroupHead(cursor.getString(cursor.getColumnIndex(ChatGroupTable.GROUPHEAD)));
                user.setGroupCode(cursor.getString(cursor.getColumnIndex(ChatGroupTable.GROUPCODE)));
                user.setGroupType(cursor.getInt(cursor.getColumnIndex(ChatGroupTable.GROUPTYPE)));
                user.setGroupNikeName(cursor.getString(cursor.getColumnIndex(ChatGroupTable.GROUPNIKENAME)));
                user.setIsAdmin(cursor.getInt(cursor.getColumnIndex(ChatGroupTable.ISADMIN)));
                user.setCreateTime(cursor.getLong(cursor.getColumnIndex(ChatGroupTable.CREATETIME)));
                user.setIntroduce(cursor.getString(cursor.getColumnIndex(ChatGroupTable.INTRODUCE)));
            }
            cursor.close();
        }
        if (db != null)
            db.close();
        return user;
    }


    /**
     * Deletes every chat group row whose groupId equals the argument. Member rows in the member
     * table are not touched here.
     */
    public synchronized void deleteChatGroup(String groupName) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(ChatGroupTable.TABLE_NAME, ChatGroupTable.GROUPID + "=?", new String[]{groupName});
        db.close();
    }

    /**
     * 返回所有聊天群
     *
     * @return
     */
    public synchronized ArrayList<GroupDetail> getChatGroup() {
        // Returns every chat group in record_id order. An exception on a row stops the loop and
        // returns the groups read up to that point.
        ArrayList<GroupDetail> list = new ArrayList<GroupDetail>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query(ChatGroupTable.TABLE_NAME, null, null, null, null, null,
                ChatGroupTable.RECOREID);
        try {
            while (cursor.moveToNext()) {
                GroupDetail chatGroup = new GroupDetail();
                chatGroup.setGroupId(cursor.getLong(cursor.getColumnIndex(ChatGroupTable.GROUPID)));
                chatGroup.setGroupName(cursor.getString(cursor.getColumnIndex(ChatGroupTable.GROUPNAME)));
                chatGroup.setGroupHead(cursor.getString(cursor.getColumnIndex(ChatGroupTable.GROUPHEAD)));
                chatGroup.setGroupCode(cursor.getString(cursor.getColumnIndex(ChatGroupTable.GROUPCODE)));
                chatGroup.setGroupType(cursor.getInt(cursor.getColumnIndex(ChatGroupTable.GROUPTYPE)));
                chatGroup.setGroupNikeName(cursor.getString(cursor.getColumnIndex(ChatGroupTable.GROUPNIKENAME)));
                chatGroup.setIsAdmin(cursor.getInt(cursor.getColumnIndex(ChatGroupTable.ISADMIN)));
                chatGroup.setCreateTime(cursor.getLong(cursor.getColumnIndex(ChatGroupTable.CREATETIME)));
                chatGroup.setIntroduce(cursor.getString(cursor.getColumnIndex(ChatGroupTable.INTRODUCE)));
                list.add(chatGroup);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor != null) {
            cursor.close();
        }
        if (db != null)
            db.close();
        return list;
    }

    /**
     * 群成员表
     *
     * @param account
     * @param curAccount
     */
    public synchronized void insertChatGroupMember(Friends account, String curAccount) {
        // Looks up the existing row first through getChatGroupMember, which opens and closes its
        // own database handle. Java's synchronized is reentrant, so this nested call doesn't
        // block. The + "" turns the user id into text so it matches the TEXT userId column.
        Friends friend = getChatGroupMember(account.getUserId() + "", account.getGroupId(), curAccount);
        ContentValues cv = new ContentValues();
        cv.put(ChatGroupMemberTable.ACCOUNT, account.getAccount());
        cv.put(ChatGroupMemberTable.CURACCOUNT, curAccount);
        cv.put(ChatGroupMemberTable.BIRTHDAY, account.getBirthday());
        cv.put(ChatGroupMemberTable.INTEGRAL, account.getIntegral());
        cv.put(ChatGroupMemberTable.MAIL, account.getMail());
        cv.put(ChatGroupMemberTable.NICKNAME, account.getNickName());
        cv.put(ChatGroupMemberTable.PHONE, account.getPhone());
        cv.put(ChatGroupMemberTable.SEX, account.getSex());
        cv.put(ChatGroupMemberTable.TRUENAME, account.getTrueName());
        cv.put(ChatGroupMemberTable.USERID, account.getUserId());
        cv.put(ChatGroupMemberTable.GROUPID, account.getGroupId());
        cv.put(ChatGroupMemberTable.GROUPNAME, account.getGroupName());
        cv.put(ChatGroupMemberTable.HEADURL, account.getHeadUrl());
        cv.put(ChatGroupMemberTable.REMARKNAME, account.getRemarkName());
        cv.put(ChatGroupMemberTable.ISFRIENDS, account.getIsFriends());
        // isGroupM 1 marks the member as current. The removal methods later set it to 0 instead of
        // deleting, so a member written here again flips back to 1 through the update branch.
        cv.put(ChatGroupMemberTable.ISGROUPM, 1);
        SQLiteDatabase db = this.getWritableDatabase();
        // Insert or update is chosen from the lookup result, not from an update's row count, using
        // the same three key columns the lookup used.
        if(friend == null)
        {
            db.insert(ChatGroupMemberTable.TABLE_NAME, null, cv);
        }else {
            db.update(ChatGroupMemberTable.TABLE_NAME, cv, ChatGroupMemberTable.USERID + "=?  and " + ChatGroupMemberTable.GROUPID + "=? and " + ChatGroupMemberTable.CURACCOUNT + "=?", new String[]{account.getUserId() + "", account.getGroupId(), curAccount});
        }

        if (db != null) {
            db.close();
        }
    }

    /**
     * 群成员表
     *
     * @param itemID
     */
    public synchronized Friends getChatGroupMember(String itemID, String gID, String curAccount) {
        // Returns the first row matching userId, groupId and curAccount, built by
        // Friends.fromCursor. Returns null when nothing matches or fromCursor throws. A return
        // from inside the loop still runs the finally block, which closes the cursor and the
        // database.
        SQLiteDatabase db = this.getReadableDatabase();
        final Cursor cursor = getReadableDatabase().query(ChatGroupMemberTable.TABLE_NAME, null,
                ChatGroupMemberTable.USERID + "=? and " + ChatGroupMemberTable.GROUPID + "=? and " + ChatGroupMemberTable.CURACCOUNT + "=?", new String[]{itemID, gID, curAccount}, null, null, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    return Friends.fromCursor(cursor);
                }
            } catch (Exception e) {
            } finally {
                cursor.close();
                db.close();
            }
        } else {
            db.close();
        }
        return null;
    }

    /**
     * Returns the members of groupId for curAccount. With a non-empty isGroupm, only rows whose
     * isGroupM equals it are kept; for example "1" gives the current members. With null or empty
     * isGroupm, every row for the group comes back, including rows set to 0. An exception in the
     * second loop ends it and keeps the members read so far.
     */
    public synchronized List<Friends> getGroupMembers(String groupId, String curAccount, String isGroupm) {
        SQLiteDatabase db = this.getReadableDatabase();
        final Cursor cursor = db.query(ChatGroupMemberTable.TABLE_NAME, null,
                ChatGroupMemberTable.GROUPID + "=? and " + ChatGroupMemberTable.CURACCOUNT + "=?", new String[]{String.valueOf(groupId), curAccount}, null, null, null);

        try {
            while (cursor.moveToNext()) {
                Friends.fromCursor(cursor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor != null) {
            cursor.close();
        }

        final Cursor cursors;
        if (!TextUtils.isEmpty(isGroupm)) {
            cursors = db.query(ChatGroupMemberTable.TABLE_NAME, null,
                    ChatGroupMemberTable.GROUPID + "=? and " + ChatGroupMemberTable.ISGROUPM + "=? and " + ChatGroupMemberTable.CURACCOUNT + "=?", new String[]{String.valueOf(groupId), isGroupm, curAccount}, null, null, null);
        } else {
            cursors = db.query(ChatGroupMemberTable.TABLE_NAME, null,
                    ChatGroupMemberTable.GROUPID + "=? and " + ChatGroupMemberTable.CURACCOUNT + "=?", new String[]{String.valueOf(groupId), curAccount}, null, null, null);
        }

        List<Friends> friends = new ArrayList<>();
        try {
            while (cursors.moveToNext()) {
                Friends friend = Friends.fromCursor(cursors);
                friends.add(friend);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursors != null) {
            cursors.close();
        }

        if (db != null)
            db.close();
        return friends;
    }

    /**
     * Doesn't delete rows: it reads the current members (isGroupM "1") and rewrites each one with
     * isGroupM 0, keeping its other columns as read. When the group has no current members it
     * returns at once, without opening the database for writing.
     */
    public synchronized void deleteGroupMembers(String groupId, String curAccount) {

        List<Friends> friends = getGroupMembers(groupId, curAccount, "1");

        if (friends == null || friends.size() <= 0) return;

        SQLiteDatabase db = this.getWritableDatabase();


        if (friends != null && friends.size() > 0) {

            for (Friends friend : friends) {
                ContentValues cv = new ContentValues();
                cv.put(ChatGroupMemberTable.ACCOUNT, friend.getAccount());
                cv.put(ChatGroupMemberTable.CURACCOUNT, curAccount);
                cv.put(ChatGroupMemberTable.BIRTHDAY, friend.getBirthday());
                cv.put(ChatGroupMemberTable.INTEGRAL, friend.getIntegral());
                cv.put(ChatGroupMemberTable.MAIL, friend.getMail());
                cv.put(ChatGroupMemberTable.NICKNAME, friend.getNickName());
                cv.put(ChatGroupMemberTable.PHONE, friend.getPhone());
                cv.put(ChatGroupMemberTable.SEX, friend.getSex());
                cv.put(ChatGroupMemberTable.TRUENAME, friend.getTrueName());
                cv.put(ChatGroupMemberTable.USERID, friend.getUserId());
                cv.put(ChatGroupMemberTable.GROUPID, friend.getGroupId());
                cv.put(ChatGroupMemberTable.GROUPNAME, friend.getGroupName());
                cv.put(ChatGroupMemberTable.HEADURL, friend.getHeadUrl());
                cv.put(ChatGroupMemberTable.REMARKNAME, friend.getRemarkName());
                cv.put(ChatGroupMemberTable.ISFRIENDS, friend.getIsFriends());
                cv.put(ChatGroupMemberTable.ISGROUPM, 0);
                // Each row is matched by the member's userId, the groupId argument and curAccount,
                // so only this account's copy of the membership changes.
                db.update(ChatGroupMemberTable.TABLE_NAME, cv, ChatGroupMemberTable.USERID + "=?  and " + ChatGroupMemberTable.GROUPID + "=? and " + ChatGroupMemberTable.CURACCOUNT + "=?", new String[]{friend.getUserId() + "", groupId, curAccount});
            }

            db.close();
        }
    }

    /**
     * Unlike the group-level removal, this really deletes rows: every member row stored for
     * curAccount, across all groups, including rows already marked 0.
     */
    public synchronized void deleteAllGroupMembers(String curAccount) {

        SQLiteDatabase db = this.getWritableDatabase();

        db.delete(ChatGroupMemberTable.TABLE_NAME, ChatGroupMemberTable.CURACCOUNT + "=?", new String[]{curAccount});
        db.close();
    }

    /**
     * Marks one member as removed by writing isGroupM 0. If several rows match, the last one read
     * is used; if none matches, nothing is written. The handle from getReadableDatabase is reused
     * for the update, which works because that call normally returns a writable database.
     */
    public synchronized void deleteOneGroupMember(String groupId, String userId, String curAccount) {

        SQLiteDatabase db = this.getReadableDatabase();
        final Cursor cursor = db.query(ChatGroupMemberTable.TABLE_NAME, null,
                ChatGroupMemberTable.GROUPID + "=? and " + ChatGroupMemberTable.USERID + "=? and " + ChatGroupMemberTable.CURACCOUNT + "=?", new String[]{String.valueOf(groupId), userId, curAccount}, null, null, null);
        Friends friend = null;
        try {
            while (cursor.moveToNext()) {
                friend = Friends.fromCursor(cursor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor != null) {
            cursor.close();
        }

        if (friend != null) {
            LogUtils.e("踢出成员=" + friend.toString());
            ContentValues cv = new ContentValues();
            cv.put(ChatGroupMemberTable.ACCOUNT, friend.getAccount());
            cv.put(ChatGroupMemberTable.CURACCOUNT, curAccount);
            cv.put(ChatGroupMemberTable.BIRTHDAY, friend.getBirthday());
            cv.put(ChatGroupMemberTable.INTEGRAL, friend.getIntegral());
            cv.put(ChatGroupMemberTable.MAIL, friend.getMail());
            cv.put(ChatGroupMemberTable.NICKNAME, friend.getNickName());
            cv.put(ChatGroupMemberTable.PHONE, friend.getPhone());
            cv.put(ChatGroupMemberTable.SEX, friend.getSex());
            cv.put(ChatGroupMemberTable.TRUENAME, friend.getTrueName());
            cv.put(ChatGroupMemberTable.USERID, friend.getUserId());
            cv.put(ChatGroupMemberTable.GROUPID, friend.getGroupId());
            cv.put(ChatGroupMemberTable.GROUPNAME, friend.getGroupName());
            cv.put(ChatGroupMemberTable.HEADURL, friend.getHeadUrl());
            cv.put(ChatGroupMemberTable.REMARKNAME, friend.getRemarkName());
            cv.put(ChatGroupMemberTable.ISFRIENDS, friend.getIsFriends());
            cv.put(ChatGroupMemberTable.ISGROUPM, 0);
            db.update(ChatGroupMemberTable.TABLE_NAME, cv, ChatGroupMemberTable.USERID + "=?  and " + ChatGroupMemberTable.GROUPID + "=? and " + ChatGroupMemberTable.CURACCOUNT + "=?", new String[]{friend.getUserId() + "", groupId, curAccount});
        }
        db.close();
    }

    /**
     * 班级成员表
     *
     * @param classUsers
     */
    public synchronized void insertClassContact(ClassUsers classUsers) {
        // userId, trueName and account are always passed through Des3.encodeDB. position is
        // encoded only when it is non-empty, so an empty position leaves the column out. A phone
        // longer than 11 characters is stored as given, and a shorter one is encoded. If an encode
        // throws, the puts after it in this block are skipped.
        ContentValues cv = new ContentValues();
        try {
            cv.put(ClassContactTable.USERID, Des3.encodeDB(String.valueOf(classUsers.getUserId())));
            cv.put(ClassContactTable.TRUENAME, Des3.encodeDB(classUsers.getTrueName()));
            cv.put(ClassContactTable.ACCOUNT, Des3.encodeDB(classUsers.getUserName()));
            if (!TextUtils.isEmpty(classUsers.getPosition())) {
                cv.put(ClassContactTable.POSITION, Des3.encodeDB(classUsers.getPosition()));
            }
            if (!TextUtils.isEmpty(classUsers.getUserPhone())) {
                if (classUsers.getUserPhone().length() > 11) {
                    cv.put(ClassContactTable.PHONE, classUsers.getUserPhone());
                } else {
                    cv.put(ClassContactTable.PHONE, Des3.encodeDB(classUsers.getUserPhone()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        cv.put(ClassContactTable.USERHEAD, classUsers.getUserHeader());
        cv.put(ClassContactTable.NICKNAME, classUsers.getNickName());
        cv.put(ClassContactTable.CLASSNAME, classUsers.getUserClassName());
        cv.put(ClassContactTable.CLASSID, classUsers.getUserClassId());
        cv.put(ClassContactTable.USERTYPE, classUsers.getUserType());
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            //首先执行更新，若更新记录数为0，则执行插入
            int i = db.update(ClassContactTable.TABLE_NAME, cv, ClassContactTable.CLASSID + "=? and " + ClassContactTable.USERID + "=? ",
                    new String[]{String.valueOf(classUsers.getUserClassId()), Des3.encodeDB(String.valueOf(classUsers.getUserId()))});
            if (i == 0) {
                db.insert(ClassContactTable.TABLE_NAME, null, cv);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }

    /**
     * 根据用户id获取班级成员
     *
     * @param userId
     */
    public synchronized ClassUsers getClassUserByUserId(String userId) {
        // Finds a contact by user id across all classes. When the user is in several classes, the
        // first row in record_id order wins; null comes back when nothing matches.
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            // The argument is encoded before the lookup. If encoding throws, the argument is used
            // unchanged.
            userId = Des3.encodeDB(userId);
        } catch (Exception e) {

        }
        Cursor cursor = db.query(ClassContactTable.TABLE_NAME, null,
                ClassContactTable.USERID + "=? ", new String[]{userId}, null, null, ClassContactTable.RECOREID);
        ClassUsers user = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                user = new ClassUsers();
                try {
                    // The stored userId is decoded and parsed as a long. A failure here skips the
                    // remaining fields in this try, but nickname, header, class name, class id and
                    // type are still filled below.
                    user.setUserId(Long.parseLong(Des3.decodeDB(String.valueOf(cursor.getString(cursor.getColumnIndex(ClassContactTable.USERID))))));
                    user.setTrueName(Des3.decodeDB(cursor.getString(cursor.getColumnIndex(ClassContactTable.TRUENAME))));
                    user.setPosition(Des3.decodeDB(cursor.getString(cursor.getColumnIndex(ClassContactTable.POSITION))));
                    user.setUserName(Des3.decodeDB(cursor.getString(cursor.getColumnIndex(ClassContactTable.ACCOUNT))));
                    String encodeStr1 = cursor.getString(cursor.getColumnIndex(ClassContactTable.PHONE));
                    if (!TextUtils.isEmpty(encodeStr1)) {
                        // A stored phone longer than 11 characters is treated as encoded and
                        // decoded. A shorter value is returned exactly as stored.
                        if (encodeStr1.length() > 11) {
                            user.setUserPhone(Des3.decodeDB(encodeStr1));
                        } else {
                            user.setUserPhone(encodeStr1);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                user.setNickName(cursor.getString(cursor.getColumnIndex(ClassContactTable.NICKNAME)));
                user.setUserHeader(cursor.getString(cursor.getColumnIndex(ClassContactTable.USERHEAD)));
                user.setUserClassName(cursor.getString(cursor.getColumnIndex(ClassContactTable.CLASSNAME)));
                user.setUserClassId(cursor.getLong(cursor.getColumnIndex(ClassContactTable.CLASSID)));
                user.setUserType(cursor.getInt(cursor.getColumnIndex(ClassContactTable.USERTYPE)));
            }
            cursor.close();
        }
        if (db != null)
            db.close();
        return user;
    }

    /**
     * 返回所有班级成员
     *
     * @return
     */
    public synchronized List<ClassUsers> getClassContact(long classId, long userCurId, boolean noCur) {
        // Returns the contacts of one class in record_id order. When noCur is true, the row whose
        // decoded userId equals userCurId is left out; for example, classId 7 with userCurId 100
        // returns every member of class 7 except user 100. When noCur is false, userCurId is
        // ignored.
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query(ClassContactTable.TABLE_NAME, null, ClassContactTable.CLASSID + "=? ",
                new String[]{String.valueOf(classId)}, null, null, ClassContactTable.RECOREID);
        List<ClassUsers> list = new ArrayList<ClassUsers>();
        try {
            while (cursor.moveToNext()) {
                ClassUsers classUser = new ClassUsers();
                // Decoding errors here aren't caught per row: any failure ends the whole loop, and
                // the list keeps only the earlier rows.
                classUser.setUserId(Long.parseLong(Des3.decodeDB(String.valueOf(cursor.getString(cursor.getColumnIndex(ClassContactTable.USERID))))));
                classUser.setTrueName(Des3.decodeDB(cursor.getString(cursor.getColumnIndex(ClassContactTable.TRUENAME))));
                classUser.setPosition(Des3.decodeDB(cursor.getString(cursor.getColumnIndex(ClassContactTable.POSITION))));
                classUser.setUserName(Des3.decodeDB(cursor.getString(cursor.getColumnIndex(ClassContactTable.ACCOUNT))));
                String encodeStr = cursor.getString(cursor.getColumnIndex(ClassContactTable.PHONE));
                if (!TextUtils.isEmpty(encodeStr)) {
                    if (encodeStr.length() > 11) {
                        classUser.setUserPhone(Des3.decodeDB(encodeStr));
                    } else {
                        classUser.setUserPhone(encodeStr);
                    }
                }
                classUser.setNickName(cursor.getString(cursor.getColumnIndex(ClassContactTable.NICKNAME)));
                classUser.setUserHeader(cursor.getString(cursor.getColumnIndex(ClassContactTable.USERHEAD)));
                classUser.setUserClassName(cursor.getString(cursor.getColumnIndex(ClassContactTable.CLASSNAME)));
                classUser.setUserType(cursor.getInt(cursor.getColumnIndex(ClassContactTable.USERTYPE)));
                classUser.setUserClassId(cursor.getLong(cursor.getColumnIndex(ClassContactTable.CLASSID)));
                if (noCur) {
                    if (classUser.getUserId() != userCurId) {
                        list.add(classUser);
                    }
                } else {
                    list.add(classUser);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor != null) {
            cursor.close();
        }
        if (db != null) {
            db.close();
        }
        return list;
    }

    /**
     * 搜索班级成员
     *
     * @param userType 用户类型，0为不限
     * @return
     */
    public synchronized List<ClassUsers> searchIMContact(int userType, String trueName) {
        // trueName is encoded before searching, so LIKE runs against the stored encoded text: a
        // hit needs the encoded form of the term to appear inside the encoded name. If encoding
        // throws, the raw term is used instead.
        try {
            trueName = Des3.encodeDB(trueName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = this.getReadableDatabase();
        String sql;
        String[] args;
        // userType 0 means any type. The four branches cover the type filter on or off and the
        // name filter on or off, and a null trueName at this point drops the LIKE clause. For
        // example, userType 2 with a name gives "usertype= ? and trueName like ?", bound to "2"
        // and to the encoded term wrapped in %.
        if (userType == 0) {
            if (trueName == null) {
                sql = "select * from " + ClassContactTable.TABLE_NAME;
                args = new String[]{};
            } else {
                sql = "select * from " + ClassContactTable.TABLE_NAME + " where trueName like ?";
                args = new String[]{"%" + trueName + "%"};
            }
        } else {
            if (trueName == null) {
                sql = "select * from " + ClassContactTable.TABLE_NAME + " where usertype= ?";
                args = new String[]{String.valueOf(userType)};
            } else {
                sql = "select * from " + ClassContactTable.TABLE_NAME + " where usertype= ? and trueName like ?";
                args = new String[]{String.valueOf(userType), "%" + trueName + "%"};
            }
        }
        Cursor cursor = db.rawQuery(sql, args);
        List<ClassUsers> list = new ArrayList<ClassUsers>();
        try {
            while (cursor.moveToNext()) {
                ClassUsers classUser = new ClassUsers();
                classUser.setUserId(Long.parseLong(Des3.decodeDB(String.valueOf(cursor.getString(cursor.getColumnIndex(ClassContactTable.USERID))))));
                classUser.setTrueName(Des3.decodeDB(cursor.getString(cursor.getColumnIndex(ClassContactTable.TRUENAME))));
                String position = cursor.getString(cursor.getColumnIndex(ClassContactTable.POSITION));
                // A missing position becomes an empty string here rather than being passed to
                // Des3.decodeDB.
                if (position == null) {
                    classUser.setPosition("");
                } else {
                    classUser.setPosition(Des3.decodeDB(position));
                }
                classUser.setNickName(cursor.getString(cursor.getColumnIndex(ClassContactTable.NICKNAME)));
                classUser.setUserName(Des3.decodeDB(cursor.getString(cursor.getColumnIndex(ClassContactTable.ACCOUNT))));
                classUser.setUserHeader(cursor.getString(cursor.getColumnIndex(ClassContactTable.USERHEAD)));
                String encodeStr = cursor.getString(cursor.getColumnIndex(ClassContactTable.PHONE));
                if (!TextUtils.isEmpty(encodeStr)) {
                    if (encodeStr.length() > 11) {
                        classUser.setUserPhone(Des3.decodeDB(encodeStr));
                    } else {
                        classUser.setUserPhone(encodeStr);
                    }
                }
                classUser.setUserClassName(cursor.getString(cursor.getColumnIndex(ClassContactTable.CLASSNAME)));
                classUser.setUserType(cursor.getInt(cursor.getColumnIndex(ClassContactTable.USERTYPE)));
                classUser.setUserClassId(cursor.getLong(cursor.getColumnIndex(ClassContactTable.CLASSID)));
                list.add(classUser);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor != null) {
            cursor.close();
        }
        if (db != null) {
            db.close();
        }
        return list;
    }

    /**
     * 删除所有班级成员
     *
     */
    public synchronized void deleteIMContact() {
        // Clears the class contact table for every class at once. The serialized contact lists in
        // the class group table are stored separately and stay.
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            db.delete(ClassContactTable.TABLE_NAME, null, null);
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }

    /**
     * 获得地区
     *
     * @param areaId
     * @return
     */
    public synchronized String getAreaName(String areaId) {
        // Returns the areaName of the last matching row in record_id order, or null when areaId is
        // unknown. The ChooseArea built in the loop is discarded and only the name is kept. The
        // order-by uses ChatTable.RECOREID, which names the same column, record_id.
        String ChooseName = null;
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query(AreaTable.TABLE_NAME, null, AreaTable.AREAID + "=?", new String[]{areaId}, null, null,
                ChatTable.RECOREID);
        try {
            while (cursor.moveToNext()) {
                ChooseArea area = new ChooseArea();
                area.setAreaId(cursor.getString(cursor.getColumnIndex(AreaTable.AREAID)));
                area.setAreaName(cursor.getString(cursor.getColumnIndex(AreaTable.AREANAME)));
                area.setAreaCode(cursor.getString(cursor.getColumnIndex(AreaTable.AREACODE)));
                area.setSpellAll(cursor.getString(cursor.getColumnIndex(AreaTable.SPELLALL)));
                ChooseName = cursor.getString(cursor.getColumnIndex(AreaTable.AREANAME));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor != null) {
            cursor.close();
        }
        if (db != null) {
            db.close();
        }
        return ChooseName;

    }

    /**
     * 获得地区
     *
     * @param areaId
     * @return
     */
    public synchronized ChooseArea getAreaId(String areaId) {
        // Returns the whole ChooseArea for an areaId, taking the last matching row when there are
        // duplicates, or null when none matches.
        ChooseArea unit = null;
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query(AreaTable.TABLE_NAME, null, AreaTable.AREAID + "=?", new String[]{areaId}, null, null,
                ChatTable.RECOREID);
        try {
            while (cursor.moveToNext()) {
                unit = new ChooseArea();
                unit.setAreaId(cursor.getString(cursor.getColumnIndex(AreaTable.AREAID)));
                unit.setAreaName(cursor.getString(cursor.getColumnIndex(AreaTable.AREANAME)));
                unit.setAreaCode(cursor.getString(cursor.getColumnIndex(AreaTable.AREACODE)));
                unit.setSpellAll(cursor.getString(cursor.getColumnIndex(AreaTable.SPELLALL)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor != null) {
            cursor.close();
        }
        if (db != null) {
            db.close();
        }
        return unit;

    }

    /**
     * 根据名称获取Id
     *
     * @param areaName
     * @return
     */
    public synchronized ChooseArea getArea(String areaName) {
        // Looks up by exact areaName rather than by id. With duplicates, the last row in record_id
        // order is returned; with no match, null.
        ChooseArea unit = null;
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query(AreaTable.TABLE_NAME, null, AreaTable.AREANAME + "=?", new String[]{areaName}, null, null,
                ChatTable.RECOREID);
        try {
            while (cursor.moveToNext()) {
                unit = new ChooseArea();
                unit.setAreaId(cursor.getString(cursor.getColumnIndex(AreaTable.AREAID)));
                unit.setAreaName(cursor.getString(cursor.getColumnIndex(AreaTable.AREANAME)));
                unit.setAreaCode(cursor.getString(cursor.getColumnIndex(AreaTable.AREACODE)));
                unit.setSpellAll(cursor.getString(cursor.getColumnIndex(AreaTable.SPELLALL)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor != null) {
            cursor.close();
        }
        if (db != null) {
            db.close();
        }
        return unit;
    }

    /**
     * Inserts every area inside one transaction and returns 1. If anything throws,
     * setTransactionSuccessful is never reached, so endTransaction in finally rolls the whole
     * batch back and 0 is returned; a null list throws inside the try and also gives 0. Rows are
     * appended without checking for existing areaIds.
     */
    public synchronized int insertArea(ArrayList<ChooseArea> areas) {
        SQLiteDatabase db = getWritableDatabase();
        try {
            db.beginTransaction();
            for (int i = 0; i < areas.size(); i++) {
                final ChooseArea unit = areas.get(i);
                ContentValues values = new ContentValues();
                values.put(AreaTable.AREAID, unit.getAreaId());
                values.put(AreaTable.AREACODE, unit.getAreaCode());
                values.put(AreaTable.AREANAME, unit.getAreaName());
                values.put(AreaTable.SPELLALL, unit.getSpellAll());
                db.insert(AreaTable.TABLE_NAME, null, values);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            if (db != null) {
                // endTransaction is called only while a transaction is open. If beginTransaction
                // itself failed there is nothing to end, and calling endTransaction anyway would
                // throw.
                if (db.inTransaction()) {
                    db.endTransaction();
                }
                db.close();
            }
        }
        return 1;
    }


    /**
     * Deletes all area rows and returns how many were removed.
     */
    public synchronized long deleteArea() {
        long count = getWritableDatabase().delete(AreaTable.TABLE_NAME, null, null);
        getWritableDatabase().close();
        return count;
    }

    /**
     * 搜索历史
     *
     * @param search
     */
    public synchronized void insertSearch(String search) {
        // Appends the term on every call, so the same text can be stored more than once, and
        // getAllSearchContent then lists each copy.
        ContentValues cv = new ContentValues();
        cv.put(SearchHistory.SEARCH_CONTENT, search);
        SQLiteDatabase db = getWritableDatabase();
        db.insert(SearchHistory.TABLE_NAME, null, cv);
        db.close();
    }

    /**
     * 删除历史
     *
     * @param content
     */
    public synchronized void deleteSearch(String content) {
        // Removes every row whose text equals content exactly, so all duplicate copies disappear
        // together.
        SQLiteDatabase db = getWritableDatabase();
        db.delete(SearchHistory.TABLE_NAME, SearchHistory.SEARCH_CONTENT + "=?", new String[]{content});
        db.close();
    }

    /**
     * Returns at most ten terms, newest first: rows are sorted by record_id descending, and "limit
     * 0,10" means offset 0, count 10. An empty table gives an empty list.
     */
    public synchronized List<String> getAllSearchContent() {
        List<String> list = new ArrayList<String>();
        String sql = "select * from " + SearchHistory.TABLE_NAME + " order by " + SearchHistory.RECOREID + " desc " + " limit " + "0,10";
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            String searchContent = cursor.getString(cursor.getColumnIndex(SearchHistory.SEARCH_CONTENT));
            list.add(searchContent);
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * Empties the search history table completely.
     */
    public synchronized void deleteAllSearch() {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(SearchHistory.TABLE_NAME, null, null);
        db.close();
    }

    /**
     * 获取所有个性化应用
     *
     * @return
     */
    public synchronized ArrayList<CombinatorialApp> getMyPersonalApps() {
        // Returns every personal app in record_id order and deserializes each child list from its
        // BLOB into a raw ArrayList. An exception on a row ends the loop and returns the apps read
        // so far.
        ArrayList<CombinatorialApp> list = new ArrayList<CombinatorialApp>();
        Cursor cursor = getReadableDatabase().query(MyPersonalAppTable.TABLE_NAME, null, null, null, null, null,
                MyPersonalAppTable.RECOREID);
        try {
            while (cursor.moveToNext()) {
                CombinatorialApp classJson = new CombinatorialApp();
                classJson.setLogoUrl(cursor.getString(cursor.getColumnIndex(MyPersonalAppTable.LOGOURL)));
                classJson.setPgroupDesc(cursor.getString(cursor.getColumnIndex(MyPersonalAppTable.PGROUPDESC)));
                classJson.setPgroupId(cursor.getLong(cursor.getColumnIndex(MyPersonalAppTable.PGROUPID)));
                classJson.setPgroupName(cursor.getString(cursor.getColumnIndex(MyPersonalAppTable.PGROUPNAME)));
                classJson.setPlatProvinceTerminalId(cursor.getInt(cursor.getColumnIndex(MyPersonalAppTable.PLATPROVINCETERMINALID)));
                classJson.setUrl(cursor.getString(cursor.getColumnIndex(MyPersonalAppTable.URL)));
                classJson.setUserIdCount(cursor.getInt(cursor.getColumnIndex(MyPersonalAppTable.USERIDCOUNT)));
                classJson.setUserScope(cursor.getInt(cursor.getColumnIndex(MyPersonalAppTable.USERSCOPE)));
                classJson.setStatus(cursor.getInt(cursor.getColumnIndex(MyPersonalAppTable.STATUS)));
                classJson.setIsCanShow(cursor.getInt(cursor.getColumnIndex(MyPersonalAppTable.ISCANSHOW)));
                classJson.setIsExpire(cursor.getInt(cursor.getColumnIndex(MyPersonalAppTable.ISEXPIRE)));
                classJson.setChildrenCombinatorialApps((ArrayList) SerializableUtils
                        .formBytes(cursor.getBlob(cursor.getColumnIndex(MyPersonalAppTable.CHILDRENCOMBINATORIALAPP))));
                list.add(classJson);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor != null) {
            cursor.close();
        }
        return list;
    }

    /**
     * 插入个性化应用
     */
    public synchronized void insertMyPersonalApps(ArrayList<CombinatorialApp> cas) {

        // Appends every app in one transaction without matching on pgroupId, so running it on a
        // table that already holds the same apps duplicates them; deleteMyPersonalApp() empties
        // the table. On any exception the batch is rolled back by endTransaction, the error is
        // printed, and the method returns normally with nothing written.
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            db.beginTransaction();
            for (int i = 0; i < cas.size(); i++) {
                CombinatorialApp ca = cas.get(i);
                ContentValues cv = new ContentValues();
                cv.put(MyPersonalAppTable.LOGOURL, ca.getLogoUrl());
                cv.put(MyPersonalAppTable.PGROUPDESC, ca.getPgroupDesc());
                cv.put(MyPersonalAppTable.PGROUPID, ca.getPgroupId());
                cv.put(MyPersonalAppTable.PGROUPNAME, ca.getPgroupName());
                cv.put(MyPersonalAppTable.PLATPROVINCETERMINALID, ca.getPlatProvinceTerminalId());
                cv.put(MyPersonalAppTable.URL, ca.getUrl());
                cv.put(MyPersonalAppTable.USERIDCOUNT, ca.getUserIdCount());
                cv.put(MyPersonalAppTable.USERSCOPE, ca.getUserScope());
                cv.put(MyPersonalAppTable.STATUS, ca.getStatus());
                cv.put(MyPersonalAppTable.ISCANSHOW, ca.getIsCanShow());
                cv.put(MyPersonalAppTable.ISEXPIRE, ca.getIsExpire());
                cv.put(MyPersonalAppTable.CHILDRENCOMBINATORIALAPP,
                        SerializableUtils.toByteArray(ca.getChildrenCombinatorialApps()));
                db.insert(MyPersonalAppTable.TABLE_NAME, null, cv);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                if (db.inTransaction()) {
                    db.endTransaction();
                }
                db.close();
            }
        }
    }

    /**
     * 插入个性化应用
     *
     * @param ca
     */
    public synchronized void insertMyPersonalApp(CombinatorialApp ca) {
        // Single-app upsert keyed by pgroupId. An existing row is overwritten, including its
        // serialized child list; otherwise a new row is added.
        ContentValues cv = new ContentValues();
        cv.put(MyPersonalAppTable.LOGOURL, ca.getLogoUrl());
        cv.put(MyPersonalAppTable.PGROUPDESC, ca.getPgroupDesc());
        cv.put(MyPersonalAppTable.PGROUPID, ca.getPgroupId());
        cv.put(MyPersonalAppTable.PGROUPNAME, ca.getPgroupName());
        cv.put(MyPersonalAppTable.PLATPROVINCETERMINALID, ca.getPlatProvinceTerminalId());
        cv.put(MyPersonalAppTable.URL, ca.getUrl());
        cv.put(MyPersonalAppTable.USERIDCOUNT, ca.getUserIdCount());
        cv.put(MyPersonalAppTable.USERSCOPE, ca.getUserScope());
        cv.put(MyPersonalAppTable.STATUS, ca.getStatus());
        cv.put(MyPersonalAppTable.ISCANSHOW, ca.getIsCanShow());
        cv.put(MyPersonalAppTable.ISEXPIRE, ca.getIsExpire());
        cv.put(MyPersonalAppTable.CHILDRENCOMBINATORIALAPP,
                SerializableUtils.toByteArray(ca.getChildrenCombinatorialApps()));
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            //首先执行更新，若更新记录数为0，则执行插入
            int rowAffected = db.update(MyPersonalAppTable.TABLE_NAME, cv, MyPersonalAppTable.PGROUPID + "=?",
                    new String[]{String.valueOf(ca.getPgroupId())});
            if (rowAffected == 0) {
                db.insert(MyPersonalAppTable.TABLE_NAME, null, cv);
            }
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }

    /**
     * 删除个性化应用
     *
     * @param ca
     * @return
     */
    public synchronized long deleteMyPersonalApp(CombinatorialApp ca) {
        // Removes every row with the app's pgroupId and returns the count, which is 0 when the app
        // wasn't stored.
        long count = getWritableDatabase().delete(MyPersonalAppTable.TABLE_NAME,
                MyPersonalAppTable.PGROUPID + "=?", new String[]{String.valueOf(ca.getPgroupId())});
        getWritableDatabase().close();
        return count;
    }

    /**
     * 删除个性化应用
     */
    public synchronized long deleteMyPersonalAppById(long gid) {
        // Works like the CombinatorialApp overload but takes the pgroupId directly.
        long count = getWritableDatabase().delete(MyPersonalAppTable.TABLE_NAME,
                MyPersonalAppTable.PGROUPID + "=?", new String[]{String.valueOf(gid)});
        getWritableDatabase().close();
        return count;
    }

    /**
     * 查询个性化应用表中是否存在该组应用
     *
     * @param ca
     * @return
     */
    public synchronized boolean equalsMyPersonalApp(CombinatorialApp ca) {
        // Reports whether any row has the app's pgroupId. Only that column is selected because
        // just the row count is needed. The finally block closes the cursor and the database on
        // both return paths. SQLite accepts == as a synonym for =.
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.query(MyPersonalAppTable.TABLE_NAME, new String[]{MyPersonalAppTable.PGROUPID},
                    MyPersonalAppTable.PGROUPID + " == ?", new String[]{String.valueOf(ca.getPgroupId())}, null, null, null);
            if (cursor.getCount() > 0) {
                return true;
            }
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
    }

    /**
     * 删除应用表
     *
     * @return
     */
    public synchronized long deleteMyPersonalApp() {
        // Empties the personal app table and returns the number of rows removed.
        long count = getWritableDatabase().delete(MyPersonalAppTable.TABLE_NAME, null, null);
        getWritableDatabase().close();
        return count;
    }

    /**
     * 聊天列表
     *
     * @param c
     */
    public synchronized void insertChat(Chat c) {
        // Plain insert with no lookup, so a second call for the same conversation adds a second
        // row; updateChat is the method that merges. userHead, lastSender and receiverRoleStr are
        // not written and stay null.
        ContentValues cv = new ContentValues();
        cv.put(ChatTable.USERNAME, c.chatName);
        cv.put(ChatTable.GROUPID, c.groupId);
        cv.put(ChatTable.GROUPTYPE, c.groupType);

        cv.put(ChatTable.CONTENT, c.content);
        cv.put(ChatTable.LASTMSGTIME, c.lastMsgTime);
        cv.put(ChatTable.RECEIVERID, c.chatId);
        cv.put(ChatTable.UNREADCNT, c.unReadCnt);
        cv.put(ChatTable.LASTFAILED, c.lastFailed);
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            db.insert(ChatTable.TABLE_NAME, null, cv);
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }

    public synchronized Chat updateChat(Chat c) {
        // Reads the existing row first, both to choose between insert and update and to add up
        // unread counts: a stored unReadCnt of 3 plus an incoming 2 stores 5. The values start
        // with c.unReadCnt, which the update branch replaces with the sum, while a new row keeps
        // c.unReadCnt as given. Java's synchronized is reentrant, so calling getChat from here
        // doesn't block.
        Chat chat = getChat(c.groupId, c.groupType, c.chatId);
        String where = "";
        ContentValues values = new ContentValues();
        values.put(ChatTable.USERNAME, c.chatName);
        values.put(ChatTable.GROUPID, c.groupId);
        values.put(ChatTable.GROUPTYPE, c.groupType);

        values.put(ChatTable.CONTENT, c.content);
        values.put(ChatTable.LASTMSGTIME, c.lastMsgTime);
        values.put(ChatTable.USERHEAD, c.chatHeadUrl);

        values.put(ChatTable.RECEIVERID, c.chatId);
        values.put(ChatTable.UNREADCNT, c.unReadCnt);
        values.put(ChatTable.LASTFAILED, c.lastFailed);
        values.put(ChatTable.LASTSENDER, c.lastSender);
        values.put(ChatTable.RECEIVER_ROLES, c.chatUserRole);
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            //已存在则累加未读数并更新，否则插入
            if (chat != null) {
                values.put(ChatTable.UNREADCNT, c.unReadCnt + chat.unReadCnt);
                // Groups are matched by groupId and groupType when groupId is non-empty and
                // groupType is positive; otherwise the row is matched by receiverId. If neither
                // applies, meaning no group and an empty chatId, the existing row is left
                // unchanged.
                if (!TextUtils.isEmpty(c.groupId) && c.groupType > 0) {
                    where = ChatTable.GROUPID + "=? and " + ChatTable.GROUPTYPE + "=?";
                    db.update(ChatTable.TABLE_NAME, values, where, new String[]{String.valueOf(c.groupId), String.valueOf(c.groupType)});
                } else {
                    if (!TextUtils.isEmpty(c.chatId)) {
                        where = ChatTable.RECEIVERID + "=?";
                        db.update(ChatTable.TABLE_NAME, values, where, new String[]{String.valueOf(c.chatId)});
                    }
                }
            } else {
                db.insert(ChatTable.TABLE_NAME, null, values);
            }

            // Returns the stored state after the write, so callers see the merged unread count
            // rather than the value they passed in.
            return getChat(c.groupId, c.groupType, c.chatId);
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }

    /**
     * Resets a conversation's unread count to 0 and rewrites the other columns with the values
     * just read. receiverRoleStr is not among the values, so it keeps its stored content. Nothing
     * happens when getChat finds no row.
     */
    public synchronized void updateUnreadCnt(String mygroup, int groupType, String chatid) {
        Chat c = getChat(mygroup, groupType, chatid);
        if (c != null) {
            String where = "";
            ContentValues values = new ContentValues();
            values.put(ChatTable.USERNAME, c.chatName);
            values.put(ChatTable.GROUPID, c.groupId);
            values.put(ChatTable.GROUPTYPE, c.groupType);

            values.put(ChatTable.CONTENT, c.content);
            values.put(ChatTable.LASTMSGTIME, c.lastMsgTime);
            values.put(ChatTable.USERHEAD, c.chatHeadUrl);

            values.put(ChatTable.RECEIVERID, c.chatId);
            values.put(ChatTable.UNREADCNT, 0);
            values.put(ChatTable.LASTFAILED, c.lastFailed);
            values.put(ChatTable.LASTSENDER, c.lastSender);
            SQLiteDatabase db = this.getWritableDatabase();
            try {
                // Here groupType alone decides the branch: a positive type updates by groupId and
                // groupType, and anything else updates by receiverId.
                if (c.groupType > 0) {
                    where = ChatTable.GROUPID + "=? and " + ChatTable.GROUPTYPE + "=?";
                    db.update(ChatTable.TABLE_NAME, values, where, new String[]{String.valueOf(c.groupId), String.valueOf(c.groupType)});
                } else {
                    where = ChatTable.RECEIVERID + "=?";
                    db.update(ChatTable.TABLE_NAME, values, where, new String[]{String.valueOf(c.chatId)});
                }
            } finally {
                if (db != null) {
                    db.close();
                }
            }
        }
    }

    /**
     * Deletes the chat-list row for one conversation and returns the number removed. The
     * conversation's messages stay in the message table; deleteIMMessaggeByConversation removes
     * those. A group is assumed when groupId is non-empty and groupType is positive.
     */
    public synchronized long deleteChat(Chat c) {
        long count = 0;
        if (!TextUtils.isEmpty(c.groupId) && c.groupType > 0) {
            count = getWritableDatabase().delete(ChatTable.TABLE_NAME, ChatTable.GROUPID + "=? AND " + ChatTable.GROUPTYPE + "=?",
                    new String[]{String.valueOf(c.groupId), String.valueOf(c.groupType)});
        } else {
            count = getWritableDatabase().delete(ChatTable.TABLE_NAME, ChatTable.RECEIVERID + "=?",
                    new String[]{String.valueOf(c.chatId)});
        }
        getWritableDatabase().close();
        return count;
    }

    /**
     * 删除聊天记录
     *
     * @param mygroup 不为空为群聊，否则为单聊
     */
    public synchronized void deleteChatByGroup(String mygroup, int groupType, String rec) {
        // An empty mygroup, the literal text "null" or a non-positive groupType is treated as a
        // single chat and deleted by receiver id rec; anything else is deleted by groupId and
        // groupType. For example, ("null", 2, "u9") deletes the row whose receiverId is "u9".
        if (TextUtils.isEmpty(mygroup) || mygroup.equals("null") || groupType <= 0) {
            getWritableDatabase().delete(ChatTable.TABLE_NAME, ChatTable.RECEIVERID + "=?", new String[]{String.valueOf(rec)});
        } else {
            getWritableDatabase().delete(ChatTable.TABLE_NAME, ChatTable.GROUPID + "=? AND " + ChatTable.GROUPTYPE + "=?",
                    new String[]{String.valueOf(mygroup), String.valueOf(groupType)});
        }
        getWritableDatabase().close();
    }

    /**
     * 返回聊天数据
     *
     * @return
     */
    public synchronized ArrayList<Chat> getChatAll() {
        // Returns all conversations, newest first by lastMsgTime; title is set to the same text as
        // chatName. An exception on a row ends the loop with the rows read so far.
        ArrayList<Chat> list = new ArrayList<Chat>();
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.query(ChatTable.TABLE_NAME, null, null, null, null, null, ChatTable.LASTMSGTIME + " desc ", null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    Chat c = new Chat();
                    c.chatName = cursor.getString(cursor.getColumnIndex(ChatTable.USERNAME));
                    c.title = c.chatName;
                    c.chatHeadUrl = cursor.getString(cursor.getColumnIndex(ChatTable.USERHEAD));

                    c.unReadCnt = cursor.getInt(cursor.getColumnIndex(ChatTable.UNREADCNT));

                    c.groupId = cursor.getString(cursor.getColumnIndex(ChatTable.GROUPID));
                    c.groupType = cursor.getInt(cursor.getColumnIndex(ChatTable.GROUPTYPE));

                    c.content = cursor.getString(cursor.getColumnIndex(ChatTable.CONTENT));
                    c.lastMsgTime = cursor.getLong(cursor.getColumnIndex(ChatTable.LASTMSGTIME));
                    c.chatId = cursor.getString(cursor.getColumnIndex(ChatTable.RECEIVERID));
                    c.lastFailed = cursor.getInt(cursor.getColumnIndex(ChatTable.LASTFAILED));
                    c.lastSender = cursor.getString(cursor.getColumnIndex(ChatTable.LASTSENDER));
                    c.chatUserRole = cursor.getString(cursor.getColumnIndex(ChatTable.RECEIVER_ROLES));

                    list.add(c);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            cursor.close();
        }
        if (db != null) {
            db.close();
        }
        return list;
    }

    /**
     * 返回聊天数据
     *
     * @return
     */
    public synchronized Chat getChat(String mygroup, int groupType, String rec) {
        // Finds one conversation row. A group lookup (mygroup non-empty and not the text "null",
        // and groupType greater than 0) matches groupId and groupType. Otherwise a non-empty rec
        // is matched against receiverId. With an empty rec nothing is matched, and null is
        // returned.
        Chat c = null;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        Cursor subCursor = null;
        if (!(TextUtils.isEmpty(mygroup) || mygroup.equals("null") || groupType <= 0)) {
            cursor = db.query(ChatTable.TABLE_NAME, null, ChatTable.GROUPID + "=? AND " + ChatTable.GROUPTYPE + "=?",
                    new String[]{String.valueOf(mygroup), String.valueOf(groupType)}, null, null, null, null);
        } else {
            if (!TextUtils.isEmpty(rec)) {
                String sql = "select * from " + ChatTable.TABLE_NAME + " where " + ChatTable.RECEIVERID + "=?";
                subCursor = db.rawQuery(sql, new String[]{String.valueOf(rec)});
            }
        }
        if (cursor != null) {
            try {
                // moveToFirst inside a while with a break acts as an if: it runs at most once and
                // reads the first row. An empty cursor skips the body, and c stays null.
                while (cursor.moveToFirst()) {
                    c = new Chat();
                    c.chatName = cursor.getString(cursor.getColumnIndex(ChatTable.USERNAME));
                    c.title = c.chatName;
                    c.chatHeadUrl = cursor.getString(cursor.getColumnIndex(ChatTable.USERHEAD));
                    c.unReadCnt = cursor.getInt(cursor.getColumnIndex(ChatTable.UNREADCNT));

                    c.groupId = cursor.getString(cursor.getColumnIndex(ChatTable.GROUPID));
                    c.groupType = cursor.getInt(cursor.getColumnIndex(ChatTable.GROUPTYPE));

                    c.content = cursor.getString(cursor.getColumnIndex(ChatTable.CONTENT));
                    c.lastMsgTime = cursor.getLong(cursor.getColumnIndex(ChatTable.LASTMSGTIME));
                    c.chatId = cursor.getString(cursor.getColumnIndex(ChatTable.RECEIVERID));
                    c.lastFailed = cursor.getInt(cursor.getColumnIndex(ChatTable.LASTFAILED));
                    c.lastSender = cursor.getString(cursor.getColumnIndex(ChatTable.LASTSENDER));
                    c.chatUserRole = cursor.getString(cursor.getColumnIndex(ChatTable.RECEIVER_ROLES));
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            cursor.close();
            // 群聊分支直接返回，不关闭数据库
            return c;
        }
        //test
        db.query(ChatTable.TABLE_NAME, null, null, null, null, null, null, null).close();
        // Same single-row read for the receiverId query. chatId is taken from the receiverId
        // column, as it is in the group branch.
        if (subCursor != null) {
            try {
                while (subCursor.moveToFirst()) {
                    c = new Chat();
                    c.chatId = subCursor.getString(subCursor.getColumnIndex(ChatTable.RECEIVERID));
                    c.chatName = subCursor.getString(subCursor.getColumnIndex(ChatTable.USERNAME));
                    c.title = c.chatName;
                    c.chatHeadUrl = subCursor.getString(subCursor.getColumnIndex(ChatTable.USERHEAD));
                    c.unReadCnt = subCursor.getInt(subCursor.getColumnIndex(ChatTable.UNREADCNT));

                    c.groupId = subCursor.getString(subCursor.getColumnIndex(ChatTable.GROUPID));
                    c.groupType = subCursor.getInt(subCursor.getColumnIndex(ChatTable.GROUPTYPE));

                    c.content = subCursor.getString(subCursor.getColumnIndex(ChatTable.CONTENT));
                    c.lastMsgTime = subCursor.getLong(subCursor.getColumnIndex(ChatTable.LASTMSGTIME));

                    c.lastFailed = subCursor.getInt(subCursor.getColumnIndex(ChatTable.LASTFAILED));
                    c.lastSender = subCursor.getString(subCursor.getColumnIndex(ChatTable.LASTSENDER));
                    c.chatUserRole = subCursor.getString(subCursor.getColumnIndex(ChatTable.RECEIVER_ROLES));
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            subCursor.close();
        }
        if (db != null) {
            db.close();
        }
        return c;
    }

    /**
     * 搜索聊天聊天消息
     *
     * @param content
     */
    public synchronized ArrayList<Chat> searchIMMessage(String content) {
        // Searches only text messages (contentType 1) whose content contains the term, then groups
        // the hits per conversation and returns one chat-list entry for each conversation. The
        // database is closed before grouping because each getChat call below opens its own.
        SQLiteDatabase db = getReadableDatabase();
        ArrayList<ChatMessage> chatMessages = new ArrayList<ChatMessage>();
        String sql = "select * from " + IMMESSAGETable.TABLE_NAME + " where " + IMMESSAGETable.CONTENTTYPE + " = 1 and " + IMMESSAGETable.CONTENT + " like ? ";
        // The term is bound as a parameter wrapped in %, so quotes in it can't change the
        // statement, but % and _ in the user's text still act as LIKE wildcards.
        String args[] = new String[]{"%" + content + "%"};
        Cursor cursor = db.rawQuery(sql, args);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    ChatMessage chatMessage = new ChatMessage();

                    chatMessage.setMsgId(cursor.getLong(cursor.getColumnIndex(IMMESSAGETable.MSGID)));
                    chatMessage.setGroupId(cursor.getString(cursor.getColumnIndex(IMMESSAGETable.GROUPID)));
                    chatMessage.setGroupType(cursor.getInt(cursor.getColumnIndex(IMMESSAGETable.GROUPTYPE)));
                    chatMessage.setReceiverId(cursor.getString(cursor.getColumnIndex(IMMESSAGETable.RECEIVERID)));

                    String extra = cursor.getString(cursor.getColumnIndex(IMMESSAGETable.EXTRA));
                    ChatMessageExtra messageExtra = JSONArray.parseObject(extra, ChatMessageExtra.class);
                    chatMessage.setExtra(messageExtra);

                    chatMessage.setInOutType(cursor.getInt(cursor.getColumnIndex(IMMESSAGETable.INOUTTYPE)));
                    chatMessage.setCreateTime(cursor.getLong(cursor.getColumnIndex(IMMESSAGETable.CREATETIME)));
                    chatMessage.setContent(cursor.getString(cursor.getColumnIndex(IMMESSAGETable.CONTENT)));
                    chatMessage.setContentType(cursor.getInt(cursor.getColumnIndex(IMMESSAGETable.CONTENTTYPE)));

                    chatMessage.setVoiceTime(cursor.getInt(cursor.getColumnIndex(IMMESSAGETable.VOICETIME)));
                    chatMessage.setFilePath(cursor.getString(cursor.getColumnIndex(IMMESSAGETable.FILEPATH)));

                    chatMessage.setInStatus(cursor.getInt(cursor.getColumnIndex(IMMESSAGETable.INSTATUS)));
                    chatMessage.setOutStatus(cursor.getInt(cursor.getColumnIndex(IMMESSAGETable.OUTSTATUS)));
                    chatMessage.setIsRead(cursor.getInt(cursor.getColumnIndex(IMMESSAGETable.ISREAD)));

                    chatMessages.add(chatMessage);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        if (db != null) {
            db.close();
        }

        ArrayList<Chat> chats = new ArrayList<>();

        Map<String, ArrayList<ChatMessage>> map = new HashMap<>();

        for (ChatMessage chatMessage : chatMessages) {

            String key;
            // The grouping key joins groupType with receiverId for single chats (type 0) and with
            // groupId otherwise. For example, three hits in group "5" of type 2 share the key
            // "2_5", and two hits with receiver "u9" share "0_u9".
            if (chatMessage.getGroupType() == 0) {
                key = chatMessage.getGroupType() + "_" + chatMessage.getReceiverId();
            } else {
                key = chatMessage.getGroupType() + "_" + chatMessage.getGroupId();
            }

            if (map.containsKey(key)) {
                ArrayList<ChatMessage> list = map.get(key);
                list.add(chatMessage);
            } else {
                ArrayList<ChatMessage> list = new ArrayList<>();
                list.add(chatMessage);
                map.put(key, list);
            }
        }

        // HashMap iteration order is unspecified, so the chats come back in no particular order.
        // For a key with more than one hit, the chat's content is replaced by the count text, so 3
        // hits give "3条相关的聊天记录". With a single hit, the chat keeps its stored last message.
        Set<Map.Entry<String, ArrayList<ChatMessage>>> set = map.entrySet();
        for (Map.Entry<String, ArrayList<ChatMessage>> entry : set) {

            ChatMessage chatMessage = entry.getValue().get(0);
            Chat chat = getChat(chatMessage.getGroupId(), chatMessage.getGroupType(), chatMessage.getReceiverId());

            if (entry.getValue().size() > 1) {
                chat.content = entry.getValue().size() + "条相关的聊天记录";
            }

            chats.add(chat);
        }

        return chats;
    }

    /**
     * 聊天消息表
     *
     * @param cm
     */
    public synchronized int insertIMMessagge(ChatMessage cm) {
        // Upsert keyed by msgId, with extra written as fastjson text. The return value is the
        // number of rows the update changed: 0 means no row had this msgId and an insert was done,
        // and a positive value means existing rows with that msgId were overwritten.
        ContentValues cv = new ContentValues();
        cv.put(IMMESSAGETable.MSGID, cm.getMsgId());
        cv.put(IMMESSAGETable.INOUTTYPE, cm.getInOutType());
        cv.put(IMMESSAGETable.GROUPID, cm.getGroupId());
        cv.put(IMMESSAGETable.GROUPTYPE, cm.getGroupType());

        cv.put(IMMESSAGETable.RECEIVERID, cm.getReceiverId());
        cv.put(IMMESSAGETable.EXTRA, JSON.toJSONString(cm.getExtra()));

        cv.put(IMMESSAGETable.INOUTTYPE, cm.getInOutType());
        cv.put(IMMESSAGETable.CREATETIME, cm.getCreateTime());
        cv.put(IMMESSAGETable.CONTENT, cm.getContent());
        cv.put(IMMESSAGETable.CONTENTTYPE, cm.getContentType());

        cv.put(IMMESSAGETable.VOICETIME, cm.getVoiceTime());
        cv.put(IMMESSAGETable.FILEPATH, cm.getFilePath());

        cv.put(IMMESSAGETable.INSTATUS, cm.getInStatus());
        cv.put(IMMESSAGETable.OUTSTATUS, cm.getOutStatus());

        cv.put(IMMESSAGETable.ISREAD, cm.getIsRead());

        int i = 0;
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            //首先执行更新，若更新记录数为0，则执行插入
            i = db.update(IMMESSAGETable.TABLE_NAME, cv, IMMESSAGETable.MSGID + "=?", new String[]{String.valueOf(cm.getMsgId())});
            if (i == 0)
                db.insert(IMMESSAGETable.TABLE_NAME, null, cv);
        } finally {
            if (db != null) {
                db.close();
            }
        }
        return i;
    }
    /**
     * 聊天消息表
     *
     * @param cm
     */
    public synchronized void insertIMMessaggeNew(ChatMessage cm) {
        // Always inserts without checking msgId, so storing the same message twice gives two rows;
        // insertIMMessagge is the variant that replaces by msgId.
        ContentValues cv = new ContentValues();
        cv.put(IMMESSAGETable.MSGID, cm.getMsgId());
        cv.put(IMMESSAGETable.INOUTTYPE, cm.getInOutType());
        cv.put(IMMESSAGETable.GROUPID, cm.getGroupId());
        cv.put(IMMESSAGETable.GROUPTYPE, cm.getGroupType());

        cv.put(IMMESSAGETable.RECEIVERID, cm.getReceiverId());
        cv.put(IMMESSAGETable.EXTRA, JSON.toJSONString(cm.getExtra()));

        cv.put(IMMESSAGETable.INOUTTYPE, cm.getInOutType());
        cv.put(IMMESSAGETable.CREATETIME, cm.getCreateTime());
        cv.put(IMMESSAGETable.CONTENT, cm.getContent());
        cv.put(IMMESSAGETable.CONTENTTYPE, cm.getContentType());

        cv.put(IMMESSAGETable.VOICETIME, cm.getVoiceTime());
        cv.put(IMMESSAGETable.FILEPATH, cm.getFilePath());

        cv.put(IMMESSAGETable.INSTATUS, cm.getInStatus());
        cv.put(IMMESSAGETable.OUTSTATUS, cm.getOutStatus());

        cv.put(IMMESSAGETable.ISREAD, cm.getIsRead());

        SQLiteDatabase db = this.getWritableDatabase();
        try {
            db.insert(IMMESSAGETable.TABLE_NAME, null, cv);
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }

    /**
     * 聊天消息表
     *
     * @param cm
     */
    public synchronized void updateIMMessagge(ChatMessage cm, int outStatus) {
        // Finds the message not by msgId but by its conversation, createTime, content type and
        // filePath (plus content for text), and by an outStatus equal to the argument. It then
        // writes all of cm's columns, including cm's own outStatus. The argument is therefore the
        // status the row had before, and cm carries the new one. extra is not in the values, so an
        // update keeps the stored extra and the fallback insert leaves it null.
        ContentValues values = new ContentValues();
        values.put(IMMESSAGETable.MSGID, cm.getMsgId());
        values.put(IMMESSAGETable.INOUTTYPE, cm.getInOutType());
        values.put(IMMESSAGETable.GROUPID, cm.getGroupId());
        values.put(IMMESSAGETable.GROUPTYPE, cm.getGroupType());

        values.put(IMMESSAGETable.RECEIVERID, cm.getReceiverId());

        values.put(IMMESSAGETable.INOUTTYPE, cm.getInOutType());
        values.put(IMMESSAGETable.CREATETIME, cm.getCreateTime());
        values.put(IMMESSAGETable.CONTENT, cm.getContent());
        values.put(IMMESSAGETable.CONTENTTYPE, cm.getContentType());

        values.put(IMMESSAGETable.VOICETIME, cm.getVoiceTime());
        values.put(IMMESSAGETable.FILEPATH, cm.getFilePath());

        values.put(IMMESSAGETable.INSTATUS, cm.getInStatus());
        values.put(IMMESSAGETable.OUTSTATUS, cm.getOutStatus());

        values.put(IMMESSAGETable.ISREAD, cm.getIsRead());

//对时间，文件名差作为whereClause

        String where;
        int i = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            //首先执行更新，若更新记录数为0，则执行插入
            if (cm.getContentType() == 1) {//文本
                where = IMMESSAGETable.RECEIVERID + "=? and " + IMMESSAGETable.GROUPID + "=? and " + IMMESSAGETable.GROUPTYPE + "=? and " + IMMESSAGETable.OUTSTATUS
                        + "=? and " + IMMESSAGETable.CREATETIME + "=? and " + IMMESSAGETable.CONTENTTYPE + "=? and " + IMMESSAGETable.CONTENT + "=? and " + IMMESSAGETable.FILEPATH + "=?";
                i = db.update(IMMESSAGETable.TABLE_NAME, values, where, new String[]{String.valueOf(cm.getReceiverId()), String.valueOf(cm.getGroupId()),
                        String.valueOf(cm.getGroupType()), String.valueOf(outStatus), String.valueOf(cm.getCreateTime()), String.valueOf(cm.getContentType()), cm.getContent(),
                        cm.getFilePath()});
            } else {//语音，文件，图片,位置
                where = IMMESSAGETable.RECEIVERID + "=? and " + IMMESSAGETable.GROUPID + "=? and " + IMMESSAGETable.GROUPTYPE + "=? and " + IMMESSAGETable.OUTSTATUS
                        + "=? and " + IMMESSAGETable.CREATETIME + "=? and " + IMMESSAGETable.CONTENTTYPE + "=? and " + IMMESSAGETable.FILEPATH + "=?";
                i = db.update(IMMESSAGETable.TABLE_NAME, values, where, new String[]{String.valueOf(cm.getReceiverId()), String.valueOf(cm.getGroupId()),
                        String.valueOf(cm.getGroupType()), String.valueOf(outStatus), String.valueOf(cm.getCreateTime()), String.valueOf(cm.getContentType()),
                        cm.getFilePath()});
            }

            // When no row matched, the same values are inserted as a new row.
            if (i == 0) {
                db.insert(IMMESSAGETable.TABLE_NAME, null, values);
            }
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }

    /**
     * Deletes by msgId and returns the count. Every row sharing that msgId is removed, including
     * copies stored by insertIMMessaggeNew.
     */
    public synchronized long deleteIMMessagge(ChatMessage cm) {
        long count = getWritableDatabase().delete(IMMESSAGETable.TABLE_NAME,
                IMMESSAGETable.MSGID + "=?", new String[]{String.valueOf(cm.getMsgId())});
        getWritableDatabase().close();
        return count;
    }

    /**
     * Deletes all messages of one conversation and returns the count. The single-chat branch
     * matches receiverId only, with any groupType, while getIMMessage's single-chat branch also
     * requires groupType 0. For example, ("", 0, "u9") removes every message whose receiverId is
     * "u9".
     */
    public synchronized long deleteIMMessaggeByConversation(String groupId, int groupType, String userId) {
        long count = 0;
        if (TextUtils.isEmpty(groupId) || groupId.equals("null") || groupType <= 0) {
            count = getWritableDatabase().delete(IMMESSAGETable.TABLE_NAME, IMMESSAGETable.RECEIVERID + "=?", new String[]{String.valueOf(userId)});
        } else {
            count = getWritableDatabase().delete(IMMESSAGETable.TABLE_NAME, IMMESSAGETable.GROUPID + "=? AND " + IMMESSAGETable.GROUPTYPE + "=?",
                    new String[]{String.valueOf(groupId), String.valueOf(groupType)});
        }
        getWritableDatabase().close();

        return count;
    }


    /**
     * 返回聊天数据
     *
     * @return
     */
    public synchronized ArrayList<ChatMessage> getIMMessage(String mygroup, int groupType, String rec, long page, int limit) {
        // Returns one page of a conversation's messages in ascending createTime, where page 1
        // holds the newest limit messages. It counts the conversation's rows, derives the page
        // count, and turns page into an offset from the end. Pages past the last return an empty
        // list. limit must be positive, because the modulo and division throw ArithmeticException
        // for 0.
        ArrayList<ChatMessage> list = new ArrayList<ChatMessage>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;

        String sql = "";


        if (TextUtils.isEmpty(mygroup) || mygroup.equals("null") || groupType <= 0) {
            Cursor countCursorSingle = db.query(IMMESSAGETable.TABLE_NAME, null, IMMESSAGETable.RECEIVERID + "=? AND " + IMMESSAGETable.GROUPTYPE + "=?"
                    , new String[]{rec, "0"}, null, null, null, null);
            int allRowCounts = countCursorSingle.getCount();
            countCursorSingle.close();
            //总页数
            int pageCount = allRowCounts % limit == 0 ? allRowCounts / limit : allRowCounts / limit + 1;
            if (page <= pageCount) {
                long offset = allRowCounts - page * limit;
                if (offset >= 0) {
                    // LIMIT and OFFSET ride in the orderBy string, which query places after ORDER
                    // BY, so the final SQL ends with ORDER BY createTime LIMIT n OFFSET m.
                    sql = IMMESSAGETable.CREATETIME + " LIMIT " + limit + " OFFSET " + offset;
                    cursor = db.query(IMMESSAGETable.TABLE_NAME, null, IMMESSAGETable.RECEIVERID + "=? AND " + IMMESSAGETable.GROUPTYPE + "=?",
                            new String[]{rec, "0"}, null, null, sql);
                } else {
                    sql = IMMESSAGETable.CREATETIME + " LIMIT " + allRowCounts % limit + " OFFSET 0";
                    cursor = db.query(IMMESSAGETable.TABLE_NAME, null, IMMESSAGETable.RECEIVERID + "=? AND " + IMMESSAGETable.GROUPTYPE + "=?",
                            new String[]{rec, "0"}, null, null, sql);
                }
            }
        } else {
            // The group branch repeats the same arithmetic on the rows matching groupId and
            // groupType.
            Cursor countCursor = db.query(IMMESSAGETable.TABLE_NAME, null, IMMESSAGETable.GROUPID + "=? AND " + IMMESSAGETable.GROUPTYPE + "=?"
                    , new String[]{String.valueOf(mygroup), String.valueOf(groupType)}, null, null, null, null);
            int allRowCount = countCursor.getCount();
            countCursor.close();
            //总页数
            int pageCount = allRowCount % limit == 0 ? allRowCount / limit : allRowCount / limit + 1;
            if (page <= pageCount) {
                long offset = allRowCount - page * limit;
                // When the row count is an exact multiple of limit, the last page has offset 0 (20
                // rows, limit 10, page 2 gives rows 1 to 10). So the else branch only runs for a
                // partial oldest page, and its LIMIT of allRowCount % limit is never 0.
                if (offset >= 0) {
                    sql = IMMESSAGETable.CREATETIME + " LIMIT " + limit + " OFFSET " + offset;
                    cursor = db.query(IMMESSAGETable.TABLE_NAME, null, IMMESSAGETable.GROUPID + "=? AND " + IMMESSAGETable.GROUPTYPE + "=?",
                            new String[]{String.valueOf(mygroup), String.valueOf(groupType)}, null, null, sql);
                } else {
                    sql = IMMESSAGETable.CREATETIME + " LIMIT " + allRowCount % limit + " OFFSET 0";
                    cursor = db.query(IMMESSAGETable.TABLE_NAME, null, IMMESSAGETable.GROUPID + "=? AND " + IMMESSAGETable.GROUPTYPE + "=?",
                            new String[]{String.valueOf(mygroup), String.valueOf(groupType)}, null, null, sql);
                }
            }

        }

        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    ChatMessage cm = new ChatMessage();

                    cm.setMsgId(cursor.getLong(cursor.getColumnIndex(IMMESSAGETable.MSGID)));
                    cm.setGroupId(cursor.getString(cursor.getColumnIndex(IMMESSAGETable.GROUPID)));
                    cm.setGroupType(cursor.getInt(cursor.getColumnIndex(IMMESSAGETable.GROUPTYPE)));
                    cm.setReceiverId(cursor.getString(cursor.getColumnIndex(IMMESSAGETable.RECEIVERID)));

                    String extra = cursor.getString(cursor.getColumnIndex(IMMESSAGETable.EXTRA));
                    // extra is parsed back into a ChatMessageExtra with fastjson;
                    // JSONArray.parseObject is the static method inherited from JSON.
                    ChatMessageExtra messageExtra = JSONArray.parseObject(extra, ChatMessageExtra.class);
                    cm.setExtra(messageExtra);

                    cm.setInOutType(cursor.getInt(cursor.getColumnIndex(IMMESSAGETable.INOUTTYPE)));
                    cm.setCreateTime(cursor.getLong(cursor.getColumnIndex(IMMESSAGETable.CREATETIME)));
                    cm.setContent(cursor.getString(cursor.getColumnIndex(IMMESSAGETable.CONTENT)));
                    cm.setContentType(cursor.getInt(cursor.getColumnIndex(IMMESSAGETable.CONTENTTYPE)));

                    cm.setVoiceTime(cursor.getInt(cursor.getColumnIndex(IMMESSAGETable.VOICETIME)));
                    cm.setFilePath(cursor.getString(cursor.getColumnIndex(IMMESSAGETable.FILEPATH)));

                    cm.setInStatus(cursor.getInt(cursor.getColumnIndex(IMMESSAGETable.INSTATUS)));
                    cm.setOutStatus(cursor.getInt(cursor.getColumnIndex(IMMESSAGETable.OUTSTATUS)));
                    cm.setIsRead(cursor.getInt(cursor.getColumnIndex(IMMESSAGETable.ISREAD)));
                    list.add(cm);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        if (db != null) {
            db.close();
        }
        return list;
    }

    /**
     * Returns how many stored messages belong to the conversation, or 0 when there are none. Only
     * mygroup, groupType and rec shape the query, and the single-chat branch matches receiverId
     * alone, as the conversation delete does.
     */
    public synchronized int getIMMessageOne(String mygroup, int groupType, String rec, long msgId, String listAll) {
        int count = 0;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        if ((TextUtils.isEmpty(mygroup) || mygroup.equals("null") || groupType <= 0)) {
            cursor = db.query(IMMESSAGETable.TABLE_NAME, null, IMMESSAGETable.RECEIVERID + "=? ", new String[]{rec}, null, null, null,
                    null);
        } else {
            cursor = db.query(IMMESSAGETable.TABLE_NAME, null, IMMESSAGETable.GROUPID + "=? AND " + IMMESSAGETable.GROUPTYPE + "=?",
                    new String[]{String.valueOf(mygroup), String.valueOf(groupType)}, null, null, null, null);

        }

        if (cursor != null) {
            count = cursor.getCount();
            cursor.close();
        }
        if (db != null) {
            db.close();
        }
        return count;
    }

    /**
     * Appends a record with isUploaded 1. An existing row for the same dynamicId is not replaced;
     * the readers below then take the one with the lowest record_id.
     */
    public synchronized void insertDynamic(String dynamicId, String filePath) {
        ContentValues values = new ContentValues();
        values.put(DynamicTable.DYNAMICID, dynamicId);
        values.put(DynamicTable.FILEPATH, filePath);
        values.put(DynamicTable.ISUPLOADED, 1);
        SQLiteDatabase db = getWritableDatabase();
        db.insert(DynamicTable.TABLE_NAME, null, values);
        if (db != null) {
            db.close();
        }
    }

    /**
     * Removes every record with that dynamicId.
     */
    public synchronized void deleteDynamicById(String dynamicId) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(DynamicTable.TABLE_NAME, DynamicTable.DYNAMICID + "=?", new String[]{dynamicId});
        if (db != null) {
            db.close();
        }
    }

    /**
     * Returns the filePath of the earliest row for dynamicId, or an empty string when no row
     * exists. A row whose path is null returns null.
     */
    public synchronized String getDynamicById(String dynamicId) {
        SQLiteDatabase db = this.getReadableDatabase();
        final Cursor c = db.query(DynamicTable.TABLE_NAME, null, DynamicTable.DYNAMICID + " =? ", new String[]{dynamicId}, null, null,
                DynamicTable.RECOREID);
        String filelist = "";
        if (c != null) {
            if (c.moveToFirst()) {
                filelist = c.getString(c.getColumnIndex(DynamicTable.FILEPATH));
            }
            c.close();
        }
        if (db != null)
            db.close();
        return filelist;
    }

    /**
     * Returns the flag of the earliest row for dynamicId, or 1 when there is none. Since 1 is the
     * value insertDynamic writes, a missing record reads the same as a freshly inserted one.
     */
    public synchronized int getIsUploadedById(String dynamicId) {
        SQLiteDatabase db = this.getReadableDatabase();
        final Cursor c = db.query(DynamicTable.TABLE_NAME, null, DynamicTable.DYNAMICID + " =? ", new String[]{dynamicId}, null, null,
                DynamicTable.RECOREID);
        int isUploaded = 1;
        if (c != null) {
            if (c.moveToFirst()) {
                isUploaded = c.getInt(c.getColumnIndex(DynamicTable.ISUPLOADED));
            }
            c.close();
        }
        if (db != null)
            db.close();
        return isUploaded;
    }

    /**
     * Sets the flag to 2 on every row with that dynamicId. No row is created when none exists.
     */
    public synchronized void updateIsUploadedById(String dynamicId) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(DynamicTable.ISUPLOADED, 2);
        db.update(DynamicTable.TABLE_NAME, cv, DynamicTable.DYNAMICID + "=?", new String[]{dynamicId});
        if (db != null) {
            db.close();
        }
    }

    /**
     * Clears all dynamic records in this user's database file.
     */
    public synchronized void deleteDynamic() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(DynamicTable.TABLE_NAME, null, null);
        if (db != null) {
            db.close();
        }
    }
}
