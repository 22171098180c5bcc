/*
 * Holds the views of one teacher-live row: subject and name texts, a type label, a hot icon, a
 * class description, the teacher picture, the teacher name and a price. ButterKnife.bind fills all
 * eight fields from itemView.
 */
package com.cmcc.andedu_phone.adapter.a2_discovery.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;

public class TeacherLiveViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_subject_name)
    public TextView tvSubjectName;
    @BindView(R.id.tv_name)
    public TextView tvName;
    /**
     * Declared and bound as a TextView, so text, not an image, is set on it.
     */
    @BindView(R.id.home_live_type_icon)
    public TextView homeLiveTypeIcon;
    @BindView(R.id.home_live_hot_icon)
    public ImageView homeLiveHotIcon;
    @BindView(R.id.home_live_class_des)
    public TextView homeLiveClassDes;
    @BindView(R.id.teacher_img)
    public CircularImage teacherImg;
    @BindView(R.id.tv_teacher_name)
    public TextView tvTeacherName;
    @BindView(R.id.tv_price)
    public TextView tvPrice;

    public TeacherLiveViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
