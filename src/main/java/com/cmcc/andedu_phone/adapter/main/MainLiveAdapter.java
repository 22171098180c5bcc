/*
 * Shows CourseLiveBean entries as main_live_item rows, using the list given to the constructor.
 * getView caches child views in a ViewHolder kept in the row tag and picks a background by
 * position. It loads the cover through ImageUtil and turns the expect and isOver codes into a
 * status label.
 */
package com.cmcc.andedu_phone.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.main.CourseLiveBean;
import com.cmcc.andedu_phone.utils.ImageUtil;

import java.util.List;

/**
 * 首页直播适配器
 *
 */
public class MainLiveAdapter extends BaseAdapter {

	// 上下文
	private Context context;
	private List<CourseLiveBean> courseLiveList;
	private LayoutInflater mLayoutInflater;

	public MainLiveAdapter(Context context, List<CourseLiveBean> courseLiveList) {
		this.context = context;
		this.courseLiveList = courseLiveList;
		this.mLayoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// The list must not be null; its size is read directly.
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
		CourseLiveBean courseLiveBean = courseLiveList.get(position);
		if (convertView == null) {
			convertView = mLayoutInflater.inflate(R.layout.main_live_item, null);
			holder = new ViewHolder();
			holder.liveLayout = (LinearLayout) convertView.findViewById(R.id.main_live_layout);
			holder.live_image = (ImageView) convertView.findViewById(R.id.live_video);
			holder.live_class = (TextView) convertView.findViewById(R.id.live_class);
			holder.live_teacher = (TextView) convertView.findViewById(R.id.live_teacher);
			holder.live_title = (TextView) convertView.findViewById(R.id.live_title);
			holder.online_live_text = (TextView) convertView.findViewById(R.id.online_live_text);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Only the first row gets the school background. The else branch must reset it, because a
		// recycled first row would otherwise carry it to another position.
		if (position == 0) {
            holder.liveLayout.setBackgroundResource(R.mipmap.main_school_big_background);
        } else {
        	holder.liveLayout.setBackgroundResource(R.mipmap.main_live_big_background);
        }
		ImageUtil.displayApplogoImage(courseLiveBean.getImageUrl(), holder.live_image);
		// Period and subject names are joined with no separator.
		holder.live_class.setText(courseLiveBean.getPeriodName()+courseLiveBean.getSubjectName());
		holder.live_teacher.setText(courseLiveBean.getTeacherName());
		holder.live_title.setText(courseLiveBean.getCourseName());
		// The label is made visible again on each bind, because an unknown isOver hides it below
		// and a recycled row would stay hidden.
		holder.online_live_text.setVisibility(View.VISIBLE);
		// Putting the constant first means a null code falls through to the else branches instead
		// of throwing. With expect "0", isOver "1", "2" or "3" gives ended, live or upcoming, and
		// any other value hides the label. Any other expect shows "敬请期待".
		if ("0".equals(courseLiveBean.getExpect())) {
			if ("1".equals(courseLiveBean.getIsOver())) {
				holder.online_live_text.setText("已结束");
			} else if ("2".equals(courseLiveBean.getIsOver())) {
				holder.online_live_text.setText("直播中");
			} else if ("3".equals(courseLiveBean.getIsOver())) {
				holder.online_live_text.setText("即将直播");
			} else {
				holder.online_live_text.setVisibility(View.GONE);
			}
		} else {
			holder.online_live_text.setText("敬请期待");
		}
		return convertView;
	}

	static class ViewHolder {
		public LinearLayout liveLayout;
		public ImageView live_image;
		public TextView live_class;
		public TextView live_teacher;
		public TextView live_title;
		public TextView online_live_text;
	}
}
