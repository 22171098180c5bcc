/*
 * Shows a web page in this activity's WebView and picks one of three ways to fill it from the
 * launch extras. A ZHIBO_URL extra is passed to showSimDialog. A MINGSHI extra is loaded directly.
 * Otherwise the activity asks the server for a user token, builds an OAuth authorize URL from it
 * and loads that. The WebViewClient steers later navigations: course links go to
 * ResourceHtml5NextActivity, and the shouldJumpToUrl and shouldJumpToNewWebView flags can replace
 * or move a navigation. againLoad repeats the same choice, and none of this runs without a
 * logged-in account.
 */
package com.cmcc.andedu_phone.activity.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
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
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.ParamsUtil;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONObject;

public class MainBannerHtml5Activity extends CustomWebViewActivity {


    /**
     * Extra keys written by the static launchers and read back by onCreate and againLoad under the
     * same names.
     */
    public static final String CLIENT_ID_KEY = "CLIENT_ID_KEY";
    public static final String TITLE_KEY = "TITLE_KEY";
    public static final String OAUTH_URI_KEY = "OAUTH_URI_KEY";
    public static final String JUMPTO_URL_KEY = "JUMPTO_URL_KEY";
    public static final String SHOULD_JUMP_TO_NEW_WEBVIEW_KEY = "SHOULD_JUMP_TO_NEW_WEBVIEW_KEY";
    /**
     * Checked before every other extra in both onCreate and againLoad, so a non-empty value always
     * selects the live-replay path.
     */
    public static final String ZHIBO_URL="ZHIBO_URL";
    public static final String MINGSHI="mingshi_url";
    

    private String clientId;
    private String title;
    private String oauthUrl;
    private String jumpToUrl;
    /**
     * One-shot flag: set when a navigated URL contains "?code=" while jumpToUrl is non-empty, and
     * consumed by the next intercepted navigation.
     */
    private boolean shouldJumpToUrl;
    private boolean shouldJumpToNewWebView;
    /**
     * A non-empty mingshiurl is how againLoad recognises the mingshi mode; openUrl is the base of
     * the authorize URL and is set in every branch of onCreate before any token request.
     */
    private String mingshiurl,openUrl;
    /**
     * Account captured in onCreate; getUserToken reads the user id from it, so it must be set
     * before any token request.
     */
    private UserInfo userInfo;


    /**
     * 用于打开这个页面
     * @param context
     * @param clientId
     * @param title
     * @param oauthUri
     * @param jumpToUrl
     * @param shouldJumpToNewWebViewFlag
     */
    public static void startActivity(Context context, String clientId, String title, String oauthUri, String jumpToUrl, boolean shouldJumpToNewWebViewFlag){
        // Neither MINGSHI nor ZHIBO_URL is put here, so onCreate finds both empty and takes the
        // token-exchange branch.
        Intent intent = new Intent(context, MainBannerHtml5Activity.class);
        Bundle bundle = new Bundle();
        bundle.putString(CLIENT_ID_KEY, clientId);
        bundle.putString(TITLE_KEY, title);
        bundle.putString(OAUTH_URI_KEY, oauthUri);
        bundle.putString(JUMPTO_URL_KEY, jumpToUrl);

        bundle.putBoolean(SHOULD_JUMP_TO_NEW_WEBVIEW_KEY, shouldJumpToNewWebViewFlag);

        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 用于打开这个页面
     * @param context
     * @param title
     * @param url 名师url
     * 
     */
    public static void startActivity3(Context context, String title, String url){
        // Only MINGSHI and the title are set, so onCreate loads the URL directly and skips the
        // token exchange.
        Intent intent = new Intent(context, MainBannerHtml5Activity.class);
        Bundle bundle = new Bundle();
        bundle.putString(MINGSHI, url);
        bundle.putString(TITLE_KEY, title);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setSupportSwipeBack(false);
        super.onCreate(savedInstanceState);
        // Without an account the user is sent to login and the rest is skipped by the return;
        // getUserToken would otherwise dereference a null userInfo.
        if(BaseApplication.getInstance().getCurrentAccount() == null){
            startActivity(new Intent(this, LoginNewActivity.class));
            finish();
            return;
        }else{
            userInfo = BaseApplication.getInstance().getCurrentAccount();
        }
        // The client is installed before any loadUrl, so the first navigations are already
        // intercepted.
        initWebViewClient();
        Bundle bundle = getIntent().getExtras();
        // ZHIBO_URL is tested first, so if both it and MINGSHI are present the live-replay branch
        // wins.
        if (null != bundle &&!TextUtils.isEmpty(bundle.getString(ZHIBO_URL))
                ) { // 直播回放页面
            String liveurl=bundle.getString(ZHIBO_URL);
            title=bundle.getString(TITLE_KEY);
            initDialog(title);
            openUrl=Consts.OPENAPP_URL;
            showSimDialog(liveurl);
        }else if (null != bundle &&!TextUtils.isEmpty(bundle.getString(MINGSHI)
                )) { // 名师堂
                       mingshiurl=bundle.getString(MINGSHI);
           
            title=bundle.getString(TITLE_KEY);
            initDialog(title);
            setTitle(title);
            openUrl=Consts.OPENAPP_URL;
            webView.loadUrl(mingshiurl);
        } 
        else {
            // With no extras there is no client id or OAuth URI to request a token with, so the
            // failure view is shown and loading stops.
            if(bundle == null){
                rl_loading_faild.setVisibility(View.VISIBLE);
                return;
            }

            title = bundle.getString(TITLE_KEY);
            clientId = bundle.getString(CLIENT_ID_KEY);
            oauthUrl = bundle.getString(OAUTH_URI_KEY);
            jumpToUrl = bundle.getString(JUMPTO_URL_KEY);
            // getBoolean returns false when the key is absent.
            shouldJumpToNewWebView = bundle.getBoolean(SHOULD_JUMP_TO_NEW_WEBVIEW_KEY);

            setTitle(title);
            initDialog(title);
            openUrl = Consts.OPENAPP_URL;
            // Nothing is loaded until the token request answers; the page is filled from its
            // listener.
            getUserToken(clientId, oauthUrl);
        }

    }

    private void initWebViewClient() {
        // Returning true from customShouldOverrideUrlLoading keeps the WebView from loading the
        // URL itself.
        webView.setWebViewClient(new CustomWebViewClient(this){
            @Override
            public boolean customShouldOverrideUrlLoading(WebView webView, String url) {
                LogUtils.i("CSD:url="+url);
                // Course links are tested before either flag, so they always open in a new
                // activity, even mid-redirect.
                if (url.contains("eduselfapp/interface/study/course")) {
                    ResourceHtml5NextActivity.startActivity(MainBannerHtml5Activity.this, url, title);

                    return true;
                } else if (shouldJumpToUrl) {
                    // Cleared first, so only the one navigation following the code redirect is
                    // replaced by jumpToUrl.
                    shouldJumpToUrl = false;
                    // 直接加载跳转指定需要的URL，这个URL不需要经过code-》token的交换
                    webView.loadUrl(jumpToUrl);
                    return true;
                } else if (shouldJumpToNewWebView) {

                    WebBackForwardList shouldJumpWebBackForwardList = webView.copyBackForwardList();
                    // An index of -1 means the history has no entry yet; once a page has loaded,
                    // every later navigation is moved to a new activity instead of this WebView.
                    int currentIndex = shouldJumpWebBackForwardList.getCurrentIndex();
                    if (currentIndex != -1) {
                        // 代表已经加载了首页，那么需要调起新的页面处理
                        ResourceHtml5NextActivity.startActivity(MainBannerHtml5Activity.this, url, title);

                        return true;
                    }

                }
                // Example: with jumpToUrl set, a redirect to ".../cb?code=abc" sets the flag and
                // still returns false, so the redirect loads here and the next navigation is
                // swapped for jumpToUrl.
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

                // Every SSL error cancels the load; the page is never shown past a certificate
                // error.
                handler.cancel();
            }
        });
    }

    private void getUserToken(final String clientId, final String oauthUrl) {


        // The request goes to a generic gateway: the post map names the target ("user_url"), the
        // method path and type, and condition carries the real parameters serialised by
        // ParamsUtil.
        String urlStr = UrlConsts.getInstance().commonGetData;

        HashMap<String, String> prms = new HashMap<String, String>();
        HashMap post = new HashMap<String, String>();
        // String concatenation turns each value into text; a null clientId would be sent as
        // "null".
        prms.put("id", ""+userInfo.getUserId());
        prms.put("platformId", "1");
        prms.put("role", ""+ BaseApplication.getInstance().getRole());
        prms.put("clientId", ""+clientId);

        post.put("url", "user_url");
        post.put("method", "/user/getToken");
        post.put("type", "post");
        post.put("condition", ParamsUtil.getParams(prms));
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(urlStr,
                Request.Method.POST,
                post,
                true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        // A result of 0 means success; any other value goes to StatusUtils and
                        // then to the failure view.
                        int code = response.optInt("result");

                        if (code == 0) {

                            JSONObject body = response.optJSONObject("body");

                            String token = body.optString("token");


                            // An empty or missing token counts as failure, just like a non-zero
                            // result.
                            if (!TextUtils.isEmpty(token)) {
                                String oauthUri = "";

                                // UTF-8 is supported on every Java platform, so the catch is not
                                // expected; if reached, redirect_uri would be empty.
                                try {
                                    oauthUri = URLEncoder.encode(oauthUrl,"utf-8");
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }


                                String oauthUrlStr =  openUrl + "?client_id=" + clientId + "&response_type=code" + "&redirect_uri=" + oauthUri + "&token=" + token;

                                // The token is masked before the URL is logged.
                                LogUtils.d("CSD:oauthUrlStr="+oauthUrlStr.replace(token, "***"));

                                // 加载免登录的界面
                                if (webView != null) {
                                    webView.loadUrl(oauthUrlStr);
                                }
                            } else {
                                loadingFailed();
                            }

                        } else {
                            StatusUtils.handleStatus(response,MainBannerHtml5Activity.this);
                            loadingFailed();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error,MainBannerHtml5Activity.this);
                loadingFailed();
            }
        });
        // The request is queued under this activity's TAG.
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    @Override
    protected void againLoad() {
        // Retry path: mingshi mode is recognised by the field, not the extras, and the token
        // branch reuses the clientId and oauthUrl saved in onCreate.
        super.againLoad();

        Bundle bundle = getIntent().getExtras();
        if (null != bundle && !TextUtils.isEmpty(bundle.getString(ZHIBO_URL))) { // 直播回放页面
            showSimDialog(bundle.getString(ZHIBO_URL));
        } else if (!TextUtils.isEmpty(mingshiurl)) { // 名师堂
            webView.loadUrl(mingshiurl);
        } else {
            getUserToken(clientId, oauthUrl);
        }
    }
}
