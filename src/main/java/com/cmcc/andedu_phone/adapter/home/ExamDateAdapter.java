/*
 * Shows a fixed strip of 30 dates, today and the 29 days after it, and tracks which one is
 * selected. The selected row's year, month and day strings are captured when getView binds that
 * row, so the getters return the values last drawn for the selected position.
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

public class ExamDateAdapter extends BaseAdapter {

    private LayoutInflater mLayoutInflater;
    private Context context;
    private Calendar calendar;
    /**
     * Defaults to 0, so today is selected until setSelectedPostion is called.
     */
    private int selectedPostion;
    private String yearStr;
    private String monthStr;
    private String dayStr;

    public ExamDateAdapter(Context context) {
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        // Position 0 is today and position 29 is 29 days later.
        return 30;
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * 设置当前选中项
     * @param postion
     */
    public void setSelectedPostion(int postion) {
        this.selectedPostion = postion;
        // Redraws so the highlight moves and the stored strings are taken from the newly selected
        // row when it is bound.
        notifyDataSetChanged();
    }

    /**
     * 获取当前选中项
     * @return
     */
    public int getSelectedPostion() {
        return selectedPostion;
    }

    /**
     * 获取当前选中的年
     * @return
     */
    public String getSelectedYear() {
        return yearStr;
    }
    /**
     * 获取当前选中的月
     *
     * @return
     */
    public String getSelectedMonth() {
        // Strips the 月 suffix that getView appends, so "3月" becomes "3".
        if(monthStr.endsWith("月")) {
            return monthStr.substring(0,monthStr.indexOf("月"));
        }
        return monthStr;
    }

    /**
     * 获取当前选中的日
     * @return
     */
    public String getSelectedDay() {
        return dayStr;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.home_exam_time_date_item, null);
            holder = new ViewHolder();
            holder.text_year = (TextView) convertView.findViewById(R.id.text_year);
            holder.monthText = (TextView) convertView.findViewById(R.id.text_month);
            holder.dayText = (TextView) convertView.findViewById(R.id.text_day);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A new Calendar at the current time is made on each bind; add rolls over months and
        // years, so on 30 December position 3 shows 2 January of the next year.
        calendar = Calendar.getInstance();
        if(position == 0) {
            holder.text_year.setText(calendar.get(Calendar.YEAR) + "");
            // Calendar.MONTH counts from 0, hence the +1.
            holder.monthText.setText((calendar.get(Calendar.MONTH)+1) + "月");
            holder.dayText.setText(calendar.get(Calendar.DATE)+"");
        } else {
            calendar.add(Calendar.DATE,position);
            holder.text_year.setText(calendar.get(Calendar.YEAR) + "");
            holder.monthText.setText((calendar.get(Calendar.MONTH)+1) + "月");
            holder.dayText.setText(calendar.get(Calendar.DATE)+"");
        }
        // Only the selected row overwrites the stored strings and gets the highlight drawable;
        // other rows are reset to white because views are recycled.
        if (position == selectedPostion) {
            yearStr = holder.text_year.getText().toString();
            monthStr = holder.monthText.getText().toString();
            dayStr = holder.dayText.getText().toString();
            convertView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.res_set_bg));
        } else {
            convertView.setBackgroundColor(context.getResources().getColor(R.color.edu_white));
        }
        return convertView;
    }

    static class ViewHolder {
        private TextView text_year;
        public TextView monthText;
        public TextView dayText;
    }
}
