/*
 * Binds the chat_message_in_image layout: a LinearLayout root with a CircularImage avatar, an
 * ImageView for the message, a RelativeLayout date row and two TextViews. Either inflate overload
 * builds the tree and passes its root to bind, which resolves all five ids before calling the
 * private constructor. It uses the same ids iv_avatar, rl_chat_date, tv_date and tv_username as
 * ChatMessageInTextBinding.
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

public final class ChatMessageInImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImage ivAvatar;

  @NonNull
  public final ImageView ivChatMessage;

  @NonNull
  public final RelativeLayout rlChatDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvUsername;

  private ChatMessageInImageBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImage ivAvatar, @NonNull ImageView ivChatMessage,
      @NonNull RelativeLayout rlChatDate, @NonNull TextView tvDate,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivChatMessage = ivChatMessage;
    this.rlChatDate = rlChatDate;
    this.tvDate = tvDate;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageInImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageInImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true adds the root on the next
    // line and then requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_message_in_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageInImageBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup leaves the block with id still naming that view. The check order
    // (avatar, message image, date row, date, username) therefore decides which id the exception
    // reports when several are missing.
    missingId: {
      id = R.id.iv_avatar;
      CircularImage ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_chat_message;
      ImageView ivChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivChatMessage == null) {
        break missingId;
      }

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

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a LinearLayout
      // throws ClassCastException here.
      return new ChatMessageInImageBinding((LinearLayout) rootView, ivAvatar, ivChatMessage,
          rlChatDate, tvDate, tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
