package com.cmcc.andedu_phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.home.ParentHistorySMS;

import java.util.List;

/**
 * 家长短信历史：内容和发送时间
 */
public class ParentSMSHistoryAdapter extends BaseAdapter {
    private Context context;
    private List<ParentHistorySMS> smsList;

    public ParentSMSHistoryAdapter(Context context, List<ParentHistorySMS> smsList) {
        this.context = context;
        this.smsList = smsList;
    }

    @Override
    public int getCount() {
        return smsList == null ? 0 : smsList.size();
    }

    @Override
    public Object getItem(int position) {
        return smsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_parent_sms_history_item, parent, false);
        }
        ParentHistorySMS sms = smsList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_sms_info)).setText(sms.getContent());
        ((TextView) convertView.findViewById(R.id.tv_sms_time)).setText(sms.getSendTime());
        return convertView;
    }
}
