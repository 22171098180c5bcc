/*
 * Binds a list of TeachBook entries to grid cells that each show a grade name, and reuses recycled
 * cells through a ViewHolder kept in the view tag. Each time a cell is bound, its grade name is
 * compared with the grade of the teaching book held by BaseApplication. The highlight therefore
 * follows that application-wide value, and it moves when the grid is redrawn after that value
 * changes.
 */
package com.cmcc.andedu_phone.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.mine.TeachBook;

import java.util.ArrayList;

public class GradeGridViewBaseAdapter extends BaseAdapter {

	private LayoutInflater mLayoutInflater;
	private ArrayList<TeachBook> arrayList;
	private Context context;

	public GradeGridViewBaseAdapter(Context mContext,ArrayList<TeachBook> teachBooks) {
		this.context = mContext;
		this.arrayList = teachBooks;
		mLayoutInflater = LayoutInflater.from(mContext);

	}

	@Override
	public int getCount() {
		return arrayList.size();
	}

	@Override
	public Object getItem(int position) {
		return arrayList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * TargetApi is needed because View.setBackground exists only from Jelly Bean (API 16) on.
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			// A null convertView means there is no cell to recycle, so a new cell is inflated and
			// its TextView lookup is cached once in the tag.
			convertView = mLayoutInflater.inflate(R.layout.setting_getgrade_item_item, null);
			viewHolder = new ViewHolder();
			viewHolder.tv_grade_name = (TextView) convertView.findViewById(R.id.tv_grade_name);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.tv_grade_name.setText(arrayList.get(position).getGrade_name());

		// Highlight the grade that matches the currently selected teaching book
		if (arrayList.get(position).getGrade_name().equals(BaseApplication.getInstance().getTeachBook().getGrade_name())) {
			viewHolder.tv_grade_name.setTextColor(context.getResources().getColor(R.color.edu_white));
			viewHolder.tv_grade_name.setBackground(context.getResources().getDrawable(R.drawable.news_rectangle_blue_circular));
		} else {
			viewHolder.tv_grade_name.setTextColor(context.getResources().getColor(R.color.set_text));
			viewHolder.tv_grade_name.setBackground(null);
		}
		return convertView;
	}

	static class ViewHolder {
		private TextView tv_grade_name;
	}

}
