/*
 * Hosts a WebView that first loads an OAuth page, either directly or after fetching a token from
 * the server when a client id is given, and then links the page to native screens through a
 * JavaScript object named eduapp. A custom WebViewClient steers navigation: it sends course links
 * and genseetb links to other activities, can open later pages in new activities, and can replace
 * one navigation with a stored jump target after a code parameter is seen. Bridge methods run off
 * the main thread, so share and page callbacks are handed to myHandle, or posted to the WebView,
 * as Messages or Runnables. Share SDK results go through UIHandler into handleMessage, which
 * reports them back to the page. Page-requested downloads pass a storage-permission check before
 * OkDownload runs them, and onDestroy tears down the WebView, cancels requests tagged TAG and
 * unregisters the download listeners registered here.
 */
package com.cmcc.andedu_phone.base;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_discovery.DiscoveryProjectionControlActivity;
import com.cmcc.andedu_phone.activity.a2_discovery.DiscoveryVideoPlayerActivity;
import com.cmcc.andedu_phone.activity.a2_discovery.NewsListActivity;
import com.cmcc.andedu_phone.activity.a2_dynamic.CampusCircleActivity;
import com.cmcc.andedu_phone.activity.a2_dynamic.ClassDynamicsActivity;
import com.cmcc.andedu_phone.activity.a2_liaoning.CheckHistoryActivity;
import com.cmcc.andedu_phone.activity.a2_liaoning.SendPerformanceActivity;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.activity.a2_message.SendMessageActivity;
import com.cmcc.andedu_phone.activity.a2_receiver.ReceiverMessageActivity;
import com.cmcc.andedu_phone.activity.mine.PersonalInfoActivity;
import com.cmcc.andedu_phone.activity.resource.ResourceHtml5NextActivity;
import com.cmcc.andedu_phone.bean.base.ShareMessage;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.fragment.main.RefreshMainFragmentEvent;
import com.cmcc.andedu_phone.http.WDMicroServiceRequest;
import com.cmcc.andedu_phone.utils.AutoTest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.FileUtils;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.utils.PreferenceUtils;
import com.cmcc.andedu_phone.utils.SharedPreferencesUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AnimationFactory;
import com.cmcc.andedu_phone.widget.SlowlyProgressBar;
import com.gensee.common.ServiceType;
import com.gensee.entity.InitParam;
import com.gensee.fastsdk.GenseeLive;
import com.gensee.fastsdk.core.GSFastConfig;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.mob.tools.utils.UIHandler;
import com.tencent.smtt.sdk.ValueCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 包含WebView功能的Fragment基类
 */
public class BaseWebViewFragment extends BasePagerFragment implements View.OnClickListener, PlatformActionListener, Handler.Callback {

    /**
     * Serves as the Volley request tag in getUserToken and as the key onDestroy cancels by, so
     * both uses must keep this same value.
     */
    private static final String TAG = BaseWebViewFragment.class.getName();
    /**
     * Request code that onRequestPermissionsResult matches to resume a download; any other code
     * falls through with no action.
     */
    private static final int REQUEST_PERMISSION_STORAGE = 1;
    /**
     * One static LayoutParams instance shared by every fragment, used by showCustomViewNew to make
     * both the holder and the video view fill their parent.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * Read from a "URL" argument that neither createWebViewFragment overload writes, so it stays
     * null for fragments built through them.
     */
    private String mUrl;
    protected WebView webView;
    /**
     * Wraps the layout's ProgressBar; it is set to null in onDestroyView, which is why the page
     * callbacks check it before use.
     */
    private SlowlyProgressBar slowlyProgressBar;
    public PopupWindow popupWindow; //弹出的分享窗口
    /**
     * Container for fullscreen video. The chrome client adds views to the layout's container,
     * while showCustomViewNew replaces this field with a new FullscreenHolder and
     * hideCustomViewNew sets it to null.
     */
    private FrameLayout videoView;
    /**
     * Non-null only while showCustomViewNew has a fullscreen view up; the pair of New methods uses
     * it to refuse a second view and to detect that there is nothing to hide.
     */
    private View customView;
    /**
     * Callback stored by showCustomViewNew and told by hideCustomViewNew that the custom view is
     * gone.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;
    private WebChromeClient chromeClient;
    /**
     * Last URL the page passed to downloadFile or VideoPlayWithScreenPlay;
     * onRequestPermissionsResult reads it to resume the download after the permission dialog,
     * because the request itself carries no URL.
     */
    private String mDownloadUrl;
    /**
     * Tasks whose listener was registered in showDownLoad; onDestroy unregisters and clears them.
     * Entries may be null if the task map has no entry for a URL.
     */
    private ArrayList<DownloadTask> downloadTasks = new ArrayList<DownloadTask>();
    /**
     * Parsed from page JSON by the share and edu_share bridge methods, and read by onClick,
     * showShare and myHandle; it stays null until the page sends valid JSON.
     */
    public ShareMessage shareMessage;
    private UserInfo userInfo;
    private String title; //Html5跳转下一个webView，需要title
    private String clientId;//客户端编号
    private String oauthUrl;//拼接token的URL
    private String jumpToUrl;//获取token后需要跳转的URL
    /**
     * One-shot flag. customShouldOverrideUrlLoading sets it when a URL with "?code=" is loaded and
     * jumpToUrl is non-empty, and clears it when it swaps the next navigation for jumpToUrl.
     */
    private boolean shouldJumpToUrl;
    private boolean shouldJumpToNewWebView;//Html5页面是否需要当前的URL加载新的WebView

    /**
     * Passes null client id and jumpToUrl, so getUserToken loads oauthUri straight away with no
     * token request and the code-parameter jump never arms.
     */
    public static BaseWebViewFragment createWebViewFragment(String title, String oauthUri, boolean shouldJumpToNewWebView) {
        return createWebViewFragment(title, oauthUri, null, null, shouldJumpToNewWebView);
    }

    /**
     * Stores every value in the arguments bundle under the Keys constants. onCreateView reads them
     * back with getString and getBoolean; a null value comes back as null.
     */
    public static BaseWebViewFragment createWebViewFragment(String title, String oauthUri, String clientId, String jumpToUrl, boolean shouldJumpToNewWebView) {
        BaseWebViewFragment fragment = new BaseWebViewFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable(Keys.TITLE_KEY, title);
        bundle.putSerializable(Keys.OAUTH_URI_KEY, oauthUri);
        bundle.putSerializable(Keys.CLIENT_ID_KEY, clientId);
        bundle.putSerializable(Keys.JUMPTO_URL_KEY, jumpToUrl);
        bundle.putSerializable(Keys.SHOULD_JUMP_TO_NEW_WEBVIEW_KEY, shouldJumpToNewWebView);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Tracks the last orientation reported to onConfigurationChanged; the chrome client enters
     * fullscreen video only while this is false.
     */
    private boolean islandport = false;

    /**
     * Bundle keys shared by createWebViewFragment, which writes them, and onCreateView, which
     * reads them; renaming one side breaks the other.
     */
    public interface Keys {
        String TITLE_KEY = "TITLE_KEY";
        String OAUTH_URI_KEY = "OAUTH_URI_KEY";
        String CLIENT_ID_KEY = "CLIENT_ID_KEY";
        String JUMPTO_URL_KEY = "JUMPTO_URL_KEY";
        String SHOULD_JUMP_TO_NEW_WEBVIEW_KEY = "SHOULD_JUMP_TO_NEW_WEBVIEW_KEY";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_grade_webview, container, false);

        webView = (WebView) view.findViewById(R.id.grade_webView);
        slowlyProgressBar = new SlowlyProgressBar((ProgressBar) view.findViewById(R.id.ProgressBar));
        if (Consts.isAutoTest) {
            AutoTest.test(webView);
        }
        videoView = (FrameLayout) view.findViewById(R.id.video_view);
        // Only the "URL" read is guarded against missing arguments; the reads below expect the
        // bundle built by createWebViewFragment.
        Bundle mArguments = getArguments();
        if (mArguments != null) {
            mUrl = mArguments.getString("URL");
        }
        title = mArguments.getString(Keys.TITLE_KEY);
        clientId = mArguments.getString(Keys.CLIENT_ID_KEY);
        oauthUrl = mArguments.getString(Keys.OAUTH_URI_KEY);
        jumpToUrl = mArguments.getString(Keys.JUMPTO_URL_KEY);
        shouldJumpToNewWebView = mArguments.getBoolean(Keys.SHOULD_JUMP_TO_NEW_WEBVIEW_KEY);
        // webView must already be assigned here, because with an empty client id getUserToken
        // calls loadUrl on it at once.
        getUserToken(clientId, oauthUrl);

        // Handles fullscreen video by hiding the WebView, forcing landscape and putting the player
        // view in videoView. myView and myCallback hold the view currently shown so it can be
        // removed and reported on exit.
        chromeClient = new WebChromeClient() {
            //播放网络视频时全屏会被调用的方法
            private View myView = null;
            private CustomViewCallback myCallback = null;


            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // Fullscreen is entered only while islandport is false, that is while the last
                // reported orientation was not landscape.
                if (!islandport) {
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    webView.setVisibility(View.GONE);
                    // A second fullscreen request while one is shown is declined by calling its
                    // callback at once, so the player is told the view was hidden.
                    if (myView != null) {
                        callback.onCustomViewHidden();
                        return;
                    }
                    videoView.addView(view);
                    myView = view;
                    myCallback = callback;
                    videoView.setVisibility(View.VISIBLE);
                }
            }

            // 视频播放退出全屏会被调用的
            @Override
            public void onHideCustomView() {
                // myView is null when no fullscreen view is active, so there is nothing to remove.
                if (myView == null) {//不是全屏播放状态
                    return;
                }
                // Undoes onShowCustomView step by step. The callback is told before myView is
                // cleared, and clearing myView lets the next onShowCustomView add a view again.
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                myView.setVisibility(View.GONE);
                videoView.removeView(myView);
                videoView.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);

                myCallback.onCustomViewHidden();
                myView = null;
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // May be null after onDestroyView while the WebView still delivers progress.
                if (slowlyProgressBar != null) {
                    slowlyProgressBar.onProgressChange(newProgress);
                }
            }
        };
        WebSettings settings = webView.getSettings();

        // For 5.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode exists only from API 21, so older devices keep their default
            // mixed-content handling.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 不支持缩放
        settings.setBuiltInZoomControls(false);
        // Enable responsive layout
        settings.setUseWideViewPort(true);

        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setEnableSmoothTransition(true);

        // LOAD_NO_CACHE makes each load go to the network instead of using cached copies.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // A fixed 100 percent text zoom keeps page text from following the system font scale.
        settings.setTextZoom(100);
        settings.setPluginState(WebSettings.PluginState.ON);
        // JavaScript must be on for the page to reach the AndroidJavaScript bridge, which is
        // exposed as window.eduapp; on API 17 and later only its @JavascriptInterface methods are
        // visible to the page.
        settings.setJavaScriptEnabled(true);
        // 支持通过JS打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //js调用java方法
        webView.addJavascriptInterface(new AndroidJavaScript(), "eduapp");
        // customShouldOverrideUrlLoading returns true in each branch, so the client either loads
        // the URL in this WebView itself or sends it elsewhere. The checks run in order: course
        // link, genseetb scheme, pending jump, new-WebView mode, then the normal load.
        webView.setWebViewClient(new CustomWebViewClient(mActivity) {

            //处理H5页面的跳转：课程页面、genseetb协议、jumpToUrl及新开WebView
            @Override
            public boolean customShouldOverrideUrlLoading(WebView view, String url) {
                // Course pages always open in ResourceHtml5NextActivity with this fragment's
                // title, even when shouldJumpToNewWebView is false.
                if (url.contains("eduselfapp/interface/study/course")) {
                    ResourceHtml5NextActivity.startActivity(mActivity, url, title);
                    return true;
                }
                // The genseetb URL goes into an Intent with no action, so any activity that
                // matches its data may open it. A failure to start is only logged, and the URL is
                // still consumed so the WebView does not try to load it.
                if (Uri.parse(url).getScheme().equals("genseetb")) {
                    try {
                        Intent intent = new Intent();
                        intent.setData(Uri.parse(url));//Url 就是你要打开的网址
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }

                // The URL being navigated to is dropped and jumpToUrl is loaded instead, only
                // once. Example: jumpToUrl is B; a load of X?code=1 arms the flag, and the next
                // navigation, say to Y, loads B.
                if (shouldJumpToUrl) {
                    //加载jumpToUrl
                    shouldJumpToUrl = false;
                    view.loadUrl(jumpToUrl);
                    return true;
                }
                // An index of -1 means no page is in the history yet, so the first page still
                // loads here and each later navigation opens a new ResourceHtml5NextActivity.
                if (shouldJumpToNewWebView && view.copyBackForwardList().getCurrentIndex() != -1) {
                    //有些H5需要一直开启新的WebView
                    ResourceHtml5NextActivity.startActivity(mActivity, url, title);
                    return true;
                }

                //如果 jumpToUrl 不为空，并且加载的url带有code参数，则标记需要加载jumpToUrl
                if (!TextUtils.isEmpty(jumpToUrl) && url.contains("?code=")) {
                    // This check runs after the new-WebView branch, so in that mode it is reached
                    // only for navigations made before the history holds a page.
                    shouldJumpToUrl = true;
                }

                // Loading the URL here instead of returning false keeps the navigation inside this
                // WebView.
                view.loadUrl(url);
                return true;
            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (slowlyProgressBar != null) {
                    // Restarts the slow progress animation for each page load; onProgressChanged
                    // in the chrome client advances it.
                    slowlyProgressBar.onProgressStart();
                }
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Closes the progress dialog getUserToken may have opened, so a failed page load
                // does not leave it on screen.
                CustomProgressDialogUtils.dismissProgressDialog();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling the handler stops the load of a page whose certificate reports an
                // error.
                handler.cancel();
            }

        });

        webView.setWebChromeClient(chromeClient);
        // Downloads the page starts by link are passed to the system as ACTION_VIEW on the URL.
        // With no app to handle it, the exception is only logged.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

        return view;
    }



    private void hideCustomViewNew() {
        // Undoes showCustomViewNew: the status bar comes back, the holder leaves the decor view,
        // the state fields are cleared, and the stored callback is told the view is hidden.
        if (customView == null) {
            return;
        }
        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) mActivity.getWindow().getDecorView();
        decor.removeView(videoView);
        videoView = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        webView.setVisibility(View.VISIBLE);
    }

    private void showCustomViewNew(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            // Only one custom view is held at a time; a new one is refused at once through its own
            // callback.
            callback.onCustomViewHidden();
            return;
        }

        // The holder is added to the activity's decor view, so it covers the whole window, not
        // only this fragment's layout.
        FrameLayout decor = (FrameLayout) mActivity.getWindow().getDecorView();
        videoView = new BaseWebViewFragment.FullscreenHolder(mActivity);
        videoView.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(videoView, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }

    /**
     * Black full-screen container for a video view; it consumes every touch so nothing reaches the
     * views underneath.
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            // Returning true marks each touch as handled, including touches the child view does
            // not use.
            return true;
        }
    }

    private void setStatusBarVisibility(boolean visible) {
        // FLAG_FULLSCREEN is the mask, so only that bit changes: visible true clears it, false
        // sets it.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        mActivity.getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Orientations other than landscape and portrait leave islandport unchanged.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            islandport = true;
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            islandport = false;
        }
    }


    /**
     * 得到oauth令牌
     *
     * @param oauthUrl 访问完成后跳转到的url地址
     */
    private void getUserToken(String clientId, final String oauthUrl) {
        // With an empty client id oauthUrl is loaded as is. Otherwise the token is fetched by
        // POST, and on result "0" with a non-empty body.token the page loads oauthUrl plus
        // "&token=" plus the token; for example P?x=1 with token abc becomes P?x=1&token=abc, so
        // oauthUrl is expected to carry a query already.
        userInfo = BaseApplication.getInstance().getCurrentAccount();

        if (TextUtils.isEmpty(clientId)) {
            webView.loadUrl(oauthUrl);
        } else {
            // Base server address for the micro-service request; the service name and path are
            // passed to WDMicroServiceRequest separately.
            String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
            HashMap<String, String> map = new HashMap<String, String>();

            // Parameters are added only when an account exists; with no account the request is
            // sent with an empty map.
            if (userInfo != null) {
                map.put("id", userInfo.getUserId() + "");
                map.put("platformId", "1");
                map.put("role", getRole() + "");
                map.put("clientId", clientId + "");
            }

            // This dialog is closed on each response path and in onReceivedError.
            CustomProgressDialogUtils.showProgressDialog(mActivity);

            WDMicroServiceRequest request = new WDMicroServiceRequest(url, Request.Method.POST, map, "user_url", "/user/getToken", new Response.Listener<JSONObject>() {
                //data是服务器响应的实体
                @Override
                public void onResponse(JSONObject object) {
                    // The response may arrive after the activity is finishing. In that case
                    // only the progress dialog is closed, and nothing else is touched.
                    CustomProgressDialogUtils.dismissProgressDialog();
                    // The response may come after the activity is finishing; only the dialog is
                    // closed in that case.
                    if (mActivity == null || mActivity.isFinishing()) {
                        return;
                    }

                    // Any result other than "0", and a success without a token, both show the
                    // network error toast and leave the WebView without a page from this method.
                    if ("0".equals(object.optString("result"))) {
                        String token = object.optJSONObject("body").optString("token");
                        if (TextUtils.isEmpty(token)) {
                            ToastUtils.showToast(mActivity, getString(R.string.net_error) + "");
                        } else {
                            String url = oauthUrl + "&token=" + token;
                            LogUtils.d("YLS: " + oauthUrl);
                            // webView is set to null in onDestroy, and the response can arrive
                            // after that.
                            if (webView != null) {
                                webView.loadUrl(url);
                            }
                        }
                    } else {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        ToastUtils.showToast(mActivity, getString(R.string.net_error) + "");
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    StatusUtils.handleError(error, mActivity);
                    CustomProgressDialogUtils.dismissProgressDialog();
                }
            });

            // Tagged with TAG so onDestroy can cancel the request if it is still pending.
            BaseApplication.getInstance().addToRequestQueue(request, TAG);
        }
    }

    // 获取公共参数
    private int getRole() {
        // Starts at 1, prefers the account's role when non-zero, then its current role when
        // non-zero. Example: role 0 and current role 3 give 3; both 0, or no account, give 1.
        int role = 1;
        UserInfo account = BaseApplication.getInstance().getCurrentAccount();
        if (account != null) {
            if (BaseApplication.getInstance().getCurrentAccount().getRole() != 0) {
                role = BaseApplication.getInstance().getCurrentAccount().getRole();
            } else if (BaseApplication.getInstance().getCurrentAccount().getCurrentRole() != 0) {
                role = BaseApplication.getInstance().getCurrentAccount().getCurrentRole();
            }
        }
        return role;
    }




    /**
     * Builds a new wrapper on each call. With an account the preference name is the user id plus
     * "_SP_", for example 1001_SP_; without one it is "_SP_".
     */
    public SharedPreferencesUtils getSpUtils() {
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            return new SharedPreferencesUtils(mActivity, BaseApplication.getInstance().getCurrentAccount().getUserId() + "_SP_");
        } else {
            return new SharedPreferencesUtils(mActivity, "_SP_");
        }
    }

    public void joinRoom(String inputDomain
            , int serviceType, String inputNumber
            , String inputName, String inputJoinPwd
            , String inputLoginPwd, String inputLoginAccount) {
        // Only exactly empty strings are rejected here; the toast asks for both the domain and the
        // number.
        if ("".equals(inputDomain) || "".equals(inputNumber)) {
            Toast.makeText(getActivity(), "域名和编号都不能为空",
                    Toast.LENGTH_LONG).show();
            return;
        }

        // Without a logged-in account the user id stays 0.
        long userId = 0;
        String k = "";
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            userId = BaseApplication.getInstance().getCurrentAccount().getUserId();
        }

        InitParam initParam = new InitParam();
        initParam.setDomain(inputDomain);// 域名
        initParam.setNumber(inputNumber);// 编号
        initParam.setLoginAccount(inputLoginAccount);// 用户名
        initParam.setLoginPwd(inputLoginPwd);// 口令
        initParam.setNickName(inputName);// 昵称
        initParam.setJoinPwd(inputJoinPwd);
        initParam.setK(k); // 可以为空
        // serviceType 0 selects WEBCAST; any other value selects TRAINING.
        if (serviceType == 0) {
            initParam.setServiceType(ServiceType.WEBCAST);
        } else {
            initParam.setServiceType(ServiceType.TRAINING);
        }
        initParam.setUserId(userId);
        GSFastConfig config = new GSFastConfig();// 有一些额外的位置需要配置
        config.setHardDecode(true);// 观看端解码方式（true为自动，false为软解码）
        config.setShowDoc(true); // 是否显示文档区域
        config.setShowChat(true); // 是否显示用户聊天区域
        config.setShowQa(true);// 是否显示问答区域
        config.setShowIntro(true);// 是否显示简介区域
        int[] fixedMoneyArray =
                {0, 0, 0, 0, 0, 0};// 打赏6个按钮对应的金额数,按钮默认为"鲜花,鸡蛋,啤酒,巧克力,蛋糕,跑车",注意:传递的金额必须大于零 如果传递为0,便采用默认为
        config.setPublish(false);//观看端是否支持直播功能,true可以切换到直播,false不能切换到直播(不能上台互动)
        config.setPublishScreenMode(0);// 其值为0或1或2直播横竖屏.0竖屏,1横屏,2安卓8.0系统特有特性
        config.setWatchScreenMode(0);//已结束的回放横竖屏. 0竖屏, 1横屏, 2 安卓8.0系统特有特性
        config.setHardEncode(false);// 启用硬编解码 publish设置为true时有效
        config.setPubQuality(0); // 0：视频清晰度优先;  1：视频流畅度优先
        config.setFixedMoneyArray(fixedMoneyArray); // 用于设置直播打赏的默认值
        config.setShowPIP(true);// 是否显示画中画按钮
        config.setShowHand(true);// 是否显示举手按钮
        config.setShownetSwitch(true);// 是否显示网路质量切换按钮
        config.setShowDanmuBtn(true);// 是否"弹幕"在按钮上显示。true为显示文字，false为显示图标
        config.setShowCloseVideo(true);//是否显示"关闭视频"在按钮上显示。true为显示文字，false为显示图标
        config.setSkinType(0); //设置皮肤类型,0为黑色,1为红色,默认为0
        GenseeLive.startLive(getActivity(), config, initParam);
    }

    protected void checkSDCardPermission(String downloadUrl) {
        // When permission is missing, downloadUrl is not kept here; onRequestPermissionsResult
        // resumes with mDownloadUrl, so that field must hold the same URL before this call, as
        // downloadFile ensures.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager
                .PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_STORAGE);
        } else {
            showDownLoad(downloadUrl);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISSION_STORAGE:
                // An empty grantResults array, which happens when the dialog is interrupted, is
                // handled the same as a denial.
                if (grantResults.length > 0 && grantResults[0]
                        == PackageManager.PERMISSION_GRANTED) {
                    showDownLoad(mDownloadUrl);
                } else {
                    ToastUtils.showToast(getActivity(), "权限被拒绝，无法下载文件");
                }
                break;
            default:
                break;
        }
    }

    private void showDownLoad(final String downloadUrl) {
        // The URL serves as the OkDownload task tag and is also saved as extra2. The task is saved
        // and started with the listener below registered under the tag "".
        OkDownload.request(downloadUrl, OkGo.get(downloadUrl))
                .extra2(downloadUrl)
                .save()
                .register(new com.lzy.okserver.download.DownloadListener("") {
                    @Override
                    public void onStart(Progress progress) {
                        // The dialog opened on start is closed in onError or onFinish, each
                        // checking that it is still showing.
                        CustomProgressDialogUtils.showProgressDialog(getActivity(), "下载中...");
                    }

                    @Override
                    public void onProgress(Progress progress) {
                        String result = ImageUtil.floatToString(progress.fraction);
                        String substring = result.substring(2, result.length());
                    }

                    @Override
                    public void onError(Progress progress) {
                        if (CustomProgressDialogUtils.isShow()) {
                            CustomProgressDialogUtils.dismissProgressDialog();
                        }
                        ToastUtils.showToast(getActivity(), "下载失败");
                    }

                    @Override
                    public void onFinish(File file, Progress progress) {
                        if (CustomProgressDialogUtils.isShow()) {
                            CustomProgressDialogUtils.dismissProgressDialog();
                        }
                        // Opens the saved file from the path the download recorded, passing the
                        // source URL along.
                        String filePath = progress.filePath;
                        FileUtils.openFile(getActivity(), filePath, downloadUrl);
                    }

                    @Override
                    public void onRemove(Progress progress) {

                    }
                })
                .start();
        // The task is looked up by the same tag given to request above and recorded so onDestroy
        // can unregister its listener.
        downloadTasks.add(OkDownload.getInstance().getTaskMap().get(downloadUrl));
    }

    @Override
    public void onClick(View v) {
        // Each share entry first needs shareMessage from the page and shows a toast without it.
        // The helper it calls performs the share and closes the popup, and the codes 22, 23, 24
        // and 6 are the same ones ids pairs with platform names.
        switch (v.getId()) {
            case R.id.tv_sinaweibo:
                //点击新浪微博
                if (shareMessage == null) {
                    Toast.makeText(getActivity(), "无分享内容！", Toast.LENGTH_SHORT).show();
                    return;
                }

                Platform.ShareParams sinaShareParams = getSinaShareParams(shareMessage);
                break;
            case R.id.tv_wechat:
                //点击微信好友
                if (shareMessage == null) {
                    Toast.makeText(getActivity(), "无分享内容！", Toast.LENGTH_SHORT).show();
                    return;
                }

                Platform.ShareParams weChatShareParams = getWeChatShareParams(shareMessage, 22);
                break;
            case R.id.tv_wechatmoments:
                //点击微信朋友圈
                if (shareMessage == null) {
                    Toast.makeText(getActivity(), "无分享内容！", Toast.LENGTH_SHORT).show();
                    return;
                }

                Platform.ShareParams weChatMomentsShareParams = getWeChatShareParams(shareMessage, 23);
                break;
            case R.id.tv_qq:
                //点击QQ
                if (shareMessage == null) {
                    Toast.makeText(getActivity(), "无分享内容！", Toast.LENGTH_SHORT).show();
                    return;
                }
                Platform.ShareParams qqShareParams = getQQShareParams(shareMessage, 24);
                break;
            case R.id.tv_qzone:
                //点击QQzone
                if (shareMessage == null) {
                    Toast.makeText(getActivity(), "无分享内容！", Toast.LENGTH_SHORT).show();
                    return;
                }
                Platform.ShareParams qzoneShareParams = getQQShareParams(shareMessage, 6);
                break;
            // The cancel entry only closes the popup; shareMessage is kept for a later share.
            case R.id.dismiss_window:
                //点击取消
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
        }
    }

    public void showShare() {
        // Builds the one-key share GUI from shareMessage, which must be non-null; myHandle checks
        // this before calling. Results reach onComplete, onError or onCancel through
        // setCallback(this).
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        oks.setSilent(false);
        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle(shareMessage.getTitle());
        // titleUrl QQ和QQ空间跳转链接
        oks.setTitleUrl(shareMessage.getUrl());
        // text是分享文本，所有平台都需要这个字段
        oks.setText(shareMessage.getContent());
        //网络图片的url 所有平台共有的属性
        oks.setImageUrl(shareMessage.getThumbImage());
        // url 分享的链接
        oks.setUrl(shareMessage.getUrl());
        //监听分享的状态和回调
        oks.setCallback(this);
        // 启动分享GUI
        oks.show(getActivity());
    }

    public void getPopupWindow() {
        // Acts as a toggle: a showing popup is closed, otherwise a new popup is built and shown.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            initPopuptWindow();
        }
    }

    /**
     * 创建popupWindow
     */
    protected void initPopuptWindow() {
        // All six entries route to this fragment's onClick, which tells them apart by view id.
        View view = getLayoutInflater().inflate(R.layout.my_share_layout, null, false);
        view.findViewById(R.id.tv_sinaweibo).setOnClickListener(this);
        view.findViewById(R.id.tv_wechat).setOnClickListener(this);
        view.findViewById(R.id.tv_wechatmoments).setOnClickListener(this);
        view.findViewById(R.id.tv_qq).setOnClickListener(this);
        view.findViewById(R.id.tv_qzone).setOnClickListener(this);
        view.findViewById(R.id.dismiss_window).setOnClickListener(this);
        // 创建PopupWindow对象，并设置大小
        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow背景色，若不设置背景色，PopupWindow所在的区域无法获取焦点，也无法通过OnKeyListener监听回退按钮
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 显示popupWindow,并将其置于最底部
        popupWindow.showAtLocation(webView, Gravity.BOTTOM, 0, 0);
        // 设置进行点击pop之外,pop消失
        popupWindow.setFocusable(true);
        // Focus and outside-touch settings are changed after showAtLocation; the update call below
        // applies them to the window already shown.
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        //PopupWindow启动弹出动画
        AnimationFactory.playAnimation(7, null, view, 200, null);
    }

    /**
     * 分享微博
     */
    public Platform.ShareParams getSinaShareParams(final ShareMessage shareMessage) {
        // Shares straight away through the platform, with this fragment as its listener, then
        // closes the popup, so popupWindow must be non-null. The later setShareType(4) replaces
        // the SHARE_TEXT type set before it.
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setText(shareMessage.getText());
        shareParams.setTitle(shareMessage.getTitle());
        shareParams.setShareType(Platform.SHARE_TEXT);//分享文本
        shareParams.setTitleUrl(shareMessage.getUrl());
        shareParams.setImageUrl(shareMessage.getThumbImage());
        shareParams.setShareType(4);
        Platform platform = ShareSDK.getPlatform(SinaWeibo.NAME);
        platform.setPlatformActionListener(this);
        platform.share(shareParams);
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        return shareParams;
    }

    /**
     * 分享qq
     */
    public Platform.ShareParams getQQShareParams(final ShareMessage shareMessage, int which) {
        // Code 24 picks one platform and 6 the other; callers must pass one of these two, and
        // popupWindow must be non-null since the popup is closed afterwards.
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setText(shareMessage.getText());
        shareParams.setTitle(shareMessage.getTitle());
        shareParams.setShareType(Platform.SHARE_TEXT);//分享文本
        shareParams.setUrl(shareMessage.getUrl());
        shareParams.setTitleUrl(shareMessage.getUrl());
        shareParams.setImageUrl(shareMessage.getThumbImage());
        shareParams.setShareType(4);
        Platform platform = null;
        if (which == 24) {
            platform = ShareSDK.getPlatform(QQ.NAME);
        } else if (which == 6) {
            platform = ShareSDK.getPlatform(QZone.NAME);
        }
        platform.setPlatformActionListener(this);
        platform.share(shareParams);
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        return shareParams;
    }

    /**
     * 分享微信好友或分享到朋友圈
     */
    public Platform.ShareParams getWeChatShareParams(final ShareMessage shareMessage, int which) {
        // Code 22 picks the friends platform; any other value picks the moments platform.
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setText(shareMessage.getText());
        shareParams.setTitle(shareMessage.getTitle());
        shareParams.setShareType(Platform.SHARE_TEXT);//分享文本
        shareParams.setUrl(shareMessage.getUrl());
        shareParams.setImageUrl(shareMessage.getThumbImage());
        shareParams.setShareType(4);
        Platform platform;
        if (which == 22) {
            platform = ShareSDK.getPlatform(Wechat.NAME);
        } else {
            platform = ShareSDK.getPlatform(WechatMoments.NAME);
        }

        platform.setPlatformActionListener(this);
        platform.share(shareParams);
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        return shareParams;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        LogUtils.i("CSD:onComplete");
        Message msg = new Message();
        msg.what = BaseWebViewFragment.MSG_ACTION_CCALLBACK;
        msg.arg1 = 1;
        msg.arg2 = i;
        msg.obj = platform;
        UIHandler.sendMessage(msg, BaseWebViewFragment.this);
        webView.reload();
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        LogUtils.i("CSD:onError");
        // A failure sends two messages: arg1 2 with the platform, which reports false to the page,
        // then arg1 4 with the throwable, which picks the toast text.
        Message msg = new Message();
        msg.what = BaseWebViewFragment.MSG_ACTION_CCALLBACK;
        msg.arg1 = 2;
        msg.arg2 = i;
        msg.obj = platform;
        UIHandler.sendMessage(msg, BaseWebViewFragment.this);
        msg = new Message();
        msg.what = BaseWebViewFragment.MSG_ACTION_CCALLBACK;
        msg.arg1 = 4;
        msg.arg2 = i;
        msg.obj = throwable;
        UIHandler.sendMessage(msg, BaseWebViewFragment.this);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        LogUtils.i("CSD:onCancel");
        Message msg = new Message();
        msg.what = BaseWebViewFragment.MSG_ACTION_CCALLBACK;
        msg.arg1 = 3;
        msg.arg2 = i;
        msg.obj = platform;
        UIHandler.sendMessage(msg, BaseWebViewFragment.this);
    }

    /**
     * The one what value handleMessage reacts to; the SDK callbacks above set it on every message
     * they send.
     */
    public static final int MSG_ACTION_CCALLBACK = 2;

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_ACTION_CCALLBACK: {
                switch (msg.arg1) {
                    case 1: {
                        // 成功
                        LogUtils.i("CSD:分享成功");
                        // Example: a successful share on WechatMoments gives platid 23 and runs
                        // shareResult('23', true) in the page.
                        String platid = getPlatId((Platform) msg.obj);
                        LogUtils.i("CSD:platid=" + platid);
                        Toast.makeText(getActivity(), "分享成功！", Toast.LENGTH_SHORT).show();
                        //是android端调用JS中的方法，后面的括号中是传递的参数！！
                        webView.loadUrl("javascript:shareResult('" + platid + "', true)");
                        webView.loadUrl("javascript:changeCount()");
                        Buried.lnBuriedPoint("12");
                    }
                    break;
                    case 2: {
                        // 失败
                        LogUtils.i("CSD:分享失败");
                        String platid = getPlatId((Platform) msg.obj);
                        LogUtils.i("CSD:platid=" + platid);
                        //是android端调用JS中的方法，后面的括号中是传递的参数！！
                        webView.loadUrl("javascript:shareResult('" + platid + "', false)");
                    }
                    break;
                    case 3: {
                        // 取消
                        LogUtils.i("CSD:分享取消");
                        String platid = getPlatId((Platform) msg.obj);
                        LogUtils.i("CSD:platid=" + platid);
                        //是android端调用JS中的方法，后面的括号中是传递的参数！！
                        webView.loadUrl("javascript:shareResult('" + platid + "', false)");
                        Toast.makeText(getActivity(), "分享取消！", Toast.LENGTH_SHORT).show();
                    }
                    break;
                    case 4: {
                        String message = "";
                        // The error toast is chosen by the throwable's simple class name; any name
                        // not listed gets the generic share-failed text.
                        String expName = msg.obj.getClass().getSimpleName();
                        if ("WechatClientNotExistException".equals(expName)
                                || "WechatTimelineNotSupportedException".equals(expName)) {
                            message = getResources().getString(R.string.ssdk_wechat_client_inavailable);
                        } else if ("QQClientNotExistException".equals(expName)) {
                            message = getResources().getString(R.string.ssdk_qq_client_inavailable);
                        } else {
                            message = getResources().getString(R.string.ssdk_oks_share_failed);
                        }
                        if (!TextUtils.isEmpty(message)) {
                            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                        }
                    }
                    break;
                }
            }
            break;
        }
        return false;
    }

    public String getPlatId(Platform platform) {
        // Walks names and returns the id at the same index, or "0" when no name matches. Example:
        // "QQ" is at index 3, so the result is "24".
        String platId = "0";
        for (int i = 0; i < names.length; i++) {
            if (platform.getName().equals(names[i])) {
                platId = ids[i];
                break;
            }
        }

        return platId;
    }

    /**
     * Parallel arrays: names[i] pairs with ids[i], so both must keep the same length and order.
     */
    public String[] names = {"SinaWeibo", "Wechat", "WechatMoments", "QQ", "QZone"};
    public String[] ids = {"1", "22", "23", "24", "6"};

    /**
     * Blanking and stopping the page before detaching the clients means no callback reaches this
     * fragment during destroy(). Pending token requests tagged TAG are cancelled, and the
     * listeners of downloads started here unregistered, too.
     */
    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.setVisibility(View.GONE);
            webView.loadUrl("about:blank");
            webView.stopLoading();
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.destroy();
            // Set to null so the token response and the resume and pause hooks skip the WebView
            // after it is destroyed.
            webView = null;
        }
        BaseApplication.getInstance().cancelPendingRequests(TAG);
        for (DownloadTask task : downloadTasks) {
            if (task != null) {
                task.unRegister("");
            }
        }
        downloadTasks.clear();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Forwards the fragment's resume to the WebView so its own processing restarts along with
        // the page.
        if (webView != null) {
            webView.onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        // Pauses the WebView's processing while the fragment is in the background.
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the progress wrapper is released here; the WebView lives until onDestroy, and the
        // null checks in the page callbacks cover the gap.
        if (slowlyProgressBar != null) {
            slowlyProgressBar.destroy();
            slowlyProgressBar = null;
        }
    }

    /**
     * Object exposed to the page as eduapp. Its methods run on a WebView bridge thread, not the
     * main thread, so UI work is sent to myHandle or posted to the WebView, while screen launches
     * go straight through startActivity.
     */
    public class AndroidJavaScript {
        @JavascriptInterface
        public void downloadFile(String downloadUrl) {
            // Sets the download folder and limits OkDownload to one running task, then checks
            // permission; the URL is kept in mDownloadUrl so a permission grant can resume it.
            mDownloadUrl = downloadUrl;
            String workspace = BaseApplication.getInstance().getWorkspaceDownload().getAbsolutePath();
            OkDownload.getInstance().setFolder(workspace);
            //并行下载任务数
            OkDownload.getInstance().getThreadPool().setCorePoolSize(1);
            checkSDCardPermission(downloadUrl);
        }

        @JavascriptInterface
        public void share(String shareMessage) {
            LogUtils.i("CSD:分享的内容=" + shareMessage);
            // Stores the message without showing any UI. Empty input is ignored, and malformed
            // JSON is only logged, so the previous shareMessage stays.
            if (!TextUtils.isEmpty(shareMessage)) {
                try {
                    BaseWebViewFragment.this.shareMessage = ShareMessage.pareFromJson2(new JSONObject(shareMessage));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @JavascriptInterface
        public void showShareButton(boolean show) {
            LogUtils.i("CSD:showShareButton:" + show);
            // Sent as WHATSHOW with the flag boxed as a Boolean in obj.
            Message msg = new Message();
            msg.what = WHATSHOW;
            msg.obj = show;
            myHandle.sendMessage(msg);
        }

        @JavascriptInterface
        public void edu_title(String title) {
            LogUtils.i("CSD:edu_title:" + title);

            // Sent as WHATTITLE with the title string in obj.
            Message msg = new Message();
            msg.what = WHATTITLE;
            msg.obj = title;
            myHandle.sendMessage(msg);
        }


        @JavascriptInterface
        public void edu_share(String json) {
            LogUtils.i("CSD:edu_share:" + json);
            // Parses the message and, when it is non-null, posts WHATSHARE so showShare runs on
            // myHandle's thread and not on the bridge thread.
            if (!TextUtils.isEmpty(json)) {
                try {
                    BaseWebViewFragment.this.shareMessage = ShareMessage.pareFromJson2(new JSONObject(json));
                    if (BaseWebViewFragment.this.shareMessage != null) {
                        Message msg = new Message();
                        msg.what = WHATSHARE;
                        myHandle.sendMessage(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @JavascriptInterface
        public void edu_refreshPersonNum(boolean needRefresh, String type) {
            // When needRefresh is true, type must be non-null; "ZBKT" posts a refresh event with
            // 3, any other type one with 4.
            if (needRefresh) {
                if (type.equals("ZBKT")) {
                    //刷新直播课堂
                    EventBus.getDefault().post(new RefreshMainFragmentEvent(3));
                } else {
                    EventBus.getDefault().post(new RefreshMainFragmentEvent(4));
                }
            }
        }

        @JavascriptInterface
        public void goLogin() {
            LogUtils.i("CSD:跳转登录=");
            // Opens the login screen without any extras, unlike goLoginByRefresh.
            BaseWebViewFragment.this.startActivity(new Intent(BaseWebViewFragment.this.getActivity(), LoginNewActivity.class));
        }

        @JavascriptInterface
        public void ScreenPlay(String url) {
            // The player activity reads the address from the URL_KEY extra.
            Intent intent = new Intent(getActivity(), DiscoveryVideoPlayerActivity.class);
            intent.putExtra("URL_KEY", url);
            startActivity(intent);
        }

        @JavascriptInterface
        public void VideoPlayWithScreenPlay(String url) {
            // Shares mDownloadUrl with downloadFile, so a permission result that comes later uses
            // whichever URL was set last.
            mDownloadUrl = url;
            Intent intent = new Intent(getActivity(), DiscoveryProjectionControlActivity.class);
            intent.putExtra("URL", mDownloadUrl);
            startActivity(intent);
        }

        @JavascriptInterface
        public void goLoginByRefresh(int equityId) {
            LogUtils.i("goLoginByRefresh" + equityId);
            // The equity id goes to the login screen as the equity_login int extra.
            Intent intent = new Intent(getActivity(), LoginNewActivity.class);
            intent.putExtra("equity_login", equityId);
            startActivity(intent);
        }

        /**
         * 保存插件数据（cacheKey 和 currentTime）
         *
         * @param params
         */
        @JavascriptInterface
        public void saveHtmlDataApi(String params) {
            // Stores an int under the page's cache key. Example:
            // {"cacheKey":"v1","currentTime":42} saves 42 under v1; a missing key or time defaults
            // to "" or 0.
            LogUtils.e("-----saveHtmlDataApi----" + params);
            com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(params);
            String cacheKey = "";
            int currentTime = 0;
            if (jsonObject.containsKey("cacheKey")) {
                cacheKey = jsonObject.getString("cacheKey");
            }
            if (jsonObject.containsKey("currentTime")) {
                currentTime = jsonObject.getIntValue("currentTime");
            }
            LogUtils.e("-----saveHtmlDataApi----" + cacheKey + ":" + currentTime);
            PreferenceUtils.putInt(getActivity(), cacheKey, currentTime);
        }

        @JavascriptInterface
        public void getHtmlSaveDataApi(String params) {
            LogUtils.e("-----getHtmlSaveDataApi----" + params);
            // Reads the int saved by saveHtmlDataApi, 0 if absent, and returns it by calling the
            // page's currentSaveData. Without a cacheKey nothing is sent back.
            com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(params);
            if (jsonObject.containsKey("cacheKey")) {
                String cacheKey = jsonObject.getString("cacheKey");
                int currentTime = PreferenceUtils.getInt(getActivity(), cacheKey, 0);
                LogUtils.e("-----getHtmlSaveDataApi----" + cacheKey + ":" + currentTime);
                // evaluateJavascript has to run on the WebView's thread, so the call is posted
                // from the bridge thread. Example: a stored 42 runs currentSaveData(42).
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.evaluateJavascript("javascript:currentSaveData(" + currentTime + ")", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                //此处为 js 返回的结果
                            }
                        });
                    }
                });
            }
        }

        /*--------教研空间公共方法--------*/
        @JavascriptInterface
        public void eduJsSendHomework() {
            LogUtils.e("eduApp--eduJsSendHomework");
            // msgType "2" opens the send screen in the mode eduJsSendNoti reaches with "1".
            Intent intent = new Intent(getActivity(), SendMessageActivity.class);
            intent.putExtra("msgType", "2");
            startActivity(intent);

        }

        @JavascriptInterface
        public void eduJsSendNoti() {
            LogUtils.e("eduApp--eduJsSendNoti");
            // Same screen as eduJsSendHomework, with msgType "1".
            Intent intent = new Intent(getActivity(), SendMessageActivity.class);
            intent.putExtra("msgType", "1");
            startActivity(intent);

        }

        @JavascriptInterface
        public void eduJsSendPerformance() {
            LogUtils.e("eduApp--eduJsSendPerformance");
            Intent intent = new Intent(getActivity(), SendPerformanceActivity.class);
            startActivity(intent);
        }

        @JavascriptInterface
        public void eduJsInquiryNoti() {
            LogUtils.e("eduApp--eduJsInquiryNoti");
            Buried.buried("A302", "A302001");
            setReadFlag(807); //从通知公告跳转进来调用取消小红点的接口
            // The receiver screen reads type 2 here and type 1 in eduJsInquiryHomework.
            Intent intent = new Intent(getActivity(), ReceiverMessageActivity.class);
            intent.putExtra("type", 2);
            startActivity(intent);
        }

        @JavascriptInterface
        public void eduJsInquiryHomework() {
            LogUtils.e("eduApp--eduJsInquiryHomework");
            Buried.buried("A302", "A302002");
            setReadFlag(806); //跳转进来调用取消小红点的接口
            // Records its tracking point and read flag before opening the receiver screen with
            // type 1.
            Intent intent = new Intent(getActivity(), ReceiverMessageActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        }

        @JavascriptInterface
        public void eduJsInquiryPerformance() {
            LogUtils.e("eduApp--edujsInquiryPerformance");
            Intent intent = new Intent(getActivity(), CheckHistoryActivity.class);
            startActivity(intent);
        }

        @JavascriptInterface
        public void eduJsSendClassZone() {
            LogUtils.e("eduApp--eduJsSendClassZone");
            Buried.buried("A303", "A303001");
            setReadFlag(812); //从班级动态跳转进来调用取消小红点的接口
            Intent intent = new Intent(getActivity(), ClassDynamicsActivity.class);
            startActivity(intent);
        }

        @JavascriptInterface
        public void eduJsSendSchoolZone() {
            LogUtils.e("eduApp--eduJsSendSchoolZone");
            Intent intent = new Intent(getActivity(), CampusCircleActivity.class);
            startActivity(intent);
        }

        @JavascriptInterface
        public void eduJsInquiryNewsArticle() {
            LogUtils.e("eduApp--eduJsInquiryNewsArticle");
            Intent intent = new Intent(getActivity(), NewsListActivity.class);
            startActivity(intent);
        }

        /*--------教研空间公共方法--------*/
        @JavascriptInterface
        public void edu_js_jumpToPersonInfo() {
            LogUtils.e("eduApp--edu_js_jumpToPersonInfo");
            Intent intent = new Intent(getActivity(), PersonalInfoActivity.class);
            startActivity(intent);
        }


        @JavascriptInterface
        public void eduLogoutAppJS() {
        }

    }

    /**
     * Message codes for myHandle; they must stay distinct from each other.
     */
    public final int WHATSHOW = 100;
    public final int WHATTITLE = 200;
    public final int WHATSHARE = 300;
    /**
     * Built with Handler's no-argument constructor during field setup, so it uses the Looper of
     * the thread that constructs the fragment.
     */
    public MyHandle myHandle = new MyHandle();

    class MyHandle extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Unpacks the message codes that the bridge methods send.
            switch (msg.what) {
                case WHATSHOW:
                    boolean show = (boolean) msg.obj;
                    break;
                case WHATTITLE:
                    String title = (String) msg.obj;
                    break;
                case WHATSHARE:
                    // The share GUI opens only when a message was parsed and the activity is still
                    // present and not finishing.
                    if (shareMessage != null && getActivity() != null && !getActivity().isFinishing()) {
                        showShare();
                    }
                    break;
            }
        }
    }

}
