/*
 * Links a third-party login to an existing account under a phone number. The user types an account
 * name and password, picks a province and, when offered, a role. The choice is checked against the
 * account list the launcher passed in before a bind-and-login request is posted. Province rows
 * come from a server list written to the local database on a background thread. Losing focus on
 * the account field, or returning from the province picker, fills the province text, the role row
 * and roleId from the matching account entry. A successful reply is copied into a new UserInfo and
 * stored in the application object, then the home province is chosen, IM is started, an event is
 * posted and the activity finishes with RESULT_OK.
 */
package com.cmcc.andedu_phone.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.mine.MyCommonDialog;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.login.ChooseArea;
import com.cmcc.andedu_phone.bean.login.PlatformAccount;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.login.UserInfoRes;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.datebase.XXTDB;
import com.cmcc.andedu_phone.http.WDJsonObjectRequest;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.AESUtils;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.Des3;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.dialog.CSDDialogwithBtn;
import com.cmcc.andedu_phone.widget.dialog.CustomDialogwithBtn;
import com.google.gson.reflect.TypeToken;
import com.calnenix.mobile.analytics.CalnenixDataCollector;

import java.io.Serializable;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class BindingPasswordActivity extends BaseActivity{

	
	private EditText etPassword;
	private EditText tvProvinces;
	/**
	 * Accounts under the phone number, from the second launcher. Each entry's first accountList
	 * element supplies account, platformId and userId, alongside the entry's provinceId,
	 * provinceName and comma-separated role string.
	 */
	private List<PlatformAccount.AccountBean> accountBean;
	/**
	 * Set only when the sure button finds a matching entry, then sent as platformId.
	 */
	private String  platformId;
	private String userId;
	/**
	 * Role code sent as role: "1" teacher, "2" student, "3" parent, as mapped by the radio
	 * listener; empty string when the matched entry has no role.
	 */
	private String roleId;
	/**
	 * Province id sent as province; comes from the launcher extra, the picker result, or the last
	 * matching entry on focus loss.
	 */
	private String areaId;
	private String areaName;
	/**
	 * Province entries handed to ChooseAreaActivity. Only judgeWhetherShowProvinceAndRole fills
	 * it; getAreaList builds a local list of the same name instead.
	 */
	private ArrayList<ChooseArea> areaList;
	private XXTDB db;
	private String phoneNum="";
	private String key;
	private String verificationSign;
	private String platform;
	@BindView(R.id.layout_role_and_area)
	LinearLayout layoutRoleAndArea;
	@BindView(R.id.role_ry)
	RelativeLayout role_ry;
	private RadioGroup radioGroup;
	private Button btnSure;
	private RadioButton teacherBtn;
	private RadioButton parentBtn;
	private RadioButton studentBtn;
	@BindView(R.id.edu_choose_area_btn)
	ImageView edu_choose_area;
	private MyCommonDialog registerDialog;
	private String account;
	@BindView(R.id.edu_login_phone)
	EditText accountName;

	/**
	 * Puts platformId, userId (as a long) and phoneNum extras. Of these, onCreate reads only
	 * phoneNum; the platformId and userId fields are filled later from the matched account entry.
	 */
	public static void startPasswordActivity(Context context,String platformId,long userId,String phoneNum) {
		Intent intent = new Intent(context, BindingPasswordActivity.class);
		intent.putExtra("platformId", platformId);
		intent.putExtra("userId",userId);
		intent.putExtra("phoneNum",phoneNum);
		context.startActivity(intent);
	}

	//参数依次为 获取绑账号的无密码接口中的 provinceId 省份id
	// phone 手机号
	// key 第三方登录key
	// platform 第三方类型
	// accountBean 返回的accountList列表
	// code 验证码
	public static void startPasswordActivity(Context context, String areaId,String phoneNum,String key,String platform,List<PlatformAccount.AccountBean> accountBean, String verificationSign) {
		Intent intent = new Intent(context, BindingPasswordActivity.class);
		intent.putExtra("areaId", areaId);
		intent.putExtra("key", key);
		intent.putExtra("platform", platform);
		intent.putExtra("phoneNum", phoneNum);
		// The cast means the list's runtime type must be Serializable for the extra to be written.
		intent.putExtra("accountBean",(Serializable) accountBean);
		intent.putExtra("verificationSign", verificationSign);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// FLAG_SECURE blocks screenshots and screen capture of this window, which holds a password
		// field.
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
		setContentView(R.layout.activity_binding_password);
		AndroidWindow.assistActivity(findViewById(R.id.all_window));
		setTitleWhite("绑定手机");
		phoneNum=getIntent().getStringExtra("phoneNum");
		areaId=getIntent().getStringExtra("areaId");
		key=getIntent().getStringExtra("key");
		platform=getIntent().getStringExtra("platform");
		accountBean=new ArrayList<>();
		// The empty list created just above is replaced at once by the list passed in the intent.
		accountBean = (List<PlatformAccount.AccountBean>) getIntent().getSerializableExtra("accountBean");
		verificationSign=getIntent().getStringExtra("verificationSign");
		db = BaseApplication.getInstance().getDB();
		areaList = new ArrayList<ChooseArea>();
		// The area request is asynchronous, so its database write finishes some time after
		// onCreate returns. initView must run before setListener, which uses the views it looks
		// up.
		getAreaList();
		initView();
		setListener();
	}

	/**
	 * 初始化控件
	 */
	public void initView() {
		etPassword = (EditText) findViewById(R.id.edu_login_password);
		tvProvinces = (EditText) findViewById(R.id.edu_choose_area);
		btnSure = findViewById(R.id.binding_sure);
		teacherBtn = findViewById(R.id.rb_teacher);
		parentBtn = findViewById(R.id.rb_parent);
		studentBtn = findViewById(R.id.rb_student);
		radioGroup = findViewById(R.id.radiogroup_choose);
	}

	/**
	 * Both the province text and its arrow open the same picker with request code 0 and the
	 * current areaList.
	 */
	public void setListener() {
		radioGroup.setOnCheckedChangeListener(setOnCheckedChangeListener);
		tvProvinces.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void doOnClick(View v) {
				Intent intent = new Intent(BindingPasswordActivity.this, ChooseAreaActivity.class);
				intent.putExtra("arealist", areaList);
				intent.putExtra("extra_from", 1);
				intent.putExtra("extra_phone",phoneNum);
				startActivityForResult(intent, 0);
			}
		});

		edu_choose_area.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void doOnClick(View view) {
				Intent intent = new Intent(BindingPasswordActivity.this, ChooseAreaActivity.class);
				intent.putExtra("arealist", areaList);
				intent.putExtra("extra_from", 1);
				intent.putExtra("extra_phone",phoneNum);
				startActivityForResult(intent, 0);
			}
		});

		// Leaving the account field runs the province and role lookup for the typed name.
		accountName.setOnFocusChangeListener(onFocusChangeListener);

		TextChangeStatus();
	}

	/**
	 * The button stays enabled; all validation happens on click, in order: account, password,
	 * province, then role only when the role row is visible.
	 */
	public void TextChangeStatus() {
		String edtPhone = etPassword.getText().toString().trim();
		String eduChooseArea = tvProvinces.getText().toString().trim();
		btnSure.setEnabled(true);
		btnSure.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void doOnClick(View v) {
				if (TextUtils.isEmpty(accountName.getText().toString().trim())) {
					ToastUtils.showToast(BindingPasswordActivity.this,"请输入手机号或用户名");
					return;
				}
				if (TextUtils.isEmpty(etPassword.getText().toString().trim())) {
					ToastUtils.showToast(BindingPasswordActivity.this,"请输入密码");
					return;
				}
				if (TextUtils.isEmpty(tvProvinces.getText().toString().trim())) {
					ToastUtils.showToast(BindingPasswordActivity.this,"请选择省份");
					return;
				}
				if(role_ry.getVisibility()==View.VISIBLE){//角色rb显示时，需要判断
					if(radioGroup.getCheckedRadioButtonId()==-1){
						ToastUtils.showToast(BindingPasswordActivity.this,"请选择登录角色");
						return;
					}
				}
				// A match needs the untrimmed typed account to equal the entry's first account
				// exactly, and areaId to equal provinceId as text. Example: typed "zhang", areaId
				// "11", roleId "3", entry account "zhang", provinceId 11, role "1,3":
				// "1,3".contains("3") is true, so platformId and userId come from that entry.
				// contains is a substring test on the whole role string.
				boolean isfound=false;
				for(int i=0;i<accountBean.size();i++){
					if(accountName.getText().toString().equals(accountBean.get(i).accountList.get(0).account)&&  areaId.equals(accountBean.get(i).provinceId+"")){
						if(TextUtils.isEmpty(accountBean.get(i).role)){//此账号没有角色
							platformId=accountBean.get(i).accountList.get(0).platformId;
							userId=accountBean.get(i).accountList.get(0).userId;
							isfound=true;
							break;
						}else if(accountBean.get(i).role.contains(roleId)){
							platformId=accountBean.get(i).accountList.get(0).platformId;
							userId=accountBean.get(i).accountList.get(0).userId;
							isfound=true;
							break;
						}
					}
				}
				// With no match, a dialog names the phone number; both of its buttons only dismiss
				// it.
				if(isfound){
					thirdLogin();
				}else {
					CSDDialogwithBtn mNetDialog = new CSDDialogwithBtn(BindingPasswordActivity.this, "提示",
							"该账号非手机号" + phoneNum + "下的账号，请重新输入！", "", "确定", false, true, true, true);
					mNetDialog.setCancelListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							mNetDialog.dismiss();
						}
					});
					mNetDialog.setOkListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if(mNetDialog.isShowing()) {
								mNetDialog.dismiss();
							}
						}
					});
					mNetDialog.show();
				}
			}
		});
	}

	//获取地区列表并存入数据库
	public void getAreaList() {
		// Posts with no parameters. On result 0, each item of body.list becomes a ChooseArea built
		// from its index, its title and the first object of its own list. Network errors are
		// ignored.
		String url = Consts.INTERDACE_SERVER + Consts.SERVER_CHOOSEAREALIST;
		HashMap<String, String> params = new HashMap<String, String>();
		WDStringJsonObjectRequest logoutRequest = new WDStringJsonObjectRequest(url,
				Request.Method.POST, params, true,
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						LogUtils.d("response=" + response);
						int result = response.optInt("result");

						if (result == 0) {
							JSONObject body = response.optJSONObject("body");
							if (body != null) {
								JSONArray arr = body.optJSONArray("list");
								if (arr != null && arr.length() > 0) {
									ArrayList<ChooseArea> areaList = new ArrayList<ChooseArea>();
									for (int i = 0; i < arr.length(); i++) {
										JSONObject json = arr.optJSONObject(i);
										ChooseArea area = ChooseArea.parseFromJsonNew(i, json.optString("title"), json.optJSONArray("list").optJSONObject(0));
										areaList.add(area);
									}
									// The database is rewritten off the main thread, deleting
									// before inserting so old rows do not remain.
									// judgeWhetherShowProvinceAndRole looks provinces up in this
									// table, so it finds nothing until the write has finished.
									final ArrayList<ChooseArea> areaArrayList = areaList;
									new Thread(new Runnable() {
										@Override
										public void run() {
											XXTDB db = BaseApplication.getInstance().getDB();
											db.deleteArea();
											db.insertArea(areaArrayList);
										}
									}).start();
								}
							}
						}
					}
				}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {

			}
		});

		BaseApplication.getInstance().addToRequestQueue(logoutRequest, TAG);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 0 is shared by both province launchers. The matching entry is found by
		// province name, not id, and by the typed account, and it sets up the role row.
		if (resultCode == RESULT_OK && requestCode == 0) {
			areaId=data.getStringExtra("areaId");
			areaName=data.getStringExtra("areaName");
			tvProvinces.setText(areaName);

			// Role setup: teacher is shown and checked whenever the role string contains "1".
			// Student or parent is checked only when it is the first listed role. Example "2,3":
			// teacher hidden, student checked with roleId "2", parent shown but unchecked. Example
			// "3,1": teacher is checked first, then parent, leaving parent as the group's single
			// checked button and roleId "3".
			for (int i = 0; i < accountBean.size(); i++) {
				if(areaName.equals(accountBean.get(i).provinceName)&&accountName.getText().toString().equals(accountBean.get(i).accountList.get(0).account)){
					if(TextUtils.isEmpty(accountBean.get(i).role)){//此账号没有角色
						role_ry.setVisibility(View.GONE);
						roleId="";
					}else{
						role_ry.setVisibility(View.VISIBLE);
						String[] roleStrs=accountBean.get(i).role.split(",");
						if(accountBean.get(i).role.contains("1")){
							teacherBtn.setVisibility(View.VISIBLE);
							teacherBtn.setChecked(true);//初始第一个为老师角色
							roleId="1";
						}else{
							teacherBtn.setVisibility(View.GONE);
							teacherBtn.setChecked(false);
						}
						if(accountBean.get(i).role.contains("2")){
							studentBtn.setVisibility(View.VISIBLE);//台账接口返回的有角色选择，默认选取第一个为初始角色
							if(roleStrs[0].equals("2")){
								studentBtn.setChecked(true);
								roleId="2";
							}
						}else {
							studentBtn.setVisibility(View.GONE);
							studentBtn.setChecked(false);
						}
						if(accountBean.get(i).role.contains("3")){
							parentBtn.setVisibility(View.VISIBLE);
							if(roleStrs[0].equals("3")){
								parentBtn.setChecked(true);
								roleId="3";
							}
						}else {
							parentBtn.setVisibility(View.GONE);
							parentBtn.setChecked(false);
						}
					}
					break;
				}
			}
		}
	}

	//第三方登录
	private void thirdLogin() {

		// The progress dialog opened here is dismissed in both the success and the error callback.
		CustomProgressDialogUtils.showProgressDialog(BindingPasswordActivity.this);
		Map<String, String> params = new HashMap<String, String>();
		// The phone is URL-encoded in UTF-8 and then Des3-encoded; the password is trimmed and
		// AES-encrypted. If either step throws, the trace is printed and the request goes out
		// without the keys not yet put.
		try {

			params.put("phone", Des3.encode(URLEncoder.encode(this.phoneNum,"UTF-8")));
			params.put("password", AESUtils.encryptPassword(etPassword.getText().toString().trim()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		params.put("userId", String.valueOf(userId));
		params.put("platformId",platformId);
		params.put("province",areaId);
		params.put("role",roleId);
		//第三方登录
		params.put("key", key);
		params.put("platform",platform);
		params.put("account",accountName.getText().toString());
		params.put("code",verificationSign);
		WDJsonObjectRequest request = new WDJsonObjectRequest(
				Consts.INTERDACE_SERVER + Consts.BIND_CHECK_USER,
				Request.Method.POST, params, false, new Response.Listener<JSONObject>() {

			@Override
			public void onResponse(JSONObject response) {
				LogUtils.d("第三方登录response:" + response);
				CustomProgressDialogUtils.dismissProgressDialog();

				String desc = response.optString("desc");

				String result = response.optString("result");
				// Success needs result "0" as text and again 0 in the parsed UserInfoRes. A
				// success whose desc contains "注销" opens the re-register dialog instead of logging
				// in.
				if ("0".equals(result)) {
					OtherUtils.storageSwitchAccountVisiable(true);
					UserInfoRes userInfoRes = (UserInfoRes) OtherUtils.json2Obj(response.toString(), new TypeToken<UserInfoRes>() {
					}.getType());
					if (userInfoRes.getResult() == 0) {
						if (userInfoRes.getDesc().contains("注销")) {
							showDialogRegister();
						} else {
							UserInfo userInfo = UserInfo.fromResponse(userInfoRes);
							processLogin(userInfo);
						}
					} else {
						// A non-zero parsed result shows the reply's desc as a toast and leaves
						// the screen open for another try.
						ToastUtils.showToast(BindingPasswordActivity.this,response.optString("desc"));
					}
				} else {
					ToastUtils.showToast(BindingPasswordActivity.this,desc);
				}
			}}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError arg0) {

				StatusUtils.handleError(arg0, BindingPasswordActivity.this);
				CustomProgressDialogUtils.dismissProgressDialog();
			}
		});

		BaseApplication.getInstance().addToRequestQueue(request, TAG);
	}

	private void processLogin(UserInfo userInfo) {
		onLoginSucceed(userInfo);
	}

	@Override
	protected void onLoginSucceed(UserInfo loginResp) {

		// Account falls back in order: server account, then phone, then userId as text. Example:
		// empty account and phone with userId 42 gives account "42".
		UserInfo userInfo = new UserInfo();
		if (TextUtils.isEmpty(loginResp.getAccount())) {
			if (!TextUtils.isEmpty(loginResp.getPhone())) {
				userInfo.setAccount(loginResp.getPhone());
			} else {
				userInfo.setAccount("" + loginResp.getUserId());
			}
		} else {
			userInfo.setAccount(loginResp.getAccount());
		}
		userInfo.setPhone(loginResp.getPhone());

		userInfo.setUserId(loginResp.getUserId());
		userInfo.setToken(loginResp.getToken());
		userInfo.setTrueName(loginResp.getTrueName());
		userInfo.setNickName(loginResp.getNickName());
		userInfo.setPhone(loginResp.getPhone());
		userInfo.setSex(loginResp.getSex());
		userInfo.setBirthday(loginResp.getBirthday());
		userInfo.setHead100(loginResp.getHead100());
		userInfo.setHead30(loginResp.getHead30());
		userInfo.setHead80(loginResp.getHead80());
		userInfo.setHead150(loginResp.getHead150());
		userInfo.setHead160(loginResp.getHead160());

		userInfo.setIntegral(loginResp.getIntegral());
		userInfo.setMail(loginResp.getMail());

		userInfo.setProvinceId(loginResp.getProvinceId());
		userInfo.setProvinceName(loginResp.getProvinceName());
		userInfo.setCityId(loginResp.getCityId());
		userInfo.setCityName(loginResp.getCityName());
		userInfo.setLoginProvinceId(loginResp.getLoginProvinceId());
		userInfo.setLoginProvinceName(loginResp.getLoginProvinceName());
		userInfo.setRole(loginResp.getRole());
		userInfo.setIsWeb(loginResp.getIsWeb());

		// The authentication time is the current time in milliseconds as a string, and status is
		// marked "1".
		userInfo.setAuthenticationTime(String.valueOf(System.currentTimeMillis()));

		userInfo.setStatus(String.valueOf(1));


		// The analytics calls sit in a try block, so a failure there is printed and login carries
		// on.
		try {

			// webtrend 登录统计
			String currentUserId = userInfo.getUserId() + "";
			CalnenixDataCollector.getInstance().setCustomVisitorId(currentUserId);
			Map<String, String> params = new HashMap<String, String>();
			params.put("WT.appid", Consts.CALNENIX_DATA_COLLECTOR_APP_ID);
			params.put("WT.uid", currentUserId);
			params.put("WT.av", "android_318");
			params.put("WT.mobile",userInfo.getAccount());

			CalnenixDataCollector.getInstance().onCustomEvent("/Logon", "Logon", params);

		} catch (Exception e) {
			e.printStackTrace();
		}

		CustomProgressDialogUtils.dismissProgressDialog();

		// The copied UserInfo, not the raw reply, is what the application stores as the current
		// account.
		BaseApplication.getInstance().updateAccount(userInfo);
		//保存用户是否注明学籍的状态位
		BaseApplication.getInstance().setIsOnline(loginResp.isOnline);


		//isWeb 为0时首页使用用户所属省份，否则使用登录省份
		int isWeb=loginResp.getIsWeb();
		String provinceId=loginResp.getProvinceId();
		String provinceName=loginResp.getProvinceName();
		LogUtils.e("loginNew--","---loginNew"+isWeb+"--provinceId"+provinceId+"loginProvinceId"+loginResp.getLoginProvinceId()+"provinceName"+provinceName);
		if(isWeb==0){
			BaseApplication.getInstance().setHomeChooseProvinceName(provinceName);
			BaseApplication.getInstance().setHomeChooseProvinceId(provinceId);
		}else{
			// Outside the isWeb 0 case, an isOnline value of "0" forces home province id "0";
			// otherwise the login province id is used. The name is the login province name either
			// way.
			if ("0".equals(loginResp.isOnline)) {
				BaseApplication.getInstance().setHomeChooseProvinceId(String.valueOf(0));
			} else {
				BaseApplication.getInstance().setHomeChooseProvinceId(String.valueOf(loginResp.getLoginProvinceId()));
			}
			BaseApplication.getInstance().setHomeChooseProvinceName(loginResp.getLoginProvinceName());
		}

		//开启IM服务
		BaseApplication.getInstance().startIM();

		// Runs after IM start, followed by the login event with code 1 and clearing the kick-out
		// flag. Only then does the activity report RESULT_OK and finish.
		BaseApplication.getInstance().boundLoginEntrance();

		EventBus.getDefault().post(EventCenter.call(1));
		BaseApplication.getInstance().setKickOut(false);
		setResult(RESULT_OK);
		finish();
	}

	/**
	 * @Description: 显示注册的弹窗
	 */
	private void showDialogRegister() {
		// The dialog is built once and reused, and is shown only when not already showing, so
		// repeated replies do not stack dialogs. The register button opens RegisterActivity
		// without finishing this screen.
		if (registerDialog == null) {
			registerDialog = new MyCommonDialog(context, "提示", "您的账号已注销,请重新注册", "取消", "去注册");
			registerDialog.setOkListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (registerDialog.isShowing()) {
						registerDialog.dismiss();
					}
					startActivity(new Intent(BindingPasswordActivity.this,RegisterActivity.class));
				}
			});
			registerDialog.setCancelListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (registerDialog.isShowing()) {
						registerDialog.dismiss();
					}
				}
			});
		}
		if (!registerDialog.isShowing()) {
			registerDialog.show();
		}
	}

	/**
	 * Maps the checked button's text to a role code. The text must match the layout labels
	 * exactly; otherwise a toast is shown and roleId keeps its previous value. setChecked calls in
	 * the lookup methods also pass through here.
	 */
	RadioGroup.OnCheckedChangeListener setOnCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {

		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {

			// 获取变更后的选中项的ID
			int radioButtonId = group.getCheckedRadioButtonId();
			// 根据ID获取RadioButton的实例
			RadioButton rb = (RadioButton) BindingPasswordActivity.this
					.findViewById(radioButtonId);
			String item = rb.getText().toString().trim();
			if (item.equals("教师")) {
				roleId ="1";
			} else if (item.equals("家长")) {
				roleId ="3";
			} else if (item.equals("学生")) {
				roleId = "2";
			} else {
				ToastUtils.showToast(BindingPasswordActivity.this,"用户角色不正确");
			}

		}
	};
	View.OnFocusChangeListener onFocusChangeListener=new View.OnFocusChangeListener() {
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			// Only losing focus triggers the lookup, so typing alone changes nothing until the
			// user leaves the field.
			if(!hasFocus){
				judgeWhetherShowProvinceAndRole();
			}
		}
	};

	//判断是否展示各省份角色选择
	public void judgeWhetherShowProvinceAndRole(){
		// Rebuilt on each call from entries whose first account equals the typed text. Entries
		// whose province id is not in the database are skipped entirely. Duplicate provinces are
		// skipped through contains, which relies on ChooseArea's equality.
		areaList.clear();
		for (int i = 0; i < accountBean.size(); i++) {
			if(accountName.getText().toString().equals(accountBean.get(i).accountList.get(0).account)){
				ChooseArea u=db.getAreaId(String.valueOf(accountBean.get(i).provinceId));
					if(u!=null){
						u.setAreaName(accountBean.get(i).provinceName);
						if(!areaList.contains(u)){
							areaList.add(u);
						}

					// Each matching entry overwrites the province fields and the role row, so the
					// last match in list order decides what is shown. The role rules are the same
					// as in onActivityResult.
					areaId=accountBean.get(i).provinceId+"";
					areaName=accountBean.get(i).provinceName;
					tvProvinces.setText(areaName);
					if(TextUtils.isEmpty(accountBean.get(i).role)){//此账号没有角色
						role_ry.setVisibility(View.GONE);
						roleId="";
					}else{
						role_ry.setVisibility(View.VISIBLE);
						String[] roleStrs=accountBean.get(i).role.split(",");
						if(accountBean.get(i).role.contains("1")){
							teacherBtn.setVisibility(View.VISIBLE);
							teacherBtn.setChecked(true);//初始第一个为老师角色
							roleId="1";
						}else{
							teacherBtn.setVisibility(View.GONE);
							teacherBtn.setChecked(false);
						}
						if(accountBean.get(i).role.contains("2")){
							studentBtn.setVisibility(View.VISIBLE);//台账接口返回的有角色选择，默认选取第一个为初始角色
							if(roleStrs[0].equals("2")){
								studentBtn.setChecked(true);
								roleId="2";
							}
						}else {
							studentBtn.setVisibility(View.GONE);
							studentBtn.setChecked(false);
						}
						if(accountBean.get(i).role.contains("3")){
							parentBtn.setVisibility(View.VISIBLE);
							if(roleStrs[0].equals("3")){
								parentBtn.setChecked(true);
								roleId="3";
							}
						}else {
							parentBtn.setVisibility(View.GONE);
							parentBtn.setChecked(false);
						}
					}
					}

			}
		}
	}


	CustomDialogwithBtn csdDialogwithBtn;

	/**
	 * 物理键盘事件监听
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// While that dialog is showing, this method returns false without handling any key.
		if (csdDialogwithBtn != null && csdDialogwithBtn.isShowing()) {
			return false;
		}

		// Only the first Back press (repeat count 0) finishes the screen and consumes the event;
		// repeats and other keys go to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
