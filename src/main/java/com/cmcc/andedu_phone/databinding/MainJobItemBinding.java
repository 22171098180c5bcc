/*
 * Gives typed access to the seven child views of an inflated main_job_item row: two images and
 * five text views. Calls flow from inflate, which turns the layout into views, to bind, which
 * finds each child and hands them to the private constructor. A binding is never partly filled,
 * since any missing child makes bind throw before construction. The fields are final, so one
 * instance stays tied to one row view.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class MainJobItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ifShowImage;

  @NonNull
  public final TextView mainClassName;

  @NonNull
  public final TextView mainJobName;

  @NonNull
  public final TextView mainJobStatus;

  @NonNull
  public final ImageView noticeHasread;

  @NonNull
  public final TextView workContent;

  @NonNull
  public final TextView workSendTime;

  /**
   * Stores the references as given; it is private so only bind can supply views it has checked.
   */
  private MainJobItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ifShowImage,
      @NonNull TextView mainClassName, @NonNull TextView mainJobName,
      @NonNull TextView mainJobStatus, @NonNull ImageView noticeHasread,
      @NonNull TextView workContent, @NonNull TextView workSendTime) {
    this.rootView = rootView;
    this.ifShowImage = ifShowImage;
    this.mainClassName = mainClassName;
    this.mainJobName = mainJobName;
    this.mainJobStatus = mainJobStatus;
    this.noticeHasread = noticeHasread;
    this.workContent = workContent;
    this.workSendTime = workSendTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainJobItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainJobItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching happens only through the addView call, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_job_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainJobItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block to the throw, so lookups after the first missing
    // one never run; with if_show_image and work_content both missing, only if_show_image is
    // named.
    missingId: {
      id = R.id.if_show_image;
      ImageView ifShowImage = ViewBindings.findChildViewById(rootView, id);
      if (ifShowImage == null) {
        break missingId;
      }

      id = R.id.main_class_name;
      TextView mainClassName = ViewBindings.findChildViewById(rootView, id);
      if (mainClassName == null) {
        break missingId;
      }

      id = R.id.main_job_name;
      TextView mainJobName = ViewBindings.findChildViewById(rootView, id);
      if (mainJobName == null) {
        break missingId;
      }

      id = R.id.main_job_status;
      TextView mainJobStatus = ViewBindings.findChildViewById(rootView, id);
      if (mainJobStatus == null) {
        break missingId;
      }

      id = R.id.notice_hasread;
      ImageView noticeHasread = ViewBindings.findChildViewById(rootView, id);
      if (noticeHasread == null) {
        break missingId;
      }

      id = R.id.work_content;
      TextView workContent = ViewBindings.findChildViewById(rootView, id);
      if (workContent == null) {
        break missingId;
      }

      id = R.id.work_send_time;
      TextView workSendTime = ViewBindings.findChildViewById(rootView, id);
      if (workSendTime == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast needs a LinearLayout.
      return new MainJobItemBinding((LinearLayout) rootView, ifShowImage, mainClassName, mainJobName,
          mainJobStatus, noticeHasread, workContent, workSendTime);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
