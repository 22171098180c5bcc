/*
 * Maps the office_receive_list_item layout to four typed text views for the SMS content, name,
 * phone and time, rooted in a LinearLayout. inflate builds the view tree, attaches it only on
 * request, then defers to bind. bind can also be called alone to wrap an existing row view.
 * Lookups run in a fixed order and stop at the first absent child, whose resource name goes into a
 * NullPointerException.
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

public final class OfficeReceiveListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView officeReceiveSmsContent;

  @NonNull
  public final TextView officeReceiveSmsName;

  @NonNull
  public final TextView officeReceiveSmsPhone;

  @NonNull
  public final TextView officeReceiveSmsTime;

  /**
   * Reached only from bind after all four lookups succeed, so every field is non-null.
   */
  private OfficeReceiveListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView officeReceiveSmsContent, @NonNull TextView officeReceiveSmsName,
      @NonNull TextView officeReceiveSmsPhone, @NonNull TextView officeReceiveSmsTime) {
    this.rootView = rootView;
    this.officeReceiveSmsContent = officeReceiveSmsContent;
    this.officeReceiveSmsName = officeReceiveSmsName;
    this.officeReceiveSmsPhone = officeReceiveSmsPhone;
    this.officeReceiveSmsTime = officeReceiveSmsTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeReceiveListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeReceiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.office_receive_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeReceiveListItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Example: with content and name present but phone missing, id equals
    // R.id.office_receive_sms_phone at the break, time is never looked up, and the message carries
    // the phone view's resource name.
    missingId: {
      id = R.id.office_receive_sms_content;
      TextView officeReceiveSmsContent = ViewBindings.findChildViewById(rootView, id);
      if (officeReceiveSmsContent == null) {
        break missingId;
      }

      id = R.id.office_receive_sms_name;
      TextView officeReceiveSmsName = ViewBindings.findChildViewById(rootView, id);
      if (officeReceiveSmsName == null) {
        break missingId;
      }

      id = R.id.office_receive_sms_phone;
      TextView officeReceiveSmsPhone = ViewBindings.findChildViewById(rootView, id);
      if (officeReceiveSmsPhone == null) {
        break missingId;
      }

      id = R.id.office_receive_sms_time;
      TextView officeReceiveSmsTime = ViewBindings.findChildViewById(rootView, id);
      if (officeReceiveSmsTime == null) {
        break missingId;
      }

      return new OfficeReceiveListItemBinding((LinearLayout) rootView, officeReceiveSmsContent,
          officeReceiveSmsName, officeReceiveSmsPhone, officeReceiveSmsTime);
    }
    // Resolves the id to its resource name so the message reads as a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
