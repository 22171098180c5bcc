package com.cmcc.andedu_phone.X5;

import android.content.Context;
import android.util.AttributeSet;

import com.cmcc.andedu_phone.BaseApplication;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * X5 WebView of the app's H5 pages, set up like BaseWebView: JavaScript and DOM storage on, page
 * text at 100% whatever the system font size, and the app marker appended to the user agent.
 */
public class X5WebView extends WebView {

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setTextZoom(100);
        // lets https pages load http images (MIXED_CONTENT_COMPATIBILITY_MODE)
        settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setUserAgentString(settings.getUserAgentString() + " andedu_app_3/" + BaseApplication.getInstance().getRequestParamOrigin());
    }
}
