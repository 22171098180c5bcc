/*
 * Binds the views of StudentDetailActivity's layout into the activity's fields and routes clicks
 * on four of them to the activity's single onViewClicked method. The constructor looks up each id
 * under the source view through Butter Knife's Utils, which throws if a required view is missing
 * or has the wrong type. It keeps the four clickable views in its own fields so that unbind can
 * detach their listeners. unbind nulls every bound field and may run only once.
 */
package com.cmcc.andedu_phone.activity.a2_class;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;

public class StudentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private StudentDetailActivity target;

  /**
   * Each clickable view is held here, apart from the activity's field, so unbind can remove its
   * listener after the activity's field is nulled.
   */
  private View viewSaveStudent;

  private View viewRemoveClass;

  private View viewSelectSexLl;

  private View viewSelectBirthdayLl;

  public StudentDetailActivity_ViewBinding(StudentDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public StudentDetailActivity_ViewBinding(final StudentDetailActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description only appears in the exception message when the view is missing or of
    // another type.
    target.studentName = Utils.findRequiredViewAsType(source, R.id.student_name, "field 'studentName'", EditText.class);
    target.selectSexTv = Utils.findRequiredViewAsType(source, R.id.student_sex, "field 'selectSexTv'", TextView.class);
    target.selectSexIcon = Utils.findRequiredViewAsType(source, R.id.student_sex_icon, "field 'selectSexIcon'", ImageView.class);
    target.selectBirthdayTv = Utils.findRequiredViewAsType(source, R.id.student_birthday, "field 'selectBirthdayTv'", TextView.class);
    target.selectBirthdayIcon = Utils.findRequiredViewAsType(source, R.id.student_birthday_icon, "field 'selectBirthdayIcon'", ImageView.class);
    // Lookup and cast are split because the same view both fills a field and receives a click
    // listener.
    view = Utils.findRequiredView(source, R.id.save_student, "field 'saveNewStudent' and method 'onViewClicked'");
    target.saveNewStudent = Utils.castView(view, R.id.save_student, "field 'saveNewStudent'", TextView.class);
    viewSaveStudent = view;
    // The debouncing listener suppresses repeated clicks in quick succession; all four views call
    // the same onViewClicked, so the activity tells them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.remove_class, "field 'removeClass' and method 'onViewClicked'");
    target.removeClass = Utils.castView(view, R.id.remove_class, "field 'removeClass'", TextView.class);
    viewRemoveClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_sex_ll, "field 'selectSexLl' and method 'onViewClicked'");
    target.selectSexLl = Utils.castView(view, R.id.select_sex_ll, "field 'selectSexLl'", LinearLayout.class);
    viewSelectSexLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_birthday_ll, "field 'selectBirthdayLl' and method 'onViewClicked'");
    target.selectBirthdayLl = Utils.castView(view, R.id.select_birthday_ll, "field 'selectBirthdayLl'", LinearLayout.class);
    viewSelectBirthdayLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'tvSchoolName'", TextView.class);
    target.tvGradeName = Utils.findRequiredViewAsType(source, R.id.grade_name, "field 'tvGradeName'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'tvClassName'", TextView.class);
    target.etParentName1 = Utils.findRequiredViewAsType(source, R.id.et_parent_name_1, "field 'etParentName1'", EditText.class);
    target.flParent1 = Utils.findRequiredViewAsType(source, R.id.fl_parent_1, "field 'flParent1'", FrameLayout.class);
    // The background views are bound as plain View, so no type cast is checked.
    target.viewBg1 = Utils.findRequiredView(source, R.id.view_bg_1, "field 'viewBg1'");
    target.etParentPhone1 = Utils.findRequiredViewAsType(source, R.id.et_parent_phone_1, "field 'etParentPhone1'", EditText.class);
    target.flParentPhone1 = Utils.findRequiredViewAsType(source, R.id.fl_parent_phone_1, "field 'flParentPhone1'", FrameLayout.class);
    target.viewBg2 = Utils.findRequiredView(source, R.id.view_bg_2, "field 'viewBg2'");
    target.etParentName2 = Utils.findRequiredViewAsType(source, R.id.et_parent_name_2, "field 'etParentName2'", EditText.class);
    target.flParentName2 = Utils.findRequiredViewAsType(source, R.id.fl_parent_name_2, "field 'flParentName2'", FrameLayout.class);
    target.viewBg3 = Utils.findRequiredView(source, R.id.view_bg_3, "field 'viewBg3'");
    target.etParentPhone2 = Utils.findRequiredViewAsType(source, R.id.et_parent_phone_2, "field 'etParentPhone2'", EditText.class);
    target.flParentPhone2 = Utils.findRequiredViewAsType(source, R.id.fl_parent_phone_2, "field 'flParentPhone2'", FrameLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied and then nulled before any other work, so a second call fails at the
    // check below.
    StudentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields leaves it holding no views once the bindings are released.
    target.studentName = null;
    target.selectSexTv = null;
    target.selectSexIcon = null;
    target.selectBirthdayTv = null;
    target.selectBirthdayIcon = null;
    target.saveNewStudent = null;
    target.removeClass = null;
    target.selectSexLl = null;
    target.selectBirthdayLl = null;
    target.tvSchoolName = null;
    target.tvGradeName = null;
    target.tvClassName = null;
    target.etParentName1 = null;
    target.flParent1 = null;
    target.viewBg1 = null;
    target.etParentPhone1 = null;
    target.flParentPhone1 = null;
    target.viewBg2 = null;
    target.etParentName2 = null;
    target.flParentName2 = null;
    target.viewBg3 = null;
    target.etParentPhone2 = null;
    target.flParentPhone2 = null;
    target.llBottom = null;

    // Detaching the listeners matters because each anonymous listener references the activity
    // through target.
    viewSaveStudent.setOnClickListener(null);
    viewSaveStudent = null;
    viewRemoveClass.setOnClickListener(null);
    viewRemoveClass = null;
    viewSelectSexLl.setOnClickListener(null);
    viewSelectSexLl = null;
    viewSelectBirthdayLl.setOnClickListener(null);
    viewSelectBirthdayLl = null;
  }
}
