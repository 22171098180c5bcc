/*
 * Shows a web page in a WebView after an OAuth-style login step. onCreate reads the title and URLs
 * from the intent, installs a WebView client and then calls getUserToken, which either loads the
 * oauth URL directly or first fetches a token and appends it. The client sends course pages and
 * "genseetb" links elsewhere. Once a URL containing "?code=" has been seen, it replaces the next
 * navigation with jumpToUrl. againLoad repeats the same load path.
 */
package com.cmcc.andedu_phone.activity.a2_mine;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.activity.resource.ResourceHtml5NextActivity;
import com.cmcc.andedu_phone.base.CustomWebViewActivity;
import com.cmcc.andedu_phone.base.CustomWebViewClient;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDMicroServiceRequest;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 通用webview, 根据传递的oauth url地址登录后，跳转到jumpToUrl地址。
 * 若jumpToUrl为空，则不跳转。
 */
public class NoOauthWebViewActivity extends CustomWebViewActivity {

    /**
     * Intent extra names that callers must use when starting this activity.
     */
    public interface Keys {
        String TITLE_KEY = "TITLE_KEY";// webview title
        String OAUTH_URI_KEY = "OAUTH_URI_KEY";// oauth url
        String JUMPTO_URL_KEY = "JUMPTO_URL_KEY";// needJumpto url
        String CLIENT_ID_KEY = "CLIENT_ID_KEY";// oauth client_id
        // 是否新打开一个webivew, 这个在跳转其它地址的时候有用
        String SHOULD_JUMP_TO_NEW_WEBVIEW_KEY = "SHOULD_JUMP_TO_NEW_WEBVIEW_KEY";
    }

    private String oauthUrl;
    private String jumpToUrl;
    private String title;
    private String clientId;
    private boolean shouldJumpToNewWebView;
    /**
     * Set when a URL with "?code=" is seen and jumpToUrl is non-empty, then cleared on the next
     * navigation, which is redirected to jumpToUrl.
     */
    private boolean shouldJumpToUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setSupportSwipeBack(false);
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        title = intent.getStringExtra(Keys.TITLE_KEY);
        oauthUrl = intent.getStringExtra(Keys.OAUTH_URI_KEY);
        jumpToUrl = intent.getStringExtra(Keys.JUMPTO_URL_KEY);
        shouldJumpToNewWebView = intent.getBooleanExtra(Keys.SHOULD_JUMP_TO_NEW_WEBVIEW_KEY, false);
        shouldJumpToNewWebView = false;
        LogUtils.d("OAUTH:" + title + clientId + oauthUrl + jumpToUrl);
        // Because clientId is empty, getUserToken takes its direct-load branch and loads oauthUrl
        // without requesting a token.
        clientId = "";

        setTitle(title);
        initDialog(title);
        // The client is installed before getUserToken starts the first load, so the login
        // redirects pass through customShouldOverrideUrlLoading.
        initWebViewClient();
        getUserToken(clientId, oauthUrl);
    }

    private void initWebViewClient() {
        webView.setWebViewClient(new CustomWebViewClient(this) {
            @Override
            public boolean customShouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.i("CSD:shouldOverrideUrlLoading:url=" + url);
                if (url.contains("eduselfapp/interface/study/course")) {
                    ResourceHtml5NextActivity.startActivity(NoOauthWebViewActivity.this, url, title);
                    return true;
                }
                // URLs with the "genseetb" scheme are handed to whatever activity handles them. If
                // none is found, the error is only printed, and the WebView still skips the URL.
                if (Uri.parse(url).getScheme().equals("genseetb")) {
                    try {
                        Intent intent = new Intent();
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                // Two-step redirect. For example, with jumpToUrl set, "cb?code=abc" loads normally
                // and arms the flag. The next URL the page navigates to is then swapped for
                // jumpToUrl.
                if (shouldJumpToUrl) {
                    shouldJumpToUrl = false;
                    view.loadUrl(jumpToUrl);
                    return true;
                } else if (!TextUtils.isEmpty(jumpToUrl)) {
                    if (url.contains("?code=")) {
                        shouldJumpToUrl = true;
                    }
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
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error aborts the load instead of proceeding.
                handler.cancel();
            }
        });
    }

    public boolean isNetConnect() {
        // Any network state value of 1 or higher is treated as connected.
        return OtherUtils.getNetworkState(this) >= 1;
    }

    private void getUserToken(String clientId, final String oauthUrltmp) {
        // Without a network, only the failure state is shown and nothing is loaded.
        if (!isNetConnect()) {
            loadingFailed();
            return;
        }

        UserInfo curAccount = BaseApplication.getInstance().getCurrentAccount();
        if (curAccount != null) {
            curAccount.getToken();
        }
        // An empty clientId loads the given URL as is. Otherwise a token is fetched from the
        // server before anything is loaded.
        if (TextUtils.isEmpty(clientId)) {
            webView.loadUrl(oauthUrltmp);
        } else {
            String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
            HashMap<String, String> map = new HashMap<>();
            // With no logged-in account the parameter map stays empty, but the request is still
            // sent.
            if(BaseApplication.getInstance().getCurrentAccount()!=null){
                map.put("id", "" + BaseApplication.getInstance().getCurrentAccount()
                        .getUserId());
                map.put("platformId", "1");
                map.put("role", BaseApplication.getInstance().getRole() + "");
                map.put("clientId", clientId + "");
            }
            WDMicroServiceRequest request = new WDMicroServiceRequest(url,
                    Request.Method.POST, map, "user_url", "/user/getToken", new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // Only result 0 with a non-empty body.token leads to a page load. Every other
                    // outcome ends in loadingFailed.
                    if (response.optInt("result") == 0) {
                        String token = response.optJSONObject("body").optString("token");
                        if (!TextUtils.isEmpty(token)) {
                            // Appends with "&", so the URL must already carry a query. For
                            // example, "auth?a=1" becomes "auth?a=1&token=T".
                            String oauthUrlStr = oauthUrltmp + "&token=" + token;
                            LogUtils.i("CSD:oauthUrlStr=" + oauthUrlStr);

                            if (webView != null) {
                                webView.loadUrl(oauthUrlStr);
                            }
                        } else {
                            loadingFailed();
                        }
                    } else {
                        StatusUtils.handleStatus(response, NoOauthWebViewActivity.this);
                        loadingFailed();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    StatusUtils.handleError(error, NoOauthWebViewActivity.this);
                    loadingFailed();
                }
            });
            // Queued under the activity's TAG.
            BaseApplication.getInstance().addToRequestQueue(request, TAG);
        }

    }

    @Override
    protected void againLoad() {

        super.againLoad();
        getUserToken(clientId, oauthUrl);
    }
}
