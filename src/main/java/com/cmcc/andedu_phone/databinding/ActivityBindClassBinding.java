/*
 * Exposes the views of the bind-class layout as typed, non-null fields, so callers reach each
 * widget through a field instead of looking it up. The entry point is inflate, which builds the
 * view tree and can attach it to a parent, and then calls bind. bind looks up eleven required
 * children by id in a fixed order and builds the holder only when all of them are found. Otherwise
 * it throws an exception that names the first id it could not find. Every field is final, so the
 * references stay fixed once the holder is constructed.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityBindClassBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is private, so callers reach the root only
   * through the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindOk;

  @NonNull
  public final LinearLayout layoutChooseRole;

  @NonNull
  public final LinearLayout llBindClass;

  @NonNull
  public final LinearLayout llBindSchool;

  @NonNull
  public final RadioGroup radiogroupChoose;

  @NonNull
  public final RadioButton rbParent;

  @NonNull
  public final RadioButton rbStudent;

  @NonNull
  public final RadioButton rbTeacher;

  @NonNull
  public final ImageView role;

  @NonNull
  public final TextView tvBindClass;

  @NonNull
  public final TextView tvBindSchool;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded; the
   * arguments arrive in the order bind resolves them.
   */
  private ActivityBindClassBinding(@NonNull LinearLayout rootView, @NonNull TextView bindOk,
      @NonNull LinearLayout layoutChooseRole, @NonNull LinearLayout llBindClass,
      @NonNull LinearLayout llBindSchool, @NonNull RadioGroup radiogroupChoose,
      @NonNull RadioButton rbParent, @NonNull RadioButton rbStudent,
      @NonNull RadioButton rbTeacher, @NonNull ImageView role, @NonNull TextView tvBindClass,
      @NonNull TextView tvBindSchool) {
    this.rootView = rootView;
    this.bindOk = bindOk;
    this.layoutChooseRole = layoutChooseRole;
    this.llBindClass = llBindClass;
    this.llBindSchool = llBindSchool;
    this.radiogroupChoose = radiogroupChoose;
    this.rbParent = rbParent;
    this.rbStudent = rbStudent;
    this.rbTeacher = rbTeacher;
    this.role = role;
    this.tvBindClass = tvBindClass;
    this.tvBindSchool = tvBindSchool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindClassBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form gives the root no layout parameters from a container and leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attach false even when attachToParent is true, and then added by
    // hand; parent is still passed so the root gets layout parameters generated from it. When
    // attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.activity_bind_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBindClassBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that came back
    // null.
    int id;
    // Labeled block: each failed lookup breaks out past the return and lands on the single error
    // path below it.
    missingId: {
      id = R.id.bind_ok;
      // findChildViewById searches the root's descendants, not the root itself; if an id repeats,
      // the first match in child order is returned.
      TextView bindOk = ViewBindings.findChildViewById(rootView, id);
      if (bindOk == null) {
        break missingId;
      }

      id = R.id.layout_choose_role;
      LinearLayout layoutChooseRole = ViewBindings.findChildViewById(rootView, id);
      if (layoutChooseRole == null) {
        break missingId;
      }

      id = R.id.ll_bind_class;
      LinearLayout llBindClass = ViewBindings.findChildViewById(rootView, id);
      if (llBindClass == null) {
        break missingId;
      }

      id = R.id.ll_bind_school;
      LinearLayout llBindSchool = ViewBindings.findChildViewById(rootView, id);
      if (llBindSchool == null) {
        break missingId;
      }

      id = R.id.radiogroup_choose;
      RadioGroup radiogroupChoose = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupChoose == null) {
        break missingId;
      }

      id = R.id.rb_parent;
      RadioButton rbParent = ViewBindings.findChildViewById(rootView, id);
      if (rbParent == null) {
        break missingId;
      }

      id = R.id.rb_student;
      RadioButton rbStudent = ViewBindings.findChildViewById(rootView, id);
      if (rbStudent == null) {
        break missingId;
      }

      id = R.id.rb_teacher;
      RadioButton rbTeacher = ViewBindings.findChildViewById(rootView, id);
      if (rbTeacher == null) {
        break missingId;
      }

      id = R.id.role;
      ImageView role = ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
        break missingId;
      }

      id = R.id.tv_bind_class;
      TextView tvBindClass = ViewBindings.findChildViewById(rootView, id);
      if (tvBindClass == null) {
        break missingId;
      }

      id = R.id.tv_bind_school;
      TextView tvBindSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvBindSchool == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a LinearLayout fails
      // with ClassCastException rather than with the missing-view message.
      return new ActivityBindClassBinding((LinearLayout) rootView, bindOk, layoutChooseRole,
          llBindClass, llBindSchool, radiogroupChoose, rbParent, rbStudent, rbTeacher, role,
          tvBindClass, tvBindSchool);
    }
    // Reached only through a break. For example, if rb_student is absent, id equals
    // R.id.rb_student and getResourceName gives its full package:type/name form. Lookups stop at
    // the first gap, so when both rb_student and role are absent, only rb_student is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
