/*
 * Exposes the single message_delete_friends row of the main_message_popupwindow_delete layout,
 * alongside its LinearLayout root. inflate inflates the layout and calls bind, which looks up that
 * one id and either builds the binding or throws.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class MainMessagePopupwindowDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout messageDeleteFriends;

  private MainMessagePopupwindowDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageDeleteFriends) {
    this.rootView = rootView;
    this.messageDeleteFriends = messageDeleteFriends;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMessagePopupwindowDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMessagePopupwindowDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent after inflating, so parent must not be
    // null then. Otherwise parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.main_message_popupwindow_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMessagePopupwindowDeleteBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    missingId: {
      id = R.id.message_delete_friends;
      LinearLayout messageDeleteFriends = ViewBindings.findChildViewById(rootView, id);
      if (messageDeleteFriends == null) {
        break missingId;
      }

      return new MainMessagePopupwindowDeleteBinding((LinearLayout) rootView, messageDeleteFriends);
    }
    // Only one id is looked up, so when this line runs id always equals
    // R.id.message_delete_friends and the thrown message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
