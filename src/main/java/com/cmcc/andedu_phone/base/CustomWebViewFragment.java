package com.cmcc.andedu_phone.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.cmcc.andedu_phone.R;

/**
 * Pager fragment showing a web page, with a "loading failed" view. Subclasses set their
 * CustomWebViewClient and load their URL (from onActivityCreated on); loadingFailed() shows the
 * failed view, whose tip calls againLoad(), where subclasses load again.
 */
public class CustomWebViewFragment extends BasePagerFragment {

    protected WebView webView;
    private RelativeLayout rl_loading_faild;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customwebview, container, false);
        webView = view.findViewById(R.id.webView);
        rl_loading_faild = view.findViewById(R.id.rl_loading_faild);
        view.findViewById(R.id.ll_loading_faild_tip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                againLoad();
            }
        });
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setTextZoom(100);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setWebChromeClient(new WebChromeClient());
        return view;
    }

    protected void loadingFailed() {
        webView.setVisibility(View.GONE);
        rl_loading_faild.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the page again; subclasses load their URL after calling this.
     */
    protected void againLoad() {
        rl_loading_faild.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        webView.stopLoading();
        webView.destroy();
        super.onDestroyView();
    }
}
