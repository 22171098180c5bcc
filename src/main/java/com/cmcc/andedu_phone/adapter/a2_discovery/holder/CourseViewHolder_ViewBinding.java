/*
 * Finds the three course-row views inside the source view, writes them into a CourseViewHolder's
 * fields, and nulls them again on unbind. Each lookup throws IllegalStateException with the quoted
 * field name if the id is absent or the view has another type.
 */
package com.cmcc.andedu_phone.adapter.a2_discovery.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;

public class CourseViewHolder_ViewBinding implements Unbinder {
  private CourseViewHolder target;

  public CourseViewHolder_ViewBinding(CourseViewHolder target, View source) {
    this.target = target;

    target.ivCourseImg = Utils.findRequiredViewAsType(source, R.id.iv_course_img, "field 'ivCourseImg'", ImageView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCourseTeacher = Utils.findRequiredViewAsType(source, R.id.tv_course_teacher, "field 'tvCourseTeacher'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseViewHolder target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCourseImg = null;
    target.tvCourseName = null;
    target.tvCourseTeacher = null;
  }
}
