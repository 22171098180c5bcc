/*
 * A ListView BaseAdapter for online course items. Each row shows a course image, a
 * period-plus-subject title, the course name and a status badge. getView inflates a row once and
 * caches its child views in a ViewHolder stored as the view's tag, then reuses recycled rows.
 * Every field is reset on each bind, so no stale values carry over.
 */
package com.cmcc.andedu_phone.adapter.search;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.main.OnlineCourse;
import com.cmcc.andedu_phone.utils.ImageUtil;

import java.util.List;

public class OnlineAdapter extends BaseAdapter {

	private Context context;

	private LayoutInflater mLayoutInflater;

	private List<OnlineCourse.CourseListBean> documentList;

	private int textShowWidth;

	public OnlineAdapter(List<OnlineCourse.CourseListBean> documentList,
						 Context context) {
		super();
		this.documentList = documentList;
		this.context = context;
		mLayoutInflater = LayoutInflater.from(context);
	}

	/**
	 * Only swaps the list reference; the ListView shows the new data after notifyDataSetChanged is
	 * called on this adapter.
	 */
	public void setDocumentList(List<OnlineCourse.CourseListBean> list) {
		this.documentList = list;
	}

	@Override
	public int getCount() {
		// The list must be non-null, since its size is read directly.
		return documentList.size();
	}

	@Override
	public Object getItem(int position) {
		return documentList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is simply the position, so ids are not stable across list changes.
		return position;
	}

	static class ViewHolder {
		private TextView online_title;
		private ImageView online_pic;
		private TextView online_name;
		private TextView online_des;
		private TextView online_course;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		ViewHolder holder = null;
		// A null convertView means no recycled row is available. The layout is inflated and its
		// child views are looked up once, then kept in the tag for later binds.
		if (convertView == null) {
			// Inflated with a null parent, so the layout's root layout params are not applied from
			// the ListView.
			convertView = mLayoutInflater.inflate(R.layout.online_item,
					null);
			holder = new ViewHolder();
			holder.online_title = convertView
					.findViewById(R.id.online_title);
			holder.online_pic = convertView
					.findViewById(R.id.online_pic);
			holder.online_name = convertView
					.findViewById(R.id.online_name);
			holder.online_des = convertView
					.findViewById(R.id.online_des);
			holder.online_course = convertView
					.findViewById(R.id.online_course);

			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}

		OnlineCourse.CourseListBean document = (OnlineCourse.CourseListBean) getItem(position);

		// An empty image URL clears the drawable and shows loading_image as the background
		// instead.
		if (TextUtils.isEmpty(document.getImageUrl())) {
			holder.online_pic.setImageDrawable(null);
			holder.online_pic.setBackgroundResource(R.mipmap.loading_image);
		}else{
			ImageUtil.displayWebImage(document.getImageUrl(), holder.online_pic);
		}

		// Title and description are cleared when the data has no value.
		if(document.getSubjectName() != null){
			holder.online_title.setText(document.getPeriodName() + " " + document.getSubjectName());
		}else{
			holder.online_title.setText("");
		}

		String name = document.getCourseName();
		if(!TextUtils.isEmpty(name)){
			holder.online_des.setText(name);
		}else{
			holder.online_des.setText("");
		}

		// Made visible first because a recycled row may have had the badge hidden by an earlier
		// bind.
		holder.online_course.setVisibility(View.VISIBLE);
		// Only expect "0" marks a regular course. Its isOver code picks the badge: "1" is "已经结束",
		// "2" is "直播中", "3" is "即将直播", and anything else hides it. Any other expect value shows
		// "敬请期待".
		if("0".equals(document.getExpect())){//正式课程
			if("1".equals(document.getIsOver())){//已结束
				holder.online_course.setText("已经结束");
			}else if("2".equals(document.getIsOver())){//正在直播
				holder.online_course.setText("直播中");
			}else if("3".equals(document.getIsOver())){//即将直播
				holder.online_course.setText("即将直播");
			}else{
				holder.online_course.setVisibility(View.GONE);
			}
		}else{
			holder.online_course.setText("敬请期待");
		}

		return convertView;
	}

}
