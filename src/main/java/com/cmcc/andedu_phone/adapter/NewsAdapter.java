/*
 * Backs a ListView of News items, one news_item row each, and recycles row views through a
 * ViewHolder kept in the view tag. Each row loads its picture with ImageUtil.displayWebImage. It
 * shows the client sort title when that is non-null and non-empty, and the news title otherwise.
 * It also shows the article type name or a fixed fallback text, and caps the comment count display
 * at "999+". Item ids come from each News's getNewsId.
 */
package com.cmcc.andedu_phone.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.news.News;
import com.cmcc.andedu_phone.utils.ImageUtil;

import java.util.List;

/**
 * 新闻列表的适配器
 */
public class NewsAdapter extends BaseAdapter {

	/**
	 * Must be non-null; getCount reads its size without a check.
	 */
	private List<News> newsList;
	private Context context;
	private LayoutInflater mLayoutInflater;

	public NewsAdapter(List<News> newsList,Context context) {
		this.newsList = newsList;
		this.context = context;
		this.mLayoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return newsList.size();
	}

	@Override
	public News getItem(int position) {
		return newsList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the news id rather than the position, so it stays with the item when the list
		// order changes.
		return newsList.get(position).getNewsId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;

		if(convertView == null){
			convertView = mLayoutInflater.inflate(R.layout.news_item, null);
			viewHolder = new ViewHolder();

			viewHolder.titleView = (TextView) convertView.findViewById(R.id.news_title);
			viewHolder.picView = (ImageView) convertView.findViewById(R.id.pic);
			viewHolder.titleView2 = (TextView) convertView.findViewById(R.id.news_title2);
			viewHolder.news_comment_count =(TextView) convertView.findViewById(R.id.news_comment_count);

			convertView.setTag(viewHolder);
		}else{
			viewHolder = (ViewHolder) convertView.getTag();
		}

		News news = getItem(position);
		ImageUtil.displayWebImage(news.getNewsPic(), viewHolder.picView);
		// Calling equals on the literal keeps this null-safe, and the null check after it sends a
		// null title to the fallback too.
		if(!"".equals(news.getClientSortTitle()) && news.getClientSortTitle() != null){
			viewHolder.titleView.setText(news.getClientSortTitle());
		}else{
			viewHolder.titleView.setText(news.getNewsTitle());
		}

		if(!TextUtils.isEmpty(news.getArticleTypeName())){
			viewHolder.titleView2.setText(news.getArticleTypeName());
		}else{
			viewHolder.titleView2.setText("省份来源");
		}

		// Example: a count of 999 shows "999", and 1000 shows "999+". Values below 0 are shown as
		// they are.
		if(news.getComment_count() <= 999){
			viewHolder.news_comment_count.setText(news.getComment_count()+"");
		}else{
			viewHolder.news_comment_count.setText("999+");
		}


		return convertView;
	}

	static class ViewHolder{
		private ImageView picView;
		private TextView titleView;
		private TextView titleView2,news_comment_count;
	}

}
