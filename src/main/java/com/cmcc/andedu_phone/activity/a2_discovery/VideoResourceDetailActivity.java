/*
 * Shows a video resource page in the inherited web view and lets the user collect and share it.
 * For content type "1", initView builds a detail URL from resourceId and loads it directly. For
 * other types it exchanges the client id and detail URL for an authorised page through authUrl and
 * stores that page in h5Url. The collect button calls addCollection, which flips mType and the
 * button icon after each successful request and posts an EventBus event. The share button picks
 * url or h5Url by content type, asks for consent, then opens the share sheet, and records tracking
 * events for types 1, 2 and 3.
 */
package com.cmcc.andedu_phone.activity.a2_discovery;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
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
import org.json.JSONObject;

public class VideoResourceDetailActivity extends CustomX5CommonActivity {

    /**
     * Intent extra keys; USER_ID is read only for logging.
     */
    public static String TYPE = "type";
    public static String CLIENT_ID = "client_id";
    public static String DETAIL_URL = "detail_url";
    public static String IS_COLLECT = "is_collect";
    public static String USER_ID = "user_id";
    public static String TITLE = "title";
    public static String RESOURCE_ID = "resource_id";


    private UserInfo mUserInfo;

    private ImageButton mRightButton;
    private ImageButton mRightButton2;

    /**
     * IS_COLLECT value: "5" hides the collect button, "0" shows the no-collection icon and "1" the
     * collection icon.
     */
    private String isCollection = "";
    /**
     * Type sent with the next addCollection call. "1" is followed by the collect-success toast and
     * "0" by the cancel toast, and the value stays empty if IS_COLLECT was neither "0" nor "1".
     */
    private String mType = "";
    private String resourceId = "";
    /**
     * Direct detail URL, set only for content type "1" and shared instead of h5Url for that type.
     */
    private String url = "";
    private String clientId = "";
    private String detailUrl = "";
    /**
     * Set only by a successful authUrl response; shared for every content type other than "1".
     */
    private String h5Url = "";
    private String title = "";
    private String contentType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUserInfo = BaseApplication.getInstance().getCurrentAccount();
        initView();
    }

    private void initView() {
        // Buttons are looked up by hand here; the binding class only attaches their click
        // listeners.
        mRightButton = (ImageButton) findViewById(R.id.common_title_right_btn);
        mRightButton2 = (ImageButton) findViewById(R.id.common_title_right_btn2);
        mRightButton2.setVisibility(View.VISIBLE);
        mRightButton.setVisibility(View.GONE);
        mRightButton.setImageResource(R.mipmap.icon_subject_detail_share);
        // getExtras() returns null when the intent carries no extras, so this screen must be
        // started with a bundle.
        clientId = getIntent().getExtras().getString(CLIENT_ID);
        detailUrl = getIntent().getExtras().getString(DETAIL_URL);
        title = getIntent().getExtras().getString(TITLE);
        String userId = getIntent().getExtras().getString(USER_ID);
        isCollection = getIntent().getExtras().getString(IS_COLLECT);
        contentType = getIntent().getStringExtra(TYPE);
        resourceId = getIntent().getStringExtra(RESOURCE_ID);
        LogUtils.e("TAG--", "resourceId" + resourceId + "--" + userId + "--" + isCollection);
        LogUtils.e("TAG--", "type---" + contentType);
        // equals is called on the extras themselves, so IS_COLLECT and TYPE must be present.
        if (isCollection.equals("5")) {
            mRightButton2.setVisibility(View.GONE);
        }
        // Example: IS_COLLECT "0" shows icon_app_no_collection and sets mType "1", so the first
        // click sends type "1"; "1" does the reverse.
        if (isCollection.equals("0")) {
            mRightButton2.setVisibility(View.VISIBLE);
            mRightButton2.setImageResource(R.mipmap.icon_app_no_collection);
            mType = "1";
        } else if (isCollection.equals("1")) {
            mRightButton2.setVisibility(View.VISIBLE);
            mRightButton2.setImageResource(R.mipmap.icon_app_collection);
            mType = "0";
        }
        if (!TextUtils.isEmpty(title)) {
            setTitleWhite(title);
        }
        // initDialog runs even with an empty title, unlike setTitleWhite above.
        initDialog(title);
        // Example: resourceId "42" gives SUBJECT_RESOURCE_ITEM_DETAIL + "?resourceId=42&type=1",
        // loaded without any auth step.
        if (contentType.equals("1")) {
            url = UrlConsts.getInstance().SUBJECT_RESOURCE_ITEM_DETAIL + "?resourceId=" + resourceId + "&type=1";
            webView.loadUrl(url);
        } else {
            // Without a client id or detail URL no page is loaded and h5Url stays empty.
            if (!TextUtils.isEmpty(clientId) && !TextUtils.isEmpty(detailUrl)) {
                authUrl(clientId, detailUrl, title);
            }
        }
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.common_title_right_btn2, R.id.common_title_right_btn})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.common_title_right_btn2:
                // The resource id is sent as collectId, so without one the click does nothing.
                if (!TextUtils.isEmpty(resourceId)) {
                    addCollection();
                }
                break;
            case R.id.common_title_right_btn:
                // Type "1" shares the direct url; all other types share the authorised h5Url.
                if (contentType.equals("1")) {
                    // The type-1 tracking event is recorded before the url check, so it fires even
                    // when no dialog is shown.
                    Buried.buried("A403", "A40302501_" + resourceId);
                    if (!TextUtils.isEmpty(url)) {
                        CommonDialogFragment dialogFragment = new CommonDialogFragment(new CommonDialogFragment.OnSureListener() {
                            @Override
                            public void onSureClick() {
                                ShareUtils.showShareDialog(VideoResourceDetailActivity.this, title, url, getResources().getString(R.string.app_name), null);
                            }
                        }, "允许", "拒绝", "您正在使用分享功能,我们将提供微信好友、朋友圈、QQ好友、微博分享途径，是否允许使用分享功能?");
                        dialogFragment.show(getSupportFragmentManager(), "");
                    }
                } else {
                    if (!TextUtils.isEmpty(h5Url)) {
                        CommonDialogFragment dialogFragment = new CommonDialogFragment(new CommonDialogFragment.OnSureListener() {
                            @Override
                            public void onSureClick() {
                                ShareUtils.showShareDialog(VideoResourceDetailActivity.this, title, h5Url, getResources().getString(R.string.app_name), null);
                            }
                        }, "允许", "拒绝", "您正在使用分享功能,我们将提供微信好友、朋友圈、QQ好友、微博分享途径，是否允许使用分享功能?");
                        dialogFragment.show(getSupportFragmentManager(), "");
                    }
                }
                // Types "2" and "3" are tracked after the dialog is set up, whether or not h5Url
                // was empty.
                if (contentType.equals("2")) {
                    Buried.buried("A403", "A40302701_" + resourceId);
                }

                if (contentType.equals("3")) {
                    Buried.buried("A403", "A40302901" + resourceId);
                }
                break;
            default:
                break;
        }
    }


    /*
     * 添加收藏
     */
    private void addCollection() {
        HashMap<String, String> params = new HashMap<String, String>();
        LogUtils.e("TAG", "mType:" + mType);
        // userId comes from the account cached in onCreate.
        params.put("userId", String.valueOf(mUserInfo.getUserId()));
        params.put("collectId", resourceId);
        params.put("type", mType);
        // style is always "4" for this screen.
        params.put("style", "4");
        WDStringJsonObjectRequest mRequest = new WDStringJsonObjectRequest(UrlConsts.getInstance().ADD_COLLECTION, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                String msg = response.optString("desc");
                // Unlike authUrl, success here is read from result rather than code; optInt also
                // reads a missing result as 0.
                int result = response.optInt("result");
                if (result == 0) {
                    // Event 19 is posted on each successful request, before the local state flips.
                    EventBus.getDefault().post(EventCenter.call(19));
                    // Example: opened with IS_COLLECT "0", mType is "1"; success switches the icon
                    // to icon_app_collection and mType to "0", so the next click sends "0".
                    if (mType.equals("0")) {
                        mRightButton2.setImageResource(R.mipmap.icon_app_no_collection);
                        mType = "1";
                        ToastUtils.showToast(getApplication(), "取消收藏");
                    } else if (mType.equals("1")) {
                        mRightButton2.setImageResource(R.mipmap.icon_app_collection);
                        mType = "0";
                        ToastUtils.showToast(getApplication(), "收藏成功");
                    }
                } else {
                    // A non-zero result shows the server's desc and leaves mType and the icon
                    // unchanged.
                    ToastUtils.showToast(getApplicationContext(), msg);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, VideoResourceDetailActivity.this);
            }
        });

        // Queued under this activity's TAG on the shared application queue.
        BaseApplication.getInstance().addToRequestQueue(mRequest, TAG);
    }

    /*
     * 获取第三方的鉴权Url
     */
    private void authUrl(final String clientId, final String url, final String webTitle) {
        HashMap<String, String> params = new HashMap<>();
        // If either argument is empty the request is still sent, with no parameters.
        if (!TextUtils.isEmpty(clientId) && !TextUtils.isEmpty(url)) {
            params.put("clientId", clientId);
            params.put("redirectUri", url);
            LogUtils.e("TAG--", "url" + url + "clientId" + clientId);
        }
        WDStringJsonObjectRequest mRequestWeb = new WDStringJsonObjectRequest(UrlConsts.getInstance().GET_OAUTH_URL, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                String msg = response.optString("desc");
                // code 0 means success, and optInt also returns 0 when the field is absent.
                int result = response.optInt("code");
                if (result == 0) {
                    String webViewOauthUrl = response.optString("url");
                    // An empty url leaves h5Url unchanged, so sharing for non-"1" types stays
                    // inactive.
                    if (!TextUtils.isEmpty(webViewOauthUrl)) {
                        h5Url = webViewOauthUrl;
                        webView.loadUrl(webViewOauthUrl);

                    }
                } else {
                    // Any non-zero code shows the server's desc text.
                    ToastUtils.showToast(VideoResourceDetailActivity.this, msg);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, VideoResourceDetailActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(mRequestWeb, TAG);
    }
}
