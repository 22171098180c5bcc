/*
 * Binds the required recycler view into TeacherSelectStudentDetailScoreActivity's field and clears
 * it in unbind; with no click handlers, unbind only nulls that field.
 */
package com.cmcc.andedu_phone.activity.a2_score;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.MyRecyclerView;

public class TeacherSelectStudentDetailScoreActivity_ViewBinding implements Unbinder {
  private TeacherSelectStudentDetailScoreActivity target;

  public TeacherSelectStudentDetailScoreActivity_ViewBinding(TeacherSelectStudentDetailScoreActivity target) {
    // Roots lookups at the decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public TeacherSelectStudentDetailScoreActivity_ViewBinding(TeacherSelectStudentDetailScoreActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", MyRecyclerView.class);
  }

  @Override
  public void unbind() {
    TeacherSelectStudentDetailScoreActivity target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
