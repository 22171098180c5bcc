/*
 * Lets the user either rename a group or change their own nickname in it. The "type" extra picks
 * the mode: 1 means nickname and any other value means group name. onCreate reads the extras, then
 * sets the title, length cap and character filter. The title-bar button checks the text and asks
 * for confirmation. The confirmed mode posts a Volley request; on success the new text goes back
 * to the caller under a mode-specific result code and the activity finishes. A successful rename
 * also sends a notice to the members found in the local database.
 */
package com.cmcc.andedu_phone.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obnolio.imsdk.IMClientApi;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.message.Friends;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.datebase.XXTDB;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 编辑群名称
 */
public class EditGroupNameActivity extends BaseActivity {
	private EditText groupName;
	/**
	 * groupId, type and groupType all come from the launching intent; both ints default to -1 when
	 * the extra is missing.
	 */
	private String groupId;
	private int type, groupType;
	/**
	 * Holds the "myName" extra, which becomes the editor's starting text in both modes.
	 */
	private String group_nikeName;
	/**
	 * Result code for a successful group rename; the new name is returned under the "groupName"
	 * extra.
	 */
	public static final int RESULT_CODE = 1006;
	/**
	 * Result code for a successful nickname change; the new nickname is returned under the
	 * "niekName" extra.
	 */
	public static final int RESULT_CODE2 = 1007;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_name);
		AndroidWindow.assistActivity(findViewById(R.id.all_window));
		type = getIntent().getIntExtra("type", -1);
		group_nikeName = getIntent().getStringExtra("myName");
		// type 1 selects nickname mode here and in every later branch: the length cap, the
		// validation messages and which request is sent.
		if (type == 1) {
			setTitle(R.string.edit_group_nikename);
		} else {
			setTitle(R.string.edit_group_name);
		}
		groupId = getIntent().getStringExtra("groupId");
		groupType = getIntent().getIntExtra("groupType", -1);
		setTitleRight(R.mipmap.setting_alterpassword_title_right, sureListener);
		groupName = (EditText) findViewById(R.id.edit_group_name);

		groupName.setText(group_nikeName);

		// The caps (8 for a nickname, 10 for a group name) match the upper bounds quoted in the
		// validation toasts.
		if (type == 1) {
			groupName.setFilters(new InputFilter[] { new InputFilter.LengthFilter(8) });
		} else {
			groupName.setFilters(new InputFilter[] { new InputFilter.LengthFilter(10) });
		}

		// Strips characters that OtherUtils.stringFilter rejects as they are typed, whether they
		// come from typing or pasting.
		groupName.addTextChangedListener(new TextWatcher() {
			private CharSequence temp;
			private int editStart;
			private int editEnd;

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String str = groupName.getText().toString();
				String newstr = OtherUtils.stringFilter(str.toString());
				// setText re-enters this callback; the equality check ends the loop once the
				// filter leaves the text unchanged. The cursor is moved to the end because setText
				// resets it.
				if (!str.equals(newstr)) {
					groupName.setText(newstr);
					//设置新的光标所在位置
					groupName.setSelection(newstr.length());
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				temp = s;
			}

			@Override
			public void afterTextChanged(Editable s) {
			}

		});
	}


	View.OnClickListener sureListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Emptiness is tested on the raw text but the minimum length on the trimmed text. For
			// example, "  a" passes the first check, then trims to length 1 and triggers the
			// 2-character toast.
			if (!TextUtils.isEmpty(groupName.getText().toString())) {
				if (groupName.getText().toString().trim().length() < 2) {
					if (type == 1) {
						ToastUtils.showToast(EditGroupNameActivity.this, "请输入2-8个字符的昵称!");
					} else {
						ToastUtils.showToast(EditGroupNameActivity.this, "请输入2-10个字符的群名称!");
					}
				} else {
					// Nothing is sent until the user confirms in this dialog; cancelling only
					// dismisses it.
					final CSDDialogwithBtn csdDialogwithBtn = new CSDDialogwithBtn(EditGroupNameActivity.this,
							"修改名称", "确定要修改名称吗?", "取消", "确定", true, true, false, true);
					csdDialogwithBtn.setCancelListener(new OnSingleClickListener() {
						@Override
						public void doOnClick(View v) {
							csdDialogwithBtn.dismiss();
						}
					});
					csdDialogwithBtn.setOkListener(new OnSingleClickListener() {
						@Override
						public void doOnClick(View v) {
							// The request starts before the dialog is dismissed. Its result
							// arrives later, through the Volley callbacks.
							if (type == 1) {
								EditGroupNikeName();
							} else {
								EditGroupGroupName();
							}
							csdDialogwithBtn.dismiss();
						}
					});
					csdDialogwithBtn.show();

				}

			} else {
				ToastUtils.showToast(EditGroupNameActivity.this, "请输入名称");
			}
		}
	};

	/**
	 * 编辑群名称
	 */
	public void EditGroupGroupName() {
		CustomProgressDialogUtils.showProgressDialog(this);
		// The request goes to the shared public endpoint; the "user_url" and "/group/editGroup"
		// arguments below choose the service and path.
		String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
		Map<String, String> params = new HashMap<String, String>();
		try {
			// The trimmed name is URL-encoded as UTF-8 before it is sent. If encoding threw, the
			// map would simply lack "groupName".
			params.put("groupName", URLEncoder.encode(groupName.getText().toString().trim(), "utf-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		params.put("groupId", groupId);
		params.put("groupType", groupType + "");
		// "option" is sent as the fixed value "2" for this edit.
		params.put("option", "2");

		WDMicroServiceRequest wdStringJsonObjectRequest = new WDMicroServiceRequest(url, Request.Method.POST, params,
				"user_url", "/group/editGroup", new Response.Listener<JSONObject>() {

			@Override
			public void onResponse(JSONObject response) {
				LogUtils.d("response=" + response);
				CustomProgressDialogUtils.dismissProgressDialog();
				// Only result 0 counts as success. Any other result keeps the activity open with a
				// failure toast, so the user can edit and retry.
				if (response.optInt("result") == 0) {
					// 发送更新群成员消息
					sendUpdateGroupMsg(groupName.getText().toString().trim());
					Intent intent = new Intent();
					intent.putExtra("groupName", groupName.getText().toString().trim());
					setResult(RESULT_CODE, intent);
					finish();
				} else {
					ToastUtils.showToast(EditGroupNameActivity.this, "修改群名称失败!");
				}
			}
		}
				, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				CustomProgressDialogUtils.dismissProgressDialog();
				ToastUtils.showToast(EditGroupNameActivity.this, "修改群名称失败!");
			}
		});
		BaseApplication.getInstance().addToRequestQueue(wdStringJsonObjectRequest, TAG);
	}

	/**
	 * @param groupName 群名称
	 */
	private void sendUpdateGroupMsg(String groupName) {
		// Builds the recipient list from the group members stored locally for the current account.
		// If the database is missing or holds no members, no message is sent.
		List<String> listStr = new ArrayList<>();
		List<Friends> listFriends = new ArrayList<>();
		XXTDB xxtDb = BaseApplication.getInstance().getDB();
		if (xxtDb != null) {
			UserInfo userInfo = BaseApplication.getInstance().getCurrentAccount();
			listFriends.addAll(xxtDb.getGroupMembers(groupId, userInfo.getAccount(), "1"));
		}
		for (Friends friends : listFriends) {
			listStr.add(String.valueOf(friends.getUserId()));
		}
		if (listStr.size() > 0) {
			// The payload is a hand-built JSON object carrying type 606, the group id, the new raw
			// (not URL-encoded) name and an empty groupHead.
			StringBuilder contentB = new StringBuilder();
			contentB.append("{");
			contentB.append("\"type\":").append(606).append(",");
			contentB.append("\"groupId\":").append("\"").append(groupId).append("\",");
			contentB.append("\"groupName\":").append("\"").append(groupName).append("\",");
			contentB.append("\"groupHead\":").append("\"").append("").append("\"");
			contentB.append("}");
			IMClientApi.getInstance().sendTextMessage(getMsgId(), contentB.toString(), groupId, 1, listStr, 1, 2, "", "", sendMsgCallback);
		}
	}

	/**
	 * 修改群昵称的方法
	 */
	public void EditGroupNikeName() {

		CustomProgressDialogUtils.showProgressDialog(this);
		String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
		Map<String, String> params = new HashMap<String, String>();
		// The nickname is sent untrimmed, but the value returned to the caller on success is
		// trimmed.
		params.put("userId", BaseApplication.getInstance().getCurrentAccount().getUserId() + "");
		params.put("groupId", groupId);
		params.put("nickname", groupName.getText().toString());

		WDMicroServiceRequest wdStringJsonObjectRequest = new WDMicroServiceRequest(url, Request.Method.POST, params,
				"user_url", "/group/modGroupUserNickName", new Response.Listener<JSONObject>() {

			@Override
			public void onResponse(JSONObject response) {
				LogUtils.d("response=" + response);
				CustomProgressDialogUtils.dismissProgressDialog();
				if (response.optInt("result") == 0) {
					Intent intent = new Intent();
					intent.putExtra("niekName", groupName.getText().toString().trim());
					setResult(RESULT_CODE2, intent);
					finish();
				} else {
					ToastUtils.showToast(EditGroupNameActivity.this, "修改昵称失败!");
				}
			}
		}
				, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				CustomProgressDialogUtils.dismissProgressDialog();
				ToastUtils.showToast(EditGroupNameActivity.this, "修改昵称失败!");
			}
		});
		BaseApplication.getInstance().addToRequestQueue(wdStringJsonObjectRequest, TAG);
	}

}
