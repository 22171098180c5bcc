/*
 * Binds the message screen's layout, a LinearLayout root holding an empty-state container and a
 * TextView. inflate loads the layout and passes its root to bind. bind requires ly_message_empty
 * and then order_empty_text under that root, and returns a binding only if both are found.
 * Otherwise it throws NullPointerException naming the first missing id. allWindow and getRoot()
 * refer to the same root view.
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

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final LinearLayout lyMessageEmpty;

  @NonNull
  public final TextView orderEmptyText;

  /**
   * Private, so only bind creates instances, and only after both children are found.
   */
  private ActivityMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allWindow,
      @NonNull LinearLayout lyMessageEmpty, @NonNull TextView orderEmptyText) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.lyMessageEmpty = lyMessageEmpty;
    this.orderEmptyText = orderEmptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false so bind gets the layout's own root, not the parent; parent must
   * not be null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast throws ClassCastException. The ids are checked in
   * order, so if both children are missing the message names ly_message_empty.
   */
  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.ly_message_empty;
      LinearLayout lyMessageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lyMessageEmpty == null) {
        break missingId;
      }

      id = R.id.order_empty_text;
      TextView orderEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (orderEmptyText == null) {
        break missingId;
      }

      return new ActivityMessageBinding((LinearLayout) rootView, allWindow, lyMessageEmpty,
          orderEmptyText);
    }
    // The resource name, for example package:id/order_empty_text, replaces the raw int in the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
