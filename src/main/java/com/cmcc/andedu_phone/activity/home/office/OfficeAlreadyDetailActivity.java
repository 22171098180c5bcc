/*
 * Shows one sent office message, fetched from the server by the id in the "msgId" extra, and lets
 * the user forward or share its text or cancel it. onCreate reads the id, binds the views, queues
 * the detail request and then attaches the click listeners. The detail response fills the `data`
 * field, which the forward, share and cancel paths read afterwards. The message status in that
 * response decides whether the forward/cancel button row or the share icon is visible. Cancelling
 * first asks for confirmation in a dialog, then posts the message id and closes the screen when
 * the server answers with result 0.
 */
package com.cmcc.andedu_phone.activity.home.office;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.home.WorkMsg;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.TimeUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 已发办公短信
 */

public class OfficeAlreadyDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Row holding the forward and cancel buttons; it is shown or hidden as a whole, depending on
     * the loaded message's status.
     */
    private LinearLayout forwardingLayout;
    private TextView alreadyReceiver, alreadyTime, alreadyContent,alreadyCancel,alreadyForwarding;
    private ImageView  alreadyShare;
    /**
     * Parsed message, set only when the detail request returns result 0 with a body.EduInterMsg
     * object; the click handlers and cancelTimingSMS take the text and id from here.
     */
    private WorkMsg data = null;
    /**
     * Starts as the launching intent and is later overwritten by the outgoing intents built in
     * onClick.
     */
    private Intent intent;
    /**
     * Stays null when the activity has no launching intent, and is sent to the server unchanged in
     * that case.
     */
    private String msgId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_office_already_detail);
        setTitle("已发办公短信");
        intent = getIntent();
        if (intent != null) {
            msgId = intent.getStringExtra("msgId");
        }
        // Views are bound before the request is queued, so the response callback can write into
        // them.
        initView();
        alreadyDetailSMS(msgId);
        setListener();
    }

    public void initView() {
        forwardingLayout = (LinearLayout) findViewById(R.id.layout_office_already_btn);
        alreadyReceiver = (TextView) findViewById(R.id.tv_office_already_receiver);
        alreadyTime = (TextView) findViewById(R.id.tv_office_already_time);
        alreadyContent = (TextView) findViewById(R.id.tv_office_already_content);
        alreadyForwarding = (TextView) findViewById(R.id.btn_office_already_forwarding);
        alreadyCancel = (TextView) findViewById(R.id.btn_office_already_cancel);
        alreadyShare = (ImageView) findViewById(R.id.im_office_already_share);
    }

    public void setListener() {
        alreadyForwarding.setOnClickListener(this);
        alreadyCancel.setOnClickListener(this);
        alreadyShare.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Forwarding hands only the message text, as "msgInfo", to the compose screen;
            // receivers and time are not passed on.
            case R.id.btn_office_already_forwarding: {
                intent = new Intent();
                intent.setClass(OfficeAlreadyDetailActivity.this, AddOfficeSMSActivity.class);
                intent.putExtra("msgInfo",data.getMsgInfo());
                startActivity(intent);
            }
            break;
            case R.id.btn_office_already_cancel: {
                showDialog();
            }
            break;
            // The share icon starts exactly the same compose flow as forwarding; it is visible
            // only for messages whose status is 1.
            case R.id.im_office_already_share: {
                intent = new Intent();
                intent.setClass(OfficeAlreadyDetailActivity.this, AddOfficeSMSActivity.class);
                intent.putExtra("msgInfo",data.getMsgInfo());
                startActivity(intent);
            }
            break;
        }
    }

    private void showDialog() {
        // The dialog is shown before its window content is replaced, and the lookups below search
        // the custom layout installed on that window.
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_office_already_sms);
        TextView content = (TextView) window.findViewById(R.id.content);
        TextView describe = (TextView) window.findViewById(R.id.describe);
        content.setText("确认取消定时短信？");
        TextView ok = (TextView) window.findViewById(R.id.ok);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cancel request is queued first, then the dialog closes; the request's own
                // progress dialog covers the wait.
                cancelTimingSMS();
                dialog.cancel();
            }
        });
        TextView cancel = (TextView) window.findViewById(R.id.cancel);
        cancel.setText("我再想想");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
    }

    public void cancelTimingSMS() {
        // Posts the loaded message's id to the cancel endpoint; the progress dialog is dismissed
        // on success, on a server-side failure and on a network error alike.
        CustomProgressDialogUtils.showProgressDialog(OfficeAlreadyDetailActivity.this, "正在取消...");
        HashMap<String, String> map = new HashMap<>();
        map.put("msgId", data.getMsgId());
        LogUtils.d("发短信参数：" + map);
        WDJsonObjectRequest stringRequest = new WDJsonObjectRequest(
                Consts.INTERDACE_SERVER + "/" + Consts.OFFICE_CANCEL_SMS,
                Request.Method.POST, map, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.d("officeSms：" + "response =" + response.toString());
                CustomProgressDialogUtils.dismissProgressDialog();
                String desc = response.optString("desc");
                int result = response.optInt("result");
                // result 0 means the cancel was accepted: the server's desc is shown and the
                // detail screen closes. Any other value shows desc and leaves the screen open.
                if (result == 0) {
                    ToastUtils.showToast(OfficeAlreadyDetailActivity.this, desc);
                    finish();
                } else {
                    ToastUtils.showToast(OfficeAlreadyDetailActivity.this, desc);

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, OfficeAlreadyDetailActivity.this);
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });
        // Both requests in this class are queued on the application-wide queue under this
        // activity's TAG.
        BaseApplication.getInstance().addToRequestQueue(stringRequest, TAG);
    }

    /*已发箱短信详情*/
    public void alreadyDetailSMS(String msgId) {

        // Posts the message id to the sent-message detail endpoint. On result 0 the object at
        // body.EduInterMsg is parsed into `data` and written to the views; if either level is
        // missing, the views stay empty and `data` keeps its previous value. A non-zero result
        // shows the server's desc.
        CustomProgressDialogUtils.showProgressDialog(OfficeAlreadyDetailActivity.this, "正在处理...");
        HashMap<String, String> map = new HashMap<>();
        map.put("msgId", msgId);
        LogUtils.d("发短信参数：" + map);

        WDJsonObjectRequest stringRequest = new WDJsonObjectRequest(
                Consts.INTERDACE_SERVER + "/" + Consts.OFFICE_ALREADY_DETAIL,
                Request.Method.POST, map, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.d("officeSms：" + "response =" + response.toString());
                String desc = response.optString("desc");
                int result = response.optInt("result");
                if (result == 0) {
                    CustomProgressDialogUtils.dismissProgressDialog();
                    JSONObject body = response.optJSONObject("body");
                    if (body != null) {
                        JSONObject EduInterMsg = body.optJSONObject("EduInterMsg");
                        if (EduInterMsg != null) {
                            data = WorkMsg.parseFromJson(EduInterMsg);
                            alreadyReceiver.setText(data.getRecivedUserNames());
                            // The creation time from the response is formatted by TimeUtils and
                            // prefixed with the "sent at" label.
                            alreadyTime.setText("发送时间：" + TimeUtils.parseFormatDateLong(data.getCreateTimeVO()));
                            alreadyContent.setText(data.getMsgInfo());
                            // Status 1 hides the forward/cancel row and shows the share icon; any
                            // other status, including 0, shows the row and hides the icon.
                            if (data.getStatus()==1) {
                                forwardingLayout.setVisibility(View.GONE);
                                alreadyShare.setVisibility(View.VISIBLE);
                            }else{
                                forwardingLayout.setVisibility(View.VISIBLE);
                                alreadyShare.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    CustomProgressDialogUtils.dismissProgressDialog();
                    ToastUtils.showToast(OfficeAlreadyDetailActivity.this, desc);

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, OfficeAlreadyDetailActivity.this);
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(stringRequest, TAG);
    }

}
