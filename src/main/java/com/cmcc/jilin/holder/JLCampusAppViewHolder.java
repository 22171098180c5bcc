/*
 * Holds the views of one app row. The constructor binds every @BindView field from itemView by id,
 * so the adapter can read the public fields as soon as the holder exists.
 */
package com.cmcc.jilin.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cmcc.andedu_phone.R;

public class JLCampusAppViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.view_bg)
    public View viewBg;
    @BindView(R.id.app_label)
    public TextView appLabel;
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

    public JLCampusAppViewHolder(@NonNull View itemView) {
        super(itemView);
        // Binding needs itemView, so it runs after super; an id missing from the layout fails here
        // with an exception.
        ButterKnife.bind(this, itemView);
    }
}
