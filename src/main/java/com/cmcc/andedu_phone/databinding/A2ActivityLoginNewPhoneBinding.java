/*
 * Binds the a2_activity_login_new_phone layout's five text views to final fields, using the same
 * inflate-then-bind flow as the input binding. inflate builds the tree and attaches it only on
 * request, and bind checks each id in declaration order before constructing. A missing id throws a
 * NullPointerException naming it, and a root that is not a LinearLayout fails at the cast.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

// 账户登录页面的手机号码
public final class A2ActivityLoginNewPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eduIsRegister3;

  @NonNull
  public final TextView loginTypePassword2;

  @NonNull
  public final TextView loginTypeSms2;

  @NonNull
  public final TextView onekeyPhone;

  @NonNull
  public final TextView onekeyPhoneRz;

  /**
   * Called only from bind, after all five lookups have succeeded.
   */
  private A2ActivityLoginNewPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView eduIsRegister3, @NonNull TextView loginTypePassword2,
      @NonNull TextView loginTypeSms2, @NonNull TextView onekeyPhone,
      @NonNull TextView onekeyPhoneRz) {
    this.rootView = rootView;
    this.eduIsRegister3 = eduIsRegister3;
    this.loginTypePassword2 = loginTypePassword2;
    this.loginTypeSms2 = loginTypeSms2;
    this.onekeyPhone = onekeyPhone;
    this.onekeyPhoneRz = onekeyPhoneRz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityLoginNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityLoginNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent; attaching, when asked for, happens on the
    // next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.a2_activity_login_new_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityLoginNewPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // If this first lookup fails, no other id is checked and the error names edu_is_register_3.
      id = R.id.edu_is_register_3;
      TextView eduIsRegister3 = ViewBindings.findChildViewById(rootView, id);
      if (eduIsRegister3 == null) {
        break missingId;
      }

      id = R.id.login_type_password_2;
      TextView loginTypePassword2 = ViewBindings.findChildViewById(rootView, id);
      if (loginTypePassword2 == null) {
        break missingId;
      }

      id = R.id.login_type_sms_2;
      TextView loginTypeSms2 = ViewBindings.findChildViewById(rootView, id);
      if (loginTypeSms2 == null) {
        break missingId;
      }

      id = R.id.onekey_phone;
      TextView onekeyPhone = ViewBindings.findChildViewById(rootView, id);
      if (onekeyPhone == null) {
        break missingId;
      }

      id = R.id.onekey_phone_rz;
      TextView onekeyPhoneRz = ViewBindings.findChildViewById(rootView, id);
      if (onekeyPhoneRz == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a wrong root type shows up as
      // ClassCastException, not as a missing view.
      return new A2ActivityLoginNewPhoneBinding((LinearLayout) rootView, eduIsRegister3,
          loginTypePassword2, loginTypeSms2, onekeyPhone, onekeyPhoneRz);
    }
    // id still holds the failing id. For example, if the first three lookups succeed, it is
    // R.id.onekey_phone, and getResourceName turns it into id/onekey_phone with its package
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
