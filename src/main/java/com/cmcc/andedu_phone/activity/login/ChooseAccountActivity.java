/*
 * Lets the user pick one of several accounts tied to a phone number, listed from the launching
 * intent. With no "key" extra, a tap returns the picked account to the caller as the "account"
 * extra with RESULT_OK; with a key, a tap first opens a confirmation dialog. For third-party
 * binding, queryThirdAccount checks whether the account already has a binding on this activity's
 * platform and calls thirdLogin only when none matches. thirdLogin posts the encrypted phone, key,
 * platform and account, and on success hands the user data to onLoginSucceed, which saves the
 * account, starts the IM service, posts a login event and opens MainActivity. The key, platform
 * and phone fields read in init are shared by these request methods.
 */
package com.cmcc.andedu_phone.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.MainActivity;
import com.cmcc.andedu_phone.adapter.MultiAccountAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.login.MultiAccount;
import com.cmcc.andedu_phone.bean.login.ThirdAccount;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.http.WDJsonObjectRequest;
import com.cmcc.andedu_phone.http.WDMicroServiceRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.Des3;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.OnSingleItemClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.dialog.CSDDialogwithBtn;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 多账号
 */
public class ChooseAccountActivity extends BaseActivity {

	private ListView accountList;

	/**
	 * Accounts from the "accounts" extra; list positions match the adapter's rows, so item clicks
	 * index into it directly. It is null when the extra is absent.
	 */
	private List<MultiAccount> accounts;
	private MultiAccountAdapter adapter;
	private List<ThirdAccount> thirdAccounts;
	/**
	 * Non-empty only in the binding flow started by startAccountActivity; whether it is empty
	 * decides what an item tap does, and it is forwarded unchanged in the third-party login
	 * request.
	 */
	private String key;
	/**
	 * Third-party platform name; queryThirdAccount calls equals on it, so it must be non-null
	 * there.
	 */
	private String platform;
	/**
	 * Kept as a field so the dialog's own button listeners can dismiss it.
	 */
	private CSDDialogwithBtn dialog;
	/**
	 * Phone number that thirdLogin URL-encodes and then Des3-encodes before sending.
	 */
	private String phoneNum;

	/**
	 * Binding entry point: starts the activity itself with the key and platform that route taps
	 * through the confirmation dialog. The list must be Serializable, or the cast throws
	 * ClassCastException.
	 */
	public static void startAccountActivity(Context context,
			List<MultiAccount> account, String key, String platform,
			String phone) {
		Intent intent = new Intent(context, ChooseAccountActivity.class);
		intent.putExtra("accounts", (Serializable) account);
		intent.putExtra("platform", platform);
		intent.putExtra("key", key);
		intent.putExtra("phone", phone);
		context.startActivity(intent);
	}

	/**
	 * Selection entry point: returns the intent without starting it and leaves out key and
	 * platform, so a tap finishes with the chosen account as the result.
	 */
	public static Intent startAccountActivityToLogin(Context context,
			List<MultiAccount> account, String phone) {
		Intent intent = new Intent(context, ChooseAccountActivity.class);
		intent.putExtra("accounts", (Serializable) account);
		intent.putExtra("phone", phone);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose_account);
		setTitle("账号");
		init();
	}

	private void init() {
		accountList = (ListView) findViewById(R.id.accountList);
		platform = getIntent().getStringExtra("platform");
		key = getIntent().getStringExtra("key");
		phoneNum = getIntent().getStringExtra("phone");
		// The cast needs the extra to be an ArrayList; a different List type passed to the
		// starters would fail here.
		accounts = (ArrayList<MultiAccount>) getIntent()
				.getSerializableExtra("accounts");
		if (accounts != null) {
			for (MultiAccount account : accounts) {
				LogUtils.e(account.toString());
			}
		}
		adapter = new MultiAccountAdapter(this, accounts);
		accountList.setAdapter(adapter);
		accountList.setOnItemClickListener(new OnSingleItemClickListener() {

			@Override
			public void doOnItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				final MultiAccount multiAccount = accounts.get(position);
				// TextUtils.isEmpty treats null as empty, so intents built by
				// startAccountActivityToLogin always take the result path.
				if (!TextUtils.isEmpty(key)) {
					showDialog(multiAccount);
				} else {
					Intent intent = new Intent();
					intent.putExtra("account", multiAccount);
					setResult(RESULT_OK, intent);
					finish();
				}
			}
		});
		if (common_title_left != null) {
			common_title_left.setOnClickListener(new OnSingleClickListener() {
				@Override
				public void doOnClick(View view) {
					// Returns RESULT_OK with no data intent, so callers must tell this apart from
					// a pick, which carries the "account" extra.
					setResult(RESULT_OK);
					finish();
				}
			});
		}
	}

	@Override
	public void onBackPressed() {
		// Gives the same empty RESULT_OK result as the title-bar back button.
		setResult(RESULT_OK);
		finish();
	}

	private void showDialog(final MultiAccount multiAccount) {
		dialog = new CSDDialogwithBtn(this, "您选择绑定的账号是：",
				multiAccount.getAccount(), "取消", "确定", true, true, true, false);
		dialog.setCancelListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.setOkListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is closed before the call below so only the progress dialog stays on
				// screen.
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
				getNetWorkLoginType(multiAccount);
			}
		});
		dialog.show();
	}

	/**
	 * Called from the confirmation dialog's OK button with the account the user confirmed.
	 */
	public void getNetWorkLoginType(final MultiAccount multiAccount) {
		CustomProgressDialogUtils.showProgressDialog(this);
		HashMap<String, String> paramMap = new HashMap<>();
		paramMap.put("account", multiAccount.getAccount());
	}

	private void queryThirdAccount(final MultiAccount multiAccount,
			final String provinceId, final String roleId) {
		CustomProgressDialogUtils.showProgressDialog(this);
		String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
		HashMap<String, String> hashMap = new HashMap<>();
		hashMap.put("userId", String.valueOf(multiAccount.getUserId()));
		hashMap.put("platformAccount", multiAccount.getAccount());
		hashMap.put("provinceId", provinceId);
		// An empty or null roleId is sent as role "0"; a non-empty one is sent as given.
		if (TextUtils.isEmpty(roleId)) {
			hashMap.put("role", "0");
		} else {
			hashMap.put("role", roleId);
		}
		WDMicroServiceRequest request = new WDMicroServiceRequest(url,
				Method.POST, hashMap, "user_url",
				"/user/querythreeuser", new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject object) {
						String desc = object.optString("desc");
						LogUtils.d("查询第三方账号：" + object);
						// The progress dialog is dismissed before branching because thirdLogin
						// shows its own.
						CustomProgressDialogUtils.dismissProgressDialog();
						if (object.optInt("result") == 0) {
							JSONArray accounts = object.optJSONArray("body");
							// A missing or empty body means the account has no existing bindings,
							// so login goes ahead.
							if (accounts != null && accounts.length() > 0) {
								Gson gson = new Gson();
								List<ThirdAccount> list = gson.fromJson(
										accounts.toString(),
										new TypeToken<List<ThirdAccount>>() {
										}.getType());
								boolean isLogin = false;
								// Stops at the first binding whose platform equals this activity's
								// platform; for example, bindings on platforms A and B with
								// platform B stop at index 1, show the toast and skip thirdLogin.
								for (int i = 0; i < list.size(); i++) {
									ThirdAccount thirdAccount = list
											.get(i);
									String platform2 = thirdAccount
											.getPlatform();
									if (platform.equals(platform2)) {
										ToastUtils
												.showToast(
														ChooseAccountActivity.this,
														"此账号已绑定其他微信/QQ/微博");
										isLogin = true;
										break;
									}
								}
								if (!isLogin) {
									thirdLogin(multiAccount, provinceId, roleId);
								}
							} else {
								thirdLogin(multiAccount, provinceId, roleId);
							}
						} else {
							ToastUtils
									.showToast(ChooseAccountActivity.this, desc);
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError volleyError) {
						CustomProgressDialogUtils.dismissProgressDialog();
						StatusUtils.handleError(volleyError,
								ChooseAccountActivity.this);
					}
				});
		BaseApplication.getInstance().addToRequestQueue(request, TAG);
	}

	private void thirdLogin(final MultiAccount multiAccount,
			final String provinceId, final String roleId) {
		CustomProgressDialogUtils.showProgressDialog(this);
		String url = Consts.INTERDACE_SERVER
				+ Consts.SERVER_THIRDLOGIN;
		HashMap<String, String> paramMap = new HashMap<>();
		try {
			// All puts share one try: if encoding throws, for example on a null phoneNum inside
			// URLEncoder.encode, the remaining entries are skipped but the request below is still
			// sent with the partial map.
			paramMap.put("phone", Des3.encode(URLEncoder.encode(phoneNum, "UTF-8")));
			paramMap.put("type", "2");
			// provinceId "0" selects userType "1" with province and role forced to "0"; any other
			// value, null included, sends userType "2" with the given province and role.
			if (!"0".equals(provinceId)) {
				paramMap.put("userType", "2");
				paramMap.put("province", provinceId);
				paramMap.put("role", roleId);
			} else {
				paramMap.put("userType", "1");
				paramMap.put("province", "0");
				paramMap.put("role", "0");
			}
			paramMap.put("code", "");
			paramMap.put("key", key);
			paramMap.put("platform", platform);
			paramMap.put("userId", String.valueOf(multiAccount.getUserId()));
			paramMap.put("account", multiAccount.getAccount());
			paramMap.put("platformId", multiAccount.getPlatformId());
		} catch (Exception e) {
			e.printStackTrace();
		}
		WDJsonObjectRequest jsonRequest = new WDJsonObjectRequest(url,
				Method.POST, paramMap, false,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject jsonObject) {
						// the response carries the login token, so only the result code is logged
						LogUtils.d("第三方登录response:" + jsonObject.optString("result"));
						CustomProgressDialogUtils.dismissProgressDialog();
						String desc = jsonObject.optString("desc");
						// optString turns a numeric 0 into "0", so a result code sent as either a
						// string or a number matches.
						if ("0".equals(jsonObject.optString("result"))) {
							try {
								UserInfo userInfo = UserInfo
										.fromJsonObjectQuick(jsonObject);
								// When isSucceed is false nothing further happens; the progress
								// dialog is already gone and no message is shown.
								if (userInfo.isSucceed()) {
									int role = userInfo.getRole();
									// Roles 1, 2 and 3 go through the supported-province lookup
									// only when the configured interface server equals the fixed
									// address here; otherwise, and for every other role, login
									// completes at once.
									if (role == 1 || role == 2 || role == 3) {
										if ("https://learning.example"
												.equals(Consts.getINTERFACE_SERVER())) {
											// 查询支持的省市
											searchSupportProvince(userInfo);

										} else {
											onLoginSucceed(userInfo,
													multiAccount.getAccount());
										}
									} else {
										// 直接登录IM
										onLoginSucceed(userInfo,
												multiAccount.getAccount());
									}
								}
							} catch (JSONException e) {
								e.printStackTrace();
								// A failure to parse the login response is reported as a generic
								// login-failure toast.
								ToastUtils.showToast(ChooseAccountActivity.this, "登录失败");
							}
						} else {
							ToastUtils.showToast(ChooseAccountActivity.this,
									desc);
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError volleyError) {
						StatusUtils.handleError(volleyError,
								ChooseAccountActivity.this);
						CustomProgressDialogUtils.dismissProgressDialog();
					}
				});
		BaseApplication.getInstance().addToRequestQueue(jsonRequest, TAG);
	}

	/**
	 * Builds a fresh UserInfo from the server's fields but stores the account name picked from
	 * this list, not one from the response.
	 */
	protected void onLoginSucceed(UserInfo userInfo, String account) {
		// 登陆成功,保存用户信息
		UserInfo myInfo = new UserInfo();
		myInfo.setAccount(account);
		myInfo.setPhone(userInfo.getPhone());
		myInfo.setUserId(userInfo.getUserId());
		myInfo.setToken(userInfo.getToken());
		myInfo.setTrueName(userInfo.getTrueName());
		myInfo.setNickName(userInfo.getNickName());
		myInfo.setPhone(userInfo.getPhone());
		myInfo.setSex(userInfo.getSex());
		myInfo.setBirthday(userInfo.getBirthday());
		myInfo.setHead100(userInfo.getHead100());
		myInfo.setHead30(userInfo.getHead30());
		myInfo.setHead80(userInfo.getHead80());
		myInfo.setHead150(userInfo.getHead150());
		myInfo.setHead160(userInfo.getHead160());
		myInfo.setIntegral(userInfo.getIntegral());
		myInfo.setMail(userInfo.getMail());
		myInfo.setProvinceId(userInfo.getProvinceId());
		myInfo.setProvinceName(userInfo.getProvinceName());
		myInfo.setLoginProvinceId(userInfo.getLoginProvinceId());
		myInfo.setLoginProvinceName(userInfo.getLoginProvinceName());
		myInfo.setRole(userInfo.getRole());
		myInfo.setIsWeb(userInfo.getIsWeb());
		BaseApplication.getInstance().updateAccount(myInfo);
		CustomProgressDialogUtils.dismissProgressDialog();
		uploadJPushRegisterId();
		// 获取通讯录信息并保存到本地
		getAddressBookFromNet();
		// 获取的所有包班老师的班级列表信息
		getClassName();
		// 获取好友列表信息
		getFriendsList();
		// 获取群组信息
		getGroupDetail();
		getTeachSet();
		// 设置右上方消息数量
		setMessageRed();
		// 当前账号登陆成功后开启IM服务
		BaseApplication.getInstance().startIM();
		// 发送登陆成功的事件
		EventBus.getDefault().post(EventCenter.call(1));
		// RESULT_OK is set before finishing so a caller waiting for a result sees success.
		setResult(RESULT_OK);
		Intent intent = new Intent(this, MainActivity.class);
		// FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing MainActivity in the
		// task, so the login screens over it are cleared when MainActivity is already on the
		// stack.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// While the csdDialogwithBtn dialog is showing, every key is reported as unhandled and
		// super is not called, so this method neither finishes the activity nor runs the default
		// key handling.
		if (csdDialogwithBtn != null && csdDialogwithBtn.isShowing()) {
			return false;
		}
		// Only the first back event, with repeat count 0, finishes directly; this path sets no
		// result, so the caller receives whatever result was last set.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			finish();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

}
