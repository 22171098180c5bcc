/*
 * Binds one row layout of the SMS history: a LinearLayout root with an info text and a time text.
 * Calling the three-argument inflate with attachToParent false uses the parent for the row's
 * layout params without adding the row. bind then requires both text views.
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

public final class ActivityParentSmsHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSmsInfo;

  @NonNull
  public final TextView tvSmsTime;

  private ActivityParentSmsHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSmsInfo, @NonNull TextView tvSmsTime) {
    this.rootView = rootView;
    this.tvSmsInfo = tvSmsInfo;
    this.tvSmsTime = tvSmsTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentSmsHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentSmsHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_parent_sms_history_item, parent, false);
    // addView runs after inflation and before bind. If bind then throws, the new view stays
    // attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentSmsHistoryItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // tv_sms_info is checked before tv_sms_time, so when both are absent the message names
      // tv_sms_info.
      id = R.id.tv_sms_info;
      TextView tvSmsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsInfo == null) {
        break missingId;
      }

      id = R.id.tv_sms_time;
      TextView tvSmsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsTime == null) {
        break missingId;
      }

      // The cast requires the row root to be a LinearLayout, or ClassCastException is thrown.
      return new ActivityParentSmsHistoryItemBinding((LinearLayout) rootView, tvSmsInfo,
          tvSmsTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
