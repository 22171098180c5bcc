/*
 * Feeds ActivityCenter entries to a RecyclerView, one row per entry, each inflated from a
 * promotion layout into a holder that finds its image and title views once. The constructor stores
 * the list and builds a Glide RequestManager for the context whose default options use the default
 * drawable as placeholder and fit-center scaling. onBindViewHolder casts the holder to the inner
 * type and reads the entry at the given position, and every row reports a span of 1.
 */
package com.cmcc.andedu_phone.adapter.a2_discovery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.BaseRecycleAdapter;
import com.cmcc.andedu_phone.bean.main.ActivityCenter;

import java.util.ArrayList;

public class ActivityCenterOldAdapter extends BaseRecycleAdapter {
    private RequestManager requestManager;
    private Context context;
    private ArrayList<ActivityCenter> mainActivityCenter;
    private LayoutInflater mLayoutInflater;
    private long startTime;
    private long endTime;
    private long nowTime;

    public ActivityCenterOldAdapter(Context context, ArrayList<ActivityCenter> mainActivityCenter) {
        this.context = context;
        this.mainActivityCenter = mainActivityCenter;
        mLayoutInflater = LayoutInflater.from(context);
        requestManager = Glide.with(context).applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.default_image_3_2).fitCenter());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View activityView = mLayoutInflater.inflate(R.layout.a2_adapter_promotion_old, parent, false);
        return new ActivityCenterViewHolder(activityView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ActivityCenterViewHolder activitycenterViewHolder = (ActivityCenterViewHolder) holder;
        // get throws for a position past the end of the list.
        ActivityCenter activityCenter = mainActivityCenter.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mainActivityCenter == null ? 0 : mainActivityCenter.size();
    }

    @Override
    public int onSpan(int position) {
        return 1;
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to its adapter; the cast in
     * onBindViewHolder relies on onCreateViewHolder always returning this type.
     */
    class ActivityCenterViewHolder extends RecyclerView.ViewHolder {
        public ImageView promotionImageView;
        public TextView promotionTitle;

        public ActivityCenterViewHolder(View view) {
            super(view);
            promotionImageView = (ImageView) view.findViewById(R.id.promotion_iv);
            promotionTitle = (TextView) view.findViewById(R.id.promotion_tv);
        }
    }
}
