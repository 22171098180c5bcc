/*
 * Opens a passed URL in the WebView provided by CustomWebViewActivity, titled with the passed
 * name, and shows a progress dialog from each page start until that page finishes. startActivity
 * packs the URL and title as extras, and onCreate reads them, sets up the dialog and client, and
 * loads the page. againLoad loads the same stored URL again.
 */
package com.cmcc.andedu_phone.activity.html;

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
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;

/**
 * 加载传入url并以传入title为标题的网页Activity，
 * 重新加载时通过againLoad()再次加载url
 */

public class JZZYHtml5Activity extends CustomWebViewActivity {

    private static final String URL = "URL";
    private static final String KEY_TITLE = "title";

    private String appName;
    private String url;

    public static void startActivity(Context context,String url, String appName) {
        Intent it = new Intent(context, JZZYHtml5Activity.class);
        it.putExtra(URL, url);
        it.putExtra(KEY_TITLE, appName);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra(URL);
        appName = getIntent().getStringExtra(KEY_TITLE);
        setTitle(appName);
        initDialog(appName);
        initWebViewClient();
        webView.loadUrl(url);
    }

    private void initWebViewClient(){
        // The client returns false for every URL, and any SSL error cancels the load instead of
        // proceeding.
        webView.setWebViewClient(new CustomWebViewClient(this) {
            @Override
            public boolean customShouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // A dialog is shown on every page start, redirects included, and dismissed on
                // every finish.
                CustomProgressDialogUtils.showProgressDialog(JZZYHtml5Activity.this);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                CustomProgressDialogUtils.dismissProgressDialog();
            }

        });
    }

    @Override
    protected void againLoad() {
        // Reloads from the url field kept since onCreate, not from the page the WebView currently
        // shows.
        super.againLoad();
        webView.loadUrl(url);
    }
}
