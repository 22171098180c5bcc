/*
 * Launch screen that first requires privacy-policy consent, then runs a series of device and app
 * checks and stops with an exit dialog if any fails. On success it initializes the application
 * SDK, reports a startup probe event, optionally asks the server to verify the APK hash, and looks
 * at the launching intent. An "andeduv3" scheme link is stored in the "uriconfig" preferences.
 * Otherwise, banner and advertisement data are fetched for later launches and the banner cached by
 * an earlier launch is preloaded. method() then runs only once, guarded by isIntoMethod, and posts
 * a guide or main message to MyHandler, which starts the next screen and finishes this one.
 */
package com.cmcc.andedu_phone.activity.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.velderel.dialup.ProbeController;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.activity.a2_main.MainActivity;
import com.cmcc.andedu_phone.activity.app.AppDetailsActivity;
import com.cmcc.andedu_phone.activity.login.RegisterIntroduceActivity;
import com.cmcc.andedu_phone.activity.main.CampaignHtml5Activity;
import com.cmcc.andedu_phone.activity.main.MainBannerHtml5Activity;
import com.cmcc.andedu_phone.activity.main.SchoolHtmlActivity;
import com.cmcc.andedu_phone.activity.message.SystemMessageActivity;
import com.cmcc.andedu_phone.activity.mine.MyCommonDialog;
import com.cmcc.andedu_phone.activity.news.NewsDetailActivity;
import com.cmcc.andedu_phone.base.ActivityMgr;
import com.cmcc.andedu_phone.bean.a2_main.MainBannerType;
import com.cmcc.andedu_phone.bean.netopen.NetOpenApp;
import com.cmcc.andedu_phone.bitmap.OtherUtils;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDJsonObjectRequest;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.manager.NotificationUtils;
import com.cmcc.andedu_phone.utils.ApkUtils;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.ChannelUtil;
import com.cmcc.andedu_phone.utils.CheckUtil;
import com.cmcc.andedu_phone.utils.Des3;
import com.cmcc.andedu_phone.utils.GsonUtil;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.NetOpenAppUtil;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.PreferenceUtils;
import com.cmcc.andedu_phone.utils.StringUtils;
import com.cmcc.andedu_phone.utils.TextUtils;
import com.cmcc.andedu_phone.utils.Time2Utils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.dialog.CustomPhotoDialog;

import java.util.HashMap;
import java.util.List;

import link.jni.JNI;

import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {
    public static final String TAG = SplashActivity.class.getSimpleName();
    /**
     * Created in init() only after every check passes, so it is null while a privacy or check
     * dialog is shown; it delivers the navigation messages and the back-press reset message.
     */
    private MyHandler mHandler;
    /**
     * Message code that sends the user on to the main screen, the banner splash screen or
     * deep-link routing; sent by method() on any launch after the first.
     */
    private static final int SWITCH_MAINACTIVITY = 1000;
    /**
     * Preferences file holding the first-entry marker; method() sets KEY_GUIDE_ACTIVITY to the
     * string "false", and any other value, including no value, counts as a first entry.
     */
    private static final String SHAREDPREFERENCES_NAME = "my_pref";
    private static final String KEY_GUIDE_ACTIVITY = "guide_activity";
    /**
     * Message code sent by method() on the first entry only; it opens GuideActivity.
     */
    private static final int SWITCH_GUIDACTIVITY = 1001;
    private static final int SWITCH_NOTIFICATION = 1002;
    /**
     * Double-back-to-exit flag: set by the first back press and reset by message 5 after 2000 ms,
     * so the app exits only if a second press lands inside that window.
     */
    private boolean isExit = false;
    private NotificationUtils notificationUtils;
    /**
     * Only filled when MyHandler handles SWITCH_NOTIFICATION.
     */
    private Intent mIntent;//跳转意图
    /**
     * Scheme and data of the launching intent, read in checkIsOpenAppByNet to tell a deep-link
     * launch from a normal one.
     */
    private String scheme;
    private Uri uri;

    /**
     * Built once by showSimulatorDialog and reused, so its text stays the message from its first
     * creation.
     */
    private MyCommonDialog dialog;
    private static final String officialCode = "1";

    /**
     * First entry of the cached splash banner list; when non-null, SWITCH_MAINACTIVITY opens
     * SplashScreenActivity with it instead of MainActivity.
     */
    private MainBannerType.ObjectBean.ContentBean mainBanner;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before setContentView, which happens further down.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // If the launch only brought an existing task to the front, finishing at once shows that
        // task's current screen without running the splash checks again.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        setContentView(R.layout.activity_splash);
        initOther();
    }


    /**********************************************隐私政策 开始******************************************/
    /**
     * 保存用户同意隐私协议的节点
     */
    private String PRIVACY_POLICY_SP = "privacy_policy_sp";
    /**
     * LOCAL holds the policy version the user agreed to, and WEB holds the latest known version;
     * both read as "0" when absent. This class writes only LOCAL.
     */
    private String PRIVACY_VERSION_LOCAL = "privacy_version_local";
    private String PRIVACY_VERSION_WEB = "privacy_version_web";
    /**
     * Read from the "is_first_start" preference, defaulting to true; this class never writes it.
     */
    private boolean isFirstInstall;

    /**
     * 设置同意隐私协议的节点
     */
    private void setAgreePrivacyPolicy(String version) {
        // apply() writes in the background, so init(), which runs right after, does not wait for
        // the disk write.
        SharedPreferences pre = getSharedPreferences(PRIVACY_POLICY_SP, MODE_PRIVATE);
        SharedPreferences.Editor editor = pre.edit();
        editor.putString(PRIVACY_VERSION_LOCAL, version);
        editor.apply();
    }

    private void initOther() {
        isFirstInstall = PreferenceUtils.getBoolean(this, "is_first_start", true);
        SharedPreferences pre = getSharedPreferences(PRIVACY_POLICY_SP, MODE_PRIVATE);
        String local = pre.getString(PRIVACY_VERSION_LOCAL, "0");   // 本地已同意的版本
        String web = pre.getString(PRIVACY_VERSION_WEB, "0");       // 远程最新版本
        // A first install always gets the dialog. Later it shows again only when a real remote
        // version exists and differs from the agreed one. For example, local "2" and web "3" shows
        // "updated", while web "0" goes straight to init().
        if (isFirstInstall) {
            showPrivacyDialog(true, web);
        } else {
            if (!web.equals("0") && !web.equals(local)) {
                // 更新了
                showPrivacyDialog(false, web);
            } else {
                // 没更新
                init();
            }
        }
    }

    private CustomPhotoDialog privacyDialog;

    /**
     * 显示服务协议Dialog
     *
     * @param isFirst
     * @param web
     */
    private void showPrivacyDialog(boolean isFirst, String web) {
        // Created lazily and reused; the isShowing check below keeps listeners from being attached
        // again and the dialog from being shown twice.
        if (privacyDialog == null) {
            privacyDialog = new CustomPhotoDialog(this, R.style.MineMyDialogStyleBottom, R.layout.a2_pop_privacy_policy);
        }
        // Not cancelable by back or outside touch, so the user has to pick agree or disagree.
        privacyDialog.setCancelable(false);
        privacyDialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = privacyDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        if (!privacyDialog.isShowing()) {
            privacyDialog.show();

            // Size is set after show() from screen pixels; a 1080x1920 screen gives a 972x1248
            // dialog.
            DisplayMetrics d = new DisplayMetrics();// 获取屏幕尺寸
            getWindowManager().getDefaultDisplay().getMetrics(d);
            WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            p.width = (int) (d.widthPixels * 0.9); // 设置dialog宽度为屏幕的90%
            p.height = (int) (d.heightPixels * 0.65); // 设置dialog高度为屏幕的65%
            dialogWindow.setAttributes(p);

            TextView mPrivacyTitleTV = privacyDialog.findViewById(R.id.privacy_title);
            TextView mPrivacyTreatyTV = privacyDialog.findViewById(R.id.to_privacy_detail);
            TextView privacyDisagree = privacyDialog.findViewById(R.id.privacy_disagree);
            TextView privacyOk = privacyDialog.findViewById(R.id.privacy_ok);
            mPrivacyTitleTV.setText(isFirst ? "隐私政策" : "隐私政策 已更新");
            TextView privacyContentText = privacyDialog.findViewById(R.id.privacy_content_text);
            privacyContentText.setText(R.string.dialog_privacy_text);

            mPrivacyTreatyTV.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    // Opens the agreement text screen with type 1 while the dialog stays up behind
                    // it.
                    Intent i = new Intent(SplashActivity.this,
                            RegisterIntroduceActivity.class);
                    i.putExtra(RegisterIntroduceActivity.type, 1);
                    startActivity(i);
                }
            });
            privacyDisagree.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    privacyDialog.cancel();
                    // Refusing ends the whole process, so nothing past the privacy gate ever runs
                    // without consent.
                    android.os.Process.killProcess(android.os.Process.myPid());    //结束进程
                }
            });
            privacyOk.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    privacyDialog.cancel();
                    // Stores the version shown. On a first install with web still "0", "0" is
                    // saved, which the later comparison in initOther treats as up to date.
                    setAgreePrivacyPolicy(web);
                    // 正常开启启动页逻辑
                    init();
                }
            });
        }
    }

    /**********************************************隐私政策 结束******************************************/

    private void init() {
        // Checks run in a fixed order, and the first failure shows the exit dialog and returns, so
        // the SDK init, handler and navigation below are all skipped and the user can only leave.
        if (!CheckUtil.getInstance(this).checkSign("34:14:8C:AE:5B:B6:0A:82:3C:2E:00:6B:62:34:E4:57:53:E2:02:A5")) {
            showSimulatorDialog("您的客户端非官方应用，请尽快卸载并通过正规渠道下载。");
            return;
        }
        if (CheckUtil.getInstance(this).checkRoot()) {
            showSimulatorDialog("不支持在Root设备上使用。");
            return;
        }
        if (CheckUtil.getInstance(this).checkWifiProxy()) {
            showSimulatorDialog("请关闭代理，确保应用在安全环境下使用。");
            return;
        }
        if (CheckUtil.getInstance(this).isVpnUsed()) {
            showSimulatorDialog("请关闭VPN代理，确保应用在安全环境下使用。");
            return;
        }
        if (CheckUtil.getInstance(this).checkSimulator()) {
            showSimulatorDialog("不支持在模拟器上使用。");
            return;
        }
        if (CheckUtil.getInstance(this).checkX()) {
            showSimulatorDialog("请确保应用在安全环境下使用。");
            return;
        }
        // The SDK is initialized only after consent and after every check has passed.
        BaseApplication.getInstance().initSDK();
        notificationUtils = new NotificationUtils(this);
        // Must exist before initData(), whose delayed fallback and message sends go through it.
        mHandler = new MyHandler();
        if ("http://203.0.113.10:9000".equals(Consts.getINTERFACE_SERVER()) || "https://edu.example".equals(Consts.getINTERFACE_SERVER())) {

        }
        // The hash is computed on every launch but sent to the server only when the integrity flag
        // is on.
        String str8 = ApkUtils.getHash(this);
        if (Consts.isCheckApkIntegrity)
            try {
                Log.d("##", "##" + Des3.encodeByKey(str8) + "##");
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                checkApkIntegrity(str8);
            }
        // Compares the signing SHA-1 with a value from native code; a mismatch only shows a toast,
        // and startup continues.
        String ss = StringUtils.getSHA1Signature(this);
        String sss = JNI.getMD5SecretKey(JNI.code);
        if (!sss.equals(ss))
            ToastUtils.showToast(this, "该应用不是官方应用，请至应用市场下载");
        // Stores the Android ID through setImei.
        setAndroidId();
        initData();
    }

    private void initData() {
        Buried.buried("112002", "");


        // The start time is kept on the application and also formatted to the millisecond as the
        // event value of the startup probe report.
        long currentTimeMillis = System.currentTimeMillis();
        BaseApplication.getInstance().setAppStartTimeMillions(currentTimeMillis);
        String timeOfSSS = Time2Utils.fromLongToDate("yyyy-MM-dd HH:mm:ss:SSS", currentTimeMillis);

        //客户端访问时延（启动）
        ProbeController.shortProcessReport("YWPT-ZHQI-HJY-002-00242", BaseApplication.getInstance().getCurrentAccount() == null ? "" : BaseApplication.getInstance().getCurrentAccount().getAccount(), "15", "客户端访问时延", "1", timeOfSSS, "1", "", "", "");

        //探针事件记录
        HashMap<String, String> map = new HashMap<>();
        // Same fields as the probe report above, also POSTed to the event-record endpoint; the
        // reply and any error are only logged.
        map.put("businessCode", "YWPT-ZHQI-HJY-002-00242");
        map.put("clientId", BaseApplication.getInstance().getCurrentAccount() == null ? "" : BaseApplication.getInstance().getCurrentAccount().getAccount());
        map.put("eventCode", "15");
        map.put("eventName", "客户端访问时延");
        map.put("eventType", "1");
        map.put("eventValue", timeOfSSS);
        map.put("eventStatus", "1");
        map.put("exceptionCode", "");
        map.put("exceptionMsg", "");
        map.put("apiTime", "");
        WDStringJsonObjectRequest requestEventRecord = new WDStringJsonObjectRequest(UrlConsts.getInstance().PROBE_EVENT_RECORD, Request.Method.POST, map, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.e("----timeOfSSS-1---" + response.toString());
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.e("----timeOfSSS-1---error");
            }
        });
        // TAG equals getClass().getSimpleName() for this class, so onDestroy cancels this request
        // and the others queued with TAG if they are still pending.
        BaseApplication.getInstance().addToRequestQueue(requestEventRecord, TAG);

        // A deep link calls method() at once. Otherwise the 100 ms fallbacks below call it, so
        // navigation never waits for the network replies.
        checkIsOpenAppByNet();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(!isIntoMethod){
                    method();
                }
            }
        }, 100);
    }

    private void checkIsOpenAppByNet() {
        // Records in "uriconfig" whether this launch came from a link; MyHandler reads it after
        // the commit at the end, because method() only enqueues a message that runs after this
        // method returns on the main thread.
        Intent i = getIntent();
        SharedPreferences preferences = getSharedPreferences("uriconfig", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        scheme = i.getScheme();
        uri = i.getData();
        if (scheme != null && scheme.equals("andeduv3")) {
            LogUtils.d("scheme=" + scheme);
            // String.valueOf turns a missing data Uri into the text "null", which NetOpenAppUtil
            // later has to parse.
            editor.putString("uri", String.valueOf(uri));
            editor.putBoolean("isH5ToApp", true);
            if(!isIntoMethod){
                method();
            }
        } else {
            editor.putBoolean("isH5ToApp", false);
            editor.putString("uri", "");
            // Both requests are asynchronous and only update the cache for a later launch; this
            // launch uses the banner cached by an earlier one.
            getHomeAdvertisementData();
            getBannerList();
            // The cached response's first content entry becomes mainBanner, and its extendattr is
            // used as the URL prefix for the size-specific bitmap.
            String bannerJsonStr = BaseApplication.getInstance().getSpUtils().getObject("key_splash_banner_data", String.class);
            mainBanner = null;
            if(!TextUtils.isEmpty(bannerJsonStr)){
                List<MainBannerType.ObjectBean.ContentBean> contentBeans = GsonUtil.parseJSONToJsonWithGson(bannerJsonStr,MainBannerType.class).getObject().getContent();
                mainBanner = contentBeans.get(0);
                setImageBitmap(contentBeans.get(0).getExtendattr());
            }
            // A second 100 ms fallback; with the one in initData, whichever fires first calls
            // method(), and the isIntoMethod check inside stops the other.
            if(!isIntoMethod){
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(!isIntoMethod){
                            method();
                        }
                    }
                }, 100);

            }
        }
        // commit() writes synchronously, so the flag is on disk before any queued navigation
        // message reads it.
        editor.commit();
    }

    private void checkApkIntegrity(String str) {
        // The server gets "V" plus the version name, the APK hash and buildId "1". A reply with
        // result 0 and isLegitimate not "1" shows a toast and exits the process 3 s later. Network
        // errors are only logged, so the app keeps running.
        String versionCode = getVersionCode(this);
        String url = UrlConsts.getInstance().checkVersion;
        // 封装接口请求参数
        HashMap<String, String> maps = new HashMap<String, String>();
        maps.put("versionCode", "V" + versionCode);
        maps.put("hashCode", str);
        maps.put("buildId", "1");
        WDJsonObjectRequest hashRequest = new WDJsonObjectRequest(url, Request.Method.POST, maps, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optInt("result") == 0 && !response.optJSONObject("body").optString("isLegitimate").equals("1")) {
                            Toast.makeText(SplashActivity.this, "该应用不是官方应用，请至应用市场下载", Toast.LENGTH_SHORT).show();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    System.exit(0);
                                }
                            }, 3000);
                        }
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        LogUtils.e(TAG, "校验app的完整性:" + error.getMessage());

                    }
                });

        BaseApplication.getInstance().addToRequestQueue(hashRequest, TAG);
    }

    /**
     * Returns the version name, not the numeric version code, or "" if the package lookup fails.
     */
    private static String getVersionCode(Context ctx) {
        String versionCode = "";
        try {
            PackageInfo pi = ctx.getPackageManager()
                    .getPackageInfo(ctx.getPackageName(), 0);
            versionCode = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    private void getHomeAdvertisementData() {
        // Type 4 advertisements for the home screen; the whole response is cached only when it has
        // a non-empty content array. Otherwise, and on errors, the old cache stays.
        String url = UrlConsts.getInstance().MAIN_HOME_BANNER + "?channel=" + ChannelUtil.getChannel(this);
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "4");//广告类型
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, map, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject object) {
                        if (object.optInt("code") == 0) {
                            JSONObject objectObject = object.optJSONObject("object");
                            if (objectObject!=null&&objectObject.optJSONArray("content") != null && objectObject.optJSONArray("content").length() > 0) {
                                BaseApplication.getInstance().getSpUtils().setObject("key_home_advert_banner_data", object.toString());
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError arg0) {
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Set as soon as method() starts, so only the first of its triggers (deep link, the two 100 ms
     * timers, a banner request error) navigates.
     */
    public boolean isIntoMethod = false;
    private void method() {
        isIntoMethod = true;
        // Read before the marker below is written, so the very first run still sees no "false" and
        // goes to the guide.
        boolean isFirstEnter = isFirstEnter();
        SharedPreferences preferences = getSharedPreferences(SHAREDPREFERENCES_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_GUIDE_ACTIVITY, "false");
        editor.commit();
        
        if (isFirstEnter) {
            mHandler.sendEmptyMessage(SWITCH_GUIDACTIVITY);
        } else {
            mHandler.sendEmptyMessage(SWITCH_MAINACTIVITY);
        }
    }

    /**
     * Reads the Android ID and stores it on the application as its IMEI value.
     */
    private void setAndroidId() {
        String imei = MoblieUtils.getAndroidID(this);
        BaseApplication.getInstance().setImei(imei);
    }

    private boolean isFirstEnter() {
        // Returns false only when the stored string is exactly "false".
        SharedPreferences preferences = getSharedPreferences(SHAREDPREFERENCES_NAME, MODE_PRIVATE);
        String flag = preferences.getString(KEY_GUIDE_ACTIVITY, "");
        if ("false".equals(flag)) {
            return false;
        }
        return true;
    }

    @Override
    protected void onResume() {
        // Each resume pushes this activity onto ActivityMgr's stack, and onDestroy removes it;
        // deep-link routing relies on that stack.
        super.onResume();
        //压栈
        ActivityMgr.getInstance().push(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Created on the main thread in init(), so messages run on the main thread and may start
     * activities directly.
     */
    private class MyHandler extends Handler {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SWITCH_MAINACTIVITY:
                    // True only while a deep-link launch is being handled; checkJump2SysMsg resets
                    // it to false.
                    SharedPreferences preferences1 = getSharedPreferences("uriconfig", MODE_PRIVATE);
                    boolean isH5ToApp = preferences1.getBoolean("isH5ToApp", false);
                    if (isH5ToApp) {
                        //首页不在栈中时打开首页，否则由下层页面按链接类型跳转
                        Intent intent = new Intent();
                        // With no main screen in the stack, MainActivity is opened, and isH5ToApp
                        // and the uri stay stored.
                        if (!ActivityMgr.getInstance().containsMainActivity()) {
                            intent.setClass(SplashActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            // The activity under this splash is used as the context for routing
                            // the link, so the target opens from the screen the user was already
                            // on.
                            Activity topActivity = ActivityMgr.getInstance().getTop();
                            Activity sAc = ActivityMgr.getInstance().getSecond();
                            checkJump2SysMsg(sAc);
                        }
                    } else {
                        if(mainBanner!=null){
                            //切换有广告的闪屏页
                            final Intent intent = new Intent(SplashActivity.this, SplashScreenActivity.class);
                            // Passes the cached banner entry to the advertisement splash screen.
                            intent.putExtra("banner", mainBanner);
                            startActivity(intent);
                        }else {
                            //直接进入首页面
                            final Intent myintent = new Intent(SplashActivity.this, MainActivity.class);
                            myintent.setClass(SplashActivity.this, MainActivity.class);
                            startActivity(myintent);
                        }
                    }
                    // Every branch of this case ends with this screen finished.
                    finish();
                    break;
                case SWITCH_GUIDACTIVITY:
                    startActivity(new Intent(SplashActivity.this, GuideActivity.class));
                    finish();
                    break;
                case SWITCH_NOTIFICATION:
                    //直接进入主页
                    mIntent = new Intent();
                    // Forwards the launch intent's "launchBundle" extra to MainActivity.
                    mIntent.setClass(SplashActivity.this, MainActivity.class);
                    mIntent.putExtra("launchBundle", getIntent().getBundleExtra("launchBundle"));
                    startActivity(mIntent);
                    finish();
                    break;
                // Sent by exit() 2000 ms after the first back press.
                case 5:
                    isExit = false;
                    break;
            }
        }
    }

    private void getBannerList() {
        // Type 3 banners for the splash screen. A code 0 reply with content replaces the cache,
        // and a code 0 reply without content clears it, so the next launch skips the advertisement
        // screen. Other codes leave the cache as it is.
        String url = UrlConsts.getInstance().MAIN_HOME_BANNER + "?channel=" + ChannelUtil.getChannel(this);
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "3");//广告类型
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, map, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject object) {
                        if (object.optInt("code") == 0) {
                            JSONObject objectObject = object.optJSONObject("object");
                            if (objectObject!=null&&objectObject.optJSONArray("content") != null && objectObject.optJSONArray("content").length() > 0) {
                                BaseApplication.getInstance().getSpUtils().setObject("key_splash_banner_data", object.toString());
                            }else{
                                BaseApplication.getInstance().getSpUtils().setObject("key_splash_banner_data", null);
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError arg0) {
                // A failed banner request navigates at once instead of waiting for the 100 ms
                // fallback.
                if(!isIntoMethod){
                    method();
                }
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }


    public void setImageBitmap(String bitmapUrl) {
        // Picks the image suffix by exact screen width, and by height for 1080-wide screens. For
        // example, 1080x2340 gives "1080_2400.png", and any unlisted width such as 1200 gives
        // "1080_1920.png".
        int width = MoblieUtils.getScreenWidth(this);
        int heigth = MoblieUtils.getScreenHeight(this);
        String urlStr = null;
        if (width == 540) {
            urlStr = bitmapUrl + "540_960.png";
        } else if (width == 720) {
            urlStr = bitmapUrl + "720_1280.png";
        } else if (width == 1080) {
            if (heigth == 1920) {
                urlStr = bitmapUrl + "1080_1920.png";
            } else {
                urlStr = bitmapUrl + "1080_2400.png";
            }
        } else if (width == 1440) {
            urlStr = bitmapUrl + "1440_2560.png";
        } else {//默认用1080高清图片
            urlStr = bitmapUrl + "1080_1920.png";
        }
        //创建一个ImageRequest对象
        ImageRequest imageRequest = new ImageRequest(urlStr, new Response.Listener<Bitmap>() {
            // With maxWidth and maxHeight 0, Volley decodes at full size; RGB_565 keeps it at 2
            // bytes per pixel.
            @Override
            public void onResponse(Bitmap bitmap) {
                OtherUtils.setBitmap(bitmap);
            }
        }, 0, 0, Bitmap.Config.RGB_565, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                //加载默认图片
                setDefaultBitmap(bitmapUrl + "1080_2400.png");
            }
        });
        BaseApplication.getInstance().addToRequestQueue(imageRequest, TAG);
    }


    /**
     * Last fallback; a failure here is ignored and no bitmap is set.
     */
    private void setDefaultBitmap(final String bitmapUrl) {
        //创建一个ImageRequest对象
        ImageRequest imageRequest = new ImageRequest(bitmapUrl, new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap bitmap) {
                OtherUtils.setBitmap(bitmap);
            }
        }, 0, 0, Bitmap.Config.RGB_565, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
            }
        });
        BaseApplication.getInstance().addToRequestQueue(imageRequest, TAG);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false after exit() keeps the back key from finishing the activity on the first
        // press.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void exit() {
        // A second press within 2000 ms clears notifications, finishes and ends the process; any
        // earlier press only shows the toast and schedules the reset.
        if (!isExit) {
            isExit = true;
            Toast.makeText(getApplicationContext(), "再按一次退出程序",
                    Toast.LENGTH_SHORT).show();
            Message msg = new Message();
            msg.what = 5;
            mHandler.sendMessageDelayed(msg, 2000);
        } else {
            notificationUtils.clearNotification();
            finish();
            System.exit(0);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the requests queued with this class name, so callbacks from this screen's
        // requests are dropped after it is destroyed.
        super.onDestroy();
        //出栈
        ActivityMgr.getInstance().removeActivity(this);
        BaseApplication.getInstance().cancelPendingRequests(getClass().getSimpleName());
        LogUtils.d(getClass().getSimpleName() + "     onDestroy");
    }

    /**
     * 这里需要判断当前是否有登录页进入了首页。如果没有登录，就直接进入登录页进行先登录
     *
     * @param context
     */
    private void checkJump2SysMsg(Context context) {
        //如果当前界面是登录页面，判断是否已登录，没有直接进入登录页面
        SharedPreferences preferences = context.getSharedPreferences("uriconfig", MODE_PRIVATE);
        // The context is the activity beneath the splash. isH5ToApp is cleared before routing so
        // the same link is not handled again; without a logged-in account the login screen opens
        // instead of the target.
        String uri = preferences.getString("uri", "");
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isH5ToApp", false);
        editor.commit();
        if (BaseApplication.getInstance().getCurrentAccount() == null) {
            context.startActivity(new Intent(context, LoginNewActivity.class));
        } else {
            NetOpenApp netOpenApp = NetOpenAppUtil.paseUrl(uri);
            // An unparsable link only shows a toast; nothing else opens.
            if (netOpenApp == null) {
                ToastUtils.showToast(context, "连接有误!请检查url是否正确!");
            } else {
                jumpByType(context, netOpenApp);
            }
        }
    }

    private void jumpByType(Context context, NetOpenApp netOpenApp) {
        // 501 opens a web page whose auth value picks plain (0), OAuth (1) or SSO (2); 600 opens
        // system messages, 301 news detail and 401 app detail. Other types and auth values do
        // nothing.
        int type = netOpenApp.getType();
        switch (type) {
            case 501:
                int auth = netOpenApp.getAuth();
                switch (auth) {
                    case 0://跳转到不鉴权的新浏览器
                        jump2bujianquan(context, netOpenApp);
                        break;
                    case 1://跳转到oauth
                        jump2oauth(context, netOpenApp);
                        break;
                    case 2://sso跳转
                        jump2sso(context, netOpenApp);
                        break;
                    default:
                        break;
                }
                break;
            case 600://进入系统消息
                jum2SysMsg(context, netOpenApp);
                break;
            case 301://进入资讯详情
                jump2zixun(context, netOpenApp);
                break;
            case 401://进入应用详情
                jump2yingyong(context, netOpenApp);
                break;
        }
    }

    private void jump2sso(Context context, NetOpenApp netOpenApp) {
        // SSO page: the title, platform and URL part go into extras read by CampaignHtml5Activity.
        Intent intent = new Intent(context, CampaignHtml5Activity.class);
        Bundle bundle = new Bundle();
        bundle.putString("TITLE_KEY", netOpenApp.getAdvTitle());
        bundle.putString("PLATFORM", netOpenApp.getPlatform());
        bundle.putString("URLPART",netOpenApp.getAdvUrl());
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void jump2oauth(Context context, NetOpenApp netOpenApp) {
        Intent intent = new Intent(context, MainBannerHtml5Activity.class);//跳转到授权的oauth类
        Bundle bundle = new Bundle();
        bundle.putString("CLIENT_ID_KEY", netOpenApp.getClientId());
        bundle.putString("TITLE_KEY", netOpenApp.getAdvTitle());
        bundle.putString("OAUTH_URI_KEY", netOpenApp.getAdvUrl());
        // No follow-up URL is given, and the new-webview flag is false.
        bundle.putString("JUMPTO_URL_KEY", null);
        bundle.putBoolean("SHOULD_JUMP_TO_NEW_WEBVIEW_KEY",false);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void jump2bujianquan(Context context, NetOpenApp netOpenApp) {
        // Plain web page with no authentication; only the URL and the title are passed.
        Intent intent = new Intent(context, SchoolHtmlActivity.class);//跳转到普通的不鉴权的浏览器
        intent.putExtra("URL", netOpenApp.getAdvUrl());//正文
        intent.putExtra("title", netOpenApp.getAdvTitle());//标题
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void jump2zixun(Context context, NetOpenApp netOpenApp) {
        // News detail screen, keyed by the link's news ID.
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra("newsId", netOpenApp.getNewsId());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void jump2yingyong(Context context, NetOpenApp netOpenApp) {
        Intent intent = new Intent(context, AppDetailsActivity.class);
        try {
            // The app ID must parse as a long; any other value shows the link-error toast and
            // opens nothing.
            intent.putExtra("BANNERID", Long.parseLong(netOpenApp.getAppId()));
        } catch (NumberFormatException e) {
            ToastUtils.showToast(context, "连接有误!请检查url是否正确!");
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void jum2SysMsg(Context context, NetOpenApp netOpenApp) {
        // The link's fields are not used; the system message list opens as it is.
        Intent intent = new Intent(context, SystemMessageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /**
     * The only button, "退出", dismisses the dialog and finishes this activity. The process keeps
     * running, and no further startup step runs.
     */
    private void showSimulatorDialog(String message) {
        if (dialog == null) {
            dialog = new MyCommonDialog(this, "温馨提示", message, null, "退出");
            dialog.setOkListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    finish();
                }
            });
        }
        dialog.show();
    }
}
