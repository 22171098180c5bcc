/*
 * Binds the chat_message_push layout, exposing one RelativeLayout and two TextViews. inflate
 * creates the tree and delegates to bind, which checks the three children in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ChatMessagePushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlChatDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPush;

  /**
   * Called only from bind, after all three views were found.
   */
  private ChatMessagePushBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlChatDate, @NonNull TextView tvDate, @NonNull TextView tvPush) {
    this.rootView = rootView;
    this.rlChatDate = rlChatDate;
    this.tvDate = tvDate;
    this.tvPush = tvPush;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessagePushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessagePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used for layout parameters only. Attaching is done by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_message_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows addView, so a failed check leaves the root attached.
    return bind(root);
  }

  @NonNull
  public static ChatMessagePushBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before every lookup, so if tv_date is the first absent view, the thrown
      // message names tv_date.
      id = R.id.rl_chat_date;
      RelativeLayout rlChatDate = ViewBindings.findChildViewById(rootView, id);
      if (rlChatDate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_push;
      TextView tvPush = ViewBindings.findChildViewById(rootView, id);
      if (tvPush == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here.
      return new ChatMessagePushBinding((LinearLayout) rootView, rlChatDate, tvDate, tvPush);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
