package com.cmcc.andedu_phone.base;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cmcc.andedu_phone.utils.logs.LogUtils;

/**
 * WebViewClient of the app's web pages. Phone, SMS and mail links open the app that handles them;
 * every other link goes to customShouldOverrideUrlLoading, where each page decides.
 */
public abstract class CustomWebViewClient extends WebViewClient {

    private final Context context;

    public CustomWebViewClient(Context context) {
        this.context = context;
    }

    /**
     * @return true when the link was handled here and the WebView must not load it
     */
    public abstract boolean customShouldOverrideUrlLoading(WebView view, String url);

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        return shouldOverrideUrlLoading(view, url) || customShouldOverrideUrlLoading(view, url);
    }

    /**
     * The default handling: tel:, sms: and mailto: links open the dialer, messages or mail
     * (true); the WebView loads everything else (false).
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        String scheme = url == null ? null : Uri.parse(url).getScheme();
        if (!"tel".equalsIgnoreCase(scheme) && !"sms".equalsIgnoreCase(scheme) && !"mailto".equalsIgnoreCase(scheme)) {
            return false;
        }
        Intent intent = new Intent("tel".equalsIgnoreCase(scheme) ? Intent.ACTION_DIAL : Intent.ACTION_VIEW, Uri.parse(url));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.e("no app for " + url);
        }
        return true;
    }
}
