/*
 * Hosts a web page in a BaseWebView and links it to the app. The static launchers put the URL,
 * title, product mark and params into an Intent. onCreate reads them, sets up the WebView and its
 * clients, and loads the URL. Links with custom schemes are caught in shouldOverrideUrlLoading,
 * where they toggle the share button or set shouldHtmlBackApp, which the title-bar back button
 * reads later. Fullscreen page video moves into the video_view frame. islandport, kept by
 * onConfigurationChanged, decides whether back and pause tear that video down, and otherwise back
 * leads to a confirm dialog.
 */
package com.cmcc.andedu_phone.activity.mine.studyrecord;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.ProgressDialogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.BaseWebView;
import com.cmcc.andedu_phone.widget.CommonDialogwithBtn;

public class StudyrecordHtmlActivity extends BaseActivity{

	private static final String TAG = StudyrecordHtmlActivity.class.getSimpleName();
	/**
	 * Extra keys shared by the launchers and onCreate; an extra a launcher leaves out reads back
	 * as null, or as false for SHOWTITLE.
	 */
	private static final String URL = "URL";
	private static final String KEY_TITLE = "title";
	private static final String SHOWTITLE = "showtitle";
	private static final String PARAMS = "params";
	private static final String PRODUCT_MARK = "productMark";
	String url;
	String token = "";
	FrameLayout videoview;
	private Context mContext;
	private BaseWebView webView;
	private WebChromeClient chromeClient;
	private ImageView shareBtn;
	private PopupWindow popupWindow;
	private RelativeLayout mLoadingFailedLy;
	private LinearLayout mLoadingFailedTip;
	private LinearLayout appLeft;
	private TextView appClose;
	private String apptitle;
	/**
	 * Read with default false, so it is never null after onCreate; true lets each page title
	 * replace the activity title through onReceivedTitle.
	 */
	private Boolean showtitle;
	private String productMark;
	private String advParams;
	/**
	 * Set only by onConfigurationChanged: true after a change to landscape, false after a change
	 * to portrait.
	 */
	private boolean islandport = false;
	CommonDialogwithBtn commonDialog;
	int tag = 0;
	//表示h5页面返回键事件由app接管
	private String shouldHtmlBackApp = "";

	/**
	 * Every launcher sets only its own extras, so here the title extra is missing and onCreate
	 * falls back to the default title.
	 */
	public static void startActivity(Context context, String url) {
		Intent mIntent = new Intent(context, StudyrecordHtmlActivity.class);
		mIntent.putExtra(URL, url);
		context.startActivity(mIntent);
	}

	public static void startActivity(Context context, String url, Boolean showtitle) {
		Intent mIntent = new Intent(context, StudyrecordHtmlActivity.class);
		mIntent.putExtra(URL, url);
		mIntent.putExtra(SHOWTITLE, showtitle);
		context.startActivity(mIntent);
	}

	public static void startActivity(Context context, String url, String title) {
		Intent mIntent = new Intent(context, StudyrecordHtmlActivity.class);
		mIntent.putExtra(URL, url);
		mIntent.putExtra(KEY_TITLE, title);
		context.startActivity(mIntent);
	}

	public static void startActivity(Context context, String url,
									 String title, String productMark) {
		Intent mIntent = new Intent(context, StudyrecordHtmlActivity.class);
		mIntent.putExtra(URL, url);
		mIntent.putExtra(KEY_TITLE, title);
		mIntent.putExtra(PRODUCT_MARK, productMark);
		context.startActivity(mIntent);
	}
	
	/**
	 * Gives no URL, so onCreate loads nothing when productMark is non-empty; with an empty
	 * productMark it passes the null URL to loadUrl.
	 */
	public static void startActivityFromWeb(Context context, String title,
			String productMark, String params) {
		Intent mIntent = new Intent(context, StudyrecordHtmlActivity.class);
		mIntent.putExtra(KEY_TITLE, title);
		mIntent.putExtra(PRODUCT_MARK, productMark);
		mIntent.putExtra(PARAMS, params);
		context.startActivity(mIntent);
	}
	
	public static void startActivityFromWeb(Context context, String title,
			String productMark) {
		Intent mIntent = new Intent(context, StudyrecordHtmlActivity.class);
		mIntent.putExtra(KEY_TITLE, title);
		mIntent.putExtra(PRODUCT_MARK, productMark);
		context.startActivity(mIntent);
	}

	/**
	 * requestCode comes back to the caller's onActivityResult once this activity finishes.
	 */
	public static void startActivityForResult(Activity mContext, String url,
											  String title, String productMark,int requestCode){
		Intent mIntent = new Intent(mContext, StudyrecordHtmlActivity.class);
		mIntent.putExtra(URL, url);
		mIntent.putExtra(KEY_TITLE, title);
		mIntent.putExtra(PRODUCT_MARK, productMark);
		mContext.startActivityForResult(mIntent,requestCode);
	}

	@SuppressLint({ "JavascriptInterface", "SetJavaScriptEnabled", "NewApi" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.study_webview_layout);
		AndroidWindow.assistActivity(findViewById(R.id.all_window));
		// onPageFinished is the only place shown that dismisses this dialog.
		ProgressDialogUtils.showProgressDialog("加载中", this);
		url = getIntent().getStringExtra(URL);
		mContext = this;
		showtitle = getIntent().getBooleanExtra(SHOWTITLE, false);
		productMark = getIntent().getStringExtra(PRODUCT_MARK);
		advParams = getIntent().getStringExtra(PARAMS);
		LogUtils.i("url= " + url + "  showtitle= " + showtitle + "  productMark= " + productMark + "^^^^" + getTaskId());
		// With showtitle false the title is fixed here, from the title extra or the default text;
		// with showtitle true it comes from each loaded page.
		if (!showtitle) {
			String appName = getIntent().getStringExtra(KEY_TITLE);
			if (!TextUtils.isEmpty(appName)) {
				setTitle(appName);
			} else {
				setTitle("家校圈");
			}

		}
		appLeft = (LinearLayout) findViewById(R.id.app_left);
		appLeft.setVisibility(View.GONE);
		appClose = (TextView) findViewById(R.id.app_close);
		shareBtn = (ImageView) findViewById(R.id.common_title_right);
		shareBtn.setImageResource(R.drawable.icon_share);
		shareBtn.setVisibility(View.GONE);
		shareBtn.setOnClickListener(popClick);
		mLoadingFailedLy = (RelativeLayout) findViewById(R.id.ly_loading_faild);
		mLoadingFailedTip = (LinearLayout) findViewById(R.id.ly_loading_faild_tip);
		mLoadingFailedTip.setOnClickListener(mySingleClickListener);
		webView = (BaseWebView) findViewById(R.id.webView);
		videoview = (FrameLayout) findViewById(R.id.video_view);
		chromeClient = new WebChromeClient() {

			// The fullscreen view on show and its callback, kept so onHideCustomView can undo it;
			// myView being null means nothing is shown.
			private View myView = null;
			private CustomViewCallback myCallback = null;

			@Override
			public void onShowCustomView(View view, CustomViewCallback callback) {
				// Acts only while islandport is false. It asks for landscape and hides the page
				// first; if a view is already up, the new one is refused through its callback.
				if (!islandport) {
					StudyrecordHtmlActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
					webView.setVisibility(View.GONE);
					if (myView != null) {
						callback.onCustomViewHidden();
						return;
					}
					videoview.addView(view);
					myView = view;
					myCallback = callback;
					videoview.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onHideCustomView() {
				// Does nothing when no view is shown; otherwise it undoes onShowCustomView step by
				// step and tells the page the view is gone.
				if (myView != null) {

					StudyrecordHtmlActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
					myView.setVisibility(View.GONE);
					videoview.removeView(myView);
					videoview.setVisibility(View.GONE);
					webView.setVisibility(View.VISIBLE);
					myCallback.onCustomViewHidden();
					myView = null;
				}
			}

			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
				if (showtitle) {
					setTitle(title);
				}
			}

			@Override
			public void onGeolocationPermissionsShowPrompt(final String origin,
														   final GeolocationPermissions.Callback callback) {
				// The user's answer decides the permission; passing false as the last argument
				// means the choice is not kept for later requests.
				new AlertDialog.Builder(StudyrecordHtmlActivity.this)
						.setMessage("是否允许" + origin + "获取您的位置？")
						.setCancelable(false)
						.setPositiveButton("允许", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								callback.invoke(origin, true, false);
							}
						})
						.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								callback.invoke(origin, false, false);
							}
						})
						.show();
				super.onGeolocationPermissionsShowPrompt(origin, callback);
			}
		};
		WebSettings setting = webView.getSettings();
		setting.setBuiltInZoomControls(false);
		setting.setUseWideViewPort(true);
		setting.setLoadWithOverviewMode(true);
		// Every load goes to the network rather than the cache.
		setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
		setting.setPluginState(WebSettings.PluginState.ON_DEMAND);
		setting.setJavaScriptEnabled(true);
		setting.setJavaScriptCanOpenWindowsAutomatically(true);
		setting.setDatabaseEnabled(true);
		// A private app directory, used below as the geolocation database path.
		String dir = getApplicationContext()
				.getDir("database", Context.MODE_PRIVATE).getPath();
		setting.setGeolocationEnabled(true);
		setting.setGeolocationDatabasePath(dir);
		setting.setDomStorageEnabled(true);
		// Makes this activity reachable from page JavaScript under this bridge name.
		webView.addJavascriptInterface(this, "AndeduAndroidShareJavascriptBridge");
		webView.setWebChromeClient(chromeClient);
		webView.setWebViewClient(new WebViewClient() {

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String murl) {
				shouldHtmlBackApp = "0";
				LogUtils.d("murl === "+murl);
				Uri uri = Uri.parse(murl);
				LogUtils.d("=========================="+uri);
				String scheme = uri.getScheme();
				String host = uri.getHost();
				boolean result = false;
				if(murl.startsWith("sinaweibo://browser?url=")){

					view.loadUrl(murl.replace("sinaweibo://browser?url=", ""));
					result = true;
				}else if("andeduprivateapi".equals(scheme)){

					if("shouldShowAppShareBtn".equals(host)){
						String shouldShowAppShareBtn = uri.getQueryParameter("value");
						LogUtils.d(shouldShowAppShareBtn);
						if("1".equals(shouldShowAppShareBtn)){
							shareBtn.setVisibility(View.VISIBLE);
						}else{
							shareBtn.setVisibility(View.GONE);
						}
					}else if("share".equals(host)){
						// Runs popClick, which calls the page's own share function.
						shareBtn.performClick();
					}

				} else if("andedupayapi".equals(scheme)){
					if("shouldHtmlBackApp".equals(host)){
						// The string join turns a missing value into "null", which does not equal
						// "1".
						shouldHtmlBackApp = "" + uri.getQueryParameter("value");
					}
				} else {
					// Every other URL loads in this WebView, and returning true keeps it from
					// opening anywhere else.
					view.loadUrl(murl);
					result = true;
				}

				return result;

			}

			@Override
			public void onPageFinished(WebView view, String murl) {
				ProgressDialogUtils.dismissProgressBar();
				super.onPageFinished(view, murl);
				if (url != null && TextUtils.equals(Uri.parse(murl).getHost(), Uri.parse(url).getHost())) {
					webView.loadUrl("javascript:getAndeduAppUDID('"+ MoblieUtils.getIMEI(StudyrecordHtmlActivity.this) +"')");
				}

			}
		});
		// 设置下载监听
		webView.setDownloadListener(new DownloadListener() {
			// Downloads are handed to an outside app with ACTION_VIEW; if no app takes the URL,
			// the exception is printed and nothing else happens.
			public void onDownloadStart(String url, String userAgent,
										String contentDisposition, String mimetype,
										long contentLength) {
				Uri uri = Uri.parse(url);

				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
					e.printStackTrace();
				}
			}
		});

		appClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String from = getIntent().getStringExtra("from");
				apptitle = getIntent().getStringExtra("title");
				// apptitle is first assigned here and in the title-bar back listener. For the 学习记录
				// title the user must confirm; any other title finishes at once.
				if(!TextUtils.isEmpty(apptitle) && apptitle.equals("学习记录")){
					showCommonDialog();
				}else{
					finish();
				}

			}
		});
		if (common_title_left != null) {
			common_title_left.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String from = getIntent().getStringExtra("from");
					apptitle = getIntent().getStringExtra("title");
					// canGoBack makes getCurrentIndex() - 1 at least 0. The previous entry's URL
					// is read before goBack so the page we return to can be checked.
					if(!TextUtils.isEmpty(apptitle) && webView.canGoBack()){
						WebBackForwardList backList = webView.copyBackForwardList();
						String backUrl = backList.getItemAtIndex(backList.getCurrentIndex() - 1).getOriginalUrl();
						webView.goBack();
						// Returning to the study records page restarts this activity fresh on the
						// records list rather than showing the page from history.
						if(backUrl != null && backUrl.contains(Consts.STUDY_RECORDS)){
							StudyrecordHtmlActivity.startActivity(
									mContext,
									Consts.INTERFACE_SERVER+"/"+ Consts.STUDY_RECORDS,
									mContext.getResources().getString(
											R.string.study_recommends_title),
									"study_record_list");
							finish();
						}
					}else{
						// The page set shouldHtmlBackApp to "1", so back leaves the app screen
						// instead of walking page history.
						if("1".equals(shouldHtmlBackApp)){
							finish();
						}
						if (webView.canGoBack()){
							webView.goBack();
						}else{
							finish();
						}

					}
				}
			});
		}

		// A product mark with no URL means nothing is loaded.
		if (!TextUtils.isEmpty(productMark) && TextUtils.isEmpty(url)) {
			LogUtils.d("这里1", "1111");
		} else {
			LogUtils.d("这里2", "1111");
			webView.loadUrl(url);
		}
	}

	OnSingleClickListener popClick = new OnSingleClickListener() {

		@Override
		public void doOnClick(View v) {
			// Asks the loaded page to run its own share function.
			webView.loadUrl("javascript:callAndeduAndroidShareJavascript()");
		}
	};
	

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A touch on the activity closes any open popup and drops the reference to it.
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
			popupWindow = null;
		}
		return super.onTouchEvent(event);
	}

	private OnSingleClickListener mySingleClickListener = new OnSingleClickListener() {

		@Override
		public void doOnClick(View v) {
			SharedPreferences pref = PreferenceManager
					.getDefaultSharedPreferences(getApplicationContext());
			SharedPreferences.Editor editor = pref.edit();
			switch (v.getId()) {
				case R.id.ly_loading_faild_tip:
				 // Retry only swaps the failure layout back for the WebView; it does not reload
				 // the page.
				 webView.setVisibility(View.VISIBLE);
				 mLoadingFailedLy.setVisibility(View.GONE);
					break;

			}
			editor.commit();
		}

	};

	/**
	 * The reverse of the retry tip: hides the WebView and shows the failure layout.
	 */
	private void loadingFailed() {
		webView.setVisibility(View.GONE);
		mLoadingFailedLy.setVisibility(View.VISIBLE);
	}
	
	@Override
	protected void onResume() {
		webView.onResume();
		if(commonDialog!=null){
			// Clears any confirm dialog still open from before the pause.
			commonDialog.dismiss();
		}
		super.onResume();
	}

	@Override
	protected void onPause() {
		// Leaving while a video is fullscreen in landscape puts the page back before the WebView
		// reloads and pauses.
		if (islandport && chromeClient!=null) {
			chromeClient.onHideCustomView();
		}
		webView.reload();
		webView.onPause();
		super.onPause();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// The back key is always consumed. In landscape it only leaves fullscreen video, otherwise
		// it asks before finishing, so it never walks page history.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			
			if (islandport) {
				if (chromeClient!=null) {
					chromeClient.onHideCustomView();
				}				
			} else {
				showCommonDialog();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void showCommonDialog() {
		// apptitle stays null until the close or title-back listener runs, so a back-key press
		// before then shows the generic message.
		if(!TextUtils.isEmpty(apptitle) && apptitle.equals("学习记录")){
			commonDialog = new CommonDialogwithBtn(this, "",
					"确认退出"+apptitle+"？", "取消", "确定", true, true, true);
		}else {
			commonDialog = new CommonDialogwithBtn(this, "",
					"确认退出？", "取消", "确定", true, true, true);
		}


		commonDialog
				.setOkListener(new OnSingleClickListener() {

					@Override
					public void doOnClick(View v) {
						if(commonDialog!=null){
							commonDialog.dismiss();
						}
						String from = getIntent().getStringExtra("from");
						if(!TextUtils.isEmpty(from)){
						}

						finish();
					}
				});
		// Cancel only closes the dialog and keeps the page.
		commonDialog.setCancelListener(new OnSingleClickListener() {
			@Override
			public void doOnClick(View v) {
				if(commonDialog.isShowing()){
					commonDialog.dismiss();
				}
			}
		});
		commonDialog
				.setOkListener(new OnSingleClickListener() {

					@Override
					public void doOnClick(View v) {
						finish();
					}
				});
		commonDialog.show();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Any other orientation value leaves islandport as it was.
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			islandport = true;
		} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			islandport = false;
		}
		
	}
}
