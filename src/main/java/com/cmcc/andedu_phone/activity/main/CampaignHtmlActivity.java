/*
 * Opens a campaign page in the system WebView after fetching an entry URL with an access token
 * through a micro-service request. onCreate installs a custom WebViewClient and reads the title,
 * platform and URL part from the extras. It then sends the user to login when no account is held,
 * or calls getUserToken. The client shows a progress dialog while each page loads and hands course
 * links to ResourceHtml5NextActivity. getUserToken posts user and platform fields and, when ret is
 * 0, loads the returned callback URL with the token appended; againLoad repeats the request.
 */
package com.cmcc.andedu_phone.activity.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.activity.resource.ResourceHtml5NextActivity;
import com.cmcc.andedu_phone.base.CustomWebViewActivity;
import com.cmcc.andedu_phone.base.CustomWebViewClient;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDMicroServiceRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 活动
 */
public class CampaignHtmlActivity extends CustomWebViewActivity {


    public static final String TITLE_KEY = "TITLE_KEY";
    public static final String PLATFORM = "PLATFORM";
    public static final String URLPART = "URLPART";

    /**
     * Packs the three values into a Bundle that onCreate reads back under the same keys.
     */
    public static void startActivity(Context context, String title, String platform, String urlPart) {
        Intent intent = new Intent(context, CampaignHtmlActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(TITLE_KEY, title);
        bundle.putString(PLATFORM, platform);
        bundle.putString(URLPART, urlPart);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private String title;
    private String platform;
    private String urlPart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setSupportSwipeBack(false);
        super.onCreate(savedInstanceState);
        if (null != webView) {
            // The client is installed before any URL is loaded, so even the first page gets the
            // dialog and link handling.
            initWebViewClient();
            Bundle bundle = getIntent().getExtras();
            if (null != bundle) {
                title = bundle.getString(TITLE_KEY);
                platform = bundle.getString(PLATFORM);
                urlPart = bundle.getString(URLPART);
                setTitle(title);
            } else {
                loadingFailed();
            }
            initDialog(title);
            if (BaseApplication.getInstance().getCurrentAccount() == null) {// 用户信息丢失时重新登录
                startActivity(new Intent(this, LoginNewActivity.class));
                finish();
            } else {
                // getUserToken reads the current account again for each field, so this null check
                // is what keeps those reads valid on the first load.
                getUserToken(platform, urlPart);
            }
        } else {
            finish();
        }
    }

    private void initWebViewClient() {
        webView.setWebViewClient(new CustomWebViewClient(this) {

            @Override
            public boolean customShouldOverrideUrlLoading(WebView view, String url) {
                // A URL with the course path is handed to ResourceHtml5NextActivity with this
                // page's title, and the method returns true. Every other URL returns false.
                if (url.contains("eduselfapp/interface/study/course")) {
                    ResourceHtml5NextActivity.startActivity(CampaignHtmlActivity.this, url, CampaignHtmlActivity.this.title);
                } else {
                    return false;
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // This pairs with onPageFinished, so the dialog covers each page load, not only
                // the first one.
                CustomProgressDialogUtils.showProgressDialog(CampaignHtmlActivity.this);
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
                // 证书校验失败时不加载页面
                handler.cancel();
            }
        });
    }


    /**
     * 获取用户的token
     *
     * @param platform
     * @param urlPart
     */
    private void getUserToken(String platform, final String urlPart) {
        CustomProgressDialogUtils.showProgressDialog(this);
        // The base address and public path form the URL. The service name and path are passed to
        // WDMicroServiceRequest as separate arguments.
        String getUtl = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
        Map<String, String> params = new HashMap<>();
        // Each field reads getCurrentAccount() again, so the account must be non-null whenever
        // this runs.
        params.put("id", "" + BaseApplication.getInstance().getCurrentAccount().getUserId());
        params.put("platformId", platform);
        params.put("role", BaseApplication.getInstance().getRole() + "");
        params.put("urlPart", urlPart);
        params.put("loginProvinceId", BaseApplication.getInstance().getCurrentAccount().getLoginProvinceId() + "");
        params.put("loginProvinceName", BaseApplication.getInstance().getCurrentAccount().getLoginProvinceName());

        WDMicroServiceRequest jsonObjRequest = new WDMicroServiceRequest(getUtl, Request.Method.POST, params, "user_url", "/user/advanceJump", new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (isFinishing()) {
                    return;
                }
                CustomProgressDialogUtils.dismissProgressDialog();

                int ret = response.optInt("ret");
                if (ret == 0) {
                    String callbackurl = response.optString("callbackurl");
                    String accesstoken = response.optString("accesstoken");
                    // The token is joined with '&', so callbackurl is expected to hold a query
                    // already. For example, callback "x?a=1" and token "T" give
                    // "x?a=1&accesstoken=T".
                    String targetUrl = callbackurl + "&accesstoken=" + accesstoken;
                    if (webView != null) {
                        webView.loadUrl(targetUrl);
                    }
                } else {
                    StatusUtils.handleStatus(response, CampaignHtmlActivity.this);
                    loadingFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                // Errors are also dropped once the activity is finishing. Otherwise StatusUtils
                // reports the Volley error before the failed state is shown.
                if (isFinishing()) {
                    return;
                }
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(e, CampaignHtmlActivity.this);
                loadingFailed();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(jsonObjRequest, TAG);

    }

    @Override
    protected void againLoad() {
        // Retry hook: after the base class handles the retry, this requests the token again with
        // the platform and URL part stored from the intent.
        super.againLoad();
        getUserToken(platform, urlPart);
    }
}
