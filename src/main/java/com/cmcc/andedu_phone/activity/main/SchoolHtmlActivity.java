/*
 * Hosts a web page in the shared WebView screen and tracks a customer-service chat session beside
 * it. On creation it opens the "CustomerServiceUnread" preferences, flags an unread query and
 * posts a poll-start event, then loads the URL passed in the intent. The page's script reports
 * transfers and hang-ups through the g_customer bridge, which writes serialNo and servicType into
 * those same preferences, while URL interception resets serialNo when a chat page opens and hands
 * course links to another screen. On destroy it posts a poll-stop event and leaves the event bus.
 */
package com.cmcc.andedu_phone.activity.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.app.OpenAppHtml5Activity;
import com.cmcc.andedu_phone.activity.resource.ResourceHtml5NextActivity;
import com.cmcc.andedu_phone.base.CustomWebViewActivity;
import com.cmcc.andedu_phone.base.CustomWebViewClient;
import com.cmcc.andedu_phone.bean.a2_main.CustomerServicePollEvent;
import com.cmcc.andedu_phone.bean.a2_main.CustomerServiceRedPointEvent;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SchoolHtmlActivity extends CustomWebViewActivity {


    /**
     * Intent extra keys written by startActivity and read back in onCreate.
     */
    public static final String URL = "URL";
    public static final String KEY_TITLE = "title";
    private String url;
    private String appName;
    /**
     * Shared by the WebView client and the JavaScript bridge; assigned in beforeLoadPage, so that
     * call must come before either can fire.
     */
    private SharedPreferences mUnreadSp;

    public static void startActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, SchoolHtmlActivity.class);
        intent.putExtra(URL, url);
        intent.putExtra(KEY_TITLE, title);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the client and the bridge are set up, so mUnreadSp is already assigned when
        // their callbacks use it.
        beforeLoadPage();
        url = getIntent().getStringExtra(URL);
        appName = getIntent().getStringExtra(KEY_TITLE);
        setTitle(appName);
        common_title_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title-bar back button steps back through web history first; only when there
                // is no history does the screen close with RESULT_OK.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
        initWebViewClient();
        // Page scripts reach the bridge methods through the global name g_customer.
        webView.addJavascriptInterface(new CustomerServiceJsInterface(), "g_customer");
        initDialog(appName);
        // Confirming the dialog closes the screen with the same RESULT_OK as the back button.
        commonDialog.setOkListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                setResult(RESULT_OK);
                finish();
            }
        });
        webView.loadUrl(url);
    }

    private void initWebViewClient() {
        webView.setWebViewClient(new CustomWebViewClient(this) {
            @Override
            public boolean customShouldOverrideUrlLoading(WebView webView, String uri) {
                LogUtils.e("CSD:url=" + uri);
                // Opening a chat page stores its URL, resets serialNo to "-1" (the value
                // hangupCustomer also writes when no session is open) and posts a red-point event
                // carrying "0".
                if (uri.contains("/H5/ocsApp?")) {
                    mUnreadSp.edit().putString("currentSessionUrl", uri).apply();
                    //清除serialNo
                    LogUtils.e(SchoolHtmlActivity.this.TAG, "客服消息清除会话serialNo");
                    mUnreadSp.edit().putString("serialNo", "-1").apply();
                    EventBus.getDefault().post(new CustomerServiceRedPointEvent("0"));
                }
                // Share-button URLs return true with no other action; course URLs open in
                // ResourceHtml5NextActivity with this screen's title and also return true; every
                // other URL returns false.
                if (uri.contains("shouldShowAppShareBtn")) {
                    return true;
                } else if (uri.contains("eduselfapp/interface/study/course")) {
                    ResourceHtml5NextActivity.startActivity(SchoolHtmlActivity.this, uri, appName);
                    return true;
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load instead of continuing with it.
                handler.cancel();
            }
        });
    }

    @Override
    protected void againLoad() {
        super.againLoad();
        // A retry reloads the URL from the intent, not the page that is currently shown.
        webView.loadUrl(url);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the screen returns to the foreground, so the isRegistered check
        // keeps EventBus from rejecting a second registration.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        afterClosePage();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter eventCenter) {
        // Only event type 1 is handled: this screen finishes and OpenAppHtml5Activity opens. It
        // uses the production OAuth path when the configured server equals the fixed host, and
        // otherwise the test path on Consts.INTERDACE_SERVER.
        switch (eventCenter.getEventType()) {
            case 1:
                finish();
                if (Consts.getINTERFACE_SERVER().equals("https://edu.example")) {
                    OpenAppHtml5Activity.startActivity(this, Consts.CLIENTID_MXZY, getString(R.string.resource_mxzy), "https://edu.example" + Consts.MXZY_PATHURL_OAUTH_PRO, null, false);
                } else {
                    OpenAppHtml5Activity.startActivity(this, Consts.CLIENTID_MXZY, getString(R.string.resource_mxzy), Consts.INTERDACE_SERVER + Consts.MXZY_PATHURL_OAUTH_TEST, null, false);
                }
                break;
            default:
                break;
        }
    }

    public class CustomerServiceJsInterface {
        private final String TAG = getClass().getSimpleName();
        //保存客服未读消息的serial
        public static final String SP_NAME = "CustomerServiceUnread";

        /**
         * Called from page script when a chat is transferred. It stores serialNo and servicType,
         * saving a servicType of "0" as "2" and any other value unchanged.
         */
        @JavascriptInterface
        public void transferToCustomerSuccess(String serialNo, String servicType) {
            LogUtils.e(TAG, "调用transferToCustomerSuccess..." + " serialNo:" + serialNo + ", servicType:" + servicType);
            //进行持久化
            mUnreadSp.edit().putString("serialNo", serialNo)
                    .putString("servicType", servicType.equals("0") ? "2" : servicType)
                    .apply();
        }

        @JavascriptInterface
        public void hangupCustomer() {
            // The stored values are read only for the log line; both are then reset to "-1" to
            // mark that no session is open.
            String serialNo = mUnreadSp.getString("serialNo", "-1");
            String servicType = mUnreadSp.getString("servicType", "-1");
            LogUtils.e(TAG, "调用hangupCustomer..." + " 结束会话 serialNo:" + serialNo + ", servicType:" + servicType);
            mUnreadSp.edit()
                    .putString("serialNo", "-1")
                    .putString("servicType", "-1")
                    .apply();
        }

    }

    /**
     * 进入页面之前的一些准备。
     */
    private void beforeLoadPage() {
        mUnreadSp = getSharedPreferences(CustomerServiceJsInterface.SP_NAME, MODE_PRIVATE);
        // needQueryUnread is set to true again each time this page opens.
        mUnreadSp.edit().putBoolean("needQueryUnread", true).apply();
        EventBus.getDefault().post(new CustomerServicePollEvent(true)); //启动轮询
    }

    /**
     * 关闭页面之后的操作
     */
    private void afterClosePage() {
        // Passes two false flags, where the poll-start event in beforeLoadPage passes a single
        // true.
        EventBus.getDefault().post(new CustomerServicePollEvent(false, false)); //停止轮询
    }

}
