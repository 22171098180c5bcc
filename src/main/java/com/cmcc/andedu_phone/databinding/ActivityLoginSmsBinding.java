/*
 * Turns the activity_login_sms layout into one object that holds typed references to its views, so
 * callers reach them by field instead of by repeated id lookups. Both inflate methods build the
 * view tree and hand its root to bind. bind looks up each required child in a fixed order and
 * either returns a fully filled binding or throws, naming the first view it could not find. Every
 * field is set once in the constructor and never changes, so a binding stays tied to the tree it
 * was built from.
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

/**
 * Holds the root plus seventeen child views of the screen; the root is the same object that bind
 * received, cast to RelativeLayout.
 */
public final class ActivityLoginSmsBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, whose RelativeLayout return type spares callers a
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView area;

  @NonNull
  public final ImageView code;

  @NonNull
  public final EditText eduChooseArea;

  @NonNull
  public final Button eduChooseAreaBtn;

  @NonNull
  public final RelativeLayout layoutChooseArea;

  @NonNull
  public final LinearLayout layoutChooseRole;

  @NonNull
  public final ImageView number;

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
  public final TextView smsLoginIntroduce;

  @NonNull
  public final EditText smsLoginNumber;

  @NonNull
  public final Button smsLoginSure;

  @NonNull
  public final EditText smsLoginValid;

  @NonNull
  public final Button smsLoginValidBtn;

  private ActivityLoginSmsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView area,
      @NonNull ImageView code, @NonNull EditText eduChooseArea, @NonNull Button eduChooseAreaBtn,
      @NonNull RelativeLayout layoutChooseArea, @NonNull LinearLayout layoutChooseRole,
      @NonNull ImageView number, @NonNull RadioGroup radiogroupChoose,
      @NonNull RadioButton rbParent, @NonNull RadioButton rbStudent, @NonNull RadioButton rbTeacher,
      @NonNull ImageView role, @NonNull TextView smsLoginIntroduce, @NonNull EditText smsLoginNumber,
      @NonNull Button smsLoginSure, @NonNull EditText smsLoginValid,
      @NonNull Button smsLoginValidBtn) {
    this.rootView = rootView;
    this.area = area;
    this.code = code;
    this.eduChooseArea = eduChooseArea;
    this.eduChooseAreaBtn = eduChooseAreaBtn;
    this.layoutChooseArea = layoutChooseArea;
    this.layoutChooseRole = layoutChooseRole;
    this.number = number;
    this.radiogroupChoose = radiogroupChoose;
    this.rbParent = rbParent;
    this.rbStudent = rbStudent;
    this.rbTeacher = rbTeacher;
    this.role = role;
    this.smsLoginIntroduce = smsLoginIntroduce;
    this.smsLoginNumber = smsLoginNumber;
    this.smsLoginSure = smsLoginSure;
    this.smsLoginValid = smsLoginValid;
    this.smsLoginValidBtn = smsLoginValidBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the new tree is not attached, and the layout_ attributes of its root
   * get no container to be resolved against.
   */
  @NonNull
  public static ActivityLoginSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving parent to the inflater with attachToRoot false lets it build layout parameters for the
   * root from parent, while this method does the attaching itself. When attachToParent is true the
   * root is added to parent before bind runs, so parent must then be non-null.
   */
  @NonNull
  public static ActivityLoginSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first lookup that comes back null ends the labeled block, leaving id set to that view's
   * id, and the code after the block turns it into an error. If all seventeen lookups succeed,
   * rootView is cast to RelativeLayout, so a root of any other type fails with ClassCastException
   * instead.
   */
  @NonNull
  public static ActivityLoginSmsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so on a miss id already names the view that was
      // not found; assigning it after the lookup would report the previous view instead.
      id = R.id.area;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has the id.
      ImageView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.code;
      ImageView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.edu_choose_area;
      EditText eduChooseArea = ViewBindings.findChildViewById(rootView, id);
      if (eduChooseArea == null) {
        break missingId;
      }

      id = R.id.edu_choose_area_btn;
      Button eduChooseAreaBtn = ViewBindings.findChildViewById(rootView, id);
      if (eduChooseAreaBtn == null) {
        break missingId;
      }

      id = R.id.layout_choose_area;
      RelativeLayout layoutChooseArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutChooseArea == null) {
        break missingId;
      }

      id = R.id.layout_choose_role;
      LinearLayout layoutChooseRole = ViewBindings.findChildViewById(rootView, id);
      if (layoutChooseRole == null) {
        break missingId;
      }

      id = R.id.number;
      ImageView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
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

      id = R.id.sms_login_introduce;
      TextView smsLoginIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (smsLoginIntroduce == null) {
        break missingId;
      }

      id = R.id.sms_login_number;
      EditText smsLoginNumber = ViewBindings.findChildViewById(rootView, id);
      if (smsLoginNumber == null) {
        break missingId;
      }

      id = R.id.sms_login_sure;
      Button smsLoginSure = ViewBindings.findChildViewById(rootView, id);
      if (smsLoginSure == null) {
        break missingId;
      }

      id = R.id.sms_login_valid;
      EditText smsLoginValid = ViewBindings.findChildViewById(rootView, id);
      if (smsLoginValid == null) {
        break missingId;
      }

      id = R.id.sms_login_valid_btn;
      Button smsLoginValidBtn = ViewBindings.findChildViewById(rootView, id);
      if (smsLoginValidBtn == null) {
        break missingId;
      }

      return new ActivityLoginSmsBinding((RelativeLayout) rootView, area, code, eduChooseArea,
          eduChooseAreaBtn, layoutChooseArea, layoutChooseRole, number, radiogroupChoose, rbParent,
          rbStudent, rbTeacher, role, smsLoginIntroduce, smsLoginNumber, smsLoginSure,
          smsLoginValid, smsLoginValidBtn);
    }
    // Example: area is found, id becomes R.id.code, and that lookup returns null. The break skips
    // the constructor call, and getResourceName turns the int into a name of the form
    // package:id/code.
    String missingId = rootView.getResources().getResourceName(id);
    // This throw and the return inside the block are the only two ways out of bind, so a caller
    // never gets a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
