/*
 * Shows a subject resource's detail page in the web view provided by CustomX5CommonActivity. It
 * builds the URL from the resource id and user id passed in the intent extras. Two title buttons
 * act on the page: one toggles the favorite state through a POST to ADD_COLLECTION, and one shares
 * the page URL after a consent dialog. On a successful toggle, mType and the icon flip together
 * and event 19 is posted on the EventBus.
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

public class SubjectResourceDetailActivity extends CustomX5CommonActivity {
    public static String TITLE = "title";
    public static String RESOURCE_ID = "resourceId";
    public static String USER_ID = "user_id";
    public static String IS_COLLECT = "is_collect";
    public static String TYPE = "type";

    private ImageButton mRightButton,mRightButton2;
    /**
     * Holds the current state from the extras. mType holds the opposite value, the action the next
     * favorite tap will send. For example, isCollection "1" sets mType "0", so a tap sends type 0
     * and a success flips mType back to "1".
     */
    private String isCollection = "";//0 --未收藏 ，1--收藏
    private String mType = "";
    private String resourceId = "";
    private UserInfo mUserInfo;
    private String url = "";
    private String typeResource = "";
    private String title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUserInfo=BaseApplication.getInstance().getCurrentAccount();
        initView();
    }

    private void initView() {
        mRightButton = (ImageButton) findViewById(R.id.common_title_right_btn);
        mRightButton2 = (ImageButton) findViewById(R.id.common_title_right_btn2);
        mRightButton2.setVisibility(View.VISIBLE);
        mRightButton.setVisibility(View.VISIBLE);
        mRightButton.setImageResource(R.mipmap.icon_subject_detail_share);
        // IS_COLLECT must be present, since equals is called on it directly below.
        resourceId = this.getIntent().getExtras().getString(RESOURCE_ID);
        title=this.getIntent().getExtras().getString(TITLE);
        String userId=this.getIntent().getExtras().getString(USER_ID);
        isCollection=this.getIntent().getExtras().getString(IS_COLLECT);
        typeResource=this.getIntent().getExtras().getString(TYPE);
        LogUtils.e("TAG--","resourceId"+resourceId+"--"+userId+"--"+isCollection);
        // A value other than "0" or "1" leaves mType as "" and the button without a favorite icon.
        if(isCollection.equals("0")){
            mRightButton2.setVisibility(View.VISIBLE);
            mRightButton2.setImageResource(R.mipmap.icon_app_no_collection);
            mType = "1";
        }
        else if(isCollection.equals("1")){
            mRightButton2.setVisibility(View.VISIBLE);
            mRightButton2.setImageResource(R.mipmap.icon_app_collection);
            mType = "0";
        }

        // url is set only when a resource id exists, and the share branch checks that same url, so
        // sharing does nothing without one.
        if (!TextUtils.isEmpty(resourceId)) {
            url = UrlConsts.getInstance().SUBJECT_RESOURCE_ITEM_DETAIL + "?resourceId=" + resourceId + "&userId="+userId+"&resourceType=1";
            webView.loadUrl(url);
        }
        // The title sets the header and is passed to initDialog from the base activity.
        if(!TextUtils.isEmpty(title)){
            setTitleWhite(title);
            initDialog(title);
        }

    }
    /**
     * One handler serves both title buttons and tells them apart by view id.
     */
    @OnClick({R.id.common_title_right_btn2, R.id.common_title_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Favorite tap: logs the resource and the pending action, then sends the request only
            // when there is a resource id to send.
            case R.id.common_title_right_btn2:
                //收藏
                Buried.buried("A403","A40302001_"+resourceId+ "_"+mType);
                if(!TextUtils.isEmpty(resourceId)){
                    addCollection();
                }
                break;
            // Share tap: logs the resource, then asks for consent before sharing.
            case R.id.common_title_right_btn:
                //分享
                Buried.buried("A403","A40302002_"+resourceId);

                if (!TextUtils.isEmpty(url)) {
                    // Only the allow button's callback opens the share dialog, with the app name
                    // as the title and text and the page url as the link. Refusing just closes the
                    // dialog.
                    new CommonDialogFragment(new CommonDialogFragment.OnSureListener() {
                        @Override
                        public void onSureClick() {
                            ShareUtils.showShareDialog(SubjectResourceDetailActivity.this, SubjectResourceDetailActivity.this.getResources().getString(R.string.app_name),url, SubjectResourceDetailActivity.this.getResources().getString(R.string.app_name), null);
                        }
                    },"允许","拒绝","您正在使用分享功能，我们将提供微信好友、朋友圈、QQ好友、微博分享途径，是否允许使用分享功能?").show(getSupportFragmentManager(),"");
                }

                break;
        }
    }
    /**
     * Posts the favorite toggle with the current account's user id, the resource id, the pending
     * action in mType and style "4". An account must be signed in, since getUserId is called on
     * it.
     */
    private void addCollection() {
        HashMap<String, String> params = new HashMap<>();
        LogUtils.e("TAG","mType:"+mType);
        params.put("userId", String.valueOf(mUserInfo.getUserId()));
        params.put("collectId", resourceId);
        params.put("type",mType);
        params.put("style","4");
        WDStringJsonObjectRequest jsonObjectRequest = new WDStringJsonObjectRequest(
                UrlConsts.getInstance().ADD_COLLECTION,
                Request.Method.POST,
                params,
                true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        String desc = response.optString("desc");
                        int result = response.optInt("result");
                        // Result 0 counts as success. The branch then flips the icon and mType so
                        // the next tap sends the reverse action, and shows a matching toast.
                        if(result==0){
                            EventBus.getDefault().post(EventCenter.call(19));
                            if (mType.equals("0")){
                                mRightButton2.setImageResource(R.mipmap.icon_app_no_collection);
                                mType = "1";
                                ToastUtils.showToast(getApplication(), "取消收藏");
                            }
                            else if (mType.equals("1")) {
                                mRightButton2.setImageResource(R.mipmap.icon_app_collection);
                                mType = "0";
                                ToastUtils.showToast(getApplication(), "收藏成功");
                            }
                        }
                        else {
                            // On any other result, shows the server's desc text.
                            ToastUtils.showToast(getApplicationContext(), desc);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        StatusUtils.handleError(error, SubjectResourceDetailActivity.this);
                    }
                });
        // Queues the request under this activity's TAG with the application-wide request queue.
        BaseApplication.getInstance().addToRequestQueue(jsonObjectRequest, TAG);
    }

}
