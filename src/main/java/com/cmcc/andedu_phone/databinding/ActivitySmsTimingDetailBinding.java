/*
 * Binds the activity_sms_timing_detail layout to typed, final view fields, including the cancel
 * and update text views. inflate creates the tree unattached, attaches it on request, and
 * delegates to bind. bind checks each required child in a fixed order, builds the binding only
 * when none is missing, and otherwise throws with the resource name of the first absent view. The
 * root is the allWindow view, so getRoot and allWindow return the same object.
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

public final class ActivitySmsTimingDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same LinearLayout as allWindow.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView classDetail;

  @NonNull
  public final TextView homeSmsContent;

  @NonNull
  public final TextView homeSmsDate;

  @NonNull
  public final TextView homeSmsSubject;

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

  @NonNull
  public final LinearLayout smsSubjectLayout;

  @NonNull
  public final TextView updateButton;

  /**
   * Reachable only from bind, which passes only views it has already found, so every field ends up
   * non-null.
   */
  private ActivitySmsTimingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull TextView cancelButton,
      @NonNull TextView classDetail, @NonNull TextView homeSmsContent,
      @NonNull TextView homeSmsDate, @NonNull TextView homeSmsSubject, @NonNull TextView receive,
      @NonNull RelativeLayout receiveArea, @NonNull TextView receiveCount,
      @NonNull TextView receiveMsgsing, @NonNull TextView receiveUser,
      @NonNull LinearLayout smsSubjectLayout, @NonNull TextView updateButton) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.cancelButton = cancelButton;
    this.classDetail = classDetail;
    this.homeSmsContent = homeSmsContent;
    this.homeSmsDate = homeSmsDate;
    this.homeSmsSubject = homeSmsSubject;
    this.receive = receive;
    this.receiveArea = receiveArea;
    this.receiveCount = receiveCount;
    this.receiveMsgsing = receiveMsgsing;
    this.receiveUser = receiveUser;
    this.smsSubjectLayout = smsSubjectLayout;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsTimingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with a null parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsTimingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root. The parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.activity_sms_timing_detail, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsTimingDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Labelled block: reaching its end via break means a lookup failed, and the code after it
    // turns id into an exception.
    missingId: {
      // Casting the root rather than looking it up; a root of another class fails here with
      // ClassCastException.
      LinearLayout allWindow = (LinearLayout) rootView;

      // cancel_button is checked first, so when several views are missing it is the one reported.
      id = R.id.cancel_button;
      // findChildViewById is generic, so a view of the wrong class throws ClassCastException at
      // this assignment instead of producing null.
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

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

      id = R.id.home_sms_subject;
      TextView homeSmsSubject = ViewBindings.findChildViewById(rootView, id);
      if (homeSmsSubject == null) {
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

      id = R.id.sms_subject_layout;
      LinearLayout smsSubjectLayout = ViewBindings.findChildViewById(rootView, id);
      if (smsSubjectLayout == null) {
        break missingId;
      }

      // update_button is checked last: if only it is absent, all eleven earlier lookups run and
      // succeed before the break sets off the exception for this id.
      id = R.id.update_button;
      TextView updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as allWindow.
      return new ActivitySmsTimingDetailBinding((LinearLayout) rootView, allWindow, cancelButton,
          classDetail, homeSmsContent, homeSmsDate, homeSmsSubject, receive, receiveArea,
          receiveCount, receiveMsgsing, receiveUser, smsSubjectLayout, updateButton);
    }
    // The message uses getResourceName's package:type/entry form. An id missing from these
    // resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
