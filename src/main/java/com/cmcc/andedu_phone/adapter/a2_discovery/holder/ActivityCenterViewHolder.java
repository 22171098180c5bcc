/*
 * Holds the eleven views of one activity-center list row so a RecyclerView adapter can fill them
 * without repeated lookups. The constructor hands itemView to ButterKnife, which fills every
 * @BindView field from the row layout by id.
 */
package com.cmcc.andedu_phone.adapter.a2_discovery.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cmcc.andedu_phone.R;

public class ActivityCenterViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_act_title)
    public TextView tvActTitle;
    @BindView(R.id.tv_act_desc)
    public TextView tvActDesc;
    @BindView(R.id.iv_act_img)
    public ImageView ivActImg;
    @BindView(R.id.tv_act_content)
    public TextView tvActContent;
    @BindView(R.id.tv_time_title)
    public TextView tvTimeTitle;
    @BindView(R.id.tv_start_time)
    public TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    public TextView tvEndTime;
    @BindView(R.id.tv_activity_scope)
    public TextView tvActivityScope;
    @BindView(R.id.tv_act_scope)
    public TextView tvActScope;
    @BindView(R.id.ll_button)
    public LinearLayout llButton;
    @BindView(R.id.tv_button)
    public TextView tvButton;

    public ActivityCenterViewHolder(View itemView) {
        super(itemView);
        // Binding happens once per holder, not on each bind of an item. The returned Unbinder is
        // dropped, so these fields stay set for the holder's whole life.
        ButterKnife.bind(this, itemView);
    }
}
