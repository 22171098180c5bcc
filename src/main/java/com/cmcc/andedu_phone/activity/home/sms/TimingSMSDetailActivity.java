/*
 * Shows the details of one scheduled message identified by the "msgId" intent extra and lets the
 * user edit or cancel it. onCreate binds the views and posts a detail request. The success
 * callback fills the text views, stores the message type, subject fields, class list and a joined
 * receiver summary in fields, styles the two buttons by the returned status, and only then
 * attaches click listeners. The edit button forwards the stored fields and displayed text to one
 * of three compose screens chosen by message type. The cancel button posts a delete request for
 * the same msgId, and tapping the class summary opens a people list built from classList.
 */
package com.cmcc.andedu_phone.activity.home.sms;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.home.Classes;
import com.cmcc.andedu_phone.bean.home.SMSDetail;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.TimeUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * describe:定时通知
 */
public class TimingSMSDetailActivity extends BaseActivity {

    private TextView classDetail, receiveCount, receiveUser, receiveDate;
    private TextView receiveContent, receiveSubject, receiveMsgSing;
    private TextView cancelBtn, updateBtn;
    private LinearLayout subjectLayout;
    /**
     * Starts empty in onCreate and is replaced by the received-user list from the detail response;
     * the class-summary click reads it.
     */
    private ArrayList<Classes> classList;
    private UserInfo userInfo;
    /**
     * Joined class summary built in the detail callback; stays null until a response arrives.
     */
    private String receiverNames = null;
    private SMSDetail data = null;
    /**
     * msgId is read once from the intent and sent by both requests; subjectId and subjectName are
     * set only from the detail response and are forwarded only for type 3.
     */
    private String msgId = null, subjectId, subjectName;
    /**
     * Stays 0 until a detail response is parsed, and 0 falls into the error branch of the edit
     * handler.
     */
    private long msgType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before the detail request is posted so the response callback can write
        // into them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_timing_detail);
        AndroidWindow.assistActivity (findViewById(R.id.all_window));
        setTitle(R.string.home_sms_timing);
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        // If the extra is absent, msgId is null and is passed as is into both request maps and the
        // edit extras.
        msgId = getIntent().getStringExtra("msgId");
        classList = new ArrayList<>();
        initView();
        getSMSDetail();
    }

    /**
     * 绑定view
     */
    public void initView() {
        subjectLayout = (LinearLayout) findViewById(R.id.sms_subject_layout);
        receiveSubject = (TextView) findViewById(R.id.home_sms_subject);
        classDetail = (TextView) findViewById(R.id.class_detail);
        cancelBtn = (TextView) findViewById(R.id.cancel_button);
        updateBtn = (TextView) findViewById(R.id.update_button);
        receiveCount = (TextView) findViewById(R.id.receive_count);
        receiveUser = (TextView) findViewById(R.id.receive_user);
        receiveDate = (TextView) findViewById(R.id.home_sms_date);
        receiveContent = (TextView) findViewById(R.id.home_sms_content);
        receiveMsgSing = (TextView) findViewById(R.id.receive_msgsing);
    }

    /**
     * 绑定点击事件
     */
    public void setListener(final JSONArray jsonArray) {
        // These listeners are only attached after a successful detail response, so until then the
        // buttons and class summary do nothing on tap; jsonArray is the raw "recivedUserNames"
        // array, forwarded as a JSON string under "receivers" when present.
        updateBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent();
                // All three branches put the same extras and differ only in the target screen,
                // except that type 3 also passes subjectName and subjectId; any other value,
                // including 0, shows a fixed message toast and starts nothing.
                if (msgType == 1) {
                    intent.putExtra("user", receiverNames);
                    intent.putExtra("msgId", msgId);
                    // The compose screens get the displayed text, not the raw fields: "time" is
                    // the formatted date from receiveDate and "count" includes the parentheses
                    // added by the callback, e.g. "(12)".
                    intent.putExtra("content", receiveContent.getText().toString().trim());
                    intent.putExtra("time", receiveDate.getText().toString().trim());
                    intent.putExtra("msgSing", receiveMsgSing.getText().toString().trim());
                    intent.putExtra("count", receiveCount.getText().toString().trim());
                    if(jsonArray!=null){
                        intent.putExtra("receivers", jsonArray.toString());
                    }
                    intent.setClass(TimingSMSDetailActivity.this, SendNoticeActivity.class);
                    startActivity(intent);
                } else if (msgType == 2) {
                    intent.putExtra("user", receiverNames);
                    intent.putExtra("msgId", msgId);
                    intent.putExtra("content", receiveContent.getText().toString().trim());
                    intent.putExtra("time", receiveDate.getText().toString().trim());
                    intent.putExtra("msgSing", receiveMsgSing.getText().toString().trim());
                    intent.putExtra("count", receiveCount.getText().toString().trim());
                    if(jsonArray!=null){
                        intent.putExtra("receivers", jsonArray.toString());
                    }
                    intent.setClass(TimingSMSDetailActivity.this, SendCommentActivity.class);
                    startActivity(intent);
                } else if (msgType == 3) {
                    intent.putExtra("user", receiverNames);
                    intent.putExtra("msgId", msgId);
                    intent.putExtra("content", receiveContent.getText().toString().trim());
                    intent.putExtra("time", receiveDate.getText().toString().trim());
                    intent.putExtra("msgSing", receiveMsgSing.getText().toString().trim());
                    intent.putExtra("subjectName", subjectName);
                    intent.putExtra("count", receiveCount.getText().toString().trim());
                    intent.putExtra("subjectId", subjectId);
                    if(jsonArray!=null){
                        intent.putExtra("receivers", jsonArray.toString());
                    }
                    intent.setClass(TimingSMSDetailActivity.this, SendWorkActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.showToast(TimingSMSDetailActivity.this, "\u77ed\u4fe1\u7c7b\u578b\u9519\u8bef");
                }
            }
        });
        cancelBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Tapping cancel posts the delete request directly, with no confirmation step in
                // this handler.
                deleteTimingSMS();
            }
        });
        classDetail.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(TimingSMSDetailActivity.this, ShowPeopleActivity.class);
                Bundle bundle = new Bundle();
                // classList is turned into an Object[] and sent as the "classList" extra; the
                // bundle added next is empty and contributes no extras.
                intent.putExtra("classList", (Serializable) classList.toArray());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * 根据消息的ID得到短信的详细信息
     */
    public void getSMSDetail() {
        // The progress dialog is dismissed in both the success and the error callback.
        CustomProgressDialogUtils.showProgressDialog(this);
        WDStringJsonObjectRequest stringRequest = null;
        Map<String, String> map = new HashMap<>();

        // msgId is added only when an account is logged in; otherwise the POST carries an empty
        // map.
        if (userInfo != null) {
            map.put("msgId", msgId);
        }

        stringRequest = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GETSMSDETAIL,
                Request.Method.POST, map, false,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        LogUtils.d("response=" + response);
                        String desc = response.optString("desc");
                        int errorNO = response.optInt("result");
                        // A "result" of 0 is treated as success; any other value shows the
                        // server's "desc" text and leaves the screen unfilled.
                        if (errorNO == 0) {
                            JSONObject jsonObject = response.optJSONObject("body");
                            jsonObject = jsonObject.optJSONObject("smsDetail");
                            // If "smsDetail" is missing, nothing is filled and the listeners are
                            // never attached.
                            if(jsonObject != null) {
                                data = SMSDetail.parseFromJson(jsonObject);
                                JSONArray jsonArray = jsonObject.optJSONArray("recivedUserNames");

                                // The subject row is shown only for message type 3 and hidden for
                                // every other type.
                                if (data.getMsgType() == 3) {
                                    subjectLayout.setVisibility(View.VISIBLE);
                                    receiveSubject.setText(data.getSubjectName());
                                } else {
                                    subjectLayout.setVisibility(View.GONE);
                                }
                                // Replacing classList here means the class-summary click always
                                // shows the list from the latest response.
                                classList = (ArrayList<Classes>) data.getReceivedUserNames();
                                // The count is shown wrapped in parentheses, and that text is what
                                // the edit screen later receives.
                                receiveCount.setText("(" + data.getReceiveCount() + ")");
                                receiveContent.setText(data.getContent());
                                receiveMsgSing.setText(data.getReceiveSing());
                                receiveDate.setText(TimeUtils.parseFormatDateTwo(data.getSendTime()));
                                msgType = data.getMsgType();
                                subjectId = data.getSubjectId();
                                subjectName = data.getSubjectName();
                                StringBuilder stringBuilder = new StringBuilder();
                                // Each class contributes its grade name, its class name (an empty
                                // or null name becomes ""), and its user count in parentheses,
                                // followed by a comma.
                                for (int i = 0; i < data.getReceivedUserNames().size(); i++) {
                                    String className = data.getReceivedUserNames().get(i).getClassName();
                                    String gradeName = data.getReceivedUserNames().get(i).getGradeName();
                                    if(TextUtils.isEmpty(className)){
                                        className = "";
                                    }
                                    stringBuilder.append(gradeName + className + "(" + data.getReceivedUserNames().get(i).getClassUserList().size() + "\u4eba),");
                                }
                                // drop the trailing comma
                                receiverNames = stringBuilder.substring(0, Math.max(0, stringBuilder.length() - 1));
                                // Example: two entries of 6 and 7 characters give length 13, and
                                // substring(0, 12) drops only the final comma; with no classes the
                                // length is 0, Math.max keeps the end at 0 and the summary is "".
                                receiveUser.setText(receiverNames);

                                // Status 4 disables and greys the cancel button while the edit
                                // button stays enabled.
                                if (data.getStatus() == 4) {
                                    cancelBtn.setEnabled(false);
                                    cancelBtn.setText("\u5df2\u53d6\u6d88");
                                    cancelBtn.setBackgroundResource(R.color.edu_white);
                                    cancelBtn.setTextColor(getResources().getColor(R.color.edu_gray));
                                    updateBtn.setEnabled(true);
                                    updateBtn.setText("\u4fee\u6539");
                                    updateBtn.setBackgroundResource(R.color.edu_blue);
                                    updateBtn.setTextColor(getResources().getColor(R.color.edu_white));

                                } else if (data.getStatus() == 5) {
                                    // Status 5 enables both buttons, with the cancel text in blue
                                    // on white.
                                    cancelBtn.setEnabled(true);
                                    cancelBtn.setText("\u53d6\u6d88\u53d1\u9001");
                                    cancelBtn.setBackgroundResource(R.color.edu_white);
                                    cancelBtn.setTextColor(getResources().getColor(R.color.edu_blue));
                                    updateBtn.setEnabled(true);
                                    updateBtn.setText("\u4fee\u6539");
                                    updateBtn.setBackgroundResource(R.color.edu_blue);
                                    updateBtn.setTextColor(getResources().getColor(R.color.edu_white));
                                } else {
                                    // An unrecognised status shows a fixed message toast and
                                    // leaves the buttons as the layout defines them.
                                    ToastUtils.showToast(TimingSMSDetailActivity.this, "\u8fd4\u56de\u72b6\u6001\u9519\u8bef");
                                }
                                // Listeners are attached for every parsed detail, including an
                                // unrecognised status, so editing still works then.
                                setListener(jsonArray);
                            }
                        } else {
                            ToastUtils.showToast(TimingSMSDetailActivity.this, desc);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        // Error handling is delegated to StatusUtils; the screen stays unfilled
                        // and no listeners are attached.
                        StatusUtils.handleError(volleyError, TimingSMSDetailActivity.this);
                    }
                });
        // Queued with the activity's TAG, the same tag the delete request uses.
        BaseApplication.getInstance().addToRequestQueue(stringRequest, TAG);
    }

    /**
     * Posts the delete for msgId without a progress dialog; on success it disables both buttons
     * and sets the cancel text so the message cannot be edited or cancelled again from this
     * screen, keeping the colours set earlier.
     */
    public void deleteTimingSMS() {
        WDStringJsonObjectRequest stringRequest = null;
        Map<String, String> map = new HashMap<>();
        map.put("msgId", msgId);
        stringRequest = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/" + Consts.SERVER_DELETETIMINGSMS,
                Request.Method.POST, map, false,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        String desc = response.optString("desc");
                        LogUtils.d("response=" + response);
                        int errorNO = response.optInt("result");
                        // Success and failure both show the server's "desc" text; only success
                        // changes the buttons.
                        if (errorNO == 0) {
                            cancelBtn.setText("\u5df2\u53d6\u6d88");
                            cancelBtn.setEnabled(false);
                            updateBtn.setEnabled(false);
                            ToastUtils.showToast(TimingSMSDetailActivity.this, desc);
                        } else {
                            ToastUtils.showToast(TimingSMSDetailActivity.this, desc);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // On a network error the buttons keep their current state, so the user can
                        // tap cancel again.
                        StatusUtils.handleError(volleyError, TimingSMSDetailActivity.this);
                    }
                });
        BaseApplication.getInstance().addToRequestQueue(stringRequest, TAG);
    }
}
