/*
 * Lists class notices from two fixed in-memory arrays through MainNoticeAdapter. The title's add
 * button opens ReleaseNoticeActivity, and tapping any row opens NoticeDetailActivity.
 */
package com.cmcc.andedu_phone.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.main.MainNoticeAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.OnSingleItemClickListener;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.CustomListView;

public class NoticeActivity extends BaseActivity {

    private CustomListView noticeListView;
    private MainNoticeAdapter noticeAdapter;

    /**
     * Parallel arrays: entry i of className and entry i of noticeContent make up row i, and both
     * hold nine entries.
     */
    private String[] className = new String[]{"初中三年级-语文", "初二1班", "小学二年级3班", "初二1班", "初中三年级-语文", "初二1班", "小学二年级3班", "初二1班", "初二一班"};
    private String[] noticeContent = new String[]{"保持桌面整洁", "测试", "啊啊啊吧", "保持桌面整洁", "测试", "啊啊啊吧", "保持桌面整洁", "测试", "啊啊啊吧"};


    /**
     * Opens the compose screen; no result is read back, so the list does not change afterwards.
     */
    OnSingleClickListener addNoticeListener = new OnSingleClickListener() {
        @Override
        public void doOnClick(View v) {
            final Intent intent = new Intent(NoticeActivity.this,ReleaseNoticeActivity.class);
            startActivity(intent);

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));

        setTitle(R.string.edu_notice);
        setTitleRight(R.mipmap.title_right_add, addNoticeListener);

        initView();
        setListener();

    }

    public void initView() {
        noticeListView = (CustomListView) findViewById(R.id.main_notice_list);
    }

    public void setListener() {

        noticeListView.setOnItemClickListener(new OnSingleItemClickListener() {
            @Override
            public void doOnItemClick(AdapterView<?> parent, View view, int position, long id) {
                // No position or extras are passed, so every row opens the same detail screen.
                final Intent intent = new Intent(NoticeActivity.this, NoticeDetailActivity.class);
                startActivity(intent);
            }
        });

        // The adapter is built from the two arrays, so the list shows exactly those nine rows.
        noticeAdapter = new MainNoticeAdapter(this, className, noticeContent);
        noticeListView.setAdapter(noticeAdapter);


    }
}
