/*
 * Opens a school resource's detail page in an X5 web view and offers to share its link once the
 * user agrees. initView reads the resource id, title and user id extras. It builds the page URL
 * only when the resource id is present, and uses the title for the header and for initDialog. The
 * title-bar button becomes a share button, bound by the generated ViewBinding. Its click logs a
 * tracking event and, when a URL exists, shows a consent dialog whose confirm callback opens the
 * share dialog with the title and URL.
 */
package com.cmcc.andedu_phone.activity.a2_discovery;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.X5.X5WebView;
import com.cmcc.andedu_phone.base.CustomX5CommonActivity;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.ShareUtils;
import com.cmcc.andedu_phone.utils.TextUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.xlistview.CommonDialogFragment;

public class SchoolResourceDetailActivity extends CustomX5CommonActivity {

    @BindView(R.id.webView)
    X5WebView wvContent;
    private ImageButton mRightButton;
    private ImageButton mRightButton2;
    private UserInfo mUserInfo;
    private String resourceId = "";
    private String url = "";
    private String title = "";
    /**
     * Extra keys a caller uses when starting this activity.
     */
    public static String USER_ID = "user_id";
    public static String RESOURCE_ID = "resourceId";
    public static String TITLE = "title";
    public static String IS_COLLECT = "is_collect";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUserInfo = BaseApplication.getInstance().getCurrentAccount();

        initView();

    }

    private void initView() {
        mRightButton = (ImageButton) findViewById(R.id.common_title_right_btn);
        mRightButton.setVisibility(View.VISIBLE);
        mRightButton.setImageResource(R.mipmap.icon_subject_detail_share);
        resourceId = getIntent().getExtras().getString(RESOURCE_ID);
        title = getIntent().getExtras().getString(TITLE);
        String userId = getIntent().getExtras().getString(USER_ID);
        LogUtils.e("TAG--", "resourceId" + resourceId);
        if (!TextUtils.isEmpty(resourceId)) {
            // Example: base URL U, resourceId "42" and userId "7" give
            // U?resourceId=42&userId=7&resourceType=1; a missing user id extra is inserted as the
            // text null.
            url = UrlConsts.getInstance().SUBJECT_RESOURCE_ITEM_DETAIL + "?resourceId=" + resourceId + "&userId=" + userId + "&resourceType=1";
            wvContent.loadUrl(url);
        }

        if (!TextUtils.isEmpty(title)) {
            setTitleWhite(title);
            initDialog(title);


        }

    }

    @OnClick(R.id.common_title_right_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {


            case R.id.common_title_right_btn://分享
                // The tracking event is recorded on every tap, even when there is no URL to share.
                Buried.buried("A403", "A4030230601_"+ resourceId);
                if (!TextUtils.isEmpty(url)) {
                    // Sharing starts only from this dialog's confirm callback.
                    CommonDialogFragment commonDialogFragment=new CommonDialogFragment(new CommonDialogFragment.OnSureListener() {
                        @Override
                        public void onSureClick() {
                            ShareUtils.showShareDialog(SchoolResourceDetailActivity.this, title, url, getResources().getString(R.string.app_name),null);
                        }
                    },"允许","拒绝","您正在使用分享功能，我们将提供微信好友、朋友圈、QQ好友、微博分享途径，是否允许使用分享功能?");
                    commonDialogFragment.show(getSupportFragmentManager(), "");
                }
                break;

            default:
                break;
        }
    }

}
