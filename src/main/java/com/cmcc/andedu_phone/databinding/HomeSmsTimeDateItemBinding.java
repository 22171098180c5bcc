/*
 * Wraps the home_sms_time_date_item layout in a holder for its two text views, text_day and
 * text_month, under a LinearLayout root. Both inflate overloads build the tree and defer to bind.
 * bind returns the holder only when both ids resolve, and otherwise throws NullPointerException
 * naming the missing one.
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

public final class HomeSmsTimeDateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textDay;

  @NonNull
  public final TextView textMonth;

  /**
   * Private, so every instance has already passed both lookups in bind.
   */
  private HomeSmsTimeDateItemBinding(@NonNull LinearLayout rootView, @NonNull TextView textDay,
      @NonNull TextView textMonth) {
    this.rootView = rootView;
    this.textDay = textDay;
    this.textMonth = textMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSmsTimeDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSmsTimeDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so root is the item's own LinearLayout, which bind casts.
    View root = inflater.inflate(R.layout.home_sms_time_date_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSmsTimeDateItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // text_day is checked first, so if both views are missing the message names text_day.
      id = R.id.text_day;
      TextView textDay = ViewBindings.findChildViewById(rootView, id);
      if (textDay == null) {
        break missingId;
      }

      id = R.id.text_month;
      TextView textMonth = ViewBindings.findChildViewById(rootView, id);
      if (textMonth == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast requires a LinearLayout root.
      return new HomeSmsTimeDateItemBinding((LinearLayout) rootView, textDay, textMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
