/*
 * Opens an answer-help screen that first fetches a user token, then starts a third-party login
 * with it. onCreate starts a loading animation, initialises EDUApplication and posts the token
 * request through the application's Volley queue. On result "0" the token from the response body
 * is used, otherwise an empty token; either way the host IP must be non-empty before
 * ThirdPartyLoginUtils.init runs. The loading overlay is hidden on every completion path, and
 * three click handlers open the camera, history and online-answer screens.
 */
package com.cmcc.andedu_phone.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDMicroServiceRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.google.android.gms.common.api.GoogleApiClient;
import com.zn.hjy.xxb.education.EDUApplication;
import com.zn.hjy.xxb.education.HistoryActivity;
import com.zn.hjy.xxb.education.LoginListener;
import com.zn.hjy.xxb.education.SmartCameraCropActivity;
import com.zn.hjy.xxb.education.ThirdPartyLoginUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class AnswerMainActivity extends BaseActivity {
	/**
	 * Passed as the visit URL to ThirdPartyLoginUtils.init in both response branches.
	 */
	public static String URL_HEJIAOYU_USER_VIST = "https://api.example/test-oauth/openapi/statistic/log/userVisit";
	private GoogleApiClient client;
	RelativeLayout mLoadingRl;
	ImageView mLoadingIv;
	/**
	 * Kept so login callbacks can check isFinishing before showing a toast.
	 */
	Activity activity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_online_help);
		setTitle(R.string.edu_answer_line);
		EDUApplication.init(this);
		activity=this;
		mLoadingRl = (RelativeLayout) findViewById(R.id.rl_loading);
		mLoadingIv = (ImageView) findViewById(R.id.iv_loading);
		// The loading image's background must be an AnimationDrawable, or this cast throws.
		AnimationDrawable drawable = (AnimationDrawable) mLoadingIv
				.getBackground();
		drawable.start();
		// The request runs at once; the overlay stays visible until a response or error arrives.
		getUserToken();
	}



	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Each handler takes one View parameter, the signature Android requires for click handlers
	 * named in a layout's onClick attribute.
	 */
	public void onCameraClicked(View view) {
		Intent intent = new Intent(this, SmartCameraCropActivity.class);
		startActivity(intent);
	}

	public void onHistoryClicked(View view) {
		Intent intent = new Intent(this, HistoryActivity.class);
		startActivity(intent);
	}

	public void onOnLineAnswerClicked(View view) {
		startActivity(new Intent(this, AnswerActivity.class));
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	private void getUserToken() {
		String url = Consts.INTERDACE_SERVER + "/eduapi/micro/getDatas";
		HashMap<String, String> params = new HashMap<String, String>();
		// Requires a current account here, unlike getRole, which handles a missing one.
		params.put("id",
				BaseApplication.getInstance().getCurrentAccount().getUserId()
						+ "");
		params.put("platformId", "1");
		// getRole never returns 0, so this parameter is always a positive or non-zero role value.
		params.put("role", getRole() + "");
		params.put("clientId", "YOUR_CLIENT_ID");

		WDMicroServiceRequest mRequest = new WDMicroServiceRequest(url,
				Request.Method.POST, params, "user_url", "/user/getToken",
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						CustomProgressDialogUtils.dismissProgressDialog();
						Log.d("wxtoken", response.toString());
						String result = response.optString("result");
						// Only the string "0" counts as success; any other or missing result takes
						// the empty-token branch.
						if ("0".equals(result)) {
							String token = response.optJSONObject("body").optString("token");
							// An empty token is reported with a toast but still passed on as "",
							// so the login attempt continues.
							if (TextUtils.isEmpty(token)) {
								ToastUtils.showToast(AnswerMainActivity.this, AnswerMainActivity.this.getString(R.string.net_error) + "");
								mLoadingRl.setVisibility(View.GONE);
								token = "";
							}
							String hostIP = OtherUtils.getHostIP();
							// Without a host IP the login is skipped and the overlay is hidden
							// before returning.
							if (TextUtils.isEmpty(hostIP)) {
								ToastUtils.show(AnswerMainActivity.this, "请检查网络链接");
								mLoadingRl.setVisibility(View.GONE);
								return;
							}
							ThirdPartyLoginUtils.init(AnswerMainActivity.this,BaseApplication.getInstance().getCurrentAccount().getUserId()+"",token,hostIP,URL_HEJIAOYU_USER_VIST,new LoginListener() {
								@Override
								public void onSuccess(Object object)  {

								}

								@Override
								public void onFailed(Object object)  {
									// The callback can arrive after the screen has closed, when a
									// toast would need a live activity.
									if (activity == null || activity.isFinishing()) {
										// 当前Activity已被销毁
										return;
									}
									Toast.makeText(activity, "绑定失败\n" + object, Toast.LENGTH_SHORT).show();

								}
							});
							// The overlay is hidden right after init is called, without waiting
							// for the listener's result.
							mLoadingRl.setVisibility(View.GONE);
						} else {
							String hostIP = OtherUtils.getHostIP();
							if (TextUtils.isEmpty(hostIP)) {
								ToastUtils.show(AnswerMainActivity.this, "请检查网络链接");
								mLoadingRl.setVisibility(View.GONE);
								return;
							}
							ThirdPartyLoginUtils.init(AnswerMainActivity.this, BaseApplication.getInstance().getCurrentAccount().getUserId()+"", "",hostIP,URL_HEJIAOYU_USER_VIST, new LoginListener() {
								@Override
								public void onSuccess(Object result)  {

								}

								@Override
								public void onFailed(Object result)  {
									if (activity == null || activity.isFinishing()) {
										// 当前Activity已被销毁
										return;
									}
									LogUtils.d("AnswerMain: ", "绑定失败111");
									Toast.makeText(activity, "绑定失败\n" + result, Toast.LENGTH_SHORT).show();

								}
							});
							mLoadingRl.setVisibility(View.GONE);
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						// Error display is delegated to StatusUtils; the overlay is hidden so the
						// screen does not stay blocked.
						StatusUtils.handleError(error, AnswerMainActivity.this);
						mLoadingRl.setVisibility(View.GONE);
					}
				});
		// The request is queued under the tag "StringUtil".
		BaseApplication.getInstance()
				.addToRequestQueue(mRequest, "StringUtil");
	}

	/**
	 * Falls back through account role, then current role, then 1. Example: role 0 and current role
	 * 2 give 2; both 0, or no account, give 1.
	 */
	private int getRole() {
		int role = 1;
		if (BaseApplication.getInstance().getCurrentAccount() == null) {
			role = 1;
		} else {
			if (BaseApplication.getInstance().getCurrentAccount().getRole() != 0) {
				role = BaseApplication.getInstance().getCurrentAccount()
						.getRole();
			} else {
				if (BaseApplication.getInstance().getCurrentAccount()
						.getCurrentRole() != 0) {
					role = BaseApplication.getInstance().getCurrentAccount()
							.getCurrentRole();
				} else {
					role = 1;
				}
			}
		}
		return role;
	}
}
