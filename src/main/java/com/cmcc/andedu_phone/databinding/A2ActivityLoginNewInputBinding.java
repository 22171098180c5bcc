/*
 * Wires the login input layout to typed view references, so callers can reach its widgets without
 * their own findViewById calls. Either inflate method builds the tree from
 * a2_activity_login_new_input and hands its root to bind. bind looks up every child view by id in
 * a fixed order and stops at the first one it cannot find. Only when all lookups succeed does the
 * private constructor run, so a returned binding holds no null field. A missing view ends in a
 * NullPointerException naming its id, and a root that is not a LinearLayout ends in a
 * ClassCastException.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

// 账户登录页面输入
public final class A2ActivityLoginNewInputBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; each public field below is a
   * view found under it by id in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are final and assigned once by the constructor, so they point at the
   * same widgets for the whole life of the binding; callers read them directly instead of
   * searching the tree again.
   */
  @NonNull
  public final ImageView area;

  /**
   * Typed as plain View, so only the base View API is available on it without a further cast, and
   * bind accepts a view of any class under this id.
   */
  @NonNull
  public final View dividerLineProvince;

  @NonNull
  public final ImageView editIcon01;

  @NonNull
  public final ImageView editIcon02;

  @NonNull
  public final TextView eduChooseArea;

  @NonNull
  public final ImageView eduChooseAreaBtn;

  @NonNull
  public final TextView eduChooseRole;

  @NonNull
  public final ImageView eduChooseRoleBtn;

  @NonNull
  public final TextView eduIsRegister1;

  @NonNull
  public final TextView eduIsRegister2;

  @NonNull
  public final TextView eduLoginForgetPwd;

  @NonNull
  public final EditText eduLoginNumber;

  @NonNull
  public final EditText eduLoginPassword;

  @NonNull
  public final Button eduLoginPictureBtn;

  @NonNull
  public final EditText eduLoginPictureEt;

  @NonNull
  public final ProgressBar eduLoginProgressbar;

  @NonNull
  public final Button eduLoginSmsPictureBtn;

  @NonNull
  public final EditText eduLoginSmsPictureEt;

  @NonNull
  public final ProgressBar eduLoginSmsProgressbar;

  @NonNull
  public final ImageView eduPassword;

  @NonNull
  public final CheckBox eduShowPassword;

  @NonNull
  public final LinearLayout layoutChooseArea;

  @NonNull
  public final LinearLayout layoutChooseRole;

  @NonNull
  public final LinearLayout layoutRoleAndArea;

  @NonNull
  public final LinearLayout loginChooseRole;

  @NonNull
  public final EditText loginCodeEdt;

  @NonNull
  public final TextView loginGetcode;

  @NonNull
  public final LinearLayout loginLyTab1;

  @NonNull
  public final LinearLayout loginLyTab2;

  @NonNull
  public final EditText loginPhoneEdt;

  @NonNull
  public final TextView loginTypeOnekey1;

  @NonNull
  public final TextView loginTypeOnekey2;

  @NonNull
  public final TextView loginTypePassword1;

  @NonNull
  public final TextView loginTypeSms1;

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
  public final ImageView shape;

  @NonNull
  public final ImageView smsShape;

  /**
   * Private so that bind is the only way to build a binding, and bind calls it only after each
   * lookup has returned a non-null view.
   */
  private A2ActivityLoginNewInputBinding(@NonNull LinearLayout rootView, @NonNull ImageView area,
      @NonNull View dividerLineProvince, @NonNull ImageView editIcon01,
      @NonNull ImageView editIcon02, @NonNull TextView eduChooseArea,
      @NonNull ImageView eduChooseAreaBtn, @NonNull TextView eduChooseRole,
      @NonNull ImageView eduChooseRoleBtn, @NonNull TextView eduIsRegister1,
      @NonNull TextView eduIsRegister2, @NonNull TextView eduLoginForgetPwd,
      @NonNull EditText eduLoginNumber, @NonNull EditText eduLoginPassword,
      @NonNull Button eduLoginPictureBtn, @NonNull EditText eduLoginPictureEt,
      @NonNull ProgressBar eduLoginProgressbar, @NonNull Button eduLoginSmsPictureBtn,
      @NonNull EditText eduLoginSmsPictureEt, @NonNull ProgressBar eduLoginSmsProgressbar,
      @NonNull ImageView eduPassword, @NonNull CheckBox eduShowPassword,
      @NonNull LinearLayout layoutChooseArea, @NonNull LinearLayout layoutChooseRole,
      @NonNull LinearLayout layoutRoleAndArea, @NonNull LinearLayout loginChooseRole,
      @NonNull EditText loginCodeEdt, @NonNull TextView loginGetcode,
      @NonNull LinearLayout loginLyTab1, @NonNull LinearLayout loginLyTab2,
      @NonNull EditText loginPhoneEdt, @NonNull TextView loginTypeOnekey1,
      @NonNull TextView loginTypeOnekey2, @NonNull TextView loginTypePassword1,
      @NonNull TextView loginTypeSms1, @NonNull ImageView number,
      @NonNull RadioGroup radiogroupChoose, @NonNull RadioButton rbParent,
      @NonNull RadioButton rbStudent, @NonNull RadioButton rbTeacher, @NonNull ImageView role,
      @NonNull ImageView shape, @NonNull ImageView smsShape) {
    // Plain assignments with no checks of their own; the non-null guarantee comes from bind, not
    // from here.
    this.rootView = rootView;
    this.area = area;
    this.dividerLineProvince = dividerLineProvince;
    this.editIcon01 = editIcon01;
    this.editIcon02 = editIcon02;
    this.eduChooseArea = eduChooseArea;
    this.eduChooseAreaBtn = eduChooseAreaBtn;
    this.eduChooseRole = eduChooseRole;
    this.eduChooseRoleBtn = eduChooseRoleBtn;
    this.eduIsRegister1 = eduIsRegister1;
    this.eduIsRegister2 = eduIsRegister2;
    this.eduLoginForgetPwd = eduLoginForgetPwd;
    this.eduLoginNumber = eduLoginNumber;
    this.eduLoginPassword = eduLoginPassword;
    this.eduLoginPictureBtn = eduLoginPictureBtn;
    this.eduLoginPictureEt = eduLoginPictureEt;
    this.eduLoginProgressbar = eduLoginProgressbar;
    this.eduLoginSmsPictureBtn = eduLoginSmsPictureBtn;
    this.eduLoginSmsPictureEt = eduLoginSmsPictureEt;
    this.eduLoginSmsProgressbar = eduLoginSmsProgressbar;
    this.eduPassword = eduPassword;
    this.eduShowPassword = eduShowPassword;
    this.layoutChooseArea = layoutChooseArea;
    this.layoutChooseRole = layoutChooseRole;
    this.layoutRoleAndArea = layoutRoleAndArea;
    this.loginChooseRole = loginChooseRole;
    this.loginCodeEdt = loginCodeEdt;
    this.loginGetcode = loginGetcode;
    this.loginLyTab1 = loginLyTab1;
    this.loginLyTab2 = loginLyTab2;
    this.loginPhoneEdt = loginPhoneEdt;
    this.loginTypeOnekey1 = loginTypeOnekey1;
    this.loginTypeOnekey2 = loginTypeOnekey2;
    this.loginTypePassword1 = loginTypePassword1;
    this.loginTypeSms1 = loginTypeSms1;
    this.number = number;
    this.radiogroupChoose = radiogroupChoose;
    this.rbParent = rbParent;
    this.rbStudent = rbStudent;
    this.rbTeacher = rbTeacher;
    this.role = role;
    this.shape = shape;
    this.smsShape = smsShape;
  }

  /**
   * Returns the same LinearLayout that bind received; this is the view to place on screen, since
   * every public field points into its subtree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater creates no LayoutParams from the root element's
   * layout attributes; its layout_width and layout_height are dropped, and the container it is
   * later added to supplies defaults.
   */
  @NonNull
  public static A2ActivityLoginNewInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is used to add the new root.
   * When it is false, a given parent only supplies layout params and the root stays detached.
   */
  @NonNull
  public static A2ActivityLoginNewInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater would otherwise return parent
    // instead of the layout's own root, and bind needs that root to cast and search.
    View root = inflater.inflate(R.layout.a2_activity_login_new_input, parent, false);
    // Attachment is done by hand after inflation, adding the root at the end of parent with the
    // params the inflater generated from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a view is missing the root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Can also be called directly on a tree inflated elsewhere, provided that tree has every one of
   * these ids and a LinearLayout at its root.
   */
  @NonNull
  public static A2ActivityLoginNewInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, so one error path
    // after the block can report whichever view was absent without repeating the throw for every
    // field.
    missingId: {
      id = R.id.area;
      // findChildViewById returns null when no view under rootView has this id. Its result is
      // assigned to the declared type without a check, so a view with the right id but another
      // class fails here with ClassCastException rather than being reported as missing.
      ImageView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.divider_line_province;
      View dividerLineProvince = ViewBindings.findChildViewById(rootView, id);
      if (dividerLineProvince == null) {
        break missingId;
      }

      id = R.id.edit_icon_01;
      ImageView editIcon01 = ViewBindings.findChildViewById(rootView, id);
      if (editIcon01 == null) {
        break missingId;
      }

      id = R.id.edit_icon_02;
      ImageView editIcon02 = ViewBindings.findChildViewById(rootView, id);
      if (editIcon02 == null) {
        break missingId;
      }

      id = R.id.edu_choose_area;
      TextView eduChooseArea = ViewBindings.findChildViewById(rootView, id);
      if (eduChooseArea == null) {
        break missingId;
      }

      id = R.id.edu_choose_area_btn;
      ImageView eduChooseAreaBtn = ViewBindings.findChildViewById(rootView, id);
      if (eduChooseAreaBtn == null) {
        break missingId;
      }

      id = R.id.edu_choose_role;
      TextView eduChooseRole = ViewBindings.findChildViewById(rootView, id);
      if (eduChooseRole == null) {
        break missingId;
      }

      id = R.id.edu_choose_role_btn;
      ImageView eduChooseRoleBtn = ViewBindings.findChildViewById(rootView, id);
      if (eduChooseRoleBtn == null) {
        break missingId;
      }

      id = R.id.edu_is_register_1;
      TextView eduIsRegister1 = ViewBindings.findChildViewById(rootView, id);
      if (eduIsRegister1 == null) {
        break missingId;
      }

      id = R.id.edu_is_register_2;
      TextView eduIsRegister2 = ViewBindings.findChildViewById(rootView, id);
      if (eduIsRegister2 == null) {
        break missingId;
      }

      // This id is spelled with an upper-case L, and the R.id constant must match the layout's id
      // name exactly.
      id = R.id.edu_Login_forget_pwd;
      TextView eduLoginForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (eduLoginForgetPwd == null) {
        break missingId;
      }

      id = R.id.edu_login_number;
      EditText eduLoginNumber = ViewBindings.findChildViewById(rootView, id);
      if (eduLoginNumber == null) {
        break missingId;
      }

      id = R.id.edu_login_password;
      EditText eduLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (eduLoginPassword == null) {
        break missingId;
      }

      id = R.id.edu_login_picture_btn;
      Button eduLoginPictureBtn = ViewBindings.findChildViewById(rootView, id);
      if (eduLoginPictureBtn == null) {
        break missingId;
      }

      id = R.id.edu_login_picture_et;
      EditText eduLoginPictureEt = ViewBindings.findChildViewById(rootView, id);
      if (eduLoginPictureEt == null) {
        break missingId;
      }

      id = R.id.edu_login_progressbar;
      ProgressBar eduLoginProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (eduLoginProgressbar == null) {
        break missingId;
      }

      id = R.id.edu_login_sms_picture_btn;
      Button eduLoginSmsPictureBtn = ViewBindings.findChildViewById(rootView, id);
      if (eduLoginSmsPictureBtn == null) {
        break missingId;
      }

      id = R.id.edu_login_sms_picture_et;
      EditText eduLoginSmsPictureEt = ViewBindings.findChildViewById(rootView, id);
      if (eduLoginSmsPictureEt == null) {
        break missingId;
      }

      id = R.id.edu_login_sms_progressbar;
      ProgressBar eduLoginSmsProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (eduLoginSmsProgressbar == null) {
        break missingId;
      }

      id = R.id.edu_password;
      ImageView eduPassword = ViewBindings.findChildViewById(rootView, id);
      if (eduPassword == null) {
        break missingId;
      }

      id = R.id.edu_show_password;
      CheckBox eduShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (eduShowPassword == null) {
        break missingId;
      }

      id = R.id.layout_choose_area;
      LinearLayout layoutChooseArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutChooseArea == null) {
        break missingId;
      }

      id = R.id.layout_choose_role;
      LinearLayout layoutChooseRole = ViewBindings.findChildViewById(rootView, id);
      if (layoutChooseRole == null) {
        break missingId;
      }

      id = R.id.layout_role_and_area;
      LinearLayout layoutRoleAndArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoleAndArea == null) {
        break missingId;
      }

      id = R.id.login_choose_role;
      LinearLayout loginChooseRole = ViewBindings.findChildViewById(rootView, id);
      if (loginChooseRole == null) {
        break missingId;
      }

      id = R.id.login_code_edt;
      EditText loginCodeEdt = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeEdt == null) {
        break missingId;
      }

      id = R.id.login_getcode;
      TextView loginGetcode = ViewBindings.findChildViewById(rootView, id);
      if (loginGetcode == null) {
        break missingId;
      }

      id = R.id.login_ly_tab1;
      LinearLayout loginLyTab1 = ViewBindings.findChildViewById(rootView, id);
      if (loginLyTab1 == null) {
        break missingId;
      }

      id = R.id.login_ly_tab2;
      LinearLayout loginLyTab2 = ViewBindings.findChildViewById(rootView, id);
      if (loginLyTab2 == null) {
        break missingId;
      }

      id = R.id.login_phone_edt;
      EditText loginPhoneEdt = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneEdt == null) {
        break missingId;
      }

      id = R.id.login_type_onekey_1;
      TextView loginTypeOnekey1 = ViewBindings.findChildViewById(rootView, id);
      if (loginTypeOnekey1 == null) {
        break missingId;
      }

      id = R.id.login_type_onekey_2;
      TextView loginTypeOnekey2 = ViewBindings.findChildViewById(rootView, id);
      if (loginTypeOnekey2 == null) {
        break missingId;
      }

      id = R.id.login_type_password_1;
      TextView loginTypePassword1 = ViewBindings.findChildViewById(rootView, id);
      if (loginTypePassword1 == null) {
        break missingId;
      }

      id = R.id.login_type_sms_1;
      TextView loginTypeSms1 = ViewBindings.findChildViewById(rootView, id);
      if (loginTypeSms1 == null) {
        break missingId;
      }

      id = R.id.number;
      ImageView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // The radio group and each RadioButton are found on their own by id; the code does not check
      // how they are nested.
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

      id = R.id.shape;
      ImageView shape = ViewBindings.findChildViewById(rootView, id);
      if (shape == null) {
        break missingId;
      }

      id = R.id.sms_shape;
      ImageView smsShape = ViewBindings.findChildViewById(rootView, id);
      if (smsShape == null) {
        break missingId;
      }

      // All lookups have passed, so the only failure left is this cast: a root that is not a
      // LinearLayout throws ClassCastException instead of the missing-view error.
      return new A2ActivityLoginNewInputBinding((LinearLayout) rootView, area, dividerLineProvince,
          editIcon01, editIcon02, eduChooseArea, eduChooseAreaBtn, eduChooseRole,
          eduChooseRoleBtn, eduIsRegister1, eduIsRegister2, eduLoginForgetPwd, eduLoginNumber,
          eduLoginPassword, eduLoginPictureBtn, eduLoginPictureEt, eduLoginProgressbar,
          eduLoginSmsPictureBtn, eduLoginSmsPictureEt, eduLoginSmsProgressbar, eduPassword,
          eduShowPassword, layoutChooseArea, layoutChooseRole, layoutRoleAndArea, loginChooseRole,
          loginCodeEdt, loginGetcode, loginLyTab1, loginLyTab2, loginPhoneEdt, loginTypeOnekey1,
          loginTypeOnekey2, loginTypePassword1, loginTypeSms1, number, radiogroupChoose, rbParent,
          rbStudent, rbTeacher, role, shape, smsShape);
    }
    // Reached only through a break, with id holding the id of the failing lookup. getResourceName
    // gives it in package:type/entry form. For example, if area and divider_line_province were
    // found but edit_icon_01 was not, the message ends with id/edit_icon_01 after the package
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Views after the missing one are never looked up, so the message names only the first absent
    // view, even if others are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
