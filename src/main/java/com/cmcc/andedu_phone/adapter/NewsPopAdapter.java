/*
 * Lists the child categories of one Category, either as popup-window items (type 1) or as grid
 * items (any other type), and highlights one position. setCurrentPsition stores that position and
 * calls notifyDataSetChanged, so the list redraws at once. In type 1 the selected item gets white
 * text on a blue rounded background, and the others gray-styled text on a gray rounded background.
 * In grid mode only the text color changes, blue for the selected item.
 */
package com.cmcc.andedu_phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.news.Category;
import com.cmcc.andedu_phone.bean.news.ChildCategory;

/**
 * 新闻列表PopupWindow的适配器
 */
public class NewsPopAdapter extends BaseAdapter {

	private Category category;
	private Context context;
	private LayoutInflater mLayoutInflater;
	/**
	 * Starts at 0, so the first child is highlighted until the caller picks another.
	 */
	private int currentPsition = 0;
	/**
	 * Fixed at construction, so every recycled view was inflated from the same layout this adapter
	 * picks.
	 */
	private int type;//1,popupwindow 2.gridview

	public NewsPopAdapter(Context context,Category category,int type) {
		this.context = context;
		this.category = category;
		this.type = type;
		this.mLayoutInflater = LayoutInflater.from(context);
	}

	public int getCurrentPsition() {
		return currentPsition;
	}

	public void setCurrentPsition(int currentPsition) {
		this.currentPsition = currentPsition;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// The child list is read again on each call, so it must be non-null, and changes to it
		// show after a refresh.
		return category.getChildCateList().size();
	}

	@Override
	public ChildCategory getItem(int position) {
		return category.getChildCateList().get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder viewHolder;

		if(convertView == null){

			if(type == 1){
				convertView = mLayoutInflater.inflate(R.layout.news_popupwindow_item, null);
			}else{
				convertView = mLayoutInflater.inflate(R.layout.news_popupwindow_gridview_item, null);
			}

			viewHolder = new ViewHolder();
			viewHolder.tv = (TextView) convertView.findViewById(R.id.tv_popopwindow);
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (ViewHolder) convertView.getTag();
		}

		viewHolder.tv.setText(category.getChildCateList().get(position).getName());

		// Each branch sets the style for both selected and unselected items, because a recycled
		// view keeps the look of its previous position.
		if(type == 1){
			if(position == currentPsition){
				viewHolder.tv.setTextColor(context.getResources().getColor(R.color.edu_white));
				viewHolder.tv.setBackgroundResource(R.drawable.news_rectangle_blue_circular);
			}else{
				viewHolder.tv.setTextColor(context.getResources().getColor(R.color.news_detail_comment));
				viewHolder.tv.setBackgroundResource(R.drawable.news_rectangle_gray_circular);
			}
		}else{
			if(position == currentPsition){
				viewHolder.tv.setTextColor(context.getResources().getColor(R.color.edu_blue));
			}else{
				viewHolder.tv.setTextColor(context.getResources().getColor(R.color.news_detail_comment));
			}
		}

		return convertView;
	}

	static class ViewHolder{
		private TextView tv;
	}

}
