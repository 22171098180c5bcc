/*
 * Shows an online course in an X5 web view. It trades the intent's client id and target URL for an
 * authorized URL, loads it, and offers share and collect buttons in the title bar. The is_collect
 * extra sets the collect button's icon and the starting mType, and both flip after each successful
 * collection request. Sharing becomes possible only after a successful auth response has set
 * h5Url. The account is read at creation and reloaded on EventBus type 1; with no account, the
 * collect button opens the login screen.
 */
package com.cmcc.andedu_phone.activity.a2_discovery;

import android.content.Intent;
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
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.base.CustomX5CommonActivity;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.ShareUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.TextUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.xlistview.CommonDialogFragment;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class OnlineCourseDetailActivity extends CustomX5CommonActivity {

    /**
     * Overwritten from the is_collect extra. "0" shows a not-collected icon, "1" a collected one,
     * and "4" or "5" hide the collect button.
     */
    private String isCollection = "5";
    /**
     * The type sent to the collection endpoint: "1" when the item is not collected and "0" when it
     * is. It flips after each success.
     */
    private String mType = "";
    private UserInfo mUserInfo;
    /**
     * These static strings are the intent extra keys the caller must use.
     */
    public static String CLIENT_ID = "client_id";
    public static String URL = "url";
    public static String TITLE = "title";
    public static String IS_COLLECT = "is_collect";
    public static String RESOURCE_ID = "resource_id";

    private String clientId = "";
    private String webUrl = "";
    /**
     * Stays empty until authUrl succeeds; the share button does nothing until then.
     */
    private String h5Url = "";
    private String title = "";
    private String resourceId;
    @BindView(R.id.common_title_right_btn)
    ImageButton commonTitleRightBtn;
    @BindView(R.id.common_title_right_btn2)
    ImageButton commonTitleRightBtn2;
    @BindView(R.id.webView)
    X5WebView wvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUserInfo = BaseApplication.getInstance().getCurrentAccount();
        initView();
    }

    private void initView() {
        commonTitleRightBtn2.setVisibility(View.VISIBLE);
        commonTitleRightBtn.setVisibility(View.VISIBLE);
        commonTitleRightBtn.setImageResource(R.mipmap.icon_subject_detail_share);
        clientId = getIntent().getStringExtra(CLIENT_ID);
        title = getIntent().getStringExtra(TITLE);
        webUrl = getIntent().getStringExtra(URL);
        isCollection = getIntent().getStringExtra(IS_COLLECT);
        resourceId = getIntent().getStringExtra(RESOURCE_ID);
        LogUtils.e("TAG--", clientId + "--" + webUrl + "--" + resourceId + "--" + isCollection);
        // The auth request is sent only when both extras are present, so without them no page is
        // loaded.
        if (!TextUtils.isEmpty(clientId) && !TextUtils.isEmpty(webUrl)) {
            authUrl(clientId, webUrl);
        }
        if (!TextUtils.isEmpty(isCollection)) {
            // "4" and "5" hide the collect button. "0" and "1" show it with a matching icon and
            // set mType to the opposite action.
            if ("5".equals(isCollection)||"4".equals(isCollection)) {
                commonTitleRightBtn2.setVisibility(View.GONE);
            }
            if (isCollection.equals("0")) {
                commonTitleRightBtn2.setVisibility(View.VISIBLE);
                commonTitleRightBtn2.setImageResource(R.mipmap.icon_app_no_collection);
                mType = "1";
            } else if (isCollection.equals("1")) {
                commonTitleRightBtn2.setVisibility(View.VISIBLE);
                commonTitleRightBtn2.setImageResource(R.mipmap.icon_app_collection);
                mType = "0";
            }
        }

        // The title sets the header and is passed to initDialog; with no title, neither happens.
        if(!TextUtils.isEmpty(title)){
            setTitleWhite(title);
            initDialog(title);
        }
    }

    @OnClick({R.id.common_title_right_btn, R.id.common_title_right_btn2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_title_right_btn:
                // The share event code depends on whether the page was opened with is_collect "5".
                if ("5".equals(isCollection)) {
                    Buried.buried("A403","A403033_"+resourceId);
                } else {
                    Buried.buried("A403","A40300502_"+resourceId);
                }
                // Sharing runs only after the user accepts the confirmation dialog, and only once
                // an authorized URL exists.
                if(!TextUtils.isEmpty(h5Url)){
                    new CommonDialogFragment(new CommonDialogFragment.OnSureListener() {
                        @Override
                        public void onSureClick() {
                            ShareUtils.showShareDialog(OnlineCourseDetailActivity.this,title,h5Url,getResources().getString(R.string.app_name),null);
                        }
                    }, "允许", "拒绝", "您正在使用分享功能，我们将提供微信好友、朋友圈、QQ好友、微博分享途径，是否允许使用分享功能?").show(getSupportFragmentManager(),"");
                }
                break;
            case R.id.common_title_right_btn2:
                // Collecting requires a resource id. A logged-in user sends the request; anyone
                // else is logged with type 0 and sent to login.
                if (!TextUtils.isEmpty(resourceId)) {
                    if (mUserInfo != null) {
                        // 页面名_控件名_页面类别_内容类别
                        Buried.buried("A403", "A40300501_"+resourceId+"_"+mType);
                        addCollection();
                    } else {
                        Buried.buried("A403","A40300501_"+resourceId+"_0");
                        Intent intent = new Intent(this, LoginNewActivity.class);
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    /**
     * 添加收藏
     */
    private void addCollection() {
        // The caller checks that mUserInfo is not null before calling this, because its user id is
        // read here.
        HashMap<String, String> params = new HashMap<>();
        LogUtils.e("TAG", "mType:" + mType);
        params.put("userId", String.valueOf(mUserInfo.getUserId()));
        params.put("collectId", resourceId);
        params.put("type", mType);
        params.put("style", "2");
        WDStringJsonObjectRequest addcollectionRequest = new WDStringJsonObjectRequest(UrlConsts.getInstance().ADD_COLLECTION, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                String desc = response.optString("desc");
                if (response.optInt("result") == 0) {
                    // Event type 22 is posted on every successful toggle, before the icon changes.
                    EventBus.getDefault().post(EventCenter.call(22));
                    // If mType is "1" and the request succeeds, the icon shows collected and mType
                    // becomes "0", so the next click sends a removal.
                    if (mType.equals("0")) {
                        commonTitleRightBtn2.setImageResource(R.mipmap.icon_app_no_collection);
                        mType = "1";
                        ToastUtils.showToast(getApplication(), "取消收藏");
                    } else if (mType.equals("1")) {
                        commonTitleRightBtn2.setImageResource(R.mipmap.icon_app_collection);
                        mType = "0";
                        ToastUtils.showToast(getApplication(), "收藏成功");
                    }
                } else {
                    ToastUtils.showToast(getApplicationContext(), desc);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, OnlineCourseDetailActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(addcollectionRequest, TAG);
    }

    /**
     * 授权获取url
     */
    private void authUrl(String clientId, String url) {
        HashMap<String, String> params = new HashMap<>();
        // Without both values the request is sent with empty params; initView only calls this when
        // both are present.
        if (!TextUtils.isEmpty(clientId) && !TextUtils.isEmpty(url)) {
            params.put("clientId", clientId);
            params.put("redirectUri", url);
            LogUtils.e("TAG--", "url" + url + "clientId" + clientId);
        }
        WDStringJsonObjectRequest addcollectionRequest = new WDStringJsonObjectRequest(UrlConsts.getInstance().GET_OAUTH_URL, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                String desc = response.optString("desc");
                // This endpoint reports success through "code", while the collection endpoint uses
                // "result".
                if (response.optInt("code") == 0) {
                    h5Url = response.optString("url");
                    wvContent.loadUrl(h5Url);
                } else {
                    ToastUtils.showToast(OnlineCourseDetailActivity.this, desc);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, OnlineCourseDetailActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(addcollectionRequest, TAG);
    }

    /**
     * Reloading the account after login lets the next collect click send the request instead of
     * opening login again.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter eventCenter) {
        //刷新用户信息
        if (eventCenter.getEventType() == 1) {
            mUserInfo = getCurrentAccount();
        }
    }
}
