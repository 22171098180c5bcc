/*
 * Holds typed references to the views of the activity_forgetpwd layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate methods
 * or hands an already inflated tree to bind, and both paths end in bind. bind finds each child by
 * ID in a fixed order and stops at the first one that is absent. Otherwise it builds the instance
 * through the private constructor. The root must be a RelativeLayout, and it is exposed both
 * through getRoot and as the allWindow field.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityForgetpwdBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; it is the same object as allWindow.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and rootView are
   * one object.
   */
  @NonNull
  public final RelativeLayout allWindow;

  @NonNull
  public final ImageView area;

  @NonNull
  public final ImageView code;

  @NonNull
  public final RelativeLayout commonTitle;

  @NonNull
  public final TextView eduChooseArea;

  @NonNull
  public final TextView eduChooseAreaBtn;

  @NonNull
  public final EditText eduForgetNumber;

  @NonNull
  public final Button eduForgetPicture;

  @NonNull
  public final EditText eduForgetPictureCode;

  @NonNull
  public final ProgressBar eduForgetProgressbar;

  @NonNull
  public final CheckBox eduForgetShow;

  @NonNull
  public final Button eduForgetSure;

  @NonNull
  public final EditText eduForgetSurePwd;

  @NonNull
  public final TextView eduForgetValidBt;

  @NonNull
  public final EditText eduForgetValidEt;

  @NonNull
  public final CheckBox eduRegisterAgree;

  @NonNull
  public final RelativeLayout layoutChooseArea;

  @NonNull
  public final ImageView loginBooksIcon;

  @NonNull
  public final ImageView number;

  @NonNull
  public final ImageView password;

  @NonNull
  public final TextView readAgree;

  @NonNull
  public final ImageView shape;

  @NonNull
  public final TextView textIndicator;

  @NonNull
  public final TextView textIndicatorDesc;

  @NonNull
  public final ImageButton titleBack;

  /**
   * Private and called only from bind, after every lookup has succeeded, so each public field is
   * non-null for any instance that exists.
   */
  private ActivityForgetpwdBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull ImageView area, @NonNull ImageView code,
      @NonNull RelativeLayout commonTitle, @NonNull TextView eduChooseArea,
      @NonNull TextView eduChooseAreaBtn, @NonNull EditText eduForgetNumber,
      @NonNull Button eduForgetPicture, @NonNull EditText eduForgetPictureCode,
      @NonNull ProgressBar eduForgetProgressbar, @NonNull CheckBox eduForgetShow,
      @NonNull Button eduForgetSure, @NonNull EditText eduForgetSurePwd,
      @NonNull TextView eduForgetValidBt, @NonNull EditText eduForgetValidEt,
      @NonNull CheckBox eduRegisterAgree, @NonNull RelativeLayout layoutChooseArea,
      @NonNull ImageView loginBooksIcon, @NonNull ImageView number, @NonNull ImageView password,
      @NonNull TextView readAgree, @NonNull ImageView shape, @NonNull TextView textIndicator,
      @NonNull TextView textIndicatorDesc, @NonNull ImageButton titleBack) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.area = area;
    this.code = code;
    this.commonTitle = commonTitle;
    this.eduChooseArea = eduChooseArea;
    this.eduChooseAreaBtn = eduChooseAreaBtn;
    this.eduForgetNumber = eduForgetNumber;
    this.eduForgetPicture = eduForgetPicture;
    this.eduForgetPictureCode = eduForgetPictureCode;
    this.eduForgetProgressbar = eduForgetProgressbar;
    this.eduForgetShow = eduForgetShow;
    this.eduForgetSure = eduForgetSure;
    this.eduForgetSurePwd = eduForgetSurePwd;
    this.eduForgetValidBt = eduForgetValidBt;
    this.eduForgetValidEt = eduForgetValidEt;
    this.eduRegisterAgree = eduRegisterAgree;
    this.layoutChooseArea = layoutChooseArea;
    this.loginBooksIcon = loginBooksIcon;
    this.number = number;
    this.password = password;
    this.readAgree = readAgree;
    this.shape = shape;
    this.textIndicator = textIndicator;
    this.textIndicatorDesc = textIndicatorDesc;
    this.titleBack = titleBack;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, the type bind already required of the
   * root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, LayoutInflater builds no
   * LayoutParams for the root and nothing is attached.
   */
  @NonNull
  public static ActivityForgetpwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is wanted, because inflate returns the parent, not the
    // layout's own top view, when it attaches by itself. The parent here only supplies
    // LayoutParams, and addView below does the attaching so that root stays the layout's top view.
    View root = inflater.inflate(R.layout.activity_forgetpwd, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityForgetpwdBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being searched for, so the code after the labeled block can
    // name the one that was absent.
    int id;
    // Labeled block: each failed lookup breaks out of it to the error path below, and only
    // reaching the return inside avoids the throw.
    missingId: {
      // This cast runs before any lookup, so a root of another class fails with ClassCastException
      // rather than with the missing-view error.
      RelativeLayout allWindow = (RelativeLayout) rootView;

      id = R.id.area;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view with this ID but of another class would throw ClassCastException.
      ImageView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss: if both area and code were
      // absent, only area would be reported.
      id = R.id.code;
      ImageView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.common_title;
      RelativeLayout commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.edu_choose_area;
      TextView eduChooseArea = ViewBindings.findChildViewById(rootView, id);
      if (eduChooseArea == null) {
        break missingId;
      }

      id = R.id.edu_choose_area_btn;
      TextView eduChooseAreaBtn = ViewBindings.findChildViewById(rootView, id);
      if (eduChooseAreaBtn == null) {
        break missingId;
      }

      id = R.id.edu_forget_number;
      EditText eduForgetNumber = ViewBindings.findChildViewById(rootView, id);
      if (eduForgetNumber == null) {
        break missingId;
      }

      id = R.id.edu_forget_picture;
      Button eduForgetPicture = ViewBindings.findChildViewById(rootView, id);
      if (eduForgetPicture == null) {
        break missingId;
      }

      id = R.id.edu_forget_picture_code;
      EditText eduForgetPictureCode = ViewBindings.findChildViewById(rootView, id);
      if (eduForgetPictureCode == null) {
        break missingId;
      }

      id = R.id.edu_forget_progressbar;
      ProgressBar eduForgetProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (eduForgetProgressbar == null) {
        break missingId;
      }

      id = R.id.edu_forget_show;
      CheckBox eduForgetShow = ViewBindings.findChildViewById(rootView, id);
      if (eduForgetShow == null) {
        break missingId;
      }

      id = R.id.edu_forget_sure;
      Button eduForgetSure = ViewBindings.findChildViewById(rootView, id);
      if (eduForgetSure == null) {
        break missingId;
      }

      id = R.id.edu_forget_sure_pwd;
      EditText eduForgetSurePwd = ViewBindings.findChildViewById(rootView, id);
      if (eduForgetSurePwd == null) {
        break missingId;
      }

      id = R.id.edu_forget_valid_bt;
      TextView eduForgetValidBt = ViewBindings.findChildViewById(rootView, id);
      if (eduForgetValidBt == null) {
        break missingId;
      }

      id = R.id.edu_forget_valid_et;
      EditText eduForgetValidEt = ViewBindings.findChildViewById(rootView, id);
      if (eduForgetValidEt == null) {
        break missingId;
      }

      id = R.id.edu_register_agree;
      CheckBox eduRegisterAgree = ViewBindings.findChildViewById(rootView, id);
      if (eduRegisterAgree == null) {
        break missingId;
      }

      id = R.id.layout_choose_area;
      RelativeLayout layoutChooseArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutChooseArea == null) {
        break missingId;
      }

      id = R.id.login_books_icon;
      ImageView loginBooksIcon = ViewBindings.findChildViewById(rootView, id);
      if (loginBooksIcon == null) {
        break missingId;
      }

      id = R.id.number;
      ImageView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.password;
      ImageView password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.read_agree;
      TextView readAgree = ViewBindings.findChildViewById(rootView, id);
      if (readAgree == null) {
        break missingId;
      }

      id = R.id.shape;
      ImageView shape = ViewBindings.findChildViewById(rootView, id);
      if (shape == null) {
        break missingId;
      }

      id = R.id.text_indicator;
      TextView textIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textIndicator == null) {
        break missingId;
      }

      id = R.id.text_indicator_desc;
      TextView textIndicatorDesc = ViewBindings.findChildViewById(rootView, id);
      if (textIndicatorDesc == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageButton titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      // Reached only when all 24 lookups found a view; the root is passed twice, as rootView and
      // as allWindow.
      return new ActivityForgetpwdBinding((RelativeLayout) rootView, allWindow, area, code,
          commonTitle, eduChooseArea, eduChooseAreaBtn, eduForgetNumber, eduForgetPicture,
          eduForgetPictureCode, eduForgetProgressbar, eduForgetShow, eduForgetSure,
          eduForgetSurePwd, eduForgetValidBt, eduForgetValidEt, eduRegisterAgree,
          layoutChooseArea, loginBooksIcon, number, password, readAgree, shape, textIndicator,
          textIndicatorDesc, titleBack);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so an absent
    // title_back is reported by a name ending in id/title_back rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so bind never hands back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
