/*
 * Binds the views of a login screen layout to typed public final fields, so callers reach each
 * child without repeated id lookups. Both inflate overloads inflate the layout resource,
 * optionally add it to a parent, and then hand the root to bind. bind looks up nineteen child
 * views by id, in the same order as the fields, and builds an instance only when every one of them
 * is found. Otherwise it throws, naming the first id that could not be found. The root view must
 * be a LinearLayout, because bind casts it after the lookups.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

/**
 * Instances come only from bind, because the constructor is private, and each field is assigned
 * once, so a binding always refers to one fixed view tree.
 */
public final class A2ActivityLoginNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, unlike the child views, which are public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout commonTitle;

  @NonNull
  public final Button eduLoginButton;

  @NonNull
  public final ImageView eduLoginPromiseIc;

  @NonNull
  public final CheckBox eduRegisterAgree;

  @NonNull
  public final LinearLayout layoutAgreementInput;

  @NonNull
  public final RelativeLayout layoutPromise;

  @NonNull
  public final ImageView layoutQq;

  @NonNull
  public final ImageView layoutWeibo;

  @NonNull
  public final ImageView layoutWeixin;

  @NonNull
  public final ImageView loginBooksIcon;

  @NonNull
  public final LinearLayout loginInput;

  @NonNull
  public final LinearLayout loginPhone;

  @NonNull
  public final NestedScrollView loginScroll;

  @NonNull
  public final TextView readAgree;

  @NonNull
  public final RelativeLayout smsLoginLayout;

  @NonNull
  public final TextView textIndicator;

  @NonNull
  public final TextView textIndicatorDesc;

  @NonNull
  public final ImageButton titleBack;

  /**
   * Stores the references without checking them, because bind only calls this after every lookup
   * has returned a non-null view.
   */
  private A2ActivityLoginNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull RelativeLayout commonTitle,
      @NonNull Button eduLoginButton, @NonNull ImageView eduLoginPromiseIc,
      @NonNull CheckBox eduRegisterAgree, @NonNull LinearLayout layoutAgreementInput,
      @NonNull RelativeLayout layoutPromise, @NonNull ImageView layoutQq,
      @NonNull ImageView layoutWeibo, @NonNull ImageView layoutWeixin,
      @NonNull ImageView loginBooksIcon, @NonNull LinearLayout loginInput,
      @NonNull LinearLayout loginPhone, @NonNull NestedScrollView loginScroll,
      @NonNull TextView readAgree, @NonNull RelativeLayout smsLoginLayout,
      @NonNull TextView textIndicator, @NonNull TextView textIndicatorDesc,
      @NonNull ImageButton titleBack) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.commonTitle = commonTitle;
    this.eduLoginButton = eduLoginButton;
    this.eduLoginPromiseIc = eduLoginPromiseIc;
    this.eduRegisterAgree = eduRegisterAgree;
    this.layoutAgreementInput = layoutAgreementInput;
    this.layoutPromise = layoutPromise;
    this.layoutQq = layoutQq;
    this.layoutWeibo = layoutWeibo;
    this.layoutWeixin = layoutWeixin;
    this.loginBooksIcon = loginBooksIcon;
    this.loginInput = loginInput;
    this.loginPhone = loginPhone;
    this.loginScroll = loginScroll;
    this.readAgree = readAgree;
    this.smsLoginLayout = smsLoginLayout;
    this.textIndicator = textIndicator;
    this.textIndicatorDesc = textIndicatorDesc;
    this.titleBack = titleBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout, which is narrower than the View that the ViewBinding interface
    // declares, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static A2ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's layout attributes are not turned into
    // LayoutParams, since no parent exists to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens below instead, so the
    // returned root is the inflated layout itself rather than the parent. The parent still
    // supplies the LayoutParams.
    View root = inflater.inflate(R.layout.a2_activity_login_new, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityLoginNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Any break leaves this labeled block and skips the return, landing on the throw with id still
    // holding the last id tried. For example, if bottom_layout is found but common_title is not,
    // id equals R.id.common_title when the block is left, and the message names that id.
    missingId: {
      id = R.id.bottom_layout;
      // ViewBindings.findChildViewById returns null rather than throwing when no view under
      // rootView has this id, which is what each null check relies on.
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.common_title;
      RelativeLayout commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.edu_login_button;
      Button eduLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (eduLoginButton == null) {
        break missingId;
      }

      id = R.id.edu_login_promise_ic;
      ImageView eduLoginPromiseIc = ViewBindings.findChildViewById(rootView, id);
      if (eduLoginPromiseIc == null) {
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

      id = R.id.layout_promise;
      RelativeLayout layoutPromise = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromise == null) {
        break missingId;
      }

      id = R.id.layout_qq;
      ImageView layoutQq = ViewBindings.findChildViewById(rootView, id);
      if (layoutQq == null) {
        break missingId;
      }

      id = R.id.layout_weibo;
      ImageView layoutWeibo = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeibo == null) {
        break missingId;
      }

      id = R.id.layout_weixin;
      ImageView layoutWeixin = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeixin == null) {
        break missingId;
      }

      id = R.id.login_books_icon;
      ImageView loginBooksIcon = ViewBindings.findChildViewById(rootView, id);
      if (loginBooksIcon == null) {
        break missingId;
      }

      id = R.id.login_input;
      LinearLayout loginInput = ViewBindings.findChildViewById(rootView, id);
      if (loginInput == null) {
        break missingId;
      }

      id = R.id.login_phone;
      LinearLayout loginPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginPhone == null) {
        break missingId;
      }

      id = R.id.login_scroll;
      NestedScrollView loginScroll = ViewBindings.findChildViewById(rootView, id);
      if (loginScroll == null) {
        break missingId;
      }

      id = R.id.read_agree;
      TextView readAgree = ViewBindings.findChildViewById(rootView, id);
      if (readAgree == null) {
        break missingId;
      }

      id = R.id.sms_login_layout;
      RelativeLayout smsLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (smsLoginLayout == null) {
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

      // The cast runs only after all nineteen lookups succeed, so a root of another view type
      // fails here with a ClassCastException and not with the missing-view message.
      return new A2ActivityLoginNewBinding((LinearLayout) rootView, bottomLayout, commonTitle,
          eduLoginButton, eduLoginPromiseIc, eduRegisterAgree, layoutAgreementInput, layoutPromise,
          layoutQq, layoutWeibo, layoutWeixin, loginBooksIcon, loginInput, loginPhone, loginScroll,
          readAgree, smsLoginLayout, textIndicator, textIndicatorDesc, titleBack);
    }
    // Reached only through a break. The numeric id is turned into its resource name, in the
    // package:type/entry form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
