/*
 * Caches the views of one app entry in a discovery list: icon, name, download and order texts, a
 * Button, a label and a background view. ButterKnife.bind in the constructor fills all seven
 * fields by id from itemView.
 */
package com.cmcc.andedu_phone.adapter.a2_discovery.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cmcc.andedu_phone.R;

public class DiscoveryAppViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.app_item_iv)
    public ImageView appItemIv;
    @BindView(R.id.app_item_name)
    public TextView appItemName;
    @BindView(R.id.app_item_download)
    public TextView appItemDownload;
    @BindView(R.id.app_item_order)
    public TextView appItemOrder;
    @BindView(R.id.app_item_btn)
    public Button appItemBtn;
    @BindView(R.id.app_label)
    public TextView appLabel;
    /**
     * Typed as plain View, so any view class with this id is accepted.
     */
    @BindView(R.id.view_bg)
    public View viewBg;

    public DiscoveryAppViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
