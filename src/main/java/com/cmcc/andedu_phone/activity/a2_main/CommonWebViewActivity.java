/*
 * Hosts a web view that loads the URL passed in the launching intent, optionally adding the
 * current account's token as an "extend" query parameter and sending the user to log in first when
 * no account is signed in. Navigating to a pay-fail or fail-page URL closes the screen, and a
 * pay-success URL also sets RESULT_OK for the caller. When is_app is "1", usage time is reported
 * through Buried on resume and on pause under the passed app id. An event of type 187 fetches
 * banners for the from_type value; if the first banner has type id 3, the screen requests an OAuth
 * URL, loads it, and from then on clears cache and history.
 */
package com.cmcc.andedu_phone.activity.a2_main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.CustomX5CommonActivity;
import com.cmcc.andedu_phone.base.CustomX5WebViewClient;
import com.cmcc.andedu_phone.bean.a2_main.MainBannerType;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.ChannelUtil;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.TextUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class CommonWebViewActivity extends CustomX5CommonActivity {
    private boolean isFail = false;
    private String isApp = "";

    private ProgressBar progressBar;

    public ImageButton title_back;
    private TextView title_close;
    public TextView title_text;

    public static final String APP_ID = "app_id";
    public static final String IS_APP = "is_app";
    public static final String FROM_TYPE = "from_type";
    public static final String URL = "extra_url";
    public static final String TITLE = "extra_title";
    public static final String NEED_TOKEN = "extra_need_token";

    private String title;
    private String url;
    /**
     * Static, so every new instance's onCreate overwrites it. mAppId keeps this instance's own
     * copy, so a later screen cannot change what this one reports.
     */
    public static String appId = "";
    private String mAppId;
    /**
     * "4" lasts only until onCreate, which replaces it with the from_type extra. That extra is
     * null when the launcher did not set it, and neither static load helper sets it.
     */
    private String dialogType = "4";
    private boolean needToken;

    /**
     * Once H5AuthUrl sets it, it stays true for this screen, which then clears cache and history
     * on each navigation.
     */
    private boolean IS_NEED_CLEAR = false;

    /**
     * Epoch milliseconds, stamped in onResume and onPause only when is_app is "1".
     */
    private Long startTime, endTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_x5webview);
        // EventBus rejects registering the same subscriber twice, hence the check; onDestroy
        // undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        url = getIntent().getStringExtra(URL);
        title = getIntent().getStringExtra(TITLE);
        // These extras can be null. The later "1".equals(...) comparisons treat null simply as not
        // matching.
        isApp = getIntent().getStringExtra(IS_APP);
        appId = getIntent().getStringExtra(APP_ID);
        mAppId = appId;
        dialogType = getIntent().getStringExtra(FROM_TYPE);
        LogUtils.e("common--" + isApp + "appId---" + appId + "dialogType" + dialogType);
        needToken = getIntent().getBooleanExtra(NEED_TOKEN, false);
        title_close = findViewById(R.id.title_close);
        title_text = findViewById(R.id.title_text);
        title_back = findViewById(R.id.title_back);
        progressBar = findViewById(R.id.ProgressBar);

        initDialog(title);
        // Must run before load so that the first page already goes through the custom client and
        // its progress bar handling.
        initWebViewClient();

        setTitleWhite(title);

        title_text.setText(title);
        load();
        if (title_back != null) {
            title_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Steps back through web history first and only finishes when there is nothing
                    // left to go back to.
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        finish();
                    }
                }
            });
        }

        if (title_close != null) {
            title_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showCommonDialog();
                }
            });
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
//        这种是用来统计服务的
        if ("1".equals(isApp)) {
            // On resume, startTime is sent as both start and end. onPause later sends the same
            // startTime with the pause time, so resuming at 10000 ms and pausing at 70000 ms
            // reports the span 10000 to 70000.
            startTime = System.currentTimeMillis();
            if (!TextUtils.isEmpty(mAppId)) {
                Buried.onAppUseTime(this, startTime, startTime, mAppId, "1");
            }
        }

        if (!TextUtils.isEmpty(dialogType)) {
            // With from_type "1", each return to the foreground resumes the web view and its
            // timers and then reloads the page.
            if ("1".equals(dialogType)) {
                if (webView != null) {
                    webView.onResume();
                    webView.resumeTimers();//切后台Timer停止计时了
                    webView.reload();

                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //        这种是用来统计服务的
        if ("1".equals(isApp)) {
            endTime = System.currentTimeMillis();
            LogUtils.e("comm--" + startTime / 1000 + "endTime--" + endTime);
            if (!TextUtils.isEmpty(mAppId)) {
                Buried.onAppUseTime(this, startTime, endTime, mAppId, "1");
            }
        }
    }

    /**
     * With needToken set and an account signed in, the token goes on as a query parameter: "page"
     * becomes "page?extend=T" and "page?a=1" becomes "page?a=1&extend=T". The result is written
     * back into url before loading.
     */
    private void load() {
        if (needToken) {
            if (BaseApplication.getInstance().getCurrentAccount() != null) {
                if (!TextUtils.isEmpty(url)) {
                    if (url.contains("?")) {
                        url = url + "&" + "extend" + "=" + BaseApplication.getInstance().getCurrentAccount().getToken();
                    } else {
                        url = url + "?" + "extend" + "=" + BaseApplication.getInstance().getCurrentAccount().getToken();
                    }
                }
                webView.loadUrl(url);
            } else {
                Intent intent = new Intent(this, LoginNewActivity.class);
                // Request code 1000 matches onActivityResult, which calls load again on RESULT_OK
                // and otherwise closes the screen.
                startActivityForResult(intent, 1000);
            }
        } else {
            webView.loadUrl(url);
        }
    }

    /**
     * These launch helpers set only url, title and optionally need-token. is_app, app_id and
     * from_type stay unset, so usage reporting, the resume reload and the 187 banner fetch are all
     * off for such launches.
     */
    public static void load(Context context, String title, String url) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra(URL, url);
        intent.putExtra(TITLE, title);
        context.startActivity(intent);
    }

    public static void load(Context context, String title, String url, boolean needToken) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra(URL, url);
        intent.putExtra(TITLE, title);
        intent.putExtra(NEED_TOKEN, needToken);
        context.startActivity(intent);
    }

    private void initWebViewClient() {
        webView.setWebViewClient(new CustomX5WebViewClient(this) {
            @Override
            public boolean customShouldOverrideUrlLoading(WebView webView, String url) {
                LogUtils.i("CSD:支付url=com" + url);

                // The fail markers are checked first, so a URL containing both a fail and a
                // success marker closes without RESULT_OK. Every branch returns false, so the web
                // view still handles the URL itself.
                if (url.contains("android_pay_fail") || url.contains("h5ShowFailPage")) {
                    isFail = true;
                    finish();
                } else if (url.contains("android_pay_success")) {
                    setResult(RESULT_OK);
                    finish();
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String s, Bitmap bitmap) {
                super.onPageStarted(view, s, bitmap);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String s) {
                super.onPageFinished(view, s);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(view, webResourceRequest, webResourceError);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the request instead of proceeding.
                handler.cancel();//证书错误时停止加载
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                // Runs as each navigation is recorded, so once IS_NEED_CLEAR is on the back stack
                // is wiped each time. canGoBack then finds no earlier page and the back button
                // finishes the screen.
                if (IS_NEED_CLEAR) {
                    view.clearCache(true);
                    view.clearHistory();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                load();
            } else {
                finish();
            }
        }
    }

    /**
     * Delivered on the posting thread. Only type 187 is handled, and only when the screen was
     * opened with a from_type, which becomes the banner "type" parameter.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter e) {
        switch (e.getEventType()) {
            case 187:
                LogUtils.e("RefreshEquityLogin----", dialogType);

                if (!android.text.TextUtils.isEmpty(dialogType)) {
                    getBannerList(dialogType);
                }
                break;
        }
    }

    /**
     * Sends channel in the query and type in the POST body. Only a reply with code 0 and a
     * non-empty "content" array under "object" is parsed, and only the first banner counts. For
     * type id 3, that banner's product, url and name become the clientId, redirectUri and moreUrl
     * passed to H5AuthUrl, and both clientId and redirectUri must be non-empty.
     */
    private void getBannerList(String dialogType) {
        String url = UrlConsts.getInstance().MAIN_HOME_BANNER + "?channel=" + ChannelUtil.getChannel(CommonWebViewActivity.this);
        Map<String, String> params = new HashMap<>();
        params.put("type", dialogType);
        WDStringJsonObjectRequest postRequest = new WDStringJsonObjectRequest(url, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jo) {
                int code = jo.optInt("code");
                if (code == 0) {
                    JSONObject jsonObject = jo.optJSONObject("object");
                    if (jsonObject != null) {
                        JSONArray jsonArray = jsonObject.optJSONArray("content");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            Gson gson = new Gson();
                            List<MainBannerType.ObjectBean.ContentBean> mbList = gson.fromJson(jo.optJSONObject("object").optJSONArray("content").toString(), new TypeToken<List<MainBannerType.ObjectBean.ContentBean>>() {
                            }.getType());
                            //优先第一个banner活动
                            if (mbList.size() > 0) {
                                MainBannerType.ObjectBean.ContentBean mb = mbList.get(0);
                                if (mb != null) {
                                    int typeId = mb.getTypeId();
                                    if (typeId == 3) {
                                        String clientId = mb.getProduct();
                                        String redirectUri = mb.getUrl();
                                        String moreUrl = mb.getName();
                                        if (!TextUtils.isEmpty(clientId) && !TextUtils.isEmpty(redirectUri)) {
                                            H5AuthUrl(clientId, redirectUri, moreUrl);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
            }
        });
        BaseApplication.getInstance().addToRequestQueue(postRequest, TAG);
    }

    /**
     * The progress dialog shown here is dismissed on both the success and the error path. On code
     * 0 with a non-empty url, IS_NEED_CLEAR is set before loadUrl so that clearing covers this
     * load's first history entry. Any other code shows the server's desc as a toast.
     */
    private void H5AuthUrl(String clientId, String redirectUri, String moreUrl) {
        CustomProgressDialogUtils.showProgressDialog(CommonWebViewActivity.this);
        Map<String, String> params = new HashMap<>();
        params.put("clientId", clientId);
        params.put("redirectUri", redirectUri);
        LogUtils.e("TAG--", "moreUrl" + redirectUri + "clientId" + clientId);
        WDStringJsonObjectRequest postRequest = new WDStringJsonObjectRequest(UrlConsts.getInstance().GET_OAUTH_URL, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jo) {
                CustomProgressDialogUtils.dismissProgressDialog();
                String desc = jo.optString("desc");
                int code = jo.optInt("code");
                if (code == 0) {
                    String url = jo.optString("url");
                    if (!TextUtils.isEmpty(url)) {
                        IS_NEED_CLEAR = true;
                        if (webView != null) {
                            webView.loadUrl(url);
                        }

                    }
                } else {
                    ToastUtils.showToast(CommonWebViewActivity.this, desc);
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, CommonWebViewActivity.this);
            }
        });

        BaseApplication.getInstance().addToRequestQueue(postRequest, "TeacherLiveFragment");

    }


    /**
     * Unregisters so that EventBus keeps no reference to the destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
