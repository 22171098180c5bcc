/*
 * Maps the activity_sms_aready_detail layout onto final, typed view fields so screen code can use
 * its views without repeated lookups. Either inflate overload builds the view tree and hands the
 * root to bind. bind looks up each required child in a fixed order and constructs the instance
 * only when all of them are present. Otherwise it throws, naming the first id it could not find.
 * The fields are set once in the private constructor, so an instance always refers to the one tree
 * it was bound from.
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

public final class ActivitySmsAreadyDetailBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. In bind this is the same object as allWindow, because the
   * layout root itself is that view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allWindow;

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
  public final TextView receiveFailCount;

  @NonNull
  public final TextView receiveFailName;

  @NonNull
  public final TextView receiveSuccessCount;

  @NonNull
  public final TextView receiveUser;

  @NonNull
  public final LinearLayout smsDetailSubject;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument arriving here
   * is null.
   */
  private ActivitySmsAreadyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull TextView classDetail,
      @NonNull TextView homeSmsContent, @NonNull TextView homeSmsDate,
      @NonNull TextView homeSmsSubject, @NonNull TextView receive,
      @NonNull RelativeLayout receiveArea, @NonNull TextView receiveCount,
      @NonNull TextView receiveFailCount, @NonNull TextView receiveFailName,
      @NonNull TextView receiveSuccessCount, @NonNull TextView receiveUser,
      @NonNull LinearLayout smsDetailSubject) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.classDetail = classDetail;
    this.homeSmsContent = homeSmsContent;
    this.homeSmsDate = homeSmsDate;
    this.homeSmsSubject = homeSmsSubject;
    this.receive = receive;
    this.receiveArea = receiveArea;
    this.receiveCount = receiveCount;
    this.receiveFailCount = receiveFailCount;
    this.receiveFailName = receiveFailName;
    this.receiveSuccessCount = receiveSuccessCount;
    this.receiveUser = receiveUser;
    this.smsDetailSubject = smsDetailSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsAreadyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container. Use the
    // three-argument overload when the future parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsAreadyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated from it. Inflating
    // always stays unattached, so bind receives the layout root itself rather than the parent that
    // an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_sms_aready_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced on the next
    // line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsAreadyDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Every successful lookup falls through to the next. A break skips the final return and lands
    // on the exception below, with id still holding the failed lookup's id.
    missingId: {
      // The root doubles as allWindow. The cast throws ClassCastException if the layout root is
      // not a LinearLayout.
      LinearLayout allWindow = (LinearLayout) rootView;

      // id is assigned before every lookup so that a break reports exactly the view that was
      // missing.
      id = R.id.class_detail;
      // The return type of findChildViewById is inferred from the variable. A view of another
      // class under this id therefore throws ClassCastException here instead of yielding null.
      TextView classDetail = ViewBindings.findChildViewById(rootView, id);
      if (classDetail == null) {
        break missingId;
      }

      id = R.id.home_sms_content;
      TextView homeSmsContent = ViewBindings.findChildViewById(rootView, id);
      if (homeSmsContent == null) {
        break missingId;
      }

      // Example: if class_detail and home_sms_content are found but home_sms_date is not, the
      // break leaves id at R.id.home_sms_date. The views after it are never looked up.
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

      id = R.id.receive_fail_count;
      TextView receiveFailCount = ViewBindings.findChildViewById(rootView, id);
      if (receiveFailCount == null) {
        break missingId;
      }

      id = R.id.receive_fail_name;
      TextView receiveFailName = ViewBindings.findChildViewById(rootView, id);
      if (receiveFailName == null) {
        break missingId;
      }

      id = R.id.receive_success_count;
      TextView receiveSuccessCount = ViewBindings.findChildViewById(rootView, id);
      if (receiveSuccessCount == null) {
        break missingId;
      }

      id = R.id.receive_user;
      TextView receiveUser = ViewBindings.findChildViewById(rootView, id);
      if (receiveUser == null) {
        break missingId;
      }

      id = R.id.sms_detail_subject;
      LinearLayout smsDetailSubject = ViewBindings.findChildViewById(rootView, id);
      if (smsDetailSubject == null) {
        break missingId;
      }

      // The same root object is stored both as rootView and as the public allWindow field.
      return new ActivitySmsAreadyDetailBinding((LinearLayout) rootView, allWindow, classDetail,
          homeSmsContent, homeSmsDate, homeSmsSubject, receive, receiveArea, receiveCount,
          receiveFailCount, receiveFailName, receiveSuccessCount, receiveUser, smsDetailSubject);
    }
    // getResourceName yields the full package:type/entry name for the message. It can itself throw
    // Resources.NotFoundException if id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
