/*
 * Keeps the image, name and teacher text views of one course row, filled once by ButterKnife from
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

public class CourseViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_course_img)
    public ImageView ivCourseImg;
    @BindView(R.id.tv_course_name)
    public TextView tvCourseName;
    @BindView(R.id.tv_course_teacher)
    public TextView tvCourseTeacher;


    public CourseViewHolder(View itemView) {
        super(itemView);
        // The Unbinder from bind is not kept, so this class never clears the fields.
        ButterKnife.bind(this, itemView);
    }
}
