/*
 * Binds the activity_register layout, exposing its input fields, check boxes, buttons, images and
 * progress bar as typed fields of a RelativeLayout root. Callers use inflate to create the tree,
 * or bind for one they already have; inflate always ends in bind. bind searches for the many
 * required child ids in a fixed order, starting with code and ending with title_back. It returns a
 * binding only when all were found, and otherwise throws a NullPointerException naming the first
 * absent id. Instances never change after construction, since all fields are final.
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

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The tree's root, also exposed as allWindow; both always refer to the same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout allWindow;

  /**
   * An ImageView located by R.id.code. The typed text inputs are the EditText fields
   * eduRegisterNumber, eduRegisterPwd, eduRegisterPictureCode and eduRegisterValidCode.
   */
  @NonNull
  public final ImageView code;

  @NonNull
  public final RelativeLayout commonTitle;

  @NonNull
  public final Button eduRegister;

  @NonNull
  public final CheckBox eduRegisterAgree;

  @NonNull
  public final EditText eduRegisterNumber;

  @NonNull
  public final Button eduRegisterPicture;

  @NonNull
  public final EditText eduRegisterPictureCode;

  @NonNull
  public final ProgressBar eduRegisterProgressbar;

  @NonNull
  public final EditText eduRegisterPwd;

  @NonNull
  public final CheckBox eduRegisterShow;

  @NonNull
  public final TextView eduRegisterValid;

  @NonNull
  public final EditText eduRegisterValidCode;

  @NonNull
  public final ImageView loginBooksIcon;

  /**
   * number and password are ImageView fields, not text inputs, because bind assigns them to
   * ImageView variables.
   */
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
   * Private, so every instance comes from bind with all views already found.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull ImageView code,
      @NonNull RelativeLayout commonTitle, @NonNull Button eduRegister,
      @NonNull CheckBox eduRegisterAgree, @NonNull EditText eduRegisterNumber,
      @NonNull Button eduRegisterPicture, @NonNull EditText eduRegisterPictureCode,
      @NonNull ProgressBar eduRegisterProgressbar, @NonNull EditText eduRegisterPwd,
      @NonNull CheckBox eduRegisterShow, @NonNull TextView eduRegisterValid,
      @NonNull EditText eduRegisterValidCode, @NonNull ImageView loginBooksIcon,
      @NonNull ImageView number, @NonNull ImageView password, @NonNull TextView readAgree,
      @NonNull ImageView shape, @NonNull TextView textIndicator,
      @NonNull TextView textIndicatorDesc, @NonNull ImageButton titleBack) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.code = code;
    this.commonTitle = commonTitle;
    this.eduRegister = eduRegister;
    this.eduRegisterAgree = eduRegisterAgree;
    this.eduRegisterNumber = eduRegisterNumber;
    this.eduRegisterPicture = eduRegisterPicture;
    this.eduRegisterPictureCode = eduRegisterPictureCode;
    this.eduRegisterProgressbar = eduRegisterProgressbar;
    this.eduRegisterPwd = eduRegisterPwd;
    this.eduRegisterShow = eduRegisterShow;
    this.eduRegisterValid = eduRegisterValid;
    this.eduRegisterValidCode = eduRegisterValidCode;
    this.loginBooksIcon = loginBooksIcon;
    this.number = number;
    this.password = password;
    this.readAgree = readAgree;
    this.shape = shape;
    this.textIndicator = textIndicator;
    this.textIndicatorDesc = textIndicatorDesc;
    this.titleBack = titleBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when a parent is given; the addView below attaches
    // it, so the view is added at most once.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // addView on a null parent throws a NullPointerException, so attachToParent true requires a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // A root that is not a RelativeLayout fails here with a ClassCastException, before any child
      // lookup.
      RelativeLayout allWindow = (RelativeLayout) rootView;

      // Each step first stores the id it is about to look up, so a break leaves id naming the
      // missing view. For example, if code and common_title exist but edu_register does not, id is
      // R.id.edu_register when the block is left.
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

      id = R.id.edu_register;
      Button eduRegister = ViewBindings.findChildViewById(rootView, id);
      if (eduRegister == null) {
        break missingId;
      }

      id = R.id.edu_register_agree;
      // The declared type decides the cast inside findChildViewById. A view with this id that is
      // not a CheckBox throws a ClassCastException instead of taking the missing-view path.
      CheckBox eduRegisterAgree = ViewBindings.findChildViewById(rootView, id);
      if (eduRegisterAgree == null) {
        break missingId;
      }

      id = R.id.edu_register_number;
      EditText eduRegisterNumber = ViewBindings.findChildViewById(rootView, id);
      if (eduRegisterNumber == null) {
        break missingId;
      }

      id = R.id.edu_register_picture;
      Button eduRegisterPicture = ViewBindings.findChildViewById(rootView, id);
      if (eduRegisterPicture == null) {
        break missingId;
      }

      id = R.id.edu_register_picture_code;
      EditText eduRegisterPictureCode = ViewBindings.findChildViewById(rootView, id);
      if (eduRegisterPictureCode == null) {
        break missingId;
      }

      id = R.id.edu_register_progressbar;
      ProgressBar eduRegisterProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (eduRegisterProgressbar == null) {
        break missingId;
      }

      id = R.id.edu_register_pwd;
      EditText eduRegisterPwd = ViewBindings.findChildViewById(rootView, id);
      if (eduRegisterPwd == null) {
        break missingId;
      }

      id = R.id.edu_register_show;
      CheckBox eduRegisterShow = ViewBindings.findChildViewById(rootView, id);
      if (eduRegisterShow == null) {
        break missingId;
      }

      id = R.id.edu_register_valid;
      TextView eduRegisterValid = ViewBindings.findChildViewById(rootView, id);
      if (eduRegisterValid == null) {
        break missingId;
      }

      id = R.id.edu_register_valid_code;
      EditText eduRegisterValidCode = ViewBindings.findChildViewById(rootView, id);
      if (eduRegisterValidCode == null) {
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

      // Reached only after all lookups returned non-null views. The argument order must match the
      // constructor's parameter order, since several neighbours share a type and a swap would
      // still compile.
      return new ActivityRegisterBinding((RelativeLayout) rootView, allWindow, code, commonTitle,
          eduRegister, eduRegisterAgree, eduRegisterNumber, eduRegisterPicture,
          eduRegisterPictureCode, eduRegisterProgressbar, eduRegisterPwd, eduRegisterShow,
          eduRegisterValid, eduRegisterValidCode, loginBooksIcon, number, password, readAgree,
          shape, textIndicator, textIndicatorDesc, titleBack);
    }
    // getResourceName gives a name of the form package:id/edu_register, which the exception
    // message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
