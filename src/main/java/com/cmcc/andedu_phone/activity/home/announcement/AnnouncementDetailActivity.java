/*
 * Shows one announcement, identified by the "id" and "status" intent extras, fetched from the
 * server as soon as the screen is created. Users whose role is 1 also get a delete icon in the
 * title bar; tapping it opens a confirmation dialog, and confirming sends a delete request. A
 * successful delete posts a SendDynamicEvent on the default EventBus and closes the screen, as
 * AddAnnouncementActivity does after publishing.
 */
package com.cmcc.andedu_phone.activity.home.announcement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.home.Announcement;
import com.cmcc.andedu_phone.bean.home.SendDynamicEvent;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.TimeUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.CircularImage;
import com.cmcc.andedu_phone.widget.dialog.CSDDialogwithBtn;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 描述: 公告详情
 */
public class AnnouncementDetailActivity extends BaseActivity {

    private TextView createContent;
    private TextView createName;
    private TextView createTime;
    private Intent intent;
    private long id;
    /**
     * Passed through unchanged to the detail request; this class never interprets it.
     */
    private int status;
    private TextView createTitle;
    private UserInfo userInfo;
    private CircularImage createHead;
    /**
     * Rebuilt by backDialog on each delete tap and kept in a field so the button listeners can
     * dismiss it.
     */
    private CSDDialogwithBtn dialog;

    OnSingleClickListener deleteOnClick = new OnSingleClickListener() {
        @Override
        public void doOnClick(View v) {
            backDialog();
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announcement_detail);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        setTitle(R.string.home_announcement_detail);
        // Role 1 is the only role shown the delete action; other roles see a read-only screen.
        if (userInfo.getRole() == 1){
            setTitleRight(R.mipmap.title_tight_delete, deleteOnClick);
        }
        intent = getIntent();
        // Both extras default to 0 when absent and are sent as strings in the detail request.
        id = intent.getLongExtra("id",0);
        status = intent.getIntExtra("status",0);
        initView();
        // initView runs before the request is queued because the response callback writes into the
        // views it looks up.
        getAnnouncementDetail();
    }

    public void initView() {
        createName = (TextView) findViewById(R.id.detail_create_name);
        createTime = (TextView) findViewById(R.id.detail_create_time);
        createTitle = (TextView) findViewById(R.id.detail_create_title);
        createContent = (TextView) findViewById(R.id.detail_create_content);
        createHead = (CircularImage) findViewById(R.id.detail_create_head);
    }

    private void backDialog() {
        // The prompt asks to confirm deletion, with "取消" to cancel and "确定" to confirm; the
        // boolean flags go straight to CSDDialogwithBtn.
        dialog = new CSDDialogwithBtn(this, null, "确定删除吗？", "取消", "确定", true,true, true, false);
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete request is queued first and the dialog dismissed after, guarded by
                // isShowing so an already closed dialog is not dismissed again.
                deleteAnnouncement();
                if(dialog.isShowing()){
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * Sends id, userId and status; on result 0 it reads response.body.announcement into an
     * Announcement whose fields fill the views, with the time formatted by
     * TimeUtils.parseFormatDateTwo and the avatar loaded by ImageUtil. Any other result only
     * toasts the server's desc.
     */
    private void getAnnouncementDetail(){
        CustomProgressDialogUtils.showProgressDialog(this, "正在处理...");
        HashMap<String, String> map = new HashMap<>();
        if (userInfo != null) {
            map.put("id", id+"");
            map.put("userId", userInfo.getUserId() + "");
            map.put("status", status + "");
        }
        WDStringJsonObjectRequest addAnnoucementRequest = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GET_ANNOUNCEMENT_DETAIL,
                Request.Method.POST, map,
                false,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        LogUtils.d("response=" + response);
                        String desc = response.optString("desc");
                        if (response.optInt("result") == 0) {
                            JSONObject body = response.optJSONObject("body");
                            JSONObject announcementJsonObject = body.optJSONObject("announcement");
                            // Without an announcement object the views keep their layout contents
                            // and no message is shown.
                            if (announcementJsonObject != null) {
                                Announcement announcement = Announcement.parseFromJson(announcementJsonObject);
                                createContent.setText(announcement.getContent());
                                createTitle.setText(announcement.getTitle());
                                createTime.setText(TimeUtils.parseFormatDateTwo(announcement.getCreateTime()));
                                createName.setText(announcement.getCreateName());
                                ImageUtil.displayAvtarlogoImage(announcement.getCreateHead(), createHead);
                            }
                        } else{
                            ToastUtils.showToast(AnnouncementDetailActivity.this, desc);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        StatusUtils.handleError(error, AnnouncementDetailActivity.this);
                    }
                });
        BaseApplication.getInstance().addToRequestQueue(addAnnoucementRequest, TAG);
    }

    /**
     * Unlike the publish request, the user name sent here is always trueName, with no nickName
     * fallback or "null" check.
     */
    private void deleteAnnouncement(){
        CustomProgressDialogUtils.showProgressDialog(this, "正在删除...");
        HashMap<String, String> map = new HashMap<>();
        if (userInfo != null) {
            map.put("userId", String.valueOf(userInfo.getUserId()));
            map.put("userName", userInfo.getTrueName());
            map.put("id",id+"");
        }
        WDStringJsonObjectRequest deleteAnnoucementRequest = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/" + Consts.SERVER_DELETE_ANNOUNCEMENT,
                Request.Method.POST, map,
                false,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        LogUtils.d("response=" + response);
                        String desc = response.optString("desc");
                        // Same success handling as publishing: toast desc, post SendDynamicEvent,
                        // finish; a failure toasts desc and leaves the screen open for another
                        // try.
                        if (response.optInt("result") == 0) {
                            ToastUtils.showToast(AnnouncementDetailActivity.this, desc);
                            EventBus.getDefault().post(new SendDynamicEvent());
                            finish();
                        } else{
                            ToastUtils.showToast(AnnouncementDetailActivity.this, desc);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Volley errors go to StatusUtils.handleError after the progress dialog is
                        // closed.
                        CustomProgressDialogUtils.dismissProgressDialog();
                        StatusUtils.handleError(error, AnnouncementDetailActivity.this);
                    }
                });
        BaseApplication.getInstance().addToRequestQueue(deleteAnnoucementRequest, TAG);
    }
}
