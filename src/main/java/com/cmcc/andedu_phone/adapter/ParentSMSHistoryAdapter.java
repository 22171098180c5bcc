package com.cmcc.andedu_phone.adapter;

import android.content.Context;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.home.ParentHistorySMS;
import com.cmcc.andedu_phone.utils.CommonAdapter;
import com.cmcc.andedu_phone.utils.ViewHolder;

import java.util.List;

/**
 * 家长短信历史：内容和发送时间
 */
public class ParentSMSHistoryAdapter extends CommonAdapter<ParentHistorySMS> {

    public ParentSMSHistoryAdapter(Context context, List<ParentHistorySMS> list) {
        super(context, list, R.layout.activity_parent_sms_history_item);
    }

    @Override
    public void convert(ViewHolder holder, ParentHistorySMS item) {
        holder.setText(R.id.tv_sms_info, item.getContent());
        holder.setText(R.id.tv_sms_time, item.getSendTime());
    }
}
