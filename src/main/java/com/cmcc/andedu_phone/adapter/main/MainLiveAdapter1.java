/*
 * Shows CourseLiveBean entries with two row layouts. Position 0 uses main_live_item0 with subject
 * and image, and later positions use main_live_item1 with only title and enrolment count.
 * getItemViewType picks both the layout inflated and the branch that binds. Because recycled views
 * come back per view type, a type 1 row never needs the subject or image fields.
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
import com.cmcc.andedu_phone.bean.main.CourseLiveBean;
import com.cmcc.andedu_phone.utils.ImageUtil;

import java.util.List;

public class MainLiveAdapter1 extends BaseAdapter {
	// 上下文
	private Context context;
	private List<CourseLiveBean> courseLiveList;
	private LayoutInflater mLayoutInflater;

	public MainLiveAdapter1(Context context, List<CourseLiveBean> courseLiveList) {
		super();
		this.context = context;
		this.courseLiveList = courseLiveList;
		mLayoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return courseLiveList.size();
	}

	@Override
	public Object getItem(int position) {
		return courseLiveList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		CourseLiveBean mCourseLiveBean = courseLiveList.get(position);
		if (convertView == null) {
			holder = new ViewHolder();
			//根据返回的数值判断按照那一种样式打印
            if (getItemViewType(position) != 0) {
            	convertView = mLayoutInflater.inflate(R.layout.main_live_item1, null);
            	holder.live_title = (TextView) convertView.findViewById(R.id.main_live_title);
            	holder.live_number = (TextView) convertView.findViewById(R.id.main_live_number);
            } else {
            	convertView = mLayoutInflater.inflate(R.layout.main_live_item0, null);
            	holder.live_title = (TextView) convertView.findViewById(R.id.main_live_title);
            	holder.live_number = (TextView) convertView.findViewById(R.id.main_live_number);
            	holder.live_subject = (TextView) convertView.findViewById(R.id.main_live_subject);
            	holder.live_image = (ImageView) convertView.findViewById(R.id.main_live_image);
            }
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		if(getItemViewType(position) == 0) {
			// An empty or null count shows "0人已报名". Otherwise the raw string is put before the
			// suffix, so "35" gives "35人已报名".
			if(!TextUtils.isEmpty(mCourseLiveBean.getEnteredNum()) && mCourseLiveBean.getEnteredNum() != null) {
				holder.live_number.setText(mCourseLiveBean.getEnteredNum() + "人已报名");
			}else {
				holder.live_number.setText("0人已报名");
			}
			holder.live_title.setText(mCourseLiveBean.getCourseName());
			holder.live_subject.setText(mCourseLiveBean.getSubjectName());
			// The first row's image is loaded from getDetailUrl.
			ImageUtil.displayApplogoImage(mCourseLiveBean.getDetailUrl(), holder.live_image);
		}else {
			if(!TextUtils.isEmpty(mCourseLiveBean.getEnteredNum()) && mCourseLiveBean.getEnteredNum() != null) {
				holder.live_number.setText(mCourseLiveBean.getEnteredNum() + "人已报名");
			}else {
				holder.live_number.setText("0人已报名");
			}
			holder.live_title.setText(mCourseLiveBean.getCourseName());
		}
		return convertView;
	}
	
	static class ViewHolder {
		public TextView live_number;
		public TextView live_title;
		public TextView live_subject;
		public ImageView live_image;
	}
	// 两种不同的item的样式
		@Override
		public int getViewTypeCount() {
			return 4;
		}
		@Override
		public int getItemViewType(int position) {
			// Position 0 is type 0 and every other position is type 1.
			return position == 0 ? 0 : 1;
		}

}
