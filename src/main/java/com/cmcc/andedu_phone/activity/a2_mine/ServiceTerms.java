/*
 * Shows the service terms page in a WebView. onCreate sets the layout and title, installs a
 * client, then loads the interface base URL plus the intro page path. The client lets the WebView
 * handle every URL itself and shows a progress dialog from page start until page finish. It
 * cancels loads that hit certificate errors.
 */
package com.cmcc.andedu_phone.activity.a2_mine;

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

public class ServiceTerms extends BaseWebViewActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basewebview);
        setTitle(R.string.setting_main_service_terms);
        // The client is installed before loadUrl so the first page load already shows and
        // dismisses the progress dialog.
        initWebViewClient();
        webView.loadUrl(UrlConsts.getInstance().getInterface() + Consts.SERVER_PAGES_INTRO);
    }

    private void initWebViewClient() {
        webView.setWebViewClient(new CustomWebViewClient(this) {
            @Override
            public boolean customShouldOverrideUrlLoading(WebView view, String url) {
                // Returning false leaves every navigation to the WebView.
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                CustomProgressDialogUtils.showProgressDialog(ServiceTerms.this);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Dismisses the dialog opened in onPageStarted.
                CustomProgressDialogUtils.dismissProgressDialog();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Aborts the load on any certificate error.
                handler.cancel();
            }
        });
    }
}
