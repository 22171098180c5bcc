/*
 * WebView that appends an app marker and BaseApplication's request origin value to the default
 * user agent in all three constructors. Only the two-argument constructor, the one used for XML
 * inflation, also enables JavaScript.
 */
package com.cmcc.andedu_phone.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.cmcc.andedu_phone.BaseApplication;

public class BaseWebView extends WebView {
    public BaseWebView(Context context) {
        super(context);
        configCustomUserAgent();
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configCustomUserAgent();
        // Unlike the other constructors, this one turns JavaScript on.
        WebSettings settings = this.getSettings();
        settings.setJavaScriptEnabled(true);
    }


    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configCustomUserAgent();
    }

    private void configCustomUserAgent() {
        WebSettings settings = this.getSettings();
        String userAgent = settings.getUserAgentString();

        // For example, a default agent "UA" becomes "UA andedu_app_3/" followed by the origin
        // value.
        settings.setUserAgentString(userAgent + " andedu_app_3/" + BaseApplication.getInstance().getRequestParamOrigin());
    }

}
