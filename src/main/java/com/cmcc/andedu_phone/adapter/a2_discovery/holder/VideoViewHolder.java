/*
 * Holds the image, name, eye icon, tvNumebr text, studyOne text and the rlCourse RelativeLayout of
 * one video row, bound by ButterKnife from itemView.
 */
package com.cmcc.andedu_phone.adapter.a2_discovery.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cmcc.andedu_phone.R;

public class VideoViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_img)
    public ImageView ivImg;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.iv_eye)
    public ImageView ivEye;
    @BindView(R.id.tv_numebr)
    public TextView tvNumebr;
    @BindView(R.id.study_one)
    public TextView studyOne;
    @BindView(R.id.rl_course)
    public RelativeLayout rlCourse;

    public VideoViewHolder(View itemView) {
        super(itemView);
        // Binding runs once per holder; the returned Unbinder is dropped, so the fields stay set
        // while the holder lives.
        ButterKnife.bind(this,itemView);
    }
}
