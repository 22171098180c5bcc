/*
 * Shows a single web page whose URL and title arrive as Intent extras, using the shared custom
 * WebView screen. The title-bar back button first walks back through the WebView history. Only
 * when there is no history left does it finish with RESULT_OK. Any navigation the custom client
 * intercepts is opened in a separate SchoolHtmlActivity, so this screen stays on its first page.
 */
package com.cmcc.andedu_phone.activity.app;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.cmcc.andedu_phone.activity.main.SchoolHtmlActivity;
import com.cmcc.andedu_phone.base.CustomWebViewActivity;
import com.cmcc.andedu_phone.base.CustomWebViewClient;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

public class EducationInfoHtmlActivity extends CustomWebViewActivity{
	/**
	 * Extra keys written by startActivity and read back in onCreate; both sides must use the same
	 * constants.
	 */
	public static final String URL = "URL";
	public static final String KEY_TITLE = "title";
	private String url;

	private String appName;
	
	public static void startActivity(Context context, String url, String title) {
		Intent intent = new Intent(context, EducationInfoHtmlActivity.class);
		intent.putExtra(URL, url);
		intent.putExtra(KEY_TITLE, title);
		context.startActivity(intent);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		url = getIntent().getStringExtra(URL);
		appName = getIntent().getStringExtra(KEY_TITLE);
		setTitle(appName);
		// Back steps through page history first, so leaving the screen takes one press per visited
		// page plus one.
		common_title_left.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (webView.canGoBack()) {
					webView.goBack();
				} else {
					setResult(RESULT_OK);
					finish();
				}
			}
		});
		
		initWebViewClient();
		initDialog(appName);
		// The dialog's OK button ends the screen with RESULT_OK, the same result as backing out of
		// the last history entry.
		commonDialog.setOkListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				setResult(RESULT_OK);
				finish();
			}
		});
		
		webView.loadUrl(url);
	}
	
	private void initWebViewClient(){
		webView.setWebViewClient(new CustomWebViewClient(this) {

			@Override
			public boolean customShouldOverrideUrlLoading(WebView view, String url) {
				LogUtils.i("CSD:url="+url);
				SchoolHtmlActivity.startActivity(EducationInfoHtmlActivity.this, url, "");
				return true;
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
				// On any SSL error the load is cancelled rather than continued.
				handler.cancel();
			}
		});
	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void againLoad() {
		super.againLoad();
		// Retry reloads the URL saved from the launching Intent in onCreate.
		webView.loadUrl(url);
	}

}
