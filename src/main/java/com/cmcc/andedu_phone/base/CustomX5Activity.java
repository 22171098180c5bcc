package com.cmcc.andedu_phone.base;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.cmcc.andedu_phone.R;

/**
 * X5 counterpart of CustomWebViewActivity: CustomX5CommonActivity on activity_x5 (common title
 * bar, "loading failed" view). Subclasses load their URL; loadingFailed() shows the failed view,
 * whose tip calls againLoad(), where subclasses load again. When the page has no history left,
 * back asks through the dialog of initDialog(title) before leaving.
 */
public class CustomX5Activity extends CustomX5CommonActivity {

    protected RelativeLayout rl_loading_faild;

    @Override
    protected int layout() {
        return R.layout.activity_x5;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rl_loading_faild = findViewById(R.id.rl_loading_faild);
        findViewById(R.id.ll_loading_faild_tip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                againLoad();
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && !webView.canGoBack() && commonDialog != null) {
            commonDialog.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
