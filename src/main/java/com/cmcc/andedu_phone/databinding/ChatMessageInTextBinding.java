/*
 * Binds the chat_message_in_text layout: a LinearLayout root with a CircularImage avatar, two
 * ImageViews, a RelativeLayout date row and three TextViews. Either inflate overload builds the
 * tree and gives its root to bind. bind looks up all seven ids in field order and constructs the
 * binding only when each is found. The first null stops the search and is reported by resource
 * name in a NullPointerException.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;

public final class ChatMessageInTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImage ivAvatar;

  @NonNull
  public final ImageView ivDanger;

  @NonNull
  public final ImageView ivSafe;

  @NonNull
  public final RelativeLayout rlChatDate;

  @NonNull
  public final TextView tvChatMessage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvUsername;

  /**
   * This is reached only from bind after all seven lookups succeed, so every field refers to a
   * view that was found under the root.
   */
  private ChatMessageInTextBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImage ivAvatar, @NonNull ImageView ivDanger, @NonNull ImageView ivSafe,
      @NonNull RelativeLayout rlChatDate, @NonNull TextView tvChatMessage,
      @NonNull TextView tvDate, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivDanger = ivDanger;
    this.ivSafe = ivSafe;
    this.rlChatDate = rlChatDate;
    this.tvChatMessage = tvChatMessage;
    this.tvDate = tvDate;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageInTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageInTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added on the next line when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_message_in_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageInTextBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it identifies the missing view. For example,
    // with iv_danger and tv_date both absent, the search stops at iv_danger and only that name
    // reaches the exception.
    missingId: {
      id = R.id.iv_avatar;
      CircularImage ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_danger;
      ImageView ivDanger = ViewBindings.findChildViewById(rootView, id);
      if (ivDanger == null) {
        break missingId;
      }

      id = R.id.iv_safe;
      ImageView ivSafe = ViewBindings.findChildViewById(rootView, id);
      if (ivSafe == null) {
        break missingId;
      }

      id = R.id.rl_chat_date;
      RelativeLayout rlChatDate = ViewBindings.findChildViewById(rootView, id);
      if (rlChatDate == null) {
        break missingId;
      }

      id = R.id.tv_chat_message;
      TextView tvChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMessage == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      return new ChatMessageInTextBinding((LinearLayout) rootView, ivAvatar, ivDanger, ivSafe,
          rlChatDate, tvChatMessage, tvDate, tvUsername);
    }
    // Turns the int id into its resource name, giving the message a readable view name instead of
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
