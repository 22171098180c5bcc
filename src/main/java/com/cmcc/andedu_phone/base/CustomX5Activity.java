package com.cmcc.andedu_phone.base;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.X5.AndroidJavaScript;
import com.cmcc.andedu_phone.X5.X5WebView;
import com.cmcc.andedu_phone.widget.CommonDialogwithBtn;
import com.tencent.smtt.sdk.WebView;

/**
 * X5 counterpart of CustomWebViewActivity (activity_x5: common title bar, "loading failed"
 * view). Subclasses load their URL; loadingFailed() shows the failed view, whose tip calls
 * againLoad(), where subclasses load again. The WebView gets the "eduapp" JavaScript bridge and
 * a client that loads links in place. When the page has no history left, back asks through the
 * dialog of initDialog(title) before leaving.
 */
public class CustomX5Activity extends BaseActivity {

    protected X5WebView webView;
    protected RelativeLayout rl_loading_faild;
    protected CommonDialogwithBtn commonDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_x5);
        webView = findViewById(R.id.webView);
        rl_loading_faild = findViewById(R.id.rl_loading_faild);
        findViewById(R.id.ll_loading_faild_tip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                againLoad();
            }
        });
        webView.addJavascriptInterface(new AndroidJavaScript(this), "eduapp");
        webView.setWebViewClient(new CustomX5WebViewClient(this) {
            @Override
            public boolean customShouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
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

    /**
     * Builds the exit dialog "确认退出{title}？": OK closes the screen, cancel stays.
     */
    protected void initDialog(String title) {
        commonDialog = CustomWebViewActivity.exitDialog(this, title);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            if (commonDialog != null) {
                commonDialog.show();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    protected void onPause() {
        webView.onPause();
        super.onPause();
        if (commonDialog != null && commonDialog.isShowing()) {
            commonDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        webView.stopLoading();
        webView.destroy();
        super.onDestroy();
    }
}
