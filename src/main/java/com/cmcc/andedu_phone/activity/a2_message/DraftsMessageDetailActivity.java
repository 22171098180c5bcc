/*
 * Shows one saved draft message. It reads the receiver names, time and content from the launching
 * intent's extras, then puts the receiver labels into a LabelsView and the time and content into
 * two text views, all bound with ButterKnife.
 */
package com.cmcc.andedu_phone.activity.a2_message;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.widget.LabelsView;

import java.util.ArrayList;
import java.util.List;

public class DraftsMessageDetailActivity extends BaseActivity {

    @BindView(R.id.labels_view_send_msg)
    LabelsView labelsViewSendMsg;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    private List<String> receivers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_drafts_message);
        ButterKnife.bind(this);
        setTitleWhite( "详情");
        // The list starts with the fixed heading entry, so the LabelsView always shows it first,
        // ahead of every receiver name.
        receivers = new ArrayList<>();
        receivers.add("收件人：");
        initView();
    }

    private void initView() {
        Bundle bundle = getIntent().getExtras();
        String orgName=bundle.getString("orgName");
        String time=bundle.getString("time");
        String content=bundle.getString("content");
        if(!TextUtils.isEmpty(orgName)){
            // Names joined by "、" become separate labels. For example, "A、B" gives the labels
            // heading, A, B. A name without the separator becomes one label.
            if (orgName.contains("、")){
                String[] numSplit = orgName.split("、");
                for (int i = 0; i < numSplit.length; i++) {
                    receivers.add(numSplit[i]);
                }
            }else {
                receivers.add(orgName);
            }
        }
        // This runs after ButterKnife.bind in onCreate. Calling initView earlier would find these
        // fields unset.
        labelsViewSendMsg.setLabels(receivers);
        tvTime.setText(time);
        tvContent.setText(content);

    }

    @OnClick(R.id.labels_view_send_msg)
    public void onViewClicked() {
    }
}
