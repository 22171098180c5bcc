/*
 * Exposes the three LinearLayout rows of the main_message_popupwindow_add layout as final fields,
 * alongside the root. inflate inflates that layout and hands its root to bind. bind finds
 * message_add_friends, message_clear and message_create_group in that order and stores them
 * through the private constructor. A failed lookup stops the sequence, and bind throws naming that
 * id.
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

public final class MainMessagePopupwindowAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout messageAddFriends;

  @NonNull
  public final LinearLayout messageClear;

  @NonNull
  public final LinearLayout messageCreateGroup;

  private MainMessagePopupwindowAddBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageAddFriends, @NonNull LinearLayout messageClear,
      @NonNull LinearLayout messageCreateGroup) {
    this.rootView = rootView;
    this.messageAddFriends = messageAddFriends;
    this.messageClear = messageClear;
    this.messageCreateGroup = messageCreateGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMessagePopupwindowAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMessagePopupwindowAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the parent only supplies layout
    // params. attachToParent then adds the root with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_message_popupwindow_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMessagePopupwindowAddBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    missingId: {
      id = R.id.message_add_friends;
      // findChildViewById returns null when no view under rootView has the id, and that null
      // drives the break below.
      LinearLayout messageAddFriends = ViewBindings.findChildViewById(rootView, id);
      if (messageAddFriends == null) {
        break missingId;
      }

      id = R.id.message_clear;
      LinearLayout messageClear = ViewBindings.findChildViewById(rootView, id);
      if (messageClear == null) {
        break missingId;
      }

      id = R.id.message_create_group;
      LinearLayout messageCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (messageCreateGroup == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed. A root that is not a
      // LinearLayout therefore throws ClassCastException rather than the missing-view error.
      return new MainMessagePopupwindowAddBinding((LinearLayout) rootView, messageAddFriends,
          messageClear, messageCreateGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
