/*
 * Shows either a subscription page in a WebView or a no-subscription layout, depending on whether
 * isLNProvince holds and on an order flag that is cached in BaseApplication or fetched fresh.
 * refreshPageData decides from the cached values, while lnUserInfo posts to the user-info
 * endpoint, stores highAuthRole and isOrder back into BaseApplication and then picks the layout
 * itself. Showing the order page may call getAuthUrl, which fetches a token, saves the time in
 * shared preferences and loads an authorize URL into the WebView. The loadHomePage flag is set
 * before each such load and cleared on the first intercepted navigation, so that first redirect
 * stays in the WebView while later links open separate activities. EventBus events,
 * pull-to-refresh and becoming visible again all re-run this decision.
 */
package com.cmcc.andedu_phone.fragment.a2_liaoning;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.main.MainBannerHtml5Activity;
import com.cmcc.andedu_phone.activity.resource.ResourceHtml5NextActivity;
import com.cmcc.andedu_phone.base.BaseWebViewFragment;
import com.cmcc.andedu_phone.base.CustomWebViewClient;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CommonUtil;
import com.cmcc.andedu_phone.utils.ParamsUtil;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 辽宁
 */
public class LiaoNingFragment extends BaseWebViewFragment {
    /**
     * Tag put on both Volley requests this fragment queues, so onDestroy can cancel them together.
     */
    public final String TAG = this.getClass().getSimpleName();
    private View rootView, mViewStatusBar;
    private ImageButton titleBack;
    //无订阅
    private LinearLayout noOrderLayout;
    //订阅
    private RelativeLayout orderLayout;
    private SmartRefreshLayout refreshLayout;
    /**
     * Stays 0 until a token request succeeds in this instance; while it is 0, showLnOrderPage
     * always asks for a new token.
     */
    private int authRequest;
    private ProgressBar progressbar;
    /**
     * Passed straight into AbsoluteLayout params, so the height is in pixels.
     */
    private int progressHeight = 10;//进度条高度
    /**
     * True until the first intercepted navigation after the order page is (re)loaded; that
     * navigation stays in the WebView and sets it false, and later ones open new activities.
     */
    private boolean loadHomePage = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard stops a second register of the same instance, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept when the view is recreated, but initView and the loads below
        // still run each time.
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.a2_fragment_liaoning, container, false);
        }
        mViewStatusBar = rootView.findViewById(R.id.view_status_bar);
        StatusBarUtil.setStatusViewAttr(mViewStatusBar, getActivity(), getResources().getColor(R.color.transparent));
        initView();
        // Decides from cached flags first so a layout shows at once; lnUserInfo then corrects it
        // from the server.
        refreshPageData(false, false);
        lnUserInfo();
        return rootView;
    }

    private void initView() {
        noOrderLayout = rootView.findViewById(R.id.layout_user_no_order);
        orderLayout = rootView.findViewById(R.id.layout_user_order);
        refreshLayout = rootView.findViewById(R.id.smart_refresh);
        titleBack = rootView.findViewById(R.id.title_back);
        webView = rootView.findViewById(R.id.webView);
        // When initView runs again on the kept rootView, the old bar is taken out first so only
        // one progress bar sits in the WebView.
        if (progressbar != null) {
            webView.removeView(progressbar);
        }
        progressbar = new ProgressBar(getActivity(), null, android.R.attr.progressBarStyleHorizontal);
        // The AbsoluteLayout params place the bar at x 0, y 0 across the full width, on top of the
        // page.
        progressbar.setLayoutParams(new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.MATCH_PARENT, progressHeight, 0, 0));
        Drawable drawable = getResources().getDrawable(R.drawable.progress_bg);
        progressbar.setProgressDrawable(drawable);
        webView.addView(progressbar);

        WebSettings settings = webView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        settings.setBlockNetworkImage(false);//解决图片不显示
        settings.setJavaScriptEnabled(true);//支持运行JavaScript
        settings.setSupportZoom(true);//支持缩放
        settings.setBuiltInZoomControls(true);//显示放大缩小按钮
        settings.setDisplayZoomControls(false);
        settings.setTextZoom(100);//不调整页面字体大小
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setEnableSmoothTransition(true);
        // Without a network, cached pages are used even if stale; with one, normal cache rules
        // apply.
        if (CommonUtil.isNetworkConnected(mActivity)) {
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        settings.setPluginState(WebSettings.PluginState.ON);//支持插件
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        getActivity().getApplicationContext().getCacheDir().getAbsolutePath();
        settings.setAllowFileAccess(false);

        // 为WebView设置定制的WebViewClient
        webView.setWebViewClient(new CustomWebViewClient(mActivity) {
            @Override
            public boolean customShouldOverrideUrlLoading(WebView view, String url) {
                // Example: getAuthUrl loads the authorize URL while loadHomePage is true, so its
                // redirect loads here and clears the flag; a link tapped on the page afterwards
                // goes to the else branch.
                if (loadHomePage){
                    LogUtils.i("CSD::loadHomePage=true ===>url="+url);
                    view.loadUrl(url);
                    loadHomePage = false;
                }else{
                    LogUtils.i("CSD::loadHomePage=false ===>url="+url);
                    // With no signed-in account the link opens in ResourceHtml5NextActivity,
                    // otherwise in MainBannerHtml5Activity.
                    if (BaseApplication.getInstance().getCurrentAccount() == null) {
                        // 未登录
                        ResourceHtml5NextActivity.startActivity(getActivity(), url, "");
                    } else {
                        MainBannerHtml5Activity.startActivity3(mActivity, "", url);
                    }
                }
                // Returning true in both branches tells the WebView the navigation was handled
                // here.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Stops the pull-to-refresh spinner as soon as a page begins loading.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtils.i("CSD::onPageFinished.canGoBack="+webView.canGoBack()+",url:" + url);
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Also stops the spinner when a load fails, so it does not keep spinning.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling refuses the certificate, so a page with an SSL error does not load.
                handler.cancel();
            }
        });

        // WebChromeClient
        webView.setWebChromeClient(new WVClient());
        //设置下载监听
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String urlStr, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Downloads are handed to whatever app handles ACTION_VIEW for the URL; when none
                // exists, the exception is only printed.
                Uri uri = Uri.parse(urlStr);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        //js调用java方法
        webView.addJavascriptInterface(new AndroidJavaScript(), "eduapp");

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh forces a new token and clears WebView history, then also
                // re-reads user info from the server.
                refreshPageData(true, false);
                lnUserInfo();
            }
        });
        refreshLayout.setEnableLoadMore(false);

        titleBack.setOnClickListener(view -> {
            // Goes back within WebView history; with nothing to go back to, the button hides
            // itself.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                titleBack.setVisibility(View.GONE);
            }
        });

    }

    /**
     * isRefresh clears history and forces a token fetch; isAuthRetry fetches a token even when the
     * saved one is recent.
     */
    public void refreshPageData(boolean isRefresh, boolean isAuthRetry) {
        LogUtils.e("--refreshPageData--");
        if (BaseApplication.getInstance().isLNProvince()) {

            BaseApplication.getInstance().getHighAuthRoleFromLn();
            String isOrder = BaseApplication.getInstance().getIsOrderFromLn();

            // A missing or "0" cached isOrder means no subscription; any other value, not only
            // "1", shows the order page.
            if ("0".equals(isOrder) || TextUtils.isEmpty(isOrder)) {
                showLnNoOrder();
            } else {
                showLnOrderPage(isRefresh, isAuthRetry);
            }


        } else {
            showLnNoOrder();
        }
    }


    private void showLnOrderPage(boolean isRefresh, boolean isAuthRetry) {
        // Reset so the next navigation in the WebView, the authorize redirect, loads in place.
        loadHomePage = true;
        noOrderLayout.setVisibility(View.GONE);
        orderLayout.setVisibility(View.VISIBLE);
        if (isRefresh) {
            webView.clearHistory();
            webView.clearCache(true);
            titleBack.setVisibility(View.GONE);
        }
        // Time of the last successful token request, saved by getAuthUrl as a millisecond string.
        String getSpTime = getSpUtils().getValue("key_ln_auth_req_time", String.class);

        long authTime = 0;
        // With nothing saved, authTime stays 0, so the age check below passes.
        if (!TextUtils.isEmpty(getSpTime)) {
            authTime = Long.valueOf(getSpTime);
        }

        long currentTime = System.currentTimeMillis();
        // 12 * 60 * 60 * 1000 = 43,200,000 ms, which is 12 hours. Example: a saved 1,000 and a
        // current 43,201,001 differ by 43,200,001, which is over the limit, so a token is fetched.
        if (isRefresh || authRequest == 0 || currentTime - authTime > 12 * 60 * 60 * 1000) {
            getAuthUrl("YOUR_CLIENT_ID");
        } else {
            // Within 12 hours a token is fetched only on an explicit retry; otherwise the WebView
            // keeps its current page.
            if (isAuthRetry) {
                if (webView != null) {
                    getAuthUrl("YOUR_CLIENT_ID");
                }
            }
        }

    }

    private void showLnNoOrder() {
        noOrderLayout.setVisibility(View.VISIBLE);
        orderLayout.setVisibility(View.GONE);

    }

    /**
     * 获取辽宁个人信息
     */
    private void lnUserInfo() {
        HashMap<String, String> map = new HashMap<>();
        // Sends the province id chosen on the home screen as the only parameter.
        map.put("provinceId", String.valueOf(BaseApplication.getInstance().getHomeChooseProvinceId()));

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().USER_INFO_LN,
                Request.Method.POST,
                map,
                true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Finishes the spinner on any successful HTTP reply, whatever result it
                        // carries.
                        refreshLayout.finishRefresh();
                        int result = response.optInt("result");
                        if (result == 0) {
                            // optInt gives 0 for absent fields, so a missing isOrder counts as not
                            // subscribed.
                            int role = response.optInt("highAuthRole");
                            int isOrder = response.optInt("isOrder");

                            // String.valueOf of an int is never empty, so both values are stored
                            // whenever result is 0.
                            if (!com.cmcc.andedu_phone.utils.TextUtils.isEmpty(String.valueOf(role))) {
                                BaseApplication.getInstance().setHighAuthRoleFromLn(String.valueOf(role));
                            }

                            if (!com.cmcc.andedu_phone.utils.TextUtils.isEmpty(String.valueOf(isOrder))) {
                                BaseApplication.getInstance().setIsOrderFromLn(String.valueOf(isOrder));
                            }

                            // Only exactly 1 shows the order page here; that call fetches a token
                            // only if none has succeeded yet or the last one is over 12 hours old.
                            if (isOrder == 1) {
                                showLnOrderPage(false, false);
                            } else {
                                showLnNoOrder();
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A failed request falls back to the no-subscription layout, even if the
                        // cached flag said otherwise.
                        showLnNoOrder();
                    }
                });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }


    /**
     * 获取user_url
     */
    private void getAuthUrl(String clientId) {
        String url = UrlConsts.getInstance().commonGetData;
        HashMap<String, String> paramsMap = new HashMap<>();
        HashMap<String, String> connectionParams = new HashMap<>();
        // Without a signed-in account no parameters are added and the request goes out with an
        // empty map.
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            paramsMap.put("id", "" + BaseApplication.getInstance().getCurrentAccount().getUserId());
            paramsMap.put("platformId", "1");
            paramsMap.put("role", "" + getRole());
            paramsMap.put("clientId", "" + clientId);
            connectionParams.put("url", "user_url");
            connectionParams.put("method", "/user/getToken");
            connectionParams.put("type", "post");
            // The four user fields are packed by ParamsUtil.getParams into one condition entry,
            // next to the url, method and type entries.
            connectionParams.put("condition", ParamsUtil.getParams(paramsMap));
        }

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(
                url,
                Request.Method.POST,
                connectionParams,
                true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Ignores the reply once the hosting activity is gone or finishing.
                        if (mActivity == null || mActivity.isFinishing()) {
                            return;
                        }
                        String result = response.optString("result");
                        /*
                        * 成功的返回的结果为result为0
                        * */
                        if ("0".equals(result)) {
                            // Marked as successful and timestamped before the token is checked, so
                            // a reply with an empty token still starts a new 12-hour window.
                            authRequest = 1;
                            getSpUtils().setValue("key_ln_auth_req_time", String.valueOf(System.currentTimeMillis()));
                            JSONObject body = response.optJSONObject("body");
                            String token = body.optString("token");
                            if (TextUtils.isEmpty(token)) {
                                ToastUtils.showToast(mActivity, "" + getString(R.string.net_error));
                            } else {
                                // The token is appended to a fixed authorize URL that carries a
                                // fixed redirect target.
                                String targeUrl = "https://oauth.example/oauth/oauth/authorize?response_type=code" +
                                        "&client_id=YOUR_CLIENT_ID&redirect_uri=" +
                                        "https://portal.example/juhe_h5/home" +
                                        "&token=" + token;
                                if (webView != null) {
                                    // History and cache are cleared so back navigation cannot
                                    // return to a page from before this authorization.
                                    webView.clearHistory();
                                    webView.clearCache(true);
                                    webView.loadUrl(targeUrl);
                                }

                            }
                        } else {
                            ToastUtils.showToast(mActivity, "" + getString(R.string.net_error));
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Errors go to StatusUtils.handleError, and the layout is left as it is.
                        StatusUtils.handleError(error, mActivity);
                    }
                });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    private int getRole() {
        // Defaults to 1; a non-zero getRole wins, else a non-zero getCurrentRole. Example: role 0
        // and current role 2 gives 2; both 0 gives 1.
        int role = 1;
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            if (BaseApplication.getInstance().getCurrentAccount().getRole() != 0) {
                role = BaseApplication.getInstance().getCurrentAccount().getRole();
            } else if (BaseApplication.getInstance().getCurrentAccount().getCurrentRole() != 0) {
                role = BaseApplication.getInstance().getCurrentAccount().getCurrentRole();
            }
        }
        return role;
    }

    /**
     * Drives the progress bar laid over the WebView from page-load progress.
     */
    private class WVClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar hides; any lower value shows it again and sets its level, so each new
            // load brings it back.
            if (newProgress == 100) {
                progressbar.setVisibility(View.GONE);
            } else {
                if (progressbar.getVisibility() == View.GONE) {
                    progressbar.setVisibility(View.VISIBLE);
                }
                progressbar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }


    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e("--onHiddenChanged--" + hidden);
        // On becoming visible, only the cached flags are re-checked; no user-info request is made.
        if (!hidden) {
            refreshPageData(false, false);
        }
    }

    /**
     * POSTING runs the handler on the thread that posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter eventCenter) {
        LogUtils.e("-------onEventBus--------", eventCenter.getEventType() + "xx");
        switch (eventCenter.getEventType()) {
            // Order info changed: re-check the cached flags, then re-read them from the server.
            case EventCenter.GetUserOrderInfo: {
                refreshPageData(false, false);
                lnUserInfo();
            }
            break;
            case EventCenter.LogOut: {
                // After logout the subscription page is hidden straight away.
                showLnNoOrder();
            }
            break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels requests still queued under TAG so their callbacks are not delivered to this
        // fragment.
        BaseApplication.getInstance().cancelPendingRequests(TAG);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


}
