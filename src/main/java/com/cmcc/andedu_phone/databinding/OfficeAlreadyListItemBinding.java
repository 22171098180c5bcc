/*
 * Holds typed references to the three text views of an office_already_list_item row (SMS content,
 * status and time) under a LinearLayout root. inflate builds a row, optionally adds it to a parent
 * and then calls bind. bind can also wrap a row view that already exists. Any missing child makes
 * bind throw, so a returned binding never has null fields.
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

public final class OfficeAlreadyListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView officeAlreadySmsContent;

  @NonNull
  public final TextView officeAlreadySmsStatus;

  @NonNull
  public final TextView officeAlreadySmsTime;

  private OfficeAlreadyListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView officeAlreadySmsContent, @NonNull TextView officeAlreadySmsStatus,
      @NonNull TextView officeAlreadySmsTime) {
    this.rootView = rootView;
    this.officeAlreadySmsContent = officeAlreadySmsContent;
    this.officeAlreadySmsStatus = officeAlreadySmsStatus;
    this.officeAlreadySmsTime = officeAlreadySmsTime;
  }

  /**
   * Returns the same view that was given to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeAlreadyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static OfficeAlreadyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.office_already_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeAlreadyListItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups go content, status, time, and a break keeps the last assigned id, so a row missing
    // both status and time is reported as missing status.
    missingId: {
      id = R.id.office_already_sms_content;
      TextView officeAlreadySmsContent = ViewBindings.findChildViewById(rootView, id);
      if (officeAlreadySmsContent == null) {
        break missingId;
      }

      id = R.id.office_already_sms_status;
      TextView officeAlreadySmsStatus = ViewBindings.findChildViewById(rootView, id);
      if (officeAlreadySmsStatus == null) {
        break missingId;
      }

      id = R.id.office_already_sms_time;
      TextView officeAlreadySmsTime = ViewBindings.findChildViewById(rootView, id);
      if (officeAlreadySmsTime == null) {
        break missingId;
      }

      // Throws ClassCastException here if the bound view is not a LinearLayout.
      return new OfficeAlreadyListItemBinding((LinearLayout) rootView, officeAlreadySmsContent,
          officeAlreadySmsStatus, officeAlreadySmsTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
