/*
 * Activity that verifies a phone number by SMS code so a third-party login can be bound to it. On
 * creation it reads the phone, platform and key from the intent and asks the server whether that
 * phone already has an account. The account details from that reply are kept in fields for later.
 * A background task requests the SMS code and starts a one-minute countdown on the button. Once a
 * code is typed, the confirm button sends the third-party login request, adding the stored account
 * details when present. A success saves the user, sets the home province and opens the main
 * screen.
 */
package com.cmcc.andedu_phone.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.MainActivity;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.http.WDJsonObjectRequest;
import com.cmcc.andedu_phone.http.WDMicroServiceRequest;
import com.cmcc.andedu_phone.utils.ACache;
import com.cmcc.andedu_phone.utils.CookieUtils;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.Des3;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BindingValidationActivity extends BaseActivity {
	private EditText validationCode;
	private Button getValidation,btnSure;
	private TextView needKnow;	
	private String phoneNum;
	/**
	 * platformId, account and userId are filled only by the account lookup in getJudgePhone, then
	 * read by thirdLogin.
	 */
	private String platformId,account, key;
	private long userId;
	private String platform;

	/**
	 * Cookie string captured by the SMS-code request and also saved to ACache under the login
	 * cookie key.
	 */
	private String rawCookies;
	private TimeCount time;
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Secure flag keeps the window contents out of screenshots and non-secure displays while
		// the code is entered.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
		setContentView(R.layout.activity_binding_validation);
		AndroidWindow.assistActivity(findViewById(R.id.all_window));
		setTitle("绑定手机");
		// 1 * 60 * 1000 = 60000 ms in total, ticking every 1000 ms, so the button counts down from
		// about 59 s.
		time = new TimeCount(1 * 60 * 1000, 1000);
		phoneNum  = getIntent().getStringExtra("phoneNum");
		platform = getIntent().getStringExtra("platform");
		key = getIntent().getStringExtra("key");
		LogUtils.e("手机号="+phoneNum);
		initView();
		setListener();
		// Account lookup runs as soon as the screen opens; its reply arrives asynchronously, so
		// the extra binding parameters exist only if it returns before the user confirms.
		getJudgePhone();
	}

	public void initView(){
		validationCode =(EditText) findViewById(R.id.binding_validation_code);
		getValidation = (Button) findViewById(R.id.binding_picture_btn);
		needKnow = (TextView) findViewById(R.id.binding_know);
		btnSure = (Button) findViewById(R.id.binding_sure);
		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("温馨提示：如果您的手机号未注册和教育全国版，确定后将自动注册，且代表您已经同意《使用条款和隐私政策》");
		ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.edu_blue));  
		// Colours the characters from index 39 up to (not including) 50 of the notice; changing
		// the notice text shifts what this range covers.
		spannableStringBuilder.setSpan(redSpan, 39, 50, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		needKnow.setText(spannableStringBuilder);
	}
	
	public void setListener(){
		// Without a phone number from the intent, the get-code button gets no listener at all.
		if (!TextUtils.isEmpty(phoneNum)) {
			getValidation.setOnClickListener(new OnSingleClickListener() {
				@Override
				public void doOnClick(View v) {
					getValidCodeFromNetWork();
				}
			});
		}
		needKnow.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void doOnClick(View v) {
				startActivity(new Intent(BindingValidationActivity.this, RegisterIntroduceActivity.class));
			}
		});
		validationCode.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Re-evaluated after every edit, so the confirm button follows the current
				// contents of the code field.
				TextChangeStatus();
			}
		});
	}
	
	/**
	 * Enables confirm only when both the phone number and the trimmed code are non-empty. Each
	 * qualifying edit installs a fresh click listener that replaces the previous one.
	 */
	public void TextChangeStatus(){
		String code=validationCode.getText().toString().trim() ;
		if (!TextUtils.isEmpty(phoneNum) && !TextUtils.isEmpty(code)) {
			btnSure.setEnabled(true);
			btnSure.setOnClickListener(new OnSingleClickListener() {
				@Override
				public void doOnClick(View v) {
					thirdLogin();
				}
			});
		} else {
			btnSure.setEnabled(false);
		}
		
	}
	/**
	 * Posts the phone number to the user microservice's queryaccount method and branches on the
	 * integer "result". Only result 2 (existing user) changes state. It copies userId, platformId
	 * and account from the first element of "body" into the fields. Results 0, 1 and 3 are ignored
	 * silently, and any other value shows the server's "desc" as a toast.
	 */
	public void getJudgePhone() {
		WDMicroServiceRequest request;
		String url;
    	url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
    	String method = "/user/queryaccount";
    	String serviceName = "user_url";
    	Response.Listener<JSONObject> mListener = new Response.Listener<JSONObject>() {
			
			@Override
			public void onResponse(JSONObject response) {
				String desc = response.optString("desc");
				LogUtils.d("校验手机号码："+response);
				JSONArray bodyArray = response.optJSONArray("body");
				int registerFlag=response.optInt("result");
				switch (registerFlag) {
				case 0:
					// 该账号未注册
					break;
				case 1:
					// 该手机号非手机号
					break;
				case 2:
					// 用户已存在
					if (!(bodyArray == null) && bodyArray.length() > 0) {
							JSONObject jsonObject = bodyArray.optJSONObject(0);
							userId = jsonObject.optLong("userId");
							platformId = jsonObject.optString("platformId");
							account = jsonObject.optString("account");
							// The literal string "null" is treated like an empty platformId.
							if(!TextUtils.isEmpty(platformId) && !"null".equals(platformId)){
								if(platformId.equals(String.valueOf(userId))){
									
								}else{
									
								}
							}
					}
					break;
				case 3:
					// 参数不合法，请求出错 
					break;
				default:
					ToastUtils.showToast(BindingValidationActivity.this, desc);
					break;
				}
			}
		};
		ErrorListener mErrorListener = new ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				StatusUtils.handleError(error,BindingValidationActivity.this);
			}
		};
    	Map<String, String> params = new HashMap<String, String>();
    	params.put("phone", phoneNum);
    	request = new WDMicroServiceRequest(url, Method.POST, params,
    	serviceName, method, mListener, mErrorListener);

    	BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }
	
	/**
	 * Builds a new UserInfo from the server's one, but with the account set to the phone number
	 * typed here, and stores it as the current account. The home province comes from the profile
	 * province when isWeb is 0. Otherwise it is "0" when isOnline is "0", and the login province
	 * otherwise. In the isWeb branch the name is always the login province name. It then starts
	 * IM, posts event 1, returns RESULT_OK and opens MainActivity with CLEAR_TOP before finishing.
	 */
	@Override
	protected void onLoginSucceed(UserInfo jsonObject) {
		UserInfo userInfo = new UserInfo();
		userInfo.setAccount(phoneNum);
		userInfo.setPhone(jsonObject.getPhone());
		userInfo.setUserId(jsonObject.getUserId());
		userInfo.setToken(jsonObject.getToken());
		userInfo.setTrueName(jsonObject.getTrueName());
		userInfo.setNickName(jsonObject.getNickName());
		userInfo.setPhone(jsonObject.getPhone());
		userInfo.setSex(jsonObject.getSex());
		userInfo.setBirthday(jsonObject.getBirthday());
		userInfo.setHead100(jsonObject.getHead100());
		userInfo.setHead30(jsonObject.getHead30());
		userInfo.setHead80(jsonObject.getHead80());
		userInfo.setHead150(jsonObject.getHead150());
		userInfo.setHead160(jsonObject.getHead160());
		userInfo.setIntegral(jsonObject.getIntegral());
		userInfo.setMail(jsonObject.getMail());
		userInfo.setProvinceId(jsonObject.getProvinceId());
		userInfo.setProvinceName(jsonObject.getProvinceName());
		userInfo.setLoginProvinceId(jsonObject.getLoginProvinceId());
		userInfo.setLoginProvinceName(jsonObject.getLoginProvinceName());
		userInfo.setRole(jsonObject.getRole());
		userInfo.setIsWeb(jsonObject.getIsWeb());
		BaseApplication.getInstance().updateAccount(userInfo);
		BaseApplication.getInstance().setIsOnline(jsonObject.isOnline);

		int isWeb = jsonObject.getIsWeb();
		String provinceId = jsonObject.getProvinceId();
		String provinceName = jsonObject.getProvinceName();
		LogUtils.e("loginNew--", "---loginNew" + isWeb + "--provinceId" + provinceId
						+"loginProvinceId"+String.valueOf(jsonObject.getLoginProvinceId())
						+"provinceName"+provinceName);
		if (isWeb == 0) {
			BaseApplication.getInstance().setHomeChooseProvinceName(provinceName);
			BaseApplication.getInstance().setHomeChooseProvinceId(provinceId);
		} else {
			// isOnline is compared as the string "0", so a null value falls to the login-province
			// branch.
			if ("0".equals(jsonObject.isOnline)) {
				BaseApplication.getInstance().setHomeChooseProvinceId(String.valueOf(0));
			} else {
				BaseApplication.getInstance().setHomeChooseProvinceId(String.valueOf(jsonObject.getLoginProvinceId()));
			}
			BaseApplication.getInstance().setHomeChooseProvinceName(jsonObject.getLoginProvinceName());
		}

		CustomProgressDialogUtils.dismissProgressDialog();
		BaseApplication.getInstance().startIM();
		EventBus.getDefault().post(EventCenter.call(1));
		setResult(RESULT_OK);
		Intent intent = new Intent(BindingValidationActivity.this, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		BindingValidationActivity.this.finish();
	}
	
	/**
	 * Sends the third-party login with type 2 and userType 1, leaving province and role blank. The
	 * phone is URL-encoded and then Des3-encrypted.
	 */
	private void thirdLogin() {
		CustomProgressDialogUtils.showProgressDialog(BindingValidationActivity.this);
		Map<String, String> params = new HashMap<>();
		// If encoding throws, the puts after the failing one are skipped, yet the request below is
		// still sent with whatever was added.
		try {
			params.put("phone", Des3.encode(URLEncoder.encode(phoneNum, "UTF-8")));
			params.put("type", "2");
			params.put("userType", "1");
			params.put("province", "");
			params.put("role", "");
			params.put("code", validationCode.getText().toString().trim());
			params.put("key", key);
			params.put("platform", platform);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// All three account fields from the lookup must be set; for example, userId 0 leaves out
		// the whole group.
		if (!TextUtils.isEmpty(platformId) && userId!=0 && !TextUtils.isEmpty(account)) {
			//绑定接口增加三个参数
			params.put("userId", String.valueOf(userId));
			params.put("account", account);
			params.put("platformId", platformId);
		}
		WDJsonObjectRequest request = new WDJsonObjectRequest(Consts.INTERDACE_SERVER + Consts.SERVER_THIRDLOGIN,
				Method.POST, params, false, new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						LogUtils.d("第三方登录result:" + response.optString("result"));
						CustomProgressDialogUtils.dismissProgressDialog();
						String desc = response.optString("desc");
						String result = response.optString("result");
						// Only result "0" is parsed; anything else shows "desc". A parsed reply
						// whose isSucceed() is false produces no feedback once the dialog has
						// closed.
						if ("0".equals(result)) {
							try {
								UserInfo userInfo = UserInfo.fromJsonObjectQuick(response);
								if (userInfo.isSucceed()) {
									// Roles 1, 2 and 3 go through the inherited province check,
									// but only when the configured server equals one fixed
									// address. Every other case logs in directly.
									if (userInfo.getRole() == 1
											|| userInfo.getRole() == 2
											|| userInfo.getRole() == 3) {

										if ("https://edu.10086.cn".equals(Consts.getINTERFACE_SERVER())) {
											searchSupportProvince(userInfo);
										} else {
											onLoginSucceed(userInfo);
										}

									} else {
										onLoginSucceed(userInfo);
									}
								}
							} catch (JSONException e) {
								e.printStackTrace();
								ToastUtils.showToast(BindingValidationActivity.this, "登录失败");
							}
						} else {
							ToastUtils.showToast(BindingValidationActivity.this, desc);
						}
					}

				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						CustomProgressDialogUtils.dismissProgressDialog();
						StatusUtils.handleError(error, BindingValidationActivity.this);
					}
				});

		BaseApplication.getInstance().addToRequestQueue(request, TAG);
	}
	
	/**
	 * Checks the phone format locally before any network call; an invalid number only shows a
	 * toast.
	 */
	private void getValidCodeFromNetWork() {
		if (!OtherUtils.isMobileNo(phoneNum)) {
			ToastUtils.showToast(this, "请输入正确的手机号");
			return;
		}
		String url = Consts.INTERDACE_SERVER + Consts.SERVER_GETVALIDCODE_BYQUICKLOGIN;
		new CodeTask().execute(url);
	}
	
	/**
	 * Requests the SMS code on a background thread with a plain form POST. It returns the body
	 * text, or "" on a non-200 status or an exception, and onPostExecute turns that into UI
	 * feedback.
	 */
	private class CodeTask extends AsyncTask<String, Integer, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String... params) {
			String ret = "";
			List<NameValuePair> postParams = getPostParams();
			HttpClient httpclient = new DefaultHttpClient();
			try {
				// 创建HttpPost对象
				HttpPost httpPost = new HttpPost(params[0]);
				httpPost.setEntity(new UrlEncodedFormEntity(postParams));
				HttpResponse response = httpclient.execute(httpPost);

				// 如果状态码为200
				if (response.getStatusLine().getStatusCode() == 200) {
					// 得到返回结果
					ret = EntityUtils.toString(response.getEntity());
					LogUtils.d("验证码" + ret);
					// Cookies are read before the finally block shuts down the connection manager,
					// while the client still holds them.
					rawCookies = CookieUtils.getCookie(httpclient);
					ACache acache = ACache.get(BindingValidationActivity.this);
					// An empty or null cookie string leaves any previously cached cookie in place.
					if (rawCookies != null && rawCookies.length() > 0) {
						acache.put(Consts.LOGIN_COOKIE_KEY, rawCookies);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// The client is shut down on every path, including exceptions, so each request
				// uses a new DefaultHttpClient.
				httpclient.getConnectionManager().shutdown();
			}
			return ret;
		}

		@Override
		protected void onPostExecute(String results) {
			super.onPostExecute(results);
			// An empty body means a non-200 reply or a failed request, so the button is re-enabled
			// for another try.
			if (TextUtils.isEmpty(results)) {
				ToastUtils.showToast(BindingValidationActivity.this, "请求失败");
				getValidation.setEnabled(true);

				return;
			}

			try {
				JSONObject jsonObject = new JSONObject(results);
				// Collapses the integer result into "0" or "1": a reply of 0 starts the countdown,
				// and any other value is handed to StatusUtils.
				results = jsonObject.optInt("result") == 0 ? "0" : "1";
				if ("0".equals(results)) {
					time.start();
					ToastUtils.showToast(BindingValidationActivity.this, "已发送短信验证码，请注意接收。");
				} else {
					getValidation.setEnabled(true);
					StatusUtils.handleStatus(jsonObject, BindingValidationActivity.this);
				}
			} catch (Exception e) {
				e.printStackTrace();
				ToastUtils.showToast(BindingValidationActivity.this, "请重新获取");
				getValidation.setEnabled(true);
			}
		}

	}

	/**
	 * Form fields are phone, udid and origin, in that order. Unlike thirdLogin, the phone is
	 * Des3-encrypted without URL encoding. If encryption throws, an empty phone value is sent.
	 */
	private List<NameValuePair> getPostParams() {
		String phone = "";
		try {
			phone = Des3.encode(phoneNum);
		} catch (Exception e) {
			e.printStackTrace();
		}
		String origin = BaseApplication.getInstance().getRequestParamOrigin();
		NameValuePair gtValue = new BasicNameValuePair("phone", phone);
		NameValuePair udidValue = new BasicNameValuePair("udid", BaseApplication.getInstance().getImei());
		NameValuePair originValue = new BasicNameValuePair("origin", origin);
		LogUtils.e("phone===== "+phone);
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		pairs.add(gtValue);
		pairs.add(udidValue);
		pairs.add(originValue);
		return pairs;
	}

	@Override
	protected void onDestroy() {
		// Cancelling stops onTick and onFinish from touching the button after the activity is
		// gone.
		time.cancel();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// While the inherited dialog is showing, every key is reported as unhandled and the
		// activity stays open.
		if (null != csdDialogwithBtn && csdDialogwithBtn.isShowing()) {
			return false;
		}
		// Only the first back press event finishes the activity; auto-repeat events fall through
		// to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Drives the get-code button label during the wait after a code is sent.
	 */
	class TimeCount extends CountDownTimer {

		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish() {// 计时完毕是的方法
			// Restores the original label and clickability when the minute is up.
			getValidation.setText("获取验证码");
			getValidation.setClickable(true);
		}

		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示
			getValidation.setClickable(false);
			// Shows whole seconds left; for example, 42750 ms remaining gives 42750 / 1000 = 42,
			// so the label reads "重新获取42s".
			getValidation.setText("重新获取" + millisUntilFinished / 1000 + "s");
		}
	}
	
	/**
	 * Passes platformId, userId and account as extras but no "platform" extra, so platform is null
	 * in thirdLogin. onCreate reads only phoneNum, platform and key from the intent.
	 */
	public static void startValidationActivity(Context context,
											   String platformId, long userId, String phone, String account, String key) {
		Intent intent = new Intent(context, BindingValidationActivity.class);
		intent.putExtra("platformId", platformId);
		intent.putExtra("userId", userId);
		intent.putExtra("phoneNum", phone);
		intent.putExtra("account", account);
		intent.putExtra("key", key);
		context.startActivity(intent);
	}

	/**
	 * Passes the platform, phone number and key, the three extras onCreate reads.
	 */
	public static void startValidationActivity(Context context, String platform, String phoneNum, String key) {
		Intent intent = new Intent(context, BindingValidationActivity.class);
		intent.putExtra("platform", platform);
		intent.putExtra("phoneNum", phoneNum);
		intent.putExtra("key", key);
		context.startActivity(intent);
	}
}
