/*
 * Reports user-behaviour and usage events to a logging backend: a block of string constants
 * supplies app and action codes, and static methods turn a code, a time span or a share into a
 * parameter map and post it. Every sending method except lnBuriedPoint follows the same path. It
 * builds an inner map of event fields and fills the account fields from BaseApplication's current
 * account, with fixed fallbacks in some methods. ParamsUtil.getParams then serialises that map
 * into the "condition" entry of an outer map that also names a log route, and a
 * WDStringJsonObjectRequest is queued to UrlConsts.commonGetData. lnBuriedPoint instead posts a
 * small flat map to LN_BURIED_POINT, and does so only when an account exists. Shared state is
 * limited to the application singleton, its request queue and its account; no call order is
 * required, and replies and failures are only logged.
 */
package com.cmcc.andedu_phone.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 埋点
 */
public class Buried {

    /**
     * 登录埋点
     */
    public static final String LOGIN_APP_ID_REGISTER = "100";
    /**
     * Action codes in this group repeat their app code as a prefix: "100109" starts with "100",
     * and ClickForgetPwd further down also starts with "100" although it has no app code of its
     * own.
     */
    public static final String ClickRegister = "100109";

    public static final String LOGIN_APP_ID_SMS_LOGIN = "A602";
    /**
     * Same prefix rule as above: the action code is the app code "A602" followed by a three-digit
     * suffix, here "001".
     */
    public static final String ClickSmsLogin = "A602001";

    public static final String LOGIN_APP_ID_PWD_LOGIN = "A603";
    public static final String ClickPwdLogin = "A603001";

    public static final String LOGIN_APP_ID_ONEKEY_LOGIN = "A601";
    public static final String ClickOneKeyLogin = "A601001";

    public static final String LOGIN_APP_ID_THIRD_LOGIN = "A604";
    /**
     * The three third-party login actions share app code "A604" and differ only in the last digit,
     * "1" to "3".
     */
    public static final String ClickThirdLoginWx = "A604001";
    public static final String ClickThirdLoginQQ = "A604002";
    public static final String ClickThirdLoginWb = "A604003";

    /**
     * Reuses the "100" prefix of LOGIN_APP_ID_REGISTER; no separate app code is declared for it.
     */
    public static final String ClickForgetPwd = "100104";//忘记密码


    /**
     * 我的伴随埋点
     */
    //首页（伴随）
    public static final String CAMPUS_APP_ID_TAB = "A300";
    /**
     * Tab-level actions put "001" after their app code, as "A300001" does under "A300".
     */
    public static final String CAMPUS_ACTION_ID_TAB = "A300001";

    //个人沟通
    public static final String CAMPUS_APP_ID_OFFICE = "A301";
    /**
     * Each code in this run extends "A301" with a three-digit suffix; the trailing comments name
     * the screen each one marks.
     */
    public static final String CAMPUS_ACTION_ID_OFFICE_MSG = "A301001";//消息中心
    public static final String CAMPUS_ACTION_ID_CLASS_MANAGE = "A301002";//班级管理
    public static final String CAMPUS_ACTION_ID_CHAT = "A301003";//聊天
    public static final String CAMPUS_ACTION_ID_CONTACTS = "A301004";//紧急联系人
    public static final String CAMPUS_ACTION_ID_SEND_MSG = "A301005";//呼机铃

    //老师个人沟通
    public static final String CAMPUS_ACTION_ID_SEND_TASK = "A301006";//发布任务

    //消息公告
    public static final String CAMPUS_APP_ID_OFFICE_MSG = "A302";
    //老师消息公告
    public static final String CAMPUS_ACTION_ID_OFFICE_DETAILS = "A302001";//日常消息
    /**
     * CAMPUS_ACTION_ID_PARENT_MESSAGE_DETAILS, declared just below, holds the same "A302001" as
     * CAMPUS_ACTION_ID_OFFICE_DETAILS, so events sent with either constant are identical in the
     * payload.
     */
    public static final String CAMPUS_ACTION_ID_OFFICE_ALL = "A302002";//全校消息

    //家长消息公告
    public static final String CAMPUS_ACTION_ID_PARENT_MESSAGE_DETAILS = "A302001";//日常消息

    /**消息箱埋点--start*/
    public static final String CAMPUS_ACTION_ID_BOX_CHAT = "A302009"; //聊聊
    /**
     * Deeper actions add two more digits to their parent action code: "A30200901" and "A30200902"
     * both extend "A302009".
     */
    public static final String CAMPUS_ACTION_ID_BOX_CHAT_CLICK = "A30200901";
    public static final String CAMPUS_ACTION_ID_BOX_CHAT_DELETE = "A30200902"; //删除
    /**消息箱埋点--end*/

    /**消息箱埋点--start*/
    public static final String CAMPUS_ACTION_MESSAGE_RECEIVER = "A302003"; //收件箱
    /**
     * The inbox click code is "A302006", which does not extend the inbox code "A302003"; the
     * detail and delete codes extend the click code instead, as "01" and "02".
     */
    public static final String CAMPUS_ACTION_MESSAGE_RECEIVER_CLICK = "A302006";
    public static final String CAMPUS_ACTION_MESSAGE_RECEIVER_CLICK_DETAIL = "A30200601"; //详情
    public static final String CAMPUS_ACTION_MESSAGE_RECEIVER_CLICK_DELETE = "A30200602";  //删除

    /**
     * Outbox codes mirror the inbox layout: list "A302004", click "A302007", then detail and
     * delete as "01" and "02" under the click code.
     */
    public static final String CAMPUS_ACTION_MESSAGE_SEND = "A302004"; //发件箱
    public static final String CAMPUS_ACTION_MESSAGE_SEND_CLICK = "A302007";
    public static final String CAMPUS_ACTION_MESSAGE_SEND_CLICK_DETAIL = "A30200701"; //详情
    public static final String CAMPUS_ACTION_MESSAGE_SEND_CLICK_DELETE = "A30200702";  //删除

    /**
     * Drafts follow the same pattern, with list "A302005" and click "A302008".
     */
    public static final String CAMPUS_ACTION_MESSAGE_DRAFTS = "A302005";//草稿箱
    public static final String CAMPUS_ACTION_MESSAGE_DRAFTS_CLICK = "A302008";
    public static final String CAMPUS_ACTION_MESSAGE_DRAFTS_CLICK_DETAIL = "A30200801"; //详情
    public static final String CAMPUS_ACTION_MESSAGE_DRAFTS_CLICK_DELETE = "A30200802"; //删除

    /**
     * 发通知
     */
    public static final String CAMPUS_ACTION_ID_SEND_MESSAGE = "A30100101"; //发消息
    /**
     * Holds the same value "A30100101" as CAMPUS_ACTION_ID_SEND_MESSAGE on the line above, so the
     * two constants produce the same event.
     */
    public static final String CAMPUS_ACTION_MESSAGE_SEND_NOTE = "A30100101"; //通知发送
    public static final String CAMPUS_ACTION_MESSAGE_SAVE_DRAFTS_NOTE = "A30100102"; //发通知存草稿箱

    /**
     * Notice send and save codes sit under "A301005", the value of CAMPUS_ACTION_ID_SEND_MSG, with
     * suffixes "01" and "02".
     */
    public static final String CAMPUS_ACTION_MESSAGE_SEND_INFORM = "A30100501"; //通知发送
    public static final String CAMPUS_ACTION_MESSAGE_SAVE_DRAFTS_NOTICE = "A30100502";  //发通知存草稿箱

    /**
     * Homework send and save codes sit under "A301006", the value of CAMPUS_ACTION_ID_SEND_TASK.
     */
    public static final String CAMPUS_ACTION_MESSAGE_SEND_WORK = "A30100601"; //作业发送
    public static final String CAMPUS_ACTION_MESSAGE_SAVE_DRAFTS_WORK = "A30100602";  //发作业存草稿箱

    /**
     * Parent-side message codes extend "A302002", the value of CAMPUS_ACTION_ID_OFFICE_ALL, even
     * though that constant is grouped with the teacher codes.
     */
    public static final String CAMPUS_ACTION_MESSAGE_PARENT_WORK = "A30200201"; //作业
    public static final String CAMPUS_ACTION_MESSAGE_PARENT_NOTICE = "A30200202"; //通知
    public static final String CAMPUS_ACTION_MESSAGE_PARENT_CHAT = "A30200203";

    /**
     * Class-management codes extend "A301002". The eleven-character codes below add two more
     * digits, for example "A3010020201" under the QR-code action "A30100202".
     */
    public static final String CAMPUS_ACTION_ID_CHANGE_CLASS = "A30100201"; //班级管理界面切换班级按钮
    public static final String CAMPUS_ACTION_ID_QR_CODE = "A30100202"; //查看详情二维码
    public static final String CAMPUS_ACTION_ID_QR_CODE_SHARE = "A3010020201"; //分享二维码
    public static final String CAMPUS_ACTION_ID_QR_CODE_SAVE = "A3010020202"; //保存二维码
    /**
     * Despite their contact-related comments, this code and the next also extend "A301002"; only
     * the trailing comments tell them apart.
     */
    public static final String CAMPUS_ACTION_ID_CALL_TEACHER_PHONE = "A30100203"; //个人沟通-紧急联系人-老师-电话联系
    public static final String CAMPUS_ACTION_ID_QUERY_STUDENT_DETAILS = "A30100204"; //紧急联系人-查看学生详情

    public static final String CAMPUS_ACTION_ID_CLASS_MANAGE_APPLY = "A30100205"; //申请加入管理的班级

    public static final String CAMPUS_ACTION_ID_CLASS_MANAGE_DETAILS = "A3010020501"; //班级管理-详情
    public static final String CAMPUS_ACTION_ID_CLASS_MANAGE_AGREE = "A3010020502"; //班级管理-同意
    public static final String CAMPUS_ACTION_ID_CLASS_MANAGE_REFUSE = "A3010020503"; //班级管理-拒绝
    /**
     * The remove code extends "A30100204" (student details), not the "A30100205" branch that the
     * three codes above it share.
     */
    public static final String CAMPUS_ACTION_ID_CLASS_MANAGE_REMOVE = "A3010020401"; //班级管理-移除

    /**
     * Teacher-detail codes extend "A301004", the value of CAMPUS_ACTION_ID_CONTACTS, and the call
     * and send actions go one level deeper under "A30100402".
     */
    public static final String CAMPUS_ACTION_ID_TEACHER_DETAILS = "A30100402"; //老师详情
    public static final String CAMPUS_ACTION_ID_TEACHER_DETAILS_CALL = "A3010040201"; //班级管理-老师详情-拨打电话
    public static final String CAMPUS_ACTION_ID_TEACHER_DETAILS_SEND_MSG = "A3010040202"; //班级管理-老师详情-切换 发送按钮
    public static final String CAMPUS_ACTION_ID_CONTACT_CHANGE_CLASS = "A30100401"; //通讯录切换班级按钮

    //聊天
    public static final String CAMPUS_ACTION_ID_CHAT_MSG = "A30100301";//消息
    /**
     * Chat sub-actions extend "A301003", the value of CAMPUS_ACTION_ID_CHAT, with two-digit
     * suffixes.
     */
    public static final String CAMPUS_ACTION_ID_CHAT_CHAT = "A30100302";
    public static final String CAMPUS_ACTION_ID_CHAT_SEARCH = "A30100303";
    public static final String CAMPUS_ACTION_ID_CHAT_CONTACT = "A30100304";
    public static final String CAMPUS_ACTION_ID_CHAT_CONTACT_SEARCH = "A30100305";
    public static final String CAMPUS_ACTION_ID_CHAT_CONTACT_CLICK = "A30100306";
    public static final String CAMPUS_ACTION_ID_CHAT_CONTACT_CLICK_GROUP = "A30100308";

    //班级空间
    public static final String CAMPUS_APP_ID_CLASS = "A303";
    /**
     * In class space, section codes extend "A303" with three digits, and actions inside a section
     * add two more, for example "A30300101" under "A303001".
     */
    public static final String CAMPUS_ACTION_ID_DYNAMIC = "A303001";//动态
    public static final String CAMPUS_ACTION_ID_DYNAMIC_ITEM = "A30300101"; //列表
    public static final String CAMPUS_ACTION_ID_DYNAMIC_DEL = "A30300102"; //删除
    public static final String CAMPUS_ACTION_ID_DYNAMIC_RELEASE = "A30300103"; //发布
    public static final String CAMPUS_ACTION_ID_DYNAMIC_RELEASE_SUCCESS = "A3030010301"; //发布成功
    public static final String CAMPUS_ACTION_ID_DYNAMIC_REPLY = "A30300104"; //回复
    /**
     * Codes ending in "_" hold the underscore as part of the declared value. buried and the other
     * senders here put actionId into the payload unchanged, so the logged string is exactly what
     * the caller passes or builds from it.
     */
    public static final String CAMPUS_ACTION_ID_DYNAMIC_CHANGE_CLASS = "A30300105_"; //切换班级

    //点赞评论
    public static final String CAMPUS_ACTION_ID_DYNAMIC_PRAISE = "A3030010401";
    /**
     * Praise and comment extend the reply code "A30300104" rather than the dynamic code "A303001"
     * directly.
     */
    public static final String CAMPUS_ACTION_ID_DYNAMIC_COMMENT = "A3030010402";

    //班级卡片
    public static final String CAMPUS_ACTION_ID_CLASS_CARD = "A303002";
    /**
     * Switch-class code for the class card, declared with the trailing underscore like the other
     * switch-class codes.
     */
    public static final String CAMPUS_ACTION_ID_CLASS_CARD_CHANGE = "A30300202_";

    //班级云盘
    public static final String CAMPUS_ACTION_ID_CLASS_CLOUD = "A303003";//云盘
    /**
     * Cloud-disk codes extend "A303003". The download-list codes further down extend "A30300302",
     * the download-link action.
     */
    public static final String CAMPUS_ACTION_ID_CLOUD_CHANGE_CLASS = "A30300305_";//切换班级
    public static final String CAMPUS_ACTION_ID_CLOUD_SEARCHER = "A30300301";//搜索
    public static final String CAMPUS_ACTION_ID_CLOUD_DOWNLOAD_CLICK = "A30300302";//下载链接
    public static final String CAMPUS_ACTION_ID_CLOUD_DOWNLOAD = "A30300303";//下载
    public static final String CAMPUS_ACTION_ID_CLOUD_SHARE = "A30300304";//分享
    public static final String CAMPUS_ACTION_ID_CLOUD_DEL = "A30300306";//删除

    //云盘下载列表
    public static final String CAMPUS_ACTION_ID_CLOUD_DOWNLOAD_DEL = "A3030030201";//删除
    /**
     * Share and search, together with delete on the line above, form the download-list group under
     * "A30300302".
     */
    public static final String CAMPUS_ACTION_ID_CLOUD_DOWNLOAD_SHARE = "A3030030202";//分享
    public static final String CAMPUS_ACTION_ID_CLOUD_DOWNLOAD_SEARCH = "A3030030203";//搜索

    //班级相册
    public static final String CAMPUS_ACTION_ID_CLASS_ALBUM = "A303004";//相册
    /**
     * Upload and batch-manage extend "A30300402", the value of CAMPUS_ACTION_ID_ALBUM_DETAILS
     * declared right after them, not the album code "A303004" directly.
     */
    public static final String CAMPUS_ACTION_ID_ALBUM_UP = "A3030040201";//上传
    public static final String CAMPUS_ACTION_ID_ALBUM_MANAGE = "A3030040202";//批量管理
    public static final String CAMPUS_ACTION_ID_ALBUM_DETAILS = "A30300402";//相册详情

    //相册编辑
    public static final String CAMPUS_ACTION_ID_ALBUM_EDIT = "A303004020201"; //编辑
    /**
     * Album-edit codes are fifteen characters long: "A30300402020101" is the thirteen-character
     * edit code "A303004020201" plus "01".
     */
    public static final String CAMPUS_ACTION_ID_ALBUM_EDIT_SAVE = "A30300402020101"; //保存
    public static final String CAMPUS_ACTION_ID_ALBUM_EDIT_DEL = "A30300402020102"; //删除

    //批量管理
    public static final String CAMPUS_ACTION_ID_ALBUM_BATCH_MANAGE = "A303004020202";//批量管理
    /**
     * Batch delete, download and share add "01", "02" and "03" to the batch-manage code
     * "A303004020202".
     */
    public static final String CAMPUS_ACTION_ID_ALBUM_BATCH_MANAGE_DEL = "A30300402020201";
    public static final String CAMPUS_ACTION_ID_ALBUM_BATCH_MANAGE_DOWNLOAD = "A30300402020202";
    public static final String CAMPUS_ACTION_ID_ALBUM_BATCH_MANAGE_SHARE = "A30300402020203";

    //新建相册
    public static final String CAMPUS_ACTION_ID_ALBUM_NEW = "A30300401";//新建相册
    /**
     * The release code for a new album extends "A30300401"; the switch-class code after it carries
     * the underscore.
     */
    public static final String CAMPUS_ACTION_ID_ALBUM_NEW_RELEASE = "A3030040101";
    public static final String CAMPUS_ACTION_ID_ALBUM_CHANGE_CLASS = "A30300403_"; //切换班级

    //排行榜战绩
    public static final String CAMPUS_ACTION_ID_RESULT = "A303005";//战绩
    /**
     * Record codes extend "A303005"; as elsewhere, the switch-class code carries the underscore.
     */
    public static final String CAMPUS_ACTION_ID_RESULT_DETAILS = "A30300502";//战绩详情
    public static final String CAMPUS_ACTION_ID_RESULT_CHANGE = "A30300503";//切换成绩
    public static final String CAMPUS_ACTION_ID_RESULT_CHANGE_CLASS = "A30300504_";//切换班级

    //班级模块更换班级
    public static final String CAMPUS_ACTION_ID_CLASS_LOGCAT = "A303006"; //发现
    /**
     * Class-switch interface code, an extension of "A303006".
     */
    public static final String CAMPUS_ACTION_ID_CLASS_LOGCAT_FORM = "A30300601"; //切换班级的接口


    /**
     * 伴随我的模块
     */

    public static final String MINE_APP_ID_TAB = "A500";//首页
    /**
     * The personal module follows the same scheme: app codes starting with "A5", with "A500001" as
     * the tab action under "A500".
     */
    public static final String MINE_ACTION_ID_TAB = "A500001";

    public static final String MINE_APP_ID_INFO = "A501";//用户信息
    public static final String MINE_ACTION_ID_HEADER_CLICK = "A501001";//点击头像
    /**
     * MINE_ACTION_ID_INFO and MINE_ACTION_ID_HEADER_CLICK above both hold "A501001", so the two
     * produce the same event.
     */
    public static final String MINE_ACTION_ID_INFO = "A501001";//点击头像进入用户信息

    //个人信息
    public static final String MINE_ACTION_ID_PERSONAL_CLICK = "A50100101";//头像
    /**
     * Camera and album choices extend the avatar code "A50100101". Each bind code below has its
     * unbind code one level deeper, with suffix "01".
     */
    public static final String MINE_ACTION_ID_PERSONAL_CAMERA = "A5010010101";//拍照
    public static final String MINE_ACTION_ID_PERSONAL_PHOTO = "A5010010102";//相册
    public static final String MINE_ACTION_ID_PERSONAL_NAME_CLICK = "A50100102";//昵称
    public static final String MINE_ACTION_ID_PERSONAL_NAME_SAVE = "A5010010201";//昵称保存
    public static final String MINE_ACTION_ID_PERSONAL_BIND_WX = "A50100103";//绑定微信
    public static final String MINE_ACTION_ID_PERSONAL_UNBIND_WX = "A5010010301";//解绑微信
    public static final String MINE_ACTION_ID_PERSONAL_BIND_QQ = "A50100104";//绑定QQ
    public static final String MINE_ACTION_ID_PERSONAL_UNBIND_QQ = "A5010010401";//解绑QQ
    public static final String MINE_ACTION_ID_PERSONAL_BIND_WB = "A50100105";//绑定微博
    public static final String MINE_ACTION_ID_PERSONAL_UNBIND_WB = "A5010010501";//解绑微博

    public static final String MINE_APP_ID_APPLY_FOR_PARENTAL_RIGHTS = "A502";//申请家长权限
    /**
     * The apply-permission actions on the next two lines extend "A502001" with "01" and "02".
     */
    public static final String MINE_ACTION_ID_APPLY_FOR_PARENTAL_RIGHTS = "A502001";
    public static final String MINE_ACTION_ID_APPLY_PARENT_PERMISSION = "A50200101";
    public static final String MINE_ACTION_ID_APPLY_PARENT_PERMISSION_JOIN_CLASS = "A50200102";

    public static final String MINE_APP_ID_MY_CHILD = "A503"; //我的子女
    /**
     * Child-management codes extend "A503001". Save and delete extend the enrolment-info code
     * "A50300102", and confirm extends the add-child code "A50300104".
     */
    public static final String MINE_ACTION_ID_MY_CHILD = "A503001"; //我的子女
    public static final String MINE_ACTION_ID_MY_CHILDREN_JOIN_CLASS = "A50300103"; //我的子女-加入班级
    public static final String MINE_ACTION_ID_MY_CHILDREN_ADD_CHILD = "A50300104"; //我的子女-添加孩子
    public static final String MINE_ACTION_ID_MY_CHILDREN_ADD_CHILD_SURE = "A5030010401"; //我的子女-添加孩子-确定
    public static final String MINE_ACTION_ID_MY_CHILDREN_DETAIL = "A50300102"; //我的子女-入学信息
    public static final String MINE_ACTION_ID_MY_CHILDREN_DETAIL_SAVE = "A5030010201"; //我的子女-入学信息-保存
    public static final String MINE_ACTION_ID_MY_CHILDREN_DETAIL_DELETE = "A5030010202"; //我的子女-入学信息-删除


    /**
     * The app and collection groups pair an app code with its "001" action, then list sub-tabs as
     * two-digit extensions of that action.
     */
    public static final String MINE_APP_ID_APP = "A504";
    public static final String MINE_ACTION_ID_APP = "A504001";
    public static final String MINE_ACTION_ID_MY_APP_FREE_APP = "A50400101"; //免费应用
    public static final String MINE_ACTION_ID_MY_APP_ORDER_APP = "A50400102"; //已订购应用


    public static final String MINE_APP_ID_COLLECTION = "A505";
    public static final String MINE_ACTION_ID_COLLECTION = "A505001";
    public static final String MINE_ACTION_ID_MY_COLLECTION_APP = "A50500101";//应用
    public static final String MINE_ACTION_ID_MY_COLLECTION_ONLINE_COURSE = "A50500102";//网络课程
    public static final String MINE_ACTION_ID_MY_COLLECTION_LIVE = "A50500103";//直播
    public static final String MINE_ACTION_ID_MY_COLLECTION_COURSE = "A50500104";//课程
    public static final String MINE_ACTION_ID_MY_COLLECTION_NEWS = "A50500105";//资讯


    /**
     * Order sub-tabs extend "A506001" with suffixes "01" to "03".
     */
    public static final String MINE_APP_ID_ORDER = "A506";
    public static final String MINE_ACTION_ID_ORDER = "A506001";
    public static final String MINE_ACTION_ID_MY_ORDER_COMPLETED = "A50600101"; //已完成
    public static final String MINE_ACTION_ID_MY_ORDER_UNPAID = "A50600102"; //未支付
    public static final String MINE_ACTION_ID_MY_ORDER_FAIL = "A50600103"; //已失败

    /**
     * 我的模块 设置
     */
    public static final String MINE_APP_ID_SETTING = "A508";
    //设置
    public static final String MINE_ACTION_ID_SETTING = "A508001";
    //声音提醒合集码
    public static final String CAMPUS_ACTION_ID_SETTING_VOICE = "A50800101_";
    //震动提醒合集码
    public static final String CAMPUS_ACTION_ID_SETTING_VIBRATION = "A50800102_";
    //消息免打扰合集码
    public static final String CAMPUS_ACTION_ID_SETTING_CAMPUS_NOTICE = "A50800103_";
    //更改密码
    public static final String CAMPUS_ACTION_ID_SETTING_CHANGE_PASSWORD = "A50800104";
    //确定修改密码
    public static final String CAMPUS_ACTION_ID_SETTING_CHANGE_PASSWORD_SURE = "A5080010401";
    //指纹登录
    public static final String CAMPUS_ACTION_ID_SETTING_FINGERPRINT = "A50800105";
    //指纹登录合集码
    public static final String CAMPUS_ACTION_ID_SETTING_FINGERPRINT_SWITCH = "A5080010501_";
    //通讯录隐藏合集码
    public static final String CAMPUS_ACTION_ID_SETTING_CONTACT_HIDE = "A5080010601_";
    //缓存
    public static final String CAMPUS_ACTION_ID_SETTING_CACHE = "A50800107";
    //家长监督
    public static final String CAMPUS_ACTION_ID_SETTING_SUPERVISE = "A50800108";
    //时间设置
    public static final String CAMPUS_ACTION_ID_SETTING_SUPERVISE_TIME = "A5080010801";
    //时间选择合集码
    public static final String CAMPUS_ACTION_ID_SETTING_SUPERVISE_TIME_CHOOSE = "A508001080101_";
    //时间选择确定
    public static final String CAMPUS_ACTION_ID_SETTING_SUPERVISE_TIME_SURE = "A508001080102";
    //开启监督
    public static final String CAMPUS_ACTION_ID_SETTING_SUPERVISE_OPEN = "A5080010802";
    //删除家长监督
    public static final String CAMPUS_ACTION_ID_SETTING_SUPERVISE_DEL = "A5080010803";
    //修改家长密码
    public static final String CAMPUS_ACTION_ID_SETTING_SUPERVISE_CHANGE_PASSWORD = "A5080010804";
    //眼睛模式合集码
    public static final String CAMPUS_ACTION_ID_SETTING_EYE_SWITCH = "A50800109_";
    //软件版本
    public static final String CAMPUS_ACTION_ID_SETTING_VERSION = "A50800110";
    //升级新版本
    public static final String CAMPUS_ACTION_ID_SETTING_VERSION_UPDATE = "A5080011001";
    //服务协议
    public static final String CAMPUS_ACTION_ID_SETTING_SERVICE_AGREEMENT = "A50800111";
    //隐私协议
    public static final String CAMPUS_ACTION_ID_SETTING_PRIVACY_AGREEMENT = "A50800112";
    //意见反馈
    public static final String CAMPUS_ACTION_ID_SETTING_FEEDBACK = "A50800113";
    //提交意见
    public static final String CAMPUS_ACTION_ID_SETTING_FEEDBACK_SUBMIT = "A5080011301";
    //退出登录
    public static final String CAMPUS_ACTION_ID_SETTING_LOGOUT = "A50800114";


    /**
     * Share, customer service and cancellation each have only an app code and its "001" action.
     */
    public static final String MINE_APP_ID_SHARE = "A507";
    public static final String MINE_ACTION_ID_SHARE = "A507001";

    public static final String MINE_APP_ID_CUSTOMER_SERVICE = "A509";
    public static final String MINE_ACTION_ID_CUSTOMER_SERVICE = "A509001";


    public static final String MINE_APP_ID_CANCELLATION = "A510";
    public static final String MINE_ACTION_ID_CANCELLATION = "A510001"; //注销

    //学习记录
    public static final String MINE_APP_ID_STUDY_LOGCAT = "A511";
    /**
     * Study records use "000" rather than "001" as the module-level action, and the three record
     * tabs extend "A511000".
     */
    public static final String MINE_ACTION_ID_STUDY_LOGCAT = "A511000";
    public static final String MINE_ACTION_ID_STUDY_RECORD_TEACHER = "A51100001";
    public static final String MINE_ACTION_ID_STUDY_RECORD_EXAM = "A51100002";
    public static final String MINE_ACTION_ID_STUDY_RECORD_LIVE = "A51100003";

    //切换角色
    public static final String MINE_APP_ID_CHANGE_ROLE = "A512";
    /**
     * Role switching has only this underscored action code.
     */
    public static final String MINE_ACTION_ID_CHANGE_ROLE = "A512001_";

    //登录/注册
    public static final String MINE_APP_ID_CHANGE_LOGIN = "A513";
    /**
     * Login and register entry points share app code "A513", with suffixes "001" and "002".
     */
    public static final String MINE_ACTION_ID_LOGIN = "A513001";
    public static final String MINE_ACTION_ID_REGISTER = "A513002";


    /**
     * 空中学习模块
     */
    public static final String APP_ID_STUDY_CLICK = "A400";//空中学习
    /**
     * App codes for the study module run from "A400" to "A406"; the action codes below extend
     * them.
     */
    public static final String APP_ID_STUDY_SEARCH_CLICK = "A401";//搜索
    public static final String APP_ID_STUDY_APP_CENTER_CLICK = "A402";//应用
    public static final String APP_ID_STUDY_RESOURCE_CLICK = "A403";//网络课程
    public static final String APP_ID_STUDY_ACTIVITY_CLICK = "A404";//活动
    public static final String APP_ID_STUDY_NEWS_CLICK = "A405";//资讯
    public static final String APP_ID_STUDY_TEACHER_LIVE_CLICK = "A406";//教师直播

    /**
     * Under "A403", "A403000" marks the module itself, as "A402000" does for apps further down.
     */
    public static final String STUDY_RESOURCE_TABLE_CLICK = "A403000";//网络课程--模块
    public static final String ONLINE_COURSE_CLICK = "A403004";//网络课程--点击
    public static final String ONLINE_COURSE_DETAIL_CLICK = "A403005_";//网络课程详情
    public static final String ONLINE_COURSE_FILTRATE_CLICK = "A403006";//网络课程筛选

    /**
     * Subject-resource entry, filter and combined codes are consecutive three-digit suffixes of
     * "A403".
     */
    public static final String SUBJECT_RESOURCE_CLICK = "A403007";//学科资源入口
    public static final String SUBJECT_RESOURCE_FILTRATE_CLICK = "A403008";//学科资源筛选
    public static final String SUBJECT_RESOURCE_ALL_CLICK = "A403009";//学科资源综合埋点

    public static final String SUBJECT_RESOURCE_ALL_DETAIL_CLICK = "A403010_";//学科资源点击

    /**
     * From here to "A403020_", entry and detail codes alternate: an odd suffix for the entry, then
     * the next even suffix with the underscore for its detail click.
     */
    public static final String SUBJECT_RESOURCE_MATERIAL_CLICK = "A403011";//学科资源素材入口
    public static final String SUBJECT_RESOURCE_MATERIAL_DETAIL_CLICK = "A403012_";//学科资源素材详情点击
    public static final String SUBJECT_RESOURCE_COURSE_CLICK = "A403013";//学科资源课程入口
    public static final String SUBJECT_RESOURCE_COURSE_DETAIL_CLICK = "A403014_";//学科资源课程点击

    public static final String SUBJECT_RESOURCE_TEACHING_PLAN_CLICK = "A403015";//学科资源教案入口
    public static final String SUBJECT_RESOURCE_TEACHING_PLAN_DETAIL_CLICK = "A403016_";//学科资源教案详情点击

    public static final String SUBJECT_RESOURCE_EXERCISES_CLICK = "A403017";//学科资源试题入口
    public static final String SUBJECT_RESOURCE_EXERCISES_DETAIL_CLICK = "A403018_";//学科资源试题详情点击

    public static final String SUBJECT_RESOURCE_MICRO_CLASS_CLICK = "A403019";//学科资源微课入口
    public static final String SUBJECT_RESOURCE_MICRO_CLASS_DETAIL_CLICK = "A403020_";//学科资源微课详情点击

    /**
     * School-resource codes break that alternation: "A403022" is a filter code with no underscore,
     * and "A403023_" is the detail click.
     */
    public static final String SUBJECT_RESOURCE_SCHOOL_CLICK = "A403021";//学校资源
    public static final String SUBJECT_RESOURCE_SCHOOL_FILTRATE_CLICK = "A403022";//学校资源筛选

    public static final String SUBJECT_RESOURCE_SCHOOL_DETAIL_CLICK = "A403023_";//学校资源点击

    /**
     * Video codes alternate underscored list or detail codes with plain "more" codes, from
     * "A403025_" to "A403030".
     */
    public static final String SUBJECT_RESOURCE_VIDEO_CLICK = "A403024";//视频入口

    public static final String SUBJECT_RESOURCE_VIDEO_KNOWLEDGE_CLICK = "A403025_";//知识点列表

    public static final String SUBJECT_RESOURCE_VIDEO_KNOWLEDGE_MORE_CLICK = "A403026";//知识点列表更多

    public static final String SUBJECT_RESOURCE_VIDEO_TEACHER_DETAIL_CLICK = "A403027_";//教师详情点击

    public static final String SUBJECT_RESOURCE_VIDEO_TEACHER_MORE_CLICK = "A403028";//教师更多点击

    public static final String SUBJECT_RESOURCE_VIDEO_TESTING_CENTRE_CLICK = "A403029_";//测试中心详情

    public static final String SUBJECT_RESOURCE_VIDEO_TESTING_CENTRE_MORE_CLICK = "A403030";//测试中心更多

    /**
     * The provincial list and detail codes end the run at "A403032_"; the provincial share code
     * "A403033_" is declared further down.
     */
    public static final String SUBJECT_RESOURCE_PROVINCIAL_CLICK = "A403031";//省级专区列表

    public static final String SUBJECT_RESOURCE_PROVINCIAL_DETAIL_CLICK = "A403032_";//省级专区详情点击


    /**
     * Search and app-module codes extend "A401" and "A402" respectively.
     */
    public static final String CLICK_STUDY_SEARCH_TAB = "A401001";//搜索--点击
    public static final String STUDY_APP_TABLE_CLICK = "A402000";//应用--模块

    public static final String CLICK_STUDY_TAB = "A400001";//空中学习--点击
    /**
     * Collection and share on a subject-resource detail extend "A403020" with "01" and "02".
     */
    public static final String STUDY_RESOURCE_SUBJECT_RESOURCE_DETAIL_COLLECTION = "A40302001_";
    public static final String STUDY_RESOURCE_SUBJECT_RESOURCE_DETAIL_SHARE = "A40302002_";

    //教学资源详情
    public static final String RESOURCE_VIDEO_DETAIL_KNOWLEDGE = "A40302501_";//知识点
    /**
     * These detail codes extend the video codes "A403025", "A403027" and "A403029"; only the exam
     * code lacks the underscore.
     */
    public static final String RESOURCE_VIDEO_DETAIL_SCHOOL_COURSE = "A40302701_";//校本课程
    public static final String RESOURCE_VIDEO_DETAIL_EXAM = "A40302901";//关联考试

    /**
     * App-detail actions extend "A402010" with suffixes "01", "05", "03", "06" and "07", each
     * carrying the underscore.
     */
    public static final String STUDY_APP_DETAIL_COLLECTION = "A40201001_";
    public static final String STUDY_APP_DETAIL_FREE_USE = "A40201005_";
    public static final String STUDY_APP_DETAIL_SHARE = "A40201003_";
    public static final String STUDY_APP_DETAIL_ORDER = "A40201006_";
    public static final String STUDY_APP_DETAIL_OPEN_APP = "A40201007_";


    /**
     * Online-course detail collection and share extend "A403005".
     */
    public static final String STUDY_RESOURCE_ONLINE_COURSE_DETAIL_COLLECTION = "A40300501_";
    public static final String STUDY_RESOURCE_ONLINE_COURSE_DETAIL_SHARE = "A40300502_";

    /**
     * School-resource detail codes extend "A403023". The list code and its share code carry the
     * underscore; the filter, combined and three type-tab codes do not.
     */
    public static final String STUDY_RESOURCE_SCHOOL_RESOURCE_DETAIL = "A40302306_";//学校资源列表
    public static final String STUDY_RESOURCE_SCHOOL_RESOURCE_DETAIL_FILTRATE = "A40302301";//学校资源筛选
    public static final String STUDY_RESOURCE_SCHOOL_RESOURCE_DETAIL_ALL = "A40302302";//学校资源综合埋点
    public static final String STUDY_RESOURCE_SCHOOL_RESOURCE_DETAIL_TEST_PAPER = "A40302303";//学校资源试题
    public static final String STUDY_RESOURCE_SCHOOL_RESOURCE_DETAIL_COURSE = "A40302304";//学校资源课程
    public static final String STUDY_RESOURCE_SCHOOL_RESOURCE_DETAIL_MATERIAL = "A40302305";//学校资源素材
    public static final String STUDY_RESOURCE_SCHOOL_RESOURCE_DETAIL_SHARE = "A4030230601_";//学校资源分享

    //省级专区列表分享
    public static final String STUDY_RESOURCE_SCHOOL_PROVINCIAL_RESOURCE_SHARE = "A403033_";

    /**
     * App-page sections pair a plain code with the next suffix underscored for the item view, for
     * example "A402002" and "A402003_"; the banner code "A402001" stands alone.
     */
    public static final String APP_BANNER_CLICK = "A402001";//应用--banner：
    public static final String APP_NEW_CLICK = "A402002";//新奇--
    public static final String APP_NEW_DETAIL_CLICK = "A402003_";//应用view/新奇
    public static final String APP_RECOMMEND_CLICK = "A402004";//为您推荐--
    public static final String APP_RECOMMEND_DETAIL_CLICK = "A402005_";//应用view/为您推荐
    public static final String APP_HOT_CLICK = "A402006";//必备热门--
    public static final String APP_HOT_DETAIL_CLICK = "A402007_";//应用view/必备热门
    public static final String APP_ALL_CLICK = "A402008";//全部应用等点击
    public static final String APP_ALL_DETAIL_CLICK = "A402009_";//应用view/全部应用


    /**
     * Activity and news use "000" for the section and "001_" for an item.
     */
    public static final String STUDY_ACTIVITY_CLICK = "A404000";//活动等点击
    public static final String STUDY_ACTIVITY_DETAIL_CLICK = "A404001_";//活动等item点击

    public static final String STUDY_NEWS_CLICK = "A405000";//资讯等点击
    public static final String STUDY_NEWS_DETAIL_CLICK = "A405001_";//资讯等item点击

    /**
     * News collect, like and share extend "A405001" with "01" to "03".
     */
    public static final String STUDY_RESOURCE_NEWS_DETAIL_COLLECTION = "A40500101_";//资讯收藏
    public static final String STUDY_RESOURCE_NEWS_DETAIL_SUPPORT = "A40500102_";//资讯点赞
    public static final String STUDY_RESOURCE_NEWS_DETAIL_SHARE = "A40500103_";//资讯分享

    /**
     * Section code under "A406", following the same "000" pattern.
     */
    public static final String TEACHER_LIVE_CLICK = "A406000";//教师直播等点击


    /**
     * 首页
     */

    public static final String HOME_APP_ID_TAB = "A200";
    /**
     * Home-page app codes run from "A200" to "A214", each tab action taking the usual "001"
     * suffix.
     */
    public static final String HOME_ACTION_ID_TAB = "A200001";

    //地区切换
    public static final String HOME_APP_ID_CHOOSE_AREAS = "A201";
    public static final String HOME_ACTION_ID_CHOOSE_AREA = "A201001";
    /**
     * Confirming an area extends the choose-area action "A201001".
     */
    public static final String HOME_ACTION_ID_CHOOSE_AREA_SURE = "A20100101";

    //搜索框
    public static final String HOME_APP_ID_SEARCH = "A202";
    public static final String HOME_ACTION_ID_SEARCH = "A202001";

    //扫一扫
    public static final String HOME_APP_ID_SCAN = "A203";
    public static final String HOME_ACTION_ID_SCAN = "A203001";//扫一扫

    //资讯
    public static final String HOME_APP_ID_INFORMATION = "A204";
    /**
     * The information click code is underscored, but the close code is not.
     */
    public static final String HOME_ACTION_ID_INFOMATION = "A204001_";//资讯点击
    public static final String HOME_ACTION_ID_INFOMATION_CLOSE = "A204002";//资讯关闭

    //banner
    public static final String HOME_APP_ID_BANNER = "A205";
    public static final String HOME_ACTION_ID_BANNER = "A205001";

    //权益专区
    public static final String HOME_APP_ID_EQUITY = "A206";
    /**
     * The equity area has only its underscored action.
     */
    public static final String HOME_ACTION_ID_EQUITY = "A206001_";

    //通识大点
    public static final String HOME_APP_ID_APP = "A207";
    /**
     * Sections from here on pair a "002" code for "more" with an underscored "001_" item code.
     */
    public static final String HOME_ACTION_ID_APP_MORE = "A207002";
    public static final String HOME_ACTION_ID_APP_DETAILS = "A207001_";

    //湖北专区
    public static final String HOME_APP_ID_HUBEI = "A208";
    public static final String HOME_ACTION_ID_HUBEI_MORE = "A208002";
    public static final String HOME_ACTION_ID_HUBEI = "A208001_";

    //直播专区
    public static final String HOME_APP_ID_LIVE = "A209";
    public static final String HOME_ACTION_ID_LIVE_MORE = "A209002";
    public static final String HOME_ACTION_ID_LIVE = "A209001_";

    //推荐班级
    public static final String HOME_APP_ID_CLASS = "A210";
    public static final String HOME_ACTION_ID_CLASS_MORE = "A210002";
    public static final String HOME_ACTION_ID_CLASS = "A210001_";

    //工作中心
    public static final String HOME_APP_ID_WORK = "A211";
    /**
     * Work-centre shortcuts are "A211" with suffixes "001" to "013".
     */
    public static final String HOME_ACTION_ID_WORK_NOTICE = "A211001";//发通知
    public static final String HOME_ACTION_ID_WORK_WORK = "A211002";//作业
    public static final String HOME_ACTION_ID_WORK_TASK = "A211003";//任务
    public static final String HOME_ACTION_ID_WORK_CLASS_MEMBERS = "A211004";//班级成员
    public static final String HOME_ACTION_ID_WORK_WORK_MORE = "A211005";//更多
    public static final String HOME_ACTION_ID_WORK_WORK_CHAT = "A211006";//聊聊
    public static final String HOME_ACTION_ID_WORK_CLASS_CONTACT = "A211007";//通讯录
    public static final String HOME_ACTION_ID_WORK_CLASS_LOGCAT = "A211008";//战绩
    public static final String HOME_ACTION_ID_WORK_CLASS_RESULT = "A211009";//排行榜
    public static final String HOME_ACTION_ID_WORK_CLASS_DYNAMIC = "A211010";//班级动态
    public static final String HOME_ACTION_ID_WORK_CLASS_CARD = "A211011";//成长档案
    public static final String HOME_ACTION_ID_WORK_CLASS_CLOUD = "A211012";//班级云盘
    public static final String HOME_ACTION_ID_WORK_CLASS_ALBUM = "A211013";//班级相册

    //消息公告
    public static final String HOME_APP_ID_WORK_MESSAGE = "A212";
    public static final String HOME_ACTION_ID_WORK_MESSAGE_DETAILS = "A212001";
    public static final String HOME_ACTION_ID_WORK_MESSAGE_MORE = "A212002";
    /**
     * These two activity codes carry the "A213" prefix of HOME_APP_ID_ACTIVITY, declared below,
     * although they sit in the message-board group.
     */
    public static final String HOME_ACTION_ID_ACTIVITY_MORE = "A213002";
    public static final String HOME_ACTION_ID_ACTIVITY_DETAILS = "A213001_";


    //精品好课
    public static final String HOME_APP_ID_ACTIVITY = "A213";

    //客服
    public static final String HOME_APP_ID_KEKFU = "A214";
    /**
     * Customer-service entry code under "A214".
     */
    public static final String HOME_ACTION_ID_KEFU = "A214001";


    /**
     * 用户埋点
     */
    public static void buried(String appId, String actionId) {
        // Public entry for click events. Pass an app code and an action code, usually constants
        // from above, though any strings are accepted. buriedMethods builds and queues the
        // request, and the reply is handled only in its listeners.
        buriedMethods(appId, actionId);
    }

    /**
     * operTime 操作时间
     * city  城市编号
     * province  省份编号
     * operUserId  用户ID
     * operUserType 用户角色
     * appId 应用id
     * actionId  业务行为id
     * termType  终端类型 Android
     * termManufacturer 终端厂商 品牌名称
     * termSystem  操作系统 系统版本号
     * cardType  运营商标识
     * operUserIp  IP地址: 手机IP地址
     */
    private static void buriedMethods(String appId, String actionId) {

        // All five senders that use "log_url" post to this same endpoint; the target route travels
        // in the body as the "method" entry set further down.
        String url = UrlConsts.getInstance().commonGetData;
        // Inner map of event fields; it becomes the "condition" string of the outer map.
        Map<String, String> params2 = new HashMap<>();

        // The timestamp is taken when the request is built and formatted by TimeUtils.stampToStr;
        // the other senders use stampToDate or strings supplied by the caller.
        params2.put("operTime", TimeUtils.stampToStr(System.currentTimeMillis()));

        // getCurrentAccount() returns null when no user is signed in. Every account field then
        // falls back to "0", so the payload keeps the same keys either way.
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            // An empty or null city id is replaced by "0", but the province id on the next line is
            // sent as returned, with no fallback.
            params2.put("city", !TextUtils.isEmpty(BaseApplication.getInstance().getCurrentAccount().getCityId()) ? BaseApplication.getInstance().getCurrentAccount().getCityId() : "0");
            params2.put("province", BaseApplication.getInstance().getCurrentAccount().getProvinceId());
            // Appending "" turns the user id and role into strings whatever their declared type;
            // for example 12345 becomes "12345".
            params2.put("operUserId", BaseApplication.getInstance().getCurrentAccount().getUserId() + "");
            params2.put("operUserType", BaseApplication.getInstance().getCurrentAccount().getCurrentRole() + "");
        } else {
            params2.put("city", "0");
            params2.put("province", "0");
            params2.put("operUserId", "0");
            params2.put("operUserType", "0");
        }
        // The codes are stored as given; a null argument stays a null value in the HashMap.
        params2.put("appId", appId);
        params2.put("actionId", actionId);
        params2.put("termType", "Android");
        // Brand, product and model are joined with no separator: "abc", "def" and "g1" give
        // "abcdefg1".
        params2.put("termManufacturer", Build.BRAND + Build.PRODUCT + Build.MODEL);
        params2.put("termSystem", android.os.Build.VERSION.RELEASE);
        // Always sent as an empty string.
        params2.put("cardType", "");

        // Device IP as returned by OtherUtils.getHostIP.
        params2.put("operUserIp", OtherUtils.getHostIP());

        // Outer map that the request actually posts: a fixed "log_url" value, the route, the verb
        // name and the serialised event fields.
        Map<String, String> par = new HashMap<String, String>();

        par.put("url", "log_url");
        par.put("method", "/statistic/log/userBehavior");
        par.put("type", "post");
        // ParamsUtil.getParams turns params2 into one string, so the event fields reach the server
        // nested inside this single value.
        par.put("condition", ParamsUtil.getParams(params2));
        // POST to the common URL with the outer map as parameters; both listeners below only log.
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, par,
                true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Success is only logged; nothing is reported back to the caller.
                LogUtils.i("---埋点:response =" + response);
                response.optInt("result");
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures are logged without the error details and the event is dropped, with no
                // retry or local storage.
                LogUtils.i("---埋点::onErrorResponse");
            }
        });
        // Every request in this class is queued with the same tag, "TAG".
        BaseApplication.getInstance().addToRequestQueue(request, "TAG");
    }

    /**
     * 应用切入后台 上传时间
     */
    public static void onAppBackGround(Context context, long time, long end) {
        // Reports one foreground session when the app goes to the background. time is the start
        // and end the stop, both epoch milliseconds as TimeUtils.stampToDate expects.
        String url = UrlConsts.getInstance().commonGetData;
        Map<String, String> params2 = new HashMap<>();


        // Formatted with stampToDate, not the stampToStr used for click events.
        String appStartUpTimeStr = TimeUtils.stampToDate(time);
        String appEndTimeStr = TimeUtils.stampToDate(end);

        LogUtils.e("##---appStartUpTimeStr=" + appStartUpTimeStr);
        LogUtils.e("##---appEndTimeStr=" + appEndTimeStr);

        params2.put("appStartUpTime", appStartUpTimeStr);
        params2.put("appEndTime", appEndTimeStr);

        // The device id from BaseApplication.getImei is sent here, and again as sessionId when
        // nobody is signed in.
        params2.put("deviceId", BaseApplication.getInstance().getImei());

        // context is used only here, to read the current network state and turn it into a name.
        String name = ConnectionChangeUtil.getNetWorkName(ConnectionChangeUtil.getNetWorkState(context));
        params2.put("netType", name);
        // The fixed "2" marks Android in the os code listed in the trailing comment.
        params2.put("os", "2");//1-后台 2-安卓 3-ios
        params2.put("ov", android.os.Build.VERSION.RELEASE);
        params2.put("visitIp", OtherUtils.getHostIP());
        // When signed in, city falls back to "0" if empty, province is sent as returned, and the
        // account token serves as the session id.
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            params2.put("cityId", !TextUtils.isEmpty(BaseApplication.getInstance().getCurrentAccount().getCityId()) ? BaseApplication.getInstance().getCurrentAccount().getCityId() : "0");
            params2.put("provinceId", BaseApplication.getInstance().getCurrentAccount().getProvinceId());
            params2.put("userId", BaseApplication.getInstance().getCurrentAccount().getUserId() + "");
            params2.put("sessionId", BaseApplication.getInstance().getCurrentAccount().getToken());
        } else {
            // When signed out, the ids become "0" and the device id stands in as session id, so
            // the server still receives a session key.
            params2.put("cityId", "0");
            params2.put("provinceId", "0");
            params2.put("userId", "0");
            params2.put("sessionId", BaseApplication.getInstance().getImei());
        }
        // Duration in whole seconds by integer division: time 1000 and end 62500 give 61500 / 1000
        // = 61. An end before the start gives a negative count.
        params2.put("userTime", (end - time) / 1000 + "");//使用时长  ss
        Map<String, String> par = new HashMap<String, String>();

        par.put("url", "log_url");
        // Route for session-length records; the outer-map keys match those of the click-event
        // request.
        par.put("method", "/app/use/appUserLog");
        par.put("type", "post");
        par.put("condition", ParamsUtil.getParams(params2));
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, par,
                true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Response and failure handling mirror buriedMethods.
                LogUtils.i("---埋点驻留:response =" + response);
                response.optInt("result");
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.i("---埋点驻留::onErrorResponse");
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, "TAG");
    }


    /**
     * 应用切入前后 上传时间
     *
     * @param appId     点阵
     * @param operType  点阵模块类型 -- 1：精确点阵
     */
    public static void onAppUseTime(Context context, long startTime, long endTime, String appId, String operType) {
        // Reports the time spent in one feature: appId and operType are stored as given, and the
        // start and end are epoch milliseconds.
        String url = UrlConsts.getInstance().commonGetData;
        Map<String, String> params2 = new HashMap<>();


        // Formatted the same way as in onAppBackGround. No duration field is sent here, only the
        // two timestamps.
        String appStartUpTimeStr = TimeUtils.stampToDate(startTime);
        String appEndTimeStr = TimeUtils.stampToDate(endTime);

        LogUtils.e("##---appStartUpTimeStr=" + appStartUpTimeStr);
        LogUtils.e("##---appEndTimeStr=" + appEndTimeStr);


        params2.put("deviceId", BaseApplication.getInstance().getImei());

        params2.put("os", "2");//1-后台 2-安卓 3-ios
        params2.put("ov", android.os.Build.VERSION.RELEASE);//系统版本
        params2.put("visitIp", OtherUtils.getHostIP());//访问 ip

        // Both os and terminalType are the fixed Android code "2".
        params2.put("terminalType", "2");//终端类型 1-后台 2-安卓 3-ios
        params2.put("operType", operType);//模块类型  1-点阵
        // operTime, startTime and createTime all receive the same formatted start time.
        params2.put("operTime", appStartUpTimeStr);//操作时间

        params2.put("startTime", appStartUpTimeStr);//开始时间
        params2.put("endTime", appEndTimeStr);//结束时间

        params2.put("createTime", appStartUpTimeStr);//创建时间

        params2.put("appId", appId);//app功能id
        // Unlike onAppBackGround there is no else branch. Without an account, the city, province,
        // user and session keys are missing from the payload rather than set to "0".
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            // The same city fallback as elsewhere, with the ternary's branches written the other
            // way round.
            params2.put("cityId", TextUtils.isEmpty(BaseApplication.getInstance().getCurrentAccount().getCityId()) ? "0" : BaseApplication.getInstance().getCurrentAccount().getCityId());//城市id
            params2.put("provinceId", BaseApplication.getInstance().getCurrentAccount().getProvinceId());//省份id
            params2.put("userId", BaseApplication.getInstance().getCurrentAccount().getUserId() + "");//用户id
            params2.put("sessionId", BaseApplication.getInstance().getCurrentAccount().getToken());//用户token
        }

        Map<String, String> par = new HashMap<String, String>();

        par.put("url", "log_url");
        // Route for feature-usage records.
        par.put("method", "/app/use/useApp");
        par.put("type", "post");
        par.put("condition", ParamsUtil.getParams(params2));
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, par,
                true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.i("---onAppUseTime:response =" + response);
                response.optInt("result");
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.i("---埋点驻留::onErrorResponse");
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, "TAG");
    }


    /**
     * 事件的流转 -tab上传数据埋点 -- 访问记录
     * 像应用中的为您推荐 都不用写id <统计点击区域>
     *
     * @param seeType   访问类型 1-应用tab，2-应用为您推荐，3-应用全部应用，4-空中学习tab，5-网络课程tab，6-直播tab，7-资讯tab，8-活动tab，9-教师tab，10-APP首页，11-APP首页 为你推荐，、 12 -APP首页直播专区，13-APP首页精品好课
     *                  14-资讯页面，15-资讯 专区Tab，16-资讯校园 Tab，17 -资讯热门 Tab 18-APP首页 学习宝典，19-APP首页 湖北教育公共服务平台，20-APP首页 课程资源，
     *                  21-APP首页通识大点， 22-APP首页 学生178878周发布的签到、 23-APP首页天气 24-APP首页权益专区 25-APP首页地图导航 、 26-应用热门，27-应用新奇，28-课程头部 ，
     *                  29-课程推荐，30-课程全部应用，31-资讯 更多应用，32-活动 热门，33-活动限时，34-活动新奇，35- 36-直播精彩号 37-学习宝典 38-直播高三名师 39-APP首页招聘
     */
    public static void logAppVisit(String startTime, String endTime, String seeType) {
        // Records a visit to a screen or section of type seeType between two times. The times
        // arrive already formatted and are forwarded without parsing or checks.
        String url = UrlConsts.getInstance().commonGetData;
        Map<String, String> params2 = new HashMap<>();


        // These lines only log the incoming strings; they are not validated.
        LogUtils.e("##---startTimeStr=" + startTime);
        LogUtils.e("##---endTimeStr=" + endTime);

        // As in onAppUseTime, the account keys are left out entirely when no one is signed in.
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            params2.put("cityId", TextUtils.isEmpty(BaseApplication.getInstance().getCurrentAccount().getCityId()) ? "0" : BaseApplication.getInstance().getCurrentAccount().getCityId());//城市id
            params2.put("provinceId", BaseApplication.getInstance().getCurrentAccount().getProvinceId());//省份id
            params2.put("userId", BaseApplication.getInstance().getCurrentAccount().getUserId() + "");//用户id
            params2.put("sessionId", BaseApplication.getInstance().getCurrentAccount().getToken());//用户token
        }

        params2.put("visitIp", OtherUtils.getHostIP());//访问 ip
        params2.put("os", "2");//1-后台 2-安卓 3-ios
        params2.put("ov", android.os.Build.VERSION.RELEASE);//系统版本
        params2.put("deviceId", BaseApplication.getInstance().getImei());//手机deviceId
        params2.put("terminalType", "2");//终端类型 1-后台 2-安卓 3-ios
        // startTime fills operTime, startTime and createTime; endTime is used only once.
        params2.put("operTime", startTime);//操作时间
        // seeType is sent as given, normally one of the numeric codes listed in the method
        // comment; nothing here checks its range.
        params2.put("seeType", seeType);//访问类型
        params2.put("startTime", startTime);//开始时间
        params2.put("endTime", endTime);//结束时间
        params2.put("createTime", startTime);//创建时间


        Map<String, String> par = new HashMap<String, String>();

        par.put("url", "log_url");
        // Route for visit records.
        par.put("method", "/app/use/seeApp");
        par.put("type", "post");
        par.put("condition", ParamsUtil.getParams(params2));
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, par,
                true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Logged under the label logAppVisit.
                LogUtils.i("---logAppVisit =" + response);
                response.optInt("result");
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.i("---:onErrorResponse");
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, "TAG");
    }

    /**
     * 分享接口日志统计
     *
     * @param time      操作时间
     * @param title     文章标题
     * @param url       文章URL
     * @param shareType 分享渠道
     */
    public static void logAppShare(long time, String title, String url, String shareType) {
        // Named urlShare because the parameter url holds the shared article's address, which is
        // sent as busUrl below.
        String urlShare = UrlConsts.getInstance().commonGetData;
        Map<String, String> params2 = new HashMap<>();


        // Only one time is taken: the share moment, formatted with stampToDate, fills both
        // operTime and createTime.
        String startTimeStr = TimeUtils.stampToDate(time);

        LogUtils.e("##---startTimeStr=" + startTimeStr);

        // The account keys are left out when signed out, as in logAppVisit.
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            params2.put("cityId", TextUtils.isEmpty(BaseApplication.getInstance().getCurrentAccount().getCityId()) ? "0" : BaseApplication.getInstance().getCurrentAccount().getCityId());//城市id
            params2.put("provinceId", BaseApplication.getInstance().getCurrentAccount().getProvinceId());//省份id
            params2.put("userId", BaseApplication.getInstance().getCurrentAccount().getUserId() + "");//用户id
            params2.put("sessionId", BaseApplication.getInstance().getCurrentAccount().getToken());//用户token
        }

        params2.put("visitIp", OtherUtils.getHostIP());//访问 ip
        params2.put("os", "2");//1-后台 2-安卓 3-ios
        params2.put("ov", android.os.Build.VERSION.RELEASE);//系统版本
        params2.put("deviceId", BaseApplication.getInstance().getImei());//手机deviceId
        params2.put("terminalType", "2");//终端类型 1-后台 2-安卓 3-ios
        params2.put("operTime", startTimeStr);//操作时间
        // Channel, title and article URL are passed through as received.
        params2.put("shareType", shareType);//分享渠道
        params2.put("busTitle", title);//文章标题
        params2.put("busUrl", url);//文章URL
        params2.put("createTime", startTimeStr);//创建时间


        Map<String, String> par = new HashMap<String, String>();

        par.put("url", "log_url");
        // Route for share records.
        par.put("method", "/app/use/shareApp");
        par.put("type", "post");
        par.put("condition", ParamsUtil.getParams(params2));
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(urlShare, Request.Method.POST, par,
                true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // This log label repeats logAppVisit's, so share and visit replies look alike in
                // the log.
                LogUtils.i("---logAppVisit =" + response);
                response.optInt("result");
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.i("---:onErrorResponse");
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, "TAG");
    }

    /**
     * 登录埋点
     */
    public static void lnBuriedPoint(String actionId) {
        // Posts to LN_BURIED_POINT instead of the common endpoint, with a flat map and no
        // "condition" wrapping.
        String url = UrlConsts.getInstance().LN_BURIED_POINT;
        Map<String, String> params = new HashMap<>();
        // The request is sent only when an account exists. When signed out, the call does nothing
        // and the event is not recorded.
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            LogUtils.e("##---lnBuriedPoint=");
            // Only two fields are sent: the action code and a fixed schoolId of "0". No user,
            // device or time fields are added here.
            params.put("actionId", actionId);//操作id
            params.put("schoolId", "0");
            // The map is passed directly as the request parameters; the listeners only log, as in
            // the other senders.
            WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, params,
                    true, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    LogUtils.i("---lnBuriedPoint =" + response);
                    response.optInt("result");
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    LogUtils.i("---:onErrorResponse");
                }
            });
            // Queued with the same "TAG" tag as every other request in this class.
            BaseApplication.getInstance().addToRequestQueue(request, "TAG");
        }
    }
}
