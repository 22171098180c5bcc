/*
 * RecyclerView adapter over a list of RecommendBean items with a single view type. Its holder
 * looks up the icon, title, description and time views of adapter_home_course_live once, when the
 * holder is created. The item count is the size of the list given to the constructor, which is
 * shared with the caller.
 */
package com.cmcc.andedu_phone.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.main.RecommendBean;

import java.util.List;

public class CourseLiveAdapter extends RecyclerView.Adapter  {
	private List<RecommendBean> mDataList;
	private Context mContext;
	private LayoutInflater inflater;

	public CourseLiveAdapter(Context mContext, List<RecommendBean> mDataList) {
		this.mDataList = mDataList;
		this.mContext = mContext;
		inflater = LayoutInflater.from(mContext);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflating against the parent with attachToRoot false gives the row the RecyclerView's
		// layout params, while RecyclerView itself attaches the view.
		return new ViewHolderCourseLive(inflater.inflate(R.layout.adapter_home_course_live, parent, false));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		RecommendBean livecourseBean = mDataList.get(position);
	}

	@Override
	public int getItemCount() {
		// A null list passed to the constructor throws here on the first layout.
		return mDataList.size();
	}

	/**
	 * Static holder, so child views are found once per created row and reused on every bind.
	 */
	public static class ViewHolderCourseLive extends RecyclerView.ViewHolder {
		private ImageView icon;
		private TextView title;
		private TextView desc;
		private TextView time;

		public ViewHolderCourseLive(View view) {
			super(view);
			this.icon = (ImageView) view.findViewById(R.id.home_recommend_course_icon);
			this.title = (TextView) view.findViewById(R.id.home_recommend_course_title);
			this.desc = (TextView) view.findViewById(R.id.home_recommend_course_desc);
			this.time = (TextView) view.findViewById(R.id.home_recommend_course_time);
		}
	}
}
