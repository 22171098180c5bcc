/*
 * Binds news search results to the news_item layout, one NewsCourse.NewsListBean per row, showing
 * image, title, source and a comment count. getView reuses recycled rows through a ViewHolder
 * stored in the view tag and reads each bean via getItem.
 */
package com.cmcc.andedu_phone.adapter.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.main.NewsCourse;
import com.cmcc.andedu_phone.utils.ImageUtil;

import java.util.List;

/**
 * description：资讯搜索适配器
 */
public class SearchNewsAdapter extends BaseAdapter {
    private List<NewsCourse.NewsListBean> newsList;
    private Context context;
    private LayoutInflater mLayoutInflater;

    public SearchNewsAdapter(List<NewsCourse.NewsListBean> newsList, Context context) {
        this.newsList = newsList;
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Replacing the list does not refresh the view, so notifyDataSetChanged is still needed. Null
     * is accepted because getCount treats it as empty.
     */
    public void setNewsList(List<NewsCourse.NewsListBean> newsList) {
        this.newsList = newsList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getItem and getView are not asked for positions
        // until a list is set.
        return newsList == null ? 0 : newsList.size();
    }

    @Override
    public Object getItem(int position) {
        return newsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View headerView, ViewGroup arg2) {
        ViewHolder holder = null;
        if (headerView == null) {
            headerView = mLayoutInflater.inflate(R.layout.news_item, null);
            holder = new ViewHolder();
            holder.titleView = (TextView) headerView.findViewById(R.id.news_title);
            holder.picView = (ImageView) headerView.findViewById(R.id.pic);
            holder.titleView2 = (TextView) headerView.findViewById(R.id.news_title2);
            holder.news_comment_count = (TextView) headerView.findViewById(R.id.news_comment_count);
            headerView.setTag(holder);
        } else {
            holder = (ViewHolder) headerView.getTag();
        }

        NewsCourse.NewsListBean bean = (NewsCourse.NewsListBean) getItem(position);
        // Loading the image for the URL, including an empty or missing one, is left to
        // ImageUtil.displayWebImage.
        ImageUtil.displayWebImage(bean.getImgUrl(), holder.picView);
        holder.titleView.setText(bean.getTitle());
        String desc = bean.getSummary();
        // The second title line holds the news source, not the summary.
        holder.titleView2.setText(bean.getSource());
        // Counts above 999 are capped for display: 999 shows "999", while 1000 or 1500 shows
        // "999+".
        if (bean.getCommentCount() <= 999) {
            holder.news_comment_count.setText(bean.getCommentCount() + "");
        } else {
            holder.news_comment_count.setText("999+");
        }
        return headerView;
    }


    /**
     * Caches a row's child views after the first lookup, so recycled rows skip findViewById.
     */
    static class ViewHolder {
        private ImageView picView;
        private TextView titleView;
        private TextView descView;
        private TextView descView_next;
        private TextView news_comment_count;
        private TextView titleView2;
    }
}
