/*
 * Lists courses by name and class hours from JingPingCourse.CourseListBean entries, using the
 * xin_dongfang_item layout. A ViewHolder is cached in each row's tag, and a null list counts as
 * empty.
 */
package com.cmcc.andedu_phone.adapter.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.main.JingPingCourse;

import java.util.List;

/**
 * description：新东方适配器
 */
public class XinDongfangAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference from the constructor, with no setter. Showing a different list takes a new
     * adapter or changes made to this same list.
     */
    private List<JingPingCourse.CourseListBean> JingPingList;
    private LayoutInflater layoutInflater;

    public XinDongfangAdapter(Context context, List<JingPingCourse.CourseListBean> list) {
        this.context = context;
        JingPingList = list;

        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return JingPingList == null ? 0 : JingPingList.size();
    }

    @Override
    public Object getItem(int position) {
        return JingPingList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View headerView, ViewGroup arg2) {
        ViewHolder viewHolder;
        if (headerView == null) {
            headerView = layoutInflater.inflate(R.layout.xin_dongfang_item, null);
            viewHolder = new ViewHolder();
            viewHolder.xin_Name = (TextView) headerView.findViewById(R.id.xindongfang_name);
            viewHolder.xin_classHour = (TextView) headerView.findViewById(R.id.xindongfang_course);
            headerView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) headerView.getTag();
        }

        viewHolder.xin_Name.setText(JingPingList.get(position).getCourseName());
        // Zero class hours hides the hours text with GONE, so it also takes no space.
        if (JingPingList.get(position).getClassHours() == 0) {
            viewHolder.xin_classHour.setVisibility(View.GONE);
        } else {
            // Visibility is reset explicitly because a recycled row may have been hidden for an
            // earlier zero-hour course.
            viewHolder.xin_classHour.setVisibility(View.VISIBLE);
            // Example: 12 class hours shows "12学时".
            viewHolder.xin_classHour.setText(JingPingList.get(position).getClassHours() + "学时");
        }

        return headerView;
    }

    public class ViewHolder {
        public TextView xin_Name;
        public TextView xin_classHour;
    }
}
