/*
 * Holds typed references to the views of the binding-password layout: three edit fields, several
 * image views, two relative layouts, a radio group with three buttons, a text view and a button.
 * inflate creates the tree and can attach it to a parent, then hands it to bind. bind casts the
 * root, then resolves seventeen descendants by id in a fixed order. The first one it cannot find
 * stops binding with an exception that names its id. The root is exposed twice: through getRoot
 * and through the allWindow field.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityBindingPasswordBinding implements ViewBinding {
  /**
   * Root of the tree; bind also publishes this same object as allWindow.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id. bind assigns the root itself here, so this field and getRoot return the
   * same view.
   */
  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final ImageView area;

  @NonNull
  public final RelativeLayout areaRy;

  @NonNull
  public final TextView bindingKnow;

  @NonNull
  public final Button bindingSure;

  @NonNull
  public final EditText eduChooseArea;

  @NonNull
  public final ImageView eduChooseAreaBtn;

  @NonNull
  public final EditText eduLoginPassword;

  @NonNull
  public final EditText eduLoginPhone;

  @NonNull
  public final ImageView eduPassword;

  @NonNull
  public final ImageView eduPhone;

  @NonNull
  public final LinearLayout layoutRoleAndArea;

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
  public final RelativeLayout roleRy;

  /**
   * Private; only bind calls it, and only once all seventeen lookups have returned non-null views.
   */
  private ActivityBindingPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull ImageView area, @NonNull RelativeLayout areaRy,
      @NonNull TextView bindingKnow, @NonNull Button bindingSure,
      @NonNull EditText eduChooseArea, @NonNull ImageView eduChooseAreaBtn,
      @NonNull EditText eduLoginPassword, @NonNull EditText eduLoginPhone,
      @NonNull ImageView eduPassword, @NonNull ImageView eduPhone,
      @NonNull LinearLayout layoutRoleAndArea, @NonNull RadioGroup radiogroupChoose,
      @NonNull RadioButton rbParent, @NonNull RadioButton rbStudent,
      @NonNull RadioButton rbTeacher, @NonNull ImageView role, @NonNull RelativeLayout roleRy) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.area = area;
    this.areaRy = areaRy;
    this.bindingKnow = bindingKnow;
    this.bindingSure = bindingSure;
    this.eduChooseArea = eduChooseArea;
    this.eduChooseAreaBtn = eduChooseAreaBtn;
    this.eduLoginPassword = eduLoginPassword;
    this.eduLoginPhone = eduLoginPhone;
    this.eduPassword = eduPassword;
    this.eduPhone = eduPhone;
    this.layoutRoleAndArea = layoutRoleAndArea;
    this.radiogroupChoose = radiogroupChoose;
    this.rbParent = rbParent;
    this.rbStudent = rbStudent;
    this.rbTeacher = rbTeacher;
    this.role = role;
    this.roleRy = roleRy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // The convenience form inflates without a parent and leaves the tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The tree is always inflated detached, with
    // layout parameters taken from parent, and is added below only when asked. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_binding_password, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so a missing-view failure still leaves the root
      // inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingPasswordBinding bind(@NonNull View rootView) {
    // Set before every lookup so the error path can tell which id failed.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException at once. findChildViewById scans only descendants, so the root could
      // not be found by id in any case.
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.area;
      // Each lookup descends from the root; if ids repeat, the first match in child order is
      // taken.
      ImageView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.area_ry;
      RelativeLayout areaRy = ViewBindings.findChildViewById(rootView, id);
      if (areaRy == null) {
        break missingId;
      }

      id = R.id.binding_know;
      TextView bindingKnow = ViewBindings.findChildViewById(rootView, id);
      if (bindingKnow == null) {
        break missingId;
      }

      id = R.id.binding_sure;
      Button bindingSure = ViewBindings.findChildViewById(rootView, id);
      if (bindingSure == null) {
        break missingId;
      }

      id = R.id.edu_choose_area;
      EditText eduChooseArea = ViewBindings.findChildViewById(rootView, id);
      if (eduChooseArea == null) {
        break missingId;
      }

      id = R.id.edu_choose_area_btn;
      ImageView eduChooseAreaBtn = ViewBindings.findChildViewById(rootView, id);
      if (eduChooseAreaBtn == null) {
        break missingId;
      }

      id = R.id.edu_login_password;
      EditText eduLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (eduLoginPassword == null) {
        break missingId;
      }

      id = R.id.edu_login_phone;
      EditText eduLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (eduLoginPhone == null) {
        break missingId;
      }

      id = R.id.edu_password;
      ImageView eduPassword = ViewBindings.findChildViewById(rootView, id);
      if (eduPassword == null) {
        break missingId;
      }

      id = R.id.edu_phone;
      ImageView eduPhone = ViewBindings.findChildViewById(rootView, id);
      if (eduPhone == null) {
        break missingId;
      }

      id = R.id.layout_role_and_area;
      LinearLayout layoutRoleAndArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoleAndArea == null) {
        break missingId;
      }

      // The ids from radiogroup_choose through role are the same resource constants used by the
      // bind-class binding. Each search is confined to this root, so another layout that uses the
      // same ids does not interfere.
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

      id = R.id.role_ry;
      RelativeLayout roleRy = ViewBindings.findChildViewById(rootView, id);
      if (roleRy == null) {
        break missingId;
      }

      // This second cast repeats the earlier one and cannot fail once that one has succeeded.
      return new ActivityBindingPasswordBinding((LinearLayout) rootView, allWindow, area, areaRy,
          bindingKnow, bindingSure, eduChooseArea, eduChooseAreaBtn, eduLoginPassword, eduLoginPhone,
          eduPassword, eduPhone, layoutRoleAndArea, radiogroupChoose, rbParent, rbStudent,
          rbTeacher, role, roleRy);
    }
    // Reached only through a break. For example, if edu_login_phone is absent, id equals
    // R.id.edu_login_phone, and getResourceName turns it into its package:type/name string. Later
    // ids such as role_ry are never checked, so only one missing view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers never receive a partly bound
    // holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
