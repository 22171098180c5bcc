/*
 * Binds MainMicroCourse items to main_weike_item rows with cover image, course name, subject name
 * and browse count. The constructor's list is used by reference. Each row keeps its child views in
 * a ViewHolder stored as the view tag, so recycled rows skip findViewById.
 */
package com.cmcc.andedu_phone.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.main.MainMicroCourse;
import com.cmcc.andedu_phone.utils.ImageUtil;

import java.util.ArrayList;

/**
 * 自由微课
 *
 */
public class MainWeikeAdapter extends BaseAdapter {

	// 上下文
	private Context context;
    private ArrayList<MainMicroCourse> mainMicroCourses;
    private LayoutInflater mLayoutInflater;

	public MainWeikeAdapter(Context context, ArrayList<MainMicroCourse> mainMicroCourses) {
		this.context = context;
        this.mainMicroCourses = mainMicroCourses;
        this.mLayoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// The list must not be null; its size is read directly.
		return mainMicroCourses.size();
	}

	@Override
	public Object getItem(int position) {
		return mainMicroCourses.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.main_weike_item, null);
            holder = new ViewHolder();
            holder.weike_image = (ImageView) convertView.findViewById(R.id.weike_image);
            holder.main_weike_star = (TextView) convertView.findViewById(R.id.main_weike_star);
            holder.tv_subject = (TextView) convertView.findViewById(R.id.tv_subject);
            holder.tv_number = (TextView) convertView.findViewById(R.id.tv_number);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The cover is loaded through ImageUtil.displayApplogoImage from the course image URL.
        ImageUtil.displayApplogoImage(mainMicroCourses.get(position).getCourseImgUrl(), holder.weike_image);
        // main_weike_star receives the course name.
        holder.main_weike_star.setText(mainMicroCourses.get(position).getCourseName());
        holder.tv_subject.setText(mainMicroCourses.get(position).getSubjectName());
        // Appending "" makes a String, so the text overload of setText is used. With a numeric
        // count, the int overload would read the value as a string resource id instead.
        holder.tv_number.setText(mainMicroCourses.get(position).getNumBrowers()+"");
		return convertView;
	}


    static class ViewHolder {
        public ImageView weike_image;
        public TextView main_weike_star;
        public TextView tv_subject;
        public TextView tv_number;
    }
}
