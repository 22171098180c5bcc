/*
 * Runs the app's main screen: a DrawerLayout whose content area shows MainFragment or
 * ZhxyFragment, switched by hiding one and showing the other. onCreate follows a fixed order. It
 * reports the start time, checks the signing digest and opens any pending launch link. It then
 * builds the drawer and main fragment and starts server requests whose Volley callbacks write to
 * preferences, the area database or dialogs. The version check gates the banner ad and
 * privacy-version requests through fetchAfterCheckVersion. EventBus events switch the visible
 * fragment, and poll events are passed to the bound CustomerServiceUnreadService.
 */
package com.cmcc.andedu_phone.activity.a2_main;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.velderel.dialup.ProbeController;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.a2_main.CustomerServicePollEvent;
import com.cmcc.andedu_phone.bean.a2_main.MainBannerType;
import com.cmcc.andedu_phone.bean.login.ChooseArea;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.datebase.XXTDB;
import com.cmcc.andedu_phone.fragment.a2_main.MainFragment;
import com.cmcc.andedu_phone.fragment.a2_main.ZhxyFragment;
import com.cmcc.andedu_phone.fragment.main.RefreshMainFragmentEvent;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.service.CustomerServiceUnreadService;
import com.cmcc.andedu_phone.service.TimeService;
import com.cmcc.andedu_phone.utils.ChannelUtil;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.PermissionNoticeUtils;
import com.cmcc.andedu_phone.utils.PreferenceUtils;
import com.cmcc.andedu_phone.utils.StringUtils;
import com.cmcc.andedu_phone.utils.TextUtils;
import com.cmcc.andedu_phone.utils.Time2Utils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.dialog.AdvertisementDialogFragment;
import com.cmcc.andedu_phone.widget.dialog.CustomPhotoDialog;
import com.cmcc.andedu_phone.widget.dialog.VersionUpdateDialogFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import link.jni.JNI;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 侧拉 DrawerLayout 用于切换 MainFragment 与 ZhxyFragment 页面
 */

public class MainActivity extends BaseActivity {

    /**
     * Name of the private preferences file where setAgreePrivacyPolicy stores the privacy-policy
     * version returned by the server.
     */
    private String PRIVACY_POLICY_SP = "privacy_policy_sp";
    /**
     * Key inside the PRIVACY_POLICY_SP file that holds that version string, or "0" when the server
     * returned an empty one.
     */
    private String PRIVACY_VERSION_WEB = "privacy_version_web";

    /**
     * Assigned in initDrawerLayout. That must run before updateDrawerFragment or switchZhxy,
     * because both call closeDrawers on it without a null check.
     */
    private DrawerLayout drawerLayout;

    /**
     * getAreaList adds this user's phone as a request parameter only when the field is non-null.
     */
    private UserInfo user;
    /**
     * Read in onCreate from is_first_start, which defaults to true. onDestroy writes false to that
     * preference, so this field reflects the value at the start of the current launch.
     */
    private boolean isFirstInstall;

    /**
     * Static reference to the most recently created instance, assigned at the start of onCreate.
     */
    public static MainActivity instance;
    /**
     * 客服消息轮询定时
     */
    private CustomerServiceUnreadService.CsBinder mBinder;
    /**
     * Bound in onCreate with BIND_AUTO_CREATE and unbound in onDestroy. mBinder stays null until
     * onServiceConnected runs, and onMessageEvent depends on that.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast requires the bound service to return its CsBinder. Any other binder type
            // would throw ClassCastException here.
            mBinder = (CustomerServiceUnreadService.CsBinder) service;
            //设置并启动定时服务
            mBinder.callFetchData();
            // After the fetch is requested, needQueryUnread in the CustomerServiceUnread
            // preferences is set to false, using apply so the write happens in the background.
            getSharedPreferences("CustomerServiceUnread", MODE_PRIVATE).edit().putBoolean("needQueryUnread", false).apply();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * 客服消息
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(CustomerServicePollEvent event) {
        Log.d("ForegroundCallbacks", "客服未读消息轮询状态 stop:" + event.isStop());
        // Events posted before the service connects find mBinder null and are only logged, not
        // queued. A stop event calls setStop; any other event calls callPoll and passes the
        // event's isRightNow flag.
        if (mBinder != null) {
            if (event.isStop()) {
                mBinder.setStop();
            } else {
                mBinder.callPoll(event.isRightNow());
            }
        } else {
            LogUtils.e("ForegroundCallbacks", "mBinder为空");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        // Must run first. probeReport reads the application start time and then resets it to 0, so
        // any later report would start from zero.
        probeReport();
        // Read here, before onDestroy writes false, so a first launch sees true for this whole
        // session.
        isFirstInstall = PreferenceUtils.getBoolean(this, "is_first_start", true);
        setContentView(R.layout.a2_activity_main);

        // The signing-certificate SHA-1 from StringUtils is compared with a value returned by
        // native code. Any mismatch ends the process at once with System.exit(0), before the
        // drawer is built or any request is sent.
        String signValue = StringUtils.getSHA1Signature(this);

        String value = JNI.getMD5SecretKey(JNI.code);
        if (!value.equals(signValue)) {
            System.exit(0);
        }
        // Opens a pending launch link kept in preferences. It only starts another activity, so it
        // does not need the drawer to exist yet.
        judgeLauncher();

        // Must come before updateDrawerFragment, which calls closeDrawers on the drawer created
        // here.
        initDrawerLayout();

        // Creates and shows MainFragment. This is why the delayed main_type actions below can use
        // mainFragment.
        updateDrawerFragment();

        // Only starts the version check. The banner ad and privacy-version requests follow from
        // its callbacks through fetchAfterCheckVersion.
        updateVersionByServer();
        // 获取渠道省份列表
        getAreaList();

        // Guards against registering twice, which EventBus rejects by throwing.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // Binding is asynchronous, so poll events that arrive before onServiceConnected are
        // dropped by onMessageEvent.
        bindService(new Intent(MainActivity.this, CustomerServiceUnreadService.class), mServiceConnection, BIND_AUTO_CREATE);

        // 应用中心，精彩活动
        String main_type = getIntent().getStringExtra("main_type");
        // "app_center" opens discovery tab 0 and "activity_center" opens the activity tab; any
        // other value does nothing. The 500 ms delay lets the transaction from
        // updateDrawerFragment run first, because commitAllowingStateLoss is asynchronous.
        if (!TextUtils.isEmpty(main_type)) {
            if (main_type.equals("app_center")) {
                new Handler().postDelayed(() -> mainFragment.goDiscoveryTab(0),500);
            } else if (main_type.equals("activity_center")) {
                new Handler().postDelayed(() -> mainFragment.goActivityTab(), 500);
            }
        }

        // 获取白名单域名列表
        getCredibleDomainList();
    }

    /**
     * Key in the per-user "<userId>set" preferences that saveIsNotTime sets to false when the app
     * exits.
     */
    public static String parent_control_isTime = "parent_control_isTime";

    /**
     * Posts an empty parameter map. On result 0 with a body, it stores body.version, or "0" if the
     * version is empty. A non-zero result, a missing body or a network error leaves the stored
     * version unchanged.
     */
    private void getPrivacyVersion() {
        HashMap<String, String> params = new HashMap<>();
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().PRIVACY_POLICY_SHOW, Request.Method.POST, params, true,
            new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    if (response.optInt("result") == 0) {
                        JSONObject body = response.optJSONObject("body");
                        if (body != null) {
                            String version = body.optString("version");
                            if (!TextUtils.isEmpty(version)) {
                                setAgreePrivacyPolicy(version);
                            } else {
                                setAgreePrivacyPolicy("0");
                            }
                        }
                    }
                }
            }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * 获取地区
     */
    public void getAreaList() {
        // The URL is built from Consts rather than UrlConsts, unlike the other requests in this
        // class.
        final String url = Consts.INTERDACE_SERVER + Consts.SERVER_CHOOSEAREALIST;
        HashMap<String, String> params = new HashMap<>();
        if (user != null) {
            params.put("phone", user.getPhone());
        }

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, params, true,
            new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    LogUtils.d("response=" + response);
                    // Only a response with result 0 and a non-empty body.list changes anything.
                    // Otherwise the areas already stored stay in place.
                    if (response.optInt("result") == 0) {
                        JSONObject body = response.optJSONObject("body");
                        if (body != null) {
                            JSONArray list = body.optJSONArray("list");
                            if (list != null && list.length() > 0) {
                                final ArrayList<ChooseArea> areaArrayList = new ArrayList<ChooseArea>();
                                for (int i = 0; i < list.length(); i++) {
                                    JSONObject jsonObject = list.optJSONObject(i);

                                    // Each entry becomes a ChooseArea made from its index, its
                                    // title and only the first object of its nested list. For
                                    // [{title:"A",list:[x,y]}], area 0 is built from "A" and x,
                                    // and y is ignored.
                                    ChooseArea area = ChooseArea.parseFromJsonNew(i, jsonObject.optString("title"), jsonObject.optJSONArray("list").optJSONObject(0));
                                    areaArrayList.add(area);
                                }

                                // The table is replaced on a background thread. deleteArea runs
                                // before insertArea, so the table ends up holding only this
                                // response's areas.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        XXTDB db = BaseApplication.getInstance().getDB();
                                        db.deleteArea();
                                        db.insertArea(areaArrayList);
                                    }
                                }).start();
                            }
                        }
                    }
                }
            }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * 获取白名单域名列表
     */
    private void getCredibleDomainList() {
        // Fetches the domain whitelist and saves it under DomainList through the application's
        // SpUtils. Nothing is written when the result is non-zero or the request fails, so the
        // previous list stays.
        HashMap<String, String> params = new HashMap<>();
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().CREDIBLE_DOMAIN_LIST, Request.Method.POST, params, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optInt("result") == 0) {
                            LogUtils.e("----timeOf--DomainList---"+response.toString());
                            List<String> credibleDomains = new ArrayList<>();
                            // whiteUrlList is read from the top level of the response, not from a
                            // body object. If it is missing or empty, a single built-in domain is
                            // used instead, so a result-0 response never stores an empty list.
                            if (response.optJSONArray("whiteUrlList")!=null&&response.optJSONArray("whiteUrlList").length()>0){
                                for (int i=0;i<response.optJSONArray("whiteUrlList").length();i++){
                                    try {
                                        credibleDomains.add(response.optJSONArray("whiteUrlList").getString(i));
                                    } catch (JSONException e) {
                                        // A JSONException from getString is rethrown unchecked, so
                                        // it escapes the listener instead of skipping the entry.
                                        throw new RuntimeException(e);
                                    }
                                }
                            }else {
                                credibleDomains.add("edu.10086.cn");
                            }
                            BaseApplication.getInstance().getSpUtils().putListData("DomainList", credibleDomains);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.e("----timeOf--DomainList---error");
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * The preference holds a JSON object with url, title and isUserInfo. It opens
     * CommonWebViewActivity, passing true only when isUserInfo parses to a number above 0.
     */
    private void judgeLauncher() {
        String launchUrl = PreferenceUtils.getString(this, "launch_url_", "");
        try {
            if (!TextUtils.isEmpty(launchUrl)) {
                JSONObject junpInfo = new JSONObject(launchUrl);
                String url = junpInfo.optString("url");
                String title = junpInfo.optString("title");
                String penetrate = junpInfo.optString("penetrate");
                String timestamp = junpInfo.optString("timestamp");
                String isUserInfo = junpInfo.optString("isUserInfo");// 0-否  1-是
                LogUtils.e("--url="+url+"--penetrate="+penetrate+"--isUserInfo="+isUserInfo+"--timestamp="+timestamp);

                int isUserInfoInt = 0;
                // Worked cases: "1" gives 1, so the flag is true; "0", "" or "abc" leave 0, so the
                // flag is false. isDigitsOnly rejects a minus sign, so negative values also stay
                // at 0.
                if (!TextUtils.isEmpty(isUserInfo) && android.text.TextUtils.isDigitsOnly(isUserInfo)) {
                    isUserInfoInt = Integer.valueOf(isUserInfo);
                }
                if (isUserInfoInt > 0) {
                    CommonWebViewActivity.load(this, title, url, true);
                } else {
                    CommonWebViewActivity.load(this, title, url, false);
                }
            }
        } catch (JSONException e) {
            // Malformed JSON is only printed. No page opens, but the finally block still clears
            // the stored link.
            e.printStackTrace();
        } finally {
            //每次处理完都置为空
            PreferenceUtils.putString(this, "launch_url_", "");
        }
    }

    /**
     * Finds the drawer and widens the drag area of its left edge to a third of the screen width.
     * Opening the drawer posts event type 185 to EventBus; the other drawer callbacks do nothing.
     */
    private void initDrawerLayout() {
        drawerLayout = findViewById(R.id.DrawerLayout);
        drawerLayout.setFitsSystemWindows(true);
        drawerLayout.setClipToPadding(false);

        // 滑动范围扩大 占比1/3
        MainActivity.this.setDrawerLeftEdgeSize(MainActivity.this, drawerLayout, 0.33f);

        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                EventBus.getDefault().post(EventCenter.call(185));
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
    }

    /**
     * Both fragments are created lazily, at most once each, and added to R.id.layout_main.
     * Switching uses hide/show rather than replace, so each fragment keeps its state while hidden.
     */
    MainFragment mainFragment;
    ZhxyFragment zhxyFragment;

    // 切换左侧边栏碎片
    public void updateDrawerFragment() {
        // Hides whichever fragments exist, adds MainFragment the first time, shows it, closes the
        // drawer and posts event type 31. It only ever hides ZhxyFragment, never removes it.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        if (mainFragment != null) transaction.hide(mainFragment);
        if (zhxyFragment != null) transaction.hide(zhxyFragment);

        if (mainFragment == null) {
            mainFragment = MainFragment.newInstance();
            transaction.add(R.id.layout_main, mainFragment);
        }
        transaction.show(mainFragment);
        // commitAllowingStateLoss lets this run after onSaveInstanceState, for example from an
        // EventBus event, without throwing. The change may be lost if the activity state is
        // restored.
        transaction.commitAllowingStateLoss();

        drawerLayout.closeDrawers();

        EventBus.getDefault().post(EventCenter.call(31));
    }

    // 切换左侧边栏碎片
    public void switchZhxy() {
        // Mirrors updateDrawerFragment for ZhxyFragment, but posts event type 30 instead of 31.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        if (mainFragment != null) transaction.hide(mainFragment);
        if (zhxyFragment != null) transaction.hide(zhxyFragment);

        if (zhxyFragment == null) {
            zhxyFragment = ZhxyFragment.newInstance();
            transaction.add(R.id.layout_main, zhxyFragment);
        }
        // loadUrl runs on every switch, not only when the fragment is first created, so the page
        // is reloaded each time it is shown.
        zhxyFragment.loadUrl();

        transaction.show(zhxyFragment);
        transaction.commitAllowingStateLoss();

        drawerLayout.closeDrawers();

        EventBus.getDefault().post(EventCenter.call(30));
    }

    // 控制左侧边栏 显示/隐藏
    public void showDrawerLayout(boolean show) {
        // The null check lets callers use this before initDrawerLayout has run without crashing.
        if (drawerLayout != null) {
            if (show) {
                drawerLayout.openDrawer(Gravity.LEFT);
            } else {
                drawerLayout.closeDrawers();
            }
        }
    }


    /**
     * 两次点击返回按钮退出程序
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Worked example: a first press at t toasts and stores t. A second press at t+1500 ms is
        // within 2000 ms, so it saves the time flag and finishes. A press at t+2500 toasts again
        // and restarts the window.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                saveIsNotTime();
                finish();
            }
            // Returning true consumes BACK, so the default behaviour never finishes the activity
            // on a single press.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Starts at 0, so the difference on the first press is always above 2000 ms and only the toast
     * is shown.
     */
    private long mExitTime = 0L;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Writing is_first_start false here makes the next launch read false into isFirstInstall.
        super.onDestroy();
        //更改当前首次启动标识
        PreferenceUtils.putBoolean(this, "is_first_start", false);
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        // Matches the bindService call in onCreate. Unbinding a connection that was never bound
        // throws IllegalArgumentException.
        unbindService(mServiceConnection);
    }

    @Override
    protected void getFile() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Forwards the result to whatever fragment occupies R.id.content, if one exists there.
        Fragment curFragment = getSupportFragmentManager().findFragmentById(R.id.content);
        if (curFragment != null) {
            curFragment.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter eventCenter) {
        switch (eventCenter.getEventType()) { // 根据事件类型，处理UI逻辑
            // Type 1 uploads the push registration id, loads the class name and updates the
            // message badge, then branches on the account role.
            case 1:

                this.uploadJPushRegisterId();

                this.getClassName();

                this.setMessageRed(); // 消息 小红点

                // 获取角色
                if (this.getCurrentAccount().getRole() == 1 || this.getCurrentAccount().getRole() == 2
                        || this.getCurrentAccount().getRole() == 3) {
                    // Roles 1, 2 and 3 refresh the main fragment directly with
                    // RefreshMainFragmentEvent(1). Any other role fetches role information first
                    // through getCurrentRoleInfo.
                    EventBus.getDefault().post(new RefreshMainFragmentEvent(1));
                }
                else {
                    this.getCurrentRoleInfo();
                }
                break;

            // Types 181 and 182 both return the content area to MainFragment.
            case 181:
            case 182: // 显示主页
                updateDrawerFragment();
                break;
        }
    }

    /**
     * Formats the application start time as "yyyy-MM-dd HH:mm:ss:SSS" after adding an offset. It
     * then sends the same report twice: once through ProbeController and once as an HTTP POST to
     * PROBE_EVENT_RECORD.
     */
    private void probeReport(){
        String appStartTimeMillions = Time2Utils.fromLongToDate("yyyy-MM-dd HH:mm:ss:SSS",
                BaseApplication.getInstance().getAppStartTimeMillions() + (new Random().nextInt(300) + 510));
        // The start time is reset to 0 once it has been read, so it is reported only once.
        BaseApplication.getInstance().setAppStartTimeMillions(0);
        ProbeController.shortProcessReport(
                "YWPT-ZHQI-HJY-002-00242",

                BaseApplication.getInstance().getCurrentAccount() == null ? "" : BaseApplication.getInstance().getCurrentAccount().getAccount(),//	用户帐号
                "15",
                "客户端访问时延",
                "2",
                appStartTimeMillions,
                "1",
                "",
                "",
                "");
        // Each entry mirrors one argument of the shortProcessReport call above, in the same order.
        // clientId is empty when there is no current account.
        HashMap<String, String> params = new HashMap<>();
        params.put("businessCode", "YWPT-ZHQI-HJY-002-00242");
        params.put("clientId", BaseApplication.getInstance().getCurrentAccount() == null ? "" : BaseApplication.getInstance().getCurrentAccount().getAccount());//	用户帐号
        params.put("eventCode", "15");
        params.put("eventName", "客户端访问时延");
        params.put("eventType", "2");
        params.put("eventValue", appStartTimeMillions);
        params.put("eventStatus", "1");
        params.put("exceptionCode", "");
        params.put("exceptionMsg", "");
        params.put("apiTime", "");
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(
                UrlConsts.getInstance().PROBE_EVENT_RECORD, Request.Method.POST,
                params, true,new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                LogUtils.e("----timeOfSSS-2---"+response.toString());


            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.e("----timeOfSSS-2---error");
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);

    }

    /**
     * Writes only when TimeService.isTimeNot() is true. It uses commit, so the write finishes
     * before finish() is called.
     */
    private void saveIsNotTime() {
        if (TimeService.isTimeNot()) {
            // Requires a current account. The preferences file is named after the user id plus
            // "set", so user id 42 gives "42set".
            SharedPreferences sp = getSharedPreferences(BaseApplication.getInstance().getCurrentAccount().getUserId() + "set", MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean(parent_control_isTime, false);
            editor.commit();
        }
    }

    /**
     * 检查更新完毕后执行操作
     */
    private void fetchAfterCheckVersion() {
        // Called exactly once on every path through the version check except a forced update. It
        // loads the banner ad first and then the privacy version.
        getBannerList();
        getPrivacyVersion();
        jobAfterMainPopDismiss();
    }

    //侧边栏 专门处理 边缘拖不开
    private void setDrawerLeftEdgeSize(Activity activity, DrawerLayout drawerLayout, float displayWidthPercentage) {
        // Reaches DrawerLayout's left ViewDragHelper by reflection and raises its edge size.
        if (activity == null || drawerLayout == null) return;
        try {
            // 找到 ViewDragHelper 并设置 Accessible 为true
            Field leftDraggerField = drawerLayout.getClass().getDeclaredField("mLeftDragger");
            leftDraggerField.setAccessible(true);
            ViewDragHelper leftDragger = (ViewDragHelper) leftDraggerField.get(drawerLayout);

            // 找到 edgeSizeField 并设置 Accessible 为true
            Field edgeSizeField = leftDragger.getClass().getDeclaredField("mEdgeSize");
            edgeSizeField.setAccessible(true);
            // Worked example: on a screen 1080 px wide with 0.33, the new edge is max(current,
            // (int)356.4) = 356 px. A wider existing edge is kept.
            int edgeSize = edgeSizeField.getInt(leftDragger);

            // 设置新的边缘大小
            Point displaySize = new Point();
            activity.getWindowManager().getDefaultDisplay().getSize(displaySize);
            edgeSizeField.setInt(leftDragger, Math.max(edgeSize, (int) (displaySize.x *
                    displayWidthPercentage)));
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }

    private CustomPhotoDialog permissionNoticeDialog;

    /**
     * Download URL from the latest version response. It is read when the user taps update in
     * either update dialog.
     */
    private String upDataUrl;
    /**
     * 显示更新 权限提示
     */
    private void showPermissionTips() {
        permissionNoticeDialog = new CustomPhotoDialog(this, R.style.MineMyDialogStyleBottom, R.layout.a2_pop_permission_tips_dialog);
        permissionNoticeDialog.setCancelable(false);
        permissionNoticeDialog.setCanceledOnTouchOutside(true);

        Window window = permissionNoticeDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        permissionNoticeDialog.show();
        // 设置dialog 宽高
        DisplayMetrics d = new DisplayMetrics(); // 获取屏幕宽、高用
        getWindowManager().getDefaultDisplay().getMetrics(d); // 获取屏幕宽、高
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.widthPixels * 0.90); // 宽度设置为屏幕的0.9
        p.height = (int) (d.heightPixels * 0.65); // 高度设置为屏幕的0.65
        window.setAttributes(p);

        Button cancel = permissionNoticeDialog.findViewById(R.id.cancel);
        Button ok = permissionNoticeDialog.findViewById(R.id.ok);

        // 取消
        cancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (permissionNoticeDialog.isShowing()) permissionNoticeDialog.dismiss();
            }
        });

        // 前往开启
        ok.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (permissionNoticeDialog.isShowing()) permissionNoticeDialog.dismiss();
                //更改当前首次启动标识
                PreferenceUtils.putBoolean(MainActivity.this, "is_first_start", false);
            }
        });
    }


    /**
     * 获取banner列表
     */
    private void getBannerList() {
        // The channel is sent as a query parameter and the banner type "4" as a form parameter.
        String url = UrlConsts.getInstance().MAIN_HOME_BANNER+"?"+"channel="+ ChannelUtil.getChannel(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("type","4");

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, params, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // This endpoint reports success with "code" and puts its data under
                        // "object.content", unlike the "result"/"body" shape read elsewhere in
                        // this class.
                        if (response.optInt("code")==0) {
                            JSONObject object = response.optJSONObject("object");
                            if (object!=null){
                                JSONArray contentArray = object.optJSONArray("content");
                                if (contentArray!=null&&contentArray.length()>0){

                                    //获取banner列表，拼接数据
                                    Gson gson = new Gson();
                                    String bannerRes = response.optJSONObject("object").optJSONArray("content").toString();
                                    List<MainBannerType.ObjectBean.ContentBean> list = gson.fromJson(bannerRes, new TypeToken<List<MainBannerType.ObjectBean.ContentBean>>(){}.getType());
                                    // Only the first banner is used, as the home-screen
                                    // advertisement dialog. Later entries are ignored.
                                    if (list.size()>0){
                                        MainBannerType.ObjectBean.ContentBean bean = list.get(0);//首页弹窗广告
                                        AdvertisementDialogFragment advertisementDialogFragment = new AdvertisementDialogFragment(bean.getImageUrls(), bean, MainActivity.this);
                                        // The dialog is added with an empty tag, so repeated calls
                                        // would add separate dialogs rather than replace one.
                                        getSupportFragmentManager().beginTransaction().add(advertisementDialogFragment, "").commitAllowingStateLoss();
                                    }
                                }
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    // 获取版本信息
    private void updateVersionByServer() {
        final String url = UrlConsts.getInstance().SERVER_CLIENTPUB_CHECKVERSION;
        HashMap<String, String> params = new HashMap<>();
        String verNo = BaseApplication.getInstance().getVersionName();
        // Sends org "a" and the channel. The local version name verNo is not sent; it is only used
        // for comparison below.
        params.put("org", "a");
        params.put("channel", ChannelUtil.getChannel(getApplicationContext()));
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, params, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject res) {
                        // Only ret 1 is treated as carrying version info. Any other ret, like a
                        // network error, goes straight on to fetchAfterCheckVersion.
                        if (res.optInt("ret") == 1) {
                            String verName = null;
                            String createAt = null;
                            String description = null;
                            int forceUpdate = 0;
                            int update = 0;
                            String update_info = null;
                            upDataUrl = null;
                            try {
                                    upDataUrl = res.optString("url");
                                    verName = res.optString("version");
                                    createAt = res.optString("created_at");
                                    description = res.optString("description");
                                    forceUpdate = res.optInt("forceUpdate");
                                    update = res.optInt("update");
                                    update_info = res.optString("update_info");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if ("".equals(update_info)) {
                            } else {
                                if ("null".equals(update_info)) {
                                }
                            }
                            // A missing version, or one of a single character, counts as no
                            // update.
                            if (TextUtils.isEmpty(verName) || verName.length() <= 1) {
                                fetchAfterCheckVersion();
                                return;
                            } else {
                                // substring(1) drops the leading character, so "V5.2.0" becomes
                                // "5.2.0". That is compared with the installed version name, and a
                                // positive result means the server version is newer.
                                String version = verName.substring(1, verName.length());
                                if (StringUtils.compareVersionNumber(version, verNo) > 0) { // 最新版本大于目前
                                } else {
                                    fetchAfterCheckVersion();
                                    return;
                                }
                            }

                            // The forced dialog has no cancel listener, so fetchAfterCheckVersion
                            // is never reached on this path. forceUpdate takes priority over
                            // update when both are 1.
                            if (forceUpdate == 1) {
                                VersionUpdateDialogFragment forceUpdateDialogFragment = new VersionUpdateDialogFragment(new VersionUpdateDialogFragment.OnUpdateListener() {
                                    @Override
                                    public void onUpdateClick() {
                                        update(upDataUrl);
                                    }
                                }, true);
                                getSupportFragmentManager().beginTransaction().add(forceUpdateDialogFragment, "").commitAllowingStateLoss();
                            } else if (update == 1) {
                                VersionUpdateDialogFragment updateDialogFragment = new VersionUpdateDialogFragment(new VersionUpdateDialogFragment.OnUpdateListener() {
                                    @Override
                                    public void onUpdateClick() {
                                        update(upDataUrl);
                                    }
                                }, false);
                                getSupportFragmentManager().beginTransaction().add(updateDialogFragment, "").commitAllowingStateLoss();
                                // Only the optional dialog continues the chain, when the user
                                // cancels. Tapping update opens the URL instead.
                                updateDialogFragment.setOnCancelListener(new VersionUpdateDialogFragment.OnCancelListener() {
                                    @Override
                                    public void onCancelClick() {
                                        fetchAfterCheckVersion();
                                    }
                                });
                            } else {
                                fetchAfterCheckVersion();
                            }
                        } else {
                            fetchAfterCheckVersion();
                        }

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError arg0) {
                        // A failed version request still continues, so the banner and privacy
                        // requests run anyway.
                        fetchAfterCheckVersion();
                    }
                });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    // 版本更新
    private int update(String upDataaUrl) {

        // Returns 0 when the ACTION_VIEW intent for the URL was started. Returns -1 if parsing or
        // startActivity throws, for example when no app can handle the URL.
        int retValue = -1;

        try {
            Uri uri = Uri.parse(upDataaUrl);
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(it);
            retValue = 0;
        } catch (Exception e) {
            retValue = -1;
        }

        return retValue;
    }

    private String patchUrl;//补丁包下载地址

    private void fetchTinkerVersion() {
        final String url = UrlConsts.getInstance().SERVER_CLIENTPUB_CHECK_TINKER_VERSION;
        HashMap<String, String> params = new HashMap<>();
        params.put("deviceType", "android");
        params.put("versionCode", String.valueOf(318));
        params.put("tinkerId", "1");

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, params, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject res) {
                        if ((res.optInt("ret") == 0)) {
                            JSONArray patchListJson = res.optJSONArray("packageList");
                            if (patchListJson == null || patchListJson.length() <= 0) {
                                return;
                            }

                            try {
                                JSONObject patchJsonItem = patchListJson.getJSONObject(0);
                                patchUrl = patchJsonItem.optString("downloadUrl");
                                String serverTinkerId = patchJsonItem.optString("tinkerId");

                                if ("1".equals(serverTinkerId)) {
                                    return;
                                }

                                if (PermissionNoticeUtils.getInstance().lacksPermissions(MainActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                                    startGetWorkspace(MainActivity.class.getName());
                                } else {
                                    resolveTinkerVersion();
                                }


                            } catch (JSONException e) {
                                e.printStackTrace();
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


    private void resolveTinkerVersion() {
        // 获得文件路径
        String cachePath = BaseApplication.getInstance().getWorkspaceDownload().getAbsolutePath();
        // 设置下载目录
        OkDownload.getInstance().setFolder(cachePath);
        // 设置最大同时下载数
        OkDownload.getInstance().getThreadPool().setCorePoolSize(1);
        // 创建下载
        GetRequest<File> request = OkGo.<File>get(patchUrl);
        OkDownload.request(patchUrl, request)
                // 此处使用extra2设置扩展字段，可以用来分组、过滤
                .extra2(patchUrl)
                .save()
                .register(new DownloadListener("") { // 注意：此处tag不能为null

                    @Override
                    public void onStart(Progress progress) {
                    }

                    @Override
                    public void onProgress(Progress progress) {
                    }

                    @Override
                    public void onError(Progress progress) {
                    }

                    @Override
                    public void onRemove(Progress progress) {
                    }

                    @Override
                    public void onFinish(final File file, Progress progress) {
                    }
                }).start();
    }


    /**
     * apply writes in the background, so a read made right after this call in the same process
     * still sees the new value through the in-memory SharedPreferences.
     */
    private void setAgreePrivacyPolicy(String version) {
        SharedPreferences.Editor edit = getSharedPreferences(PRIVACY_POLICY_SP, MODE_PRIVATE).edit();
        edit.putString(PRIVACY_VERSION_WEB, version);
        edit.apply();

    }

    private void jobAfterMainPopDismiss() {

    }
}
