package com.cmcc.andedu_phone.base;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.cmcc.andedu_phone.R;

/**
 * Activity showing a web page in the WebView (id webView) of its layout. Once a subclass calls
 * setContentView, the WebView is set up: JavaScript and DOM storage on, page text at 100%,
 * full-screen video in the layout's video_view (landscape), downloads handed to the app that
 * views their URL. Back first leaves full-screen video, then steps back in the page history.
 */
public class BaseWebViewActivity extends BaseActivity {

    protected WebView webView;
    protected WebChromeClient chromeClient;
    /**
     * true while in landscape, that is while a video plays full screen
     */
    protected boolean islandport = false;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        webView = findViewById(R.id.webView);
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setTextZoom(100);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // the layouts name the full-screen holder video_view or videoView
        FrameLayout holder = findViewById(R.id.video_view);
        final FrameLayout videoView = holder != null ? holder : (FrameLayout) findViewById(R.id.videoView);
        chromeClient = new WebChromeClient() {
            private View customView;
            private CustomViewCallback customViewCallback;

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // only one full-screen view at a time
                if (customView != null || videoView == null) {
                    callback.onCustomViewHidden();
                    return;
                }
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                webView.setVisibility(View.GONE);
                videoView.addView(view);
                videoView.setVisibility(View.VISIBLE);
                customView = view;
                customViewCallback = callback;
            }

            @Override
            public void onHideCustomView() {
                if (customView == null) {
                    return;
                }
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                videoView.removeView(customView);
                videoView.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                customViewCallback.onCustomViewHidden();
                customView = null;
            }
        };
        webView.setWebChromeClient(chromeClient);
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            islandport = true;
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            islandport = false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null) {
            if (islandport) {
                chromeClient.onHideCustomView();
                return true;
            }
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    protected void onPause() {
        if (islandport && chromeClient != null) {
            chromeClient.onHideCustomView();
        }
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
    }
}
