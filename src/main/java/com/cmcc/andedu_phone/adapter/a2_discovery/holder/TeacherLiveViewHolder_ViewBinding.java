/*
 * Looks up the eight views of a TeacherLiveViewHolder row by id, writes them into its public
 * fields, and nulls them again in unbind. The holder's ButterKnife.bind call creates this object
 * with itemView as source. target stays non-null until the first unbind, and a second unbind
 * throws IllegalStateException.
 */
package com.cmcc.andedu_phone.adapter.a2_discovery.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;

public class TeacherLiveViewHolder_ViewBinding implements Unbinder {
  private TeacherLiveViewHolder target;

  public TeacherLiveViewHolder_ViewBinding(TeacherLiveViewHolder target, View source) {
    this.target = target;

    // Each call throws IllegalStateException naming the field if source lacks the id or the found
    // view is not of the given class.
    target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_subject_name, "field 'tvSubjectName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.homeLiveTypeIcon = Utils.findRequiredViewAsType(source, R.id.home_live_type_icon, "field 'homeLiveTypeIcon'", TextView.class);
    target.homeLiveHotIcon = Utils.findRequiredViewAsType(source, R.id.home_live_hot_icon, "field 'homeLiveHotIcon'", ImageView.class);
    target.homeLiveClassDes = Utils.findRequiredViewAsType(source, R.id.home_live_class_des, "field 'homeLiveClassDes'", TextView.class);
    // teacher_img must be a CircularImage in the layout; any other view class fails this type
    // check.
    target.teacherImg = Utils.findRequiredViewAsType(source, R.id.teacher_img, "field 'teacherImg'", CircularImage.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    TeacherLiveViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubjectName = null;
    target.tvName = null;
    target.homeLiveTypeIcon = null;
    target.homeLiveHotIcon = null;
    target.homeLiveClassDes = null;
    target.teacherImg = null;
    target.tvTeacherName = null;
    target.tvPrice = null;
  }
}
