/*
 * Shows activities with an icon, a title, a participation label and a date range line. The label
 * comes from comparing the start, end and current dates at day level. An activity whose start is
 * still ahead shows "敬请期待". After the end, or with a missing or unparseable date, it shows "N人参与"
 * at 500 or more joins and otherwise "往期活动". Between the dates it shows the count at 500 or more
 * and otherwise "火热进行中".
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ActivityCenterAdapter extends BaseAdapter {
    private ArrayList<ActivityCenter> mainActivityCenter;//活动中心实体类
    private Context context;
    private LayoutInflater mLayoutInflater;
    /**
     * These three are rewritten on every getView call and hold only the values for the row being
     * bound.
     */
    private long startTime;//活动开始时间
    private long endTime;//活动结束时间
    private long nowTime;//当前时间

    public ActivityCenterAdapter(Context context, ArrayList<ActivityCenter> mainActivityCenter) {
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

            convertView = mLayoutInflater.inflate(R.layout.item_main_activity_center, null);
            viewHolder = new ViewHolder();
            viewHolder.activityCenterIcon = (ImageView) convertView.findViewById(R.id.activity_center_icon);
            viewHolder.activityCenterTitle = (TextView) convertView.findViewById(R.id.activity_center_title);
            viewHolder.activityCenterNumber = (TextView) convertView.findViewById(R.id.activity_center_number);
            viewHolder.activityCenterTime = (TextView) convertView.findViewById(R.id.activity_center_time);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ImageUtil.displayApplogoImage(mainActivityCenter.get(position).getUrl_image(), viewHolder.activityCenterIcon);
        viewHolder.activityCenterTitle.setText(mainActivityCenter.get(position).getName());
        try {
            // Today is formatted and parsed back with the same pattern used on the first ten
            // characters of start and end, so all three compare as whole days.
            String nowTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            // An empty start or end becomes 0, which sends the row to the missing-date branch
            // below.
            startTime = TextUtils.isEmpty(mainActivityCenter.get(position).getTime_start())?0:TimeUtils.stringToLong(mainActivityCenter.get(position).getTime_start().substring(0, 10), "yyyy-MM-dd");
            endTime = TextUtils.isEmpty(mainActivityCenter.get(position).getTime_end())?0: TimeUtils.stringToLong(mainActivityCenter.get(position).getTime_end().substring(0, 10), "yyyy-MM-dd");
            this.nowTime = TimeUtils.stringToLong(nowTime, "yyyy-MM-dd");
        } catch (ParseException e) {
            e.printStackTrace();
            startTime = 0;
            endTime = 0;
        }
        // The comparisons are strict, so a day equal to the start or the end counts as in
        // progress, e.g. an activity ending today still shows as ongoing.
        if (startTime != 0 && endTime != 0) {
            if (startTime > nowTime) {
                viewHolder.activityCenterNumber.setText("敬请期待");
            } else if (nowTime > endTime) {
                // The threshold includes 500: 500 joins shows "500人参与", while 499 shows "往期活动".
                if (mainActivityCenter.get(position).getJoin_num()>=500) {
                    viewHolder.activityCenterNumber.setText(mainActivityCenter.get(position).getJoin_num() + "人参与");
                } else {
                    viewHolder.activityCenterNumber.setText("往期活动");
                }

            } else {
                if (mainActivityCenter.get(position).getJoin_num()>=500) {
                    viewHolder.activityCenterNumber.setText(mainActivityCenter.get(position).getJoin_num() + "人参与");
                } else {
                    viewHolder.activityCenterNumber.setText("火热进行中");
                }
            }
        } else {
            // Missing or unparseable dates are labelled like an ended activity.
            if (mainActivityCenter.get(position).getJoin_num()>=500) {
                viewHolder.activityCenterNumber.setText(mainActivityCenter.get(position).getJoin_num() + "人参与");
            } else {
                viewHolder.activityCenterNumber.setText("往期活动");
            }
        }
        // These locals shadow the long fields and hold display text only.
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
        public TextView activityCenterTitle;
        public TextView activityCenterNumber;
        public TextView activityCenterTime;

    }

}
