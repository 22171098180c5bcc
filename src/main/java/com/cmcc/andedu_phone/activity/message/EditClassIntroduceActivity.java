/*
 * Edits a class introduction and hands the new text back to the screen that opened it. onCreate
 * reads classId from the launching intent, puts the sureListener button on the right of the title
 * bar and attaches a watcher that shows the typed length against num. Pressing the button with a
 * non-empty field opens a confirm dialog whose OK button calls EditClassIntroduce, which posts the
 * trimmed text with the user and class ids. On result 0 it writes the text to the local class
 * record, sets RESULT_CODE with the text under "classIntroduce" and finishes.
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

import java.util.HashMap;

import org.json.JSONObject;

public class EditClassIntroduceActivity extends BaseActivity {
	private EditText classIntroduce;
	/**
	 * Set only after a successful save, together with an intent carrying the new text.
	 */
	public final static int RESULT_CODE = 1008;
	/**
	 * Read from the "classId" extra; getStringExtra gives null when the extra is absent.
	 */
	private String classId;
	private TextView maxNumber;
	/**
	 * 最大数字数量
	 */
	private int num = 500;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_class_introduce);
		AndroidWindow.assistActivity(findViewById(R.id.all_window));
		setTitle(R.string.edit_class_introduce);
		// sureListener and editListener are field initialisers, so they already exist when
		// onCreate runs.
		setTitleRight(R.mipmap.setting_alterpassword_title_right, sureListener);
		classIntroduce = (EditText) findViewById(R.id.edit_class_introduce);
		classId = getIntent().getStringExtra("classId");
		
		// 剩余数字显示控件
		maxNumber = (TextView) findViewById(R.id.max_number);
		
		classIntroduce.addTextChangedListener(editListener);
	}
	
	/**
	 * 设置文本监听
	 * 
	 */
	TextWatcher editListener = new TextWatcher() {
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			
			// num only feeds the counter text; e.g. 12 typed characters format content_length with
			// 12 and 500. The length counts untrimmed text, and this watcher does not cut input.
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
			// Only an empty field is rejected; a whitespace-only introduction passes and is sent
			// trimmed to "".
			if (!TextUtils
					.isEmpty(classIntroduce.getText().toString())) {
				final CSDDialogwithBtn csdDialogwithBtn = new CSDDialogwithBtn(
						EditClassIntroduceActivity.this, "修改班级信息", "确定要修改班级信息吗?", "取消",
						"确定", true, true, false, true);
				csdDialogwithBtn.setCancelListener(new OnSingleClickListener() {
					@Override
					public void doOnClick(View view) {
						csdDialogwithBtn.dismiss();
					}
				});
				csdDialogwithBtn.setOkListener(new OnSingleClickListener() {
					@Override
					public void doOnClick(View view) {
						EditClassIntroduce();
						csdDialogwithBtn.dismiss();
					}
				});
				csdDialogwithBtn.show();
				
			} else {

				ToastUtils.showToast(EditClassIntroduceActivity.this, "请输入群介绍");

			}
		}

	};

	/**
	 * 修改班级介绍
	 */
	public void EditClassIntroduce() {
		CustomProgressDialogUtils.showProgressDialog(this);
		// 拼链接
		String updataGroup = Consts.INTERDACE_SERVER
				+ Consts.SERVER_PUBLIC ;

		HashMap<String, String> param = new HashMap<String, String>();
		// The introduction is sent as plain trimmed text, without the URL encoding the group
		// screens apply.
		param.put("introduce", classIntroduce.getText().toString().trim());
		param.put("userId", BaseApplication.getInstance().getCurrentAccount()
				.getUserId() + "");
		param.put("classId", classId);
		WDMicroServiceRequest request = new WDMicroServiceRequest(
				updataGroup,
				Request.Method.POST,
				param,
				"user_url",
				"/org/modClassIntroduce",
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						LogUtils.d("response=" + response);
						CustomProgressDialogUtils.dismissProgressDialog();
						// 判断返回状态码
						int code = response.optInt("result");
						if (code == 0) {
							// The same trimmed text goes into the result intent and the local
							// class record's "introduce" column, so the caller and the stored copy
							// agree.
							Intent intent = new Intent();
							intent.putExtra("classIntroduce", classIntroduce
									.getText().toString().trim());
							// 修改班级介绍成功后更新本地数据库中的数据
							BaseApplication
									.getInstance()
									.getDB()
									.upDateClassInfo("introduce",
											classId + "",
											classIntroduce.getText().toString().trim());
							EditClassIntroduceActivity.this.setResult(
									RESULT_CODE, intent);
							EditClassIntroduceActivity.this.finish();
						} else {
							// A non-zero result leaves the activity open so the user can retry.
							ToastUtils.showToast(
									EditClassIntroduceActivity.this, "修改班级信息失败!");
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						// A failed request also only dismisses the progress dialog and shows a
						// toast; nothing is stored locally.
						CustomProgressDialogUtils.dismissProgressDialog();
						ToastUtils.showToast(EditClassIntroduceActivity.this, "修改班级信息失败!");
					}
				});
		BaseApplication.getInstance().addToRequestQueue(request, TAG);
	}

}
