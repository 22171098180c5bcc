/*
 * When its checks pass, this activity opens a web page in a WebView with a POST whose form body
 * carries the user, product, order type and an encoded token extension. onCreate reads the title,
 * address and token from the intent, checks productId and mOrderType, and maps the order type to a
 * request type. It then configures the WebView, builds postData from params and posts it. The
 * WebViewClient callbacks write two String flags, shouldHtmlBackApp and mBackToSkip, as pages
 * load. The title-bar back button reads those flags to choose between closing the activity and
 * stepping back in WebView history, while the hardware back key only does the history step.
 */
package com.cmcc.andedu_phone.activity.app;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.base.CustomWebViewClient;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.utils.AutoTest;
import com.cmcc.andedu_phone.utils.Des3;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.TimeUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import org.apache.http.util.EncodingUtils;

public class WebViewActivity extends BaseActivity {
    private static final String TAG = "WebViewActivity";

    /**
     * Intent extra keys read in onCreate: callers supply the page title, the address to post to,
     * and a token that must be non-empty.
     */
    public static final String KEY_TITLE = "title";
    public static final String KEY_URL = "url";
    public static final String KEY_TOKEN = "token";

    private String title;
    private String url;
    private String token;

    private WebView mWebView;
    private String productId;
    private String type;
    private int mOrderType;

    /**
     * Form fields for the POST body, filled in onCreate; postData collects their URL-encoded pairs
     * and must start empty, because onCreate appends to it.
     */
    HashMap<String, String> params;
    String postData = "";
    private long mOrderId;
    /**
     * Both flags are "1" or something else; the WebViewClient sets them as navigation happens and
     * the title-bar back button checks them.
     */
    private String shouldHtmlBackApp = "";
    private String mBackToSkip = "";

    private LinearLayout mLeftLy;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        AndroidWindow.assistActivity(findViewById(R.id.all_window));

        // Title-bar back: when either flag is "1" the activity reports RESULT_OK and finishes;
        // otherwise it steps back in WebView history when it can, and finishes with RESULT_OK when
        // there is nothing to go back to.
        findViewById(R.id.common_title_left).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {

                if ("1".equals(mBackToSkip)) {
                    setResult(RESULT_OK);
                    WebViewActivity.this.finish();
                }

                if ("1".equals(shouldHtmlBackApp)) {
                    setResult(RESULT_OK);
                    WebViewActivity.this.finish();
                }

                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    setResult(RESULT_OK);
                    WebViewActivity.this.finish();
                }
            }
        });

        // The close button finishes with RESULT_OK at once, ignoring WebView history.
        findViewById(R.id.app_close).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                WebViewActivity.this.setResult(RESULT_OK);
                WebViewActivity.this.finish();
            }
        });
        mLeftLy = (LinearLayout) findViewById(R.id.app_left);

        title = getIntent().getStringExtra(KEY_TITLE);
        url = getIntent().getStringExtra(KEY_URL);
        token = getIntent().getStringExtra(KEY_TOKEN);

        LogUtils.d("productId==="+productId+"^^^"+TextUtils.isEmpty(productId)+"^^^^"+(productId == null));
        // Without a productId, or with mOrderType equal to -1, the activity closes immediately and
        // nothing is loaded.
        if (TextUtils.isEmpty(productId) || mOrderType == -1) {
            finish();
            return;
        }

        // Maps mOrderType to the type form field: 0 gives "buy", 1 gives "rebuy", and any other
        // value, such as 2, gives "play".
        if (mOrderType == 0) {
            type ="buy";
        } else if (mOrderType == 1) {
            type ="rebuy";
        } else {
            type ="play";
        }
        // An empty or missing title falls back to a fixed default.
        if (TextUtils.isEmpty(title)) {
            title = "详情";
        }
        setTitle(title);


        // An address not starting with "http" shows a toast and stops here, so the WebView is
        // never set up or loaded; "https" addresses also pass this test.
        if(!url.startsWith("http")) {
            ToastUtils.showToast(this, "地址格式不对");
            return;
        }

        mWebView = (WebView) findViewById(R.id.webView);
        // In auto-test builds the WebView is first handed to AutoTest.
        if(Consts.isAutoTest){

            AutoTest.test(mWebView);
        }

        final WebSettings settings = mWebView.getSettings();
        // Set wide viewport
        settings.setUseWideViewPort(true);
        // Together with the wide viewport, this zooms pages out so they fit the screen width.
        settings.setLoadWithOverviewMode(true);

        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        } else {
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
        // Exposes this activity to page scripts under the global name "Android"; the bridge
        // depends on JavaScript being enabled just above.
        mWebView.addJavascriptInterface(this, "Android");
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setWebViewClient(new CustomWebViewClient(this) {
            @Override
            public boolean customShouldOverrideUrlLoading(WebView view, String url) {
                // Every intercepted navigation resets shouldHtmlBackApp to "0", so a "1" lasts
                // only until the page follows its next link.
                shouldHtmlBackApp ="0";
                LogUtils.d("shouldHtmlBackApp=== " + shouldHtmlBackApp);
                Uri parse = Uri.parse(url);
                String scheme = parse.getScheme();
                String host = parse.getHost();
                // Links with the andedupayapi scheme are signals from the page: host
                // shouldHtmlBackApp stores its value query parameter (a missing one becomes the
                // string "null"), and every such link returns false instead of being loaded here.
                // Other URLs are loaded into this same WebView and true is returned.
                if ("andedupayapi".equals(scheme)) {
                    if ("shouldHtmlBackApp".equals(host)) {
                        shouldHtmlBackApp = "" + parse.getQueryParameter("value");
                    }
                    return false;
                }
                mWebView.loadUrl(url);
                return true;
            }


            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LogUtils.d("返回会调用的url==  "+url);
                // mBackToSkip is reset at each page start and becomes "1" only when the loading
                // page's URL ends in "/playment/reNewdownew". That makes the title back button
                // close the activity on that page.
                mBackToSkip = "0";
                if (url.endsWith("/playment/reNewdownew")) {
                    mBackToSkip = "1";
                }

            }


        });

        // An empty token throws IllegalStateException, which aborts onCreate before anything is
        // posted.
        if (!TextUtils.isEmpty(token)) {

        } else {
            throw new IllegalStateException("need an accessToken, but now is null");
        }

        BaseApplication.getInstance().getRequestParamOrigin();
        // Builds "apiToken,time,random", for example "tok,<now>,42", which is passed to
        // Des3.encode to produce extend; an empty api token throws instead.
        StringBuilder sb = new StringBuilder();
        String apiToken = BaseApplication.getInstance().getXxtAccessToken();
        if(!TextUtils.isEmpty(apiToken)){
            sb.append(apiToken).append(",")
                    .append(TimeUtils.formatNow(null)).append(",")
                    .append(TimeUtils.randomInt());
        }else {
            throw new IllegalStateException("need an accessToken, but now is null");
        }

        // If encoding fails, the exception is only printed, extend stays empty, and the request
        // still goes ahead with an empty extend field.
        String extend = "";
        try {
            extend = Des3.encode(sb.toString());
            LogUtils.i("extend==" + extend);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(token)) {
            throw new IllegalStateException("need an accessToken, but now is null");
        }

        try {
            // Six fields are posted. extend is percent-encoded here and again in the loop below,
            // so its posted form is encoded twice. HashMap gives no fixed key order, so the order
            // of fields in the body may vary.
            params = new HashMap<>();
            params.put("user_id", BaseApplication.getInstance().getCurrentAccount().getUserId()+"");
            params.put("group_id", productId);
            params.put("type", type);
            params.put("origin", BaseApplication.getInstance().getRequestParamOrigin());
            params.put("extend", URLEncoder.encode(extend, "UTF-8"));
            params.put("source", "app");
            // Each pair is prefixed with "&" and the first "&" is stripped afterwards: user_id=7
            // and source=app give "&user_id=7&source=app", then "user_id=7&source=app".
            for (String key : params.keySet()) {
                try {
                    postData += "&" + URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(params.get(key), "UTF-8");
                } catch (UnsupportedEncodingException e1) {
                    e1.printStackTrace();
                }
            }
            postData = postData.substring(1);//去除第一个&
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Opens the page by POSTing the form body instead of a GET.
        mWebView.postUrl(url, EncodingUtils.getBytes(postData, "base64"));
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key steps back through WebView history and consumes the event. With no history
        // left, it sets RESULT_OK, finishes, and also lets the superclass handle the key.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            } else {
                setResult(RESULT_OK);
                WebViewActivity.this.finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
