/*
 * An event value carrying an int type code and an optional bundle id string, built through the two
 * static call factories. The constants are the type codes, and each value is distinct, so a
 * receiver can switch on getEventType. The push-dot "Clear" codes are ten times their matching
 * push-dot code, for example 8060 for 806 and 8130 for 813, which keeps each pair easy to tell
 * apart.
 */
package com.cmcc.andedu_phone.consts;

public class EventCenter {

    public static final int Login = 1;

    public static final int LogOut = 2;

    public static final int ChildrenOnChange = 3;

    public static final int UpdateAvatar = 4;

    public static final int ReceiverUpdateReadFlag = 5;

    public static final int CloseCheckBox = 6;

    public static final int CloudClassRoomReset = 7;

    public static final int DraftsOnClickDelete = 8;

    public static final int FavoriteApp = 9;

    public static final int FavoriteCloudClassRoom = 10;

    public static final int FavoriteNews = 11;

    public static final int FavoriteNumberText = 12;

    public static final int ShowImageButtonEvent = 13;

    public static final int OfficeFeatureChange = 14;

    public static final int FavoriteLive = 15;

    public static final int UpdateNickname = 16;

    public static final int ONLINE_RESOURCE_RESET = 17;

    public static final int SUBJECT_FAVOURITE_REFRESH_LIST = 19;

    public static final int HomeMoreSelect = 20;

    public static final int RemoveStudentClassEvent = 21;

    public static final int OnlineCourseFavourite = 22;

    public static final int ChatRead = 23;

    /**
     * This has a value distinct from ChatRead, so a receiver can tell the two apart and a switch
     * can list both as case labels.
     */
    public static final int teacher = 24;


    public static final int ScorllZHXY = 30;

    public static final int ScorllHXY = 31;

    public final static int GetUserOrderInfo = 32;


    /**
     * 订购成功/退订
     */
    public static final int OrderUnsubscribe = 183;

    /***
     * 刷新未支付的订单
     */
    public static final int OrderUnPayRefresh = 184;
    /*****
     * 刷新权益登录
     */
    public static final int RefreshEquityLogin = 187;

    /**
     * 首页切换地区消息
     */
    public static final int HomeProvinceChange = 181;
    /****
     * 广东定位
     */
    public static final int HomeProvinceChangeGd = 182;


    public static final int SIGN_CHANGE_CLASS_LN = 189;

    public static final int SIGN_DETAIL_FROM_LN = 190;

    public static final int SIGN_STATISTICS_FROM_LN = 191;

    public static final int DeleteAlbumPicture = 186;


    public static final int FaceImageBindSuccess = 188;

    // 发布晒图
    public static final int PUBLISH_PUNCH_SUCCESS = 192;

    // 小红点
    // 班级内容
    public static final int PushDotClassManage = 801;


    /**
     * Ten times PushDotClassManage (801); each later ...Clear code follows the same rule for its
     * own push-dot code.
     */
    public static final int PushDotClassManageClear = 8010;
    //已阅
    public static final int PushDotClassManageOK = 802;

    //未阅
    public static final int PushDotClassManageNG = 803;
    //回门
    public static final int PushDotClassManageMD = 804;

    //离分园
    public static final int PushDotClassManageKK = 805;

    // 作业
    public static final int PushDotHomework = 806;


    public static final int PushDotHomeworkClear = 8060;

    // 通知
    public static final int PushDotNotice = 807;


    public static final int PushDotNoticeClear = 8070;

    // 校园公告
    public static final int PushDotOffice = 808;


    public static final int PushDotOfficeClear = 8080;

    // 校动态
    public static final int PushDotDynamic = 812;


    public static final int PushDotDynamicClear = 8120;
    //成长档案

    public static final int PushDotScore = 813;
    public static final int PushDotScoreClear = 8130;

    // 活动
    public static final int PushDotActivity = 814;

    // 踢出用户
    public static final int PushKickOut = 820;

    // 推送类型发生改变
    public static final int PUSH_TYPE_CHANGE = 201;

    public static final int LeftFragmentRefresh = 185;

    public static final int VisitNormalH5 = 1000;

    /**
     * Holds one of the constants above; it defaults to 0, which matches none of them, until
     * setEventType or a factory sets it.
     */
    private int eventType;

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    /**
     * Remains null unless set, as it does for events made by the one-argument call.
     */
    private String bundleId;

    public String getBundleId() {
        return bundleId;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    /**
     * Factory for events with no bundle id; for example, call(Login) yields type 1 and a null
     * bundleId.
     */
    public static EventCenter call(int eventType) {
        EventCenter eventCenter = new EventCenter();
        eventCenter.setEventType(eventType);
        return eventCenter;
    }

    /**
     * Same as the one-argument factory, but it also attaches the given bundle id, which may be
     * null.
     */
    public static EventCenter call(int eventType, String bundleId) {
        EventCenter eventCenter = new EventCenter();
        eventCenter.setEventType(eventType);
        eventCenter.setBundleId(bundleId);
        return eventCenter;
    }

}
