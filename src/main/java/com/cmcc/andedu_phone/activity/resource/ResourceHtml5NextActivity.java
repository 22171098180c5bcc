/*
 * Shows one URL in a web view under a given title; ResourceHtml5Activity uses it for course pages.
 * startActivity passes the URL and title as intent extras, onCreate reads them, sets up the dialog
 * and a web client, then loads the URL, and againLoad reloads that same URL. No token is fetched
 * here, so the URL must already be complete.
 */
package com.cmcc.andedu_phone.activity.resource;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.cmcc.andedu_phone.base.CustomWebViewActivity;
import com.cmcc.andedu_phone.base.CustomWebViewClient;

/**
 * 描述：第二次访问页面时使用这个类
 */
public class ResourceHtml5NextActivity extends CustomWebViewActivity {

    /**
     * Extra keys shared by startActivity and onCreate; they must stay equal for the values to be
     * found.
     */
    private final static String URL = "URL";
    private final static String KEY_TITLE = "title";
    private String appName;
    private String url;

    public static void startActivity(Context context, String url, String APPName) {
        Intent intent = new Intent(context, ResourceHtml5NextActivity.class);
        intent.putExtra(URL, url);
        intent.putExtra(KEY_TITLE, APPName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setSupportSwipeBack(false);
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra(URL);
        appName = getIntent().getStringExtra(KEY_TITLE);
        setTitle(appName);

        initDialog(appName);
        // The client is set before the first load so that load's callbacks and SSL handling
        // already use it.
        initWebViewClient();

        // If the URL extra was absent, url is null here.
        webView.loadUrl(url);

    }

    /**
     * 自定义WebViewClient
     */
    private void initWebViewClient() {
        final CustomWebViewClient customWebViewClient = new CustomWebViewClient(this) {
            @Override
            public boolean customShouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets every navigation load in this same web view, with no
                // redirect to other screens.
                return false;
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
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load instead of going on.
                handler.cancel();
            }
        };
        webView.setWebViewClient(customWebViewClient);
    }

    @Override
    protected void againLoad() {
        super.againLoad();
        // A retry reloads the URL taken from the intent, not whatever page was last shown.
        webView.loadUrl(url);
    }

}
