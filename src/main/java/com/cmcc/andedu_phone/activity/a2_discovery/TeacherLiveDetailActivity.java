/*
 * Shows a live-class page in the inherited web view. On creation it reads the client id and
 * redirect URL from the launching intent and posts them to the OAuth URL endpoint. It then loads
 * the URL the server returns and keeps it in h5Url. The title-bar share button hands h5Url to the
 * share sheet once the user agrees in a consent dialog, so sharing does nothing until that request
 * has succeeded. An EventBus event of type 1 refreshes the cached current account.
 */
package com.cmcc.andedu_phone.activity.a2_discovery;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.X5.X5WebView;
import com.cmcc.andedu_phone.base.CustomX5CommonActivity;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.ShareUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.TextUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.xlistview.CommonDialogFragment;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 直播课堂详情页面
 */

public class TeacherLiveDetailActivity extends CustomX5CommonActivity {
    @BindView(R.id.webView)
    X5WebView wvContent;
    @BindView(R.id.common_title_right_btn2)
    ImageButton commonTitleRightBtn2;
    @BindView(R.id.common_title_right_btn)
    ImageButton commonTitleRightBtn;

    /**
     * Intent extra keys; initView reads CLIENT_ID, URL, IS_COLLECT and RESOURCE_ID.
     */
    public static String CLIENT_ID = "client_id";
    public static String URL = "url";
    public static String IS_COLLECT = "is_collect";
    public static String RESOURCE_ID = "resource_id";
    public static String TITLE = "title";

    private UserInfo mUserInfo;
    private String isCollection = "5";
    private String mType = "";
    private String clientId = "";
    private String webUrl = "";
    private String resourceId;
    /**
     * Empty until authUrl gets a non-empty url back; the share click checks it first.
     */
    private String h5Url = "";
    /**
     * Fixed page title passed to the header and dialog; nothing in this class reassigns it, so the
     * isEmpty check in initView passes.
     */
    private String title = "直播课堂";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached once here and refreshed only by the type-1 event in onEventBus.
        mUserInfo = BaseApplication.getInstance().getCurrentAccount();
        initView();
    }

    private void initView() {
        // Both right buttons are made visible, but only common_title_right_btn has a click handler
        // here, and it gets the share icon.
        commonTitleRightBtn2.setVisibility(View.VISIBLE);
        commonTitleRightBtn.setVisibility(View.VISIBLE);
        commonTitleRightBtn.setImageResource(R.mipmap.icon_subject_detail_share);
        // getStringExtra yields null for any key the launching intent did not set.
        clientId = getIntent().getStringExtra(CLIENT_ID);
        webUrl = getIntent().getStringExtra(URL);
        isCollection = getIntent().getStringExtra(IS_COLLECT);
        resourceId = getIntent().getStringExtra(RESOURCE_ID);
        LogUtils.e("TAG--", clientId + "--" + webUrl + "--" + resourceId + "--" + isCollection);
        // The auth request is sent only when both the client id and target URL are present;
        // otherwise the web view is given no URL to load.
        if (!TextUtils.isEmpty(clientId) && !TextUtils.isEmpty(webUrl) ) {
            authUrl(clientId, webUrl,title);
        }
        if (!TextUtils.isEmpty(title)) {
            initDialog(title);
            setTitleWhite(title);
        }
    }

    /**
     * POSTING runs the handler on whichever thread posted the event; type 1 re-reads the current
     * account and all other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter event) {
        switch (event.getEventType()) {
            case 1:
                mUserInfo = getCurrentAccount();
                break;
        }
    }

    @OnClick({R.id.common_title_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_title_right_btn:
                // h5Url is only set by a successful authUrl response, so before that the click has
                // no effect.
                if(!TextUtils.isEmpty(h5Url)){
                    // The share sheet opens only from the confirm callback of this consent dialog.
                    CommonDialogFragment dialogFragment = new CommonDialogFragment(new CommonDialogFragment.OnSureListener() {
                        @Override
                        public void onSureClick() {
                            // The app name is used as both the share title and its text.
                            ShareUtils.showShareDialog(TeacherLiveDetailActivity.this, getResources().getString(R.string.app_name), h5Url , getResources().getString(R.string.app_name), null);
                        }
                    }, "允许", "拒绝", "您正在使用分享功能，我们将提供微信好友、朋友圈、QQ好友、微博分享途径，是否允许使用分享功能?");
                    dialogFragment.show(getSupportFragmentManager(), "");
                }
                break;
        }
    }

    /*
     * 获取第三方的鉴权Url
     */
    private void authUrl(final String clientId, final String url, final String webTitle) {
        // If either argument is empty the map stays empty and the request is still sent, with no
        // parameters.
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(clientId) && !TextUtils.isEmpty(url)) {
            params.put("clientId", clientId);
            params.put("redirectUri", url);
            LogUtils.e("TAG--", "url" + url+"clientId"+clientId);
        }
        // Success is signalled by code 0, and optInt also returns 0 when the field is absent; the
        // authorised address is read from url.
        WDStringJsonObjectRequest mRequestWeb = new WDStringJsonObjectRequest(UrlConsts.getInstance().GET_OAUTH_URL, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                String msg = response.optString("desc");
                int result = response.optInt("code");
                if (result == 0) {
                    String webViewOauthUrl = response.optString("url");
                    // A code of 0 with an empty url loads nothing and shows no message.
                    if (!TextUtils.isEmpty(webViewOauthUrl)) {
                        h5Url = webViewOauthUrl;
                        webView.loadUrl(webViewOauthUrl);

                    }
                } else {
                    // Any non-zero code shows the server's desc text instead.
                    ToastUtils.showToast(TeacherLiveDetailActivity.this, msg);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, TeacherLiveDetailActivity.this);
            }
        });
        // Queued on the shared application queue under this activity's TAG, which Volley can use
        // to cancel requests by tag.
        BaseApplication.getInstance().addToRequestQueue(mRequestWeb, TAG);
    }

}
