/*
 * Shows the details of one sent message, identified by the msgId extra. onCreate binds the views,
 * posts a single POST request with that id, then wires the class-detail link. The response handler
 * fills every view and replaces classList with the received classes. The click handler later
 * passes that list to ShowPeopleActivity as an array. Until the response arrives, classList is the
 * empty list created in onCreate, so an early click sends an empty array. The progress dialog
 * shown before the request is dismissed in both the success and the error callback.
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

import org.json.JSONObject;

//已发送详情
public class AlreadySMSDetailActivity extends BaseActivity{

    /**
     * Row holding the subject label; it is made visible only for message type 3.
     */
    private LinearLayout sunjectLayout;
    private TextView receiveSubject;
    private TextView classDetail;
    private TextView receiveCount;
    private TextView receiveUser;
    private TextView receiveDate;
    private TextView receiveContent;
    private TextView receiveSuccessCount;
    private TextView receiveFailName;
    private TextView receiveFailCount;
    /**
     * Received classes; starts as an empty list and is replaced, not filled, by the list from the
     * parsed detail.
     */
    private ArrayList<Classes>  classList;
    /**
     * Key for the detail request, read from the launching intent and sent as the msgId POST
     * parameter.
     */
    private String msgId = null;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_aready_detail);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        setTitle(R.string.home_sms_aleardy);
        msgId = getIntent().getStringExtra("msgId");
        classList = new ArrayList<Classes>();
        // Views must be bound before the request is queued, because the response callback writes
        // straight into them.
        initView();
        getSMSDetail();
        setListener();
    }

    /**
     *初始化view
     */
    public void initView(){
        sunjectLayout  = (LinearLayout)findViewById(R.id.sms_detail_subject);
        receiveSubject = (TextView)findViewById(R.id.home_sms_subject);
        classDetail = (TextView)findViewById(R.id.class_detail);
        receiveCount = (TextView)findViewById(R.id.receive_count);
        receiveUser = (TextView)findViewById(R.id.receive_user);
        receiveDate = (TextView)findViewById(R.id.home_sms_date);
        receiveContent = (TextView)findViewById(R.id.home_sms_content);
        receiveSuccessCount = (TextView)findViewById(R.id.receive_success_count);
        receiveFailName = (TextView)findViewById(R.id.receive_fail_name);
        receiveFailCount = (TextView)findViewById(R.id.receive_fail_count);
    }


    /**
     * 设置监听
     */
    public void setListener(){
        classDetail.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(AlreadySMSDetailActivity.this,ShowPeopleActivity.class);
                Bundle bundle = new Bundle();
                // Sends the current classList as an Object[]; Java arrays are Serializable, which
                // lets the array go through putExtra(String, Serializable).
                intent.putExtra("classList",(Serializable)classList.toArray());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * 获取已发送详情
     */
    public void getSMSDetail(){
        CustomProgressDialogUtils.showProgressDialog(this);
        Map<String,String> params = new HashMap<String, String>();
        params.put("msgId",msgId);
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GETSMSDETAIL,
                Request.Method.POST, params,false, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                CustomProgressDialogUtils.dismissProgressDialog();
                LogUtils.d("response=" + response);
                String desc = response.optString("desc");
                // optInt yields 0 when result is missing or not a number, so a response without a
                // result field takes the success branch.
                int result = response.optInt("result");
                if (result == 0) {
                    JSONObject body = response.optJSONObject("body");
                    JSONObject items = body.optJSONObject("smsDetail");
                    if(items != null){
                        SMSDetail detail = SMSDetail.parseFromJson(items);
                        //消息类型为3时显示科目
                        if(detail.getMsgType() == 3){
                            sunjectLayout.setVisibility(View.VISIBLE);
                            receiveSubject.setText(detail.getSubjectName());
                        }else{
                            sunjectLayout.setVisibility(View.GONE);
                        }
                        // Takes the same list object the detail holds; the cast assumes the parser
                        // returns an ArrayList.
                        classList = (ArrayList<Classes>) detail.getReceivedUserNames();
                        receiveCount.setText("(" + detail.getReceiveCount() + ")");
                        receiveContent.setText(detail.getContent());
                        receiveDate.setText(TimeUtils.parseFormatDateTwo(detail.getSendTime()));
                        // The success count is derived from the other two counts: receiveCount 40
                        // with receiveFailCount 3 gives 发送成功(37人).
                        receiveSuccessCount.setText("发送成功(" + (detail.getReceiveCount()-detail.getReceiveFailCount()) +"人)");
                        receiveFailCount.setText("发送失败("+detail.getReceiveFailCount()+"人)：");
                        receiveFailName.setText(detail.getReceiveFailName());
                        StringBuilder sbl = new StringBuilder();
                        // Builds one grade+class(N人), entry per received class, where N is the
                        // size of that class's user list.
                        for(int i=0;i<detail.getReceivedUserNames().size();i++){
                            String className = detail.getReceivedUserNames().get(i).getClassName();
                            String gradeName = detail.getReceivedUserNames().get(i).getGradeName();
                            // A missing class name collapses to an empty string so only the grade
                            // shows, e.g. 三年级(12人).
                            if(TextUtils.isEmpty(className)){
                                className = "";
                            }
                            sbl.append(gradeName+className+"("+detail.getReceivedUserNames().get(i).getClassUserList().size()+"人),");
                        }
                        // Drops the trailing comma: 一年级1班(30人),三年级(12人), becomes
                        // 一年级1班(30人),三年级(12人). An empty class list yields an empty label.
                        String signText = sbl.length() > 0 ? sbl.substring(0,sbl.length()-1) : "";
                        receiveUser.setText(signText);
                    }
                }else{
                    //数据请求失败
                    ToastUtils.showToast(AlreadySMSDetailActivity.this, desc);
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                // 处理异常
                StatusUtils.handleError(error,AlreadySMSDetailActivity.this);
            }
        }
        );
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }
}
