/*
 * Shows a payment page in a WebView by POSTing a form body (a fixed channel id plus the ciphertext
 * passed in the launching intent) to the payment URL, then watches each navigation for success or
 * failure markers in the URL. A success marker posts event code 184, sets RESULT_OK and finishes;
 * a failure marker sets isFail and finishes. The back key and the title button walk the WebView
 * history first. When there is no history, the back key asks for confirmation, the title button
 * exits at once, and the left button always asks. The failure panel's tip re-posts the same body.
 */
package com.cmcc.andedu_phone.activity.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.resource.EmptyEvent;
import com.cmcc.andedu_phone.base.BaseWebViewActivity;
import com.cmcc.andedu_phone.base.CustomWebViewClient;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.dialog.CSDDialogwithBtn;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付
 */
public class PaymentHtml5Activity extends BaseWebViewActivity {

    private LinearLayout app_left; // 左侧返回

    private Intent intent;
    private HashMap<String, String> params;

    public static final String GROUPBILLINGID = "GroupBillingId";
    public static final String ORDERID = "orderId";
    private String groupBillingId = "";
    private String orderId = ""; // 订单id
    private String url; // 请求路径
    private String postData = "";
    /**
     * Set only when a navigation URL carries a failure marker; afterwards the title button and the
     * back key close the page directly, with no result and no EmptyEvent.
     */
    private boolean isFail = false;
    private CSDDialogwithBtn commonDialog; // 提示弹窗
    private LinearLayout ll_loading_faild_tip;
    private RelativeLayout rl_loading_faild; // 加载失败
    /**
     * Read from the extra named "ciphertext" (the same text as CIPHERTEXT); when it is null or
     * empty, onCreate loads no page at all.
     */
    private String ciphertext="";

    public static final String CIPHERTEXT = "ciphertext";

    /**
     * Assigned in onCreate before the first loadPay, and reused by againLoad when posting again.
     */
    private String payUrl = ""; //加载支付链接


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setSupportSwipeBack(false); // 禁止滑动返回
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basewebview);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));

        // Both methods look up views with findViewById, so they must run after setContentView has
        // inflated the layout.
        initViews();
        initWebViewClient();

        setTitle("订单详情");
        intent = getIntent();
        ciphertext =intent.getStringExtra("ciphertext");
        groupBillingId = intent.getStringExtra(GROUPBILLINGID);
        LogUtils.d(GROUPBILLINGID + groupBillingId);
        // orderId keeps its empty default unless the intent carries this extra.
        if (intent.getExtras().containsKey(ORDERID)) {
            this.orderId = intent.getStringExtra(ORDERID);
        }

        LogUtils.e("TAG--", "ciphertext--" + ciphertext);
       payUrl = Consts.PAYAPP_URL;
        // Without a ciphertext the WebView is left blank; nothing else triggers a load here.
        if (!TextUtils.isEmpty(ciphertext)){
            loadPay();
        }
    }

    private void initViews() {
        rl_loading_faild = (RelativeLayout) findViewById(R.id.rl_loading_faild);
        ll_loading_faild_tip = (LinearLayout) findViewById(R.id.ll_loading_faild_tip);

        // 左侧返回按钮
        app_left = (LinearLayout) findViewById(R.id.app_left);
        app_left.setVisibility(View.VISIBLE);
        // Unlike the back key and the title button, this button never walks WebView history; it
        // always asks before leaving.
        app_left.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showCommonDialog();
            }
        });
        // 标题返回
        common_title_left.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // After a failure, the page closes without setting a result; otherwise history is
                // walked back and, once empty, the page exits with RESULT_OK and no confirmation.
                if (isFail) {
                    // 支付失败，关闭当前页面
                    finish();
                } else {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        EventBus.getDefault().post(new EmptyEvent());
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                }
            }
        });

        // 加载失败重新加载
        ll_loading_faild_tip.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                againLoad();
            }
        });
    }

    private void initWebViewClient() {
        webView.setWebViewClient(new CustomWebViewClient(this) {
            @Override
            public boolean customShouldOverrideUrlLoading(WebView webView, String url) {
                // Matching uses contains(), so a marker anywhere in the URL counts, query string
                // included, and a URL holding both markers is treated as a failure because that
                // check runs first.
                if (url.contains("android_pay_fail") || url.contains("h5ShowFailPage")){
                    isFail = true;
                    // 支付失败，关闭当前页面
                    finish();
                    return false;
                } else if (url.contains("android_pay_success")) {
                    // 支付成功后关闭当前页面
                    EventBus.getDefault().post(EventCenter.call(184));
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Runs once per page start, including each redirect, and pairs with the dismiss in
                // onPageFinished.
                CustomProgressDialogUtils.showProgressDialog(PaymentHtml5Activity.this);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                CustomProgressDialogUtils.dismissProgressDialog();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时不继续加载
                handler.cancel();
            }
        });
    }

    private void load() {

        params = new HashMap<String, String>();
        params.put("userId", BaseApplication.getInstance().getCurrentAccount().getUserId() + "");
        params.put("platformId", "1");
        params.put("terminalType", "2");
        params.put("groupBillingIds", groupBillingId + "");
        params.put("orderId", orderId);
        params.put("returnUrl", "android_pay_success"); // 支付返回成功
        params.put("failUrl", "android_pay_fail");// 支付返回失败

        Set<String> keys = params.keySet();
        for (String key : keys) {
            try {
                postData += "&" + URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(params.get(key), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        postData = postData.substring(1);
        webView.loadUrl(url + "?" + postData);
    }


    // 加载支付页面
    private void loadPay() {
        // Builds "key=value&" for each entry, URL-encoding only the values; HashMap order decides
        // the sequence, e.g. "channelId=1&ciphertext=a%2Bb" for a ciphertext of "a+b".
        StringBuffer bodyContent = new StringBuffer();
        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("channelId", "1");
        paramsMap.put("ciphertext",ciphertext);
        for(Map.Entry<String, String> entry : paramsMap.entrySet()) {
            try {
                // If encoding throws, this pair is dropped, but the "&" below is still appended.
                bodyContent.append(entry.getKey() + "=" + URLEncoder.encode(entry.getValue(), "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            bodyContent.append("&");
        }

        String param = bodyContent.toString();
        // The map always has two entries, so the string is never empty; this strips the single
        // trailing "&". The local name hides the postData field.
        String postData = param.substring(0, param.length() - 1);
        LogUtils.e("TAG--", "postData：" + postData);
        // The body is ASCII once the values are URL-encoded, so the default charset used by
        // getBytes does not change it.
        webView.postUrl(payUrl, postData.getBytes());
    }

    private void showCommonDialog() {
        // Each call builds a fresh dialog and stores it in the field, which onResume, onPause and
        // onKeyDown then check.
        commonDialog = new CSDDialogwithBtn(this, null, "确认退出订单详情?", "取消",
                "确定", true, true, true, false);
        commonDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commonDialog != null) {
                    commonDialog.dismiss();
                }
            }
        });
        // Confirming exits the same way as the title button does when there is no history:
        // EmptyEvent, RESULT_OK, finish.
        commonDialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commonDialog != null) {
                    commonDialog.dismiss();
                }
                EventBus.getDefault().post(new EmptyEvent());
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
        commonDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The prompt is closed whenever the screen resumes or pauses, so it never survives the
        // user leaving the page.
        if (commonDialog != null && commonDialog.isShowing()) {
            commonDialog.dismiss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (commonDialog != null && commonDialog.isShowing()) {
            commonDialog.dismiss();
        }
    }

    /**
     * Swaps the WebView for the failure panel; againLoad undoes exactly this swap.
     */
    private void loadingFailed() {
        if (webView != null) {
            webView.setVisibility(View.GONE);
        }
        rl_loading_faild.setVisibility(View.VISIBLE);
    }

    /**
     * Restores the WebView, then posts the same body again, since ciphertext and payUrl are
     * unchanged.
     */
    private void againLoad() {
        if (webView != null) {
            webView.setVisibility(View.VISIBLE);
        }
        rl_loading_faild.setVisibility(View.GONE);
        loadPay();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // An open prompt takes precedence over any key, not just Back: the key only closes the
        // prompt and is consumed.
        if (commonDialog != null && commonDialog.isShowing()) {
            commonDialog.dismiss();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            // In landscape, Back only collapses the full-screen custom view; the key is consumed
            // even when chromeClient is null.
            if (islandport) { // 横屏
                if (null != chromeClient) {
                    chromeClient.onHideCustomView();
                }
                return true;
            } else { // 支付失败
                if (isFail) {
                    finish();
                    return true;
                } else {
                    // 返回上页，无上页时提示是否要退出支付
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        showCommonDialog();
                    }
                    return true;
                }
            }
        }
        // Only keys other than Back reach the base handler.
        return super.onKeyDown(keyCode, event);
    }
}
