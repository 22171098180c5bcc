/*
 * Binds the views of the activity_login_first layout to typed, final fields, so callers can reach
 * each one without their own findViewById calls and casts. Construction runs one way only. Either
 * inflate overload inflates the layout and hands its root to bind, or a caller passes an
 * already-inflated root straight to bind. bind looks up every required id beneath that root in a
 * fixed order and passes the results to the private constructor, which stores them, only when all
 * are found. If any id is absent, bind throws instead, so an instance never holds a null view.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

/**
 * Immutable holder: every field is final and set once by the private constructor, so a binding
 * reflects the view tree at the moment bind ran. Views added or replaced later under the same ids
 * are not picked up unless bind is called again on the root.
 */
public final class ActivityLoginFirstBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind receives it as a plain View and casts
   * it to LinearLayout just before construction, so the layout's top-level element must be a
   * LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountLoginTxt;

  @NonNull
  public final ImageView area;

  @NonNull
  public final TextView authInfo;

  /**
   * Declared as plain View, so any widget type may carry this id in the layout. The other fields
   * each demand a specific widget class and fail in bind if the layout uses an incompatible one.
   */
  @NonNull
  public final View dividerLineProvince;

  @NonNull
  public final ImageView editIcon01;

  @NonNull
  public final ImageView editIcon02;

  @NonNull
  public final TextView eduAccountLogin;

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

  /**
   * Buttons are handed to the caller as they are. This class registers no listeners and sets no
   * state on any view.
   */
  @NonNull
  public final Button eduLoginButton;

  @NonNull
  public final TextView eduLoginForgetPwd;

  @NonNull
  public final LinearLayout eduLoginForgetPwdLl;

  /**
   * eduLoginNumber and eduLoginNumber2, and likewise the two password fields below, are bound from
   * separate ids. Nothing here links their contents, so any pairing between them is up to the
   * caller.
   */
  @NonNull
  public final EditText eduLoginNumber;

  @NonNull
  public final EditText eduLoginNumber2;

  @NonNull
  public final EditText eduLoginPassword;

  @NonNull
  public final EditText eduLoginPassword2;

  @NonNull
  public final Button eduLoginPictureBtn;

  @NonNull
  public final EditText eduLoginPictureEt;

  @NonNull
  public final ProgressBar eduLoginProgressbar;

  @NonNull
  public final Button eduLoginQuickButton;

  @NonNull
  public final TextView eduOnekeyLogin;

  @NonNull
  public final ImageView eduPassword;

  @NonNull
  public final ImageView eduPassword2;

  @NonNull
  public final CheckBox eduRegisterAgree;

  @NonNull
  public final TextView eduVerifyLogin;

  @NonNull
  public final LinearLayout layoutChooseArea;

  @NonNull
  public final LinearLayout layoutChooseRole;

  @NonNull
  public final LinearLayout layoutFastRegist;

  @NonNull
  public final LinearLayout layoutQq;

  @NonNull
  public final LinearLayout layoutRoleAndArea;

  @NonNull
  public final LinearLayout layoutSmsLogin;

  @NonNull
  public final LinearLayout layoutWeibo;

  @NonNull
  public final LinearLayout layoutWeixin;

  @NonNull
  public final LinearLayout loginChooseRole;

  @NonNull
  public final ImageView loginClose;

  /**
   * loginCodeEdt and loginPhoneEdt are exposed as plain EditText. Reading or checking their text
   * happens outside this class.
   */
  @NonNull
  public final EditText loginCodeEdt;

  @NonNull
  public final ImageView loginFirstTopId;

  @NonNull
  public final TextView loginGetcode;

  @NonNull
  public final LinearLayout loginLyTab1;

  @NonNull
  public final LinearLayout loginLyTab2;

  @NonNull
  public final RelativeLayout loginNum1;

  @NonNull
  public final RelativeLayout loginNum2;

  @NonNull
  public final RelativeLayout loginPassword;

  @NonNull
  public final RelativeLayout loginPassword2;

  @NonNull
  public final EditText loginPhoneEdt;

  @NonNull
  public final TextView loginSendcode;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView number;

  @NonNull
  public final ImageView number2;

  @NonNull
  public final RelativeLayout onekeyLl;

  /**
   * radiogroupChoose and the three rb* buttons after it are each looked up from the root directly,
   * not through the group. Each button field is therefore found wherever its id sits beneath the
   * root.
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
  public final TextView smsLoginTxt;

  /**
   * tab1 and tab2 are bound independently of tabGrouds. This class does not check that they sit
   * inside that group.
   */
  @NonNull
  public final RadioButton tab1;

  @NonNull
  public final RadioButton tab2;

  @NonNull
  public final RadioGroup tabGrouds;

  @NonNull
  public final TextView telephoneNumber;

  /**
   * Private, so bind is the only way to create an instance. It does no checks of its own and
   * relies on bind having already proven every argument non-null. Parameter order must match the
   * argument order in bind's final call exactly. Many neighbouring parameters share a type, such
   * as the runs of LinearLayout and ImageView, so a swap would still compile and would quietly
   * bind the wrong view to a field.
   */
  private ActivityLoginFirstBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountLoginTxt, @NonNull ImageView area, @NonNull TextView authInfo,
      @NonNull View dividerLineProvince, @NonNull ImageView editIcon01,
      @NonNull ImageView editIcon02, @NonNull TextView eduAccountLogin,
      @NonNull TextView eduChooseArea, @NonNull ImageView eduChooseAreaBtn,
      @NonNull TextView eduChooseRole, @NonNull ImageView eduChooseRoleBtn,
      @NonNull TextView eduIsRegister, @NonNull Button eduLoginButton,
      @NonNull TextView eduLoginForgetPwd, @NonNull LinearLayout eduLoginForgetPwdLl,
      @NonNull EditText eduLoginNumber, @NonNull EditText eduLoginNumber2,
      @NonNull EditText eduLoginPassword, @NonNull EditText eduLoginPassword2,
      @NonNull Button eduLoginPictureBtn, @NonNull EditText eduLoginPictureEt,
      @NonNull ProgressBar eduLoginProgressbar, @NonNull Button eduLoginQuickButton,
      @NonNull TextView eduOnekeyLogin, @NonNull ImageView eduPassword,
      @NonNull ImageView eduPassword2, @NonNull CheckBox eduRegisterAgree,
      @NonNull TextView eduVerifyLogin, @NonNull LinearLayout layoutChooseArea,
      @NonNull LinearLayout layoutChooseRole, @NonNull LinearLayout layoutFastRegist,
      @NonNull LinearLayout layoutQq, @NonNull LinearLayout layoutRoleAndArea,
      @NonNull LinearLayout layoutSmsLogin, @NonNull LinearLayout layoutWeibo,
      @NonNull LinearLayout layoutWeixin, @NonNull LinearLayout loginChooseRole,
      @NonNull ImageView loginClose, @NonNull EditText loginCodeEdt,
      @NonNull ImageView loginFirstTopId, @NonNull TextView loginGetcode,
      @NonNull LinearLayout loginLyTab1, @NonNull LinearLayout loginLyTab2,
      @NonNull RelativeLayout loginNum1, @NonNull RelativeLayout loginNum2,
      @NonNull RelativeLayout loginPassword, @NonNull RelativeLayout loginPassword2,
      @NonNull EditText loginPhoneEdt, @NonNull TextView loginSendcode, @NonNull ImageView logo,
      @NonNull ImageView number, @NonNull ImageView number2, @NonNull RelativeLayout onekeyLl,
      @NonNull RadioGroup radiogroupChoose, @NonNull RadioButton rbParent,
      @NonNull RadioButton rbStudent, @NonNull RadioButton rbTeacher, @NonNull TextView readAgree,
      @NonNull ImageView role, @NonNull ImageView shape, @NonNull LinearLayout smsLoginLayout,
      @NonNull TextView smsLoginTxt, @NonNull RadioButton tab1, @NonNull RadioButton tab2,
      @NonNull RadioGroup tabGrouds, @NonNull TextView telephoneNumber) {
    // Pure field assignments: no view is read, measured or modified here.
    this.rootView = rootView;
    this.accountLoginTxt = accountLoginTxt;
    this.area = area;
    this.authInfo = authInfo;
    this.dividerLineProvince = dividerLineProvince;
    this.editIcon01 = editIcon01;
    this.editIcon02 = editIcon02;
    this.eduAccountLogin = eduAccountLogin;
    this.eduChooseArea = eduChooseArea;
    this.eduChooseAreaBtn = eduChooseAreaBtn;
    this.eduChooseRole = eduChooseRole;
    this.eduChooseRoleBtn = eduChooseRoleBtn;
    this.eduIsRegister = eduIsRegister;
    this.eduLoginButton = eduLoginButton;
    this.eduLoginForgetPwd = eduLoginForgetPwd;
    this.eduLoginForgetPwdLl = eduLoginForgetPwdLl;
    this.eduLoginNumber = eduLoginNumber;
    this.eduLoginNumber2 = eduLoginNumber2;
    this.eduLoginPassword = eduLoginPassword;
    this.eduLoginPassword2 = eduLoginPassword2;
    this.eduLoginPictureBtn = eduLoginPictureBtn;
    this.eduLoginPictureEt = eduLoginPictureEt;
    this.eduLoginProgressbar = eduLoginProgressbar;
    this.eduLoginQuickButton = eduLoginQuickButton;
    this.eduOnekeyLogin = eduOnekeyLogin;
    this.eduPassword = eduPassword;
    this.eduPassword2 = eduPassword2;
    this.eduRegisterAgree = eduRegisterAgree;
    this.eduVerifyLogin = eduVerifyLogin;
    this.layoutChooseArea = layoutChooseArea;
    this.layoutChooseRole = layoutChooseRole;
    this.layoutFastRegist = layoutFastRegist;
    this.layoutQq = layoutQq;
    this.layoutRoleAndArea = layoutRoleAndArea;
    this.layoutSmsLogin = layoutSmsLogin;
    this.layoutWeibo = layoutWeibo;
    this.layoutWeixin = layoutWeixin;
    this.loginChooseRole = loginChooseRole;
    this.loginClose = loginClose;
    this.loginCodeEdt = loginCodeEdt;
    this.loginFirstTopId = loginFirstTopId;
    this.loginGetcode = loginGetcode;
    this.loginLyTab1 = loginLyTab1;
    this.loginLyTab2 = loginLyTab2;
    this.loginNum1 = loginNum1;
    this.loginNum2 = loginNum2;
    this.loginPassword = loginPassword;
    this.loginPassword2 = loginPassword2;
    this.loginPhoneEdt = loginPhoneEdt;
    this.loginSendcode = loginSendcode;
    this.logo = logo;
    this.number = number;
    this.number2 = number2;
    this.onekeyLl = onekeyLl;
    this.radiogroupChoose = radiogroupChoose;
    this.rbParent = rbParent;
    this.rbStudent = rbStudent;
    this.rbTeacher = rbTeacher;
    this.readAgree = readAgree;
    this.role = role;
    this.shape = shape;
    this.smsLoginLayout = smsLoginLayout;
    this.smsLoginTxt = smsLoginTxt;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tabGrouds = tabGrouds;
    this.telephoneNumber = telephoneNumber;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers can use
   * LinearLayout methods without a cast. It returns the same object bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. With a null parent the inflater has
   * no container to build layout params from, so the root's layout_ attributes in the XML are not
   * applied.
   */
  @NonNull
  public static ActivityLoginFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_login_first and binds it. When attachToParent is true, the root is added to
   * parent as its last child before binding. When false, parent, if given, only supplies layout
   * params and the root stays detached.
   */
  @NonNull
  public static ActivityLoginFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater would return parent instead
    // of the layout's root, and bind needs the root itself. Attaching is done by hand on the next
    // lines, which gives the same end result.
    View root = inflater.inflate(R.layout.activity_login_first, parent, false);
    // Precondition: attachToParent true requires a non-null parent, or addView throws
    // NullPointerException before any binding is attempted.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the exception is raised with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Builds a binding from an existing root, such as one produced by inflate or a view inflated
   * elsewhere. Each id is searched for beneath rootView through ViewBindings.findChildViewById,
   * one lookup after another, and the first null result stops the sequence. It then throws
   * NullPointerException naming that id, so if two views are missing, only the one looked up
   * earlier is reported.
   */
  @NonNull
  public static ActivityLoginFirstBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Labeled block used as a forward jump: each break leaves the block with id still holding the
    // id just tried, skips the return and lands on the error path after the block. Falling off the
    // end normally cannot happen, because the block ends with a return.
    missingId: {
      // id is set before each lookup rather than after it, which is what lets the error path
      // report exactly which view was not found.
      id = R.id.account_login_txt;
      // The generic return type is inferred from the declared local. A view of an incompatible
      // class under this id therefore fails with ClassCastException at this assignment, not with
      // the missing-view exception below.
      TextView accountLoginTxt = ViewBindings.findChildViewById(rootView, id);
      if (accountLoginTxt == null) {
        break missingId;
      }

      id = R.id.area;
      ImageView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.auth_info;
      TextView authInfo = ViewBindings.findChildViewById(rootView, id);
      if (authInfo == null) {
        break missingId;
      }

      // Only non-null matters for this lookup, since any View subclass under divider_line_province
      // is accepted.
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

      id = R.id.edu_account_login;
      TextView eduAccountLogin = ViewBindings.findChildViewById(rootView, id);
      if (eduAccountLogin == null) {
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

      id = R.id.edu_Login_forget_pwd;
      TextView eduLoginForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (eduLoginForgetPwd == null) {
        break missingId;
      }

      id = R.id.edu_Login_forget_pwd_ll;
      LinearLayout eduLoginForgetPwdLl = ViewBindings.findChildViewById(rootView, id);
      if (eduLoginForgetPwdLl == null) {
        break missingId;
      }

      id = R.id.edu_login_number;
      EditText eduLoginNumber = ViewBindings.findChildViewById(rootView, id);
      if (eduLoginNumber == null) {
        break missingId;
      }

      id = R.id.edu_login_number2;
      EditText eduLoginNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (eduLoginNumber2 == null) {
        break missingId;
      }

      id = R.id.edu_login_password;
      EditText eduLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (eduLoginPassword == null) {
        break missingId;
      }

      id = R.id.edu_login_password2;
      EditText eduLoginPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (eduLoginPassword2 == null) {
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

      id = R.id.edu_onekey_login;
      TextView eduOnekeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (eduOnekeyLogin == null) {
        break missingId;
      }

      id = R.id.edu_password;
      ImageView eduPassword = ViewBindings.findChildViewById(rootView, id);
      if (eduPassword == null) {
        break missingId;
      }

      id = R.id.edu_password2;
      ImageView eduPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (eduPassword2 == null) {
        break missingId;
      }

      id = R.id.edu_register_agree;
      CheckBox eduRegisterAgree = ViewBindings.findChildViewById(rootView, id);
      if (eduRegisterAgree == null) {
        break missingId;
      }

      id = R.id.edu_verify_login;
      TextView eduVerifyLogin = ViewBindings.findChildViewById(rootView, id);
      if (eduVerifyLogin == null) {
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

      id = R.id.layout_fast_regist;
      LinearLayout layoutFastRegist = ViewBindings.findChildViewById(rootView, id);
      if (layoutFastRegist == null) {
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

      id = R.id.layout_sms_login;
      LinearLayout layoutSmsLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmsLogin == null) {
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

      id = R.id.login_close;
      ImageView loginClose = ViewBindings.findChildViewById(rootView, id);
      if (loginClose == null) {
        break missingId;
      }

      id = R.id.login_code_edt;
      EditText loginCodeEdt = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeEdt == null) {
        break missingId;
      }

      id = R.id.login_first_top_id;
      ImageView loginFirstTopId = ViewBindings.findChildViewById(rootView, id);
      if (loginFirstTopId == null) {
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

      id = R.id.login_num1;
      RelativeLayout loginNum1 = ViewBindings.findChildViewById(rootView, id);
      if (loginNum1 == null) {
        break missingId;
      }

      id = R.id.login_num2;
      RelativeLayout loginNum2 = ViewBindings.findChildViewById(rootView, id);
      if (loginNum2 == null) {
        break missingId;
      }

      id = R.id.login_password;
      RelativeLayout loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.login_password2;
      RelativeLayout loginPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword2 == null) {
        break missingId;
      }

      id = R.id.login_phone_edt;
      EditText loginPhoneEdt = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneEdt == null) {
        break missingId;
      }

      id = R.id.login_sendcode;
      TextView loginSendcode = ViewBindings.findChildViewById(rootView, id);
      if (loginSendcode == null) {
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

      id = R.id.number2;
      ImageView number2 = ViewBindings.findChildViewById(rootView, id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.onekey_ll;
      RelativeLayout onekeyLl = ViewBindings.findChildViewById(rootView, id);
      if (onekeyLl == null) {
        break missingId;
      }

      id = R.id.radiogroup_choose;
      RadioGroup radiogroupChoose = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupChoose == null) {
        break missingId;
      }

      // rb_parent, rb_student and rb_teacher are each required, so removing any one of them from
      // the layout makes every bind call throw.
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

      id = R.id.sms_login_txt;
      TextView smsLoginTxt = ViewBindings.findChildViewById(rootView, id);
      if (smsLoginTxt == null) {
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

      // Lookup order matches the field and constructor order of this class. The failure message
      // names only the id, not where that view sits in the tree.
      id = R.id.tab_grouds;
      RadioGroup tabGrouds = ViewBindings.findChildViewById(rootView, id);
      if (tabGrouds == null) {
        break missingId;
      }

      // Last lookup. Once it passes, all required views were found, and the cast and construction
      // below are the only remaining steps.
      id = R.id.telephone_number;
      TextView telephoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (telephoneNumber == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after every child lookup has succeeded. A layout with a
      // different root type therefore fails here with ClassCastException rather than with the
      // missing-view error. Arguments follow the constructor's parameter order.
      return new ActivityLoginFirstBinding((LinearLayout) rootView, accountLoginTxt, area,
          authInfo, dividerLineProvince, editIcon01, editIcon02, eduAccountLogin, eduChooseArea,
          eduChooseAreaBtn, eduChooseRole, eduChooseRoleBtn, eduIsRegister, eduLoginButton,
          eduLoginForgetPwd, eduLoginForgetPwdLl, eduLoginNumber, eduLoginNumber2, eduLoginPassword,
          eduLoginPassword2, eduLoginPictureBtn, eduLoginPictureEt, eduLoginProgressbar,
          eduLoginQuickButton, eduOnekeyLogin, eduPassword, eduPassword2, eduRegisterAgree,
          eduVerifyLogin, layoutChooseArea, layoutChooseRole, layoutFastRegist, layoutQq,
          layoutRoleAndArea, layoutSmsLogin, layoutWeibo, layoutWeixin, loginChooseRole, loginClose,
          loginCodeEdt, loginFirstTopId, loginGetcode, loginLyTab1, loginLyTab2, loginNum1,
          loginNum2, loginPassword, loginPassword2, loginPhoneEdt, loginSendcode, logo, number,
          number2, onekeyLl, radiogroupChoose, rbParent, rbStudent, rbTeacher, readAgree, role,
          shape, smsLoginLayout, smsLoginTxt, tab1, tab2, tabGrouds, telephoneNumber);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name in package:type/entry form. For example, if the area lookup returned null, id is
    // R.id.area and the name ends in id/area.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries that name in its message, and no partly built
    // binding escapes. A caller wrapping bind or inflate can read the message to learn which view
    // was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
