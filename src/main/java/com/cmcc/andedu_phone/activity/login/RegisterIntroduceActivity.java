/*
 * Shows one of four server-hosted text pages in a WebView, chosen by an int extra stored under the
 * key held in `type`. onCreate sets up the status bar and layout and hides the background view and
 * close label. It then reads the extra, installs the WebViewClient, sets a title and loads the
 * interface base URL joined with the matching page path. The back button wired in setTitleWhite
 * walks back through the WebView history and finishes the activity only when there is no history
 * left.
 */
package com.cmcc.andedu_phone.activity.login;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.gyf.immersionbar.ImmersionBar;

public class RegisterIntroduceActivity extends AppCompatActivity {
	/**
	 * Public key for the intent extra; callers put 0, 1, 2 or any other int under it.
	 */
	public static String type = "TYPE";
	private WebView webView;
	private View view_bg;
	private TextView title_close;
	int current_type = 0;//页面类型,决定标题和加载的地址

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//沉浸式状态栏
		ImmersionBar.with(this)
				.statusBarDarkFont(true, 0f)
				.fitsSystemWindows(true)
				.transparentStatusBar()
				.navigationBarColor(R.color.white)
				.init();

		setContentView(R.layout.activity_register_introduce_webview);
		view_bg = findViewById(R.id.view_bg);
		title_close=findViewById(R.id.title_close);
		webView = findViewById(R.id.webView);
		if (view_bg != null) {
			view_bg.setVisibility(View.GONE);
		}
		if (title_close != null) {
			title_close.setVisibility(View.GONE);
		}
		AndroidWindow.assistActivity(findViewById(R.id.all_window));
		// A missing extra yields 0, so the registration intro page is shown by default.
		current_type = getIntent().getIntExtra(type, 0);
		// Installed before any loadUrl call, so the first load already goes through this client.
		initWebViewClient();
		webView.getSettings().setUserAgentString("****");
		// 0 loads the intro, 1 the privacy page and 2 the service items; any other value, such as
		// 3 or -1, falls through to the promise page.
		if (current_type == 0) {
			setTitleWhite(R.string.edu_register_introduce);
			webView.loadUrl(UrlConsts.getInstance().getInterface() + Consts.SERVER_PAGES_INTRO);
		} else if (current_type == 1) {
			setTitleWhite(R.string.setting_main_service_privacy);
			webView.loadUrl(UrlConsts.getInstance().getInterface() + Consts.SERVER_POLICY_POLICY);
		} else if (current_type == 2) {
			setTitleWhite(R.string.setting_main_serviceitem);
			webView.loadUrl(UrlConsts.getInstance().getInterface() + Consts.SERVER_SERVICE_ITEM);
		} else {
			setTitleWhite(R.string.setting_main_promise);
			webView.loadUrl(UrlConsts.getInstance().getInterface() + Consts.SERVER_SERVICE_PROMISE);
		}
	}

	/**
	 * Looks up the title views on each call, so it needs setContentView to have run first; a
	 * layout without them is tolerated by the null checks.
	 */
	public void setTitleWhite(int titleRes) {
		final TextView title = (TextView) findViewById(R.id.title_text);
		if (null != title) {
			title.setText(titleRes);
		}
		ImageButton titleBack = (ImageButton) findViewById(R.id.title_back);
		if (titleBack != null) {
			titleBack.setOnClickListener(new OnSingleClickListener() {

				@Override
				public void doOnClick(View v) {
					// For example, after one link is followed inside the page, the first press
					// returns to the starting page and the second press closes the activity.
					if (webView.canGoBack()) {
						webView.goBack();
					} else {
						finish();
					}
				}
			});
		}
	}

	private void initWebViewClient() {
		webView.setWebViewClient(new WebViewClient() {
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				LogUtils.e("---------协议----------" + url);
			}

			@Override
			public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
				super.onReceivedError(view, request, error);
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				// Every SSL error cancels the request instead of proceeding, so that page is never
				// shown.
				handler.cancel();
			}
		});
	}
}
