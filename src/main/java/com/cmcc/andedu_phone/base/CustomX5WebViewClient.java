package com.cmcc.andedu_phone.base;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * The X5 counterpart of CustomWebViewClient: phone, SMS and mail links open the app that handles
 * them; every other link goes to customShouldOverrideUrlLoading.
 */
public abstract class CustomX5WebViewClient extends WebViewClient {

    private final Context context;

    public CustomX5WebViewClient(Context context) {
        this.context = context;
    }

    /**
     * @return true when the link was handled here and the WebView must not load it
     */
    public abstract boolean customShouldOverrideUrlLoading(WebView view, String url);

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        String scheme = url == null ? null : Uri.parse(url).getScheme();
        if (!"tel".equalsIgnoreCase(scheme) && !"sms".equalsIgnoreCase(scheme) && !"mailto".equalsIgnoreCase(scheme)) {
            return customShouldOverrideUrlLoading(view, url);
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
