/*
 * Connects AddStudentActivity's @BindView fields and @OnClick method to the views under a given
 * root, and undoes that wiring in unbind. The constructor looks up each required id and casts it
 * to the field's type. For the four clickable ids, it also attaches a debouncing listener that
 * forwards to onViewClicked. Those four views are kept in fields so unbind can detach their
 * listeners. unbind clears target and every bound field, so a second call throws.
 */
package com.cmcc.andedu_phone.activity.a2_class;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;

public class AddStudentActivity_ViewBinding implements Unbinder {
  private AddStudentActivity target;

  private View classManagerBackView;
  private View selectSexLlView;
  private View selectBirthdayLlView;
  private View saveNewStudentView;

  /**
   * Uses the activity window's decor view as the root, so every id must already be in the content
   * view when binding runs.
   */
  public AddStudentActivity_ViewBinding(AddStudentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddStudentActivity_ViewBinding(final AddStudentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing, so a removed or
    // renamed id fails at bind time rather than as a later null field.
    view = Utils.findRequiredView(source, R.id.class_manager_back, "field 'classManagerBack' and method 'onViewClicked'");
    target.classManagerBack = Utils.castView(view, R.id.class_manager_back, "field 'classManagerBack'", ImageView.class);
    classManagerBackView = view;
    // The debouncing wrapper drops clicks that arrive in quick succession before forwarding the
    // view to the activity's single click handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only and input fields are bound by id and type without listeners.
    target.studentName = Utils.findRequiredViewAsType(source, R.id.student_name, "field 'studentName'", EditText.class);
    target.selectSexTv = Utils.findRequiredViewAsType(source, R.id.select_sex_tv, "field 'selectSexTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_sex_ll, "field 'selectSexLl' and method 'onViewClicked'");
    target.selectSexLl = Utils.castView(view, R.id.select_sex_ll, "field 'selectSexLl'", LinearLayout.class);
    selectSexLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectBirthdayTv = Utils.findRequiredViewAsType(source, R.id.select_birthday_tv, "field 'selectBirthdayTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_birthday_ll, "field 'selectBirthdayLl' and method 'onViewClicked'");
    target.selectBirthdayLl = Utils.castView(view, R.id.select_birthday_ll, "field 'selectBirthdayLl'", LinearLayout.class);
    selectBirthdayLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inputParentName = Utils.findRequiredViewAsType(source, R.id.input_parent_name, "field 'inputParentName'", EditText.class);
    target.inputBindNumber = Utils.findRequiredViewAsType(source, R.id.input_bind_number, "field 'inputBindNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save_new_student, "field 'saveNewStudent' and method 'onViewClicked'");
    target.saveNewStudent = Utils.castView(view, R.id.save_new_student, "field 'saveNewStudent'", TextView.class);
    saveNewStudentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.classNameTitle = Utils.findRequiredViewAsType(source, R.id.class_name_title, "field 'classNameTitle'", TextView.class);
    target.teacherTitle = Utils.findRequiredViewAsType(source, R.id.teacher_title, "field 'teacherTitle'", TextView.class);
    target.schoolName = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'schoolName'", TextView.class);
    target.gradeName = Utils.findRequiredViewAsType(source, R.id.grade_name, "field 'gradeName'", TextView.class);
    target.className = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'className'", TextView.class);
    target.studentTitle = Utils.findRequiredViewAsType(source, R.id.student_title, "field 'studentTitle'", TextView.class);
    target.bindParentTitle = Utils.findRequiredViewAsType(source, R.id.bind_parent_title, "field 'bindParentTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local first lets the guard detect a repeated unbind, since the field
    // is set to null right after.
    AddStudentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classManagerBack = null;
    target.studentName = null;
    target.selectSexTv = null;
    target.selectSexLl = null;
    target.selectBirthdayTv = null;
    target.selectBirthdayLl = null;
    target.inputParentName = null;
    target.inputBindNumber = null;
    target.saveNewStudent = null;
    target.classNameTitle = null;
    target.teacherTitle = null;
    target.schoolName = null;
    target.gradeName = null;
    target.className = null;
    target.studentTitle = null;
    target.bindParentTitle = null;

    // Detaching the listeners lets these views stop referencing the anonymous listeners, which
    // hold the activity as target.
    classManagerBackView.setOnClickListener(null);
    classManagerBackView = null;
    selectSexLlView.setOnClickListener(null);
    selectSexLlView = null;
    selectBirthdayLlView.setOnClickListener(null);
    selectBirthdayLlView = null;
    saveNewStudentView.setOnClickListener(null);
    saveNewStudentView = null;
  }
}
