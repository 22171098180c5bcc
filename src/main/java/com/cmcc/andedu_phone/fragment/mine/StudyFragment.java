/*
 * Shows a student's study-record pages in a WebView after two chained requests. The first POST
 * returns a course-list URL, a view URL and a client id. The second POST exchanges the client id
 * for a token, which is appended to the course-list URL before it is loaded. For each navigation,
 * the custom WebView client decides whether to load in place, divert once to the view URL after an
 * authorization callback, ignore taps while scrolling, or open a separate OAuth activity for the
 * clicked link. The canjump flag is cleared when that activity starts and restored in
 * onActivityResult, so at most one such activity is opened at a time.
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
import com.cmcc.andedu_phone.base.CustomWebViewClient;
import com.cmcc.andedu_phone.base.CustomWebViewFragment;
import com.cmcc.andedu_phone.base.OauthWebViewActivity;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.ParamsUtil;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class StudyFragment extends CustomWebViewFragment {
    public static final String TAG = "StudyFragment";
    /**
     * Argument key whose string value is sent as zoneId in the records request.
     */
    public static final String TYPE = "type";
    private String type;

    //添加2个字段判断需不需跳转到学习页
    private boolean shouldJumpToUrl;
    //需要跳转到学习页的url 地址
    private String jumpToUrl;
    /**
     * Follows the visibility passed to setUserVisibleHint; the page-start progress dialog is shown
     * only while this is true.
     */
    private boolean isVisible;

    /**
     * Never reassigned in the shown code, so every navigation after the first reaches the scroll
     * and canjump checks; it is also forwarded to the opened activity.
     */
    private boolean shouldJumpToNewWebView = true;
    private String clientId;
    private String oauthUrl;
    /**
     * Request code for the detail activity; onActivityResult matches it to re-enable canjump.
     */
    private static final int JUMPTODETAIL = 6789;
    /**
     * URL of the last in-place load; a later navigation to the same URL reloads in this WebView
     * instead of opening a new screen.
     */
    private String lasturl = "";
    /**
     * Set through setState; while true, navigations that would open a new screen are swallowed.
     */
    public boolean isscroll = false;
    public boolean canjump = true;;

    public void setState(boolean isscroll){
        this.isscroll = isscroll;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString(TYPE);
        }
        // The client is installed before getUrl, so the first load, which happens inside a network
        // callback, already goes through its navigation rules.
        initWebViewClient();
        getUrl(type);
    }


    private void initWebViewClient() {
        webView.setWebViewClient(new CustomWebViewClient(mActivity) {
            @Override
            public boolean customShouldOverrideUrlLoading(WebView view, String url) {
                //没有跳转完成，则加载跳转的url地址（学习首页）
                if(shouldJumpToUrl) {
                    // Armed by an earlier navigation that contained ?code=. It fires once,
                    // replacing whatever URL was requested with jumpToUrl and recording that as
                    // lasturl.
                    shouldJumpToUrl = false;
                    view.loadUrl(jumpToUrl);
                    lasturl = jumpToUrl;
                    return true;
                }

                // A navigation back to the URL just loaded, such as a redirect to itself, stays in
                // this WebView.
                if (url.equals(lasturl)){
                    view.loadUrl(url);
                    return true;
                }

                // getCurrentIndex is -1 while the history is empty, so the very first navigation
                // always loads in place.
                if (!shouldJumpToNewWebView || view.copyBackForwardList().getCurrentIndex() == -1) {
                    //加载进去后，如果地址中包含刚才点的地址，则可以拦截并跳转到学习页
                    if (!TextUtils.isEmpty(jumpToUrl) && url.contains("?code=")) {
                        // Example: once viewUrl has been stored, a callback URL containing ?code=
                        // is loaded here, and the next navigation the page triggers is diverted to
                        // viewUrl.
                        shouldJumpToUrl = true;
                    }
                    lasturl = url;
                    view.loadUrl(url);
                    return true;
                }
                // While scrolling, a tap that would leave the page is consumed without loading
                // anything.
                if (isscroll){
                    return true;
                }
                if (canjump) {
                    Intent intent = new Intent(mActivity, OauthWebViewActivity.class);
                    intent.putExtra("TITLE_KEY", "学习记录");
                    intent.putExtra("OAUTH_URI_KEY", url);
                    intent.putExtra("SHOULD_JUMP_TO_NEW_WEBVIEW_KEY", shouldJumpToNewWebView);
                    startActivityForResult(intent, JUMPTODETAIL);
                    canjump = false;
                }
                // Every branch returns true, so the WebView never loads a URL on its own; each
                // load goes through view.loadUrl or the new activity.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The dismissal in onPageFinished is unconditional, but a dialog is shown only
                // when the fragment is visible.
                if (isVisible) {
                    CustomProgressDialogUtils.showProgressDialog(mActivity);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                CustomProgressDialogUtils.dismissProgressDialog();
            }


            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                // Any certificate error cancels the load instead of proceeding with it.
                handler.cancel();
            }


        });
    }

    /**
     * Posts the zone to get the course-list URL, the view URL and the client id. On code 0 it
     * stores viewUrl for the WebView client and chains into getUserToken; otherwise it reports the
     * status and shows the failure view.
     */
    private void getUrl(String type) {
        String url = UrlConsts.getInstance().MY_STUDENT_RECORDS_COURSE;

        HashMap<String, String> params = new HashMap<String, String>();
        // zoneId is sent only when an account is signed in; without one, the POST goes out with no
        // parameters.
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            params.put("zoneId", type);
        }

        WDStringJsonObjectRequest maListRequst = new WDStringJsonObjectRequest(url, Request.Method.POST, params,
                true, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                int code = response.optInt("code");
                if (code == 0) {
                    // An absent viewUrl becomes an empty string, which keeps the ?code= diversion
                    // from ever arming.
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

        BaseApplication.getInstance().addToRequestQueue(maListRequst, TAG);
    }

    /**
     * Loads url with a user token added. An empty clientId loads the URL as it is and skips the
     * token request.
     */
    private void getUserToken(String clientId, final String url) {

        if (TextUtils.isEmpty(clientId)) {
            webView.loadUrl(url);
            return;
        }
        String rootUrl = UrlConsts.getInstance().commonGetData;
        HashMap<String, String> conditions = new HashMap<String, String>();
        HashMap<String, String> params = new HashMap<String, String>();
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            conditions.put("id", BaseApplication.getInstance().getCurrentAccount().getUserId() + "");
            conditions.put("platformId", "1");
            conditions.put("role", BaseApplication.getInstance().getRole() + "");
            conditions.put("clientId", clientId + "");
            params.put("url", "user_url");
            params.put("method", "/user/getToken");
            params.put("type", "post");
            // The per-user conditions are serialized by ParamsUtil into a single condition
            // parameter, next to fields naming the remote method and request type.
            params.put("condition", ParamsUtil.getParams(conditions));
        }
        WDStringJsonObjectRequest maListRequst = new WDStringJsonObjectRequest(rootUrl,
                Request.Method.POST, params, true, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                // Skips all UI work if the host activity is gone or finishing when the response
                // arrives.
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                String token = "";
                if ("0".equals(response.optString("result"))) {
                    JSONObject dataJson = response.optJSONObject("body");
                    token = dataJson.optString("token");


                    if (TextUtils.isEmpty(token)) {
                        loadingFailed();
                    } else {
                        // The token is joined with '&', so url is expected to carry a query
                        // already; for example, a URL ending in ?a=1 with token t becomes
                        // ...?a=1&token=t.
                        String jumpUrl = url + "&token=" + token;
                        LogUtils.d("YLS: " + url);
                        if (webView != null) {
                            webView.loadUrl(jumpUrl);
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

        BaseApplication.getInstance().addToRequestQueue(maListRequst, TAG);

    }


    @Override
    protected void againLoad() {
        super.againLoad();
        // A retry repeats the whole two-request chain with the same type.
        getUrl(type);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 判断当前Fragment是否显示
        if (isVisibleToUser) {
            // 相当于Fragment的onResume
            isVisible = true;

            // Reported on every change to visible, not only the first.
            Buried.buried("A511", "A51100001");
        } else {
            // 相当于Fragment的onPause
            isVisible = false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes leave canjump unchanged; resultCode and data are not read.
        if (requestCode == JUMPTODETAIL) {
            canjump = true;
        }
    }
}
