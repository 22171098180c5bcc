/*
 * Shows a PDF downloaded from a URL in a page-swiping pager and lets the signed-in user add it to
 * or remove it from their collection. onCreate reads the intent extras and sets the title-bar
 * button icon from isCollect. It also builds a RemotePDFViewPager that reports the download result
 * to onSuccess or onFailure, since this activity is its DownloadFile.Listener. onSuccess opens the
 * file in a PDFPagerAdapter and swaps the pager into remotePdfRoot. A login event on EventBus
 * refreshes mUserInfo so a later tap can post the collection request.
 */
package com.cmcc.andedu_phone.activity.a2_discovery;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import es.voghdev.pdfviewpager.library.PDFViewPager;
import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class PDFDatabaseActivity extends BaseActivity implements DownloadFile.Listener {
    @BindView(R.id.pdfViewPager)
    PDFViewPager pdfViewPager;
    @BindView(R.id.remote_pdf_root)
    RelativeLayout remotePdfRoot;
    @BindView(R.id.pb_bar)
    ProgressBar pbBar;

    /**
     * Null until a download succeeds; onDestroy checks for null before closing it.
     */
    private PDFPagerAdapter adapter;
    /**
     * Created only when a non-empty pdf_url extra is given; it stays outside the layout until
     * updateLayout adds it.
     */
    private RemotePDFViewPager remotePDFViewPager;

    private ImageButton mRightButton;
    private String mUserId = "";
    private String id="";
    private UserInfo mUserInfo;
    private String isCollect;
    /**
     * Value sent as the request's type field: "1" while the item is not collected, so the next tap
     * collects it, and "0" while it is, so the next tap removes it. It flips only after the server
     * reports success.
     */
    private String mType="1";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_pdfdatabase);
        ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mUserInfo = BaseApplication.getInstance().getCurrentAccount();
        // The launching intent must carry extras, and isCollect must be non-null because its
        // equals is called below.
        String pdfUrl = getIntent().getExtras().getString("pdf_url");
        String title = getIntent().getExtras().getString("pdf_title");
        isCollect=getIntent().getExtras().getString("isCollect"); //0 未收藏
        id=getIntent().getExtras().getString("id");
        LogUtils.e("TAG--", "id"+id +"iscollect"  + isCollect);
        if (!TextUtils.isEmpty(title)) {
            setTitleWhite(title);
        }
        mRightButton = (ImageButton) findViewById(R.id.common_title_right_btn);
        mRightButton.setVisibility(View.VISIBLE);
        // Only the exact string "0" counts as not collected; any other value, such as "1", shows
        // the collected icon and sets mType to "0".
        if(isCollect.equals("0"))
        {
            mRightButton.setImageResource(R.mipmap.icon_app_no_collection);
            mType="1";
        }else{
            mRightButton.setImageResource(R.mipmap.icon_app_collection);
            mType="0";
        }
        // With an empty URL no download starts and no loading dialog is shown.
        if(!TextUtils.isEmpty(pdfUrl)){
            setDownloadListener(pdfUrl);
            CustomProgressDialogUtils.showProgressDialog(context, "加载中");
        }

        mRightButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // mUserInfo is read once in onCreate and refreshed by onEventBus on a login event,
                // so after logging in the same tap reaches addCollection.
                if (mUserInfo == null) {//登录
                    Intent intent = new Intent(PDFDatabaseActivity.this, LoginNewActivity.class);
                    startActivity(intent);
                } else {//收藏
                    mUserId = String.valueOf(mUserInfo.getUserId());
                    // The request is sent only when both the user id and the item id are
                    // non-empty; otherwise the tap does nothing.
                    if (!TextUtils.isEmpty(mUserId)&&!TextUtils.isEmpty(id)) {
                       addCollection();
                    }
                }

            }
        });

    }
    protected void setDownloadListener(String pdfUrl) {
        // Passing this activity as the listener routes the download result to onSuccess or
        // onFailure.
        remotePDFViewPager = new RemotePDFViewPager(this, pdfUrl, this);
        // The new pager takes the same id as the layout's bound placeholder, which updateLayout
        // removes.
        remotePDFViewPager.setId(R.id.pdfViewPager);
    }
    @Override
    public void onSuccess(String url, String destinationPath) {
        CustomProgressDialogUtils.dismissProgressDialog();
        pbBar.setVisibility(View.GONE);
        // The adapter locates the downloaded file by the name taken from the URL; destinationPath
        // is not used.
        adapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url));
        remotePDFViewPager.setAdapter(adapter);
        updateLayout();
    }

    private void updateLayout() {
        // Clears every child of the root, so the placeholder views give way to the downloaded
        // pager.
        remotePdfRoot.removeAllViewsInLayout();
        remotePdfRoot.addView(remotePDFViewPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onFailure(Exception e) {
        CustomProgressDialogUtils.dismissProgressDialog();
        pbBar.setVisibility(View.GONE);
        ToastUtils.showToast(this, "数据加载错误");
    }


    /**
     * Posts userId, collectId, type and style "2" to the collection endpoint. A failed or rejected
     * request leaves mType and the icon as they were, so the next tap repeats the same action.
     */
    private void addCollection(){

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId",mUserId);
        params.put("collectId", id);
        params.put("type", mType);
        params.put("style", "2");
        WDStringJsonObjectRequest jsonObjRequest = new WDStringJsonObjectRequest(UrlConsts.getInstance().ADD_COLLECTION,
                Request.Method.POST, params, true, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                String desString = response.optString("desc");
                int result = response.optInt("result");
                if (0 == result) {
                    // Event 12 is posted to EventBus before the local state flips, for other
                    // subscribers to react to the change.
                    EventBus.getDefault().post(EventCenter.call(12));
                    // Example: with mType "0" a success shows the uncollected icon and sets mType
                    // to "1", so the next tap collects again.
                    if(mType.equals("0"))
                    {
                        mRightButton.setImageResource(R.mipmap.icon_app_no_collection);
                        mType="1";
                        ToastUtils.showToast(getApplication(), "取消收藏");
                    }else if(mType.equals("1")){
                        mRightButton.setImageResource(R.mipmap.icon_app_collection);
                        mType="0";
                        ToastUtils.showToast(getApplication(), "收藏成功");
                    }
                } else {
                    // A non-zero result shows the server's desc text and changes nothing.
                    ToastUtils.showToast(getApplicationContext(), desString);
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, PDFDatabaseActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(jsonObjRequest, TAG);

    }

    /**
     * Progress is ignored; the loading dialog stays until onSuccess or onFailure dismisses it.
     */
    @Override
    public void onProgressUpdate(int progress, int total) {

    }
    /**
     * POSTING runs the handler on the thread that posted the event; only type 1 (login) is
     * handled.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter center) {
        switch (center.getEventType()) {
            case 1://登录
                mUserInfo = BaseApplication.getInstance().getCurrentAccount();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.close();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
