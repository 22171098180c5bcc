/*
 * Lists scheduled SMS messages, each row showing the formatted send time, the content, a type
 * label and a status label. The type and status labels come from numeric codes on each item. The
 * list is held by reference as passed in.
 */
package com.cmcc.andedu_phone.adapter.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.home.AlreadySMS;
import com.cmcc.andedu_phone.utils.TimeUtils;

import java.util.List;

public class TimingSMSAdapter extends BaseAdapter {

    private Context context;
    private List<AlreadySMS> list;

    public TimingSMSAdapter(Context context, List<AlreadySMS> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated with a null root, so the item layout's own root params are not applied.
            convertView = View.inflate(context, R.layout.item_timing_sms, null);
            viewHolder = new ViewHolder();
            viewHolder.timingMsgTime = (TextView) convertView.findViewById(R.id.home_sms_date);
            viewHolder.timingMsgContent = (TextView) convertView.findViewById(R.id.home_sms_content);
            viewHolder.timingMsgType = (TextView) convertView.findViewById(R.id.home_sms_type);
            viewHolder.timingMsgStatus = (TextView) convertView.findViewById(R.id.home_sms_status);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The send time is run through TimeUtils.parseFormatDateTwo before display.
        viewHolder.timingMsgTime.setText(TimeUtils.parseFormatDateTwo(list.get(position).getSendTime()));
        viewHolder.timingMsgContent.setText(list.get(position).getContent());
        // Type 1 shows "通知", 2 shows "评语", and every other value, including 0, shows "作业".
        if (list.get(position).getMsgType() == 1) {
            viewHolder.timingMsgType.setText("通知");
        } else if (list.get(position).getMsgType() == 2) {
            viewHolder.timingMsgType.setText("评语");
        } else {
            viewHolder.timingMsgType.setText("作业");
        }
        // Status 4 shows "已取消" in the tab text color; any other status shows "等待发送" in the search
        // text color. Both branches set the color, so a recycled row never keeps the previous
        // row's color.
        if (list.get(position).getStatus() == 4) {
            viewHolder.timingMsgStatus.setText("已取消");
            viewHolder.timingMsgStatus.setTextColor(context.getResources().getColor(R.color.tab_text_color));
        } else {
            viewHolder.timingMsgStatus.setText("等待发送");
            viewHolder.timingMsgStatus.setTextColor(context.getResources().getColor(R.color.edu_search_text_color));
        }
        return convertView;
    }

    static class ViewHolder {
        private TextView timingMsgTime;
        private TextView timingMsgContent;
        private TextView timingMsgType;
        private TextView timingMsgStatus;
    }
}
