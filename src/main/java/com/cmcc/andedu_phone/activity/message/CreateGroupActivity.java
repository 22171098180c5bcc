/*
 * Lets the user type a new group name, confirm it in a dialog and post it to the server. onCreate
 * binds the name field and create button, then initData wires the button's length check and
 * confirm dialog plus the field's 10-character cap and character filter. The dialog's OK button
 * calls creatGroup, which shows a progress dialog and queues a POST with the current user's id and
 * the URL-encoded name. When the server returns result 0, its desc is shown and the activity
 * closes; otherwise the screen stays open for another try.
 */
package com.cmcc.andedu_phone.activity.message;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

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
import com.cmcc.andedu_phone.utils.OtherUtils;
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
 * @ClassName: CreateGroupActivity
 * @Description: 创建群组信息
 * 
 */
public class CreateGroupActivity extends BaseActivity {
	private EditText groupName;
	private Button createBtn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_create_group);
		AndroidWindow.assistActivity(findViewById(R.id.all_window));
		setTitle(R.string.create_group);
		groupName = (EditText) findViewById(R.id.group_edit);
		createBtn = (Button) findViewById(R.id.create_btn);

		// initData must run after both views are found, since it attaches listeners to each of
		// them.
		initData();
	}

	private void initData() {
		createBtn.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void doOnClick(View view) {
				if (groupName.getText().toString() != null) {
					// Only the minimum needs checking because the LengthFilter set below caps
					// input at 10 characters; e.g. " a " trims to "a", length 1, so the toast is
					// shown instead of the dialog.
					if (groupName.getText().toString().trim().length() < 2) {
						ToastUtils.showToast(CreateGroupActivity.this,
								"请输入2-10个字符的群名称!");
					} else {
						final CSDDialogwithBtn csdDialogwithBtn = new CSDDialogwithBtn(
								CreateGroupActivity.this, "创建群组", "确定要创建名称为 "
										+ groupName.getText().toString().trim()
										+ " 的群组吗?", "取消", "确定", true, true, false,
								true);
						csdDialogwithBtn
								.setCancelListener(new OnSingleClickListener() {
									@Override
									public void doOnClick(View view) {
										csdDialogwithBtn.dismiss();
									}
								});
						csdDialogwithBtn
								.setOkListener(new OnSingleClickListener() {
									@Override
									public void doOnClick(View view) {
										// creatGroup only queues the request and returns, so the
										// dialog is dismissed while the progress dialog stays up
										// until a response arrives.
										creatGroup();
										csdDialogwithBtn.dismiss();
									}
								});
						csdDialogwithBtn.show();

					}

				} else {
					ToastUtils.showToast(CreateGroupActivity.this, "请输入群名称!");
				}
			}
		});

		// 判断群名称
		groupName.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				10) });
		groupName.addTextChangedListener(new TextWatcher() {
			private CharSequence temp;// 监听前的文本
			private int editStart;// 光标开始位置
			private int editEnd;// 光标结束位置

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				temp = s;
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				String editable = groupName.getText().toString();
				String str = OtherUtils.stringFilter(editable.toString());// 过滤掉特殊字符
	            // setText re-enters onTextChanged, but on that pass the text already equals its
	            // filtered form, so the rewrite stops after one extra call.
	            if(!editable.equals(str)){
	                // setText moves the cursor, so it is placed at the end of the filtered text;
	                // e.g. filtering 5 characters down to 4 puts it at 4.
	                groupName.setText(str);
	                LogUtils.d("onTextChanged--str="+str);
	                //设置新的光标所在位置
	                groupName.setSelection(str.length());
	            }
			}

			@Override
			public void afterTextChanged(Editable s) {
						
			}
		});
	}

	/**
	 * 添加群组
	 */
	public void creatGroup() {
		CustomProgressDialogUtils.showProgressDialog(this);
		// 拼链接
		String updataGroup = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;

		HashMap<String, String> param = new HashMap<String, String>();
		// Appending "" turns the user id into the string the parameter map needs.
		param.put("userId", BaseApplication.getInstance().getCurrentAccount()
				.getUserId() + "");
		try {
			// The trimmed name is URL-encoded as UTF-8 before sending; e.g. "a b" becomes "a+b".
			param.put("groupName",
					URLEncoder.encode(groupName.getText().toString().trim(),
							"utf-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// The location fields are always sent empty and groupType is fixed at "0" for every group
		// created here.
		param.put("groupProvince", "");
		param.put("groupCity", "");
		param.put("groupCounty", "");
		param.put("groupLocation", "");
		param.put("groupType", "0");

		// The base address is INTERDACE_SERVER plus SERVER_PUBLIC; "user_url" and the
		// "/group/addGroup" path go to the request separately along with the parameters.
		WDMicroServiceRequest request = new WDMicroServiceRequest(
				updataGroup,
				Request.Method.POST,
				param,
				"user_url",
				"/group/addGroup",
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						LogUtils.d("response=" + response);
						CustomProgressDialogUtils.dismissProgressDialog();
						String desc = response.optString("desc");
						int code = response.optInt("result");
						// Only result 0 counts as success; in both branches the server's own desc
						// text is shown.
						if (code == 0) {
							ToastUtils.showToast(CreateGroupActivity.this,
									desc);
							CreateGroupActivity.this.finish();
						} else {
							ToastUtils.showToast(CreateGroupActivity.this, desc);
							CustomProgressDialogUtils.dismissProgressDialog();
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						// On a network or parse failure, a fixed message is shown and the activity
						// stays open so the user can retry.
						ToastUtils.showToast(CreateGroupActivity.this, "群组创建失败");
						CustomProgressDialogUtils.dismissProgressDialog();
					}
				});
		// The request is tagged with the activity's TAG in the shared Volley queue.
		BaseApplication.getInstance().addToRequestQueue(request, TAG);
	}
}
