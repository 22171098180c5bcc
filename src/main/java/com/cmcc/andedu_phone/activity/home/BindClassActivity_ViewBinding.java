/*
 * Connects BindClassActivity's view fields to the views in its layout, and clears them again. The
 * two-argument constructor looks up each id under the given root view and assigns the matching
 * field, with findRequiredViewAsType also checking the view's type. unbind sets every field to
 * null and drops its reference to the activity, so it can run only once per binding.
 */
package com.cmcc.andedu_phone.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;

public class BindClassActivity_ViewBinding implements Unbinder {
  private BindClassActivity target;

  public BindClassActivity_ViewBinding(BindClassActivity target) {
    // The root is the decor view of the activity's window, so any view in the activity's content
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public BindClassActivity_ViewBinding(BindClassActivity target, View source) {
    this.target = target;

    target.tv_bind_school = Utils.findRequiredViewAsType(source, R.id.tv_bind_school, "field 'tv_bind_school'", TextView.class);
    target.tv_bind_class = Utils.findRequiredViewAsType(source, R.id.tv_bind_class, "field 'tv_bind_class'", TextView.class);
    target.ll_bind_school = Utils.findRequiredViewAsType(source, R.id.ll_bind_school, "field 'll_bind_school'", LinearLayout.class);
    target.ll_bind_class = Utils.findRequiredViewAsType(source, R.id.ll_bind_class, "field 'll_bind_class'", LinearLayout.class);
    target.bind_ok = Utils.findRequiredViewAsType(source, R.id.bind_ok, "field 'bind_ok'", TextView.class);
    target.rbTeacher = Utils.findRequiredViewAsType(source, R.id.rb_teacher, "field 'rbTeacher'", RadioButton.class);
    target.rbStudent = Utils.findRequiredViewAsType(source, R.id.rb_student, "field 'rbStudent'", RadioButton.class);
    target.rbParent = Utils.findRequiredViewAsType(source, R.id.rb_parent, "field 'rbParent'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radiogroup_choose, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    BindClassActivity target = this.target;
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bind_school = null;
    target.tv_bind_class = null;
    target.ll_bind_school = null;
    target.ll_bind_class = null;
    target.bind_ok = null;
    target.rbTeacher = null;
    target.rbStudent = null;
    target.rbParent = null;
    target.radioGroup = null;
  }
}
