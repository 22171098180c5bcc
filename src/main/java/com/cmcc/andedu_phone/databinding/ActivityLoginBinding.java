/*
 * Holds typed references to the views in activity_login: the LinearLayout root, text entry fields,
 * buttons, a progress bar, a RadioGroup with three RadioButtons, a GridView and several container
 * layouts. Instances come only from bind. Either inflate method calls it after inflating
 * activity_login, or a caller can run it on a view inflated elsewhere. bind checks the twenty-four
 * child ids one after another and stops at the first that is absent, throwing with its resource
 * name. A binding that is returned therefore has every field non-null.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The inflated root, cast in bind; getRoot hands back this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final ImageView area;

  @NonNull
  public final EditText eduChooseArea;

  @NonNull
  public final Button eduChooseAreaBtn;

  @NonNull
  public final TextView eduIsRegister;

  @NonNull
  public final Button eduLoginButton;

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
  public final ImageView eduPassword;

  @NonNull
  public final RelativeLayout layoutChooseArea;

  @NonNull
  public final LinearLayout layoutChooseRole;

  @NonNull
  public final LinearLayout linearLoginRegBtn;

  @NonNull
  public final ImageView number;

  @NonNull
  public final RadioGroup radiogroupChoose;

  /**
   * rbParent, rbStudent and rbTeacher are each looked up from rootView directly, not through
   * radiogroupChoose.
   */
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

  /**
   * Declared as GridView, so the view at sms_login_horizontalListView must be a GridView or a
   * subclass; the assignment in bind relies on that type.
   */
  @NonNull
  public final GridView smsLoginHorizontalListView;

  @NonNull
  public final LinearLayout smsLoginLayout;

  /**
   * Private so that instances come only from bind, after each of the twenty-five views has been
   * found.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allWindow,
      @NonNull ImageView area, @NonNull EditText eduChooseArea, @NonNull Button eduChooseAreaBtn,
      @NonNull TextView eduIsRegister, @NonNull Button eduLoginButton,
      @NonNull TextView eduLoginForgetPwd, @NonNull EditText eduLoginNumber,
      @NonNull EditText eduLoginPassword, @NonNull Button eduLoginPictureBtn,
      @NonNull EditText eduLoginPictureEt, @NonNull ProgressBar eduLoginProgressbar,
      @NonNull ImageView eduPassword, @NonNull RelativeLayout layoutChooseArea,
      @NonNull LinearLayout layoutChooseRole, @NonNull LinearLayout linearLoginRegBtn,
      @NonNull ImageView number, @NonNull RadioGroup radiogroupChoose, @NonNull RadioButton rbParent,
      @NonNull RadioButton rbStudent, @NonNull RadioButton rbTeacher, @NonNull ImageView role,
      @NonNull ImageView shape, @NonNull GridView smsLoginHorizontalListView,
      @NonNull LinearLayout smsLoginLayout) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.area = area;
    this.eduChooseArea = eduChooseArea;
    this.eduChooseAreaBtn = eduChooseAreaBtn;
    this.eduIsRegister = eduIsRegister;
    this.eduLoginButton = eduLoginButton;
    this.eduLoginForgetPwd = eduLoginForgetPwd;
    this.eduLoginNumber = eduLoginNumber;
    this.eduLoginPassword = eduLoginPassword;
    this.eduLoginPictureBtn = eduLoginPictureBtn;
    this.eduLoginPictureEt = eduLoginPictureEt;
    this.eduLoginProgressbar = eduLoginProgressbar;
    this.eduPassword = eduPassword;
    this.layoutChooseArea = layoutChooseArea;
    this.layoutChooseRole = layoutChooseRole;
    this.linearLoginRegBtn = linearLoginRegBtn;
    this.number = number;
    this.radiogroupChoose = radiogroupChoose;
    this.rbParent = rbParent;
    this.rbStudent = rbStudent;
    this.rbTeacher = rbTeacher;
    this.role = role;
    this.shape = shape;
    this.smsLoginHorizontalListView = smsLoginHorizontalListView;
    this.smsLoginLayout = smsLoginLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the binding with no parent container and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent but without attaching, so the root receives LayoutParams from parent
    // while inflate still returns the layout's own root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Attaches only on request, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: any failed lookup breaks out to the throw at the end, leaving id set to the
    // view that was missing.
    missingId: {
      // The root is cast rather than looked up, so it never fails the missing-id check; a root
      // that is not a LinearLayout throws ClassCastException here instead.
      LinearLayout allWindow = (LinearLayout) rootView;

      // Each lookup first stores its id in id, so the error path can name exactly the view that
      // was not found.
      id = R.id.area;
      ImageView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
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

      // Resource ids are case-sensitive, so this lookup matches only an entry spelled
      // edu_Login_forget_pwd with that capital L.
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

      id = R.id.edu_password;
      ImageView eduPassword = ViewBindings.findChildViewById(rootView, id);
      if (eduPassword == null) {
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

      id = R.id.linear_login_reg_btn;
      LinearLayout linearLoginRegBtn = ViewBindings.findChildViewById(rootView, id);
      if (linearLoginRegBtn == null) {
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

      id = R.id.shape;
      ImageView shape = ViewBindings.findChildViewById(rootView, id);
      if (shape == null) {
        break missingId;
      }

      id = R.id.sms_login_horizontalListView;
      GridView smsLoginHorizontalListView = ViewBindings.findChildViewById(rootView, id);
      if (smsLoginHorizontalListView == null) {
        break missingId;
      }

      id = R.id.sms_login_layout;
      LinearLayout smsLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (smsLoginLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; rootView is cast again because the
      // constructor takes a LinearLayout while the parameter is a plain View.
      return new ActivityLoginBinding((LinearLayout) rootView, allWindow, area, eduChooseArea,
          eduChooseAreaBtn, eduIsRegister, eduLoginButton, eduLoginForgetPwd, eduLoginNumber,
          eduLoginPassword, eduLoginPictureBtn, eduLoginPictureEt, eduLoginProgressbar, eduPassword,
          layoutChooseArea, layoutChooseRole, linearLoginRegBtn, number, radiogroupChoose,
          rbParent, rbStudent, rbTeacher, role, shape, smsLoginHorizontalListView, smsLoginLayout);
    }
    // If edu_login_password alone is absent, the block exits right after its check with id equal
    // to R.id.edu_login_password. The message then ends with that id's resource name, and the
    // lookups after it are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller catching other exception types will not
    // intercept a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
