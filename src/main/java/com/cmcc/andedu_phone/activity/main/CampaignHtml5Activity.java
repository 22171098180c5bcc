/*
 * Opens a campaign web page in an X5 web view after fetching an entry URL with an access token.
 * onCreate reads the title, platform and URL part from the extras. If no account is held it sends
 * the user to login; otherwise it stores the account and calls getUserToken. That method posts the
 * user's id, role and province, with the platform and URL part, to the common data endpoint. When
 * ret is 0 it loads the returned callback URL with the token appended; otherwise it shows the
 * failed state, and againLoad repeats the same request.
 */
package com.cmcc.andedu_phone.activity.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.base.CustomX5Activity;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 活动的打开页面。
 */
public class CampaignHtml5Activity extends CustomX5Activity {

    private String title;
    private String platform;
    private String urlPart;
    /**
     * Set in onCreate from the current account and read by getUserToken, so it must be assigned
     * before any request runs.
     */
    private UserInfo userInfo;

    public static final String TITLE_KEY = "TITLE_KEY";
    public static final String PLATFORM = "PLATFORM";
    public static final String URLPART = "URLPART";

    /**
     * Packs the three values into a Bundle that onCreate reads back under the same keys.
     */
    public static void startActivity(Context context, String title, String platform, String urlPart) {
        Intent intent = new Intent(context, CampaignHtml5Activity.class);
        Bundle bundle = new Bundle();
        bundle.putString(TITLE_KEY, title);
        bundle.putString(PLATFORM, platform);
        bundle.putString(URLPART, urlPart);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Swipe-back is turned off before the base class runs its own onCreate.
        setSupportSwipeBack(false);
        super.onCreate(savedInstanceState);
        // webView comes from the base class. If it is null there is nothing to show, so the
        // activity just finishes.
        if(null != webView){
            Bundle bundle = getIntent().getExtras();
            if (null != bundle) {
                title = bundle.getString(TITLE_KEY);
                platform = bundle.getString(PLATFORM);
                urlPart = bundle.getString(URLPART);
                setTitle(title);
            } else {
                // With no extras the three fields stay null, and the account check and request
                // below still run.
                loadingFailed();
            }
            initDialog(title);
            if (BaseApplication.getInstance().getCurrentAccount() == null) {// 用户信息丢失时重新登录
                startActivity(new Intent(this, LoginNewActivity.class));
                finish();
            } else {
                userInfo = BaseApplication.getInstance().getCurrentAccount();
                getUserToken(platform, urlPart);
            }
        }else {
            finish();
        }
    }

    /**
     * 获取用户的token
     *
     * @param platform
     * @param urlPart
     */
    private void getUserToken(String platform, final String urlPart) {
        CustomProgressDialogUtils.showProgressDialog(this);
        String loginUrl = UrlConsts.getInstance().commonGetData;
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", "" + userInfo.getUserId());
        params.put("platformId", platform);
        params.put("role", BaseApplication.getInstance().getRole() + "");
        params.put("urlPart", urlPart);
        params.put("loginProvinceId", userInfo.getLoginProvinceId()+"");
        params.put("loginProvinceName", userInfo.getLoginProvinceName());

        WDStringJsonObjectRequest jsonObjRequest = new WDStringJsonObjectRequest(loginUrl,
                Request.Method.POST,
                params,
                true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // A response that arrives after the activity started finishing is ignored, so the
                // dialog and web view are left untouched.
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
                    // A non-zero ret goes to StatusUtils for status handling before the page is
                    // marked as failed.
                    StatusUtils.handleStatus(response, CampaignHtml5Activity.this);
                    loadingFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                // On a network error the dialog is closed and the page is marked as failed.
                CustomProgressDialogUtils.dismissProgressDialog();
                loadingFailed();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(jsonObjRequest, TAG);

    }

    @Override
    protected void againLoad() {
        super.againLoad();
        getUserToken(platform, urlPart);
    }
}
