/*
 * Gives typed access to every child view of the login layout, looked up once from an inflated view
 * tree. Both inflate overloads end in bind, which finds each required ID under the root and passes
 * all the results to the private constructor. The first ID that cannot be found aborts with an
 * exception that names that resource. All fields are final and set only in the constructor, so a
 * binding is an unchanging set of references to the view objects present at bind time. Callers
 * must still install the root returned by getRoot, for example as an activity's content view.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

/**
 * Implements ViewBinding, so code that only knows the interface can still reach the root view. A
 * maintainer normally uses the public final fields directly, and never builds the class with new.
 */
public final class ActivityLoginNewBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It comes from casting the View passed to bind, so
   * the layout's top element must be a LinearLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView area;

  /**
   * Typed as plain View because bind reads this ID into a View. Only View methods are available on
   * it without a cast.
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
  public final TextView eduIsRegister;

  @NonNull
  public final Button eduLoginButton;

  /**
   * Field names are the camel-case form of the resource IDs, with the ID's letter case kept:
   * edu_Login_forget_pwd becomes eduLoginForgetPwd. Renaming the ID in the layout therefore means
   * renaming this field and its lookup in bind.
   */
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
  public final Button eduLoginQuickButton;

  @NonNull
  public final ImageView eduPassword;

  @NonNull
  public final CheckBox eduRegisterAgree;

  @NonNull
  public final LinearLayout layoutChooseArea;

  @NonNull
  public final LinearLayout layoutChooseRole;

  @NonNull
  public final LinearLayout layoutQq;

  @NonNull
  public final LinearLayout layoutRoleAndArea;

  @NonNull
  public final LinearLayout layoutWeibo;

  @NonNull
  public final LinearLayout layoutWeixin;

  /**
   * Distinct from layoutChooseRole: this field maps to login_choose_role and that one to
   * layout_choose_role, although both are LinearLayouts.
   */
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
  public final ScrollView loginScroll;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView number;

  /**
   * Each RadioButton below, like this group, is found by its own ID anywhere under the root, not
   * by asking the group for its children.
   */
  @NonNull
  public final RadioGroup radiogroupChoose;

  @NonNull
  public final RadioButton rbParent;

  @NonNull
  public final RadioButton rbStudent;

  @NonNull
  public final RadioButton rbTeacher;

  @NonNull
  public final TextView readAgree;

  @NonNull
  public final ImageView role;

  @NonNull
  public final ImageView shape;

  @NonNull
  public final LinearLayout smsLoginLayout;

  @NonNull
  public final RadioButton tab1;

  @NonNull
  public final RadioButton tab2;

  /**
   * The name keeps the spelling of the tab_grouds ID, so code and layout must both use it as
   * written.
   */
  @NonNull
  public final RadioGroup tabGrouds;

  /**
   * Only bind calls this constructor, and it does so after checking every reference for null, so
   * nothing is checked here. Many parameters share a type, such as ImageView or LinearLayout.
   * Swapping two of them in the argument list at the bottom of bind would still compile but would
   * wire the wrong views.
   */
  private ActivityLoginNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView area,
      @NonNull View dividerLineProvince, @NonNull ImageView editIcon01,
      @NonNull ImageView editIcon02, @NonNull TextView eduChooseArea,
      @NonNull ImageView eduChooseAreaBtn, @NonNull TextView eduChooseRole,
      @NonNull ImageView eduChooseRoleBtn, @NonNull TextView eduIsRegister,
      @NonNull Button eduLoginButton, @NonNull TextView eduLoginForgetPwd,
      @NonNull EditText eduLoginNumber, @NonNull EditText eduLoginPassword,
      @NonNull Button eduLoginPictureBtn, @NonNull EditText eduLoginPictureEt,
      @NonNull ProgressBar eduLoginProgressbar, @NonNull Button eduLoginQuickButton,
      @NonNull ImageView eduPassword, @NonNull CheckBox eduRegisterAgree,
      @NonNull LinearLayout layoutChooseArea, @NonNull LinearLayout layoutChooseRole,
      @NonNull LinearLayout layoutQq, @NonNull LinearLayout layoutRoleAndArea,
      @NonNull LinearLayout layoutWeibo, @NonNull LinearLayout layoutWeixin,
      @NonNull LinearLayout loginChooseRole, @NonNull EditText loginCodeEdt,
      @NonNull TextView loginGetcode, @NonNull LinearLayout loginLyTab1,
      @NonNull LinearLayout loginLyTab2, @NonNull EditText loginPhoneEdt,
      @NonNull ScrollView loginScroll, @NonNull ImageView logo, @NonNull ImageView number,
      @NonNull RadioGroup radiogroupChoose, @NonNull RadioButton rbParent,
      @NonNull RadioButton rbStudent, @NonNull RadioButton rbTeacher, @NonNull TextView readAgree,
      @NonNull ImageView role, @NonNull ImageView shape, @NonNull LinearLayout smsLoginLayout,
      @NonNull RadioButton tab1, @NonNull RadioButton tab2, @NonNull RadioGroup tabGrouds) {
    this.rootView = rootView;
    this.area = area;
    this.dividerLineProvince = dividerLineProvince;
    this.editIcon01 = editIcon01;
    this.editIcon02 = editIcon02;
    this.eduChooseArea = eduChooseArea;
    this.eduChooseAreaBtn = eduChooseAreaBtn;
    this.eduChooseRole = eduChooseRole;
    this.eduChooseRoleBtn = eduChooseRoleBtn;
    this.eduIsRegister = eduIsRegister;
    this.eduLoginButton = eduLoginButton;
    this.eduLoginForgetPwd = eduLoginForgetPwd;
    this.eduLoginNumber = eduLoginNumber;
    this.eduLoginPassword = eduLoginPassword;
    this.eduLoginPictureBtn = eduLoginPictureBtn;
    this.eduLoginPictureEt = eduLoginPictureEt;
    this.eduLoginProgressbar = eduLoginProgressbar;
    this.eduLoginQuickButton = eduLoginQuickButton;
    this.eduPassword = eduPassword;
    this.eduRegisterAgree = eduRegisterAgree;
    this.layoutChooseArea = layoutChooseArea;
    this.layoutChooseRole = layoutChooseRole;
    this.layoutQq = layoutQq;
    this.layoutRoleAndArea = layoutRoleAndArea;
    this.layoutWeibo = layoutWeibo;
    this.layoutWeixin = layoutWeixin;
    this.loginChooseRole = loginChooseRole;
    this.loginCodeEdt = loginCodeEdt;
    this.loginGetcode = loginGetcode;
    this.loginLyTab1 = loginLyTab1;
    this.loginLyTab2 = loginLyTab2;
    this.loginPhoneEdt = loginPhoneEdt;
    this.loginScroll = loginScroll;
    this.logo = logo;
    this.number = number;
    this.radiogroupChoose = radiogroupChoose;
    this.rbParent = rbParent;
    this.rbStudent = rbStudent;
    this.rbTeacher = rbTeacher;
    this.readAgree = readAgree;
    this.role = role;
    this.shape = shape;
    this.smsLoginLayout = smsLoginLayout;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tabGrouds = tabGrouds;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Because the inflater has no parent, it cannot build
   * LayoutParams from the root's layout attributes; a caller that needs those should use the
   * three-argument overload with a parent.
   */
  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the view is added to it
   * directly. With attachToParent false, the parent is still used so the inflater can build the
   * root's LayoutParams.
   */
  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With true, it would return the parent rather than
    // the layout root, and bind would then search and cast the wrong view. Attaching is done by
    // hand just below instead.
    View root = inflater.inflate(R.layout.activity_login_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so the returned object already refers to views that sit
    // in the parent's hierarchy.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout that contains every listed ID. Examples
   * are a tree inflated elsewhere or the content view an activity already set. Either a complete
   * binding is returned or an exception is thrown; there is no partial result.
   */
  @NonNull
  public static ActivityLoginNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A labelled block stands in for a chain of nested ifs. Any failed lookup breaks out to the
    // error path after the block, and only falling through to the return at the end yields a
    // binding. For example, if edu_login_button is absent, the nine lookups before it succeed, id
    // is set to R.id.edu_login_button, the break runs, and the message names that resource.
    missingId: {
      id = R.id.area;
      // findChildViewById returns a generic type inferred from the variable it is assigned to. If
      // the layout puts a different widget class under this ID, the failure is a
      // ClassCastException here, not the missing-ID message.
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

      id = R.id.edu_is_register;
      TextView eduIsRegister = ViewBindings.findChildViewById(rootView, id);
      if (eduIsRegister == null) {
        break missingId;
      }

      id = R.id.edu_login_button;
      Button eduLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (eduLoginButton == null) {
        break missingId;
      }

      // Resource IDs are case-sensitive, so the capital L in this ID must match the layout exactly
      // or this lookup returns null.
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

      id = R.id.edu_login_quick_button;
      Button eduLoginQuickButton = ViewBindings.findChildViewById(rootView, id);
      if (eduLoginQuickButton == null) {
        break missingId;
      }

      id = R.id.edu_password;
      ImageView eduPassword = ViewBindings.findChildViewById(rootView, id);
      if (eduPassword == null) {
        break missingId;
      }

      id = R.id.edu_register_agree;
      CheckBox eduRegisterAgree = ViewBindings.findChildViewById(rootView, id);
      if (eduRegisterAgree == null) {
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

      id = R.id.layout_qq;
      LinearLayout layoutQq = ViewBindings.findChildViewById(rootView, id);
      if (layoutQq == null) {
        break missingId;
      }

      id = R.id.layout_role_and_area;
      LinearLayout layoutRoleAndArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoleAndArea == null) {
        break missingId;
      }

      id = R.id.layout_weibo;
      LinearLayout layoutWeibo = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeibo == null) {
        break missingId;
      }

      id = R.id.layout_weixin;
      LinearLayout layoutWeixin = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeixin == null) {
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

      // The ScrollView is looked up like any other child. Views nested inside it are still found
      // by their own lookups, because the search covers all descendants of the root.
      id = R.id.login_scroll;
      ScrollView loginScroll = ViewBindings.findChildViewById(rootView, id);
      if (loginScroll == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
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

      id = R.id.read_agree;
      TextView readAgree = ViewBindings.findChildViewById(rootView, id);
      if (readAgree == null) {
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

      id = R.id.sms_login_layout;
      LinearLayout smsLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (smsLoginLayout == null) {
        break missingId;
      }

      id = R.id.tab1;
      RadioButton tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      RadioButton tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab_grouds;
      RadioGroup tabGrouds = ViewBindings.findChildViewById(rootView, id);
      if (tabGrouds == null) {
        break missingId;
      }

      // The cast here is why the layout root must be a LinearLayout. The arguments follow the
      // constructor's parameter order one for one, and any ID added to the layout as a required
      // field needs a lookup above and a slot in both lists.
      return new ActivityLoginNewBinding((LinearLayout) rootView, area, dividerLineProvince,
          editIcon01, editIcon02, eduChooseArea, eduChooseAreaBtn, eduChooseRole, eduChooseRoleBtn,
          eduIsRegister, eduLoginButton, eduLoginForgetPwd, eduLoginNumber, eduLoginPassword,
          eduLoginPictureBtn, eduLoginPictureEt, eduLoginProgressbar, eduLoginQuickButton,
          eduPassword, eduRegisterAgree, layoutChooseArea, layoutChooseRole, layoutQq,
          layoutRoleAndArea, layoutWeibo, layoutWeixin, loginChooseRole, loginCodeEdt, loginGetcode,
          loginLyTab1, loginLyTab2, loginPhoneEdt, loginScroll, logo, number, radiogroupChoose,
          rbParent, rbStudent, rbTeacher, readAgree, role, shape, smsLoginLayout, tab1, tab2,
          tabGrouds);
    }
    // getResources().getResourceName gives the full name of the resource, in the
    // package:type/entry form, so the message identifies the ID even though only its integer was
    // kept.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it passes up through inflate to the caller unless caught. No binding object
    // exists at this point, and the views already found are not returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
