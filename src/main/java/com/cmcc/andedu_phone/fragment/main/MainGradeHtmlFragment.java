/*
 * Opens a web page that needs a per-user token. The token is requested from a micro-service with
 * the account's id, role and the client id, appended to the OAuth URI, and loaded into the
 * WebView. A custom WebViewClient then decides each navigation. The first loads happen in place.
 * When a URL carrying "?code=" appears and a target URL was given, the next navigation loads that
 * target instead. Once the WebView has history, further links open in Html5Activity. The pending
 * token request is kept so onDestroyView can cancel it.
 */
package com.cmcc.andedu_phone.fragment.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.html.Html5Activity;
import com.cmcc.andedu_phone.base.BasePagerFragment;
import com.cmcc.andedu_phone.base.CustomWebViewClient;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDMicroServiceRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class MainGradeHtmlFragment extends BasePagerFragment {
    public static final String TAG = "MainGradeHtmlFragment";

    private WebView webView;
    private String mUrl;
    /**
     * Set when the OAuth callback URL carrying a code is seen, and consumed by the very next
     * navigation, which then loads jumpToUrl.
     */
    private boolean shouldJumpToUrl;
    private String title;
    private String jumpToUrl;
    /**
     * Kept so onDestroyView can cancel the request if the view goes away before the token arrives.
     */
    private WDMicroServiceRequest mTokenRequest;

    /**
     * The values are stored with putSerializable but are Strings, so onCreateView reads them back
     * with getString under the same Keys.
     */
    public static MainGradeHtmlFragment createMainGradeHtmlOauthFragment(String title, String oauthUri, String clientId, String jumpToUrl) {
        MainGradeHtmlFragment fragment = new MainGradeHtmlFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(Keys.TITLE_KEY, title);
        bundle.putSerializable(Keys.OAUTH_URI_KEY, oauthUri);
        bundle.putSerializable(Keys.CLIENT_ID_KEY, clientId);
        bundle.putSerializable(Keys.JUMPTO_URL_KEY, jumpToUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_grade_webview, container, false);
        webView = (WebView) view.findViewById(R.id.grade_webView);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mUrl = bundle.getString("URL");
        }
        title = bundle.getString(Keys.TITLE_KEY);
        String clientId = bundle.getString(Keys.CLIENT_ID_KEY);
        String oauth_uri = bundle.getString(Keys.OAUTH_URI_KEY);
        jumpToUrl = bundle.getString(Keys.JUMPTO_URL_KEY);
        // Volley delivers the response later on the main thread, after this method returns, so the
        // settings and client set below are in place when loadUrl runs.
        getUserToken(clientId, oauth_uri);

        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setEnableSmoothTransition(true);
        // Every page is fetched fresh, and JavaScript may run and open windows.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new CustomWebViewClient(mActivity) {
            @Override
            public boolean customShouldOverrideUrlLoading(WebView view, String url) {
                // Checked before the history test, so the jump to the target happens even after
                // pages have loaded.
                if (shouldJumpToUrl) {
                    shouldJumpToUrl = false;
                    view.loadUrl(jumpToUrl);
                    return true;
                } else if (view.copyBackForwardList().getCurrentIndex() != -1) {
                    LogUtils.d("YLS: WebView load url = " + url);
                    Html5Activity.startActivity(mActivity, url, title);
                    return true;
                } else {
                    // 授权回调带code时，下一次跳转改为打开目标页面
                    if (!TextUtils.isEmpty(jumpToUrl) && url.contains("?code=")) {
                        shouldJumpToUrl = true;
                    }
                    // Before any history exists, such as during the OAuth redirect chain, URLs
                    // load in this WebView.
                    view.loadUrl(url);
                    return true;
                }
            }
        });
        return view;
    }

    private void getUserToken(final String clientId, final String oauth_uri) {
        final String httpUrl = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
        HashMap<String, String> params = new HashMap<>();
        params.put("id", BaseApplication.getInstance().getCurrentAccount().getUserId() + "");
        params.put("platformId", "1");
        params.put("role", getRole() + "");
        params.put("clientId", clientId + "");
        CustomProgressDialogUtils.showProgressDialog(mActivity);
        WDMicroServiceRequest request = new WDMicroServiceRequest(httpUrl, Request.Method.POST, params, "user_url", "/user/getToken", new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                CustomProgressDialogUtils.dismissProgressDialog();
                // A result of "0" is success; anything else only shows a network-error toast.
                if ("0".equals(response.optString("result"))) {
                    JSONObject bodyJson = response.optJSONObject("body");
                    String token = bodyJson.optString("token");
                    if (TextUtils.isEmpty(token)) {
                        ToastUtils.showToast(mActivity, getString(R.string.net_error) + "");
                    } else {
                        // Joined with '&', so oauth_uri is expected to already contain a query
                        // string.
                        String url = oauth_uri + "&token=" + token;
                        LogUtils.d("YLS: " + oauth_uri);
                        webView.loadUrl(url);
                    }
                } else {
                    CustomProgressDialogUtils.dismissProgressDialog();
                    ToastUtils.showToast(mActivity, getString(R.string.net_error) + "");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, mActivity);
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
        mTokenRequest = request;
    }

    @Override
    public void onDestroyView() {
        if (mTokenRequest != null) {
            // A cancelled Volley request delivers no callback, so the dialog is dismissed here
            // instead of in the listener.
            mTokenRequest.cancel();
            mTokenRequest = null;
            CustomProgressDialogUtils.dismissProgressDialog();
        }
        super.onDestroyView();
    }

    /**
     * Defaults to 1 and prefers getRole, then getCurrentRole, taking the first nonzero one; for
     * role 0 and current role 2 it returns 2, and for both 0 it returns 1.
     */
    private int getRole() {
        int role = 1;
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            if (BaseApplication.getInstance().getCurrentAccount().getRole() != 0) {
                role = BaseApplication.getInstance().getCurrentAccount().getRole();
            } else {
                if (BaseApplication.getInstance().getCurrentAccount().getCurrentRole() != 0) {
                    role = BaseApplication.getInstance().getCurrentAccount().getCurrentRole();
                }
            }
        }
        return role;
    }

    /**
     * Argument keys shared by the factory method and onCreateView.
     */
    public interface Keys {
        String TITLE_KEY = "TITLE_KEY";
        String CLIENT_ID_KEY = "CLIENT_ID_KEY";
        String OAUTH_URI_KEY = "OAUTH_URI_KEY";
        String JUMPTO_URL_KEY = "JUMPTO_URL_KEY";
    }
}
