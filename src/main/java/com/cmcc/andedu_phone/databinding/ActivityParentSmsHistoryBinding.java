/*
 * Binds the SMS history layout: a LinearLayout root, also kept as allWindow, with an empty-state
 * layout and its text view. bind checks ly_parent_sms_empty, then order_empty_text. It returns the
 * binding only when both exist, and otherwise throws naming the first one missing.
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

public final class ActivityParentSmsHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final LinearLayout lyParentSmsEmpty;

  @NonNull
  public final TextView orderEmptyText;

  private ActivityParentSmsHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull LinearLayout lyParentSmsEmpty,
      @NonNull TextView orderEmptyText) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.lyParentSmsEmpty = lyParentSmsEmpty;
    this.orderEmptyText = orderEmptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentSmsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentSmsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly after
    // inflation.
    View root = inflater.inflate(R.layout.activity_parent_sms_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentSmsHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Taken from the root without a lookup, so no id is set for it and it can never be the one
      // reported missing.
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.ly_parent_sms_empty;
      LinearLayout lyParentSmsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lyParentSmsEmpty == null) {
        break missingId;
      }

      // If the empty layout was found but this text view was not, id holds R.id.order_empty_text
      // when the block is left, and the message names that resource.
      id = R.id.order_empty_text;
      TextView orderEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (orderEmptyText == null) {
        break missingId;
      }

      // The same rootView is passed twice: once as the private root and once as allWindow.
      return new ActivityParentSmsHistoryBinding((LinearLayout) rootView, allWindow,
          lyParentSmsEmpty, orderEmptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
