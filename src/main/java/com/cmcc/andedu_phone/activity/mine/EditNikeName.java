/*
 * Lets the signed-in user change their display name. The screen prefills the field from the
 * current account, and the text watcher strips spaces as they are typed and shows the clear icon
 * only while there is text. The save button runs checkPassword and then editNike. editNike posts
 * the new name; on a result code of 0 it writes the name into both name fields of the cached
 * account, posts an event and closes with RESULT_OK. The progress dialog opened by editNike is
 * dismissed in both the success and the error callback.
 */
package com.cmcc.andedu_phone.activity.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class EditNikeName extends BaseActivity {
	private EditText name;
	private ImageView clear;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_nikename);
		AndroidWindow.assistActivity(findViewById(R.id.all_window));
		setTitleWhite(getResources().getString(R.string.mine_edit_nikename));

		name = (EditText) findViewById(R.id.edit_new_nike_name);
		name.addTextChangedListener(textWatcher);
		clear = (ImageView) findViewById(R.id.clear);
		// The field is prefilled only when an account exists and its nickname is non-empty; the
		// text set is the true name, and setText fires the watcher, which then shows the clear
		// icon. Otherwise the icon starts hidden.
		if(BaseApplication.getInstance().getCurrentAccount() != null
				&&!TextUtils.isEmpty(BaseApplication.getInstance().getCurrentAccount().getNickName())){
			name.setText(BaseApplication.getInstance().getCurrentAccount().getTrueName());
		}else{
			clear.setVisibility(View.GONE);
		}
		TextView save = (TextView) findViewById(R.id.choose_all);
		save.setVisibility(View.VISIBLE);
		save.setText("保存");
		save.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Trimmed text must pass checkPassword first; a name equal to the current true
				// name is turned away locally so no request is sent, and the tracking event below
				// is recorded on every click whatever the outcome.
				if (checkPassword(name.getText().toString().trim())) {
					if(BaseApplication.getInstance().getCurrentAccount() != null
							&& name.getText().toString().trim().equals(BaseApplication.getInstance().getCurrentAccount().getTrueName())){
						ToastUtils.showToast(EditNikeName.this, "您的名字没有变哦,请确认后再修改~");
					}else{
						editNike(name.getText().toString().trim());
					}
				}
				Buried.buried("A501", "A5010010201");
			}
		});
		clear.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void doOnClick(View view) {
				// Clearing the text also triggers afterTextChanged, which hides the clear icon.
				name.setText("");
				name.setHint("姓名由2-8个字母数字和汉字组成");
			}
		});
	}
	private boolean checkPassword(String input) {
		if (TextUtils.isEmpty(input)) {
			ToastUtils.showToast(EditNikeName.this, "您修改的姓名不能为空哦~");
			return false;
		}
		String value = input.trim();
		// matches() requires the whole trimmed string to fit: 2 to 8 characters, each an ASCII
		// letter, a digit or a CJK ideograph in U+4E00 to U+9FA5. For example "张三1" (3 chars)
		// passes, "a" fails on length and "a_b" fails on the underscore.
		String passwordTest = "^[a-zA-Z0-9\u4E00-\u9FA5]{2,8}";//普通匹配会匹配整个字符串
		Pattern p = Pattern.compile(passwordTest);
		Matcher m = p.matcher(value);
		calculatePlaces(input);
		if (m.matches()) {
			return true;
		} else {
			ToastUtils.showToast(EditNikeName.this, "姓名由2-8个字母数字和汉字组成");
			return false;
		}
	}
	/**
	 * Weights each char: 2 for U+0391 to U+FFE5, 1 for U+0000 to U+00FF, and 0 for anything else
	 * (U+0100 to U+0390). For "ab张" that gives 1 + 1 + 2 = 4; an empty string gives 0.
	 */
	public static int calculatePlaces(String content) {
		char[] mChar = content.toCharArray();
		int len = 0;
		for (int i = 0; i < mChar.length; i++) {
			if (mChar[i] >= 0x0391 && mChar[i] <= 0xFFE5) {
				len = len + 2;
			} else if (mChar[i] >= 0x0000 && mChar[i] <= 0x00FF) {
				len = len + 1;
			}
		}
		return len;
	}
	private TextWatcher textWatcher = new TextWatcher() {
		@Override
		public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			// Removes every space by splitting and rejoining; setText re-enters this watcher, but
			// the rejoined text has no spaces, so it stops after one extra pass. The cursor is
			// then put back at i, the start of the edited range.
			if (charSequence.toString().contains(" ")) {
				String[] parts = charSequence.toString().split(" ");
				String joined = "";
				for (int j = 0; j < parts.length; j++) {
					joined += parts[j];
				}
				name.setText(joined);
				name.setSelection(i);
			}
		}

		@Override
		public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

		}

		@Override
		public void afterTextChanged(Editable editable) {
			if (TextUtils.isEmpty(name.getText().toString())) {
				clear.setVisibility(View.GONE);
			} else {
				clear.setVisibility(View.VISIBLE);
			}
		}
	};

	private void editNike(final String newname) {
		CustomProgressDialogUtils.showProgressDialog(EditNikeName.this);

		HashMap<String, String> params = new HashMap<String, String>();
		if(BaseApplication.getInstance().getCurrentAccount() == null){
			return;
		}
		params.put("userId", BaseApplication.getInstance().getCurrentAccount().getUserId()+"");
		params.put("trueName", newname);

		WDStringJsonObjectRequest stringRequest = new WDStringJsonObjectRequest(UrlConsts.getInstance().SERVER_MODIFY_NICKNAME, Request.Method.POST, params, true,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						CustomProgressDialogUtils.dismissProgressDialog();
						// A result of 0 means success; any other code shows the server's desc, or
						// the fallback text when desc is absent.
						if (response.optInt("result") == 0) {
							UserInfo user = BaseApplication.getInstance().getCurrentAccount();
							// Both nickName and trueName get the new value, so the unchanged-name
							// check on the next save compares against it.
							user.setNickName(newname);
							user.setTrueName(newname);
							BaseApplication.getInstance().updateAccount(user);

							ToastUtils.showToast(EditNikeName.this, "姓名修改成功");
							EventBus.getDefault().post(EventCenter.call(16));
							setResult(RESULT_OK);
							finish();
						} else {
							ToastUtils.showToast(EditNikeName.this, response.optString("desc", "网络异常"));
						}
					}
				}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				CustomProgressDialogUtils.dismissProgressDialog();
				StatusUtils.handleError(error, EditNikeName.this);
			}
		});
		BaseApplication.getInstance().addToRequestQueue(stringRequest, TAG);
	}
}
