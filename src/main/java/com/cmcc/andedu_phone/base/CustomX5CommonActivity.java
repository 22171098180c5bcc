package com.cmcc.andedu_phone.base;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.X5.AndroidJavaScript;
import com.cmcc.andedu_phone.X5.X5WebView;
import com.cmcc.andedu_phone.widget.CommonDialogwithBtn;
import com.tencent.smtt.sdk.WebView;

/**
 * X5 web page screen with the white web title bar (layout(), activity_x5_common; a subclass may
 * override it or call setContentView with another layout holding an X5WebView "webView"). The
 * WebView gets the "eduapp" JavaScript bridge (AndroidJavaScript) and a client that loads links
 * in place; the title's close button asks through the dialog of initDialog(title). Back steps
 * back in the page history first.
 */
public class CustomX5CommonActivity extends BaseActivity {

    protected X5WebView webView;
    protected CommonDialogwithBtn commonDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout());
    }

    protected int layout() {
        return R.layout.activity_x5_common;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        webView = findViewById(R.id.webView);
        if (webView != null) {
            webView.addJavascriptInterface(new AndroidJavaScript(this), "eduapp");
            webView.setWebViewClient(new CustomX5WebViewClient(this) {
                @Override
                public boolean customShouldOverrideUrlLoading(WebView view, String url) {
                    return false;
                }
            });
        }
        View titleClose = findViewById(R.id.title_close);
        if (titleClose != null) {
            titleClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCommonDialog();
                }
            });
        }
    }

    /**
     * Builds the exit dialog "确认退出{title}？": OK closes the screen, cancel stays.
     */
    protected void initDialog(String title) {
        commonDialog = CustomWebViewActivity.exitDialog(this, title);
    }

    /**
     * Shows the dialog of initDialog; without one the screen just closes.
     */
    protected void showCommonDialog() {
        if (commonDialog == null) {
            finish();
        } else {
            commonDialog.show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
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
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
        if (commonDialog != null && commonDialog.isShowing()) {
            commonDialog.dismiss();
        }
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
