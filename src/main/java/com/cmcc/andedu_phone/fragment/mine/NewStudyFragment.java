/*
 * Shows a study record web page inside the inherited WebView and sends links from it to a separate
 * screen. onActivityCreated reads the type argument and installs a WebView client; then getUrl
 * loads the getViewCourse address with the current account token. The client routes every
 * navigation itself: a one-time redirect to jumpToUrl, in-place reloads of lasturl, and, once the
 * WebView has history, opening NoOauthWebViewActivity with canjump held false until
 * onActivityResult. getUrlbak and getUserToken chain two Volley requests: the first fetches
 * viewUrl, clientId and courseListUrl, the second gets a token, and courseListUrl is then loaded
 * with that token.
 */
package com.cmcc.andedu_phone.fragment.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.activity.a2_mine.NoOauthWebViewActivity;
import com.cmcc.andedu_phone.base.CustomWebViewClient;
import com.cmcc.andedu_phone.base.CustomWebViewFragment;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDMicroServiceRequest;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * @description 学习记录页面
 */

public class NewStudyFragment extends CustomWebViewFragment {
    /**
     * 参数键：类型
     */
    public static final String TYPE = "type";
    /**
     * 请求队列标识
     */
    public static final String TAG = "NewStudyFragment";
    //是否跳转至新的WebView
    private boolean shouldJumpToNewWebView = true;

    /**
     * URL this client last loaded by itself; a navigation to the same URL is reloaded in place
     * instead of opening a new screen.
     */
    private String lasturl = "";

    private String oauthUrl;
    private String clientId;
    /**
     * Set when a URL containing "?code=" is loaded while jumpToUrl is known; the navigation after
     * it is then replaced by jumpToUrl and the flag cleared.
     */
    private boolean shouldJumpToUrl;//首次重定向一次url
    private String jumpToUrl;//首次重定向的url
    private boolean isVisible;//是否可见，可见时才显示loading
    private String type;//类型
    /**
     * Written by setState; it only takes effect after the first page, when links would otherwise
     * open the detail screen.
     */
    public boolean isscroll = false;//为true时拦截页面跳转
    public boolean canjump = true;//判断详细页面是否跳入

    /**
     * Request code for the detail activity; onActivityResult matches it to set canjump back to
     * true.
     */
    private static final int JUMPTODETAIL = 6789;

    public void setState(boolean state) {
        isscroll = state;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString(TYPE);
        }
        // The client is installed before getUrl starts the first load, so redirects of that load
        // already pass through the routing below.
        initWebViewClient();
        getUrl(type);
    }

    private void initWebViewClient() {
        webView.setWebViewClient(new CustomWebViewClient(mActivity) {
            @Override
            public boolean customShouldOverrideUrlLoading(WebView view,
                                                          String url) {
                // Checked first so the one-time redirect wins over every other rule: whatever URL
                // was requested, jumpToUrl is loaded and recorded as lasturl.
                if (shouldJumpToUrl) {
                    shouldJumpToUrl = false;
                    view.loadUrl(jumpToUrl);
                    lasturl = jumpToUrl;
                    return true;
                }
                if (url.equals(lasturl)) {
                    view.loadUrl(url);
                    return true;
                }
                // getCurrentIndex is -1 while the WebView has no history, so the first page and
                // its redirects skip this branch and load in place; after that, links open the
                // detail screen.
                if (shouldJumpToNewWebView && (view.copyBackForwardList().getCurrentIndex() != -1)) {
                    if (isscroll)
                        return true;
                    // canjump stops repeated taps from opening several detail activities; it stays
                    // false until the started activity returns, and true is still returned, so an
                    // extra tap loads nothing.
                    if (canjump) {
                        Intent intent = new Intent(NewStudyFragment.this.mActivity, NoOauthWebViewActivity.class);
                        intent.putExtra("TITLE_KEY", "学习记录");
                        intent.putExtra("OAUTH_URI_KEY", url);
                        intent.putExtra("SHOULD_JUMP_TO_NEW_WEBVIEW_KEY", shouldJumpToNewWebView);
                        startActivityForResult(intent, JUMPTODETAIL);
                        canjump = false;
                    }
                    return true;
                }
                // Example: with jumpToUrl set and url "X?code=1", the flag is set and X?code=1
                // loads now; the next navigation, whatever it is, loads jumpToUrl instead.
                if (!TextUtils.isEmpty(jumpToUrl) && url.contains("?code=")) {
                    shouldJumpToUrl = true;
                }
                lasturl = url;
                view.loadUrl(url);
                // Returning true on every path means the WebView never loads a URL on its own;
                // each load happens through view.loadUrl in this method.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The dialog only appears while the fragment is visible; onPageFinished dismisses
                // it unconditionally, so a hidden page just skips it.
                if (isVisible) {
                    CustomProgressDialogUtils.showProgressDialog(NewStudyFragment.this.mActivity);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                CustomProgressDialogUtils.dismissProgressDialog();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时取消加载
                handler.cancel();
            }
        });
    }

    /**
     * The token comes from the current account, or is empty with no account. Example: base B gives
     * B/my/studyRecord/getViewCourse?token=T, since the fixed path adds no '?' unless B already
     * has one.
     */
    private void getUrl(String type) {
        String url = UrlConsts.getInstance().getInterface() + "/my/studyRecord/getViewCourse";
        UserInfo userinfo = BaseApplication.getInstance().getCurrentAccount();
        String token;
        if (userinfo != null) {
            token = userinfo.getToken();
        } else {
            token = "";
        }
        if (url.indexOf("?") > -1) {
            url += "&token=" + token;
        } else {
            url += "?token=" + token;
        }
        // Nothing loads if webView is null.
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    /**
     * POSTs zoneId, only when an account is logged in. On code 0 it keeps viewUrl as jumpToUrl for
     * the "?code=" redirect and passes clientId and courseListUrl on to getUserToken; any other
     * code, or a network error, is reported through StatusUtils and the page shows loading
     * failure.
     */
    private void getUrlbak(String zoneId) {
        String url = Consts.INTERDACE_SERVER + Consts.STUDY_LIST;
        HashMap<String, String> map = new HashMap<>();
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            map.put("zoneId", zoneId);
        }
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url,
                Request.Method.POST, map, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                final int result = response.optInt("code");
                if (result == 0) {
                    jumpToUrl = response.optString("viewUrl");
                    getUserToken(response.optString("clientId"), response.optString("courseListUrl"));
                } else {
                    StatusUtils.handleStatus(response, mActivity);
                    loadingFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                StatusUtils.handleError(error, mActivity);
                loadingFailed();

            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * 获取用户token后加载页面
     *
     * @param clientId 客户端ID，为空时直接加载oauthUrl
     */
    private void getUserToken(final String clientId, final String oauthUrl) {
        if (TextUtils.isEmpty(clientId)) {
            webView.loadUrl(oauthUrl);
            return;
        }

        String interdaceServer = Consts.INTERDACE_SERVER;
        String servicePublicGetData = Consts.SERVER_PUBLIC;
        String url = interdaceServer + servicePublicGetData;
        HashMap<String, String> condition = new HashMap<>();
        // Without an account the condition map stays empty and the request is still sent.
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            condition.put("id", "" + BaseApplication.getInstance().getCurrentAccount().getUserId());
            condition.put("platformId", "1");
            condition.put("role", "" + BaseApplication.getInstance().getRole());
            condition.put("clientId", "" + clientId);
        }
        WDMicroServiceRequest getData = new WDMicroServiceRequest(url, Request.Method.POST, condition, "user_url", "/user/getToken", new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The reply can arrive after the activity has finished; it is dropped then so no
                // UI is touched.
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                String result = response.optString("result");
                String token = "";
                //result为0表示业务无异常
                if ("0".equals(result)) {
                    token = response.optJSONObject("body").optString("token");
                    if (TextUtils.isEmpty(token)) {
                        loadingFailed();
                    } else {
                        // The token is joined with '&', so oauthUrl is expected to carry a query
                        // already: "U?a=1" becomes "U?a=1&token=T".
                        String snProgramListUri = oauthUrl +
                                "&token=" + token;

                        LogUtils.d("YLS: " + oauthUrl);
                        if (webView != null) {
                            webView.loadUrl(snProgramListUri);
                        }
                    }
                } else {
                    StatusUtils.handleStatus(response, mActivity);
                    loadingFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                StatusUtils.handleError(error, mActivity);
                loadingFailed();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(getData, TAG);
    }



    /**
     * 网络错误后，点击重新加载数据
     */
    @Override
    protected void againLoad() {
        super.againLoad();
        // Retries from the start with the type saved in onActivityCreated.
        getUrl(type);
    }

    /**
     * Fragment是否可见，可见才显示进度条
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible gates the progress dialog in onPageStarted; each time the page becomes
        // visible, Buried.buried is also called with fixed codes.
        if (isVisibleToUser) {
            Buried.buried("A511", "A51100003");
            isVisible = true;
        } else {
            isVisible = false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the detail screen, whatever its resultCode, allows the next link to open
        // it again.
        if (requestCode == JUMPTODETAIL) {
            canjump = true;
        }
    }
}
