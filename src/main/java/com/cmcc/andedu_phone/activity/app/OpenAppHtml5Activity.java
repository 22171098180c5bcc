/*
 * Opens another application's HTML5 page through a code-based authorization flow. onCreate reads
 * the title, client id, redirect URI, follow-up URL and new-window flag from the extras, then
 * getUserToken posts to /user/getToken. On a non-empty token it loads OPENAPP_URL with client_id,
 * response_type=code, the encoded redirect_uri and the token. The WebViewClient then steers the
 * redirects: after a URL containing "?code=" is seen and a jumpToUrl was supplied, the next
 * intercepted navigation is replaced by jumpToUrl. With the new-window flag set, later links open
 * in ResourceHtml5NextActivity. isToPay records that a payment page was reached, so leaving
 * reports RESULT_OK.
 */
package com.cmcc.andedu_phone.activity.app;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.activity.resource.ResourceHtml5NextActivity;
import com.cmcc.andedu_phone.base.CustomWebViewActivity;
import com.cmcc.andedu_phone.base.CustomWebViewClient;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDMicroServiceRequest;
import com.cmcc.andedu_phone.utils.StatusUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * 打开其他应用Html5页面
 *
 */
public class OpenAppHtml5Activity extends CustomWebViewActivity {
	public static final String TITLE_KEY = "TITLE_KEY";
	public static final String CLIENT_ID_KEY = "CLIENT_ID_KEY";
	public static final String OAUTH_URI_KEY = "OAUTH_URI_KEY";
	public static final String JUMPTO_URL_KEY = "JUMPTO_URL_KEY";
	public static final String SHOULD_JUMP_TO_NEW_WEBVIEW_KEY = "SHOULD_JUMP_TO_NEW_WEBVIEW_KEY";

	private String title;
	private String clientId;
	private String oauthUrl;
	private String openUrl;
	private String jumpToUrl;
	/**
	 * When true, links after the first history entry open in a new ResourceHtml5NextActivity
	 * instead of this WebView.
	 */
	private boolean shouldJumpToNewWebView;
	/**
	 * One-shot flag armed when the authorization code arrives and cleared when jumpToUrl is
	 * loaded.
	 */
	private boolean shouldJumpToUrl;
	/**
	 * Set once a payment URL is seen and never reset, so any later exit returns RESULT_OK.
	 */
	private boolean isToPay = false;

	public static void startActivity(Context context, String clintId, String title, String oauthUrl, String jumpToUrl, boolean shouldJumpToNewWebView) {
		Intent intent = new Intent(context, OpenAppHtml5Activity.class);
		Bundle bundle = new Bundle();
		bundle.putString(CLIENT_ID_KEY, clintId);
		bundle.putString(TITLE_KEY, title);
		bundle.putString(OAUTH_URI_KEY, oauthUrl);
		bundle.putString(JUMPTO_URL_KEY, jumpToUrl);
		bundle.putBoolean(SHOULD_JUMP_TO_NEW_WEBVIEW_KEY, shouldJumpToNewWebView);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setSupportSwipeBack(false);
		super.onCreate(savedInstanceState);

		common_title_left.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Back navigates WebView history first and only finishes when none is left.
				if(webView.canGoBack()){
					webView.goBack();
				}else{
					if (isToPay) {
						setResult(RESULT_OK);
					}
					finish();
				}
			}
		});

		initWebViewClient();
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			title = bundle.getString(TITLE_KEY);
			clientId = bundle.getString(CLIENT_ID_KEY);
			oauthUrl = bundle.getString(OAUTH_URI_KEY);
			jumpToUrl = bundle.getString(JUMPTO_URL_KEY);
			shouldJumpToNewWebView = bundle.getBoolean(SHOULD_JUMP_TO_NEW_WEBVIEW_KEY);
			
			setTitle(title);
			// 该应用允许媒体自动播放（API 17 及以上）
			if ("和校园-星宝天地".equals(title.trim())) {
				// setMediaPlaybackRequiresUserGesture exists only from API 17, hence the version
				// check; this is done only for one exact title.
				if (Build.VERSION.SDK_INT >= 17) {
					webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
				}
			}

			initDialog(title);
			commonDialog.setOkListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (isToPay) {
						setResult(RESULT_OK);
					}
					finish();
				}
			});

			// Base of the authorization URL built in getUserToken.
			openUrl = Consts.OPENAPP_URL;

			getUserToken(clientId, oauthUrl);
		} else {
			// Without extras no token is requested and only the failure view is shown.
			rl_loading_faild.setVisibility(View.VISIBLE);
		}
	}

	private void initWebViewClient(){
		webView.setWebViewClient(new CustomWebViewClient(this) {
			@Override
			public boolean customShouldOverrideUrlLoading(WebView view, String url) {
				// Payment pages are detected by substring, so any URL containing "payThird" or
				// "monthPayPage" marks the session as paying.
				if(url.contains("payThird") || url.contains("monthPayPage")) {
					isToPay = true;
				}
				
				// URLs containing "shouldShowAppShareBtn" are swallowed: returning true without
				// loading leaves the current page as it is.
				if(!url.contains("shouldShowAppShareBtn")){
					if(shouldJumpToUrl) {
						shouldJumpToUrl = false;
						view.loadUrl(jumpToUrl);
						return true;
					} else if (shouldJumpToNewWebView && view.copyBackForwardList().getCurrentIndex() != -1) {
						ResourceHtml5NextActivity.startActivity(OpenAppHtml5Activity.this, url, title);
						return true;
					} else {
						if(!TextUtils.isEmpty(jumpToUrl) && url.contains("?code=")) {
							shouldJumpToUrl = true;
						}
						// When the hit-test result is null the URL is loaded explicitly and
						// consumed; otherwise returning false lets the WebView load it itself.
						WebView.HitTestResult result = webView.getHitTestResult();
						if (!TextUtils.isEmpty(url) && (result == null)) {
							webView.loadUrl(url);
							return true;
						} else
							return false;
					}
				}else{
					return true;
				}
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
			}

			@Override
			public void onReceivedError(WebView view,
					WebResourceRequest request, WebResourceError error) {
				super.onReceivedError(view, request, error);
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler,
					SslError error) {
				handler.cancel();
			}
		});
	}

	@Override
	protected void againLoad() {
		super.againLoad();
		// Retry fetches a fresh token rather than reloading, because the authorization URL carries
		// the token.
		getUserToken(clientId, oauthUrl);
	}
	
	private void getUserToken(final String clientId, final String oauthUrl) {
		String baseurl = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;

		HashMap<String, String> params = new HashMap<String, String>();
		if(BaseApplication.getInstance().getCurrentAccount() != null) {
			// The user id is sent only when an account is logged in; platformId is fixed at "1".
			params.put("id", BaseApplication.getInstance().getCurrentAccount().getUserId() + "");
		}
		params.put("platformId", "1");
		params.put("role", BaseApplication.getInstance().getRole() + "");
		// Concatenating with "" turns a null clientId into the text "null" rather than throwing.
		params.put("clientId", clientId + "");

		WDMicroServiceRequest request = new WDMicroServiceRequest(baseurl, Request.Method.POST, params, "user_url", "/user/getToken",
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						// Responses arriving after the screen started finishing are dropped so no
						// UI is touched.
						if (isFinishing()) {
							return;
						}
						// A result of 0 is treated as success; any other value is passed to
						// StatusUtils and shown as a load failure.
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
									str_oauthUrl = URLEncoder.encode(oauthUrl, "utf-8");
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}

								// The resulting URL has the form
								// OPENAPP_URL?client_id=X&response_type=code&redirect_uri=ENC&token=T.
								String url = openUrl+"?client_id="+clientId+"&response_type=code&redirect_uri="+str_oauthUrl+"&token="+token;
								if(webView != null) {
									webView.loadUrl(url);
								}
							} else {
								loadingFailed();
							}
						} else {
							StatusUtils.handleStatus(response, OpenAppHtml5Activity.this);
							loadingFailed();
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						if (isFinishing()) {
							return;
						}
						StatusUtils.handleError(error, OpenAppHtml5Activity.this);
						loadingFailed();
					}
				});

		// The request is queued under this activity's TAG.
		BaseApplication.getInstance().addToRequestQueue(request, TAG);
	}
}
