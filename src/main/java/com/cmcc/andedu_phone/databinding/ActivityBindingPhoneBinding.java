/*
 * Gives typed access to the views of the binding-phone layout: two edit fields, two buttons, a
 * check box, two text views, two image views and a nested linear layout. inflate produces the tree
 * and can attach it to a parent, then calls bind. bind takes the root itself as allWindow and
 * finds ten descendants by id in a fixed order. It builds the holder only if all of them are
 * present; the first id it cannot find ends binding with an exception.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityBindingPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final TextView bindingKnow;

  @NonNull
  public final Button bindingPictureBtn;

  @NonNull
  public final Button bindingSure;

  @NonNull
  public final EditText bindingValidationCode;

  @NonNull
  public final CheckBox eduRegisterAgree;

  @NonNull
  public final LinearLayout layoutAgreementInput;

  @NonNull
  public final ImageView number;

  @NonNull
  public final TextView readAgree;

  @NonNull
  public final ImageView shape;

  @NonNull
  public final EditText smsLoginNumber;

  /**
   * Only bind constructs this class, so every field is non-null once the constructor has run.
   */
  private ActivityBindingPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull TextView bindingKnow,
      @NonNull Button bindingPictureBtn, @NonNull Button bindingSure,
      @NonNull EditText bindingValidationCode, @NonNull CheckBox eduRegisterAgree,
      @NonNull LinearLayout layoutAgreementInput, @NonNull ImageView number,
      @NonNull TextView readAgree, @NonNull ImageView shape, @NonNull EditText smsLoginNumber) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.bindingKnow = bindingKnow;
    this.bindingPictureBtn = bindingPictureBtn;
    this.bindingSure = bindingSure;
    this.bindingValidationCode = bindingValidationCode;
    this.eduRegisterAgree = eduRegisterAgree;
    this.layoutAgreementInput = layoutAgreementInput;
    this.number = number;
    this.readAgree = readAgree;
    this.shape = shape;
    this.smsLoginNumber = smsLoginNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached, with parent used only for layout parameters;
    // attachment is done below with addView, so bind sees the same root either way. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_binding_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingPhoneBinding bind(@NonNull View rootView) {
    // Assigned before each lookup; after a break it still holds the id whose lookup came back
    // null.
    int id;
    missingId: {
      // Casting first makes a root that is not a LinearLayout fail with ClassCastException before
      // any id is checked.
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.binding_know;
      TextView bindingKnow = ViewBindings.findChildViewById(rootView, id);
      if (bindingKnow == null) {
        break missingId;
      }

      // The same id constants are used by the validation binding, but each search stays inside
      // this root.
      id = R.id.binding_picture_btn;
      Button bindingPictureBtn = ViewBindings.findChildViewById(rootView, id);
      if (bindingPictureBtn == null) {
        break missingId;
      }

      id = R.id.binding_sure;
      Button bindingSure = ViewBindings.findChildViewById(rootView, id);
      if (bindingSure == null) {
        break missingId;
      }

      id = R.id.binding_validation_code;
      EditText bindingValidationCode = ViewBindings.findChildViewById(rootView, id);
      if (bindingValidationCode == null) {
        break missingId;
      }

      id = R.id.edu_register_agree;
      CheckBox eduRegisterAgree = ViewBindings.findChildViewById(rootView, id);
      if (eduRegisterAgree == null) {
        break missingId;
      }

      id = R.id.layout_agreement_input;
      LinearLayout layoutAgreementInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgreementInput == null) {
        break missingId;
      }

      id = R.id.number;
      ImageView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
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

      // This is the last required view; once it resolves, no path leads to the error code below.
      id = R.id.sms_login_number;
      EditText smsLoginNumber = ViewBindings.findChildViewById(rootView, id);
      if (smsLoginNumber == null) {
        break missingId;
      }

      return new ActivityBindingPhoneBinding((LinearLayout) rootView, allWindow, bindingKnow,
          bindingPictureBtn, bindingSure, bindingValidationCode, eduRegisterAgree,
          layoutAgreementInput, number, readAgree, shape, smsLoginNumber);
    }
    // getResourceName converts the failing id to its full name; for example, a missing check box
    // yields the name for edu_register_agree. Views after the gap are never checked, so only one
    // missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
