/*
 * Shows one news item. It reads a newsId from the launching intent, fetches the item with a POST
 * request, and fills in the title, read count, time, HTML body, collect state and like state.
 * mType and mSupportType hold the value to send on the next collect or like request, so each is
 * the opposite of the state now on screen; every successful toggle flips both the icon and that
 * value. The share button asks permission in a dialog before it opens the share sheet. Like and
 * collect open the login screen when no account is present. The activity is on EventBus from
 * onCreate to onDestroy, and an event of type 1 reloads the account and the data.
 */
package com.cmcc.andedu_phone.activity.a2_discovery;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.a2_discovrey.DiscoveryNewsDetailBean;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.GsonUtil;
import com.cmcc.andedu_phone.utils.ShareUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.xlistview.CommonDialogFragment;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 资讯详情页面
 */
public class DiscoveryNewsDetailActivity extends BaseActivity {

    /**
     * The like toggle. Its icon and the count shown in tvLikeCount follow mSupportType.
     */
    @BindView(R.id.iv_like)
    ImageButton ivLike;
    private String mNewsId;

    private ImageButton mRightButton;
    private ImageButton mRightButton2;
    private UserInfo mUserInfo = null;  //登录用户信息
    /**
     * Filled from mUserInfo on each like or collect click, just before the request is built.
     */
    private String mUserId = "";
    /**
     * "1" while the item is not collected and "0" while it is. loadData sets it and each
     * successful addCollection response flips it.
     */
    private String mType = "1";  // 0取消收藏、1收藏
    private String mSupportType = "1"; // 0取消点赞、1点赞

    @BindView(R.id.wv_content)
    WebView wvContent;
    @BindView(R.id.tv_news_title)
    TextView tvNewsTitle;
    @BindView(R.id.tv_read_count)
    TextView tvReadCount;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_like_count)
    TextView tvLikeCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_dis_covery_news_detail);
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Binding must come before initView, which configures wvContent.
        ButterKnife.bind(this);
        setTitleWhite("资讯详情");
        initView();
        // Null when no one is logged in; the like and collect clicks check for this.
        mUserInfo = BaseApplication.getInstance().getCurrentAccount();
        loadData();
    }

    private void initView() {
        mRightButton = (ImageButton)findViewById(R.id.common_title_right_btn);
        mRightButton.setVisibility(View.VISIBLE);
        mRightButton.setImageResource(R.mipmap.icon_subject_detail_share);
        mRightButton2 = (ImageButton)findViewById(R.id.common_title_right_btn2);
        mRightButton2.setVisibility(View.VISIBLE);
        LogUtils.e("TAG--","----"+ BaseApplication.getInstance().getHomeChooseProvinceId());
        // The news ID comes from the intent extras. A missing or empty value finishes the
        // activity.
        mNewsId = getIntent().getExtras().getString("newsId");
        LogUtils.e("TAG","mNewsId--"+mNewsId);
        if (TextUtils.isEmpty(mNewsId)){
            finish();
            return;
        }
        WebSettings settings = wvContent.getSettings();
        // JavaScript is enabled so scripts in the HTML body run, and every zoom control is turned
        // off.
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);


    }

    private void loadData() {
        String url = UrlConsts.getInstance().NEWS_DETAIL_LIST;
        // The dialog is dismissed on success, on a non-zero result and on a network error.
        CustomProgressDialogUtils.showProgressDialog(this, "数据加载中");
        HashMap<String, String> params = new HashMap<>();
        params.put("newsId", mNewsId);


        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.e("TAG", response.toString());
                CustomProgressDialogUtils.dismissProgressDialog();
                String desc = response.optString("desc");
                int result = response.optInt("result");
                // A result of 0 means success. Any other value is passed to StatusUtils and its
                // desc is shown as a toast.
                if (result == 0) {
                    JSONObject jsonObject = response.optJSONObject("body");
                    // The whole response is parsed only when body holds a newsInfos object, so a
                    // missing item leaves the views unchanged.
                    if (jsonObject != null && jsonObject.optJSONObject("newsInfos") != null) {

                        DiscoveryNewsDetailBean bean = GsonUtil.parseJsonWithGson(response.toString(), DiscoveryNewsDetailBean.class);
                        DiscoveryNewsDetailBean.BodyBean.NewsInfosBean newsInfosBean = bean.getBody().getNewsInfos();
                        if (newsInfosBean != null){

                            if (!TextUtils.isEmpty(newsInfosBean.getTitle())){
                                tvNewsTitle.setText(newsInfosBean.getTitle());
                            }else {
                                tvNewsTitle.setText("");
                            }
                            int readCount = newsInfosBean.getReadCount();
                            // A read count of 0 shows the label alone, with no number.
                            if (readCount!= 0){
                                tvReadCount.setText("阅读:"+readCount);
                            }else {
                                tvReadCount.setText("阅读:");
                            }
                            String publishTime = newsInfosBean.getPublishTime();
                            if (!TextUtils.isEmpty(publishTime)){
                                tvTime.setText(publishTime);
                            }else {
                                tvTime.setText("");
                            }
                            String content = newsInfosBean.getContent();
                            if (!TextUtils.isEmpty(content)){
                                // The HTML is rendered from the string with no base URL. An empty
                                // body leaves the WebView as it was.
                                wvContent.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
                            }
                            //是否收藏
                            int isCollect = newsInfosBean.getIsCollect();
                            // Example: isCollect 0 shows the empty icon and sets mType to "1", so
                            // the next tap asks the server to collect the item.
                            if (isCollect == 0) {
                                mRightButton2.setImageResource(R.mipmap.icon_app_no_collection);
                                mType = "1";
                            } else {
                                mRightButton2.setImageResource(R.mipmap.icon_app_collection);
                                mType = "0";
                            }
                            //是否点赞
                            int isSupport = newsInfosBean.getIsSupport();
                            LogUtils.e("TAG--","yyyyyy"+newsInfosBean.getIsSupport());
                            // Same inversion as above: isSupport 0 sets mSupportType to "1",
                            // meaning the next tap sends a like.
                            if (isSupport == 0) {
                                mSupportType = "1";
                                ivLike.setImageResource(R.mipmap.icon_news_detail_no_support);
                            } else {
                                mSupportType = "0";
                                ivLike.setImageResource(R.mipmap.icon_news_detail_support);
                            }
                            //点赞数
                            int supportCount = newsInfosBean.getSupportCount();
                            // The count is kept only in this TextView; likeSupport reads it back
                            // to adjust it after a toggle.
                            tvLikeCount.setText(""+supportCount);

                        }
                    }

                } else {
                    StatusUtils.handleStatus(response, DiscoveryNewsDetailActivity.this);
                    ToastUtils.showToast(getApplicationContext(), desc);
                }
                // Runs on both branches, so the non-zero result path also closes the dialog.
                CustomProgressDialogUtils.dismissProgressDialog();
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, DiscoveryNewsDetailActivity.this);
                CustomProgressDialogUtils.dismissProgressDialog();
            }

        });
        // The request is queued with the activity's TAG.
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    @OnClick({R.id.common_title_right_btn, R.id.common_title_right_btn2, R.id.iv_like})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_title_right_btn:
                // Sharing starts only after the user taps 允许. The shared link is the app download
                // page, not the news item.
                new CommonDialogFragment(new CommonDialogFragment.OnSureListener() {
                    @Override
                    public void onSureClick() {
                        // Records a share event with the news ID appended.
                        Buried.buried("A405", "A40500103_" + mNewsId);
                        ShareUtils.showShareDialog(DiscoveryNewsDetailActivity.this, getResources().getString(R.string.app_name), UrlConsts.getInstance().getDownInterface() + Consts.SERVER_DOWNLOAD_PAGE , getResources().getString(R.string.app_name), null);
                    }
                }, "允许", "拒绝", "您正在使用分享功能，我们将提供微信好友、朋友圈、QQ好友、微博分享途径，是否允许使用分享功能?")
                        .show(getSupportFragmentManager(), "");
                break;
            case R.id.iv_like:
                //点赞/取消点赞
                if (mUserInfo == null) {
                    // When logged out, the event ends in _0 and the user is sent to login; no
                    // request is made.
                    Buried.buried("A405", "A40500102_" + mNewsId + "_0");
                    startActivity(new Intent(this, LoginNewActivity.class));

                } else {
                    // When logged in, the event carries the pending support type, i.e. the action
                    // about to be sent.
                    Buried.buried("A405", "A40500102_" + mNewsId + "_" + mSupportType);
                    mUserId = String.valueOf(mUserInfo.getUserId());
                    likeSupport();
                }
                break;
            case R.id.common_title_right_btn2:
                //收藏/取消收藏
                if (mUserInfo == null) {
                    Buried.buried("A405", "A40500101_" + mNewsId + "_0");
                    Intent intent = new Intent(this, LoginNewActivity.class);
                    startActivity(intent);
                } else {
                    Buried.buried("A405", "A40500101_" + mNewsId + "_" + mType);
                    mUserId = String.valueOf(mUserInfo.getUserId());
                    addCollection();
                }
                break;

        }
    }

    /**
     * 添加/取消收藏
     */
    private void addCollection() {
        String url = UrlConsts.getInstance().ADD_COLLECTION;
        HashMap<String, String> params = new HashMap<>();
        LogUtils.e("TAG", "mType:" + mType);
        params.put("userId", mUserId);
        params.put("collectId", mNewsId);
        params.put("type", mType);
        // The style is always "3" for this screen, and collectId carries the news ID.
        params.put("style", "3");
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                String desc = response.optString("desc");
                int result = response.optInt("result");
                if (result == 0) {
                    // 通知消息更新
                    EventBus.getDefault().post(EventCenter.call(11));
                    // Example: mType "0" means the item was collected and has now been removed, so
                    // the empty icon returns and mType becomes "1" for the next tap.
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
                    ToastUtils.showToast(getApplicationContext(), desc);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, DiscoveryNewsDetailActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * 点赞/取消点赞
     */
    private void likeSupport() {
        String url = UrlConsts.getInstance().LIKE_SUPPORT;
        HashMap<String, String> params = new HashMap<>();
        LogUtils.e("TAG", "mSupportType:" + mSupportType);
        params.put("userId", mUserId);
        params.put("newsId", mNewsId);
        params.put("type", mSupportType);
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                String desc = response.optString("desc");
                int result = response.optInt("result");
                // On a non-zero result nothing changes on screen except the toast.
                if (result == 0) {
                    if (mSupportType.equals("0")) {
                        ivLike.setImageResource(R.mipmap.icon_news_detail_no_support);
                        // Reads the displayed count, subtracts one and clamps at zero. For
                        // example, "5" becomes 4 and "0" stays 0.
                        int likeN = Integer.parseInt(tvLikeCount.getText().toString().trim())-1;
                        if (likeN<0){
                            likeN = 0;
                        }
                        tvLikeCount.setText(""+likeN);
                        mSupportType = "1";
                    } else if (mSupportType.equals("1")) {
                        ivLike.setImageResource(R.mipmap.icon_news_detail_support);
                        // Adds one to the displayed count, so "5" becomes 6.
                        tvLikeCount.setText(""+(Integer.parseInt(tvLikeCount.getText().toString().trim())+1));
                        mSupportType = "0";
                    }
                    // 通知消息更新
                    EventBus.getDefault().post(EventCenter.call(11));


                } else {
                    ToastUtils.showToast(getApplicationContext(), desc);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, DiscoveryNewsDetailActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }
    /**
     * POSTING delivers the event on whichever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter eventCenter) {
        // 重新获取用户信息并刷新数据
        if (eventCenter.getEventType() == 1) {
            mUserInfo = BaseApplication.getInstance().getCurrentAccount();
            loadData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering releases the bus's reference to this activity once it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
