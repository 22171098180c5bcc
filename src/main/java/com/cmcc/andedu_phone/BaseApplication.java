package com.cmcc.andedu_phone;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.calnenix.mobile.analytics.CalnenixSDK;
import com.calnenix.mobile.analytics.WTCoreConfigSetting;
import com.calnenix.mobile.analytics.WTDataCollector;
import com.cmcc.andedu_phone.activity.a2_mine.supervise.ParentControlModel;
import com.cmcc.andedu_phone.activity.main.SchoolHtmlActivity;
import com.cmcc.andedu_phone.bean.home.AnnouncementClass;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.main.MainBanner;
import com.cmcc.andedu_phone.bean.message.Chat;
import com.cmcc.andedu_phone.bean.message.ChatMessage;
import com.cmcc.andedu_phone.bean.message.ChatMessageExtra;
import com.cmcc.andedu_phone.bean.mine.Album;
import com.cmcc.andedu_phone.bean.mine.TeachBook;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.datebase.ResourceDB;
import com.cmcc.andedu_phone.datebase.ResourceScreenDB;
import com.cmcc.andedu_phone.datebase.UserInfoDB;
import com.cmcc.andedu_phone.datebase.XXTDB;
import com.cmcc.andedu_phone.manager.NotificationUtils;
import com.cmcc.andedu_phone.utils.AESUtils;
import com.cmcc.andedu_phone.utils.CrashHandler;
import com.cmcc.andedu_phone.utils.PreferenceUtils;
import com.cmcc.andedu_phone.utils.SharedPreferencesUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.igexin.sdk.PushManager;
import com.mob.MobSDK;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.obnolio.imsdk.IMClientApi;
import com.obnolio.imsdk.logic.iterf.IMKickOutCallback;
import com.obnolio.imsdk.logic.iterf.IMPullMsgCallback;
import com.obnolio.imsdk.logic.iterf.IMPushMsgCallback;
import com.obnolio.imsdk.logic.iterf.IMStartCallback;
import com.obnolio.imsdk.logic.model.IMMessage;
import com.obnolio.imsdk.logic.model.IMStart;
import com.velderel.dialup.ProbeController;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The application: the current account and its local stores, the Volley queue, the province the
 * home page shows, and the SDKs, which start only after the privacy consent and the launch
 * checks (SplashActivity calls initSDK()).
 */
public class BaseApplication extends Application {
    public static final String TAG = "BaseApplication";

    /**
     * The IM gateway identifies this app by these two values; they are issued with the gateway.
     */
    public static int IM_APP_ID = 0;
    public static String IM_APP_KEY = "YOUR_IM_APP_KEY";
    /**
     * The probe SDK's code for this app, issued with the probe server.
     */
    public static String PROBE_APP_CODE = "YOUR_PROBE_APP_CODE";

    private static final String CUSTOMER_SERVICE_URL = "https://learn.example/customer-manage/H5/personalcenter/home_page";
    private static final String KEY_TEACH_BOOK = "key_teach_book";
    private static final String KEY_IS_ONLINE = SharedPreferencesUtils.KEY_USER_CURRENT_PROVINCE_ONLINE;

    private static BaseApplication instance;

    private RequestQueue mRequestQueue;
    private UserInfoDB userInfoDB;
    private ResourceDB resourceDB;
    private ResourceScreenDB resourceScreenDB;
    private NotificationUtils notificationUtils;

    /**
     * The account with status 1 in UserInfoDB, read once and kept until it changes here.
     */
    private UserInfo currentAccount;
    private boolean accountLoaded;

    private TeachBook teachBook;
    private TeachBook tempTeachBook;
    private MainBanner shanPing;
    private Album currentAlbum;
    private String highAuthRoleFromLn = "";
    private String isOrderFromLn = "";
    private String curChatID = "";
    private boolean kickOut;
    private boolean isActive = true;
    private boolean showRed;
    private long appStartTimeMillions;
    private int mActivityCount;
    private boolean sdkReady;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        CrashHandler.getInstance().init(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                mActivityCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                mActivityCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Starts the SDKs. Called once the user has accepted the privacy policy and the launch checks
     * have passed; later calls do nothing.
     */
    public void initSDK() {
        if (sdkReady) {
            return;
        }
        sdkReady = true;
        MobSDK.init(this);
        // The collector's address is a setting of the app, as the probe server's is.
        WTDataCollector.getInstance().getConfig().set(WTCoreConfigSetting.DC_URL, getString(R.string.dc_url));
        CalnenixSDK.loadSDK(this);
        ProbeController.init(this, PROBE_APP_CODE, "prod");
        IMClientApi.getInstance().init(this);
        IMClientApi.getInstance().addPushMsgCallback(new IMPushMsgCallback() {
            @Override
            public void onReceivePushMsg(IMMessage message) {
                receiveIMMessage(message);
            }
        });
        IMClientApi.getInstance().addPullMsgCallback(new IMPullMsgCallback() {
            @Override
            public void onReceivePullMsg(List<IMMessage> list) {
                for (IMMessage message : list) {
                    receiveIMMessage(message);
                }
            }
        });
        IMClientApi.getInstance().setKickOutCallback(new IMKickOutCallback() {
            @Override
            public void onKickOut() {
                showKickOut();
            }
        });
        if (getCurrentAccount() != null) {
            startIM();
        }
    }

    /**
     * Logs the current account in to the IM gateway.
     */
    public void startIM() {
        UserInfo user = getCurrentAccount();
        if (user == null || !sdkReady) {
            return;
        }
        IMClientApi.getInstance().startIMService(String.valueOf(user.getUserId()), IM_APP_ID, IM_APP_KEY, new IMStartCallback() {
            @Override
            public void onSuccess(IMStart imStart) {
                LogUtils.d(TAG, "IM login ok");
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, "IM login failed " + code + " " + msg);
            }
        });
    }

    /**
     * Stores a message from the IM gateway, with the sender's names from its extra, puts it on its
     * conversation (one more unread) and tells an open chat and the conversation list about it. A
     * single chat is kept under the other party's id, as the chat screen reads it.
     */
    private void receiveIMMessage(IMMessage message) {
        // msgType 2 are the notices (friend accepted, group changes), not chat lines
        if (message.msgType == 2) {
            return;
        }
        ChatMessage cm = new ChatMessage();
        cm.setMsgId(message.msgId);
        cm.setSenderId(message.senderId);
        if (message.groupType > 0) {
            cm.setGroupId(message.groupId);
            cm.setGroupType(message.groupType);
            cm.setReceiverId(message.groupId);
        } else {
            cm.setReceiverId(message.senderId);
        }
        cm.setCreateTime(message.createTime);
        cm.setInOutType(1);
        cm.setIsRead(0);
        cm.setContentType(message.contentType);
        cm.setContent(message.content);
        try {
            cm.setExtra(ChatMessageExtra.parseFromJson(new JSONObject(message.extra)));
        } catch (Exception e) {
            cm.setExtra(ChatMessageExtra.parseFromJson(new JSONObject()));
        }
        if (message.contentType == 2 || message.contentType == 4) {
            try {
                JSONObject json = new JSONObject(message.content);
                cm.setContent(json.optString("url"));
                cm.setVoiceTime(json.optInt("duration"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        getDB().insertIMMessagge(cm);
        ChatMessageExtra extra = cm.getExtra();
        Chat chat = new Chat();
        chat.groupId = cm.getGroupId();
        chat.groupType = cm.getGroupType();
        chat.chatId = cm.getReceiverId();
        chat.chatName = chat.title = message.groupType > 0 ? extra.getGroupName() : extra.getSenderName();
        chat.chatHeadUrl = message.groupType > 0 ? "" : extra.getSenderHeadUrl();
        chat.chatUserRole = message.groupType > 0 ? "" : extra.getSenderPosition();
        chat.lastSender = extra.getSenderName();
        chat.content = cm.getContentType() == 2 ? "[图片]" : cm.getContentType() == 4 ? "[语音]" : cm.getContent();
        chat.lastMsgTime = cm.getCreateTime();
        chat.unReadCnt = 1;
        getDB().updateChat(chat);
        Intent intent = new Intent(Consts.RECEIVE_MESSAGE_ACTION);
        intent.putExtra("chatmessage", cm);
        intent.putExtra("type", 1);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(Consts.RECEIVE_CHAT_ACTION));
    }

    public Application getApplication() {
        return this;
    }

    // ------------------------------ requests ------------------------------

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }

    public void cancelPendingRequests(Object tag) {
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(tag);
        }
    }

    public void cancelAllRequests() {
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(new RequestQueue.RequestFilter() {
                @Override
                public boolean apply(Request<?> request) {
                    return true;
                }
            });
        }
    }

    // ------------------------------ account ------------------------------

    public synchronized UserInfoDB getUserInfoDB() {
        if (userInfoDB == null) {
            userInfoDB = new UserInfoDB(this);
        }
        return userInfoDB;
    }

    public UserInfo getCurrentAccount() {
        if (!accountLoaded) {
            currentAccount = getUserInfoDB().getCurrentAccount();
            accountLoaded = true;
        }
        return currentAccount;
    }

    /**
     * Saves the account; it becomes the current one when its status is "1".
     */
    public void updateAccount(UserInfo userInfo) {
        getUserInfoDB().updateAccount(userInfo);
        currentAccount = getUserInfoDB().getCurrentAccount();
        accountLoaded = true;
    }

    public void logoutAccout() {
        getUserInfoDB().logoutAccount();
        currentAccount = null;
        accountLoaded = true;
        teachBook = null;
        highAuthRoleFromLn = "";
        isOrderFromLn = "";
        if (sdkReady) {
            IMClientApi.getInstance().stopIMService(null);
        }
    }

    /**
     * Ends the local session before another role of the same user logs in: nothing is sent to
     * the server.
     */
    public void switchAccountRole() {
        logoutAccout();
    }

    public int getRole() {
        return getCurrentAccount() == null ? 0 : getCurrentAccount().getRole();
    }

    public String getXxtAccessToken() {
        return getCurrentAccount() == null ? "" : getCurrentAccount().getToken();
    }

    /**
     * 1 when the login platform is online, from the "isOnline" the login answer gives.
     */
    public int getIsOnline() {
        String online = getCacheSpUtils().getObject(KEY_IS_ONLINE, String.class);
        return "1".equals(online) ? 1 : 0;
    }

    public void setIsOnline(String isOnline) {
        getCacheSpUtils().setObject(KEY_IS_ONLINE, isOnline == null ? "0" : isOnline);
    }

    /**
     * A signed-in user who is in no class yet is asked to complete the profile.
     */
    public boolean isShowPerfectInfo() {
        if (getCurrentAccount() == null) {
            return false;
        }
        ArrayList<AnnouncementClass> classes = getDB().getUserClasses();
        return classes == null || classes.isEmpty();
    }

    // ------------------------------ local stores ------------------------------

    /**
     * The per-user database; "0" while signed out.
     */
    public XXTDB getDB() {
        String userId = getCurrentAccount() == null ? "0" : String.valueOf(getCurrentAccount().getUserId());
        return new XXTDB(this, userId, userId);
    }

    public synchronized ResourceDB getResourceDB() {
        if (resourceDB == null) {
            resourceDB = new ResourceDB(this);
        }
        return resourceDB;
    }

    public synchronized ResourceScreenDB getResourceScreenDB() {
        if (resourceScreenDB == null) {
            resourceScreenDB = new ResourceScreenDB(this);
        }
        return resourceScreenDB;
    }

    /**
     * Preferences of the current user, as BaseActivity.getSpUtils keeps them.
     */
    public SharedPreferencesUtils getSpUtils() {
        if (getCurrentAccount() != null) {
            return new SharedPreferencesUtils(this, getCurrentAccount().getUserId() + "_SP_");
        }
        return new SharedPreferencesUtils(this, "_SP_");
    }

    /**
     * Preferences shared by all users: cached lists and the device settings.
     */
    public SharedPreferencesUtils getCacheSpUtils() {
        return new SharedPreferencesUtils(this, "_CACHE_SP_");
    }

    public synchronized NotificationUtils getNotificationUtils() {
        if (notificationUtils == null) {
            notificationUtils = new NotificationUtils(this);
        }
        return notificationUtils;
    }

    public TeachBook getTeachBook() {
        if (teachBook == null) {
            teachBook = getSpUtils().getObject(KEY_TEACH_BOOK, TeachBook.class);
        }
        return teachBook;
    }

    public void setTeachBook(TeachBook teachBook) {
        this.teachBook = teachBook;
        getSpUtils().setObject(KEY_TEACH_BOOK, teachBook);
    }

    public TeachBook getTempTeachBook() {
        return tempTeachBook;
    }

    public void setTempTeachBook(TeachBook tempTeachBook) {
        this.tempTeachBook = tempTeachBook;
    }

    private File getWorkspace(String name) {
        File dir = new File(getExternalFilesDir(null), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public File getWorkspaceImage() {
        return getWorkspace("image");
    }

    public File getWorkspaceDownload() {
        return getWorkspace("download");
    }

    public File getWorkspaceVoice() {
        return getWorkspace("voice");
    }

    public File getWorkspaceVideo() {
        return getWorkspace("video");
    }

    // ------------------------------ province ------------------------------

    public String getHomeChooseProvinceId() {
        String id = getCacheSpUtils().getObject(SharedPreferencesUtils.KEY_USER_CURRENT_PROVINCE_ID, String.class);
        return TextUtils.isEmpty(id) ? "0" : id;
    }

    public void setHomeChooseProvinceId(String provinceId) {
        getCacheSpUtils().setObject(SharedPreferencesUtils.KEY_USER_CURRENT_PROVINCE_ID, provinceId);
    }

    public String getHomeChooseProvinceName() {
        String name = getCacheSpUtils().getObject(SharedPreferencesUtils.KEY_USER_CURRENT_PROVINCE_NAME, String.class);
        return name == null ? "" : name;
    }

    public void setHomeChooseProvinceName(String provinceName) {
        getCacheSpUtils().setObject(SharedPreferencesUtils.KEY_USER_CURRENT_PROVINCE_NAME, provinceName);
    }

    /**
     * Shows another province on the home page: the tab host rebuilds its tabs on event 2.
     */
    public void switchHomeChooseProvince(String provinceId, String provinceName) {
        setHomeChooseProvinceId(provinceId);
        setHomeChooseProvinceName(provinceName);
        EventBus.getDefault().post(EventCenter.call(2));
    }

    public boolean isLNProvince() {
        return "辽宁".equals(getHomeChooseProvinceName());
    }

    public String getHighAuthRoleFromLn() {
        return highAuthRoleFromLn;
    }

    public void setHighAuthRoleFromLn(String highAuthRoleFromLn) {
        this.highAuthRoleFromLn = highAuthRoleFromLn;
    }

    public String getIsOrderFromLn() {
        return isOrderFromLn;
    }

    public void setIsOrderFromLn(String isOrderFromLn) {
        this.isOrderFromLn = isOrderFromLn;
    }

    // ------------------------------ device ------------------------------

    public String getImei() {
        String imei = getCacheSpUtils().getObject(SharedPreferencesUtils.KEY_IMEI, String.class);
        return imei == null ? "" : imei;
    }

    public void setImei(String imei) {
        getCacheSpUtils().setObject(SharedPreferencesUtils.KEY_IMEI, imei);
    }

    public String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The "origin" parameter of requests, e.g. "p11a01v1".
     */
    public String getRequestParamOrigin() {
        return String.format(Consts.ORIGIN_FORMAT, Consts.PROVINCE, Consts.API_VERSION);
    }

    public static void verifyStoragePermissions(Activity activity) {
        verifyPermissions(activity, 1, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void verifyLocatioPermissions(Activity activity) {
        verifyPermissions(activity, 2, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static void verifyCameraPermissions(Activity activity) {
        verifyPermissions(activity, 3, Manifest.permission.CAMERA);
    }

    private static void verifyPermissions(Activity activity, int requestCode, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
                return;
            }
        }
    }

    // ------------------------------ push, session state ------------------------------

    /**
     * Binds the push alias of the signed-in user, as BaseActivity does.
     */
    public void boundLoginEntrance() {
        UserInfo user = getCurrentAccount();
        if (user == null) {
            return;
        }
        if (!PushManager.getInstance().isPushTurnedOn(this)) {
            PushManager.getInstance().turnOnPush(this);
        }
        String currentAlias = user.getUserId() + "_" + user.getRole();
        if (!currentAlias.equals(PreferenceUtils.getString(this, "_alias", ""))) {
            PushManager.getInstance().bindAlias(this, currentAlias);
        }
    }

    /**
     * Signed out, push stays on for the messages to all users.
     */
    public void boundUnlogin() {
        if (!PushManager.getInstance().isPushTurnedOn(this)) {
            PushManager.getInstance().turnOnPush(this);
        }
    }

    public boolean isKickOut() {
        return kickOut;
    }

    public void setKickOut(boolean kickOut) {
        this.kickOut = kickOut;
    }

    /**
     * Another device logged in: the next screen to resume (BaseActivity) signs out and says so.
     */
    public void showKickOut() {
        setKickOut(true);
    }

    public void checkParentControl() {
        new ParentControlModel(this).isOpenParentControl();
    }

    /**
     * Opens the customer service page, or the given session page when one is waiting.
     */
    public void goCustomerServicePage(Activity activity) {
        goCustomerServicePage(activity, null);
    }

    public void goCustomerServicePage(Activity activity, String url) {
        if (TextUtils.isEmpty(url)) {
            String userId = getCurrentAccount() == null ? "" : String.valueOf(getCurrentAccount().getUserId());
            String token = "YOUR_KEFU_APP_KEY" + "," + System.currentTimeMillis() + "," + new Random().nextInt();
            try {
                token = URLEncoder.encode(AESUtils.encryptH5(token), "UTF-8");
            } catch (Exception e) {
                token = null;
                e.printStackTrace();
            }
            url = CUSTOMER_SERVICE_URL + "?userId=" + userId + "&deviceId=" + getImei() + "&extend=" + token;
        }
        SchoolHtmlActivity.startActivity(activity, url, getString(R.string.mine_main_myH5));
    }

    public boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public boolean isShowRed() {
        return showRed;
    }

    public void setShowRed(boolean showRed) {
        this.showRed = showRed;
    }

    public String getCurChatID() {
        return curChatID;
    }

    public void setCurChatID(String curChatID) {
        this.curChatID = curChatID;
    }

    public MainBanner getShanPing() {
        return shanPing;
    }

    public void setShanPing(MainBanner shanPing) {
        this.shanPing = shanPing;
    }

    public Album getCurrentAlbum() {
        return currentAlbum;
    }

    public void setCurrentAlbum(Album currentAlbum) {
        this.currentAlbum = currentAlbum;
    }

    public long getAppStartTimeMillions() {
        return appStartTimeMillions;
    }

    public void setAppStartTimeMillions(long appStartTimeMillions) {
        this.appStartTimeMillions = appStartTimeMillions;
    }

    public int getmActivityCount() {
        return mActivityCount;
    }
}
