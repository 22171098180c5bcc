/*
 * Holds the subject image and name, an eye icon, a number and a date view of one resource row,
 * bound by ButterKnife from itemView when the holder is built.
 */
package com.cmcc.andedu_phone.adapter.a2_discovery.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cmcc.andedu_phone.R;

public class ResourceViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_subject_img)
    public ImageView ivSubjectImg;
    @BindView(R.id.tv_subject_name)
    public TextView tvSubjectName;
    @BindView(R.id.iv_eye)
    public ImageView ivEye;
    @BindView(R.id.tv_number)
    public TextView tvNumber;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    public ResourceViewHolder(View itemView) {
        super(itemView);
        // The Unbinder is discarded, so these fields are never cleared.
        ButterKnife.bind(this,itemView);
    }
}
