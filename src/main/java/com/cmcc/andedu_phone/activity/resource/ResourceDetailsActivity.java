package com.cmcc.andedu_phone.activity.resource;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.resource.ResourceDetails;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.dialog.VideoPlayDialog;

import java.util.HashMap;

/**
 * 视频资源详情："resourceId" 指定资源，显示标题、简介和统计，点击封面播放。
 * 其他格式的资源由 ResourceHtmlActivity 显示。
 */
public class ResourceDetailsActivity extends BaseActivity {

    private ResourceDetails details;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resourcedetails);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        setTitle("资源详情");
        UserInfo userInfo = BaseApplication.getInstance().getCurrentAccount();
        if (userInfo == null) {
            startActivity(new Intent(this, LoginNewActivity.class));
            finish();
            return;
        }
        findViewById(R.id.videoPlayer).setVisibility(View.GONE);
        findViewById(R.id.detail_img_video).setOnClickListener(v -> play());
        Object resourceId = getIntent().getExtras() == null ? null : getIntent().getExtras().get("resourceId");

        CustomProgressDialogUtils.showProgressDialog(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("resourceId", String.valueOf(resourceId));
        params.put("userId", String.valueOf(userInfo.getUserId()));
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + Consts.SERVER_RESOURCE_GETRESOURCEPLAYINFOBYID + "/" + resourceId,
                Request.Method.POST, params, true, response -> {
            CustomProgressDialogUtils.dismissProgressDialog();
            if (response.optInt("result") == 0 && response.optJSONObject("body") != null) {
                details = ResourceDetails.parseFromJson(response.optJSONObject("body"));
                show();
            } else {
                StatusUtils.handleStatus(response, this);
            }
        }, error -> {
            CustomProgressDialogUtils.dismissProgressDialog();
            StatusUtils.handleError(error, this);
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    private void setText(int id, Object text) {
        ((TextView) findViewById(id)).setText(text == null ? "" : String.valueOf(text));
    }

    private void show() {
        setText(R.id.tv_title, details.getTitle());
        setText(R.id.tv_desc, details.getDescription());
        setText(R.id.tv_time, details.getPublishTime());
        setText(R.id.tv_size, details.getFileSize());
        setText(R.id.tv_dowmloadnum, details.getDownLoadTimes());
        setText(R.id.tv_zannum, details.getNumLike());
        setText(R.id.tv_cainum, details.getNumStep());
        setText(R.id.tv_price, details.getPrice());
        Glide.with(this).load(details.getCoverUrl()).into((ImageView) findViewById(R.id.detail_img_video));
    }

    // 播放第一个转码地址，没有转码时播放原文件
    private void play() {
        if (details == null) {
            return;
        }
        String url = details.getResourceTranscodeList() != null && !details.getResourceTranscodeList().isEmpty()
                ? details.getResourceTranscodeList().get(0).getUrl() : details.getVideoOrignal();
        if (url == null) {
            ToastUtils.showToast(this, "资源格式错误");
            return;
        }
        VideoPlayDialog dialog = new VideoPlayDialog(this, details.getCoverUrl(), details.getTitle(), url);
        dialog.setWidth(MoblieUtils.getWindowWidth(this));
        dialog.setHeight(MoblieUtils.getWindowHeight(this));
        dialog.setGravity(Gravity.BOTTOM);
        dialog.show(getSupportFragmentManager(), "");
    }
}
