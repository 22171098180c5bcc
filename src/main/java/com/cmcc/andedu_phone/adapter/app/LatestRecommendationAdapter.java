/*
 * Supplies BaseAutoAdapter with one view per LatestRecommendation, showing an image loaded from
 * its URL and its name as the title.
 */
package com.cmcc.andedu_phone.adapter.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.BaseAutoAdapter;
import com.cmcc.andedu_phone.bean.app.LatestRecommendation;
import com.cmcc.andedu_phone.utils.ImageUtil;

import java.util.ArrayList;

/**
 * 最新推荐Adapter
 */

public class LatestRecommendationAdapter extends BaseAutoAdapter {
    private Context context;
    /**
     * Stored by reference; the count and the item views read it at call time.
     */
    private ArrayList<LatestRecommendation> latestRecommendations;

    public LatestRecommendationAdapter(Context context,ArrayList<LatestRecommendation> latestRecommendations) {
        this.context = context;
        this.latestRecommendations = latestRecommendations;
    }

    /**
     * Item count for BaseAutoAdapter, taken from the size of the list.
     */
    @Override
    public int getCounts() {
        return latestRecommendations.size();
    }

    @Override
    public Object getItem(int i) {
        return latestRecommendations.get(i);
    }

    @Override
    public View getItemView(final int i, ViewGroup viewGroup) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.latest_recommend_item,null);
        ImageView iv_img = (ImageView) convertView.findViewById(R.id.app_img);
        TextView tv_title = (TextView) convertView.findViewById(R.id.app_title);
        // The image is loaded asynchronously from getUrl() through ImageUtil into this view.
        ImageUtil.displayWebImage(latestRecommendations.get(i).getUrl(),iv_img);
        tv_title.setText(latestRecommendations.get(i).getName());
        return convertView;
    }
}
