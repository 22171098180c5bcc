/*
 * Shows a fixed strip of seven dates, today and the next six days, each as a month label and a day
 * number, with one position highlighted. getView recomputes the dates from the current clock on
 * every bind. When it binds the selected position, it stores that row's month and day text, which
 * getSelectedMonth and getSelectedDay return. setSelectedPostion moves the highlight and triggers
 * a rebind.
 */
package com.cmcc.andedu_phone.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;

import java.util.Calendar;

/**
 * 短信日期选择器适配器
 */
public class SmsDateAdapter extends BaseAdapter {

    /**
     * Replaced by a fresh instance in every getView call, so the instance made in the constructor
     * is not what rows read.
     */
    Calendar calendar;

    private Context context;
    private String monthStr;
    private String dayStr;
    /**
     * Defaults to 0, which is today's row.
     */
    private int selectedPostion;

    public SmsDateAdapter(Context context) {
        super();
        this.context = context;
        calendar = Calendar.getInstance();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    public void setSelectedPostion(int selectedPostion) {
        this.selectedPostion = selectedPostion;
        // The rebind moves the highlight and refreshes monthStr and dayStr once the newly selected
        // row is bound.
        notifyDataSetChanged();
    }

    public int getSelectedPostion() {
        return this.selectedPostion;
    }

    /**
     * Strips the "月" suffix added in getView, e.g. "12月" returns "12"; the value is whatever the
     * last bind of the selected row stored.
     */
    public String getSelectedMonth() {
        if (this.monthStr.endsWith("月")) {
            return this.monthStr.substring(0, this.monthStr.indexOf("月"));
        } else {
            return this.monthStr;
        }
    }

    public String getSelectedDay() {
        return this.dayStr;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        // Always seven rows: today plus six following days.
        return 7;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.home_sms_time_date_item, null);
            viewHolder = new ViewHolder();
            viewHolder.monthText = (TextView) convertView.findViewById(R.id.text_month);
            viewHolder.dayText = (TextView) convertView.findViewById(R.id.text_day);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A fresh calendar per row is needed because add mutates it; reusing one would stack
        // offsets, so the row at position 3 would land six days ahead.
        calendar = Calendar.getInstance();
        if (position == 0) {
            viewHolder.monthText.setText((calendar.get(Calendar.MONTH) + 1) + "月");
            viewHolder.dayText.setText(calendar.get(Calendar.DAY_OF_MONTH) + "");
        } else {
            // add rolls over month and year, e.g. January 30 plus 3 days gives "2月" and "2".
            calendar.add(Calendar.DATE, position);
            viewHolder.monthText.setText((calendar.get(Calendar.MONTH) + 1) + "月");
            viewHolder.dayText.setText(calendar.get(Calendar.DAY_OF_MONTH) + "");
        }

        // Only the selected row writes the selection strings, and it gets the highlight drawable;
        // every other row gets a white background, so recycled views lose an old highlight.
        if (position == this.selectedPostion) {
            this.monthStr = viewHolder.monthText.getText().toString();
            this.dayStr = viewHolder.dayText.getText().toString();
            convertView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.res_set_bg));
        } else {
            convertView.setBackgroundColor(context.getResources().getColor(R.color.edu_white));
        }
        return convertView;
    }

    static class ViewHolder {
        public TextView monthText;
        public TextView dayText;
    }

}
