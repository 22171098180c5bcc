/*
 * Binds a third-party login to a phone number through an SMS code, then signs the user in. The
 * user asks for a code (CodeTask plus a 60-second TimeCount), ticks the agreement box and
 * confirms. checkSMSCode then verifies the code and stores the returned verificationSign, and
 * getAccountListByPhone fetches the accounts tied to the number. Depending on how many accounts
 * come back, the flow either hands off to password binding, lets the user pick an account, or
 * calls thirdLogin directly. On success, onLoginSucceed saves the account in BaseApplication, sets
 * the home province, starts IM and finishes with RESULT_OK.
 */
package com.cmcc.andedu_phone.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.mine.MyCommonDialog;
import com.cmcc.andedu_phone.adapter.MultiLoginAccountAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.login.PlatformAccount;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.login.UserInfoRes;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.datebase.XXTDB;
import com.cmcc.andedu_phone.fragment.main.RefreshMainFragmentEvent;
import com.cmcc.andedu_phone.http.WDJsonObjectRequest;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.ACache;
import com.cmcc.andedu_phone.utils.CookieUtils;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.Des3;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.utils.ProgressDialogUtils;
import com.cmcc.andedu_phone.utils.SoftKeyboardUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.CustomListView;
import com.cmcc.andedu_phone.widget.dialog.CSDDialogwithBtn;
import com.cmcc.andedu_phone.widget.dialog.CustomPhotoDialog;
import com.google.gson.reflect.TypeToken;
import com.calnenix.mobile.analytics.CalnenixDataCollector;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.CookieStore;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Holds the views and the values the async callbacks share. key and platform come from the
 * launching intent, phoneNum is captured when a code is requested, and verificationSign is set
 * once the code is verified.
 */
public class BindingPhoneActivity extends BaseActivity {

	private EditText phoneText;
	private EditText validationCode;
	private Button getValidation;
    private TextView needKnow;
    private Button btnSure;
	private TimeCount time;
	private CheckBox edu_register_agree;
	private TextView read_agree;
	private String key;
	private String platform;
	private String phoneNum;
	/**
	 * Set from the body of a successful code check; thirdLogin and the password-binding handoff
	 * both send it in place of the raw SMS code.
	 */
	private String verificationSign;
	private String rawCookies;
    private CustomListView lv_role;
    private CSDDialogwithBtn dialog;
    private CSDDialogwithBtn Psw_dialog;
	CustomPhotoDialog dialog_choose_account;
	private MultiLoginAccountAdapter mAccountAdapter;
    private MyCommonDialog registerDialog;
	private XXTDB db;
	/**
	 * Entry point for callers; the "key" and "platform" extras it writes are the ones onCreate
	 * reads back and thirdLogin later sends to the server.
	 */
	public static void startPhoneActivity(Context context, String key,
			String platform) {
		Intent intent = new Intent(context, BindingPhoneActivity.class);
		intent.putExtra("key", key);
		intent.putExtra("platform", platform);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// FLAG_SECURE stops screenshots and screen recording of this window, so the phone number
		// and code cannot be captured that way.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
		setContentView(R.layout.activity_binding_phone);
		AndroidWindow.assistActivity(findViewById(R.id.all_window));
		setTitleWhite("绑定手机");
		db = BaseApplication.getInstance().getDB();
		key = getIntent().getStringExtra("key");
		platform = getIntent().getStringExtra("platform");
		// Runs for 60000 ms with a tick every 1000 ms, so the code button stays locked for one
		// minute after a code is sent.
		time = new TimeCount(60000, 1000);
		phoneText = (EditText) findViewById(R.id.sms_login_number);
		validationCode = (EditText) findViewById(R.id.binding_validation_code);
		getValidation = (Button) findViewById(R.id.binding_picture_btn);
        needKnow = (TextView) findViewById(R.id.binding_know);
        btnSure = (Button) findViewById(R.id.binding_sure);
		read_agree= (TextView) findViewById(R.id.read_agree);
		edu_register_agree= (CheckBox) findViewById(R.id.edu_register_agree);
		SpannableStringBuilder spannable = new SpannableStringBuilder(
				"温馨提示：如果您的手机号未注册和教育全国版，确定后将自动注册，且代表您已经同意《使用条款和隐私政策》");
		// The link covers indices 39 to 50 of the 50-character notice: the opening bracket is the
		// 40th character and 50 is the string's end, so the whole bracketed title is clickable.
		spannable.setSpan(new ClickableSpan() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(BindingPhoneActivity.this, RegisterIntroduceActivity.class));
			}
		}, 39, 50, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannable.setSpan(
				new ForegroundColorSpan(getResources()
						.getColor(R.color.edu_blue)), 39, 50,
				Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        needKnow.setText(spannable);
        // LinkMovementMethod is required or the ClickableSpan never receives taps; the same
        // applies to read_agree in showAgreeView.
        needKnow.setMovementMethod(LinkMovementMethod.getInstance());
        showAgreeView();
		setListeners();
	}

	private void setListeners() {
        ImageButton title_back = (ImageButton) findViewById(R.id.title_back);
        // The title bar's back button asks for confirmation through showDialog, unlike the
        // hardware back key handled in onKeyDown.
        title_back.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void doOnClick(View v) {
                showDialog();
            }

        });
		getValidation.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void doOnClick(View v) {
				getValidCodeFromNetWork();
			}
		});
		// The confirm button is always enabled; the agreement check happens inside the click
		// handler rather than by disabling the button.
		btnSure.setEnabled(true);
		btnSure.setOnClickListener(new OnSingleClickListener() {
			public void doOnClick(View v) {
				// Without the agreement box ticked, the user only gets a toast and no request is
				// sent.
				if (!edu_register_agree.isChecked()) {
					ToastUtils.showToast(BindingPhoneActivity.this,
							"请勾选同意《中国移动认证服务协议》以及《用户服务协议》和《隐私政策》!", false);
				} else {
					checkSMSCode();
				}
			}
		});
		edu_register_agree
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						// Only unticking reacts, hiding the keyboard so the warning toast is
						// visible; ticking needs no feedback.
						if (!isChecked) {
							SoftKeyboardUtils
									.hideSystemSoftKeyboard(BindingPhoneActivity.this);
							ToastUtils.showToast(BindingPhoneActivity.this,
									"请勾选同意《中国移动认证服务协议》以及《用户服务协议》和《隐私政策》！",
									false);
						}
					}
				});
		// Tapping the agreement text toggles the checkbox, so the text works as a larger tap
		// target; unticking this way shows the same warning as the checkbox listener.
		read_agree.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (edu_register_agree.isChecked()) {
					edu_register_agree.setChecked(false);
					SoftKeyboardUtils.hideSystemSoftKeyboard(BindingPhoneActivity.this);
					ToastUtils.showToast(BindingPhoneActivity.this, "请勾选同意《中国移动认证服务协议》以及《用户服务协议》和《隐私政策》！",
							false);
				} else {
					edu_register_agree.setChecked(true);
				}
			}
		});

	}
	/**
	 * Builds the agreement line from three pieces, each with its own link that opens
	 * RegisterIntroduceActivity with a different type extra (2, 0, 1). The link style keeps the
	 * app's blue and drops the underline.
	 */
	public void showAgreeView() {
		SpannableString spannableStringPortocal1 = new SpannableString(
				"已阅读并同意《中国移动认证服务协议》以及《");
		// The first piece is 21 characters long. The span runs from 6 to length minus 3, which is
		// 18, so it covers the first bracketed title including both brackets and leaves the
		// trailing three characters unlinked.
		spannableStringPortocal1.setSpan(
				new ClickableSpan() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(BindingPhoneActivity.this,RegisterIntroduceActivity.class);
						intent.putExtra(RegisterIntroduceActivity.type,2);
						startActivity(intent);

					}


					@Override
					public void updateDrawState(TextPaint ds) {
						super.updateDrawState(ds);
						ds.setColor(getResources().getColor(R.color.edu_blue));
						ds.setUnderlineText(false); // 去除超链接的下划线
					}
				}, 6, spannableStringPortocal1.length() - 3,
				Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


		SpannableString spannableStringPortocal2 = new SpannableString(
				"用户服务协议》和《");
		// The second piece is 9 characters; 0 to length minus 3 (6) links the title text and
		// leaves the closing bracket and the two characters after it plain.
		spannableStringPortocal2.setSpan(
				new ClickableSpan() {

					@Override
					public void onClick(View view) {
						Intent intent = new Intent(BindingPhoneActivity.this, RegisterIntroduceActivity.class);
						intent.putExtra(RegisterIntroduceActivity.type, 0);
						startActivity(intent);
					}

					public void updateDrawState(TextPaint ds) {
						super.updateDrawState(ds);
						ds.setColor(getResources().getColor(R.color.edu_blue));
						ds.setUnderlineText(false); // 去除超链接的下划线
					}
				}, 0, spannableStringPortocal2.length() - 3,
				Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

		SpannableString spannableStringPortocal3 = new SpannableString(
				"隐私政策》");
		// The third piece is 5 characters; 0 to length minus 1 (4) links the title and leaves the
		// final closing bracket plain.
		spannableStringPortocal3.setSpan(
				new ClickableSpan() {

					@Override
					public void onClick(View view) {
						Intent intent = new Intent(BindingPhoneActivity.this, RegisterIntroduceActivity.class);
						intent.putExtra(RegisterIntroduceActivity.type, 1);
						startActivity(intent);
					}

					public void updateDrawState(TextPaint ds) {
						super.updateDrawState(ds);
						ds.setColor(getResources().getColor(R.color.edu_blue));
						ds.setUnderlineText(false); // 去除超链接的下划线
					}
				}, 0, spannableStringPortocal3.length() - 1,
				Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		// The text is cleared first so that calling this again does not append a second copy of
		// the three pieces.
		read_agree.setText("");
		read_agree.append(spannableStringPortocal1);
		read_agree.append(spannableStringPortocal2);
		read_agree.append(spannableStringPortocal3);
		read_agree.setMovementMethod(LinkMovementMethod.getInstance());
	}

	/**
	 * Verifies the entered SMS code with the server. On success it keeps the returned body as
	 * verificationSign and moves on to getAccountListByPhone; otherwise it toasts the server's
	 * desc.
	 */
	private void checkSMSCode() {
		// The format check runs before the emptiness checks, so an empty field gets the "enter a
		// correct number" toast rather than "enter a number".
		if (!OtherUtils.isMobileNo(phoneText.getText().toString().trim())) {
			ToastUtils.showToast(this, "请输入正确的手机号");
			return;
		}
		String phone = phoneText.getText().toString().trim();
		String code = validationCode.getText().toString().trim();
		if (TextUtils.isEmpty(phone)) {
			ToastUtils.showToast(this, "请输入手机号");
			return;
		}

		if (TextUtils.isEmpty(code)) {
			ToastUtils.showToast(this, "请输入验证码！");
			return;
		}
		CustomProgressDialogUtils.showProgressDialog(this, "正在处理...");

		Map<String, String> params = new HashMap<String, String>();
		try {
			// The phone is URL-encoded and then Des3-encoded, while the code is sent as typed.
			params.put("phone", Des3.encode(URLEncoder.encode(phone, "UTF-8")));
			params.put("code", code);
            LogUtils.d("短信验证码参数：" + params);
		} catch (Exception e) {
			e.printStackTrace();
		}

		WDJsonObjectRequest request = new WDJsonObjectRequest(
				Consts.INTERDACE_SERVER + Consts.SERVER_CHECKVALIDCODE_BYQUICKLOGIN,
				Request.Method.POST, params, true,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
                        LogUtils.d("判断短信验证码=response:" + response);
                        CustomProgressDialogUtils.dismissProgressDialog();
						String desc = response.optString("desc");
						// result is compared as a string, so a numeric 0 and a string "0" in the
						// JSON both pass through optString.
						if ("0".equals(response.optString("result"))) {
							verificationSign = response.optString("body");
                            getAccountListByPhone();

						} else {
							ToastUtils.showToast(BindingPhoneActivity.this, desc);

						}

					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
                        StatusUtils.handleError(error, BindingPhoneActivity.this);
						CustomProgressDialogUtils.dismissProgressDialog();
					}
				});
		BaseApplication.getInstance().addToRequestQueue(request, TAG);
	}


    /**
     * Loads every account bound to the typed phone number and chooses the next step from how many
     * come back.
     */
    public void getAccountListByPhone() {
        String url = Consts.INTERDACE_SERVER + "/"
                + Consts.ACCOUNT_LIST_BY_PHONE;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("phone", phoneText.getText().toString());
        WDJsonObjectRequest request = new WDJsonObjectRequest(url,
                Request.Method.POST, map, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        ProgressDialogUtils.dismissProgressBar();
                        PlatformAccount data = PlatformAccount
                                .jsonToInstance(response.toString());
                        // The stored list, not data.accountBeanList itself, decides the branch: it
                        // is saved through storageAccountListData and then read back with
                        // UserInfo.getAccountListData.
                        if (data.result == 0) {
                            OtherUtils.storageAccountListData(BindingPhoneActivity.this,
                                    response.toString());
                            if (data.accountBeanList != null) {
                                List<PlatformAccount.AccountBean> list = UserInfo.getAccountListData();
                                // Five or more accounts route to password binding, two to four
                                // open the account chooser, exactly one logs in with it directly,
                                // and none logs in without an account. For example, 3 accounts
                                // lead to showAccountDialog.
                                if (list.size() >= 5) {
									showDialogToPassWord(list);
                                } else if (list.size() > 1) {
									showAccountDialog(list, 1);
								} else if (list.size() == 1) {
									thirdLogin(list.get(0));
                                } else if (list.size() == 0) {
									thirdLogin(null);
                                }
                            } else {
                            	// A null account list is handled like an empty one:
                            	// thirdLogin(null) sends userType "0" with no account details.
                            	thirdLogin(null);
                            }
                        } else {
                            ToastUtils.showToast(BindingPhoneActivity.this,
                                    response.optString("desc"));
                        }

                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ProgressDialogUtils.dismissProgressBar();
                StatusUtils.handleError(error, BindingPhoneActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

	//多角色dialog
	public void showAccountDialog(final List<PlatformAccount.AccountBean> lists, final int role){
		//选择角色dialog
		dialog_choose_account = new CustomPhotoDialog(this, R.style.MineMyDialogStyleBottom, R.layout.dialog_login_choose);
		// The chooser is pinned to the bottom of the screen at full width, and it is shown before
		// its views are looked up and wired.
		Window dialogWindow = dialog_choose_account.getWindow();
		dialogWindow.setGravity(Gravity.BOTTOM);
		dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		dialog_choose_account.show();
		WindowManager m = getWindowManager();
		lv_role = (CustomListView) dialog_choose_account.findViewById(R.id.choose_dialog_list);
		TextView tx_exit = (TextView) dialog_choose_account.findViewById(R.id.exit_choose);
		dialog_choose_account.setCancelable(true);
		mAccountAdapter = new MultiLoginAccountAdapter(this, lists);
		lv_role.setAdapter(mAccountAdapter);
		// Choosing a row closes the dialog and logs in with the account at the same position in
		// the list that was passed in, so adapter order and list order must stay the same.
		lv_role.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				dialog_choose_account.dismiss();
				thirdLogin(lists.get(position));

			}
		});
		tx_exit.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void doOnClick(View v) {
				dialog_choose_account.dismiss();
			}
		});
	}
	/**
	 * Checks the number and starts CodeTask to request an SMS code. phoneNum is captured here, and
	 * thirdLogin and the password handoff later reuse this value rather than re-reading the field.
	 */
	private void getValidCodeFromNetWork() {
		// 1、发送网络请求
		phoneNum = phoneText.getText().toString().trim();
		phoneNum = phoneText.getText().toString().trim();
		if (TextUtils.isEmpty(phoneNum)) {
			ToastUtils.showToast(this, "请输入手机号");
			return;
		}
		if (!OtherUtils.isMobileNo(phoneNum)) {
			ToastUtils.showToast(this, "请输入正确的手机号");
			return;
		}
		String url = Consts.INTERDACE_SERVER
				+ Consts.SERVER_GETVALIDCODE_BYQUICKLOGIN;

		CodeTask sendTask = new CodeTask();
		sendTask.execute(new String[] { url });
	}

	/**
	 * Sends the code request with HttpURLConnection instead of Volley so the login cookie from the
	 * response can be captured. The background thread returns the raw body, or an empty string on
	 * any failure or non-200 status.
	 */
	private class CodeTask extends AsyncTask<String, Integer, String> {
		protected String doInBackground(String... urls) {
			String result = "";
			List<NameValuePair> params = getPostParams();

			try {
				// A fresh CookieManager that accepts all cookies is made the process-wide default,
				// so the connection below records its response cookies into it.
				CookieManager cookieManager = new CookieManager();
				cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
				// 设置cookieManager为默认管理器
				CookieHandler.setDefault(cookieManager);
				String url = urls[0];
				StringBuilder body = new StringBuilder();

				// Builds "phone=...&udid=...&origin=..." with every value URL-encoded. These pairs
				// go in the query string of a POST; no request body is written.
				for (int i = 0; i < params.size(); i++) {
					if (i > 0) {
						body.append("&");
					}
					body.append(String.format("%s=%s", params.get(i).getName(),
							URLEncoder.encode(params.get(i).getValue(),
									"utf-8")));

				}
				HttpURLConnection connection = (HttpURLConnection) new URL(url
						+ "?" + body.toString()).openConnection();
				// Connect and read timeouts are 5000 ms each; hitting one throws, which is caught
				// and leads to an empty result.
				connection.setConnectTimeout(5 * 1000);
				connection.setReadTimeout(5 * 1000);
				connection.setRequestMethod("POST");
				try {
					// Reading the headers makes the connection send the request and receive the
					// response, so the cookie store is filled before it is read.
					connection.getHeaderFields();
					CookieStore cookieStore = cookieManager.getCookieStore();
					int responseCode = connection.getResponseCode();
					if (responseCode == 200) {
						CookieUtils.responseUpdateCookieHttpURL(cookieStore);
						String rawCookies = CookieUtils
								.responseUpdateCookieHttpURL(cookieStore);
						ACache aCache = ACache
								.get(BindingPhoneActivity.this);
						// The cookie string is cached under LOGIN_COOKIE_KEY only when non-empty,
						// so an earlier cached cookie is not overwritten with nothing.
						if (rawCookies != null && rawCookies.length() > 0) {
							aCache.put(Consts.LOGIN_COOKIE_KEY, rawCookies);
						}
						InputStream is = connection.getInputStream();
						ByteArrayOutputStream baos = new ByteArrayOutputStream();
						byte[] buf = new byte[1024];
						int len = -1;
						try {
							while ((len = is.read(buf)) != -1) {
								baos.write(buf, 0, len);
							}
						} finally {
							is.close();
						}
						baos.close();

						// The body is decoded with the platform's default charset, and the stream
						// is closed in finally even if a read fails.
						return baos.toString();
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				} finally {
					connection.disconnect();
				}

				return result;

			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			// An empty result covers network errors, timeouts and non-200 responses alike, and all
			// of them get the same "request failed" toast.
			if (TextUtils.isEmpty(result)) {
				ToastUtils.showToast(BindingPhoneActivity.this, "请求失败");
				getValidation.setEnabled(true);
				return;
			}
			try {
				JSONObject jo = new JSONObject(result);
				// Only result 0 starts the countdown; a missing result also reads as 0 through
				// optInt, and bad JSON falls into the catch and asks the user to request again.
				if (jo.optInt("result") == 0) {
					time.start();

					ToastUtils.showToast(BindingPhoneActivity.this, "已发送短信验证码，请注意接收。");
				} else {
					getValidation.setEnabled(true);
					ToastUtils.showToast(BindingPhoneActivity.this, jo.optString("desc"));
				}
			} catch (Exception e) {
				e.printStackTrace();
				ToastUtils.showToast(BindingPhoneActivity.this, "请重新获取");
				getValidation.setEnabled(true);
			}

		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

	}

	/**
	 * Drives the code button during the lockout: each tick shows the remaining whole seconds, and
	 * the finish restores the label and makes the button clickable.
	 */
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish() {
			getValidation.setText("获取验证码");
			getValidation.setClickable(true);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			getValidation.setClickable(false);
			// Integer division truncates, so 59999 ms left shows as 59s and the last tick before
			// finishing shows 0s or 1s.
			getValidation.setText("重新获取" + millisUntilFinished / 1000 + "s");
		}

	}

	/**
	 * Returns the phone, udid and origin pairs, in that order, for CodeTask. The phone is
	 * URL-encoded and then Des3-encoded here, and CodeTask URL-encodes it once more.
	 */
	private List<NameValuePair> getPostParams() {
		String phone = "";
		try {
			// If encoding throws, phone stays the empty string and is still sent.
			phone = Des3.encode(URLEncoder.encode(phoneNum,
					"UTF-8"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		String origins = BaseApplication.getInstance().getRequestParamOrigin();
		NameValuePair phoneParams = new BasicNameValuePair("phone", phone);
		NameValuePair udid = new BasicNameValuePair("udid", BaseApplication
				.getInstance().getImei());
		NameValuePair origin = new BasicNameValuePair("origin", origins);

		LogUtils.e("phone===== " + phone);

		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(phoneParams);
		params.add(udid);
		params.add(origin);
		return params;
	}

	/**
	 * 第三方登陆
	 */
	private void thirdLogin( PlatformAccount.AccountBean accountBean) {
		// Logs in with the third-party key and platform, the verified sign and, when given, the
		// chosen account. A null account means no existing account was picked, and only type and
		// userType "0" are added.
		CustomProgressDialogUtils.showProgressDialog(this);
		Map<String, String> params = new HashMap<String, String>();
		try {
			params.put("phone", Des3.encode(URLEncoder.encode(phoneNum, "UTF-8")));
		} catch (Exception e) {
			e.printStackTrace();
		}
		params.put("code", verificationSign);
		params.put("key", key);
		params.put("platform", platform);
		params.put("versionCode", "1");
		if (accountBean == null) {
			params.put("type", "2");
			params.put("userType", "0");

		} else{
			params.put("type", "2");
			// Only the first entry of accountList is read, so a non-null accountBean must carry at
			// least one entry. platformId "1" maps to userType "1", and any other value maps to
			// "2".
			if (accountBean.accountList.get(0).platformId.equals("1")){
				params.put("userType", "1");
			} else {
				params.put("userType", "2");
			}
			params.put("province", accountBean.provinceId+"");
			params.put("role", accountBean.role+"");

			// userId, account and platformId are added only when non-empty, so the server sees
			// them as absent instead of as blank values.
			if (!TextUtils.isEmpty(accountBean.accountList.get(0).userId)) {
				params.put("userId", accountBean.accountList.get(0).userId);
			}
			if (!TextUtils.isEmpty(accountBean.accountList.get(0).account)) {
				params.put("account", accountBean.accountList.get(0).account);
			}

			if (!TextUtils.isEmpty(accountBean.accountList.get(0).platformId)) {
				params.put("platformId", accountBean.accountList.get(0).platformId);
			}
		}
		WDJsonObjectRequest request = new WDJsonObjectRequest(
				Consts.INTERDACE_SERVER + Consts.SERVER_THIRDLOGIN,
				Request.Method.POST, params, false,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						LogUtils.d("第三方登录response:" + response);
						CustomProgressDialogUtils.dismissProgressDialog();
						OtherUtils.storageSwitchAccountVisiable(true);
						String desc = response.optString("desc");

						// Success needs both the raw result to be "0" and the parsed UserInfoRes
						// result to be 0. A success whose desc mentions that the account was
						// cancelled opens the re-register dialog instead of logging in.
						if ("0".equals(response.optString("result"))) {
							UserInfoRes userInfoRes = (UserInfoRes) OtherUtils.json2Obj(
									response.toString(),
									new TypeToken<UserInfoRes>() {
									}.getType());
							if (userInfoRes.getResult() == 0) {
								if (userInfoRes.getDesc().contains("注销")) {

									showDialogRegister();
								} else {
									UserInfo userInfo = UserInfo
											.fromResponse(userInfoRes);
									processLogin(userInfo);
								}
							} else {
								ToastUtils.showToast(BindingPhoneActivity.this,
										response.optString("desc"));
							}

						} else {
							ToastUtils.showToast(BindingPhoneActivity.this,
									desc);

						}

					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						CustomProgressDialogUtils.dismissProgressDialog();
						StatusUtils.handleError(error, BindingPhoneActivity.this);

					}
				});
		BaseApplication.getInstance().addToRequestQueue(request, TAG);
	}

	private void processLogin(UserInfo userInfo) {
		onLoginSucceed(userInfo);

	}

	/**
	 * Copies the server's user into a fresh UserInfo and saves it as the current account. It then
	 * records an analytics logon event, sets the home province, starts IM, notifies listeners and
	 * finishes with RESULT_OK.
	 */
	@Override
	protected void onLoginSucceed(UserInfo userInfo) {
		UserInfo user = new UserInfo();
		// When the server returns no account name, the phone number becomes the account, and
		// analytics reports that same value as WT.mobile.
		if (TextUtils.isEmpty(userInfo.getAccount())) {
			user.setAccount(userInfo.getPhone());
		} else {
			user.setAccount(userInfo.getAccount());
		}
		user.setPhone(userInfo.getPhone());
		user.setUserId(userInfo.getUserId());
		user.setToken(userInfo.getToken());
		user.setTrueName(userInfo.getTrueName());
		user.setNickName(userInfo.getNickName());
		user.setPhone(userInfo.getPhone());
		user.setSex(userInfo.getSex());
		user.setBirthday(userInfo.getBirthday());
		user.setHead100(userInfo.getHead100());
		user.setHead30(userInfo.getHead30());
		user.setHead80(userInfo.getHead80());
		user.setHead150(userInfo.getHead150());
		user.setHead160(userInfo.getHead160());
		user.setIntegral(userInfo.getIntegral());
		user.setMail(userInfo.getMail());
		user.setProvinceId(userInfo.getProvinceId());
		user.setProvinceName(userInfo.getProvinceName());
		user.setCityId(userInfo.getCityId());
		user.setCityName(userInfo.getCityName());
		user.setLoginProvinceId(userInfo.getLoginProvinceId());
		user.setLoginProvinceName(userInfo.getLoginProvinceName());
		user.setRole(userInfo.getRole());
		user.setIsWeb(userInfo.getIsWeb());
		// The authentication time is the current epoch time in milliseconds, stored as a string,
		// and the status is always "1".
		user.setAuthenticationTime(System.currentTimeMillis() + "");
		user.setStatus("1");

		// Analytics errors are caught and printed so that a tracking failure cannot stop the login
		// from completing.
		try {
			String uId = "" + user.getUserId();
			CalnenixDataCollector.getInstance().setCustomVisitorId(uId);
			Map<String, String> metaTags = new HashMap<String, String>();
			metaTags.put("WT.appid",
					Consts.CALNENIX_DATA_COLLECTOR_APP_ID);
			metaTags.put("WT.uid", uId);
			metaTags.put("WT.av", "android_318");
			metaTags.put("WT.mobile", user.getAccount());
			CalnenixDataCollector.getInstance().onCustomEvent("/Logon", "Logon", metaTags);
		} catch (Exception e) {
			e.printStackTrace();
		}
		CustomProgressDialogUtils.dismissProgressDialog();
		BaseApplication.getInstance().updateAccount(user);
		BaseApplication.getInstance().setIsOnline(userInfo.isOnline);
		// If isWeb is 0, the home region is the registered province. Otherwise it is the login
		// province, or id "0" when isOnline is "0", and in both of those cases the name comes from
		// the login province.
		int isWeb = userInfo.getIsWeb();

		String provinceId = userInfo.getProvinceId();
		String provinceName = userInfo.getProvinceName();
		LogUtils.e("loginNew--","---loginNew"+isWeb+"--provinceId"+provinceId+"loginProvinceId"+String.valueOf(userInfo.getLoginProvinceId())+"provinceName"+provinceName);
		// 地区选择默认使用注册的地区
		if (isWeb == 0) {
			BaseApplication.getInstance().setHomeChooseProvinceName(provinceName);
			BaseApplication.getInstance().setHomeChooseProvinceId(provinceId);
		} else {
			if ("0".equals(userInfo.isOnline)) {
				BaseApplication.getInstance()
						.setHomeChooseProvinceId(String.valueOf(0));
			} else {
				BaseApplication
						.getInstance()
						.setHomeChooseProvinceId(
								String.valueOf(userInfo
										.getLoginProvinceId()));
			}
			BaseApplication.getInstance().setHomeChooseProvinceName(
					userInfo.getLoginProvinceName());
		}

		// 启动IM
		BaseApplication.getInstance().startIM();
		
		// After broadcasting the login event, the kick-out flag is cleared so the newly saved
		// session is treated as active.
		EventBus.getDefault().post(EventCenter.call(1));
		BaseApplication.getInstance().setKickOut(false);

		setResult(RESULT_OK);
		finish();
	}

	/**
	 * Fetches the current account's role and saves it. It returns early when no account is signed
	 * in, since the userId parameter would be missing.
	 */
	private void getCurrentRole() {
		HashMap<String, String> parameters = new HashMap<String, String>();
		if(BaseApplication.getInstance().getCurrentAccount() == null){
			return;
		}
		parameters.put("userId", BaseApplication.getInstance().getCurrentAccount().getUserId()+"");
		WDStringJsonObjectRequest mRequest = new WDStringJsonObjectRequest(
				Consts.INTERDACE_SERVER + Consts.GET_CURRENT_ROLE, Request.Method.POST,
				parameters,
				true, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				ProgressDialogUtils.dismissProgressBar();
				if(response.optInt("result")==0){
					// A missing or zero currentRoleIdStr falls back to role 3. Either way, the
					// account is saved again and the main fragment is told to refresh.
					int currentRoleIdStr = response.optInt("currentRoleIdStr", 0);
					if(currentRoleIdStr!=0){
						if(BaseApplication.getInstance().getCurrentAccount() != null){
							UserInfo userInfo2 = BaseApplication.getInstance().getCurrentAccount();

							userInfo2.setCurrentRole(currentRoleIdStr);
							BaseApplication.getInstance().updateAccount(userInfo2);//登录数据存储一份
							EventBus.getDefault().post(new RefreshMainFragmentEvent(1));
						}
					}else{
						if(BaseApplication.getInstance().getCurrentAccount() != null){
							UserInfo userInfo2 = BaseApplication.getInstance().getCurrentAccount();

							userInfo2.setCurrentRole(3);
							BaseApplication.getInstance().updateAccount(userInfo2);//登录数据存储一份
							EventBus.getDefault().post(new RefreshMainFragmentEvent(1));
						}
					}
				}else{
					ToastUtils.showToast(BindingPhoneActivity.this,response.optString("desc"));
				}

			}

		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				ProgressDialogUtils.dismissProgressBar();
				StatusUtils.handleError(error, BindingPhoneActivity.this);
			}
		});
		BaseApplication.getInstance().addToRequestQueue(mRequest, TAG);
	}
	@Override
	protected void onDestroy() {
		// Cancelling the timer stops ticks from touching the button after the activity is
		// destroyed.
		time.cancel();
		super.onDestroy();
	}

	/**
	 * While csdDialogwithBtn is showing, every key returns false here without being handled.
	 * Otherwise the first back press closes the screen directly, with no confirmation, and any
	 * other key goes to the superclass.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (csdDialogwithBtn != null && csdDialogwithBtn.isShowing()) {
			return false;
		} else {
			if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
				finish();
				return true;
			} else {
				return super.onKeyDown(keyCode, event);
			}
		}
	}
	/**
	 * Confirms leaving the binding: cancel only closes the dialog, and confirm closes it and
	 * finishes the activity. A new dialog is built on each call.
	 */
	private void showDialog(){
		dialog = new CSDDialogwithBtn(this, null,"确定退出第三方登录？",
				"取消","确定",
				true, true, true, false);
		dialog.setCancelListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});
		dialog.setOkListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(dialog.isShowing()){
					dialog.dismiss();
				}
				finish();

			}
		});
		dialog.show();
	}

	//弹窗
	private void showDialogToPassWord(final List<PlatformAccount.AccountBean> accountBean) {
		// Shown when the number has five or more accounts: confirming hands off to
		// BindingPasswordActivity and then finishes this screen.
		Psw_dialog= new CSDDialogwithBtn(BindingPhoneActivity.this, "提示", "该手机号只能使用账号密码绑定",
				"取消", "去绑定", true, true, true, true);
		Psw_dialog.setCancelListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Psw_dialog.dismiss();
			}
		});
		Psw_dialog.setOkListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(Psw_dialog.isShowing()){
					Psw_dialog.dismiss();
				}
				// The first account's province id is passed on its own, along with the phone from
				// the last code request, the key and platform, the full account list and the
				// verified sign.
				BindingPasswordActivity.startPasswordActivity(BindingPhoneActivity.this,accountBean.get(0).provinceId + "", phoneNum,
						key, platform,accountBean,verificationSign);
				finish();
			}
		});
		Psw_dialog.show();
	}
	//账号已注销提示
	private void showDialogRegister() {
		// The dialog is built once and reused, and the isShowing check below keeps a repeated
		// login response from showing it twice.
		if (registerDialog == null) {
			registerDialog = new MyCommonDialog(context, "提示",
					"您的账号已注销,请重新注册", "取消", "去注册");
			registerDialog.setOkListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (registerDialog.isShowing()) {
						registerDialog.dismiss();
					}
					Intent intent = new Intent(BindingPhoneActivity.this, RegisterActivity.class);
					startActivity(intent);
				}
			});
			registerDialog.setCancelListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {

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
}
