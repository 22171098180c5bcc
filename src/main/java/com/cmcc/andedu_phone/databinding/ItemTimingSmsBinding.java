/*
 * Binds item_timing_sms, a LinearLayout root with four TextViews for content, date, status and
 * type. bind checks them in that order and breaks out at the first absent one. Otherwise all four
 * go to the constructor, which stores them as public final fields.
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

public final class ItemTimingSmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeSmsContent;

  @NonNull
  public final TextView homeSmsDate;

  @NonNull
  public final TextView homeSmsStatus;

  @NonNull
  public final TextView homeSmsType;

  private ItemTimingSmsBinding(@NonNull LinearLayout rootView, @NonNull TextView homeSmsContent,
      @NonNull TextView homeSmsDate, @NonNull TextView homeSmsStatus,
      @NonNull TextView homeSmsType) {
    this.rootView = rootView;
    this.homeSmsContent = homeSmsContent;
    this.homeSmsDate = homeSmsDate;
    this.homeSmsStatus = homeSmsStatus;
    this.homeSmsType = homeSmsType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimingSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and no attach; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimingSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the item view as the returned root. Passing true would make the inflater return
    // parent instead, and bind would then search the parent.
    View root = inflater.inflate(R.layout.item_timing_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimingSmsBinding bind(@NonNull View rootView) {
    // Each required child must exist; otherwise the ID of the first missing one is reported.
    int id;
    // If a layout lacks both home_sms_date and home_sms_type, the date check runs first, so the
    // exception names home_sms_date.
    missingId: {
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

      id = R.id.home_sms_status;
      TextView homeSmsStatus = ViewBindings.findChildViewById(rootView, id);
      if (homeSmsStatus == null) {
        break missingId;
      }

      id = R.id.home_sms_type;
      TextView homeSmsType = ViewBindings.findChildViewById(rootView, id);
      if (homeSmsType == null) {
        break missingId;
      }

      // The cast comes last, after every child was found.
      return new ItemTimingSmsBinding((LinearLayout) rootView, homeSmsContent, homeSmsDate,
          homeSmsStatus, homeSmsType);
    }
    // Resources.getResourceName throws its own NotFoundException if the ID has no name in the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
