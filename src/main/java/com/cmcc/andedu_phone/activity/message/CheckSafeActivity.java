/*
 * Shows a link passed in the "url" extra and lets the user open it outside the app with a continue
 * button. If no link was passed, the screen shows a toast and closes at once.
 */
package com.cmcc.andedu_phone.activity.message;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;

public class CheckSafeActivity extends BaseActivity {
    private TextView urlTv;
    private Button continueBtn;
    private String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_safe);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        setTitle(R.string.check_safe_title);
        initView();

    }

    private void initView() {
        urlTv = ((TextView) findViewById(R.id.tv_url));
        continueBtn = (Button) findViewById(R.id.btn_continue);

        // If there is no intent, url stays null and goes to the empty-link branch below.
        if (getIntent() != null) {
            url = getIntent().getStringExtra("url");
        }
        // The continue button gets a listener only when a link is present; a null or empty url
        // goes straight to the toast and finish.
        if (!TextUtils.isEmpty(url)) {
            urlTv.setText(url);
            continueBtn.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    // ACTION_VIEW lets the system pick the handler. If no app can open the link,
                    // startActivity throws ActivityNotFoundException and the user is told.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        ToastUtils.showToast(CheckSafeActivity.this, "没有可以打开该链接的应用！");
                    }
                }
            });
        } else {
            ToastUtils.showToast(this, "没有需要检测的链接！");
            finish();
        }
    }
}
