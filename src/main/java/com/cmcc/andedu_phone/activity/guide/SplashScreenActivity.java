/*
 * Shows a full-screen splash advert for three seconds and then opens MainActivity, unless the user
 * skips or taps the advert first. onCreate reads the banner passed in the start intent under
 * BANNER_DATA. With a banner, setListener loads a screen-sized image and wires the skip and detail
 * buttons, and the detail handler picks a target screen by the banner's typeId. A Timer counts
 * recLen down on the UI thread while a Handler posts the jump to MainActivity, and onDestroy
 * cancels both. Banner types that need a server-issued address call loadActDetail or H5AuthUrl,
 * which post a Volley request and open CommonWebViewActivity with the returned URL.
 */
package com.cmcc.andedu_phone.activity.guide;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_discovery.DiscoveryAppDetailActivity;
import com.cmcc.andedu_phone.activity.a2_discovery.DiscoveryNewsDetailActivity;
import com.cmcc.andedu_phone.activity.a2_main.CommonWebViewActivity;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.activity.a2_main.MainActivity;
import com.cmcc.andedu_phone.activity.app.AppDetailsActivity;
import com.cmcc.andedu_phone.activity.main.CampaignHtml5Activity;
import com.cmcc.andedu_phone.activity.main.MainBannerHtml5Activity;
import com.cmcc.andedu_phone.activity.main.SchoolHtmlActivity;
import com.cmcc.andedu_phone.activity.news.NewsDetailActivity;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.a2_main.MainBannerType;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.main.MainBanner;
import com.cmcc.andedu_phone.bitmap.OtherUtils;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.ImageUtils;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.TextUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * 闪屏页
 */

public class SplashScreenActivity extends BaseActivity{
    /**
     * Cleared by onActivityResult once a TOLOGIN request comes back with RESULT_OK.
     */
    private boolean handleMes = true;
    /**
     * Request code that onActivityResult matches for a returning login screen.
     */
    public static final int TOLOGIN = 1;
    /**
     * Logged-in account, read once in onCreate; null means no login, which sends types 1, 3 and 6
     * to LoginNewActivity instead.
     */
    private UserInfo userInfo;

    /**
     * Handler and runnable hold the delayed jump to MainActivity, so the skip button, the detail
     * button and onDestroy can remove it.
     */
    private Handler handler;
    private Runnable runnable;
    /**
     * Runs the countdown task on its own thread; once cancelled, a java.util.Timer cannot be
     * scheduled again.
     */
    private Timer timer = new Timer();
    /**
     * Also sets the delay of the automatic jump: onCreate reads it as 3 * 1000 = 3000 ms, before
     * the first tick lowers it.
     */
    private int recLen = 3;// 跳过倒计时提示3秒
    private FrameLayout splashLayout;
    private ImageView splashImage;
    private TextView skipBtn,goDetail;
    /**
     * Intent extra key under which the starting screen passes the banner as a Serializable.
     */
    public static final String BANNER_DATA="banner";
    private Intent intent;
    /**
     * Advert shown here, set only when the start intent carries one; setListener and the detail
     * handler read it without a null check, so they run only in that case.
     */
    private MainBannerType.ObjectBean.ContentBean banner;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//去掉信息栏
        setContentView(R.layout.activity_splash_screen);
        // Gives a transparent status bar with light icons, so the advert image reaches the top of
        // the screen.
        mImmersionBar.reset().statusBarDarkFont(false, 0f).fitsSystemWindows(false).transparentStatusBar()
                .navigationBarColor(R.color.white).init();
        intent = getIntent();
        userInfo = BaseApplication.getInstance().getCurrentAccount();

        // initView must run first, because setListener, the countdown text and the timer task all
        // use the views it finds.
        initView();
        //有广告数据的情况下
        banner = (MainBannerType.ObjectBean.ContentBean) intent.getSerializableExtra(BANNER_DATA);
        // Without a banner there is no advert to show, so the start goes on to MainActivity at
        // once; the countdown and the delayed jump below are then ended by onDestroy.
        if (banner != null) {
            setListener();
        } else{
            goMainActivity();
        }
        skipBtn.setText("跳过 " + recLen);
        // The first tick comes after 1 s and then every 1 s. Each tick lowers recLen by one, so
        // the button reads 2, 1 and 0 at 1 s, 2 s and 3 s.
        timer.schedule(task, 1000, 1000);// 1s后启动倒计时任务

        //3秒后去主页
        handler = new Handler();
        runnable = new Runnable() {
            public void run() {
                goMainActivity();
            }
        };
        // recLen is still 3 here because the timer's first tick is a second away, so the jump is
        // posted for 3000 ms, the moment the countdown reaches 0.
        handler.postDelayed(runnable, recLen * 1000);
    }

    /**
     * Looks up the four views used by the countdown and the listeners.
     */
    public void initView(){
        splashLayout= (FrameLayout) findViewById(R.id.frame_splash_screen);
        splashImage= (ImageView) findViewById(R.id.splash_image);
        skipBtn= (TextView) findViewById(R.id.skip_btn);
        goDetail= (TextView) findViewById(R.id.text_detail);

    }

    /**
     * Called only when a banner exists, since it reads banner for both the image and the detail
     * target.
     */
    public void setListener(){
        skipBtn.setOnClickListener(new View.OnClickListener() {//跳过按钮允许用户立即前往主页
            @Override
            public void onClick(View view) {
                // Starts MainActivity and finishes, then removes the pending delayed jump so
                // MainActivity isn't started a second time when the three seconds run out.
                goMainActivity();
                if(runnable!=null)
                    handler.removeCallbacks(runnable);
            }
        });

         // A bitmap already held by OtherUtils is shown directly. Otherwise the banner's
         // extendattr is used as an address prefix, and a size suffix is appended to it.
         if(OtherUtils.getBitmap()==null){
             String banImg=banner.getExtendattr();
             int width= MoblieUtils.getScreenWidth(SplashScreenActivity.this);
             int height= MoblieUtils.getScreenHeight(SplashScreenActivity.this);
             // 按屏幕分辨率选择对应尺寸的闪屏图
             if(width==540){
                 banImg=banImg+"540_960.png";
             }else if(width==720){
                 banImg=banImg+"720_1280.png";
             }else if(width==1080){
                 // A 1080-wide screen is told apart by its height: 1920 gives 1080_1920.png, and
                 // any other height, say 2340, gives 1080_2400.png.
                 if(height==1920){
                     banImg=banImg+"1080_1920.png";
                 }else{
                     banImg=banImg+"1080_2400.png";
                 }

             }else if(width==1440){
                 banImg=banImg+"1440_2560.png";
             }else{
                 // Widths not listed, such as 768 or 1200, fall back to the 1080_1920.png image.
                 banImg=banImg+"1080_1920.png";
             }


            ImageUtils.displayBannerImage(banImg,splashImage);
        }else{
            splashImage.setImageBitmap(OtherUtils.getBitmap());
        }

        goDetail.setOnClickListener(new OnSingleClickListener() {//点击跳转闪屏详情
            @Override
            public void doOnClick(View v) {
                // MainActivity is started and this screen finished before the target screen is
                // started. The pending jump is removed for the same reason as on the skip button.
                goMainActivity();
                if(runnable!=null)
                    handler.removeCallbacks(runnable);
                /**
                 * typeId: 1 新闻详情，2 应用详情，3 H5授权地址，4 普通H5，6 H5业务详情
                 * */
                switch (banner.getTypeId()){
                    case 1://新闻详情
                        // Needs a login and a non-empty pgroupId, which is passed as newsId;
                        // without a login the login screen opens instead.
                        if(userInfo!=null) {
                            String pro = banner.getPgroupId();
                            if (!TextUtils.isEmpty(pro)) {
                                Intent intent=new Intent(SplashScreenActivity.this, DiscoveryNewsDetailActivity.class);
                                intent.putExtra("newsId",pro);
                                startActivity(intent);
                            }
                        }else{
                            Intent intent = new Intent(SplashScreenActivity.this, LoginNewActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case 2://应用详情
                        LogUtils.e("TAG--banner","----2");
                        Intent intent = new Intent(SplashScreenActivity.this, DiscoveryAppDetailActivity.class);
                        // textOf turns the ids into strings whatever their type and keeps null as
                        // null, so a missing id fails the isEmpty check instead of becoming the
                        // text "null".
                        String groupId=textOf(banner.getPgroupId());
                        String provinceId=textOf(banner.getProvinceId());
                        // Both ids are required; if either is empty, nothing is started.
                        if (!TextUtils.isEmpty(groupId)&&!(TextUtils.isEmpty(provinceId))) {
                            intent.putExtra("group_id", groupId);
                            intent.putExtra("province_id", provinceId);
                            startActivity(intent);
                        }
                        break;
                    case 3:// H5授权地址
                        // For logged-in users with both a product (used as client id) and a URL,
                        // H5AuthUrl asks the server for an OAuth address. The web view opens only
                        // if that request succeeds.
                        if (userInfo != null) {
                            String clientId = banner.getProduct();
                            String moreUrl = banner.getUrl();
                            String titleName = banner.getName();
                            if (!TextUtils.isEmpty(clientId) && !TextUtils.isEmpty(moreUrl)) {
                                H5AuthUrl(clientId, moreUrl, titleName);
                            }
                        } else {
                            Intent it = new Intent(SplashScreenActivity.this, LoginNewActivity.class);
                            startActivity(it);
                        }
                        break;
                    case 4:// 普通H5
                        // No login is needed; the banner URL opens directly in the web view.
                        if (!TextUtils.isEmpty(banner.getUrl())) {
                            Intent webViewIntent = new Intent(SplashScreenActivity.this, CommonWebViewActivity.class);
                            webViewIntent.putExtra("extra_url", banner.getUrl());
                            webViewIntent.putExtra("extra_title", banner.getName());
                            webViewIntent.putExtra("from_type", "3");
                            startActivity(webViewIntent);
                        }
                        break;
                    case 6://H5业务详情
                        // loadActDetail reads userInfo fields, so this login check must stay ahead
                        // of that call.
                        if (userInfo != null) {
                            String platForm = banner.getPlatform();
                            String urlPart = banner.getUrl();
                            String titleName = banner.getName();
                            if (!TextUtils.isEmpty(platForm) && !TextUtils.isEmpty(urlPart)) {
                                loadActDetail(banner.getPlatform(), banner.getUrl(), titleName);
                            }
                        } else {
                            startActivity(new Intent(SplashScreenActivity.this,LoginNewActivity.class));
                        }
                        break;
                }
            }
        });
    }


    // 倒计时计算
    TimerTask task = new TimerTask() {
        @Override
        public void run() {

            // TimerTask runs on the Timer's thread, so the count and the button text are changed
            // on the UI thread, and recLen is only touched there.
            runOnUiThread(new Runnable() {      // UI thread
                @Override
                public void run() {
                    recLen--;
                    skipBtn.setText("跳过 " + recLen);
                    // The check comes after the text update, so the timer stops on the fourth
                    // tick, at 4 s, when recLen goes from 0 to -1.
                    if (recLen < 0) {
                        timer.cancel();
                        skipBtn.setVisibility(View.GONE);//倒计时到0隐藏字体
                    }
                }
            });
        }
    };

    /**
     * Starts MainActivity and finishes this screen; it is called by the delayed runnable, by both
     * buttons, and by onCreate when no banner is given.
     */
    private void goMainActivity() {
        Intent intent = new Intent(SplashScreenActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the delayed jump and stops the countdown so neither runs after the activity is
        // gone, including when onCreate has already left for MainActivity.
        handler.removeCallbacks(runnable);
        timer.cancel();
    }

    /**
     * Converts any id to text through String.valueOf, but returns null for null rather than the
     * text "null".
     */
    private static String textOf(Object value) {
        return value == null ? null : String.valueOf(value);
    }

    /**
     * 闪屏页点击事件
     */
    private void isGotoShanPing() {
        // Opens the screen for the application-wide MainBanner's typeId. Each handled type clears
        // the shared value before finishing, so it is acted on once; unlisted ids leave it set and
        // this activity open.
        if(BaseApplication.getInstance().getShanPing()!=null){
            MainBanner shanPing=BaseApplication.getInstance().getShanPing();
            switch (shanPing.getTypeId()){
                case 1://新闻详情
                    // product must hold a decimal number here, or Long.parseLong throws
                    // NumberFormatException.
                    NewsDetailActivity.startActivity(this, Long.parseLong(shanPing.getProduct()));
                    BaseApplication.getInstance().setShanPing(null);//注意，这里进去了，闪屏的获得一定要为空
                    finish();
                    break;
                case 2://应用详情
                    Intent intent_2 = new Intent(this, AppDetailsActivity.class);
                    intent_2.putExtra("BANNERID", shanPing.getPgroupId());
                    startActivity(intent_2);
                    BaseApplication.getInstance().setShanPing(null);//注意，这里进去了，闪屏的获得一定要为空
                    finish();
                    break;
                case 3://H5授权地址
                    // Types 3 and 6 open their page only with a logged-in account, but they clear
                    // the shared banner and finish either way.
                    if (BaseApplication.getInstance().getCurrentAccount() != null) {
                        MainBannerHtml5Activity.startActivity(this, shanPing.getProduct(), shanPing.getName(),shanPing.getUrl(),
                                null,false);
                    }
                    BaseApplication.getInstance().setShanPing(null);//注意，这里进去了，闪屏的获得一定要为空
                    finish();
                    break;
                case 4://普通H5
                    SchoolHtmlActivity.startActivity(this,shanPing.getUrl(),shanPing.getName());
                    BaseApplication.getInstance().setShanPing(null);//注意，这里进去了，闪屏的获得一定要为空
                    finish();
                    break;
                case 6://H5业务详情
                    if (BaseApplication.getInstance().getCurrentAccount() != null) {
                        CampaignHtml5Activity.startActivity(this,shanPing.getName(),shanPing.getPlatform(),shanPing.getUrl());
                    }
                    BaseApplication.getInstance().setShanPing(null);//注意，这里进去了，闪屏的获得一定要为空
                    finish();
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match; a cancelled login leaves handleMes
        // unchanged.
        if(resultCode==RESULT_OK&&requestCode==TOLOGIN){
            handleMes = false;
        }
    }

    /**
     * H5业务  -- 获取用户token
     *
     * @param platId  平台ID
     * @param urlPart url地址的一部分
     * @param name    活动名称
     */
    private void loadActDetail(final String platId, final String urlPart, final String name) {
        // The caller must ensure userInfo is non-null, since its fields fill the parameters;
        // numeric fields become text by appending an empty string.
        final String url = UrlConsts.getInstance().ACT_URL;

        HashMap<String, String> params = new HashMap<>();
        params.put("id", userInfo.getUserId() + "");
        params.put("platformId", platId);
        params.put("role", userInfo.getRole() + "");
        params.put("urlPart", urlPart);
        params.put("loginProvinceId", userInfo.getLoginProvinceId() + "");
        params.put("loginProvinceName", userInfo.getLoginProvinceName());

        WDStringJsonObjectRequest loadActRequest = new WDStringJsonObjectRequest(url,
                Request.Method.POST,
                params,
                true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // ret 0 means success; any other value is handed to
                        // StatusUtils.handleStatus.
                        int ret = response.optInt("ret");
                        LogUtils.e("TAG", "CSD:获取用户token:ret=" + ret);
                        if (ret == 0) {
                            String callbackUrl = response.optString("callbackurl");
                            String accessToken = response.optString("accesstoken");
                            // The token is appended with "&". For callbackurl ".../cb?x=1" and
                            // accesstoken "t", the page opened is ".../cb?x=1&accesstoken=t".
                            String mUrl = callbackUrl + "&accesstoken=" + accessToken;
                            // Only callbackurl is checked; an empty accesstoken still gives a URL
                            // ending in "&accesstoken=".
                            if (!TextUtils.isEmpty(callbackUrl)) {
                                Intent webviewIntent = new Intent(SplashScreenActivity.this, CommonWebViewActivity.class);
                                webviewIntent.putExtra("extra_url", mUrl);
                                webviewIntent.putExtra("extra_title", name);
                                LogUtils.e("TAG--", url);
                                startActivity(webviewIntent);
                            }
                        } else {
                            StatusUtils.handleStatus(response, SplashScreenActivity.this);
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, SplashScreenActivity.this);
                // Any progress dialog that is showing is dismissed on failure.
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });
        // Queued under this activity's TAG through the application's shared request queue.
        BaseApplication.getInstance().addToRequestQueue(loadActRequest, TAG);
    }


    /**
     * H5授权地址 -- 获取oauth地址
     *
     * @param moreUrl  url地址的一部分
     * @param titleName name
     */
    private void H5AuthUrl(final String clientId, final String moreUrl, final String titleName) {

        // The banner URL is sent as the OAuth redirectUri, together with its clientId.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("clientId", clientId);
        params.put("redirectUri", moreUrl);

        LogUtils.e("TAG--", "moreUrl" + moreUrl + "clientId" + clientId);

        WDStringJsonObjectRequest loadActRequest = new WDStringJsonObjectRequest(UrlConsts.getInstance().GET_OAUTH_URL,
                Request.Method.POST,
                params,
                true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        String desc = response.optString("desc");
                        int result = response.optInt("code");
                        // code 0 with a non-empty url opens that address in the web view; any
                        // other code shows the server's desc as a toast.
                        if (result == 0) {
                            String authUrl = response.optString("url");
                            if (!TextUtils.isEmpty(authUrl)) {
                                Intent intent = new Intent(SplashScreenActivity.this, CommonWebViewActivity.class);
                                intent.putExtra("extra_url", authUrl);
                                intent.putExtra("extra_title", titleName);
                                startActivity(intent);
                            }
                        } else {
                            ToastUtils.showToast(SplashScreenActivity.this, desc);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or HTTP failures go to StatusUtils.handleError, and no page is opened.
                StatusUtils.handleError(error, SplashScreenActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(loadActRequest, TAG);
    }



}
