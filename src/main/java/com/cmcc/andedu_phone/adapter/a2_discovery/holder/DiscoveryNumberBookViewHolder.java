/*
 * Holds the type icon and the title, date, tvNumebr and download-count texts of one number-book
 * row, bound by ButterKnife from itemView.
 */
package com.cmcc.andedu_phone.adapter.a2_discovery.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cmcc.andedu_phone.R;

public class DiscoveryNumberBookViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_type)
    public ImageView ivType;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    /**
     * The id and field are spelled tv_numebr and tvNumebr; renaming either means renaming it in
     * the binding class too.
     */
    @BindView(R.id.tv_numebr)
    public TextView tvNumebr;
    @BindView(R.id.tv_down_count)
    public TextView tvDownCount;

    public DiscoveryNumberBookViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
