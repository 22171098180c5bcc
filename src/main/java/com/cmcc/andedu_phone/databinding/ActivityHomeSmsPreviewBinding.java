/*
 * Binds the views of the activity_home_sms_preview layout: a LinearLayout root and eight TextView
 * or RelativeLayout children. inflate parses the layout and passes the root to bind. bind takes
 * the root as allWindow, then looks up each child in turn and throws on the first one missing.
 * Only when all are found does it build the holder through the private constructor. rootView and
 * allWindow point to the same view.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityHomeSmsPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is the root view itself, the same object as getRoot.
   */
  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final TextView classDetail;

  @NonNull
  public final TextView homeSmsContent;

  @NonNull
  public final TextView homeSmsDate;

  @NonNull
  public final TextView receive;

  @NonNull
  public final RelativeLayout receiveArea;

  @NonNull
  public final TextView receiveCount;

  @NonNull
  public final TextView receiveMsgsing;

  @NonNull
  public final TextView receiveUser;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityHomeSmsPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull TextView classDetail,
      @NonNull TextView homeSmsContent, @NonNull TextView homeSmsDate, @NonNull TextView receive,
      @NonNull RelativeLayout receiveArea, @NonNull TextView receiveCount,
      @NonNull TextView receiveMsgsing, @NonNull TextView receiveUser) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.classDetail = classDetail;
    this.homeSmsContent = homeSmsContent;
    this.homeSmsDate = homeSmsDate;
    this.receive = receive;
    this.receiveArea = receiveArea;
    this.receiveCount = receiveCount;
    this.receiveMsgsing = receiveMsgsing;
    this.receiveUser = receiveUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSmsPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither attached nor given parent-resolved layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSmsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent for layout params but told not to attach it, so the
    // returned view is the layout root that bind expects. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_home_sms_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSmsPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast sits inside the labelled block but has no break. A root that is not a
      // LinearLayout throws ClassCastException here, before any child is looked up.
      LinearLayout allWindow = (LinearLayout) rootView;

      // Each step stores its ID in id before searching, so a break leaves id naming the missing
      // view. If both class_detail and receive_user are absent, the message names class_detail,
      // since it is checked first.
      id = R.id.class_detail;
      TextView classDetail = ViewBindings.findChildViewById(rootView, id);
      if (classDetail == null) {
        break missingId;
      }

      id = R.id.home_sms_content;
      TextView homeSmsContent = ViewBindings.findChildViewById(rootView, id);
      if (homeSmsContent == null) {
        break missingId;
      }

      id = R.id.home_sms_date;
      TextView homeSmsDate = ViewBindings.findChildViewById(rootView, id);
      if (homeSmsDate == null) {
        break missingId;
      }

      id = R.id.receive;
      TextView receive = ViewBindings.findChildViewById(rootView, id);
      if (receive == null) {
        break missingId;
      }

      id = R.id.receive_area;
      RelativeLayout receiveArea = ViewBindings.findChildViewById(rootView, id);
      if (receiveArea == null) {
        break missingId;
      }

      id = R.id.receive_count;
      TextView receiveCount = ViewBindings.findChildViewById(rootView, id);
      if (receiveCount == null) {
        break missingId;
      }

      id = R.id.receive_msgsing;
      TextView receiveMsgsing = ViewBindings.findChildViewById(rootView, id);
      if (receiveMsgsing == null) {
        break missingId;
      }

      id = R.id.receive_user;
      TextView receiveUser = ViewBindings.findChildViewById(rootView, id);
      if (receiveUser == null) {
        break missingId;
      }

      // The root is cast again for rootView, making it the same reference as allWindow.
      return new ActivityHomeSmsPreviewBinding((LinearLayout) rootView, allWindow, classDetail,
          homeSmsContent, homeSmsDate, receive, receiveArea, receiveCount, receiveMsgsing,
          receiveUser);
    }
    // This line is reached only through a break. getResourceName converts the stored integer ID
    // into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
