/*
 * Runs the phone-number registration screen: the user enters a number, a picture code, an SMS code
 * and a password, agrees to three linked agreements, and submits. The captcha picture is fetched
 * in onCreate. The session cookie captured from that download is stored in the cookie field and
 * sent with both the SMS-code request and the final registration request, so every new picture
 * also replaces that cookie. Leaving the number field starts a server lookup; its result, kept in
 * judgePhone, later stops SMS requests for numbers that are already registered. Text watchers copy
 * trimmed field values into shared string fields that the register button checks, then
 * getNetWorkRegister validates again and register posts the form, opening the login screen on
 * success.
 */
package com.cmcc.andedu_phone.activity.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.tab.JudgePhone;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDJsonObjectRequest;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.AESUtils;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.CookieUtils;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.Des3;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.utils.ParamsUtil;
import com.cmcc.andedu_phone.utils.SoftKeyboardUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.face.ApiRequestSigner;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.dialog.CustomPhotoDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.CookieStore;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Pattern;

import okhttp3.FormBody;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity{
	private EditText registerNumber,registerPwd,registerValidCode,registerPictureCode;
	private TextView registerVakid,read_agree;
	private Button registerPicture,registerBtn;
	/**
	 * Countdown for the SMS button, built in onCreate and started only when the server accepts an
	 * SMS-code request.
	 */
	private TimeCount time;
	private CheckBox needCheck,showPwd;
	private ProgressBar forgetProgressBar;
	private boolean firstPicture = true;
	/**
	 * Cookie string taken from the last captcha download that returned HTTP 200, and null before
	 * one succeeds. The SMS and registration requests both read it.
	 */
	private String cookie = null;
	private CustomPhotoDialog privacyDialog;
	/**
	 * Holds the result of the last phone lookup. It is null until one succeeds and is cleared
	 * when the number changes.
	 */
	private JudgePhone judgePhone;
	/**
	 * Trimmed snapshots of the four inputs, refreshed by TextChangeStatus on every edit and again
	 * by getNetWorkRegister; register reads them when building its form.
	 */
	private String  phoneNum, validCode, password,picCode ;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// FLAG_SECURE keeps the window out of screenshots and hides its content in the recent-apps
		// preview.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
		setContentView(R.layout.activity_register);
		mImmersionBar .statusBarDarkFont(true).navigationBarDarkIcon(true).fullScreen(true).init();
		setTitleWhite(R.string.edu_register);
		// 60000 ms total, ticking every 1000 ms, so the SMS button shows a seconds countdown for
		// one minute.
		time = new TimeCount(60 * 1000, 1000);
		initView();
		setListener();
		// Must run after initView because it changes registerPicture; it fetches the first picture
		// and cookie right away.
		getValidPictureFromNetWork();
	}

	/**
	 * Shows a centered privacy dialog that can't be cancelled by the back key or outside taps, so
	 * only its OK button closes it. The detail link opens the intro screen with type 1, the same
	 * type the privacy-policy link in the agreement text uses.
	 */
	public void  initDialog(){
		privacyDialog = new CustomPhotoDialog(this, R.style.MineMyDialogStyleBottom, R.layout.dialog_privacy);
		privacyDialog.setCancelable(false);
		privacyDialog.setCanceledOnTouchOutside(false);
		Window window = privacyDialog.getWindow();
		window.setGravity(Gravity.CENTER);
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT);
		Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
		WindowManager.LayoutParams p =  privacyDialog.getWindow().getAttributes(); // 获取对话框当前的参数值
		// Replaces the MATCH_PARENT width set above with the display's width in pixels.
		p.width = d.getWidth(); // 宽度设置为屏幕
		privacyDialog.getWindow().setAttributes(p);
		privacyDialog.show();
		TextView toDetail = (TextView) privacyDialog.findViewById(R.id.to_privacy_detail);
		TextView privacyOk = (TextView) privacyDialog.findViewById(R.id.privacy_ok);
		toDetail.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void doOnClick(View view) {
				Intent intent = new Intent(RegisterActivity.this, RegisterIntroduceActivity.class);
				intent.putExtra(RegisterIntroduceActivity.type, 1);
				startActivity(intent);
			}
		});
		privacyOk.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void doOnClick(View view) {
				privacyDialog.cancel();
			}
		});
	}

	public void initView() {
		registerNumber = (EditText) findViewById(R.id.edu_register_number);
		registerPwd = (EditText) findViewById(R.id.edu_register_pwd);
		registerValidCode = (EditText) findViewById(R.id.edu_register_valid_code);
		registerPictureCode = (EditText) findViewById(R.id.edu_register_picture_code);
		registerVakid = (TextView) findViewById(R.id.edu_register_valid);
		registerPicture = (Button) findViewById(R.id.edu_register_picture);
		registerBtn = (Button) findViewById(R.id.edu_register);
		needCheck = (CheckBox) findViewById(R.id.edu_register_agree);
		read_agree = findViewById(R.id.read_agree);
		showPwd = (CheckBox) findViewById(R.id.edu_register_show);
		forgetProgressBar = (ProgressBar) findViewById(R.id.edu_register_progressbar);
		showAgreeView();
	}

	/**
	 * Builds the agreement sentence from three spans, each linking one title to the intro screen
	 * with its own type value.
	 */
	public void showAgreeView() {
		// This string has 21 characters, so the span from 6 to length−3 (18) links the first
		// bracketed title with its brackets and leaves the last three characters plain. Clicking
		// it opens type 2.
		SpannableString spTip1 = new SpannableString("已阅读并同意《示例通信认证服务协议》以及《");
		spTip1.setSpan( new ClickableSpan() {
			@Override
			public void onClick (View widget){

				Intent intent = new Intent(RegisterActivity.this, RegisterIntroduceActivity.class);
				intent.putExtra(RegisterIntroduceActivity.type, 2);
				startActivity(intent);
			}

			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				ds.setColor(getResources().getColor(R.color.edu_blue));     //设置文字颜色
				ds.setUnderlineText(false);
			}

		}, 6, spTip1.length()-3, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);

		// Length 9, so the span 0..6 links only the user-agreement title and leaves the three
		// closing and joining characters plain; type 0.
		SpannableString sp1 = new SpannableString("用户服务协议》和《");
		sp1.setSpan( new ClickableSpan() {
			@Override
			public void onClick (View widget){

				Intent intent = new Intent(RegisterActivity.this, RegisterIntroduceActivity.class);
				intent.putExtra(RegisterIntroduceActivity.type, 0);
				startActivity(intent);
			}

			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				ds.setColor(getResources().getColor(R.color.edu_blue));     //设置文字颜色
				ds.setUnderlineText(false);     //去除下划线
			}

		}, 0, sp1.length()-3, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);

		// Length 5, so the span 0..4 links the privacy-policy title without its closing bracket;
		// type 1.
		SpannableString sp2 = new SpannableString("隐私政策》");
		sp2.setSpan( new ClickableSpan() {
			@Override
			public void onClick (View widget){

				Intent intent = new Intent(RegisterActivity.this, RegisterIntroduceActivity.class);
				intent.putExtra(RegisterIntroduceActivity.type, 1);
				startActivity(intent);
			}

			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				ds.setColor(getResources().getColor(R.color.edu_blue));     //设置文字颜色
				ds.setUnderlineText(false);
			}

		}, 0, sp2.length()-1, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
		// Clearing the text first means a repeat call replaces the sentence instead of appending a
		// second copy.
		read_agree.setText("");
		read_agree.append(spTip1);
		read_agree.append(sp1);
		read_agree.append(sp2);
		// ClickableSpan clicks only fire when the TextView uses LinkMovementMethod.
		read_agree.setMovementMethod(LinkMovementMethod.getInstance());
	}

	public void setListener() {
		// Losing focus on the number field starts the registered-number lookup, and losing focus
		// on the password field runs the format check.
		registerNumber.setOnFocusChangeListener(onFocusChangeListener);
		registerPwd.setOnFocusChangeListener(onPwdFocusChangeListener);
		registerVakid.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void doOnClick(View v) {
				// The SMS request is refused here while the agreement box is unchecked; the user
				// gets a toast instead.
				if (!needCheck.isChecked()) {
					SoftKeyboardUtils.hideSystemSoftKeyboard(RegisterActivity.this);
					ToastUtils.showToast(RegisterActivity.this, "请勾选同意《示例通信认证服务协议》以及《用户服务协议》和《隐私政策》！");
				} else {
					getValidCodeFromNetWork();
				}
			}
		});
		registerPicture.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void doOnClick(View v) {
				// A new picture also brings a new cookie, so the typed picture code is cleared
				// because it belonged to the old image.
				getValidPictureFromNetWork();
				registerPictureCode.setText("");
			}
		});
		showPwd.setOnCheckedChangeListener(showPwdCheckedChangeListener);
		registerNumber.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				judgePhone = null;
				// Emptying the number field also wipes the password.
				if (s.length() == 0){
					registerPwd.setText("");
				}
				// Every edit refreshes the snapshot fields that the register button reads.
				TextChangeStatus();
			}
		});
		registerPwd.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				TextChangeStatus();
			}
		});
		registerValidCode.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				TextChangeStatus();
			}
		});
		registerPictureCode.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				TextChangeStatus();
			}
		});
		needCheck.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// A toast appears only when the box is unchecked, but the snapshots are refreshed
				// in both cases.
				if (!isChecked) {
					SoftKeyboardUtils.hideSystemSoftKeyboard(RegisterActivity.this);
					ToastUtils.showToast(RegisterActivity.this, "请勾选同意《示例通信认证服务协议》以及《用户服务协议》和《隐私政策》！");
				}
				TextChangeStatus();
			}
		});
		registerBtn.setOnClickListener(new OnSingleClickListener() {

			@Override
			public void doOnClick(View v) {
				// Checks the snapshot fields in order (number, agreement, SMS code, password,
				// picture code) and shows only the first problem. Before any edit phoneNum is
				// still null, so the number toast appears first.
				Buried.buried("100", "100109");       //点击注册按钮
				if(TextUtils.isEmpty(phoneNum)){
					ToastUtils.showToast(RegisterActivity.this, "请输入手机号码");
				}
				else if(needCheck.isChecked() == false) {
					SoftKeyboardUtils.hideSystemSoftKeyboard(RegisterActivity.this);
					ToastUtils.showToast(RegisterActivity.this, "请勾选同意《示例通信认证服务协议》以及《用户服务协议》和《隐私政策》！");
				}
				else if(TextUtils.isEmpty(validCode)){
					ToastUtils.showToast(RegisterActivity.this, "请输入验证码");
				}else if(TextUtils.isEmpty(password)){
					ToastUtils.showToast(RegisterActivity.this, "请输入密码");
				}else if(TextUtils.isEmpty(picCode)){
					ToastUtils.showToast(RegisterActivity.this, "请输入图形验证码");
				}
				else{
					// This progress dialog is dismissed by getNetWorkRegister on every path before
					// register shows its own.
					CustomProgressDialogUtils.showProgressDialog(RegisterActivity.this, "注册中...");
					getNetWorkRegister();
				}
			}
		});
	}
	/**
	 * Reads all four inputs trimmed, so input that is only spaces counts as empty in the button
	 * checks.
	 */
	public void TextChangeStatus() {
		phoneNum = registerNumber.getText().toString().trim();
		validCode = registerValidCode.getText().toString().trim();
		password = registerPwd.getText().toString().trim();
		picCode =  registerPictureCode.getText().toString().trim();

		// Each call replaces the register button's listener with this one. Like the listener set
		// in setListener, this one calls Buried.buried.
		registerBtn.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void doOnClick(View v) {
				Buried.buried("100", "100109");       //点击注册按钮
				if(TextUtils.isEmpty(phoneNum)){
					ToastUtils.showToast(RegisterActivity.this, "请输入手机号码");
				}
				else if(needCheck.isChecked() == false) {
					SoftKeyboardUtils.hideSystemSoftKeyboard(RegisterActivity.this);
					ToastUtils.showToast(RegisterActivity.this, "请勾选同意《示例通信认证服务协议》以及《用户服务协议》和《隐私政策》！");
				}
				else if(TextUtils.isEmpty(validCode)){
					ToastUtils.showToast(RegisterActivity.this, "请输入验证码");
				}else if(TextUtils.isEmpty(password)){
					ToastUtils.showToast(RegisterActivity.this, "请输入密码");
				}else if(TextUtils.isEmpty(picCode)){
					ToastUtils.showToast(RegisterActivity.this, "请输入图形验证码");
				}
				else{
					CustomProgressDialogUtils.showProgressDialog(RegisterActivity.this, "注册中...");
					getNetWorkRegister();
				}
			}
		});
	}
	/**
	 *
	 * 焦点切换
	 */
	View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if (!hasFocus) { // 失去焦点
				doRegister();
			}
		}
	};

	// 焦点切换
	View.OnFocusChangeListener onPwdFocusChangeListener = new View.OnFocusChangeListener() {
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			// The password is read on every focus change but checked only when focus is lost.
			String pwd = registerPwd.getText().toString().trim();
			if (!hasFocus) {
				checkPassword(pwd);
			}
		}
	};

	/**
	 * 校验密码
	 */
	private boolean checkPassword(String pwd) {
		if (TextUtils.isEmpty(pwd)) {
			return false;
		} else {
			// Example: "abc12345" passes; "12345678", "abcdefgh" and "!!!!!!!!" each fail one
			// lookahead; "ab1" is too short.
			Pattern packagePattern = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)(?![^a-zA-Z0-9]+$).{8,20}$");
			boolean packageIsMatch = packagePattern.matcher(pwd).matches();
			if (!packageIsMatch) {
				// A mismatch shows a toast, but an empty password returns false silently, so
				// callers that need a message check for emptiness first, as getNetWorkRegister
				// does.
				ToastUtils.showToast(this, "您输入的密码格式有误，请重新输入！", true);
				return false;
			}
		}
		return true;
	}

	public void doRegister() {
		if (TextUtils.isEmpty(registerNumber.getText().toString().trim())) {
			ToastUtils.showToast(this, "请输入手机号。");
		} else {
			//获取数据
			getJudgePhone();
		}
	}

	/**
	 * 校验手机号
	 */
	public void getJudgePhone() {
		// The lookup goes through a common gateway: the envelope names the target service, path
		// and method, and the real parameters travel encoded in condition.
		String addresss = UrlConsts.getInstance().commonGetData;
		Map<String, String> param = new HashMap<String, String>();
		phoneNum = registerNumber.getText().toString().trim();
		try {
			// The number is URL-encoded and then Des3-encoded. If encoding throws, the phone key
			// is simply absent from the map.
			param.put("phone", Des3.encode(URLEncoder.encode(phoneNum, "UTF-8")));
		} catch (Exception e) {
			e.printStackTrace();
		}
		Map<String, String> paramss = new HashMap<String, String>();
		paramss.put("url", "user_url");
		paramss.put("method", "/user/judgePhone");
		paramss.put("type", "post");
		paramss.put("condition", ParamsUtil.getParams(param));
		WDStringJsonObjectRequest mJsonRequest = new WDStringJsonObjectRequest(addresss, Request.Method.POST,
				paramss, true,
				new com.android.volley.Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						String str = response.optString("desc");
						LogUtils.d("校验手机号码：" + response);
						int result = response.optInt("result");
						// On result 0 the body is kept in judgePhone and an already registered
						// number only gets a warning; the value is used later by
						// getValidCodeFromNetWork to refuse the SMS request. Any other result
						// shows the server's desc.
						if (result == 0) {
							JSONObject body = response.optJSONObject("body");
							judgePhone = JudgePhone.parseFromJson(body);
							if (judgePhone.getIsUser() == 1) {
								if (judgePhone.getIsXxt() == 1) {
									ToastUtils.showToast(RegisterActivity.this, "您已是校讯通用户，请返回登录。");
								} else {
									ToastUtils.showToast(RegisterActivity.this, "您输入的手机号已被注册，请返回登录。");
								}
							}
						} else {
							ToastUtils.showToast(RegisterActivity.this, str);
						}
					}

				}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				StatusUtils.handleError(error, RegisterActivity.this);
			}
		});
		// Queued under this activity's TAG.
		BaseApplication.getInstance().addToRequestQueue(mJsonRequest, TAG);

	}

	CompoundButton.OnCheckedChangeListener showPwdCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			if (isChecked) {
				// Checked shows the password in plain text, and unchecked masks it again.
				registerPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
			} else {
				registerPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
			}
			// Keeps the cursor at the end of the text after the transformation switch.
			registerPwd.setSelection(registerPwd.getText().length());
		}
	};

	/**
	 * Fallback look for the picture button when there is no image: a static background with the
	 * "click to get" label.
	 */
	private void setPictureBtnBackground() {
		registerPicture.setBackgroundResource(R.mipmap.send_code);
		registerPicture.setText(R.string.edu_login_click_get);
		registerPicture.setTextSize(12);
		registerPicture.setGravity(Gravity.CENTER);
		registerPicture.setTextColor(0xFF7A7A7A);
	}

	private void getValidPictureFromNetWork() {
		ConnectivityManager cm =
				(ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		//判断网络是否可用
		boolean isConnected = activeNetwork != null &&
				activeNetwork.isAvailable();
		if (!isConnected) {
			setPictureBtnBackground();
			ToastUtils.showToast(RegisterActivity.this, "请打开网络以获取图形验证码");
		} else {
			// Clears the fallback look so the downloaded image can become the background.
			registerPicture.setBackgroundResource(0);
			registerPicture.setText("");
			// Appending a random int, possibly negative, gives each request a different URL. The
			// udid comes from BaseApplication's getImei.
			String PICTURE_URL = Consts.INTERDACE_SERVER + Consts.SERVER_GET_KAPTCHA + new Random().nextInt() + "&udid=" + BaseApplication.getInstance().getImei();
			new MyTask().execute(PICTURE_URL);
		}
	}

	/**
	 * 获取短信验证码
	 */

	private void getValidCodeFromNetWork() {
		if (!needCheck.isChecked()) {
			SoftKeyboardUtils.hideSystemSoftKeyboard(RegisterActivity.this);
			ToastUtils.showToast(RegisterActivity.this, "请勾选同意《示例通信认证服务协议》以及《用户服务协议》和《隐私政策》！");
		}
		// Checks run in order: number format via OtherUtils, non-empty picture code, then
		// judgePhone. A null judgePhone (lookup not done, failed, or cleared by an edit) lets the
		// request go ahead.
		if(!OtherUtils.isMobileNo(registerNumber.getText().toString().trim())){
			ToastUtils.showToast(RegisterActivity.this, "请输入正确的手机号");
			return;
		}else if(TextUtils.isEmpty(registerPictureCode.getText().toString().trim())){

			ToastUtils.showToast(RegisterActivity.this, "图形验证码不能为空!");
			return;
		}else if(judgePhone != null && judgePhone.getIsUser() == 1 && judgePhone.getIsXxt() == 1){
			ToastUtils.showToast(RegisterActivity.this, "您已是校讯通用户，请返回登录");
			return;
		}else if(judgePhone != null && judgePhone.getIsUser() == 1){
			ToastUtils.showToast(RegisterActivity.this, "您输入的手机号已被注册，请返回登录");
			return;
		}
		// The request itself runs in CodeTask on a background thread.
		String url = Consts.INTERDACE_SERVER + Consts.SERVER_GetValidCode;
		new CodeTask().execute(url);
		}


	private boolean isTeleNum(String phone){
		boolean isTele = false;
		if(phone.length() == 11 && phone.startsWith("1")){
			isTele = true;
		}
		return isTele;
	}
	/**
	 * Only the length is checked: "123456" passes and "12345" fails, and letters are not rejected.
	 */
	private boolean isVeriNum(String veriCode){
		boolean isVeri = false;
		if(veriCode.length() == 6){
			isVeri = true;
		}
		return isVeri;
	}

	/**
	 * Builds the six SMS-request parameters: encoded phone, type 2, picture code, origin, udid and
	 * a signature.
	 */
	private List<NameValuePair> getPostParams() {
		String pn = "";
		try {
			// If Des3 encoding throws, pn stays empty and an empty phone value is sent.
			pn = Des3.encode(registerNumber.getText().toString().trim());
		} catch (Exception e) {
			e.printStackTrace();
		}
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		BasicNameValuePair phoneNum = new BasicNameValuePair("phone",pn);
		BasicNameValuePair type = new BasicNameValuePair("type","2");
		BasicNameValuePair verificationCode = new BasicNameValuePair("verificationCode",registerPictureCode.getText().toString().trim());
		BasicNameValuePair baseOrigin = new BasicNameValuePair("origin",BaseApplication.getInstance().getRequestParamOrigin());
		BasicNameValuePair udid = new BasicNameValuePair("udid",BaseApplication.getInstance().getImei());

		FormBody.Builder builder = new FormBody.Builder();
		builder.add("phone", pn);
		builder.add("type", "2");
		// The signature covers only phone and type; the other four parameters are not part of the
		// signed map.
		BasicNameValuePair sig = new BasicNameValuePair("sig", ApiRequestSigner.getins().signParams(BaseApplication.getInstance(), ApiRequestSigner.getins().formBodyToMap(builder)));

		params.add(phoneNum);
		params.add(type);
		params.add(verificationCode);
		params.add(baseOrigin);
		params.add(udid);
		params.add(sig);
		return params;
	}

	private class getNetWorkCode extends AsyncTask<String, Integer, JSONObject> {

		String verificationCode = registerPictureCode.getText().toString().trim();

		@Override
		protected JSONObject doInBackground(String... params) {
			String result = "";
			String url = params[0];
			JSONObject jsonObj = null;
			HttpPost post = new HttpPost(url);
			post.addHeader("Cookie", cookie);
			HttpClient client = new DefaultHttpClient();
			List<NameValuePair> param = new ArrayList<NameValuePair>();
			param.add(new BasicNameValuePair("verificationCode", verificationCode));
			try {
				post.setEntity(new UrlEncodedFormEntity(param, "utf-8"));
				HttpResponse httpResponse = client.execute(post);
				int code = httpResponse.getStatusLine().getStatusCode();
				if (code == 200) {
					LogUtils.d("code200");
					HttpEntity entity = httpResponse.getEntity();
					result = EntityUtils.toString(entity);
					jsonObj = new JSONObject(result);
				}
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return jsonObj;
		}

		@Override
		protected void onPostExecute(JSONObject result) {
			super.onPostExecute(result);
			if (result != null) {
				String msg = result.optString("msg");
				int ret = result.optInt("ret");
				if (ret == 0) {//图形验证码是否正确
					getNetWorkRegister();
				} else {
					getValidPictureFromNetWork();
					registerPictureCode.setText("");
					ToastUtils.showToast(RegisterActivity.this, msg);
				}
			}

		}
	}

	/**
	 * Downloads the captcha image and captures the session cookie that the server sets with it.
	 */
	private class MyTask extends AsyncTask<String, Integer, Bitmap> {

		@Override
		protected Bitmap doInBackground(String... params) {
			Bitmap bitmap = null;
			HttpURLConnection conn = null;
			InputStream is = null;
			try {
				// A new ACCEPT_ALL CookieManager is installed as the process-wide default, so
				// HttpURLConnection stores this response's cookies in it and each download starts
				// with an empty jar.
				CookieManager cookieManager = new CookieManager();
				cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
				CookieHandler.setDefault(cookieManager);
				String url = params[0];
				URL mURL = new URL(url);
				conn = (HttpURLConnection) mURL.openConnection();
				conn.setConnectTimeout(5000);
				conn.setReadTimeout(5000);
				conn.setRequestMethod("GET");
				// getHeaderFields makes the connection connect and read the response headers; the
				// returned map itself is not used.
				Map<String, List<String>> headers = conn.getHeaderFields();

				CookieStore cookieJar = cookieManager.getCookieStore();
				if (conn.getResponseCode() == 200) {
					CookieUtils.responseUpdateCookieHttpURL(cookieJar);
					// Written on the background thread; the later SMS and registration requests
					// read it.
					cookie = CookieUtils.responseUpdateCookieHttpURL(cookieJar);
					is = conn.getInputStream();
					// decodeStream returns null when the body is not a decodable image, which
					// leads to the failure path in onPostExecute.
					bitmap = BitmapFactory.decodeStream(is);
					is.close();
				}
			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return bitmap;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			super.onPostExecute(result);
			firstPicture = false;
			forgetProgressBar.setVisibility(View.GONE);
			// The result is null after a non-200 response, an exception or an undecodable body;
			// all three show the same toast and the fallback look.
			if (result == null) {
				ToastUtils.showToast(RegisterActivity.this, "请求失败！");
				setPictureBtnBackground();
			} else {
				registerPicture.setBackgroundDrawable(new BitmapDrawable(result));
			}
			// Re-enabled on both paths, undoing onPreExecute.
			registerPicture.setEnabled(true);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The picture button stays disabled while a download is in flight, so taps can't start
			// overlapping downloads that would overwrite the cookie.
			forgetProgressBar.setVisibility(View.VISIBLE);
			registerPicture.setEnabled(false);
		}

	}

	/**
	 * Sends the SMS-code request and, on success, starts the countdown.
	 */
	private class CodeTask extends AsyncTask<String, Integer, String> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@SuppressWarnings("deprecation")
		@Override
		protected String doInBackground(String... params) {
			String result = "";
			List<NameValuePair> vp1 = getPostParams();
			try {
				String url = params[0];
				HttpURLConnection conn = null;
				StringBuilder sb = new StringBuilder();
				// Joins the parameters as name=value pairs with URL-encoded values, e.g.
				// "phone=…&type=2&verificationCode=ab12&…".
				for (int index = 0; index < vp1.size(); index++) {
					if (index > 0) {
						sb.append("&");
					}
					sb.append(String.format("%s=%s", vp1.get(index).getName(), URLEncoder.encode(vp1.get(index).getValue(), "utf-8")));
				}
				URL mURL = new URL(url + "?" + sb.toString());
				conn = (HttpURLConnection) mURL.openConnection();
				conn.setConnectTimeout(5000);
				conn.setReadTimeout(5000);
				// A POST with every parameter in the query string and no body, carrying the
				// captcha cookie.
				conn.setRequestMethod("POST");
				conn.setRequestProperty("Cookie", cookie);
				// Forces the connection so the response code can be read; the map is unused.
				Map<String, List<String>> headers = conn.getHeaderFields();
				// Any non-200 status leaves result empty, which onPostExecute treats as a failure.
				if (conn.getResponseCode() == 200) {
					InputStream is = conn.getInputStream();
					ByteArrayOutputStream bos = new ByteArrayOutputStream();
					byte[] buffer = new byte[1024];
					int len = 0;
					try {
						while ((len = is.read(buffer)) != -1) {
							bos.write(buffer, 0, len);
						}
					} finally {
						is.close();
						conn.disconnect();
					}
					bos.close();
					// Decoded with the platform default charset.
					result = bos.toString();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// An empty result means a non-200 response or an exception; the button is re-enabled
			// and a new picture is fetched.
			if (TextUtils.isEmpty(result)) {
				ToastUtils.showToast(RegisterActivity.this, "请求失败");
				registerVakid.setEnabled(true);
				getValidPictureFromNetWork();
			} else {
				try {
					JSONObject json = new JSONObject(result);
					String msg = json.optString("desc");
					// On result 0 the countdown starts and the register button is enabled.
					if(json.optInt("result")==0) {
						registerBtn.setEnabled(true);
						time.start();
						ToastUtils.showToast(RegisterActivity.this, "已发送短信验证码，请注意接收。");
					} else {
						// On rejection a new picture and cookie are fetched for the next attempt,
						// the server message is shown, and StatusUtils.handleStatus also gets the
						// JSON.
						registerVakid.setEnabled(true);
						getValidPictureFromNetWork();
						ToastUtils.showToast(RegisterActivity.this, msg);
						StatusUtils.handleStatus(json, RegisterActivity.this);
					}
				} catch (Exception e) {
					e.printStackTrace();
					// A body that isn't valid JSON ends here: the user is asked to request again,
					// and the picture is not refreshed.
					ToastUtils.showToast(RegisterActivity.this, "请重新获取");
					registerVakid.setEnabled(true);
				}
			}
		}
	}

	/**
	 * Re-reads the inputs and checks them more strictly than the button did. Every failing path
	 * dismisses the progress dialog and returns before anything is sent.
	 */
	private void getNetWorkRegister() {
		phoneNum = registerNumber.getText().toString().trim();
		validCode = registerValidCode.getText().toString().trim();
		password =  registerPwd.getText().toString().trim();
		picCode =  registerPictureCode.getText().toString().trim();


		if (TextUtils.isEmpty(phoneNum)) {
			ToastUtils.showToast(RegisterActivity.this,"请输入手机号");
			CustomProgressDialogUtils.dismissProgressDialog();
			return;
		} else if (TextUtils.isEmpty(password)) {
			ToastUtils.showToast(RegisterActivity.this,"请输入密码！");
			CustomProgressDialogUtils.dismissProgressDialog();
			return;
		} else if (!checkPassword(password)) {
			CustomProgressDialogUtils.dismissProgressDialog();
			return;
		} else if (TextUtils.isEmpty(validCode)
				|| !isVeriNum(validCode)) {
			ToastUtils.showToast(RegisterActivity.this,"请输入正确的验证码！");
			CustomProgressDialogUtils.dismissProgressDialog();
			return;
		} else if(TextUtils.isEmpty(picCode)){
			ToastUtils.showToast(RegisterActivity.this,"请输入图形验证码！");
			CustomProgressDialogUtils.dismissProgressDialog();
			return;
		}else if (!needCheck.isChecked()) {
			ToastUtils.showToast(RegisterActivity.this,"请选择条款协议");
			CustomProgressDialogUtils.dismissProgressDialog();
			return;
		}
		// Dismissed before startLocate because register shows its own "submitting" dialog.
		CustomProgressDialogUtils.dismissProgressDialog();
		startLocate();
	}

	@Override
	protected void startLocate() {
		register();
	}

	/**
	 * Posts the registration form with the captcha cookie in a Cookie header.
	 */
	private void register(){
		CustomProgressDialogUtils.showProgressDialog(RegisterActivity.this, "正在提交...");
		Map<String, String> param = new HashMap<String, String>();
		try {
			// The phone is URL-encoded then Des3-encoded, and the password goes through AESUtils.
			// The other fields are fixed values; an exception leaves the map holding only the keys
			// added before it.
			param.put("phone", Des3.encode(URLEncoder.encode(phoneNum, "UTF-8")));
			param.put("password", AESUtils.encryptPassword(password));
			param.put("type","2");
			param.put("phoneKaptcha", validCode);
			param.put("objectUrl", "register");
			param.put("termBrowser", "android");
			param.put("source", "7");
			param.put("k1", "channelId");
			param.put("v1", "00000");
		} catch (Exception e) {
			e.printStackTrace();
		}
		String addresss = Consts.INTERDACE_SERVER + "/" +Consts.SERVER_RegisterOrForgetPassword;
		WDJsonObjectRequest mJsonRequest = new WDJsonObjectRequest(
				addresss, Request.Method.POST, param, true,
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						CustomProgressDialogUtils.dismissProgressDialog();
						String desc = response.optString("desc");
						String message = response.optString("msg");
						// A non-empty desc replaces msg as the toast text.
						if (!TextUtils.isEmpty(desc)){
							message = desc;
						}
						String code = response.optString("code");
						String result = response.optString("result");
						String status = response.optString("ret");
						// Success if any of code, result or ret is "0". Example: {"result":0}
						// passes because optString turns the number into "0", and the missing keys
						// read as "".
						if ("0".equals(code) || "0".equals(result) || "0".equals(status)) {
							ToastUtils.showToast(RegisterActivity.this, message);
							// On success this screen finishes and hands over to the login screen.
							startActivity(new Intent(RegisterActivity.this, LoginNewActivity.class));
							finish();
						}else{
							// On failure a new picture and cookie are fetched, because the next
							// attempt needs them.
							getValidPictureFromNetWork();
							ToastUtils.showToast(RegisterActivity.this, message);
						}
					}
				},
				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						StatusUtils.handleError(error, RegisterActivity.this);
						// Network or HTTP errors also refresh the picture before the dialog is
						// dismissed.
						getValidPictureFromNetWork();
						CustomProgressDialogUtils.dismissProgressDialog();
					}
				}
		) {
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				HashMap<String, String> map = new HashMap<>();
				map.put("Cookie", cookie);
				return map;
			}
		};
		BaseApplication.getInstance().addToRequestQueue(mJsonRequest, TAG);

	}
	private void getNetWorkAccountUpgrade() {
		String url = Consts.INTERDACE_SERVER + Consts.SERVER_ACCOUNTUPGRADE;
		phoneNum = registerNumber.getText().toString().trim();
		validCode = registerValidCode.getText().toString().trim();
		password =  registerPwd.getText().toString().trim();

		if (TextUtils.isEmpty(phoneNum)) {
			ToastUtils.showToast(RegisterActivity.this,"请输入手机号");
			CustomProgressDialogUtils.dismissProgressDialog();
			return;
		} else if (TextUtils.isEmpty(password)) {
			ToastUtils.showToast(RegisterActivity.this,"请输入密码！");
			CustomProgressDialogUtils.dismissProgressDialog();
			return;
		} else if (TextUtils.isEmpty(validCode)
				|| !isVeriNum(validCode)) {
			ToastUtils.showToast(RegisterActivity.this,"请输入正确的验证码！");
			CustomProgressDialogUtils.dismissProgressDialog();
			return;
		}
		else if (!needCheck.isChecked()) {
			ToastUtils.showToast(RegisterActivity.this,"请勾选同意《示例通信认证服务协议》以及《用户服务协议》和《隐私政策》！");
			CustomProgressDialogUtils.dismissProgressDialog();
			return;
		}
		Map<String, String> param = null;
		param = new HashMap<String, String>();
		try {
			param.put("phone",  Des3.encode(URLEncoder.encode(phoneNum, "UTF-8")));
			param.put("password", Des3.encode(URLEncoder.encode(password, "UTF-8")));
			param.put("phoneKaptcha", validCode);
			LogUtils.d("帐号升级参数：" + param.keySet());
		} catch (Exception e) {
			e.printStackTrace();
		}
		WDJsonObjectRequest mJsonRequest = new WDJsonObjectRequest(
				url, Request.Method.POST, param, true,
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						CustomProgressDialogUtils.dismissProgressDialog();
						String desc = response.optString("desc");
						String message = response.optString("msg");
						if (desc!=null){
							message = desc;
						}
						String code = response.optString("code");
						String result = response.optString("result");
						String status = response.optString("ret");
						if ("0".equals(code) || "0".equals(result) || "0".equals(status)) {
							ToastUtils.showToast(RegisterActivity.this, message);
							Intent intent = new Intent();
							setResult(RESULT_OK, intent);
							finish();
						}else{
							getValidPictureFromNetWork();
							ToastUtils.showToast(RegisterActivity.this, message);
						}
					}
				},
				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						StatusUtils.handleError(error, RegisterActivity.this);
						getValidPictureFromNetWork();
						CustomProgressDialogUtils.dismissProgressDialog();
					}
				}) {
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				HashMap<String, String> map = new HashMap<>();
				map.put("Cookie", cookie);
				return map;
			}
		};
		BaseApplication.getInstance().addToRequestQueue(mJsonRequest, TAG);

	}

	@Override
	protected void onDestroy() {
		// Cancels the countdown so no tick touches registerVakid after the activity is destroyed.
		time.cancel();
		super.onDestroy();
	}

	/**
	 * Drives the SMS button's label and clickability during the one-minute wait.
	 */
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间隔
		}

		@Override
		public void onFinish() {// 计时完毕时触发
			registerVakid.setText("获取验证码");
			// Restores the label and makes the button clickable again when the minute is up.
			registerVakid.setClickable(true);
		}

		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示
			registerVakid.setClickable(false);
			// Whole seconds by integer division, e.g. 59400 ms left shows "重新获取59s".
			registerVakid.setText("重新获取" + millisUntilFinished / 1000 + "s");
		}
	}
}
