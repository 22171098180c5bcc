/*
 * Web view that overlays a thin horizontal progress bar at its top and configures page settings
 * once at construction. Both constructors run initView, which adds the bar as a child view and
 * installs a chrome client and a page client. The chrome client drives the bar from load progress,
 * and the page client hides it when a page finishes. Both clients forward their events to an
 * optional listener.
 */
package com.cmcc.andedu_phone.X5;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.cmcc.andedu_phone.R;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 添加了加载进度条的WebView
 */

public class X5ProgressWebView extends WebView {

    private ProgressBar progressbar;

    /**
     * Bar height in pixels, used by the absolute layout params at position 0,0.
     */
    private int progressHeight = 10;

    private onWebViewListener mListener;

    public X5ProgressWebView(Context context) {
        super(context);
        initView(context);
    }

    public X5ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.getSettings().setJavaScriptEnabled(true);
        progressbar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Full width at the top-left corner, so the bar sits over the page content.
        progressbar.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, progressHeight, 0, 0));
        Drawable drawable = context.getResources().getDrawable(R.drawable.progress_bg);
        progressbar.setProgressDrawable(drawable);
        addView(progressbar);

        getSettings().setJavaScriptEnabled(true);
        // A wide viewport with overview mode fits wide pages to the screen width, and text zoom is
        // fixed at 100 percent.
        getSettings().setUseWideViewPort(true);
        getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        getSettings().setLoadWithOverviewMode(true);
        getSettings().setSupportZoom(true);              //支持缩放
        getSettings().setBuiltInZoomControls(true);     //启用内置缩放装置
        getSettings().setDisplayZoomControls(true);      //显示原生的缩放控件
        getSettings().setDomStorageEnabled(true);       //开启DOM storage API 功能
        getSettings().setTextZoom(100);

        setWebChromeClient(new WVChromeClient());
        setWebViewClient(new WVClient());

    }

    public void setOnWebViewListener(onWebViewListener listener) {
        this.mListener = listener;
    }

    public interface onWebViewListener {
        void onProgressChange(WebView view, int newProgress);

        void onPageFinish(WebView view);
    }

    private class WVChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden. Any lower value first re-shows a hidden bar, so a new load
            // after a finished one brings it back, and then sets the value. The listener is told
            // in every case.
            if (newProgress == 100) {
                progressbar.setVisibility(GONE);
            } else {
                if (progressbar.getVisibility() == GONE) {
                    progressbar.setVisibility(VISIBLE);
                }
                progressbar.setProgress(newProgress);
            }
            if (mListener != null) {
                mListener.onProgressChange(view, newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }


    private class WVClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Every link is loaded in this same view and true is returned, so links open here
            // rather than being handed elsewhere.
            view.loadUrl(url);
            //返回true表示由这里自行处理该网址，不交给WebView默认处理
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书校验失败时取消加载
            handler.cancel();
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            // Hides the bar even if the last reported progress was below 100, then notifies the
            // listener.
            progressbar.setVisibility(GONE);
            if (mListener != null) {
                mListener.onPageFinish(webView);
            }
            super.onPageFinished(webView, s);
        }
    }
}
