/*
 * Shows a study page in a WebView under a fixed title and holds two chained share popups. showDoc,
 * run from onCreate, loads the page and configures the WebView so that links open inside it.
 * bottomShow opens a full-screen chooser anchored to the title bar, and each of its four targets
 * closes it and calls spaceShow, which opens a confirmation popup. Both popups are stored in
 * bottomPopupWindow, so after spaceShow that field refers to the confirmation popup.
 */
package com.cmcc.andedu_phone.activity.resource;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.base.CustomWebViewClient;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.widget.AndroidWindow;

public class ResInformation extends BaseActivity {
    private RelativeLayout information_rl_title;
    private WebView res_info_webview;
    private Context mContext;
    private PopupWindow popupWindow;
    /**
     * Holds whichever of the two popups was opened last; spaceShow overwrites the chooser
     * reference with the confirmation popup.
     */
    private PopupWindow bottomPopupWindow;

    private View.OnClickListener meOnClickListener;
    private View.OnClickListener classOnClickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity itself, used by the popups for system services and toasts.
        mContext = this;
        setContentView(R.layout.activity_res_information);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));

        information_rl_title = (RelativeLayout) findViewById(R.id.information_rl_title);
        res_info_webview = (WebView) findViewById(R.id.res_info_webview);

        setTitle("资料");
        setTitleRight(R.mipmap.res_details_dian_edu, new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
            }
        });

        showDoc();

    }

    public void bottomShow() {
        // Each call inflates a new chooser layout and builds a new popup around it.
        LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupWindowView = mLayoutInflater.inflate(R.layout.info_bottom_popuwindow, null);
        // 构造PopupWindow
        bottomPopupWindow = new PopupWindow(popupWindowView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        // 设置让popupwindow获得焦点
        bottomPopupWindow.setFocusable(true);
        // 背景
        bottomPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Focusable and given a background, so the back key can dismiss it.
        bottomPopupWindow.showAtLocation(information_rl_title, Gravity.BOTTOM, 0, 0);

        // Closes popupWindow if one is set, so the chooser isn't stacked over it.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }

        ImageView res_img_class = (ImageView) popupWindowView.findViewById(R.id.res_img_class);
        TextView res_tv_class = (TextView) popupWindowView.findViewById(R.id.res_tv_class);
        res_img_class.setOnClickListener(classOnClickListener);

        ImageView res_img_me = (ImageView) popupWindowView.findViewById(R.id.res_img_me);
        TextView res_tv_me = (TextView) popupWindowView.findViewById(R.id.res_tv_me);

        // The class and personal targets all lead to the same spaceShow call, and which one was
        // tapped isn't passed on.
        res_tv_class.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomPopupWindow.dismiss();
                spaceShow();
            }
        });
        res_img_class.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomPopupWindow.dismiss();
                spaceShow();
            }
        });

        res_img_me.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomPopupWindow.dismiss();
                spaceShow();
            }
        });
        res_tv_me.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomPopupWindow.dismiss();
                spaceShow();
            }
        });
    }

    public void spaceShow() {
        LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupWindowView = mLayoutInflater.inflate(R.layout.res_document_share, null);
        // 构造PopupWindow
        bottomPopupWindow = new PopupWindow(popupWindowView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // 设置让popupwindow获得焦点
        bottomPopupWindow.setFocusable(true);
        // 背景
        bottomPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int H = wm.getDefaultDisplay().getHeight();
        int W = wm.getDefaultDisplay().getWidth();
        // Anchored to the title bar with bottom gravity, with offsets computed from the display
        // size.
        bottomPopupWindow.showAtLocation(information_rl_title, Gravity.BOTTOM, H / 2, W / 2);

        TextView doc_tv_cancel = (TextView) popupWindowView.findViewById(R.id.doc_tv_cancel);
        TextView doc_tv_ok = (TextView) popupWindowView.findViewById(R.id.doc_tv_ok);
        // Neither button sends a request; each only dismisses the popup and shows a cancelled or
        // shared toast.
        doc_tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomPopupWindow.dismiss();
                Toast.makeText(mContext, "取消分享", Toast.LENGTH_SHORT).show();
            }
        });

        doc_tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomPopupWindow.dismiss();
                Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();
            }
        });

    }


    public void showDoc() {
        // The page address is fixed in code, and nothing from the intent changes it.
        res_info_webview.loadUrl("http://edu-portal.example/educloud/interface/study/index/12");

        WebSettings webSettings = res_info_webview.getSettings();
        /**
         * 用于设置webView放大和缩小
         */
        webSettings.setBuiltInZoomControls(false);
        /**
         * 自适应手机尺寸
         */
        webSettings.setUseWideViewPort(true);
        /**
         * 渲染优先级
         */
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        /**
         * 平滑过渡
         */
        webSettings.setEnableSmoothTransition(true);
        // No-cache mode makes each load fetch from the network instead of the WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        /**
         * 加载JS
         */
        webSettings.setJavaScriptEnabled(true);
        /**
         * 是否允许打开新窗口
         */
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        res_info_webview.setWebChromeClient(new WebChromeClient());
        res_info_webview.setWebViewClient(new CustomWebViewClient(this) {
            @Override
            public boolean customShouldOverrideUrlLoading(WebView webView, String url) {
                // Each URL the page navigates to is loaded back into this same WebView, and
                // returning true marks it handled, so no outside browser is opened.
                webView.loadUrl(url);
                return true;
            }
        });

    }
}
