/*
 * Hosts a web app inside a WebView. startActivity first builds an OAuth authorize URL that carries
 * the client id, the URL-encoded redirect URL and an encoded token. onCreate checks that URL, sets
 * up the WebView, registers three JavaScript bridges and installs the chrome, page and download
 * handlers, then loads it. When the first page finishes, its text goes back through the local_obj
 * bridge to showSource, which shows a dialog if the JSON holds an unauthorized or invalid_grant
 * error. The islandport flag, set by onConfigurationChanged, decides whether back and pause leave
 * full-screen video, and file-chooser callbacks wait in fields until onActivityResult answers
 * them.
 */
package com.cmcc.andedu_phone.activity.html;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.base.CustomWebViewClient;
import com.cmcc.andedu_phone.utils.Des3;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.ProgressDialogUtils;
import com.cmcc.andedu_phone.utils.TimeUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.CommonDialogwithBtn;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class HtmlAppActivity extends BaseActivity {
    /**
     * 待加载h5的url
     */
    private static final String KEY_URL = "key_url";
    private static final String KEY_TITLE = "title";
    private static final String TAG = HtmlAppActivity.class.getSimpleName();
    /**
     * Stays true until the first page finishes or showSource receives non-empty text. While it is
     * true, onPageStarted shows the loading dialog and onPageFinished injects the source-reading
     * script instead of dismissing the dialog.
     */
    Boolean firstLoad = true;
    private String appName;
    private WebView mWebView;
    private WebChromeClient chromeClient;
    private CommonDialogwithBtn commonDialog;

    private LinearLayout title_left;

    private ImageView common_title_left;
    /**
     * Single-Uri callback stored by the openFileChooser overloads; onActivityResult answers it
     * once and then clears it.
     */
    ValueCallback<Uri> mUploadMessage;
    /**
     * Multi-Uri callback stored by onShowFileChooser; it receives a one-element array, or null
     * when the picker is cancelled.
     */
    ValueCallback<Uri[]> mFilePathCallback;
    private CommonDialogwithBtn dialog;

    FrameLayout videoview;
    /**
     * Tracks the last landscape or portrait configuration reported to onConfigurationChanged; any
     * other orientation value leaves it unchanged.
     */
    private boolean islandport = false;
    /**
     * Request code for the picker whose result feeds mFilePathCallback and mUploadMessage;
     * KITKAT_RESULTCODE below is used only by the bridge's openFile.
     */
    private final static int FILECHOOSER_RESULTCODE = 1;
    private final static int KITKAT_RESULTCODE = 2;
    /**
     * 应用Html返回APP标志，由页面跳转链接中的value参数给出，默认为"0"
     */
    private String shouldHtmlBackApp="";

    /**
     * Does not open url directly: url becomes the redirect_uri of the authorize request. extend
     * carries the access token, the current time and a random int, joined by commas and passed
     * through Des3.encode. If encoding throws, extend is sent empty.
     */
    public static void startActivity(Context context, String url, String clientId, String appName) {
        Intent it = new Intent(context, HtmlAppActivity.class);
        it.putExtra(KEY_TITLE, appName);
        String token;
        try {
            token = Des3.encode(BaseApplication.getInstance().getXxtAccessToken() + "," + TimeUtils.formatNow(null) + "," + TimeUtils.randomInt());
        } catch (Exception e) {
            e.printStackTrace();
            token = "";
        }
        it.putExtra(KEY_URL, "http://portal.example:9002/educloudapi/oauth/authorize?client_id=" + clientId
                + "&redirect_uri=" + URLEncoder.encode(url)
                + "&response_type=code"
                + "&extend=" + URLEncoder.encode(token));
        context.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        setContentView(R.layout.edu_webview_layout);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        appName = getIntent().getStringExtra(KEY_TITLE);
        String targetUrl = getIntent().getStringExtra(KEY_URL);
        // Falls back to a default title when the extra is missing or empty, so appName is never
        // null after this line.
        appName = TextUtils.isEmpty(appName) ? "应用详情" : appName;
        setTitle(appName);
        title_left = (LinearLayout) super.findViewById(R.id.app_left);
        common_title_left = (ImageView) super.findViewById(R.id.common_title_left);
        // The on-screen back arrow steps back through WebView history and finishes only when no
        // history is left; unlike the hardware back key, it shows no exit dialog.
        if (common_title_left != null) {
            common_title_left.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    if (mWebView.canGoBack()) {
                        mWebView.goBack();
                    }else {
                        finish();
                    }
                }
            });
        }
        // Rejects a missing URL, or one that does not start with "http", before any WebView setup;
        // returning here leaves mWebView null.
        if (targetUrl == null || !targetUrl.startsWith("http")) {
            Toast.makeText(this, "地址格式错误", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        videoview = (FrameLayout) findViewById(R.id.video_view);
        mWebView = ((WebView) findViewById(R.id.webView));
        // 查询参数中带有登录凭据，不写入日志
        int queryStart = targetUrl.indexOf('?');
        LogUtils.w("H5url: " + (queryStart < 0 ? targetUrl : targetUrl.substring(0, queryStart)));
        WebSettings ws = mWebView.getSettings();
        //webview的布局缩放问题设置
        if(!TextUtils.isEmpty(appName) && appName.equals("名校资源")){
            ws.setBuiltInZoomControls(true);
        }else{
            ws.setBuiltInZoomControls(false);
        }
        // A wide viewport with overview mode lays pages out at their declared width and then
        // scales them down to fit the screen.
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);

        ws.setJavaScriptEnabled(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setDomStorageEnabled(true);
        ws.setDatabaseEnabled(true);
        ws.setDatabasePath(getDir("database", MODE_PRIVATE).getPath());

        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setAllowContentAccess(true);
        // Three bridges are registered: the activity itself as "Android", and two separate
        // JavaScriptinterface instances as "android" and "local_obj". onPageFinished reaches
        // showSource through local_obj.
        mWebView.addJavascriptInterface(this, "Android");
        mWebView.addJavascriptInterface(new JavaScriptinterface(), "android");
        mWebView.addJavascriptInterface(new JavaScriptinterface(), "local_obj");
        // myView and myCallback hold the single full-screen view currently placed in videoview;
        // myView being null means no video is in full screen.
        chromeClient = new WebChromeClient() {
            private View myView = null;
            private CustomViewCallback myCallback = null;

            // 播放网络视频时全屏会被调用的方法
            public void onShowCustomView(View view, CustomViewCallback callback) {
                /** 设置横屏 */
                setRequestedOrientation(0);
                // When the configuration already reports landscape, the method returns here, so
                // the view is neither shown nor tracked and the WebView stays visible.
                if (islandport) {
                    return;
                }
                mWebView.setVisibility(View.GONE);
                // 如果已有全屏视图，立即结束本次请求
                if (myView != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                // The full-screen view takes the place of the hidden WebView inside videoview. Its
                // callback is kept so that onHideCustomView can tell the page it has left full
                // screen.
                videoview.addView(view);
                myView = view;
                myCallback = callback;
                videoview.setVisibility(View.VISIBLE);
            }

            // 视频播放退出全屏会被调用的
            @Override
            public void onHideCustomView() {
                if (myView == null)// 不是全屏播放状态
                    return;
                /** 设置竖屏 */
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                myView.setVisibility(View.GONE);
                videoview.removeView(myView);
                videoview.setVisibility(View.GONE);
                mWebView.setVisibility(View.VISIBLE);
                // The saved callback runs after the view is removed and the WebView is visible
                // again. myView is cleared last, so a second call stops at the null guard.
                myCallback.onCustomViewHidden();
                myView = null;
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("*/*");
                HtmlAppActivity.this.startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("*/*");
                HtmlAppActivity.this.startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("*/*");

                HtmlAppActivity.this.startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // 同一个文件选择器，结果在 onActivityResult 里交给 mFilePathCallback
                mFilePathCallback = filePathCallback;
                // Passing null also clears mUploadMessage, so onActivityResult answers only
                // mFilePathCallback for this request. Returning true tells the WebView that the
                // callback will be answered later.
                openFileChooser(null);
                return true;
            }
        };

        mWebView.setWebChromeClient(chromeClient);
        mWebView.setWebViewClient(new CustomWebViewClient(this) {
            @Override
            public boolean customShouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.d("!!url=" + url);
                //非调转应用默认值
                shouldHtmlBackApp = "0";
                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();
                String host = uri.getHost();
                if ("andedupayapi".equals(scheme)) {
                    if ("shouldHtmlBackApp".equals(host)) {
                        shouldHtmlBackApp = "" + uri.getQueryParameter("value");
                    }
                } else {
                    view.loadUrl(url);
                    return true;
                }
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // On the first finish, the page text is sent to showSource so that a JSON error
                // body from the authorize step can be detected, and the loading dialog stays up.
                // Later finishes dismiss the dialog unless the activity is finishing.
                if (firstLoad) {
                    firstLoad = false;
                    view.loadUrl("javascript:window.local_obj.showSource(document.documentElement.textContent);");
                } else if (!HtmlAppActivity.this.isFinishing()) {
                    ProgressDialogUtils.dismissProgressBar();
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The loading dialog appears only while firstLoad is true and no dialog is already
                // showing, so pages after the first load without it.
                if(firstLoad){
                    if(!ProgressDialogUtils.isShow()){
                        ProgressDialogUtils.showProgressDialog("加载中",HtmlAppActivity.this);
                    }
                }

            }
        });
        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                //交给系统处理下载链接
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        mWebView.loadUrl(targetUrl);
    }

     /**
      * Bridge methods run on a WebView background thread rather than the UI thread, which is why
      * showSource posts its dialogs with runOnUiThread.
      */
     class JavaScriptinterface {

        @JavascriptInterface
        public void playVideo(String urlString){
            LogUtils.w("urlString---urlString: "+urlString);
        }

        @JavascriptInterface
        public void showSource(String html) {
            if (!TextUtils.isEmpty(html)) {
                firstLoad = false;
                try {
                    JSONObject obj = new JSONObject(html);
                    if (obj.getString("error").equals("unauthorized")) {
                        runOnUiThread(() -> showLoginoutDialog(1));
                    } else if (obj.getString("error").equals("invalid_grant")) {
                        runOnUiThread(() -> showLoginoutDialog(0));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @JavascriptInterface
        public void openFile(){
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            HtmlAppActivity.this.startActivityForResult(Intent.createChooser(i, "File Chooser"), KITKAT_RESULTCODE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (islandport) {
                if (chromeClient != null) chromeClient.onHideCustomView();
            } else {
                if (isFinishing()) {
                    return super.onKeyDown(keyCode, event);
                }
                showCommonDialog();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showCommonDialog() {
        // A new dialog is built on each back press and stored in commonDialog, so that onResume,
        // onPause and dismissCommonDialog can close it.
        commonDialog = new CommonDialogwithBtn(HtmlAppActivity.this, "", "确认退出" + appName + "？", "取消", "确定", true, true, true);
        commonDialog.setOkListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                if (commonDialog != null)
                    commonDialog.dismiss();
                finish();
            }
        });
        commonDialog.setCancelListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                dismissCommonDialog();
            }
        });
        commonDialog.show();
    }

    private void showLoginoutDialog(int i) {
        // Mode 0 shows the address error and any other value shows the expired-login message. In
        // both cases the single OK button finishes the activity; on the mode 0 path the dialog is
        // dismissed first.
        String viewTannic = "";
        if (i == 0) {
            viewTannic = "地址解析错误,请联系管理员";
        } else {
            viewTannic = "您的登录信息已失效,请重新登录";
        }
        dialog = new CommonDialogwithBtn(HtmlAppActivity.this, "", viewTannic, null, "确定", false, true, false);
        if (i == 0) {
            dialog.setOkListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View view) {
                    dialog.dismiss();
                    finish();
                }
            });
        } else {
            dialog.setOkListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View view) {
                    finish();
                }
            });
        }
        dialog.show();
    }

    @Override
    protected void onResume() {
        mWebView.onResume();
        // Any exit-confirmation dialog left over from before the pause is closed when the activity
        // resumes.
        if (commonDialog != null)
            commonDialog.dismiss();

        super.onResume();
    }

    @Override
    protected void onPause() {
        // In landscape, full-screen video is left first; the page is then reloaded before the
        // WebView and the activity are paused.
        if (islandport) {
            if (chromeClient != null) chromeClient.onHideCustomView();
        }
        mWebView.reload();
        mWebView.onPause();
        super.onPause();
        if (commonDialog != null)
            if (commonDialog.isShowing())
                commonDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where onCreate returned early on a bad URL, before
        // mWebView was assigned.
        if (mWebView != null) {
            mWebView.setVisibility(View.GONE);
            mWebView.stopLoading();
            mWebView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        super.finish();
    }

    private void dismissCommonDialog() {
        // Called only from the cancel listener in showCommonDialog, after commonDialog has been
        // assigned, so it is not null here.
        if (commonDialog.isShowing())
            commonDialog.dismiss();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Square or undefined orientations match neither branch and keep the previous islandport
        // value.
        if (newConfig.orientation == newConfig.ORIENTATION_LANDSCAPE) { //横屏
            islandport = true;
        } else if (newConfig.orientation == newConfig.ORIENTATION_PORTRAIT) { //竖屏
            islandport = false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent intent) {
        LogUtils.d("(" + requestCode + ") - (" + resultCode + ") - (" + intent + ") - " + mUploadMessage);
        // A null intent returns early except for FILECHOOSER_RESULTCODE. There a cancelled picker
        // (null intent or a result other than RESULT_OK) must still be answered with null, or the
        // WebView will not open another chooser.
        if (null == intent && requestCode != FILECHOOSER_RESULTCODE) {
            return;
        }


        if (requestCode == FILECHOOSER_RESULTCODE) {
            LogUtils.d("Old android");
            // Example: a picked file gives content Uri u, so mFilePathCallback receives [u] and
            // mUploadMessage receives u; a cancel gives null to both. Each callback is cleared
            // after use, so it is answered only once.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            if (null != mFilePathCallback)
                mFilePathCallback.onReceiveValue(result == null ? null : new Uri[]{result});
            mFilePathCallback = null;
            if (null == mUploadMessage)
                return;
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        } else if (requestCode == KITKAT_RESULTCODE) {
            LogUtils.d("Kitkat android");
            Uri mCapturedImageURI = intent.getData();
            int takeFlags = intent.getFlags();
        }


    }
}
