/*
 * Variant of the third-party HTML5 launcher built on the X5 screen, with no redirect steering and
 * no payment tracking. onCreate finishes immediately when there is no WebView or no logged-in
 * account. Otherwise it reads title, client id and redirect URI from the extras and calls
 * getUserToken. That call shows a progress dialog, posts to /user/getToken, and on a non-empty
 * token loads OPENAPP_URL with client_id, response_type=code, the encoded redirect_uri and the
 * token. Any failed step calls loadingFailed, and againLoad repeats the token request.
 */
package com.cmcc.andedu_phone.activity.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.base.CustomX5Activity;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDMicroServiceRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * 打开其他应用Html5页面
 *
 */
public class OpenAppHtml5X5Activity extends CustomX5Activity {
	public static final String TITLE_KEY = "TITLE_KEY";
	public static final String CLIENT_ID_KEY = "CLIENT_ID_KEY";
	public static final String OAUTH_URI_KEY = "OAUTH_URI_KEY";
	
	private String title;
	private String clientId;
	private String oauthUrl;
	private String openUrl;

	/**
	 * Only three extras are passed; there is no follow-up URL or new-window flag as in the plain
	 * WebView variant.
	 */
	public static void startActivity(Context context, String clintId, String title, String oauthUrl) {
		Intent intent = new Intent(context, OpenAppHtml5X5Activity.class);
		Bundle bundle = new Bundle();
		bundle.putString(CLIENT_ID_KEY, clintId);
		bundle.putString(TITLE_KEY, title);
		bundle.putString(OAUTH_URI_KEY, oauthUrl);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setSupportSwipeBack(false);
		super.onCreate(savedInstanceState);
		
		// The screen closes before any request when the WebView is missing or nobody is logged in.
		if (webView == null || BaseApplication.getInstance().getCurrentAccount() == null) {
			finish();
			return;
		}
		

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			title = bundle.getString(TITLE_KEY);
			clientId = bundle.getString(CLIENT_ID_KEY);
			oauthUrl = bundle.getString(OAUTH_URI_KEY);
			
			setTitle(title);

		} else {
			loadingFailed();
		}

		initDialog(title);

		openUrl = Consts.OPENAPP_URL;
		
		getUserToken(clientId, oauthUrl);
	}

	private void getUserToken(final String clientId, final String oauthUrl) {
		// A timed progress dialog is shown for every token request, including retries, and is
		// dismissed in both callbacks.
		CustomProgressDialogUtils.showTimerProgressDialog(this);
		String baseurl = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;

		HashMap<String, String> params = new HashMap<String, String>();
		if(BaseApplication.getInstance().getCurrentAccount() != null) {
			params.put("id", BaseApplication.getInstance().getCurrentAccount().getUserId() + "");
		}
		params.put("platformId", "1");
		params.put("role", BaseApplication.getInstance().getRole() + "");
		params.put("clientId", clientId + "");

		WDMicroServiceRequest request = new WDMicroServiceRequest(baseurl, Request.Method.POST, params, "user_url", "/user/getToken",
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						// The result code is logged before the finishing check, so it is recorded
						// even for dropped responses.
						LogUtils.i("在线作业CSD:获取用户token:result="+response.optInt("result"));
						if (isFinishing()) {
							// Returning early while finishing also skips dismissing the progress
							// dialog.
							return;
						}
						
						CustomProgressDialogUtils.dismissProgressDialog();
						
						if (response.optInt("result") == 0) {
							JSONObject body = response.optJSONObject("body");
							if(body == null) {
								loadingFailed();
								return;
							}
							
							String token = body.optString("token");
							if (token != null && !"".equals(token)) {
								String str_oauthUrl = "";
								try {
									// Percent-encodes the redirect URI so it forms a single query
									// value; if encoding throws, an empty string is sent.
									str_oauthUrl = URLEncoder.encode(oauthUrl, "utf-8");
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}

								// Same URL layout as the plain WebView variant: client_id,
								// response_type=code, the encoded redirect_uri, then token.
								String url = openUrl+"?client_id="+clientId+"&response_type=code&redirect_uri="+str_oauthUrl+"&token="+token;
								if(webView != null) {
									webView.loadUrl(url);
								}
							} else {
								loadingFailed();
							}
						} else {
							StatusUtils.handleStatus(response, OpenAppHtml5X5Activity.this);
							loadingFailed();
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						if (isFinishing()) {
							return;
						}
						
						CustomProgressDialogUtils.dismissProgressDialog();
						StatusUtils.handleError(error, OpenAppHtml5X5Activity.this);
						loadingFailed();
					}
				});

		BaseApplication.getInstance().addToRequestQueue(request, TAG);
	}

	@Override
	protected void againLoad() {
		super.againLoad();
		// Retry restarts the whole token request, because the authorization URL embeds a token.
		getUserToken(clientId, oauthUrl);
	}
}
