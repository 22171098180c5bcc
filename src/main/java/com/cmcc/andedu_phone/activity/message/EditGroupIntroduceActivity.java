/*
 * Edits a group introduction and returns the new text to the screen that opened it. onCreate reads
 * groupId, groupType and groupAdminId from the launching intent, puts sureListener on the right of
 * the title bar and attaches a watcher that shows the typed length against num. A non-empty field
 * leads to a confirm dialog whose OK button calls EditGroupGroupIntroduce. That method posts the
 * URL-encoded text with groupId, groupType and a fixed option of "2" to "/group/editGroup". On
 * result 0 it sets RESULT_CODE with the text under "content" and finishes; unlike the class
 * screen, no local record is updated.
 */
package com.cmcc.andedu_phone.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDMicroServiceRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.dialog.CSDDialogwithBtn;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONObject;

/**
 *
 * @ClassName: EditGroupIntroduceActivity
 * @Description: 修改群组信息
 */
public class EditGroupIntroduceActivity extends BaseActivity {
	public final static int REQUEST_CODE = 1004;
	private EditText groupIntroduce;
	/**
	 * Set only after a successful save, with the new text in the "content" extra.
	 */
	public final static int RESULT_CODE = 1005;
	private String groupId;
	private TextView maxNumber;
	/**
	 * 最大数字数量
	 */
	private int num=500;
	/**
	 * Defaults to -1 when the launching intent has no "groupType" extra, and that value is then
	 * sent as "-1".
	 */
	private int groupType;
	private String groupAdminId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_introduce);
		AndroidWindow.assistActivity(findViewById(R.id.all_window));
		setTitle(R.string.edit_group_introduce);
		groupId = getIntent().getStringExtra("groupId");
		groupType = getIntent().getIntExtra("groupType",-1);
		groupAdminId = getIntent().getStringExtra("groupAdminId");
		// sureListener and editListener are field initialisers, so they already exist when
		// onCreate runs.
		setTitleRight(R.mipmap.setting_alterpassword_title_right, sureListener);
		groupIntroduce = (EditText) findViewById(R.id.edit_group_introduce);
		maxNumber=(TextView)findViewById(R.id.max_number);
		groupIntroduce.addTextChangedListener(editListener);
	}

	/**
	 * 设置文本监听
	 *
	 */
	TextWatcher editListener = new TextWatcher() {
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// num is shown only as the limit in the counter; e.g. 30 characters format
			// content_length with 30 and 500, and input is not cut here.
			maxNumber.setText(getResources().getString(R.string.content_length,
					s.length(), num));
		}

		public void afterTextChanged(Editable s) {
		}

		public void beforeTextChanged(CharSequence s, int start, int count,
									  int after) {
		}
	};

	/**
	 * 点击确定上传数据
	 */
	View.OnClickListener sureListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Logs the raw, untrimmed text before the empty check.
			LogUtils.d("tester"+groupIntroduce.getText().toString());
			// A whitespace-only introduction passes this check and is trimmed to "" when sent.
			if (!TextUtils.isEmpty(groupIntroduce.getText().toString())) {
				final CSDDialogwithBtn csdDialogwithBtn = new CSDDialogwithBtn(
						EditGroupIntroduceActivity.this, "修改群信息",
						"确定要修改群信息吗?", "取消", "确定", true, true, false, true);
				csdDialogwithBtn.setCancelListener(new OnSingleClickListener() {
					@Override
					public void doOnClick(View view) {
						csdDialogwithBtn.dismiss();
					}
				});
				csdDialogwithBtn.setOkListener(new OnSingleClickListener() {
					@Override
					public void doOnClick(View view) {
						EditGroupGroupIntroduce();
						csdDialogwithBtn.dismiss();
					}
				});
				csdDialogwithBtn.show();

			} else {
				ToastUtils.showToast(EditGroupIntroduceActivity.this,
						"请输入群介绍");
			}
		}
	};

	/**
	 * 修改群信息
	 */
	public void EditGroupGroupIntroduce() {
		CustomProgressDialogUtils.showProgressDialog(this);
		// 拼链接
		String updataGroup = Consts.INTERDACE_SERVER
				+ Consts.SERVER_PUBLIC;

		HashMap<String, String> param = new HashMap<String, String>();
		try {
			// Encoded as UTF-8 so that e.g. "a b" is sent as "a+b"; the result intent later
			// carries the unencoded trimmed text.
			param.put("introduce",URLEncoder.encode(groupIntroduce.getText().toString().trim(),"utf-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		param.put("groupId", groupId);
		// Appending "" converts the int group type to the string the map needs, e.g. 1 becomes
		// "1".
		param.put("groupType",groupType+"");
		// The option value is fixed at "2" for every edit made from this screen.
		param.put("option","2");

		WDMicroServiceRequest request = new WDMicroServiceRequest(
				updataGroup,
				Request.Method.POST,
				param,
				"user_url",
				"/group/editGroup",
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						LogUtils.d("response=" + response);
						CustomProgressDialogUtils.dismissProgressDialog();
						// 判断返回状态码
						int code = response.optInt("result");
						if (code == 0) {
							Intent intent = new Intent();
							// The caller reads the new introduction from the "content" key.
							intent.putExtra("content", groupIntroduce.getText().toString().trim());
							EditGroupIntroduceActivity.this.setResult(
									RESULT_CODE, intent);
							EditGroupIntroduceActivity.this.finish();
						} else {
							// On a non-zero result the activity stays open so the user can retry.
							ToastUtils.showToast(
									EditGroupIntroduceActivity.this, "修改群信息失败!");
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						// A failed request only dismisses the progress dialog and shows a toast,
						// leaving the screen open.
						CustomProgressDialogUtils.dismissProgressDialog();
						ToastUtils.showToast(EditGroupIntroduceActivity.this, "修改群信息失败!");
					}
				});
		BaseApplication.getInstance().addToRequestQueue(request, TAG);
	}

}
