/*
 * Binds the layout R.layout.a2_activity_add_student to sixteen typed view fields under a
 * LinearLayout root: ten TextViews, three EditTexts, one ImageView and two LinearLayouts. Callers
 * get an instance from an inflate overload, which creates the view tree and forwards it to bind,
 * or by calling bind on a tree they already hold. bind resolves every id before constructing
 * anything, so a returned instance has no null field. A missing view ends bind with a
 * NullPointerException naming that id. All references are final and set once in the private
 * constructor.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2ActivityAddStudentBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindParentTitle;

  @NonNull
  public final ImageView classManagerBack;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView classNameTitle;

  @NonNull
  public final TextView gradeName;

  /**
   * findChildViewById returns whatever view carries the id, cast to the type of the variable it is
   * assigned to in bind. If the layout declares a view that is not an EditText here, bind fails
   * with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final EditText inputBindNumber;

  @NonNull
  public final EditText inputParentName;

  @NonNull
  public final TextView saveNewStudent;

  @NonNull
  public final TextView schoolName;

  /**
   * Looked up separately from selectBirthdayTv, so the layout must give each of the two its own
   * id; the same holds for selectSexLl and selectSexTv.
   */
  @NonNull
  public final LinearLayout selectBirthdayLl;

  @NonNull
  public final TextView selectBirthdayTv;

  @NonNull
  public final LinearLayout selectSexLl;

  @NonNull
  public final TextView selectSexTv;

  @NonNull
  public final EditText studentName;

  @NonNull
  public final TextView studentTitle;

  @NonNull
  public final TextView teacherTitle;

  /**
   * Seventeen parameters, in the order bind passes them. Adding or removing a view means changing
   * the fields, this constructor and the call at the end of bind together, or the arguments shift
   * onto the wrong fields.
   */
  private A2ActivityAddStudentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bindParentTitle, @NonNull ImageView classManagerBack,
      @NonNull TextView className, @NonNull TextView classNameTitle, @NonNull TextView gradeName,
      @NonNull EditText inputBindNumber, @NonNull EditText inputParentName,
      @NonNull TextView saveNewStudent, @NonNull TextView schoolName,
      @NonNull LinearLayout selectBirthdayLl, @NonNull TextView selectBirthdayTv,
      @NonNull LinearLayout selectSexLl, @NonNull TextView selectSexTv,
      @NonNull EditText studentName, @NonNull TextView studentTitle,
      @NonNull TextView teacherTitle) {
    this.rootView = rootView;
    this.bindParentTitle = bindParentTitle;
    this.classManagerBack = classManagerBack;
    this.className = className;
    this.classNameTitle = classNameTitle;
    this.gradeName = gradeName;
    this.inputBindNumber = inputBindNumber;
    this.inputParentName = inputParentName;
    this.saveNewStudent = saveNewStudent;
    this.schoolName = schoolName;
    this.selectBirthdayLl = selectBirthdayLl;
    this.selectBirthdayTv = selectBirthdayTv;
    this.selectSexLl = selectSexLl;
    this.selectSexTv = selectSexTv;
    this.studentName = studentName;
    this.studentTitle = studentTitle;
    this.teacherTitle = teacherTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityAddStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityAddStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the parent only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.a2_activity_add_student, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; the parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityAddStudentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The lookup order follows the field order, which decides which id is reported when more
      // than one is missing. With both bind_parent_title and teacher_title absent, only
      // bind_parent_title is named.
      id = R.id.bind_parent_title;
      TextView bindParentTitle = ViewBindings.findChildViewById(rootView, id);
      if (bindParentTitle == null) {
        break missingId;
      }

      id = R.id.class_manager_back;
      ImageView classManagerBack = ViewBindings.findChildViewById(rootView, id);
      if (classManagerBack == null) {
        break missingId;
      }

      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.class_name_title;
      TextView classNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (classNameTitle == null) {
        break missingId;
      }

      id = R.id.grade_name;
      TextView gradeName = ViewBindings.findChildViewById(rootView, id);
      if (gradeName == null) {
        break missingId;
      }

      id = R.id.input_bind_number;
      // Each lookup searches the whole tree below rootView, so the order here is unrelated to
      // where the views sit in the layout.
      EditText inputBindNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputBindNumber == null) {
        break missingId;
      }

      id = R.id.input_parent_name;
      EditText inputParentName = ViewBindings.findChildViewById(rootView, id);
      if (inputParentName == null) {
        break missingId;
      }

      id = R.id.save_new_student;
      TextView saveNewStudent = ViewBindings.findChildViewById(rootView, id);
      if (saveNewStudent == null) {
        break missingId;
      }

      id = R.id.school_name;
      TextView schoolName = ViewBindings.findChildViewById(rootView, id);
      if (schoolName == null) {
        break missingId;
      }

      id = R.id.select_birthday_ll;
      // A LinearLayout is required here; any other view type at this id fails the cast on
      // assignment.
      LinearLayout selectBirthdayLl = ViewBindings.findChildViewById(rootView, id);
      if (selectBirthdayLl == null) {
        break missingId;
      }

      id = R.id.select_birthday_tv;
      TextView selectBirthdayTv = ViewBindings.findChildViewById(rootView, id);
      if (selectBirthdayTv == null) {
        break missingId;
      }

      id = R.id.select_sex_ll;
      LinearLayout selectSexLl = ViewBindings.findChildViewById(rootView, id);
      if (selectSexLl == null) {
        break missingId;
      }

      id = R.id.select_sex_tv;
      TextView selectSexTv = ViewBindings.findChildViewById(rootView, id);
      if (selectSexTv == null) {
        break missingId;
      }

      id = R.id.student_name;
      EditText studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      id = R.id.student_title;
      TextView studentTitle = ViewBindings.findChildViewById(rootView, id);
      if (studentTitle == null) {
        break missingId;
      }

      id = R.id.teacher_title;
      TextView teacherTitle = ViewBindings.findChildViewById(rootView, id);
      if (teacherTitle == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups succeed. The cast of rootView throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new A2ActivityAddStudentBinding((LinearLayout) rootView, bindParentTitle,
          classManagerBack, className, classNameTitle, gradeName, inputBindNumber, inputParentName,
          saveNewStudent, schoolName, selectBirthdayLl, selectBirthdayTv, selectSexLl, selectSexTv,
          studentName, studentTitle, teacherTitle);
    }
    // getResourceName maps the int id of the first missing view to its full resource name. For
    // example, a layout without student_name but with every earlier view reports student_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
