/*
 * Shows the notice detail layout and binds its class, time and content text views, but reads no
 * extras and sets no text. The views therefore keep whatever the layout defines.
 */
package com.cmcc.andedu_phone.activity.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;

public class NoticeDetailActivity extends BaseActivity {

    private TextView noticeClass;
    private TextView noticeTime;
    private TextView  noticeContent;


    /**
     * Shows only a toast; no notice is published by this listener.
     */
    OnSingleClickListener addNoticeListener = new OnSingleClickListener() {
        @Override
        public void doOnClick(View v) {
            ToastUtils.showToast(NoticeDetailActivity.this,"发布通知按钮");
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_notice_detail);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));

        setTitle(R.string.edu_notice);
        initView();

    }


    /**
     * Binds the three text views; nothing is written into them afterwards.
     */
    public void initView(){

        noticeClass = (TextView) findViewById(R.id.notice_class);
        noticeTime = (TextView) findViewById(R.id.notice_time);
        noticeContent = (TextView) findViewById(R.id.notice_content);


    }
}
