/*
 * Shows a course page in the base class's web view, reached through two requests. getUrl asks the
 * server for a client id, a course-list URL and a detail URL. getUserToken then either loads the
 * list URL directly or first fetches a token and appends it to that URL. The WebViewClient set in
 * initWebViewClient routes later navigation: the first page loads in place, the navigation after a
 * ?code= URL is replaced by the detail URL, and later links open OauthWebViewActivity. isVisible
 * gates the progress dialogs, while canjump and onActivityResult allow only one detail activity at
 * a time.
 */
package com.cmcc.andedu_phone.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.CustomWebViewClient;
import com.cmcc.andedu_phone.base.CustomWebViewFragment;
import com.cmcc.andedu_phone.base.OauthWebViewActivity;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDMicroServiceRequest;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MyStorecourseFragment extends CustomWebViewFragment {

    /**
     * This tag is used only for the token request. getUrl queues its request under
     * MyStoreFragment.TAG, so cancelling that tag also drops this fragment's first request.
     */
    public static final String TAG = "StudyFragment";
    public static final String TYPE = "type";
    private boolean shouldJumpToNewWebView = true;
    private String oauthUrl;
    /**
     * A one-shot flag. It is set when a ?code= URL is loaded, and the next navigation the web view
     * attempts clears it.
     */
    private boolean shouldJumpToUrl;
    private String lasturl = "";
    private String jumpToUrl;
    private String clientId;
    private boolean isVisible;
    private TextView tv_right;
    private ImageView common_title_right;
    private static final int JUMPTODETAIL = 6789;
    /**
     * While this is true, link navigations after the first page are swallowed and no activity
     * opens. Other code sets it through setState.
     */
    public boolean isscroll = false;
    /**
     * This is false while a detail activity launched from here is open. onActivityResult sets it
     * back to true.
     */
    public boolean canjump = true;

    public void setState(boolean isscroll) {
        this.isscroll = isscroll;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The host activity's title-bar views are looked up before super builds the web view.
        // setUserVisibleHint and switchBtn hide them.
        tv_right = (TextView) getActivity().findViewById(R.id.tv_right);
        common_title_right = (ImageView) mActivity.findViewById(R.id.common_title_right);
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getArguments();
        // The client must be installed before getUrl starts the chain, so that the first page load
        // already goes through the routing rules.
        initWebViewClient();
        getUrl();
    }


    private void initWebViewClient() {
        webView.setWebViewClient(new CustomWebViewClient(mActivity) {
            @Override
            public boolean customShouldOverrideUrlLoading(WebView view, String url) {
                // When the flag is set, the URL the page asked for is ignored and jumpToUrl loads
                // instead. jumpToUrl also becomes lasturl, so a later request for it loads in
                // place.
                if (shouldJumpToUrl) {
                    shouldJumpToUrl = false;
                    view.loadUrl(jumpToUrl);
                    lasturl = jumpToUrl;
                    return true;
                }
                // the same URL again is loaded in place, not in a new page
                if (url.equals(lasturl)) {
                    view.loadUrl(url);
                    return true;
                }
                // getCurrentIndex is -1 only while the web view has no history. The first URL
                // therefore falls to the else branch and loads in place, and every new URL after
                // it goes to a new activity.
                if (shouldJumpToNewWebView && view.copyBackForwardList().getCurrentIndex() != -1) {
                    if (isscroll) {
                        return true;
                    }
                    // Repeated taps before the detail screen returns start only one activity. True
                    // is still returned in every case, so the web view never navigates on its own
                    // here.
                    if (canjump) {
                        Intent intent = new Intent(mActivity, OauthWebViewActivity.class);
                        intent.putExtra("TITLE_KEY", "课程");
                        intent.putExtra("OAUTH_URI_KEY", url);
                        intent.putExtra("SHOULD_JUMP_TO_NEW_WEBVIEW_KEY", shouldJumpToNewWebView);
                        startActivityForResult(intent, JUMPTODETAIL);
                        canjump = false;
                    }
                    return true;
                } else {
                    // A ?code= URL arms the one-shot redirect only when the server supplied a
                    // non-empty detail URL.
                    if (!TextUtils.isEmpty(jumpToUrl)) {
                        if (url.contains("?code=")) {
                            shouldJumpToUrl = true;
                        }
                    }
                    lasturl = url;
                    view.loadUrl(url);
                    return true;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The dialog appears only while this tab is visible. onPageFinished dismisses it
                // unconditionally, so a page that loads in the background leaves no dialog behind.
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
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load instead of proceeding.
                handler.cancel();
            }
        });
    }

    private void getUrl() {
        if (isVisible) {
            CustomProgressDialogUtils.showProgressDialog(mActivity);
        }
        // The request sends an empty parameter map. Success is reported as code 0, and any other
        // code only shows the network-error toast.
        String url = Consts.INTERDACE_SERVER + Consts.STORE_CURSE_DETAIL;
        Map<String, String> map = new HashMap<String, String>();
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, map, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        if (response.optInt("code") == 0) {
                            //detailUrl
                            jumpToUrl = response.optString("toDetailUrl");
                            // courseListUrl becomes the page to load, with or without a token
                            // depending on clientId.
                            getUserToken(response.optString("clientId"), response.optString("courseListUrl"));
                        } else {
                            ToastUtils.showToast(mActivity, mActivity.getString(R.string.net_error));
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                LogUtils.d(error.getMessage());
                StatusUtils.handleError(error, mActivity);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, MyStoreFragment.TAG);
    }

    private void getUserToken(final String clientId, final String oauthUrl) {
        if (isVisible) {
            CustomProgressDialogUtils.showProgressDialog(mActivity);
        }
        // With no client id the list URL loads at once. Otherwise a token is fetched first and
        // appended with &, so the list URL must already have a query; a URL ending in ?x=1 becomes
        // ?x=1&token=abc.
        if (TextUtils.isEmpty(clientId)) {
            webView.loadUrl(oauthUrl);
        } else {
            String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
            Map<String, String> paramsMap = new HashMap<>();
            // Without a current account the parameter map stays empty, and the request is still
            // sent.
            if (BaseApplication.getInstance().getCurrentAccount() != null) {
                paramsMap.put("id", BaseApplication.getInstance().getCurrentAccount().getUserId() + "");
                paramsMap.put("platformId", "1");
                paramsMap.put("role", BaseApplication.getInstance().getRole() + "");
                paramsMap.put("clientId", clientId + "");
            }
            WDMicroServiceRequest request = new WDMicroServiceRequest(url, Request.Method.POST,
                    paramsMap, "user_url", "/user/getToken", new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    if (mActivity == null || mActivity.isFinishing()) {
                        return;
                    }
                    CustomProgressDialogUtils.dismissProgressDialog();
                    // result is compared as text, and optString turns a numeric 0 into "0", so
                    // both forms count as success.
                    if ("0".equals(response.optString("result"))) {
                        JSONObject bodyObj = response.optJSONObject("body");
                        String token = bodyObj.optString("token");
                        // A success response with an empty token is treated as a failed load, the
                        // same as an error status.
                        if (TextUtils.isEmpty(token)) {
                            loadingFailed();
                        } else {
                            String oauthUrl_ = oauthUrl + "&token=" + token;
                            if (webView != null)
                                webView.loadUrl(oauthUrl_);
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
                    CustomProgressDialogUtils.dismissProgressDialog();
                    StatusUtils.handleError(error, mActivity);
                    loadingFailed();
                }
            });
            BaseApplication.getInstance().addToRequestQueue(request, TAG);
        }
    }

    @Override
    protected void againLoad() {
        super.againLoad();
        getUrl();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isVisible = true;
            common_title_right.setVisibility(View.GONE);
            tv_right.setVisibility(View.GONE);

        } else {
            isVisible = false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result of the detail activity launched here re-enables the next jump.
        if (requestCode == JUMPTODETAIL) {
            canjump = true;
        }
    }

    /**
     * Lets the host activity hide both title-bar buttons while this tab is shown.
     */
    public void switchBtn() {
        common_title_right.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);
    }
}
