/*
 * Shows sent messages as rows with a formatted send time, the content, and a type label mapped
 * from the message's type code. Rows are inflated once and then reused, with their views cached in
 * a ViewHolder kept in the view tag.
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

public class AlreadySMSAdapter extends BaseAdapter {
    private Context context;
    private List<AlreadySMS> list;

    public AlreadySMSAdapter(Context context, List<AlreadySMS> list){
        this.context = context;
        this.list = list;

    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the message object itself, while getItemId returns only the position.
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            // Passing a null root means no parent layout params from the XML root are applied.
            view = View.inflate(context, R.layout.item_already_sms, null);
            holder = new ViewHolder();
            holder.alreadyMsgTime = (TextView) view.findViewById(R.id.home_sms_date);
            holder.alreadyMsgContent = (TextView) view.findViewById(R.id.home_sms_content);
            holder.alreadyMsgType = (TextView) view.findViewById(R.id.home_sms_type);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The send time is formatted by TimeUtils; the content is shown as is.
        holder.alreadyMsgTime.setText(TimeUtils.parseFormatDateTwo(list.get(i).getSendTime()));
        holder.alreadyMsgContent.setText(list.get(i).getContent());

        // The type is narrowed to int, and each code from 1 to 5 selects one string resource. Any
        // other code sets no text, so a recycled row keeps the label of the previous row it
        // showed.
        switch ((int) list.get(i).getMsgType()){
            case 1:
                holder.alreadyMsgType.setText(R.string.home_sms_notice);
                break;
            case 2:
                holder.alreadyMsgType.setText(R.string.home_sms_comments);
                break;
            case 3:
                holder.alreadyMsgType.setText(R.string.home_sms_work);
                break;
            case 4:
                holder.alreadyMsgType.setText(R.string.home_sms_exam);
                break;
            case 5:
                holder.alreadyMsgType.setText(R.string.home_sms_results);
                break;
        }

        return view;
    }


    static class ViewHolder {
        private TextView alreadyMsgTime;//时间

        private TextView alreadyMsgType;//信息类型

        private TextView alreadyMsgContent;//信息内容

    }
}
