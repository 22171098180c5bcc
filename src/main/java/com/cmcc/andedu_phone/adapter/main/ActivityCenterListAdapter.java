/*
 * Shows activities with an image, a status badge, a title, a summary, a participation label and a
 * date range. A row is classed as upcoming, ended or in progress by comparing its start and end
 * dates with today at day level. Upcoming rows hide the badge and show "敬请期待". Ended rows, and
 * rows with missing or bad dates, show the end badge. In-progress rows show the ongoing badge.
 * Outside the upcoming case, the label is "N人参与" at 500 or more joins, otherwise "往期活动" or
 * "火热进行中".
 */
package com.cmcc.andedu_phone.adapter.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.main.ActivityCenter;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ActivityCenterListAdapter extends BaseAdapter {
    private ArrayList<ActivityCenter> mainActivityCenter;//活动中心实体类
    private Context context;
    private LayoutInflater mLayoutInflater;
    /**
     * Rewritten on every getView call; only the row being bound uses them.
     */
    private long startTime;//活动开始时间
    private long endTime;//活动结束时间
    private long nowTime;//当前时间

    public ActivityCenterListAdapter(Context context, ArrayList<ActivityCenter> mainActivityCenter) {
        super();
        this.context = context;
        this.mainActivityCenter = mainActivityCenter;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mainActivityCenter.size();
    }

    @Override
    public Object getItem(int position) {
        return mainActivityCenter.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_main_activity_center_list, null);
            viewHolder = new ViewHolder();
            viewHolder.activityCenterIcon = (ImageView) convertView.findViewById(R.id.activity_center_list_image);
            viewHolder.activityCenterStatus = (ImageView) convertView.findViewById(R.id.activity_center_list_status);
            viewHolder.activityCenterTitle = (TextView) convertView.findViewById(R.id.activity_center_list_title);
            viewHolder.activityCenterNumber = (TextView) convertView.findViewById(R.id.activity_center_list_number);
            viewHolder.activityCenterTime = (TextView) convertView.findViewById(R.id.activity_center_list_time);
            viewHolder.activityCenterSummary = (TextView) convertView.findViewById(R.id.activity_center_list_summary);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ImageUtil.displayApplogoImage(mainActivityCenter.get(position).getUrl_image(), viewHolder.activityCenterIcon);
        //判断最新活动图片显示
        try {
            // Only the first ten characters, the date part, are parsed; an empty value becomes 0
            // and routes the row to the missing-date branch.
            startTime = TextUtils.isEmpty(mainActivityCenter.get(position).getTime_start())?0:TimeUtils.stringToLong(mainActivityCenter.get(position).getTime_start().substring(0, 10), "yyyy-MM-dd");
            endTime = TextUtils.isEmpty(mainActivityCenter.get(position).getTime_end())?0: TimeUtils.stringToLong(mainActivityCenter.get(position).getTime_end().substring(0, 10), "yyyy-MM-dd");
            // Today is formatted and parsed with the same pattern, so the three values compare as
            // whole days.
            String nowTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            this.nowTime = TimeUtils.stringToLong(nowTime, "yyyy-MM-dd");
        } catch (Exception e) {
            e.printStackTrace();
            startTime = 0;
            endTime = 0;
        }
        // 复用的条目可能隐藏了状态图标，先恢复显示
        viewHolder.activityCenterStatus.setVisibility(View.VISIBLE);
        // The comparisons are strict, so a day equal to the start or end counts as in progress.
        if (startTime != 0 && endTime != 0) {
            if (startTime > nowTime) {
                // Only the upcoming case hides the badge, which is why the badge is made visible
                // again just above for recycled rows.
                viewHolder.activityCenterStatus.setVisibility(View.GONE);
                viewHolder.activityCenterNumber.setText("敬请期待");
            } else if (nowTime > endTime) {
                viewHolder.activityCenterStatus.setImageResource(R.mipmap.activity_center_end);
                // The threshold includes 500: 500 joins shows "500人参与", while 499 shows "往期活动".
                if (mainActivityCenter.get(position).getJoin_num()>=500) {
                    viewHolder.activityCenterNumber.setText(mainActivityCenter.get(position).getJoin_num() + "人参与");
                } else {
                    viewHolder.activityCenterNumber.setText("往期活动");
                }
            } else {
                viewHolder.activityCenterStatus.setImageResource(R.mipmap.activity_center_ing);
                // At 500 or more joins the count replaces "火热进行中", e.g. 820 shows "820人参与".
                if (mainActivityCenter.get(position).getJoin_num()>=500) {
                    viewHolder.activityCenterNumber.setText(mainActivityCenter.get(position).getJoin_num() + "人参与");
                } else {
                    viewHolder.activityCenterNumber.setText("火热进行中");
                }
            }
        } else {
            // Missing or unparseable dates get the same badge and label as an ended activity.
            viewHolder.activityCenterStatus.setImageResource(R.mipmap.activity_center_end);
            if (mainActivityCenter.get(position).getJoin_num()>=500) {
                viewHolder.activityCenterNumber.setText(mainActivityCenter.get(position).getJoin_num() + "人参与");
            } else {
                viewHolder.activityCenterNumber.setText("往期活动");
            }
        }
        viewHolder.activityCenterTitle.setText(mainActivityCenter.get(position).getName());
        viewHolder.activityCenterSummary.setText(mainActivityCenter.get(position).getSummary());
        // These locals shadow the long fields and hold the display text of the dates.
        String startTime = "";
        String endTime = "";
        try {
            // An empty value becomes "暂无"; if the conversion throws, the remaining variables stay
            // empty.
            startTime = TextUtils.isEmpty(mainActivityCenter.get(position).getTime_start())?"暂无":TimeUtils.stringToDateTostring(mainActivityCenter.get(position).getTime_start(),"yyyy-MM-dd");
            endTime = TextUtils.isEmpty(mainActivityCenter.get(position).getTime_end())?"暂无":TimeUtils.stringToDateTostring(mainActivityCenter.get(position).getTime_end(),"yyyy-MM-dd");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If either side is "暂无" the line shows only "暂无"; otherwise it reads "活动时间：start-end".
        if ("暂无".equals(startTime)||"暂无".equals(endTime)) {
            viewHolder.activityCenterTime.setText("暂无");
        } else {
            viewHolder.activityCenterTime.setText("活动时间："+startTime+"-"+endTime);
        }
        return convertView;
    }

    static class ViewHolder {
        public ImageView activityCenterIcon;
        public ImageView activityCenterStatus;
        public TextView activityCenterTitle;
        public TextView activityCenterNumber;
        public TextView activityCenterTime;
        public TextView activityCenterSummary;
    }

}
