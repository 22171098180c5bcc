/*
 * Shows a web page in a WebView, using a URL passed in an Intent, and can send an access token
 * with it, either as a POST body or as a query parameter on links to the same host. The static
 * startActivity helpers pack the URL, title, title-bar flag, token or app id into extras. onCreate
 * reads these extras, sets the title, configures the WebView, attaches a chrome client for
 * full-screen video and a web client for errors and link handling, then starts the load. The
 * islandport flag is kept by onConfigurationChanged and decides whether the back key and onPause
 * leave the video or go on to the exit dialog. onDestroy tears the WebView down.
 */
package com.cmcc.andedu_phone.activity.html;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.base.CustomWebViewClient;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.ProgressDialogUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.CommonDialogwithBtn;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

public class Html5Activity extends BaseActivity {
    private static final String TAG = "Html5Activity";
    private WebView webView;
    /**
     * Request code checked in onActivityResult, where a RESULT_OK result reloads the page.
     */
    public static final int ADDNOTICE = 12003;
    public static final int LOCALADD = 12004;
    public static final int LOCALNET = 12005;
    private static final String KEY_TITLE = "title";
    private static final String URL = "URL";
    private static final String SHOWTITLE = "showtitle";
    private static final String APPID = "appid";
    private static final String TOKEN = "token";
    public static final int REQUEST_CODE_WEB_APP = 1;
    public static final int REQUEST_CODE_FINISH = 2;
    /**
     * Read from the SHOWTITLE extra with false as default, so callers that omit it get the
     * no-title-bar path in onCreate.
     */
    private Boolean showtitle;
    private String appName;
    private LinearLayout appLeft;
    private TextView appClose;
    private WebChromeClient chromeClient;
    FrameLayout videoview;
    /**
     * True only while the last configuration change reported landscape; other orientations leave
     * it unchanged.
     */
    private boolean islandport = false;
    private CommonDialogwithBtn commonDialog;
    int tag = 0;
    private Long appId;
    private String token;
    private Boolean loadview = true;
    private String shouldHtmlBackApp = "";
    /**
     * Turns true on the first intercepted link whose URL differs from fristurl and never goes
     * back, so fristurl keeps only that first differing URL.
     */
    private boolean henantongzhi_close = false;
    private String fristurl;
    /**
     * Set only by the last branch of getToken.
     */
    private boolean is_henan = false;
    private RelativeLayout mLoadingFailedLy;
    private LinearLayout mLoadingFailedTip;

    /**
     * Passes only the URL, so onCreate sees showtitle false, appId 0, no token and no title, and
     * sets the default title.
     */
    public static void startActivity(Context context, String url) {
        Intent intent = new Intent(context, Html5Activity.class);
        intent.putExtra(URL, url);
        context.startActivity(intent);
    }

    /**
     * Carries both a token and the title-bar flag; with a title and showTitle true, onCreate sends
     * the token as a POST body.
     */
    public static void startActivity(Context context, String url,
                                     Boolean showTitle, String token, String title) {
        Intent intent = new Intent(context, Html5Activity.class);
        intent.putExtra(URL, url);
        LogUtils.d("H5页面：" + url);
        intent.putExtra(SHOWTITLE, showTitle);
        intent.putExtra(TOKEN, token);
        intent.putExtra(KEY_TITLE, title);
        context.startActivity(intent);
    }

    /**
     * 使用startActivityForResult(Intent, REQUEST_CODE_WEB_APP)启动界面
     */
    public static void startActivity(Activity activity, String url,
                                     String title) {
        Intent intent = new Intent(activity, Html5Activity.class);
        intent.putExtra(URL, url);
        intent.putExtra(KEY_TITLE, title);
        activity.startActivityForResult(intent, REQUEST_CODE_WEB_APP);
    }

    public static void startActivity(Activity activity, String url,
                                     long appId, String appName) {
        Intent intent = new Intent(activity, Html5Activity.class);
        intent.putExtra(URL, url);
        intent.putExtra(KEY_TITLE, appName);
        // The appid extra makes onCreate look up the app bar views.
        intent.putExtra(APPID, appId);
        activity.startActivityForResult(intent, REQUEST_CODE_WEB_APP);
    }

    /**
     * Same as the token variant but without a token, so the page is always fetched with a plain
     * GET.
     */
    public static void startActivity(Context context, String url,
                                     Boolean showTitle, String title) {
        Intent intent = new Intent(context, Html5Activity.class);
        intent.putExtra(URL, url);
        intent.putExtra(SHOWTITLE, showTitle);
        intent.putExtra(KEY_TITLE, title);
        context.startActivity(intent);
    }

    /**
     * No SHOWTITLE extra is set, so showtitle is false; with a non-empty title the token is then
     * not posted and the page loads with GET.
     */
    public static void startActivity(Context context, String url,
                                     String title, String token) {
        Intent intent = new Intent(context, Html5Activity.class);
        intent.putExtra(URL, url);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(TOKEN, token);
        context.startActivity(intent);
    }

    private ImageView common_title_left;
    /**
     * Starts as the Intent URL but is replaced by every link the web client intercepts, so
     * getToken sees the most recent one.
     */
    String url;

    /**
     * Order matters here: views are looked up before their listeners are set, and the chrome
     * client is built before it is attached to the WebView.
     */
    @JavascriptInterface
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.edu_webview_layout);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        ProgressDialogUtils.showProgressDialog("加载中", this);
        url = getIntent().getStringExtra(URL);
        showtitle = getIntent().getBooleanExtra(SHOWTITLE, false);
        token = getIntent().getStringExtra(TOKEN);
        // Falls back to 0 when the extra is absent; the Long is unboxed in the comparison below,
        // so the app bar views stay null in that case.
        appId = getIntent().getLongExtra(APPID, 0);
        common_title_left = (ImageView) findViewById(R.id.common_title_left);

        if (appId != 0) {
            appLeft = (LinearLayout) findViewById(R.id.app_left);
            appClose = (TextView) findViewById(R.id.app_close);
        }

        // With no title bar and a title supplied, the progress dialog is dismissed at once. In all
        // other cases it stays until onPageFinished; with no URL the check below closes it.
        if (!showtitle) {
            String title = getIntent().getStringExtra(KEY_TITLE);
            appName = title;
            if (!TextUtils.isEmpty(title)) {
                setTitle(title);
                ProgressDialogUtils.dismissProgressBar();
            } else {
                setTitle("家校圈");
            }
        } else {
            String title = getIntent().getStringExtra(KEY_TITLE);
            appName = title;
            if (!TextUtils.isEmpty(title)) {
                setTitle(title);
            }
        }
        String from = getIntent().getStringExtra("from");
        webView = ((WebView) findViewById(R.id.webView));
        videoview = (FrameLayout) findViewById(R.id.video_view);
        mLoadingFailedLy = (RelativeLayout) findViewById(R.id.ly_loading_faild);
        mLoadingFailedTip = (LinearLayout) findViewById(R.id.ly_loading_faild_tip);
        // getToken ends by hiding the WebView and showing the failure layout, and the next two
        // lines reverse that. The tap therefore leaves the WebView visible and the failure layout
        // hidden, without reloading anything here.
        mLoadingFailedTip.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                getToken();
                webView.setVisibility(View.VISIBLE);
                mLoadingFailedLy.setVisibility(View.GONE);
            }
        });

        chromeClient = new WebChromeClient() {
            // Holds the one full-screen view shown at a time, with its callback, until
            // onHideCustomView releases them.
            private View myView = null;
            private CustomViewCallback myCallback = null;

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {

                // When already in landscape the request is dropped and its callback is never
                // called.
                if (islandport) {
                    return;
                }
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                webView.setVisibility(View.GONE);
                // A second view arriving while one is shown is turned away by telling its own
                // callback it is hidden.
                if (myView != null) {
                    callback.onCustomViewHidden();
                    return;
                }

                videoview.addView(view);
                myView = view;
                myCallback = callback;
                videoview.setVisibility(View.VISIBLE);

            }

            @Override
            public void onHideCustomView() {
                // Also reached from onPause and the back key, so it must do nothing when no video
                // is showing.
                if (myView == null) {
                    return;
                }

                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                myView.setVisibility(View.GONE);
                videoview.removeView(myView);
                videoview.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                // The callback is told only after the view is removed, and myView is cleared so
                // the next show request is accepted.
                myCallback.onCustomViewHidden();
                myView = null;
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page title is used only when the title bar is shown and no title came with
                // the Intent.
                if (showtitle && TextUtils.isEmpty(appName)) {
                    setTitle(title);
                }
            }
        };

        WebSettings webSetting = webView.getSettings();

        // Built-in zoom controls are turned on only for the exact app name "名校资源".
        if (!TextUtils.isEmpty(appName) && appName.equals("名校资源")) {
            webSetting.setBuiltInZoomControls(true);
        } else {
            webSetting.setBuiltInZoomControls(false);
        }

        webSetting.setUseWideViewPort(true);

        webSetting.setDatabaseEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setDatabasePath(getDir("database", Context.MODE_PRIVATE)
                .getPath());
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setRenderPriority(WebSettings.RenderPriority.LOW);
        webSetting.setEnableSmoothTransition(true);
        // A cached copy is used whenever one exists, even if stale; the network is used only when
        // nothing is cached.
        webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSetting.setPluginState(WebSettings.PluginState.ON);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        // With no URL the progress dialog is closed and the failure view is shown instead of
        // loading anything.
        if (TextUtils.isEmpty(url)) {
            ProgressDialogUtils.dismissProgressBar();
            getToken();
        } else {
            // There are three load paths. With no app name, the page is a GET, or a POST when
            // there is a token. With an app name, a token and a title bar, it is a POST. Otherwise
            // it is a GET. For example, token "a b" is sent as the body "accesstoken=a+b", because
            // URLEncoder turns a space into "+".
            if (TextUtils.isEmpty(appName)) {
                if (TextUtils.isEmpty(token)) {
                    webView.loadUrl(url);
                } else {
                    try {
                        LogUtils.d(url + "?" + ("accesstoken="
                                + URLEncoder.encode(token, "UTF-8")).getBytes());
                        webView.postUrl(url, ("accesstoken="
                                + URLEncoder.encode(token, "UTF-8")).getBytes());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // 如果有token就post传过去
                if (!TextUtils.isEmpty(token) && showtitle) {
                    try {
                        webView.postUrl(url, ("accesstoken="
                                + URLEncoder.encode(token, "UTF-8")).getBytes());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Inside this branch appName is non-empty. So without a posted token, the page
                    // loads here as it is; when appId is 0 and there is no title bar the app name
                    // is set as the title first.
                    if (appId == 0) {
                        if (!showtitle) {
                            if (!TextUtils.isEmpty(appName)) {
                                setTitle(appName);
                                webView.loadUrl(url);
                            } else {
                                webView.loadUrl(url);
                            }
                        } else {
                            webView.loadUrl(url);
                        }
                    } else {
                        webView.loadUrl(url);
                    }
                }
            }
        }

        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(new CustomWebViewClient(this) {
            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                // The load is stopped, the view cleared, and the WebView steps back one history
                // entry if it has one; the failure layout is not shown from here.
                try {
                    webView.stopLoading();
                } catch (Exception e) {
                }
                try {
                    webView.clearView();
                } catch (Exception e) {
                }
                if (webView.canGoBack()) {
                    webView.goBack();
                }
            }

            @Override
            public void onReceivedSslError(WebView view,
                                           SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load.
                handler.cancel();
            }

            @Override
            public boolean customShouldOverrideUrlLoading(WebView view, String url) {
                shouldHtmlBackApp = "0";
                if (!url.equals(fristurl)) {
                    if (!henantongzhi_close) {
                        henantongzhi_close = true;
                        fristurl = url;
                    }
                }

                Uri miGameUri = Uri.parse(url);
                String scheme = miGameUri.getScheme();
                String host = miGameUri.getHost();

                // The url field is updated before the scheme check, so andedupayapi links are
                // recorded too.
                Html5Activity.this.url = url;
                if ("andedupayapi".equals(scheme)) {
                    if ("shouldHtmlBackApp".equals(host)) {
                        shouldHtmlBackApp = "" + miGameUri.getQueryParameter("value");
                    }

                    return false;
                }
                // The token is appended only when the link's host matches the start URL's host,
                // ignoring case. Other links, or any link when there is no token, load unchanged.
                // The method then reports the link as handled by returning true.
                if (TextUtils.isEmpty(token) || !Html5Activity.this.isStartHost(miGameUri)) {
                    webView.loadUrl(url);
                } else {
                    webView.loadUrl(miGameUri.buildUpon()
                            .appendQueryParameter("accesstoken", token).build().toString());
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Closes the progress dialog that onCreate opened, on every finished page.
                ProgressDialogUtils.dismissProgressBar();
                super.onPageFinished(view, url);
            }

        });

        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype, long contentLength) {

                // Downloads are handed to any app that can view the URL; if no app can, the
                // exception is printed and nothing else happens.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(
                        Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        if (appClose != null) {
            appClose.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    finish();
                }
            });
        }
        if (common_title_left != null) {
            common_title_left.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {

                    // The title's left button walks back through the WebView history first and
                    // closes the activity only when there is none.
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        finish();
                    }
                }
            });
        }
    }

    // Builds the request parameters, then shows the loading-failed view
    private void getToken() {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", "" + BaseApplication.getInstance().getCurrentAccount().getUserId());
        // The first matching branch picks productMark and channel. For url "1664" with appId 25
        // the result is productMark "1664_zxkc" and no channel; with an appId other than 24, 25 or
        // 28 neither is set. Any url matching none of the checks gets "1664_jxhd", channel "111"
        // and sets is_henan.
        if (url != null && url.endsWith("educloud/interface/study/index/11")) {
            params.put("productMark", "xdfmsyk");
            params.put("channel", "000002");
        } else if (url != null && url.endsWith("educloud/interface/study/index/12")) {
            params.put("productMark", "xdfkdjj");
            params.put("channel", "000002");
        } else if ("1664".equals(url)) {
            if (appId == 24) {
                params.put("productMark", "1664_gsw");
            } else if (appId == 25) {
                params.put("productMark", "1664_zxkc");
            } else if (appId == 28) {
                params.put("productMark", "1664_tbkt");
            }
        } else {
            params.put("productMark", "1664_jxhd");
            params.put("channel", "111");
            is_henan = true;
        }
        params.put("type", "2");
        params.put("role", "" + BaseApplication.getInstance().getCurrentAccount().getRole());
        loadingFailed();
    }

    private void loadingFailed() {
        webView.setVisibility(View.GONE);
        mLoadingFailedLy.setVisibility(View.VISIBLE);
    }

    private boolean isStartHost(Uri uri) {
        // Compares against the Intent's original URL, not the url field, because intercepted links
        // keep replacing that field.
        String startUrl = getIntent().getStringExtra(URL);
        if (TextUtils.isEmpty(startUrl) || uri == null) {
            return false;
        }
        String startHost = Uri.parse(startUrl).getHost();
        // Returns false when the start URL has no host.
        return startHost != null && startHost.equalsIgnoreCase(uri.getHost());
    }

    @Override
    protected void onResume() {
        webView.onResume();// 吧webview的onresume关联起来。

        // Dismisses an exit dialog left open from before the activity was paused.
        if (commonDialog != null) {
            commonDialog.dismiss();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        // In landscape any shown video is closed first, which also asks for portrait orientation.
        if (islandport) {
            if (chromeClient != null) {
                chromeClient.onHideCustomView();
            }
        }
        webView.onPause();// 吧webview的onpause关联起来。
        super.onPause();
        if (commonDialog != null) {
            if (commonDialog.isShowing()) {
                commonDialog.dismiss();
            }
        }
    }

    @Override
    public void finish() {
        ((ViewGroup) this.getWindow().getDecorView()).removeAllViews();
        super.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In landscape the back key only leaves the video. Otherwise it shows the exit dialog.
        // The back key is consumed in both cases; super.onKeyDown runs only for other keys.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (islandport) {
                if (chromeClient != null) {
                    chromeClient.onHideCustomView();
                }
            } else {
                showCommonDialog();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showCommonDialog() {
        // A fresh dialog is built on each back press and replaces the commonDialog reference used
        // by onResume and onPause.
        commonDialog = new CommonDialogwithBtn(this, "", "确认退出？", "取消", "确定",
                true, true, true);
        commonDialog.setOkListener(new OnSingleClickListener() {

            @Override
            public void doOnClick(View v) {
                if (commonDialog != null) {
                    commonDialog.dismiss();
                }
                // Goes through this class's finish, so the decor views are cleared as well.
                Html5Activity.this.finish();
            }
        });
        commonDialog.setCancelListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (commonDialog.isShowing()) {
                    commonDialog.dismiss();
                }
            }
        });
        commonDialog.show();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            islandport = true;
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            islandport = false;
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The teardown order is hide, load a blank page, stop, detach both clients, destroy,
            // then drop the reference. Detaching the clients stops callbacks into this activity
            // during destroy, and the null check guards against a second call.
            webView.setVisibility(View.GONE);// 先让webview隐藏
            webView.loadUrl("about:blank");
            webView.stopLoading();
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // Matches ADDNOTICE. The page is reloaded only for this request code and only with
            // RESULT_OK; the type read just before is not used afterwards.
            if (requestCode == 12003) {
                int type = data.getIntExtra("type", LOCALNET);
                webView.reload();

            }
        }
    }
}
