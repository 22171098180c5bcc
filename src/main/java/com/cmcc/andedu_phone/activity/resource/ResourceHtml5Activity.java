/*
 * Opens an HTML5 page in a web view after fetching a user token for it. startActivity packs the
 * client id, title, OAuth URL, an optional follow-up URL and a new-screen flag into extras, and
 * onCreate reads them back, installs a custom client and posts the token request. On success the
 * token is appended to the OAuth URL and that page is loaded. The client then watches each
 * navigation: course pages open in ResourceHtml5NextActivity, a "?code=" redirect arms a one-time
 * jump to the follow-up URL, and with the flag set, later navigations open in
 * OauthWebViewActivity.
 */
package com.cmcc.andedu_phone.activity.resource;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.base.CustomWebViewActivity;
import com.cmcc.andedu_phone.base.CustomWebViewClient;
import com.cmcc.andedu_phone.base.OauthWebViewActivity;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDMicroServiceRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 描述：使用这个类访问html5页面
 */
public class ResourceHtml5Activity extends CustomWebViewActivity {

    /**
     * CLIENT_ID_KEY:表示clientId
     * TITLE_KEY:标题
     * OAUTH_URI_KEY:最先访问的oauth网址
     * JUMPTO_URL_KEY:在上个页面加载完后要跳转的网址，非必选
     * SHOULD_JUMP_TO_NEW_WEBVIEW_KEY:之后的跳转是否要跳转新界面（true/false），非必选
     */
    private static final String CLIENT_ID_KEY = "CLIENT_ID_KEY";
    private static final String TITLE_KEY = "TITLE_KEY";

    private static final String OAUTH_URI_KEY = "OAUTH_URI_KEY";
    private static final String JUMPTO_URL_KEY = "JUMPTO_URL_KEY";
    private static final String SHOULD_JUMP_TO_NEW_WEBVIEW_KEY = "SHOULD_JUMP_TO_NEW_WEBVIEW_KEY";

    private String clientId;
    private String title;
    private String oauthUrl;
    private String jumpToUrl;
    private boolean shouldJumpToNewWebView;

    /**
     * One-time switch: set when a URL containing "?code=" is seen and jumpToUrl is non-empty, then
     * used up by the next intercepted navigation, which loads jumpToUrl instead.
     */
    private boolean shouldJumpToUrl;

    /**
     * Everything travels in one Bundle; jumpToUrl may be null or empty, which turns the follow-up
     * jump off.
     */
    public static void startActivity(Context context, String clientId, String appName, String oauthUrl, String jumpToUrl, boolean shouldJumpToNewWebView) {
        Intent intent = new Intent(context, ResourceHtml5Activity.class);
        Bundle bundle = new Bundle();
        bundle.putString(CLIENT_ID_KEY, clientId);
        bundle.putString(TITLE_KEY, appName);
        bundle.putString(OAUTH_URI_KEY, oauthUrl);
        bundle.putString(JUMPTO_URL_KEY, jumpToUrl);
        bundle.putBoolean(SHOULD_JUMP_TO_NEW_WEBVIEW_KEY, shouldJumpToNewWebView);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setSupportSwipeBack(false);
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is requested or loaded, and only the failure layout is shown.
        if (bundle != null) {
            title = bundle.getString(TITLE_KEY);
            clientId = bundle.getString(CLIENT_ID_KEY);
            oauthUrl = bundle.getString(OAUTH_URI_KEY);
            jumpToUrl = bundle.getString(JUMPTO_URL_KEY);
            shouldJumpToNewWebView = bundle.getBoolean(SHOULD_JUMP_TO_NEW_WEBVIEW_KEY);

            setTitle(title);
            // The client is installed before the token request so the OAuth page and its redirects
            // already pass through it.
            initWebViewClient();
            initDialog(title);
            getUserToken(clientId, oauthUrl);
        } else {
            rl_loading_faild.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 自定义WebViewClient
     */
    private void initWebViewClient() {
        final CustomWebViewClient customWebViewClient = new CustomWebViewClient(this) {
            @Override
            public boolean customShouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.i("CSD:shouldOverrideUrlLoading:url=" + url);
                // Course pages are checked first, so they always open in the second screen and
                // neither jump rule below applies to them.
                if(url.contains("eduselfapp/interface/study/course")){
                    ResourceHtml5NextActivity.startActivity(ResourceHtml5Activity.this, url, title);
                    return true;
                }
                // The flag is cleared before loading so the follow-up URL replaces only one
                // navigation.
                if (shouldJumpToUrl) {
                    shouldJumpToUrl = false;
                    view.loadUrl(jumpToUrl);
                    return true;
                }

                if (shouldJumpToNewWebView) {
                    // An index of -1 means the history list is empty, so navigations that start
                    // before any entry is recorded stay in this view and only later ones open a
                    // new screen.
                    if (view.copyBackForwardList().getCurrentIndex() != -1) {
                        // The next screen gets the clicked URL under OAUTH_URI_KEY, plus the same
                        // title and flag but no client id, set straight on the intent.
                        Intent intent = new Intent(ResourceHtml5Activity.this, OauthWebViewActivity.class);
                        intent.putExtra(ResourceHtml5Activity.TITLE_KEY, title);
                        intent.putExtra(ResourceHtml5Activity.OAUTH_URI_KEY, url);
                        intent.putExtra(ResourceHtml5Activity.SHOULD_JUMP_TO_NEW_WEBVIEW_KEY, shouldJumpToNewWebView);
                        ResourceHtml5Activity.this.startActivity(intent);
                        return true;
                    }
                }

                // Example: with jumpToUrl set, a redirect to ".../cb?code=abc" returns false and
                // loads normally, and the next navigation after it is swapped for jumpToUrl.
                if (!TextUtils.isEmpty(jumpToUrl)) {
                    if (url.contains("?code=")) {
                        shouldJumpToUrl = true;
                    }
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                CustomProgressDialogUtils.showProgressDialog(ResourceHtml5Activity.this);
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
                // Any SSL error cancels the load instead of going on.
                handler.cancel();
            }
        };
        webView.setWebViewClient(customWebViewClient);
    }

    @Override
    protected void againLoad() {
        super.againLoad();
        // A retry asks for a fresh token rather than reloading the last URL.
        getUserToken(clientId, oauthUrl);
    }

    /**
     * post请求，获得userToken
     */
    private void getUserToken(String clientId, final String oauthUri) {
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
        final Map<String, String> params = new HashMap<>();
        // User id and role come from the current account; "" + clientId turns a null id into the
        // text "null".
        params.put("id", "" + BaseApplication.getInstance().getCurrentAccount().getUserId());
        params.put("platformId", "1");
        params.put("role", "" + BaseApplication.getInstance().getRole());
        params.put("clientId", "" + clientId);

        // The dialog is dismissed in the error listener, and in the success listener unless the
        // activity is already finishing.
        CustomProgressDialogUtils.showProgressDialog(this);

        WDMicroServiceRequest request = new WDMicroServiceRequest(url, Request.Method.POST, params, "user_url", "/user/getToken", new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                if (isFinishing()) {
                    return;
                }
                CustomProgressDialogUtils.dismissProgressDialog();
                // A result of 0 marks success; any other value goes to the shared status handling
                // and the failure view.
                if (jsonObject.optInt("result") == 0) {
                    JSONObject bodyObject = jsonObject.optJSONObject("body");
                    String token = bodyObject.optString("token");
                    if (!TextUtils.isEmpty(token)) {
                        String url = oauthUri + "&token=" + token;
                        if (webView != null) {
                            webView.loadUrl(url);
                        }
                    } else {
                        // A success reply with an empty token is treated the same as a failed
                        // status.
                        StatusUtils.handleStatus(jsonObject, ResourceHtml5Activity.this);
                        loadingFailed();
                    }
                } else {
                    StatusUtils.handleStatus(jsonObject, ResourceHtml5Activity.this);
                    loadingFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(volleyError, ResourceHtml5Activity.this);
                loadingFailed();
            }
        });

        // The request is queued under this activity's TAG.
        BaseApplication.getInstance().addToRequestQueue(request, TAG);

    }
}
