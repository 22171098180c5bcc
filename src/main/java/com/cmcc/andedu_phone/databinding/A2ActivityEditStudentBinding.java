/*
 * Binds the LinearLayout tree from R.layout.a2_activity_edit_student and exposes 27 of its
 * descendants: EditTexts, TextViews, ImageViews, FrameLayouts, nested LinearLayouts and three
 * plain Views. inflate builds the tree and delegates to bind, which finds every view by id in one
 * fixed pass. bind then passes them all to the private constructor. An instance exists only when
 * every view was found, so callers can read any public field without null checks. A layout missing
 * any of these ids cannot be bound at all; the call fails with the first absent id.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2ActivityEditStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindParentTitle;

  @NonNull
  public final TextView className;

  /**
   * One of four EditTexts bound here, along with studentName; these are the fields whose text the
   * user can change in place.
   */
  @NonNull
  public final EditText etParentName1;

  @NonNull
  public final EditText etParentName2;

  @NonNull
  public final EditText etParentPhone1;

  @NonNull
  public final EditText etParentPhone2;

  /**
   * Found by its own id inside the tree; it is a separate child container, not the root, so
   * changing it leaves rootView untouched.
   */
  @NonNull
  public final FrameLayout flParent1;

  @NonNull
  public final FrameLayout flParentName2;

  @NonNull
  public final FrameLayout flParentPhone1;

  @NonNull
  public final FrameLayout flParentPhone2;

  @NonNull
  public final TextView gradeName;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView removeClass;

  @NonNull
  public final TextView saveStudent;

  @NonNull
  public final TextView schoolName;

  /**
   * A LinearLayout found by id; like llBottom and selectSexLl, it is a child container distinct
   * from rootView even though it shares the root's type.
   */
  @NonNull
  public final LinearLayout selectBirthdayLl;

  @NonNull
  public final LinearLayout selectSexLl;

  @NonNull
  public final TextView studentBirthday;

  @NonNull
  public final ImageView studentBirthdayIcon;

  @NonNull
  public final EditText studentName;

  @NonNull
  public final TextView studentSex;

  @NonNull
  public final ImageView studentSexIcon;

  @NonNull
  public final TextView studentTitle;

  @NonNull
  public final TextView teacherTitle;

  /**
   * Typed as plain View, so the lookup accepts whatever widget class the layout uses for this id;
   * only View methods are available without a cast.
   */
  @NonNull
  public final View viewBg1;

  @NonNull
  public final View viewBg2;

  @NonNull
  public final View viewBg3;

  /**
   * Many parameters share a type, such as several TextViews and EditTexts in a row. Swapping two
   * of them here or in the call below would still compile but bind the wrong views, so the order
   * must match bind exactly.
   */
  private A2ActivityEditStudentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bindParentTitle, @NonNull TextView className,
      @NonNull EditText etParentName1, @NonNull EditText etParentName2,
      @NonNull EditText etParentPhone1, @NonNull EditText etParentPhone2,
      @NonNull FrameLayout flParent1, @NonNull FrameLayout flParentName2,
      @NonNull FrameLayout flParentPhone1, @NonNull FrameLayout flParentPhone2,
      @NonNull TextView gradeName, @NonNull LinearLayout llBottom, @NonNull TextView removeClass,
      @NonNull TextView saveStudent, @NonNull TextView schoolName,
      @NonNull LinearLayout selectBirthdayLl, @NonNull LinearLayout selectSexLl,
      @NonNull TextView studentBirthday, @NonNull ImageView studentBirthdayIcon,
      @NonNull EditText studentName, @NonNull TextView studentSex,
      @NonNull ImageView studentSexIcon, @NonNull TextView studentTitle,
      @NonNull TextView teacherTitle, @NonNull View viewBg1, @NonNull View viewBg2,
      @NonNull View viewBg3) {
    this.rootView = rootView;
    this.bindParentTitle = bindParentTitle;
    this.className = className;
    this.etParentName1 = etParentName1;
    this.etParentName2 = etParentName2;
    this.etParentPhone1 = etParentPhone1;
    this.etParentPhone2 = etParentPhone2;
    this.flParent1 = flParent1;
    this.flParentName2 = flParentName2;
    this.flParentPhone1 = flParentPhone1;
    this.flParentPhone2 = flParentPhone2;
    this.gradeName = gradeName;
    this.llBottom = llBottom;
    this.removeClass = removeClass;
    this.saveStudent = saveStudent;
    this.schoolName = schoolName;
    this.selectBirthdayLl = selectBirthdayLl;
    this.selectSexLl = selectSexLl;
    this.studentBirthday = studentBirthday;
    this.studentBirthdayIcon = studentBirthdayIcon;
    this.studentName = studentName;
    this.studentSex = studentSex;
    this.studentSexIcon = studentSexIcon;
    this.studentTitle = studentTitle;
    this.teacherTitle = teacherTitle;
    this.viewBg1 = viewBg1;
    this.viewBg2 = viewBg2;
    this.viewBg3 = viewBg3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout, narrower than ViewBinding's View return type, so callers
    // get LinearLayout methods without casting.
    return rootView;
  }

  @NonNull
  public static A2ActivityEditStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout parameters from a container.
    // This suits a tree that will be set as a whole content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityEditStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; it must be non-null whenever attachToParent is
    // true, since addView is called on it below.
    View root = inflater.inflate(R.layout.a2_activity_edit_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityEditStudentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Twenty-seven lookups run in this order, so when several ids are absent, only the earliest
    // one in this sequence is reported.
    missingId: {
      id = R.id.bind_parent_title;
      TextView bindParentTitle = ViewBindings.findChildViewById(rootView, id);
      if (bindParentTitle == null) {
        break missingId;
      }

      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.et_parent_name_1;
      EditText etParentName1 = ViewBindings.findChildViewById(rootView, id);
      if (etParentName1 == null) {
        break missingId;
      }

      id = R.id.et_parent_name_2;
      EditText etParentName2 = ViewBindings.findChildViewById(rootView, id);
      if (etParentName2 == null) {
        break missingId;
      }

      id = R.id.et_parent_phone_1;
      EditText etParentPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (etParentPhone1 == null) {
        break missingId;
      }

      id = R.id.et_parent_phone_2;
      EditText etParentPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (etParentPhone2 == null) {
        break missingId;
      }

      id = R.id.fl_parent_1;
      FrameLayout flParent1 = ViewBindings.findChildViewById(rootView, id);
      if (flParent1 == null) {
        break missingId;
      }

      id = R.id.fl_parent_name_2;
      FrameLayout flParentName2 = ViewBindings.findChildViewById(rootView, id);
      if (flParentName2 == null) {
        break missingId;
      }

      id = R.id.fl_parent_phone_1;
      FrameLayout flParentPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (flParentPhone1 == null) {
        break missingId;
      }

      id = R.id.fl_parent_phone_2;
      FrameLayout flParentPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (flParentPhone2 == null) {
        break missingId;
      }

      id = R.id.grade_name;
      TextView gradeName = ViewBindings.findChildViewById(rootView, id);
      if (gradeName == null) {
        break missingId;
      }

      // ll_bottom is looked up like any child; the root itself is never searched for by id, it is
      // simply cast below.
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.remove_class;
      TextView removeClass = ViewBindings.findChildViewById(rootView, id);
      if (removeClass == null) {
        break missingId;
      }

      id = R.id.save_student;
      TextView saveStudent = ViewBindings.findChildViewById(rootView, id);
      if (saveStudent == null) {
        break missingId;
      }

      id = R.id.school_name;
      TextView schoolName = ViewBindings.findChildViewById(rootView, id);
      if (schoolName == null) {
        break missingId;
      }

      id = R.id.select_birthday_ll;
      LinearLayout selectBirthdayLl = ViewBindings.findChildViewById(rootView, id);
      if (selectBirthdayLl == null) {
        break missingId;
      }

      id = R.id.select_sex_ll;
      LinearLayout selectSexLl = ViewBindings.findChildViewById(rootView, id);
      if (selectSexLl == null) {
        break missingId;
      }

      id = R.id.student_birthday;
      TextView studentBirthday = ViewBindings.findChildViewById(rootView, id);
      if (studentBirthday == null) {
        break missingId;
      }

      id = R.id.student_birthday_icon;
      ImageView studentBirthdayIcon = ViewBindings.findChildViewById(rootView, id);
      if (studentBirthdayIcon == null) {
        break missingId;
      }

      id = R.id.student_name;
      EditText studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      id = R.id.student_sex;
      TextView studentSex = ViewBindings.findChildViewById(rootView, id);
      if (studentSex == null) {
        break missingId;
      }

      id = R.id.student_sex_icon;
      ImageView studentSexIcon = ViewBindings.findChildViewById(rootView, id);
      if (studentSexIcon == null) {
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

      id = R.id.view_bg_1;
      // All three view_bg lookups are untyped Views, so these checks fail only when the id is
      // absent, not because of the widget's class.
      View viewBg1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg1 == null) {
        break missingId;
      }

      id = R.id.view_bg_2;
      View viewBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg2 == null) {
        break missingId;
      }

      id = R.id.view_bg_3;
      View viewBg3 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the tree's root is not a LinearLayout, even if all
      // 27 children were found.
      return new A2ActivityEditStudentBinding((LinearLayout) rootView, bindParentTitle, className,
          etParentName1, etParentName2, etParentPhone1, etParentPhone2, flParent1, flParentName2,
          flParentPhone1, flParentPhone2, gradeName, llBottom, removeClass, saveStudent, schoolName,
          selectBirthdayLl, selectSexLl, studentBirthday, studentBirthdayIcon, studentName,
          studentSex, studentSexIcon, studentTitle, teacherTitle, viewBg1, viewBg2, viewBg3);
    }
    // For example, if only student_sex_icon is missing, the first twenty lookups pass and the text
    // ends with that id's package:id/student_sex_icon name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
