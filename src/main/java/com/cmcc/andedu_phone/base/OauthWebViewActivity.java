package com.cmcc.andedu_phone.base;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.activity.resource.ResourceHtml5NextActivity;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDMicroServiceRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Web page of a partner app behind the app's OAuth. With CLIENT_ID_KEY, the signed-in user's
 * token for that client is fetched (/user/getToken) and OAUTH_URI_KEY is loaded with
 * "&token=<token>" appended; without it OAUTH_URI_KEY loads as given. When the page has come
 * back with "?code=", the next navigation is replaced once by JUMPTO_URL_KEY (if given). With
 * SHOULD_JUMP_TO_NEW_WEBVIEW_KEY, every link after the first page opens a new screen of this
 * class.
 */
public class OauthWebViewActivity extends CustomWebViewActivity {

    private static final String TITLE_KEY = "TITLE_KEY";
    private static final String OAUTH_URI_KEY = "OAUTH_URI_KEY";
    private static final String JUMPTO_URL_KEY = "JUMPTO_URL_KEY";
    private static final String CLIENT_ID_KEY = "CLIENT_ID_KEY";
    private static final String SHOULD_JUMP_TO_NEW_WEBVIEW_KEY = "SHOULD_JUMP_TO_NEW_WEBVIEW_KEY";

    private String title;
    private String oauthUrl;
    private String jumpToUrl;
    private String clientId;
    private boolean shouldJumpToNewWebView;
    private boolean shouldJumpToUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        title = intent.getStringExtra(TITLE_KEY);
        oauthUrl = intent.getStringExtra(OAUTH_URI_KEY);
        jumpToUrl = intent.getStringExtra(JUMPTO_URL_KEY);
        clientId = intent.getStringExtra(CLIENT_ID_KEY);
        shouldJumpToNewWebView = intent.getBooleanExtra(SHOULD_JUMP_TO_NEW_WEBVIEW_KEY, false);
        setTitle(title);
        initDialog(title);
        initWebViewClient();
        getUserToken();
    }

    private void initWebViewClient() {
        webView.setWebViewClient(new CustomWebViewClient(this) {
            @Override
            public boolean customShouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("eduselfapp/interface/study/course")) {
                    ResourceHtml5NextActivity.startActivity(OauthWebViewActivity.this, url, title);
                    return true;
                }
                if ("genseetb".equals(Uri.parse(url).getScheme())) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                if (shouldJumpToUrl) {
                    shouldJumpToUrl = false;
                    view.loadUrl(jumpToUrl);
                    return true;
                }
                // the first page and its redirects stay here
                if (shouldJumpToNewWebView && view.copyBackForwardList().getCurrentIndex() != -1) {
                    Intent intent = new Intent(OauthWebViewActivity.this, OauthWebViewActivity.class);
                    intent.putExtra(TITLE_KEY, title);
                    intent.putExtra(OAUTH_URI_KEY, url);
                    intent.putExtra(SHOULD_JUMP_TO_NEW_WEBVIEW_KEY, true);
                    startActivity(intent);
                    return true;
                }
                if (!TextUtils.isEmpty(jumpToUrl) && url.contains("?code=")) {
                    shouldJumpToUrl = true;
                }
                return false;
            }
        });
    }

    private void getUserToken() {
        if (OtherUtils.getNetworkState(this) < 1) {
            loadingFailed();
            return;
        }
        if (TextUtils.isEmpty(clientId)) {
            webView.loadUrl(oauthUrl);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        UserInfo account = BaseApplication.getInstance().getCurrentAccount();
        if (account != null) {
            params.put("id", "" + account.getUserId());
            params.put("platformId", "1");
            params.put("role", "" + BaseApplication.getInstance().getRole());
            params.put("clientId", clientId);
        }
        CustomProgressDialogUtils.showProgressDialog(this);
        WDMicroServiceRequest request = new WDMicroServiceRequest(Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC,
                Request.Method.POST, params, "user_url", "/user/getToken", new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (isFinishing()) {
                    return;
                }
                CustomProgressDialogUtils.dismissProgressDialog();
                JSONObject body = response.optJSONObject("body");
                String token = body == null ? "" : body.optString("token");
                if (response.optInt("result") == 0 && !TextUtils.isEmpty(token)) {
                    LogUtils.i("OAUTH: " + oauthUrl);
                    webView.loadUrl(oauthUrl + "&token=" + token);
                } else {
                    StatusUtils.handleStatus(response, OauthWebViewActivity.this);
                    loadingFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (isFinishing()) {
                    return;
                }
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, OauthWebViewActivity.this);
                loadingFailed();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    @Override
    protected void againLoad() {
        super.againLoad();
        getUserToken();
    }
}
