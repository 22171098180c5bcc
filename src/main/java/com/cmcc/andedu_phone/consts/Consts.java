/*
 * Gathers the app's configuration as static fields: action and storage keys, per-environment
 * server bases (XY, 9005, 9010, 9999), relative endpoint paths, request codes and groups of int
 * codes. The current-value fields start at their 9999 values, except ANSWERQUESTION_SERVER. These
 * are INTERDACE_SERVER, LOGIN_AUTHENTICATION, OPENAPP_URL, PAYAPP_URL, and the unsuffixed client
 * ids and OAuth URLs. setALLSERVER maps an environment name to one setALLSERVER* method, which
 * overwrites them together and switches the UrlConsts API prefix. Endpoints built from
 * UrlConsts.getInstance().getAPI() are fixed when the class is initialised and do not follow later
 * switches. setResourceData rebuilds the OAuth URLs from the current ids before picking one set.
 */
package com.cmcc.andedu_phone.consts;

/**
 * Every member is static, and most fields are public and non-final, so any class can read or
 * overwrite them directly. The environment methods at the end are the only code in this class that
 * reassigns fields after initialisation.
 */
public class Consts {
    public static final String ANDEDU_XXT = "ANDEDU_XXT";
    public static final String ANDEDU_HLW = "ANDEDU_HLW";

    /**
     * Keys in this block matter only by their string values: renaming a constant is harmless, but
     * changing a value changes what any code matching on it responds to.
     */
    public static final String APP_LIST_ACTION = "app_list_action";
    public static final String APP_DETAIL_ACTION = "app_detail_action";
    /**
     * These two paths begin with a slash, so they join onto a base without a trailing slash, such
     * as the INTERNET_SERVER_* values, without doubling it.
     */
    public static final String HB_RQ_CODE_LOGIN = "/rqcodeLogin";
    public static final String HB_RQ_CODE_LOGIN_CONFIRM = "/rqcodeLoginConfirmNew";

    public static final String RECEIVE_MESSAGE_ACTION = "receive_message_action";
    public static final String RECEIVE_VALIDATION_ACTION = "receive_validation_action";
    public static final String RECEIVE_CHAT_ACTION = "receive_chat_action";
    public static final String STUDY_LIST_ACTION = "study_list_action";
    public static final String STUDY_DETAIL_ACTION = "study_detail_action";
    public static final String RESOURCE_LIST_ACTION = "resource_list_action";
    public static final String RESOURCE_DETAIL_ACTION = "resource_detail_action";
    public static final String ADD_HOMEWORK_ACTION = "add_homework_action";
    public static final String NEWS_LIST_ACTION = "news_list_action";
    public static final String NEWS_DETAIL_ACTION = "news_detail_action";
    public static final String CHANGE_SERVER_ACTION = "change_server_action";
    public static final String ADD_FRIEND = "add_friend";
    public static final String RECEIVE_ADD_FRIEND_ACTION = "receive_add_friend_action";
    public static final String REMOVE_FRIEND = "remove_friend";
    public static final String DISMISS_GROUP = "dismiss_group";
    public static final String RECEIVE_DEL_FRIEND_ACTION = "receive_del_friend_action";
    public static final String QUIT_GROUP = "quit_group";
    public static final String ADD_FRIEND_ACTION = "add_friend_action";
    public static final String RECEIVE_NOTIFICATION_ID_ACTION="receive_notification_id_action";
    public static final String SWITCH_ACCOUNT_VISIABLE = "switch_account_visiable";
    public static final String  SHOW_UNREAD_RED="show_unread_red";
    public static final String  REMOVE_UNREAD_RED="remove_unread_red";
    /**
     * Holds the same string as REMOVE_UNREAD_RED, so anything that matches on the value cannot
     * tell the two constants apart; editing either value separates them.
     */
    public static final String  REMOVE_UNREAD_RED_V="remove_unread_red";
    /**
     * The key used at runtime is the value launchBundle, not the constant's name, so data put
     * under it is found only by code using that same value.
     */
    public static final String EXTRA_BUNDLE = "launchBundle";

    public static final String EXTEND_KEY = "extend";

    /**
     * The plain, _OLOCK and _DEFAULT notice families below are separate value sets, so code
     * matching a value from one family does not see the others.
     */
    public static final String NEW_APP_NOTICE_ACTION_OLOCK = "new_app_notice_action_olock";
    public static final String NEW_APP_DETAIL_NOTICE_ACTION_OLOCK = "new_app _detail_notice_action_olock";
    public static final String NEW_H5_NOTICE_ACTION = "new_h5_notice_action";
    public static final String NEW_H5_APP_NOTICE_ACTION = "new_h5_app_notice_action";
    public static final String NEW_H5_STUDY_NOTICE_ACTION = "new_h5_study_notice_action";

    public static final String NEW_NEWS_NOTICE_ACTION_OLOCK = "new_news_notice_action_olock";
    public static final String NEW_STUDY_NOTICE_ACTION_OLOCK = "new_study_notice_action_olock";
    public static final String NEW_RESOURCE_NOTICE_ACTION_OLOCK = "new_resource_notice_action_olock";
    public static final String NEW_H5_NOTICE_ACTION_OLOCK = "new_h5_notice_action_olock";
    public static final String NEW_H5_APP_NOTICE_ACTION_OLOCK = "new_h5_app_action_olock";
    public static final String NEW_H5_STUDY_NOTICE_ACTION_OLOCK = "new_h5_study_notice_action_olock";

    public static final String NEW_RESOURCE_DETAIL_NOTICE_ACTION_OLOCK = "new_resource_detail_notice_action_olock";
    public static final String NEW_STUDY_DETAIL_NOTICE_ACTION_OLOCK = "new_study_detail_notice_action_olock";

    public static final String NEW_NEWS_NOTICE_ACTION_DEFAULT = "new_news_notice_action_default";
    public static final String NEW_STUDY_NOTICE_ACTION_DEFAULT = "new_study_notice_action_default";
    public static final String NEW_RESOURCE_NOTICE_ACTION_DEFAULT = "new_resource_notice_action_default";

    public static final String NEW_NEWS_DETAIL_NOTICE_ACTION_OLOCK = "new_news_detail_notice_action_olock";

    /**
     * Relative folder name with a trailing slash, so a file name can be appended directly without
     * adding a separator.
     */
    public static final String PATH_APP = "EduCloud/";

    /**
     * Picture bases are fixed per environment, and none of the setALLSERVER* methods selects among
     * them. PIC_URL_9010 ends with a slash while the other two do not, so the same relative path
     * appended to each needs different joining.
     */
    public static final String PIC_URL_9005 = "http://203.0.113.10:9005/educloud/uploads";
    public static final String PIC_URL_9010 = "http://203.0.113.50:9010/";
    public static final String PIC_URL_9999 = "https://portal.example/files/webupload";

    /**
     * One SSO base per environment; the setALLSERVER* method for an environment copies its
     * matching value into LOGIN_AUTHENTICATION through setLOGIN_AUTHENTICATION.
     */
    public static final String LOGIN_AUTHENTICATION_9005 = "http://203.0.113.20:19000/sso-server";
    public static final String LOGIN_AUTHENTICATION_9010 = "http://203.0.113.30:9000/sso-server";
    public static final String LOGIN_AUTHENTICATION_9999 = "https://portal.example/sso";
    public static final String LOGIN_AUTHENTICATION_XY = "https://staging.example/sso";

    /**
     * LOGIN_SERVER_96 and WEB_APPLICATION_HOST name the same base and differ only by the trailing
     * slash, so pick the one that fits whether the appended path starts with a slash.
     */
    public static final String LOGIN_SERVER_96 = "http://portal.example:9002/educloudapi";
    public static final String WEB_APPLICATION_HOST = "http://portal.example:9002/educloudapi/";

    /**
     * Per-environment interface bases without trailing slashes. Each setALLSERVER* method passes
     * its own one to setINTERFACE_SERVER, and the XY, 9010 and 9999 methods also reuse it as the
     * answer-question server. The 9005 and 9010 values also form the redirect hosts inside the
     * test OAuth URLs further down.
     */
    public static final String INTERNET_SERVER_XY = "https://staging.example:1443";
    public static final String INTERNET_SERVER_9005 = "http://203.0.113.10:9005";
    public static final String INTERNET_SERVER_9010 = "http://203.0.113.30:9000";
    public static final String INTERNET_SERVER_9999 = "https://portal.example";

    /**
     * Complete authorize endpoints per environment, with no query string; the chosen one is copied
     * into OPENAPP_URL.
     */
    public static final String OPENAPP_URL_XY = "https://staging.example:1443/oauth/oauth/authorize";
    public static final String OPENAPP_URL_9005 = "http://portal.example/dev-oauth/oauth/authorize";
    public static final String OPENAPP_URL_9010 = "https://portal.example/test-oauth/oauth/authorize";
    public static final String OPENAPP_URL_9999 = "https://portal.example/oauth/oauth/authorize";
    /**
     * Current authorize endpoint. It starts as the 9999 value and changes only through
     * setOPENAPP_URL, which each setALLSERVER* method calls.
     */
    public static String OPENAPP_URL = OPENAPP_URL_9999;

    /**
     * Payment endpoints per environment, following the same pattern as OPENAPP_URL_*, with
     * PAYAPP_URL as the current value.
     */
    public static final String PAYAPP_URL_XY = "https://staging.example:1443/pay/unifiedPay";
    public static final String PAYAPP_URL_9005 = "https://portal.example/dev-pay/unifiedPay";
    public static final String PAYAPP_URL_9010 = "http://203.0.113.40:9109/test-pay/unifiedPay";
    public static final String PAYAPP_URL_9999 = "https://portal.example/pay/unifiedPay";
    /**
     * Starts as the 9999 value; setPAYAPP_URL, called by each setALLSERVER* method, replaces it.
     */
    public static String PAYAPP_URL = PAYAPP_URL_9999;

    /**
     * Used in this class only as the starting value of INTERFACE_SERVER.
     */
    public static final String INTERFACE_SERVER_96 = "http://portal.example/educloud";

    public static String AUTH_APP_ID = "YOUR_AUTH_APP_ID";
    public static String AUTH_APP_KEY = "YOUR_AUTH_APP_KEY";
    public static String CALNENIX_DATA_COLLECTOR_APP_ID= "YOUR_CALNENIX_APP_ID";

    /**
     * Both ints default to 0 until some code assigns them, so anything that divides by or scales
     * with them has to run after that assignment.
     */
    public static int EXACT_SCREEN_WIDTH;
    public static int EXACT_SCREEN_HEIGHT;

    /**
     * Environment name starting as 9999, which matches the starting values of most current-address
     * fields. No method here writes it, so after setALLSERVER it still holds whatever it held
     * before.
     */
    public static String SERVER = "9999";

    /**
     * Each third-party app has a current client id with no suffix, plus one id per environment.
     * Each current id starts equal to its _9999 value, and setALLSERVER* or setResourceData
     * overwrites it with the chosen environment's value.
     */
    public static String CLIENTID_MSDX = "YOUR_CLIENT_ID_1";
    public static String CLIENTID_MSDX_9005 = "YOUR_CLIENT_ID_1";
    public static String CLIENTID_MSDX_9010 = "YOUR_CLIENT_ID_1";
    public static String CLIENTID_MSDX_9999 = "YOUR_CLIENT_ID_1";
    public static String CLIENTID_MXZY = "YOUR_CLIENT_ID_2";
    public static String CLIENTID_MXZY_9005 = "YOUR_CLIENT_ID_2";
    public static String CLIENTID_MXZY_9010 = "YOUR_CLIENT_ID_2";
    public static String CLIENTID_MXZY_9999 = "YOUR_CLIENT_ID_2";
    /**
     * For this app 9005 and 9010 share one id while 9999 differs, so switching between the two
     * test environments leaves CLIENTID_XDFKDJJ unchanged.
     */
    public static String CLIENTID_XDFKDJJ = "YOUR_CLIENT_ID_3";
    public static String CLIENTID_XDFKDJJ_9005 = "YOUR_CLIENT_ID_4";
    public static String CLIENTID_XDFKDJJ_9010 = "YOUR_CLIENT_ID_4";
    public static String CLIENTID_XDFKDJJ_9999 = "YOUR_CLIENT_ID_3";
    public static String CLIENTID_XDFMSYK = "YOUR_CLIENT_ID_4";
    public static String CLIENTID_XDFMSYK_9005 = "YOUR_CLIENT_ID_5";
    public static String CLIENTID_XDFMSYK_9010 = "YOUR_CLIENT_ID_6";
    public static String CLIENTID_XDFMSYK_9999 = "YOUR_CLIENT_ID_4";
    /**
     * The XQBG and XQBG_AI ids are switched only by the setALLSERVER* methods, through
     * setCLIENTID_QXBG and setCLIENTID_QXBG_AI; setResourceData leaves them alone.
     */
    public static String CLIENTID_XQBG = "YOUR_CLIENT_ID_7";
    public static String CLIENTID_XQBG_9005 = "YOUR_CLIENT_ID_7";
    public static String CLIENTID_XQBG_9010 = "YOUR_CLIENT_ID_7";
    public static String CLIENTID_XQBG_9999 = "YOUR_CLIENT_ID_7";
    public static String CLIENTID_XQBG_AI = "YOUR_CLIENT_ID_8";
    public static String CLIENTID_XQBG_AI_9005 = "YOUR_CLIENT_ID_9";
    public static String CLIENTID_XQBG_AI_9010 = "YOUR_CLIENT_ID_9";
    public static String CLIENTID_XQBG_AI_9999 = "YOUR_CLIENT_ID_8";

    /**
     * Built once at class initialisation from the final INTERNET_SERVER_9999, so it holds that
     * base plus /oauth unless code reassigns this non-final field; setResourceData reads whatever
     * it holds at call time.
     */
    public static String FORMALOAUTH_SERVER = Consts.INTERNET_SERVER_9999 + "/oauth";
    /**
     * Shared by the 9005 and 9010 OAuth URLs. It already ends in /oauth and the URLs append
     * /oauth/authorize after it, so their path carries the oauth segment twice, the same layout as
     * the OPENAPP_URL_* values.
     */
    public static String TESTOAUTH_SERVER = "http://203.0.113.60:9000/oauth";

    /**
     * Callback paths that start with a slash; each is appended straight after a host to form the
     * redirect_uri parameter of an OAUTHURL_* value.
     */
    public static String MSYK_REDIRECTURI = "/eduxdf/oauth/oauth_callback/msykh5";
    public static String KDJJ_REDIRECTURI = "/eduxdf/oauth/oauth_callback/kdjjh5";
    public static String MSYK_SUBJECT = "/eduselfapp/interface/study/index/8";
    public static String KDJJ_SUBJECT = "/eduselfapp/interface/study/index/9";

    /**
     * The URL is built from the base, then /oauth/authorize?client_id=, the id,
     * &response_type=code&redirect_uri=, and the host plus callback path. The id and
     * TESTOAUTH_SERVER it reads are declared above it, as Java's textual static-initialiser order
     * requires for these non-constant fields.
     */
    public static String OAUTHURL_XDFMSYK_9005 = TESTOAUTH_SERVER + "/oauth/authorize?client_id=" + CLIENTID_XDFMSYK_9005 + "&response_type=code&redirect_uri=" + Consts.INTERNET_SERVER_9005 + MSYK_REDIRECTURI;
    public static String OAUTHURL_XDFMSYK_9010 = TESTOAUTH_SERVER + "/oauth/authorize?client_id=" + CLIENTID_XDFMSYK_9010 + "&response_type=code&redirect_uri=" + Consts.INTERNET_SERVER_9010 + MSYK_REDIRECTURI;
    /**
     * The 9999 variants write their redirect host as a literal rather than taking it from
     * INTERNET_SERVER_9999, so changing that base does not change where these URLs redirect.
     */
    public static String OAUTHURL_XDFMSYK_9999 = FORMALOAUTH_SERVER + "/oauth/authorize?client_id=" + CLIENTID_XDFMSYK_9999 + "&response_type=code&redirect_uri=http://portal.example" + MSYK_REDIRECTURI;
    public static String OAUTHURL_XDFKDJJ_9005 = TESTOAUTH_SERVER + "/oauth/authorize?client_id=" + CLIENTID_XDFKDJJ_9005 + "&response_type=code&redirect_uri=" + Consts.INTERNET_SERVER_9005 + KDJJ_REDIRECTURI;
    public static String OAUTHURL_XDFKDJJ_9010 = TESTOAUTH_SERVER + "/oauth/authorize?client_id=" + CLIENTID_XDFKDJJ_9010 + "&response_type=code&redirect_uri=" + Consts.INTERNET_SERVER_9010 + KDJJ_REDIRECTURI;
    public static String OAUTHURL_XDFKDJJ_9999 = FORMALOAUTH_SERVER + "/oauth/authorize?client_id=" + CLIENTID_XDFKDJJ_9999 + "&response_type=code&redirect_uri=http://portal.example" + KDJJ_REDIRECTURI;

    /**
     * The current URLs copy the 9999 strings at initialisation. A later rebuild of OAUTHURL_*_9999
     * in setResourceData reaches these fields only through the setOAUTHURL_* calls in its 9999
     * branch or in a setALLSERVER* method.
     */
    public static String OAUTHURL_XDFMSYK = OAUTHURL_XDFMSYK_9999;
    public static String OAUTHURL_XDFKDJJ = OAUTHURL_XDFKDJJ_9999;


    /**
     * Relative authorize paths with no leading slash and a client id written in. They end at
     * redirect_uri=, so the redirect address is appended after them, and the base placed before
     * them must end with a slash.
     */
    public static String KCZB_OAUTHPATH = "oauth/authorize?client_id=YOUR_CLIENT_ID_10&response_type=code&redirect_uri=";
    public static String HB_OAUTHPATH = "oauth/authorize?client_id=YOUR_CLIENT_ID_11&response_type=code&redirect_uri=";

    /**
     * Split around the client id: FRONT, then the id, then BEHIND, then the redirect gives the
     * same query layout the OAUTHURL_* fields build inline. FRONT's leading slash suits a base
     * without a trailing one.
     */
    public static final String OAUTHPATH_FRONT = "/oauth/authorize?client_id=";
    public static final String OAUTHPATH_BEHIND = "&response_type=code&redirect_uri=";

    /**
     * Callback path in the same slash-prefixed form as MSYK_REDIRECTURI, appended after a host.
     */
    public static String MSDX_PSTHURL = "/edumsdx/oauth/oauth_callback/h5msdx";
    public static String MXZY_PATHURL_TEST = "/jqmxzy/h5mxzy/h5index";
    /**
     * Unlike the TEST value, PRO is a full absolute address with a fixed query string, so
     * prefixing a server base to it would not give a valid address.
     */
    public static String MXZY_PATHURL_PRO = "http://portal.example/edumxzy/h5mxzy/h5index?userId=1&phaseStudy=1&provinceId=1";

    /**
     * Test and production callback paths hold the same value, so either constant yields the same
     * redirect path.
     */
    public static String MXZY_PATHURL_OAUTH_TEST = "/jqmxzy/oauth/oauth_callback/h5mxzyjq";
    public static String MXZY_PATHURL_OAUTH_PRO = "/jqmxzy/oauth/oauth_callback/h5mxzyjq";

    /**
     * Current interface base, starting as the 9999 base; setINTERFACE_SERVER writes it and
     * getINTERFACE_SERVER returns it.
     */
    public static String INTERDACE_SERVER = INTERNET_SERVER_9999;
    public static final String INTERDACE_SSO_SERVER = "https://portal.example/dev-gateway/";
    /**
     * Separate from INTERDACE_SERVER above. setINTERFACE_SERVER and getINTERFACE_SERVER use that
     * other field, so this one keeps INTERFACE_SERVER_96 unless some code assigns it directly.
     */
    public static String INTERFACE_SERVER = INTERFACE_SERVER_96;
    /**
     * No method in this class changes LOGIN_SERVER, so it stays at LOGIN_SERVER_96 through
     * environment switches.
     */
    public static String LOGIN_SERVER = LOGIN_SERVER_96;
    /**
     * Current SSO base; starts as the 9999 value and is replaced only through
     * setLOGIN_AUTHENTICATION.
     */
    public static String LOGIN_AUTHENTICATION = LOGIN_AUTHENTICATION_9999;

    public static final String ANSWERQUESTION_SERVER_9002 = "http://203.0.113.10:9002";
    /**
     * Starts at the 9002 address, yet setALLSERVER9999 assigns INTERNET_SERVER_9999, so the value
     * before any switch differs from the value after switching to 9999.
     */
    public static String ANSWERQUESTION_SERVER = ANSWERQUESTION_SERVER_9002;


    /**
     * Names the same address as UPLOAD_BASE_URL further down, differing only by this trailing
     * slash, so paths without a leading slash join onto it directly.
     */
    public static String UPLOAD_URL = "https://uploads.example:9300/APIPOOL/";
    public static boolean SERER_Login_DES = false;
    public static String SERVER_WebLogin = "app/login";

    /**
     * Mutable switches with fixed starting values; no method in this class changes any of them.
     */
    public static boolean isCheckApkIntegrity = false;
    public static boolean isShowAppCaches = true;
    public static boolean isAppCachesPattern = true;
    public static boolean isBuglyDebug = false;
    public static boolean showServer = false;
    public static boolean isAutoTest = false;
    public static boolean isShowLog = false;

    //系统锁屏时候，第二层页面是否点击2次返回，true:调用第二次,false:不调用第二次
    public static boolean twoOnClickHome;
    //第二层页面点击，是否切换到第一层页面，true:切换,false:不切换
    public static boolean twoOnClickApp;
    //是否开启隐藏功能。闪屏页，双击，是否弹出弹框.true:开启 false:关闭
    public static boolean hide = true;
    /**
     * Same address as UPLOAD_URL without the trailing slash, suited to paths that start with one.
     */
    public static String UPLOAD_BASE_URL = "https://uploads.example:9300/APIPOOL";
    public static final String UPLOAD_IMAGE_FILE = "upload.jpeg";

    /**
     * Page sizes are non-final, so a change made at runtime affects every later reader of the
     * field.
     */
    public static int PAGE_SIZE = 20;
    public static int MESSAGE_PAGE_SIZE = 15;
    public static int PAGE_SIZE_10 = 10;

    public static String PROVINCE_INFO_ID = "provinceInfoId";

    /**
     * Built once, when Consts is initialised, from whatever UrlConsts.getInstance().getAPI()
     * returns at that moment. The later setAPI calls in the setALLSERVER* methods do not rebuild
     * this or any other field built this way, and being final it cannot be reassigned. First use
     * of Consts therefore also calls into UrlConsts.
     */
    public static final String SERVER_PUBLIC = UrlConsts.getInstance().getAPI() + "/micro/getDatas";

    public static final String SERVER_PUBLIC2 = UrlConsts.getInstance().getAPI() + "/micro/getDatas2";
    public static final String Rest_TICKET_NEW = UrlConsts.getInstance().getAPI() + "/login/user/loginNew";
    public static final String Rest_TICKET = UrlConsts.getInstance().getAPI() + "/login/user/login";

    /**
     * Written with a fixed /eduapi prefix instead of getAPI(), so it does not follow the
     * /educloudapi prefix that setALLSERVER9999 selects.
     */
    public static final String SERVER_QUICKLOGIN = "/eduapi/login/user/quicklogin";
    /**
     * A /rest path with no API prefix; the base it is joined to decides the full address.
     */
    public static final String QUICK_LOGIN = "/rest/newticketsEncryption";

    /**
     * These also capture getAPI() once at class initialisation, as SERVER_PUBLIC does, and keep
     * that prefix after any environment switch.
     */
    public static final String SERVER_QUICKLOGIN2 = UrlConsts.getInstance().getAPI() + "/login/user/quickloginv2";
    public static final String SERVER_THIRDLOGIN = UrlConsts.getInstance().getAPI() + "/login/user/shortcutBindLogin";
    public static final String SERVER_THIRDLOGIN_FIRST = UrlConsts.getInstance().getAPI() + "/login/user/thirdLoginNew";
    public static final String SERVER_QUICKLOGIN_TYPE = UrlConsts.getInstance().getAPI() + "/login/types";
    public static final String SERVER_GETVALIDCODE_BYQUICKLOGIN = UrlConsts.getInstance().getAPI() + "/login/getValidCodeByQuickLoginNew";
    public static final String SERVER_CHECKVALIDCODE_BYQUICKLOGIN = UrlConsts.getInstance().getAPI() + "/login/validCodeByQuickLogin";
    public static final String GET_SUPPORT_PROVINCE = UrlConsts.getInstance().getAPI() + "/resource/province.json";
    /**
     * Non-final, unlike its neighbours, but still built only once at initialisation; nothing in
     * this class reassigns it.
     */
    public static String SERVER_RegisterOrForgetPassword = UrlConsts.getInstance().getAPI() + "/login/regisetOrforgetPwd";
    /**
     * Kept as a string, so it matches a received code only through equals against a string;
     * comparing with an int or with == would not match reliably.
     */
    public static final String QUICK_LOGIN_GET_TOKEN_SUCCESS = "103000";
    //Token验证接口
    public static String SIMTOKENCHECK = UrlConsts.getInstance().getAPI() + "/login/user/tokenCheck";
    //Token登录
    public static String SIMLOGIN = "/rest/user/simLogin";
    //fast login
    public static String ACCOUNT_LIST_BY_PHONE = UrlConsts.getInstance().getAPI() + "/login/user/getAccountListByPhone";
    /**
     * The non-final fields in this block also capture getAPI() once at class initialisation and
     * are never rebuilt here.
     */
    public static String ACCOUNT_LIST_BY_PHONE_ENCRYPT = UrlConsts.getInstance().getAPI() + "/login/user/getAccountListByPhoneEncryption";
    public static String SMSLOGIN = UrlConsts.getInstance().getAPI() + "/login/user/smsLoginSimpleNew";
    public static String FingerLOGIN = UrlConsts.getInstance().getAPI() + "/login/fingerprintLogin";
    public static String SCHOOLLIST = UrlConsts.getInstance().getAPI() + "/login/user/getSchools";
    public static String CLASSLIST = UrlConsts.getInstance().getAPI() + "/login/user/getClassesBySchoolId";
    public static String BINDINGCLASSSURE = UrlConsts.getInstance().getAPI() + "/login/user/addUserClassRelation";
    //切换多角色
    public static String LoginNew_SWITCHACCOUNT = "/rest/user/switchAccount";
    /**
     * Holds the same path as SWITCH_ROLE below, and LoginNew_SWITCHACCOUNT above equals
     * SWITCH_ACCOUNT. The non-final copies can be reassigned, while the final ones cannot.
     */
    public static String LoginNew_XXTSWITCHROLE = "/rest/user/switchRole";
    public static final String SWITCH_ACCOUNT = "/rest/user/switchAccount";
    public static final String SWITCH_ROLE = "/rest/user/switchRole";

    public static String SERVER_ACCOUNTUPGRADE = UrlConsts.getInstance().getAPI() + "/login/accountUpgrade";

    public static String SERVER_ForgetPasswordJudgePhone = UrlConsts.getInstance().getAPI() + "/user/getPhoneAreaList";

    public static String SERVER_getLoginAreaList = UrlConsts.getInstance().getAPI() + "/user/getLoginAreaList";

    //choose provice area
    public static String SERVER_CHOOSEAREALIST = UrlConsts.getInstance().getAPI() + "/common/getProvince";

    public static String SERVER_LOGIN_TYPE = UrlConsts.getInstance().getAPI() + "/login/getRole";

    public static String SERVER_LOGIN_TYPE_NEW = UrlConsts.getInstance().getAPI() + "/login/user/getRoleAccountEncryptionNew";
    public static String BIND_CHECK_USER = UrlConsts.getInstance().getAPI() + "/login/user/bindCheckUser";

    public static String SERVER_LOGIN_STATUS = UrlConsts.getInstance().getAPI() + "/common/isLogin";

    //获取用户的图片验证码地址
    public static String SERVER_LOGIN_KAPTCHA = UrlConsts.getInstance().getAPI() + "/login/kaptcha";

    /**
     * Ends with an open update= parameter, so a value has to be appended before the address is
     * requested.
     */
    public static String SERVER_GET_KAPTCHA = UrlConsts.getInstance().getAPI() + "/kaptcha.jpg?update=";

    public static String SERVER_GetValidCode = UrlConsts.getInstance().getAPI() + "/login/getvalidcodeNew";
    /**
     * 作业接口
     */
    //语文数学作业列表
    public static String SERVER_GETWORKLIST = "eduselfapp/interfaces/onlineanswer/getHomeworkList";
    //语文数学作业详情
    public static String SERVER_GETWORKDETAIL = "eduselfapp/interfaces/onlineanswer/getHomeworkDetail";

    //退出群聊
    public static String SERVER_QUIT_GROUP = "/eduapi/api/myMsg/saveRemark";

    //语文数学作业详情
    public static String SERVER_GETWORKDETAILTWO = "eduselfapp/interfaces/onlineanswer/getdailyhomeworkdetailTwo";
    //语文数学作业提交
    public static String SERVER_SENDHOMEWORG = "eduselfapp/interfaces/onlineanswer/sendhomework";
    //语文数学作业结果
    public static String SERVER_GETWORKRESULT = "eduselfapp/interfaces/onlineanswer/homeworkResult";
    //语文数学作业新增
    public static String SERVER_INSERTHOMEWORK = "eduselfapp/interfaces/onlineanswer/insertHomework";
    //语文数学作业发送消息
    public static String SERVER_GETWORKSENDMESSAGE = "eduselfapp/interfaces/onlineanswer/sendHomeworkMessage";
    /**
     * Unlike the slash-prefixed /eduapi paths elsewhere, this path and the homework paths above
     * have no leading slash, so the base they follow must end with one.
     */
    public static String SERVER_IsGetVaildCode = "eduapi/login/phoneValidcode";

    /**
     * interaction
     */
    public static String HOME_URL = "eduapi/pages/interaction/interaction.html";

    //公告类
    public static String SERVER_ADD_ANNOUNCEMENT = "eduapi/api/announcement/makeAnnouncement";
    public static String SERVER_DELETE_ANNOUNCEMENT = "eduapi/api/announcement/deleteAnnouncement";
    public static String SERVER_GET_ANNOUNCEMENT = "eduapi/api/announcement/announcementsList";
    public static String SERVER_GET_ANNOUNCEMENT_DETAIL = "eduapi/api/announcement/announcementDetail";
    public static String SERVER_GET_CLASSLIST = "eduapi/api/announcement/getClassList";


    //短信类
    public static String SERVER_GETSMSLIST = "eduapi/api/smsInterface/smsList";
    public static String SERVER_GETSMSDETAIL = "eduapi/api/smsInterface/showMsgDetail";
    public static String SERVER_GETSMSTEMPLATE = "eduapi/api/smsInterface/getMsgList";
    public static String SERVER_GETALLREADYLIST = "eduapi/api/smsInterface/beReceiveList";
    public static String SERVER_SELECTSMSLIST = "eduapi/api/smsInterface/getSmsListBySendUser";
    public static String SERVER_GETCLASSUSER = "eduapi/api/smsInterface/getClassUsers";
    public static String SERVER_DELETETIMINGSMS = "eduapi/api/msgTimer/updateMsgStatus";
    public static String SERVER_SENDSMS = "eduapi/api/smsInterface/sendSms";
    public static String SERVER_GETSUBJECTLIST = "eduapi/api/smsInterface/getSubjectList";

    //课程表
    public static String SERVER_GETCLASSSUBJECTLIST = "eduapi/api/interaction/schedule/findAllClassSubject";  //获取id和name,name和id
    public static String SERVER_GETCLASSSECTIONLIST = "eduapi/api/interaction/schedule/findAllClassSection";  //获取总共节数
    public static String SERVER_GETCLASSCOURSELIST = "eduapi/api/interaction/schedule/toScheduleList";  //获取课程列表
    public static String SERVER_GETCOURSESUBJECT = "eduapi/api/interaction/schedule/updateClassSubject";   //设置课程科目，已设置科目
    public static String SERVER_GETCOURSEDELETE = "eduapi/api/interaction/schedule/deleteCourseSubject";   //删除设置科目
    public static String SERVER_GETCOURSESUBJECTEDIT = "eduapi/api/interaction/schedule/updateCourseSubject";   //编辑课程表
    public static String SERVER_GETCOURSESECTION = "eduapi/api/interaction/schedule/insertCourseSection";   //设置节数

    //考试
    public static String SERVER_GETNOTEXAM = "eduapi/api/exam/beforeExam"; //考试 未考
    public static String SERVER_GETNOTEXAMBUTTON = "eduapi/api/exam/send"; //考试 --未考考试发送
    public static String SERVER_GETALREADYEXAM = "eduapi/api/exam/overExam"; //考试 已出成绩 和 开设考试--已出成绩列表
    public static String SERVER_GETALREADYEXAMBUTTON = "eduapi/api/exam/sendExamScoreSms"; //考试 已出成绩 和 开设考试--已出成绩发送
    public static String SERVER_GETCREATEEXAM = "eduapi/api/exam/createExam"; //考试 考试 和 开设考试--已创建考试
    public static String SERVER_GETSUBJECTTYPE = "eduapi/api/exam/examType"; //获取考试分类列表
    public static String SERVER_GETEXAMSUBJECTLIST = "eduapi/api/exam/SubjectList"; // 考试 根据老师-租户-学校id获取老师带的科目
    public static String SERVER_GETCLASSLIST = "eduapi/api/exam/classList"; //考试 考试根据老师-租户-学校id获取老师带的班级

    //云课堂
    public static String SERVER_GET_CLASS_COUIDLIST = "eduapi/api/cshare/csharelist"; // 获取班级列表
    public static String SERVER_DELETE_CLASS_COUIDLIST = "eduapi/api/cshare/delete"; // 删除班级文件
    public static String SERVER_DELETE_CLASS_COUIDDOWNLOAD = "eduapi/api/cshare/addCount"; // 云课堂  --下载增加次数
    public static String SERVER_DELETE_CLASS_COUIDARCHIVED = "eduapi/api/cshare/toPersonBox"; // 云课堂 -- 归档到资料管理
    /**
     * Ends with shareId=, so the share id is appended directly. Unlike the cloud-class list paths
     * above, it starts with a slash.
     */
    public static final String CLOUD_DOWNLOAD_CLASS = "/eduapi/api/cshare/download?shareId=";

    //我的云盘
    public static String SERVER_GET_PERSPNAL_COUIDLIST = "eduapi/api/pshare/index";//我的云盘--获取个人云盘文件列表
    public static String SERVER_DELETE_PERSPNAL_COUIDLIST = "eduapi/api/pshare/delete";//我的云盘--删除我的云盘
    /**
     * Same shape as CLOUD_DOWNLOAD_CLASS but under the personal share path.
     */
    public static final String CLOUD_DOWNLOAD = "/eduapi/api/pshare/download?shareId=";
    /**
     * A bare path with no query; it equals the path part that PIC_URL_9999 ends with.
     */
    public static final String CLOUD_DOWNLOAD2 = "/files/webupload";

    //标签管理
    public static String SERVER_GETALL_TAGLIST = "eduapi/api/tag/taglist"; //标签-- 获取所有标签
    public static String SERVER_GETALLALREADYTAGLIST = "eduapi/api/tag/mytaglist";//标签 -- 获取已有的标签

    //news
    public static String SERVER_NEWS_NEWSCATEGORIES = "/eduapi/news/newsCategories";//获取分类
    /**
     * News paths start with /eduapi, so they join onto a base with no trailing slash, such as
     * INTERDACE_SERVER.
     */
    public static String SERVER_NEWS_NEWSCOLUMNLIST = "/eduapi/news/newsColumnList";//分类对应的栏目
    public static String SERVER_NEWS_NEWSBANNERLIST = "/eduapi/news/newsBannerList";//资讯轮播列表
    public static String SERVER_NEWS_NEWSLIST = "/eduapi/news/newsList";//资讯新闻列表
    public static String SERVER_NEWS_NEWSLIST2 = "/eduapi/news/newsList2";//.极光推送的新闻列表
    public static String HOMEPAGE = "/eduapi/news/homePage";   //服务首页
    public static String PARENT_HOME_PAGE="/eduapi/news/newsLists";//家长版首页资讯列表
    public static String SERVER_NEWS_GETNEWSDETAIL = "/eduapi/news/newsInfo";//资讯新闻详情

    //news search
    public static String SERVER_SEARCH = "/eduapi/api/search/searchResource";// 所有搜索都在此
    public static String SERVER_SEARCH_GETAUTOASSOCIATIONRESULT = "/eduapi/api/search/getAutoassociationResult";// 获取推荐搜索列表

    //news comment
    public static String SERVER_NEWS_NEWSCOMMENTSLIST = "/eduapi/news/newsCommentsList";//资讯新闻评论列表
    public static String SERVER_NEWS_NEWSCOMMENTSUBMIT = "/eduapi/news/newsCommentSubmit";//资讯新闻评论提交

    //resource
    public static String SERVER_RESOURCE_GETCHAPTERBYLABLES = "/eduapi/api/resource/getChapterByLables";//根据标签获取章节信息
    public static String SERVER_RESOURCE_GETRESOURCELIST = "/eduapi/api/resource/getResourceList";//根据标签获取资源列表
    public static String SERVER_RESOURCE_SEARCHLIST = "/eduapi/api/resource/searchList";//搜索栏目/资源
    public static String SERVER_RESOURCE_GETRESOURCEPLAYINFOBYID = "/eduapi/api/resource/getResourcePlayInfoById";//播放资源信息
    public static String SERVER_RESOURCE_SETUSERCOMMENT = "/eduapi/api/resource/setUserComment";//评论
    public static String SERVER_RESOURCE_SETUSERCALLOFFCOLLECTZY = "/eduapi/api/resource/setUserCallOffCollectZy";//收藏/取消收藏
    public static String SERVER_RESOURCE_SETUSERCOLLECTZY = "/eduapi/api/resource/setUserCollectZy";//收藏/取消收藏
    public static String SERVER_RESOURCE_SHARE = "/eduapi/api/resource/share";//资源分享

    //活动中心
    public static final String SERVER_ACTIVITYCENTER = "eduapi/api/activity/index";
    /**
     * Final, unlike most paths around it, and without a leading slash.
     */
    public static final String SERVER_ACTIVITYCENTERLIST = "eduapi/api/activity/activityList";

    //App
    //获取父分类 组及其二级所有APP的 一级列表
    public static String SERVER_APP_FINDPGROUPLIST = "/eduapi/app/findPGroupList";
    //获取所有APP列表(用于子分类)
    public static String SERVER_APP_WHOLEAPPLIST = "/eduapi/app/wholeAppList";
    //获取父分类 组及其二级所有APP的 一二级列表(用于一级分类,最新)
    public static String SERVER_APP_FINDPAPPLY = "/eduapi/newApp/newFindPApply";
    //获取最近推荐以及校级推荐
    public static String SERVER_APP_LATEST_RECOMMEND = "/eduapi/newApp/newRecommend";

    public static String SERVER_APP_FINDGROUPLIST = "/eduapi/app/findGroupList";

    public static String SERVER_APP_MYAPPLIST = "/eduapi/app/myAppList";

    public static String SERVER_APP_RECOMMENDAPPLIST = "/eduapi/app/RecommendAppList";

    //我的应用 点排序
    public static String SERVER_APP_MYAPPORDERBY = "/eduapi/app/myAppOrderBy";
    //应用中心 添加删除应用
    public static String SERVER_APP_ADDDELAPP = "/eduapi/app/addDelApp";

    public static String SERVER_APP_GETPRODUCTBILLANDSTATELIST = "/eduapi/app/getProductBillAndStateList";

    //获取推荐产品信息列表
    public static String SERVER_APP_GETRECOMMENDPRODUCTINFOLIST = "/eduapi/app/getRecommendProductInfoList";
    //获取所有产品信息列表
    public static String SERVER_APP_GETMYPRODUCTINFOLIST = "/eduapi/app/getMyProductInfoListV2";

    //最新应用中心大接口
    public static String SERVER_APP_GETALLPRODUCTINFOLIST = "/eduapi/newApp/getAllProductInfoList";
    //应用中心栏目下的应用
    public static String SERVER_APP_APPCENTERINFOLIST = "/eduapi/newApp/appCenterInfoList";
    //banner
    public static String SERVER_BANNER_BANNERLIST = "/eduapi/banner/bannerList";

    //group
    public static String SERVER_CUSTOM_APP_LIST = "/eduapi/api/other/getFeatureFunctionList";

    //为你推荐
    public static String SERVER_PARENT_APP_LIST = "/eduapi/api/recommendApps";
    //Information (通知の資訊)
    public static String SERVER_INFO_LIST = "/eduapi/client/first/message/getMessageListBySource";

    //Education news(校讯通的新闻)
    public static String SERVER_EDUCATION_INFO_LIST = "/eduapi/news/eduNewsList";


    //studyer班级列表
    public static String SERVER_ClASS_LIST = "/eduapi/api/classes/getClassList";

    //studentzone
    /**
     * studyer zone 播放列表
     */
    public static String SERVER_STUDENTZONE_GETINDEXCOURSES = "/eduapi/studentZone/getIndexCourses";
    //推荐课程
    public static String SERVER_STUDENTZONE_GETCLIENTINDEXLCCOURSES = "/eduapi/api/liveClassroomH5/findClientIndexLCCourses";
    //最新课程（大接口）
    public static String SERVER_STUDENTZONE_NEWGETCLIENTINDEXLCCOURSES = "/eduapi/api/liveClassroomH5/newFindClientIndexLCCourses";
    /**
     * 精选点播视频轮播
     */
    public static String SERVER_JUNIOR_KNOWLEDGE = "/eduapi/weikeController/getImgUrl";

    ////UserSettings  App_Login
    //课本信息（同步课本接口）
    public static String SERVER_USERSETTINGS_GETBOOKINFO = "/eduapi/api/usersettings/getBookInfo";

    //地市 / 区县接口
    public static String SERVER_USERSETTINGS_GETAREALIST = "/eduapi/api/usersettings/getAreaList";
    //年级列表接口
    public static String SERVER_USERSETTINGS_GETGRADELIST = "/eduapi/api/usersettings/getGradeList";
    //科目列表接口
    public static String SERVER_USERSETTINGS_GETSUBJECTLIST = "/eduapi/api/usersettings/getSubjectList";
    //设置科目接口
    public static String SERVER_USERSETTINGS_SETSUBJECTLIST = "/eduapi/api/usersettings/setSubjectList";
    //意见反馈
    public static String SERVER_USERSETTINGS_feedback = "/eduapi/api/usersettings/feedback";

    //修改密码
    public static String SERVER_USERSETTINGS_MODIFYPASSWORD = "/eduapi/api/usersettings/modifyPassword";

    /**
     * 设置rest接口
     */
    public static String SERVER_USERSETTINGS_QUERYSETTING = "/eduapi/api/usersettings/querysetting";

    /**
     * 设置修改隐私rest接口
     */
    public static String SERVER_USERSETTINGS_UPDATESETTING = "/eduapi/api/usersettings/updatesetting";

    //检查版本更新
    public static String SERVER_CLIENTPUB_CHECKVERSION = "/eduapi/clientpub/checkversion";

    //服务条款
    public static String SERVER_PAGES_INTRO = "/pages/Intro/service.jsp";

    //隐私政策
    public static String SERVER_POLICY_POLICY = "/pages/Intro/newPrivacy/privacy_policy_Andriod.jsp";

    //服务条款
    public static String SERVER_SERVICE_ITEM = "/pages/Intro/reg_service_item.jsp";

    //服务承诺
    public static String SERVER_SERVICE_PROMISE = "/pages/Intro/promise.jsp";

    // 下载连接
    public static String SERVER_DOWNLOAD_PAGE = "/pages/client_app_download.jsp";

    /**
     * interaction 家校互动
     */
    public static String SERVER_INTERACTION_PUSH = "/eduapi/api/interaction/push";
    // 家校互动V2
    public static String SERVER_INTERACTION_PUSH_V2 = "/eduapi/api/interaction/push_v2";
    public static String SERVER_INTERACTION_PRAISE = "/eduapi/api/interaction/praise";
    public static String SERVER_INTERACTION_PAGE = "/eduapi/api/interaction/page";
    public static String SERVER_INTERACTION_ADDACTIONCOMMENT = "/eduapi/api/interaction/addactioncomment";
    public static String SERVER_INTERACTION_PICUPLOAD = "/eduapi/api/interaction/picupload";
    public static String SERVER_INTERACTION_FILEUNEXISTNOTI = "/eduapi/api/interaction/fileUnexistNoti";
    public static String SERVER_INTERACTION_VIEDOUPLOAD = "/eduapi/api/interaction/viedoupload";

    /**
     * 朋友圈
     */
    public static String SERVER_PERSON_PACTIONLIST = "/eduapi/api/person/pActionList";
    public static String SERVER_PERSON_ADDPACTIONCOMM = "/eduapi/api/person/addPActionComm";
    public static String SERVER_PERSON_DELETEPACTION = "/eduapi/api/person/deletePAction";
    public static String SERVER_PERSON_PRAISEPACTION = "/eduapi/api/person/praisePAction";

    /**
     * weibo
     */
    public static String SERVER_WEIBO_PWEIBOPRAISE = "/eduapi/api/weibo/pWeiboPraise";
    public static String SERVER_WEIBO_WEIBOLIST = "/eduapi/api/weibo/weibolist/";
    public static String SERVER_WEIBO_DELPWEIBO = "/eduapi/api/weibo/delpweibo";
    public static String SERVER_WEIBO_COMMENT = "/eduapi/api/weibo/comment";
    public static String SERVER_WEIBO_PUSH = "/eduapi/api/weibo/push";
    public static String SERVER_WEIBO_PICUPLOAD = "/eduapi/api/weibo/picupload";

    //send add friend push
    public static String SEND_ADD_FRIEND_PUSH = "/eduapi/api/push/pushMany";
    public static String SEND_ADD_FRIEND_MESSAGE = "/eduapi/api/user/sendMsg";
    //请求好友信息
    public static String GET_FRIEND_MESSAGE = "/eduapi/api/myMsg/getMsgListBySource2";
    public static String CHANGE_MESSAGE_ISREAD = "/eduapi/api/myMsg/updateIsread";
    //请求群聊信息
    public static String GET_FRIEND_GROUP_MESSAGE = "/eduapi/api/myMsg/sendMsg";
    //加好友 、入群 、 退群
    public static String GET_FRIEND_GROUP_JOOIN = "/eduapi/api/myMsg/sendGroupApply";
    // 跟新选中的消息按钮
    public static String UPDATE_MESSAGE_STATE = "/eduapi/api/myMsg/update";

    /**
     * pdiary
     */
    public static String SERVER_PDIARY_GETMYDIARYLIST = "/eduapi/api/sns/pdiary/getMyDiaryList";
    public static String SERVER_PDIARY_DELDIARY = "/eduapi/api/sns/pdiary/delDiary";
    public static String SERVER_PDIARY_COMMENTLIST = "/eduapi/api/sns/pdiary/commentlist";
    public static String SERVER_PDIARY_ADDCOMMENT = "/eduapi/api/sns/pdiary/addComment";
    public static String SERVER_PDIARY_GETPDIARYBYID = "/eduapi/api/sns/pdiary/getPDiaryById/";
    public static String SERVER_PDIARY_COMMENTREPLY = "/eduapi/api/sns/pdiary/commentreply";
    public static String SERVER_PDIARY_CATEGORY = "/eduapi/api/sns/pdiary/category";
    public static String SERVER_PDIARY_ADDDIARY = "/eduapi/api/sns/pdiary/addDiary";

    /**
     * 答疑
     */
    public static String SERVER_QUESTION_GETGRADESUBJECT = "/eduselfapp/interfaces/question/getgradesubject";
    /**
     * Question paths sit under /eduselfapp rather than /eduapi, though they share the
     * leading-slash form.
     */
    public static String SERVER_QUESTION_SAMEAGELIST = "/eduselfapp/interfaces/question/sameagelist";
    public static String SERVER_QUESTION_QUESTIONLIST = "/eduselfapp/interfaces/question/questionlist";
    public static String SERVER_QUESTION_QUESTIONBYID = "/eduselfapp/interfaces/question/questionbyid";
    public static String SERVER_QUESTION_COMMENTLIST = "/eduselfapp/interfaces/question/commentlist";
    public static String SERVER_QUESTION_ADDCOMMENT = "/eduselfapp/interfaces/question/addcomment";
    public static String SERVER_QUESTION_ADDQCOLLECT = "/eduselfapp/interfaces/question/addqcollect";
    public static String SERVER_QUESTION_REMQCOLLECT = "/eduselfapp/interfaces/question/remqcollect";
    public static String SERVER_QUESTION_ADDQUESTION = "/eduselfapp/interfaces/question/addquestion";
    public static String SERVER_QUESTION_PRAISE = "/eduselfapp/interfaces/question/praise";
    public static String SERVER_QUESTION_COLLECTQUESTIONLIST = "/eduselfapp/interfaces/question/collectquestionList";

    /**
     * 收藏夹
     */
    public static String SERVER_StoreDelet = "eduapi/api/collect/cancelCollect"; //收藏夹取消收藏;
    public static String SERVER_courseStoreList = "eduapi/api/collect/getProductCollect"; //课程收藏列表;
    public static String SERVER_askStoreList = "eduapi/api/collect/getAskAndAnswerCollectionList"; //问询收藏列表
    /**
     * The only entry in this group under eduselfapp instead of eduapi, so it reaches a different
     * service path from its neighbours.
     */
    public static String SERVER_askStoreDelet = "eduselfapp/interfaces/question/batchCancel"; //问询收藏删除
    public static String SERVER_resourceStoreList_v2 = "eduapi/api/collect/getResourceCollect_v2"; //资源收藏列表

    /**
     * 语音上传
     */
    public static String SERVER_UPLOAD_SOUND = "/eduapi/api/sound/upload";

    /**
     * 班级通讯录
     */
    public static String ANDEDU_ADDRESSBOOK_LIST = "eduapi/classesTelephone/toClassTele"; //班级通讯录列表
    public static String ANDEDU_ADDRESSBOOK_HIDENPHONENUMBER = "eduapi/classesTelephone/showOrHideTel"; //班级通讯录设置隐藏号码

    /**
     * 自定义的加载头像
     */
    public static String HOST_AVATAR = "common/head/";

    /**
     * 获取所有应用的List
     */
    public static String SERVER_All_Application_v2 = "api/allApplications_v2";

    /**
     * 云端获取当前用户下的应用列表
     */
    public static String SERVER_USERAPP_v2 = "api/inUserApps_v2";

    /**
     * 应用详情
     */
    public static String SERVER_AchieveAppDetails_v2 = "api/achieveAppDetails_v2";
    /**
     * 应用删除或者添加
     */
    public static String SERVER_ADDORDELAPP = "api/addOrDelApp";

    /**
     * 应用排序
     */
    public static String SERVER_SORTAPP = "api/appSort";

    /**
     * 获取河南应用详情接口
     */
    public static String SERVER_AchieveHenanAppDetails = "api/jumpAppProduct";

    /**
     * 用于请求学习记录
     */
    public static String STUDY_RECORDS = "interface/study/course/viewRecord";


    /**
     * 点击应用(1):获取T
     */
    public static String SERVER_GET_TOKEN = "crossapi/jump/product";

    /**
     * 朋友详情 朋友圈
     */
    public static String SERVER_Friend_AlbumList = "eduapi/api/person/palbumlist";//相册列表
    /**
     * Friend album paths live under person, while the personal ones below live under palbum; both
     * lack a leading slash.
     */
    public static String SERVER_Friend_GetPicList = "eduapi/api/person/pphotolist";//获取图片列表
    public static String SERVER_Friend_GetPicCommentList = "eduapi/api/person/commentlist";//获取图片评论
    public static String SERVER_Friend_SendPicComment = "eduapi/api/person/his_palbum_comment";//评论图片

    /**
     * 个人空间
     */
    public static String SERVER_Personal_AlbumList = "eduapi/api/palbum/palbumlist";//相册列表
    public static String SERVER_Personal_DeleteAlbum = "eduapi/api/palbum/delpalbum";//删除相册
    public static String SERVER_Personal_GetPicList = "eduapi/api/palbum/pphotolist";//获取图片列表
    public static String SERVER_Personal_CreateAlbum = "eduapi/api/palbum/addpalbum";//创建相册
    public static String SERVER_Personal_BatchDeleteImage = "eduapi/api/palbum/batchdelphoto";//批量删除图片
    public static String SERVER_Personal_SetAlbumCover = "eduapi/api/palbum/updatecover";//相册添加，更新封面
    public static String SERVER_Personal_GetPicCommentList = "eduapi/api/palbum/commentlist";//获取图片评论
    public static String SERVER_Personal_SendPicComment = "eduapi/api/palbum/comment";//评论图片
    public static String SERVER_Personal_UploadPhoto = "eduapi/api/palbum/photoupload";//上传相片
    public static String SERVER_Personal_UpdateDynamic = "eduapi/api/palbum/log";//同步个人动态

    /**
     * 班级空间
     */
    public static String SERVER_Class_AlbumList = "eduapi/api/calbum/calbumlist";//相册列表
    /**
     * Class album paths mirror the personal album set under calbum, apart from the name of the
     * dynamic-sync path.
     */
    public static String SERVER_Class_DeleteAlbum = "eduapi/api/calbum/delcalbum";//删除相册
    public static String SERVER_Class_CreateAlbum = "eduapi/api/calbum/addcalbum";//创建相册
    public static String SERVER_Class_GetPicList = "eduapi/api/calbum/cphotolist";//获取图片列表
    public static String SERVER_Class_UploadPhoto = "eduapi/api/calbum/photoupload";//上传相片
    public static String SERVER_Class_GetPicCommentList = "eduapi/api/calbum/commentlist";//获取图片评论
    public static String SERVER_Class_SendPicComment = "eduapi/api/calbum/comment";//评论图片
    public static String SERVER_Class_BatchDeleteImage = "eduapi/api/calbum/batchdelphoto";//批量删除图片
    public static String SERVER_Class_SetAlbumCover = "eduapi/api/calbum/updatecover";//相册添加，更新封面
    public static String SERVER_Class_UpdateDynamic = "eduapi/api/calbum/dongtai";//同步班级动态

    /**
     * 编辑昵称
     */
    public static String SERVER_EDITNAME = "/eduapi/api/usersettings/modifyNickName";

    /**
     * 积分规则
     */
    public static String SERVER_POINTS_RULES = "/eduapi/pages/integral/index.html";

    /**
     * 获取我的积分
     */
    public static String SERVER_MY_POINTS = "/eduapi/api/Integral/getIntegralByUserId";

    /**
     * CHAT_TYPE_JSON is 2 and MESSAGE_CONTENT_TYPE_JSON is 16, so they belong to separate code
     * spaces and are not interchangeable.
     */
    public static final int CHAT_TYPE_JSON = 2;

    public static final int MESSAGE_CONTENT_TYPE_JSON = 0x10; //16


    public static final int RESPONSE_CODE_TICKET = 201;

    /**
     * Request codes for permission prompts and settings screens. Each value is distinct, so a
     * result callback can tell which request it answers. The two camera variants append a digit to
     * 9004 to stay distinct from it.
     */
    public static final int READ_EXTERNAL_STORAGE_PERMISSION_REQUEST = 9000;
    public static final int WRITE_EXTERNAL_STORAGE_PERMISSION_REQUEST = 9001;
    public static final int RECORD_AUDIO_PERMISSION_REQUEST = 9002;
    public static final int PHONE_STATE_PERMISSION_REQUEST = 9003;
    public static final int CAMERA_PERMISSION_REQUEST = 9004;
    public static final int LOCATION_PERMISSION_REQUEST = 9005;
    public static final int CAMERA_PERMISSION_REQUEST_ONLY = 90041;
    public static final int CAMERA_PERMISSION_REQUEST_LIVE = 90042;
    public static final int SETTING_REQUEST = 9008;
    public static final int SYSTEM_ALERT_WINDOW = 9009;

    /**
     * Values 0 to 10 identify permission sets, not request codes; fields declared in an interface
     * are implicitly public static final.
     */
    public interface Permission {
        /**
         * 读取SD卡
         */
        int Storage_Read = 0;
        /**
         * 写入SD卡权限
         */
        int Storage_Write = 1;
        /**
         * 相机权限
         */
        int Camera = 2;
        /**
         * 麦克风权限
         */
        int Microphone = 3;
        /**
         * 相机和存储权限
         */
        int CameraAndStorage = 4;
        /**
         * 麦克风和存储权限
         */
        int MicrophoneAndStorage = 5;
        /**
         * 定位权限
         */
        int Location = 6;
        /**
         * 联系人读取权限
         */
        int Contact = 7;
        /**
         * 获取手机状态
         */
        int PhoneState = 8;
        /**
         * 可以悬浮于桌面显示权限
         */
        int AlertWindow = 9;
        /**
         * 相机、麦克风和存储权限
         */
        int CameraAndMicrophoneAndStorage = 10;
    }

    /**
     * On Android a channel id identifies a channel already created on the device, so changing the
     * id creates a new channel rather than renaming the old one; the id here equals the package
     * name.
     */
    public static final String JPUSHCHANNELID = "com.cmcc.andedu_phone";
    public static final String JPUSHCHANNELNAME = "推送消息";

    /**
     * Second notification channel, kept apart from the push channel above by its distinct id.
     */
    public static final String CHATCHANNELID = "chatChannelID";
    public static final String CHATCHANNELNAME = "聊天消息";

    /**
     * Push type codes grouped by hundreds: 2xx resources, 3xx news, 4xx apps, 5xx H5, 6xx friend
     * and group events, and 7xx in-app notices. Where both kinds exist, list codes end in 00 and
     * detail codes in 01.
     */
    public interface JPUSHTYPE {
        int JPUSHTYPE_RESOURCE_LIST = 200;
        int JPUSHTYPE_RESOURCE_DETAIL = 201;
        int JPUSHTYPE_NEWS_LIST = 300;
        int JPUSHTYPE_NEWS_DETAIL = 301;
        int JPUSHTYPE_APP_LIST = 400;
        int JPUSHTYPE_APP_DETAIL = 401;
        int JPUSHTYPE_H5 = 501;
        /**
         * Friend and group events run from 600 to 609 without gaps.
         */
        int JPUSHTYPE_ADDFRIEND = 600;
        int JPUSHTYPE_DELFRIEND = 601;
        int JPUSHTYPE_AGREEFRIEND = 602;
        int JPUSHTYPE_ADDGROUP = 603;
        int JPUSHTYPE_AGREEGROUP = 604;
        int JPUSHTYPE_OUTGROUP = 605;
        int JPUSHTYPE_UPDATEGROUPINFO = 606;
        int JPUSHTYPE_REQUESTGROUP = 607;
        int JPUSHTYPE_DELGROUP = 608;
        int JPUSHTYPE_KICKOUTGROUP = 609;

        // 应用内极光推送消息类型
        int JPUSHTYPE_HOMEWORKNOTICE = 700;// 作业提醒

    }

    /**
     * States run from destroyed (0) through background (1) to the foreground variants (2 to 5).
     * Only the foreground states are 2 or more, so a test against FORE and above separates them
     * from the rest.
     */
    public interface RUNNINGSTATE {
        /**
         * 进程处于被销毁状态
         */
        int DESTROY = 0;
        /**
         * 应用程序处于后台状态
         */
        int BACK = 1;
        /**
         * 应用程蓝处在前台状态：其余界面
         */
        int FORE = 2;
        /**
         * 应用程蓝处在前台状态：其他页面
         */
        int FORE_OTHER = 3;
        /**
         * 应用程蓝处在前台状态：聊天列表
         */
        int FORE_CHATLIST = 4;
        /**
         * 应用程蓝处在前台状态：聊天界面
         */
        int FORE_CHAT = 5;
    }

    //用户类型，0：web用户    1:老师    2:学生   3：家长   5：多角色
    public interface UserType {
        /**
         * WEB is 0, so an int that was never set reads as WEB. No type uses 4; MULTIROLE is 5.
         */
        int WEB = 0;
        int TEACHER = 1;
        int STUDENT = 2;
        int PARENT = 3;
        int MULTIROLE = 5;
    }

    public interface LoginType {
        /**
         * Starts at 1, so an unset int (0) matches none of the three login kinds.
         */
        int SIM_LOGIN = 1;
        int SWITCH_ACCOUNT = 2;
        int SWITCH_ROLE = 3;
    }

    public interface IMReceivedStatus {
        /**
         * Sent is -1, the only negative value; Failed and Succeed share 1 and 2 with IMSentStatus.
         */
        int Failed = 1;
        int Sent = -1;
        int Succeed = 2;
    }

    public interface IMReadStatus {
        /**
         * hasRead is 0, so an int that was never set reads as already read.
         */
        int hasRead = 0;
        int notRead = 1;
    }

    public interface IMSentStatus {
        /**
         * Original is 0, the value an unset int holds; Failed and Succeed match IMReceivedStatus.
         */
        int Original = 0;
        int Failed = 1;
        int Succeed = 2;
    }

    /**
     * 单聊和群聊类型
     */
    public interface IMChatType {
        //单聊
        int CHAT_TYPE_SINGLE = 0;
        //群聊
        int CHAT_TYPE_GROUP = 1;
        //班级群聊
        int CHAT_TYPE_CLASS = 2;
    }

    //转跳类型
    public interface IMInOutType {
        /**
         * in and out are 1 and 2, so 0 matches neither direction.
         */
        int in = 1;
        int out = 2;
    }

    /**
     * 订购状态
     */
    public interface OrderType {
        //未订购
        int NO_PAY = 0;
        //待获取
        int PROCESSING = 1;
        //已订购未退订
        int DONE = 2;
        //已订购已退订
        int FAILED = 3;
        //续费成功跳转的
        int TO_PURCHASE = 8;
    }

    public static final String checkSign = "34:14:8C:AE:5B:B6:0A:82:3C:2E:00:6B:62:34:E4:57:53:E2:02:A5";

    /**
     * 角色
     */
    public static String GET_CURRENT_ROLE = "/eduapi/api/usersettings/findcurrentRole";//获取当前角色
    public static String SET_CURRENT_ROLE = "/eduapi/api/usersettings/addcurrentRole";//设置当前角色

    public static String LIVE_ORDER = "/eduapi/liveorder/liveorder_h5";//购买直播

    /**
     * 续费
     */
    public static String ORDER_UNSUB = "/eduapi/playMent/appUnsubscribe";//退订
    public static String GET_ORDER_LIST = "/eduapi/playMent/findOrderList";//获取订购列表
    public static final String ORDER_PAYMENT = "/interfaces/payment/payment";
    /**
     * Order kinds 0 to 2; ORDER_TYPE_COMMON_PAY is 0, the default of an unset int.
     */
    public static final int ORDER_TYPE_COMMON_PAY = 0;
    public static final int ORDER_TYPE_RENEW = 1;
    public static final int ORDER_TYPE_PAID_UNSUB_EXPIRED = 2;
    //支付方式
    public static final int none_selected_pay = 0;
    /**
     * Payment method codes; none_selected_pay is 0, so an unset choice reads as none selected.
     */
    public static final int phone_pay = 1;
    public static final int third_party_pay = 2;
    /**
     * The two gift-card list paths sit under different services: GET_MYCARD_LIST has no /eduapi
     * prefix, while GET_MYCARD_LIST2 does.
     */
    public static String GET_MYCARD_LIST = "/activity/presentCard/activatedPresentCards";//我的礼品卡列表
    public static String GET_MYCARD_LIST2 = "/eduapi/api/giftcard/activatedGiftcards";//我的礼品卡列表
    public static String GET_MYCARD_KAPTCHA = "/eduapi/api/giftcard/getKaptchaImage";//我的礼品卡-获取图形验证码
    public static String GET_MYCARD_ACTIVATION = "/eduapi/api/giftcard/activate";//我的礼品卡-提交激活
    /**
     * A page path ending in .html, unlike the API paths around it.
     */
    public static String GET_MYCARD_INFO = "/eduapi/pages/card/info.html";//我的礼品卡-激活成功页地址

    /**
     * 头像
     */
    public static String SEND_HEADER = "/eduapi/api/usersettings/fristPhotoupload";//上传头像

    /**
     * 系统消息
     */
    public static String GET_SYSTEM_MESSAGE = "/eduapi/api/myMsg/getMsgListBySource";//获取系统消息列表
    public static String DEL_SYSTEM_MESSAGE = "/eduapi/api/myMsg/delete";//删除/清空系统消息
    public static String UPDATE_SYSTEM_MESSAGE = "/eduapi/api/myMsg/updateIsread"; //更新消息

    /**
     * 标签管理
     */
    public static String SET_MY_TAG = "eduapi/api/tag/addtag"; //  添加我的标签
    public static String DEL_MY_TAG = "eduapi/api/tag/deltags"; //  删除我的标签
    public static String EDIT_MY_TAG = "eduapi/api/tag/changetag";//  编辑我的标签

    public static String STUDY_LIST = "/eduapi/studentZone/getViewCourseUrl";//  字典：： 学习记录     -- 我的课程

    public static String STORE_CURSE_DETAIL = "/eduapi/studentZone/getCoursesUrl";// 字典 == 精选点播的详情

    /**
     * 成绩
     */
    public static String SCORE_TEACHER_CLASSLIST = "/eduapi/api/score/findUserClassList";//老师-获取班级列表
    public static String SCORE_TEACHER_EXAMLIST = "/eduapi/api/score/findExamList";//老师-获取考试列表
    public static String SCORE_TEACHER_SUBJECTLIST = "/eduapi/api/score/findSubjectList";//老师-获取某场考试已有成绩的科目列表
    public static String SCORE_TEACHER_SCORELIST = "/eduapi/api/score/findExamScoreListbyT";//老师-获取某场考试某个科目的成绩

    public static String SCORE_PARENT_STUDENTLIST = "/eduapi/api/score/findStudentList";//家长-获取学生列表
    public static String SCORE_PARENT_EXAMLIST = "/eduapi/api/score/findExamItemListByS";//家长-获取某个学生考过的考试列表
    public static String SCORE_PARENT_SCORELIST = "/eduapi/api/score/findExamScoreListByS";//家长-获取某个学生在某次考试下的成绩列表
    public static String SCORE_PARENT_DIFF = "/eduapi/api/score/findSubjectListByDiff";//家长-查询成绩对比学生已成绩的科目列表
    public static String SCORE_PARENT_SCORE_DIFF = "/eduapi/api/score/findExamScoreDiffList";//家长-获取对比学生的某场考试的成绩列表

    /**
     * 家校互通 公文通
     */
    public static String SEND_OFFICE_SMS = "eduapi/api/msg/sendWorkMsg";//发送
    public static String OFFICE_CANCEL_SMS = "eduapi/api/msg/deleteTimeMsg";//定时/已发-转化为草稿
    public static String OFFICE_DELETE_ALREADY_LIST = "eduapi/api/msg/deleteSendMsg";//已发-删除
    public static String OFFICE_DELETE_RECEIVE_LIST = "eduapi/api/msg/deleteMsg";//收件-删除
    public static String OFFICE_RECEIVE_DETAIL = "eduapi/api/msg/getSmgDetails";//收件-详情
    public static String OFFICE_RECEIVE_LIST = "eduapi/api/msg/getWorkMsg";//收件
    public static String OFFICE_ALREADY_LIST = "eduapi/api/msg/getSendWorkMsg";//已发
    public static String OFFICE_ALREADY_DETAIL = "eduapi/api/msg/getSendDetails";//已发-详情
    public static String SERVER_GETTEACHERS = "eduapi/api/msg/getTeachers";//获取老师列表


    /**
     * 我 推荐新闻
     */
    public static String SERVER_NEWS_RECOMMEND = "/eduapi/news/pushNews";
    public static String SERVER_APP_RECOMMEND = "/eduapi/newApp/recommendGroup";
    public static String SERVER_RESOURCE_PROJECT = "/eduapi/api/resourceSpecial/recommendSubject";

    /**
     * sharedPreferences存储字段和第二课堂删除缓存
     */

    public static String SP_HOMEWOKE = "sp_homework";
    public static String SP_QUESTION = "sp_question";
    public static String SP_CHAT = "sp_chat";
    public static String SP_SETTING = "sp_setting";
    public static String SP_EXTRA_NOTIFICATION = "sp_setting_extra";
    public static String SP_NEWS = "sp_news";
    public static String SP_STUDY = "sp_study";
    public static String SP_RESOURCE = "sp_resource";
    public static String SP_APP = "sp_app";
    public static String SP_BANNER = "sp_banner";
    public static String SP_ADD_FRIEND = "sp_add_friend";

    public static final String SCREENING_TABLENAME = "screeningcondition3.sqlite";

    public static String LOGIN_COOKIE_KEY = "LOGIN_COOKIE_KEY";

    public static final String ORIGIN_KEY = "origin";
    /**
     * Filled by String.format with two arguments. For example, PROVINCE 11 and API_VERSION 1 give
     * p11a01v1. The device part is written in literally and equals DEVICE, so changing DEVICE does
     * not change strings built from this format.
     */
    public static final String ORIGIN_FORMAT = "p%sa01v%s";
    public static final String PROVINCE = "11";
    public static final String DEVICE = "a01";
    public static final String API_VERSION = "1";
    public static final String IMEI_KEY = "imei";


    /**
     * support
     */
    public static final String ACCOUNT_LIST = "account_list";
    public static final String DEFULT_ACCOUNT = "account_defult";
    public static final String ACCOUNT_TIME = "account_time";

    public static String CLASS_DYNAMIC_LIST = "/eduapi/api/caction/actionList";//班级动态列表
    public static String LIKE_OR_CANCEL = "/eduapi/api/caction/actionPraise";//点赞/取消点赞
    public static String PUBLISH_CLASS_DYNAMIC = "/eduapi/api/caction/push";//发布班级动态
    public static String DELETE_CLASS_DYNAMIC = "/eduapi/api/caction/delAction";//删除班级互动

    // 班级管理

    public static String CLASS_MANAGER_IS_HEAD_TEACHER = "/eduapi/common/getIsHeadTeacher";  // 判断是否班主任
    public static String CLASS_MANAGER_LIST = "/eduapi/api/classes/getClassUsersList"; // 获取学生列表
    public static String CLASS_MANAGER_AUDIT = "/eduapi/api/classManage/auditList"; // 获取待审列表
    public static String CLASS_MANAGER_ADD_STUDENT = "/eduapi/api/classManage/addStudent";  // 添加名单
    public static String CLASS_MANAGER_STUDENT_INFO = "/eduapi/api/classManage/getStudentInfo";  // 获取学生信息
    public static String CLASS_MANAGER_EDIT_STUDENT_INFO = "/eduapi/api/classManage/modStudent"; // 修改学生信息
    public static String CLASS_MANAGER_REMOVE_STUDENT_CLASS = "/eduapi/api/classManage/moveOutClass"; // 移出班级
    public static String CLASS_MANAGER_AUDIT_DETAIL_INFO = "/eduapi/api/classManage/auditDetail"; // 查看待审详情
    public static String CLASS_MANAGER_AUDIT_ADD_CLASS = "/eduapi/api/classManage/audit"; // 审核包班

    // 按环境名切换全部服务器地址
    public static void setALLSERVER(String server) {
        // XY is matched ignoring case and the numeric names exactly. The literal is the receiver
        // of each call, so null or any other string matches no branch and changes nothing. For
        // example, xy runs setALLSERVERXY, while 9999 with a trailing space runs none. SERVER is
        // not updated here.
        if ("XY".equalsIgnoreCase(server)) {
            setALLSERVERXY();
        } else if ("9005".equals(server)) {
            setALLSERVER9005();
        } else if ("9010".equals(server)) {
            setALLSERVER9010();
        } else if ("9999".equals(server)) {
            setALLSERVER9999();
        }
    }

    // 重新拼接授权地址，并按环境名切换第三方应用的client_id
    public static void setResourceData(String server) {
        // First rebuilds all six per-environment OAuth URLs from the current ids, TESTOAUTH_SERVER
        // and FORMALOAUTH_SERVER, so changes to those fields since initialisation appear in them.
        // Only then do the branches copy them into the current fields, so the rebuild has to come
        // first. XY or unknown names only rebuild; the XQBG ids are untouched.
        OAUTHURL_XDFMSYK_9005 = TESTOAUTH_SERVER + "/oauth/authorize?client_id=" + CLIENTID_XDFMSYK_9005 + "&response_type=code&redirect_uri=" + Consts.INTERNET_SERVER_9005 + MSYK_REDIRECTURI;
        OAUTHURL_XDFMSYK_9010 = TESTOAUTH_SERVER + "/oauth/authorize?client_id=" + CLIENTID_XDFMSYK_9010 + "&response_type=code&redirect_uri=" + Consts.INTERNET_SERVER_9010 + MSYK_REDIRECTURI;
        OAUTHURL_XDFMSYK_9999 = FORMALOAUTH_SERVER + "/oauth/authorize?client_id=" + CLIENTID_XDFMSYK_9999 + "&response_type=code&redirect_uri=http://portal.example" + MSYK_REDIRECTURI;
        OAUTHURL_XDFKDJJ_9005 = TESTOAUTH_SERVER + "/oauth/authorize?client_id=" + CLIENTID_XDFKDJJ_9005 + "&response_type=code&redirect_uri=" + Consts.INTERNET_SERVER_9005 + KDJJ_REDIRECTURI;
        OAUTHURL_XDFKDJJ_9010 = TESTOAUTH_SERVER + "/oauth/authorize?client_id=" + CLIENTID_XDFKDJJ_9010 + "&response_type=code&redirect_uri=" + Consts.INTERNET_SERVER_9010 + KDJJ_REDIRECTURI;
        OAUTHURL_XDFKDJJ_9999 = FORMALOAUTH_SERVER + "/oauth/authorize?client_id=" + CLIENTID_XDFKDJJ_9999 + "&response_type=code&redirect_uri=http://portal.example" + KDJJ_REDIRECTURI;
        // Each branch sets four client ids and the two current OAuth URLs; unlike setALLSERVER*,
        // no server address changes here.
        if ("9005".equals(server)) {
            setCLIENTID_XDFMSYK(CLIENTID_XDFMSYK_9005);
            setCLIENTID_XDFKDJJ(CLIENTID_XDFKDJJ_9005);
            setCLIENTID_MSDX(CLIENTID_MSDX_9005);
            setCLIENTID_MXZY(CLIENTID_MXZY_9005);
            setOAUTHURL_XDFMSYK(OAUTHURL_XDFMSYK_9005);
            setOAUTHURL_XDFKDJJ(OAUTHURL_XDFKDJJ_9005);
        } else if ("9010".equals(server)) {
            setCLIENTID_XDFMSYK(CLIENTID_XDFMSYK_9010);
            setCLIENTID_XDFKDJJ(CLIENTID_XDFKDJJ_9010);
            setCLIENTID_MSDX(CLIENTID_MSDX_9010);
            setCLIENTID_MXZY(CLIENTID_MXZY_9010);
            setOAUTHURL_XDFMSYK(OAUTHURL_XDFMSYK_9010);
            setOAUTHURL_XDFKDJJ(OAUTHURL_XDFKDJJ_9010);
        } else if ("9999".equals(server)) {
            setCLIENTID_XDFMSYK(CLIENTID_XDFMSYK_9999);
            setCLIENTID_XDFKDJJ(CLIENTID_XDFKDJJ_9999);
            setCLIENTID_MSDX(CLIENTID_MSDX_9999);
            setCLIENTID_MXZY(CLIENTID_MXZY_9999);
            setOAUTHURL_XDFMSYK(OAUTHURL_XDFMSYK_9999);
            setOAUTHURL_XDFKDJJ(OAUTHURL_XDFKDJJ_9999);
        }
    }

    public static void setALLSERVERXY() {
        // XY has its own servers but takes the 9999 client ids and OAuth URLs, so after this call
        // the OAuth redirects still go to the host written into the 9999 URLs. The answer-question
        // server becomes the XY interface base.
        setINTERFACE_SERVER(INTERNET_SERVER_XY);
        setLOGIN_AUTHENTICATION(LOGIN_AUTHENTICATION_XY);
        setANSWERQUESTION_SERVER(INTERNET_SERVER_XY);
        setOPENAPP_URL(OPENAPP_URL_XY);
        setPAYAPP_URL(PAYAPP_URL_XY);
        // Changes the prefix only for later getAPI() readers; fields built from getAPI() at class
        // initialisation keep the old prefix. XY, 9005 and 9010 select /eduapi.
        UrlConsts.getInstance().setAPI("/eduapi");
        setCLIENTID_XDFMSYK(CLIENTID_XDFMSYK_9999);
        setCLIENTID_XDFKDJJ(CLIENTID_XDFKDJJ_9999);
        setCLIENTID_MSDX(CLIENTID_MSDX_9999);
        setCLIENTID_MXZY(CLIENTID_MXZY_9999);
        setCLIENTID_QXBG(CLIENTID_XQBG_9999);
        setCLIENTID_QXBG_AI(CLIENTID_XQBG_AI_9999);
        setOAUTHURL_XDFMSYK(OAUTHURL_XDFMSYK_9999);
        setOAUTHURL_XDFKDJJ(OAUTHURL_XDFKDJJ_9999);
    }

    public static void setALLSERVER9005() {
        // The only environment whose answer-question server is the 9002 address rather than its
        // own interface base.
        setINTERFACE_SERVER(INTERNET_SERVER_9005);
        setLOGIN_AUTHENTICATION(LOGIN_AUTHENTICATION_9005);
        setANSWERQUESTION_SERVER(ANSWERQUESTION_SERVER_9002);
        setOPENAPP_URL(OPENAPP_URL_9005);
        setPAYAPP_URL(PAYAPP_URL_9005);
        UrlConsts.getInstance().setAPI("/eduapi");
        setCLIENTID_XDFMSYK(CLIENTID_XDFMSYK_9005);
        setCLIENTID_XDFKDJJ(CLIENTID_XDFKDJJ_9005);
        setCLIENTID_MSDX(CLIENTID_MSDX_9005);
        setCLIENTID_MXZY(CLIENTID_MXZY_9005);
        setCLIENTID_QXBG(CLIENTID_XQBG_9005);
        setCLIENTID_QXBG_AI(CLIENTID_XQBG_AI_9005);
        setOAUTHURL_XDFMSYK(OAUTHURL_XDFMSYK_9005);
        setOAUTHURL_XDFKDJJ(OAUTHURL_XDFKDJJ_9005);
    }

    public static void setALLSERVER9010() {
        // Same sequence as the other environment methods, with every value taken from the _9010
        // set.
        setINTERFACE_SERVER(INTERNET_SERVER_9010);
        setLOGIN_AUTHENTICATION(LOGIN_AUTHENTICATION_9010);
        setANSWERQUESTION_SERVER(INTERNET_SERVER_9010);
        setOPENAPP_URL(OPENAPP_URL_9010);
        setPAYAPP_URL(PAYAPP_URL_9010);
        UrlConsts.getInstance().setAPI("/eduapi");
        setCLIENTID_XDFMSYK(CLIENTID_XDFMSYK_9010);
        setCLIENTID_XDFKDJJ(CLIENTID_XDFKDJJ_9010);
        setCLIENTID_MSDX(CLIENTID_MSDX_9010);
        setCLIENTID_MXZY(CLIENTID_MXZY_9010);
        setCLIENTID_QXBG(CLIENTID_XQBG_9010);
        setCLIENTID_QXBG_AI(CLIENTID_XQBG_AI_9010);
        setOAUTHURL_XDFMSYK(OAUTHURL_XDFMSYK_9010);
        setOAUTHURL_XDFKDJJ(OAUTHURL_XDFKDJJ_9010);
    }

    /**
     * Sets the current fields back to the values they start with, except that
     * ANSWERQUESTION_SERVER becomes INTERNET_SERVER_9999 instead of the 9002 address it starts at.
     */
    public static void setALLSERVER9999() {
        setINTERFACE_SERVER(INTERNET_SERVER_9999);
        setLOGIN_AUTHENTICATION(LOGIN_AUTHENTICATION_9999);
        setANSWERQUESTION_SERVER(INTERNET_SERVER_9999);
        setOPENAPP_URL(OPENAPP_URL_9999);
        setPAYAPP_URL(PAYAPP_URL_9999);
        // 9999 is the only environment that selects /educloudapi; the other three select /eduapi.
        UrlConsts.getInstance().setAPI("/educloudapi");
        setCLIENTID_XDFMSYK(CLIENTID_XDFMSYK_9999);
        setCLIENTID_XDFKDJJ(CLIENTID_XDFKDJJ_9999);
        setCLIENTID_MSDX(CLIENTID_MSDX_9999);
        setCLIENTID_MXZY(CLIENTID_MXZY_9999);
        setCLIENTID_QXBG(CLIENTID_XQBG_9999);
        setCLIENTID_QXBG_AI(CLIENTID_XQBG_AI_9999);
        setOAUTHURL_XDFMSYK(OAUTHURL_XDFMSYK_9999);
        setOAUTHURL_XDFKDJJ(OAUTHURL_XDFKDJJ_9999);
    }

    /**
     * Writes INTERDACE_SERVER, the field getINTERFACE_SERVER returns, not the field named
     * INTERFACE_SERVER.
     */
    public static void setINTERFACE_SERVER(String server) {
        INTERDACE_SERVER = server;
    }

    public static void setLOGIN_AUTHENTICATION(String url) {
        LOGIN_AUTHENTICATION = url;
    }

    public static void setANSWERQUESTION_SERVER(String server) {
        ANSWERQUESTION_SERVER = server;
    }

    public static void setOPENAPP_URL(String url) {
        OPENAPP_URL = url;
    }

    public static void setPAYAPP_URL(String url) {
        PAYAPP_URL = url;
    }

    /**
     * Private, like the two setOAUTHURL_* methods, so these two ids and the current OAuth URLs
     * have no setter outside this class; the MSDX, MXZY and XQBG setters are public.
     */
    private static void setCLIENTID_XDFMSYK(String clientId) {
        CLIENTID_XDFMSYK = clientId;
    }

    private static void setCLIENTID_XDFKDJJ(String clientId) {
        CLIENTID_XDFKDJJ = clientId;
    }

    public static void setCLIENTID_MSDX(String clientId) {
        CLIENTID_MSDX = clientId;
    }

    public static void setCLIENTID_MXZY(String clientId) {
        CLIENTID_MXZY = clientId;
    }

    /**
     * Assigns CLIENTID_XQBG, though the letters in the method name come in a different order from
     * the field's.
     */
    public static void setCLIENTID_QXBG(String clientId) {
        CLIENTID_XQBG = clientId;
    }

    public static void setCLIENTID_QXBG_AI(String clientId) {
        CLIENTID_XQBG_AI = clientId;
    }

    private static void setOAUTHURL_XDFMSYK(String url) {
        OAUTHURL_XDFMSYK = url;
    }

    private static void setOAUTHURL_XDFKDJJ(String url) {
        OAUTHURL_XDFKDJJ = url;
    }

    /**
     * Returns INTERDACE_SERVER, so it reflects the latest setALLSERVER* or setINTERFACE_SERVER
     * call, starting from the 9999 base.
     */
    public static String getINTERFACE_SERVER() {
        return INTERDACE_SERVER;
    }

    public static String getLOGIN_AUTHENTICATION() {
        return LOGIN_AUTHENTICATION;
    }

}
