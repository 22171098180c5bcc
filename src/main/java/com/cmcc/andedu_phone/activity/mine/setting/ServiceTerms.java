/*
 * Shows the service agreement in the base class's WebView, loading the server interface address
 * joined with the intro page path. A custom client shows the progress dialog when a page starts
 * and dismisses it when the page finishes. An SSL certificate error cancels the load instead of
 * proceeding.
 */
package com.cmcc.andedu_phone.activity.mine.setting;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseWebViewActivity;
import com.cmcc.andedu_phone.base.CustomWebViewClient;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;

/**
 * 该类是服务条例的一个Activity
 */
public class ServiceTerms extends BaseWebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basewebview);
        setTitle("服务协议");
        initWebViewClient();
        // initWebViewClient must run before loadUrl, so that the first page's start and finish
        // reach the progress-dialog callbacks.
        webView.loadUrl(UrlConsts.getInstance().getInterface() + Consts.SERVER_PAGES_INTRO);
    }

    /**
     * 定制WebviewClient 为了得到页面加载情况 加载进度等
     */
    private void initWebViewClient() {
        webView.setWebViewClient(new CustomWebViewClient(this) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                CustomProgressDialogUtils.showProgressDialog(ServiceTerms.this);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                CustomProgressDialogUtils.dismissProgressDialog();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时不继续加载
                handler.cancel();
            }

            @Override
            public boolean customShouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
    }
}
