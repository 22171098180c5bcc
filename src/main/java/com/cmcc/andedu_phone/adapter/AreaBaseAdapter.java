/*
 * Shows area names from TeachBook items and draws each one as selected or not from the item's own
 * isSelect flag. Selection state therefore lives in the data list: callers change the flags, then
 * call notifyDataSetChanged to repaint. Rows are reused through a holder kept in the view tag.
 */
package com.cmcc.andedu_phone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.mine.TeachBook;

import java.util.List;

public class AreaBaseAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater mLayoutInflater;
    private List<TeachBook> teachBookList;

    public AreaBaseAdapter(Context context, List<TeachBook> teachBookList) {
        this.context = context;
        this.teachBookList = teachBookList;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return teachBookList.size();
    }

    @Override
    public Object getItem(int position) {
        return teachBookList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // Inflated with a null parent, so layout params on the item root are not applied by
            // the list.
            convertView = mLayoutInflater.inflate(R.layout.setting_getarea_item, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_province = (TextView) convertView.findViewById(R.id.tv_province);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_province.setText(teachBookList.get(position).getArea_name());

        // Both branches set text colour and background, so a recycled row never keeps the other
        // state. Unselected rows get a transparent colour, not a drawable.
        if (teachBookList.get(position).isSelect()) {
            viewHolder.tv_province.setTextColor(context.getResources().getColor(R.color.edu_white));
            viewHolder.tv_province.setBackgroundResource(R.drawable.news_rectangle_blue_circular);
        } else {
            viewHolder.tv_province.setTextColor(context.getResources().getColor(R.color.set_text_black));
            viewHolder.tv_province.setBackgroundColor(Color.TRANSPARENT);
        }

        return convertView;
    }

    /**
     * Holds the single area label, found once at inflation.
     */
    static class ViewHolder {
        private TextView tv_province;
    }
}
