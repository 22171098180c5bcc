/*
 * Holds the image and three text views of one cloud-classroom row, which ButterKnife binds from
 * itemView when the holder is built.
 */
package com.cmcc.andedu_phone.adapter.a2_discovery.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cmcc.andedu_phone.R;

public class DiscoveryCloudClassRoomViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_image)
    public ImageView ivImage;
    @BindView(R.id.tv_subject)
    public TextView tvSubject;
    @BindView(R.id.tv_teacher)
    public TextView tvTeacher;
    @BindView(R.id.tv_teacher_name)
    public TextView tvTeacherName;

    public DiscoveryCloudClassRoomViewHolder(View itemView) {
        super(itemView);
        // Runs once per holder; RecyclerView then reuses these references for every item shown
        // through this holder.
        ButterKnife.bind(this,itemView);
    }
}
