/*
 * Shows a confirmation view of an SMS draft and sends it on demand. initView copies the draft
 * fields from string intent extras into fields and text views. It also parses the receivers JSON
 * string into receiveArray and a list of Classes. Tapping the class detail row opens
 * ShowPeopleActivity with that list. The title-bar send action calls doSendSMS, which posts the
 * draft to the send endpoint. On success it returns RESULT_OK to the caller and closes.
 */
package com.cmcc.andedu_phone.activity.home.sms;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.home.Classes;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.TimeUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PreviewActivity extends BaseActivity {
	public final static int PREVIEW = 7651;

	private TextView classDetail;
	private TextView receiveCount;
	private TextView receiveUser;
	private TextView smsDate;
	private TextView smsContent;
	private TextView smsSing;
	private ArrayList<Classes> classList;
	/**
	 * Parsed from the receivers extra; it stays null when that extra is empty or is not valid
	 * JSON, and then doSendSMS returns without sending.
	 */
	private JSONArray receiveArray = null;
	private String isHaveParent = null;
	private String isMsgSign = null;
	/**
	 * A non-empty value means a send time was chosen; it decides both the shown date and sendType
	 * in doSendSMS.
	 */
	private String sendTime = null;
	private String msgSing = null;
	private String tvCount = null;
	private String accept = null;
	private String msgContent = null;
	private String msgType = null;
	private String subject = null;
	private String msgId = "";
	/**
	 * Bound to the title-bar send button in onCreate; each click goes to doSendSMS.
	 */
	OnSingleClickListener sendListener = new OnSingleClickListener() {
		@Override
		public void doOnClick(View v) {
			doSendSMS();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home_sms_preview);
		AndroidWindow.assistActivity(
				findViewById(R.id.all_window));
		setTitle(R.string.home_sms_preview);
		setTitleRight("发送",sendListener);
		initView();
		setListener();
	}

	public void initView() {

		classDetail = (TextView) findViewById(R.id.class_detail);
		receiveCount = (TextView) findViewById(R.id.receive_count);
		receiveUser = (TextView) findViewById(R.id.receive_user);
		smsDate = (TextView) findViewById(R.id.home_sms_date);
		smsContent = (TextView) findViewById(R.id.home_sms_content);
		smsSing = (TextView) findViewById(R.id.receive_msgsing);
		classList = new ArrayList<Classes>();

		// Every draft field arrives as a String extra; a missing key leaves the field null, which
		// also replaces msgId's empty default.
		Bundle bundle = getIntent().getExtras();
		accept = bundle.getString("accept");
		msgContent = bundle.getString("smsContent");
		sendTime = bundle.getString("sendTime");
		msgSing = bundle.getString("msgSing");
		tvCount = bundle.getString("tv_count");
		isHaveParent = bundle.getString("isHaveParent");
		isMsgSign = bundle.getString("isMsgSign");
		msgType = bundle.getString("msgType");
		subject = bundle.getString("subjectId");
		msgId = bundle.getString("msgId");
		String studentlist = bundle.getString("receivers");
		if (!TextUtils.isEmpty(studentlist)) {
			try {
				receiveArray = new JSONArray(studentlist);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// Unless receivers parsed, classList stays the empty list created above, and the class
		// detail screen then receives an empty array.
		if (receiveArray != null) {
			classList = Classes.parseFromJsonArray(receiveArray);
		}
		receiveCount.setText(tvCount);
		receiveUser.setText(accept);
		// With no send time the date shows the placeholder ----, which doSendSMS later maps back
		// to an empty timeStr.
		if (!TextUtils.isEmpty(sendTime)) {
			smsDate.setText(sendTime);
		} else {
			smsDate.setText("----");
		}
		smsContent.setText(msgContent);
		smsSing.setText(msgSing);
	}

	public void setListener() {
		classDetail.setOnClickListener(new OnSingleClickListener() {

			@Override
			public void doOnClick(View v) {
				Intent intent = new Intent(PreviewActivity.this,
						ShowPeopleActivity.class);
				Bundle bundle = new Bundle();
				// The list is passed as an Object[] cast to Serializable; ShowPeopleActivity reads
				// it back as Object[] and casts each element to Classes.
				intent.putExtra("classList", (Serializable) classList.toArray());
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});

	}

	public void doSendSMS() {
		if (receiveArray == null) {
			return;
		}
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("msgType", msgType);
		params.put("recivedUserNames", receiveArray.toString());
		params.put("msgInfo", smsContent.getText().toString());
		// sendType is 2 when a send time was supplied and 1 otherwise. For example, a null
		// sendTime gives sendType 1, the date shows ----, and timeStr below becomes empty.
		if (!TextUtils.isEmpty(sendTime)) {
			params.put("sendType", "2");
		} else {
			params.put("sendType", "1");
		}
		// timeStr is empty for a blank date or for ----; any other shown date goes through
		// TimeUtils.parseFormatDate2 before sending.
		if (TextUtils.isEmpty(smsDate.getText().toString().trim())) {
			params.put("timeStr", "");
		} else if (smsDate.getText().toString().trim().equals("----")) {
			params.put("timeStr", "");
		} else {
			params.put("timeStr",
					TimeUtils.parseFormatDate2(smsDate.getText().toString()
							.trim()));
		}
		params.put("recivedType", "1");
		params.put("subject", subject);
		params.put("isHaveParent", isHaveParent);
		params.put("isMsgSign", isMsgSign);
		// A null or empty msgId is sent as an empty string, so the key is always present in the
		// request.
		if (TextUtils.isEmpty(msgId)) {
			params.put("msgId", "");
		} else {
			params.put("msgId", msgId);
		}
		// msgInfo and msgSign are read back from the text views, which initView filled from the
		// smsContent and msgSing extras.
		params.put("msgSign", smsSing.getText().toString());
		LogUtils.d("预览短信参数："+params);
		WDStringJsonObjectRequest req = new WDStringJsonObjectRequest(
				Consts.INTERDACE_SERVER + "/" + Consts.SERVER_SENDSMS,
				Request.Method.POST, params, true,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						LogUtils.i("devtester:发通知:response ="
								+ response);
						String desc = response.optString("desc");
						int result = response.optInt("result");
						// On result 0 the caller gets RESULT_OK and the screen closes. On any
						// other result the desc text is shown as a toast and the draft stays open
						// for another try.
						if (result == 0) {
							ToastUtils.showToast(PreviewActivity.this, desc);
							PreviewActivity.this.setResult(RESULT_OK);
							finish();
						} else {
							ToastUtils.showToast(PreviewActivity.this, desc);
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {

						// Transport and HTTP failures are handed to StatusUtils, and the screen
						// stays open.
						StatusUtils.handleError(error, PreviewActivity.this);
					}
				});
		BaseApplication.getInstance().addToRequestQueue(req, TAG);
	}

}
