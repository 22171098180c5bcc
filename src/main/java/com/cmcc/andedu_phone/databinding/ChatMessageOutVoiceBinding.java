/*
 * Caches the nine required child views of the chat_message_out_voice layout as public final
 * fields. Both inflate overloads inflate that layout and pass the root to bind. bind resolves the
 * children by ID in declaration order and builds the holder once all are present. The first absent
 * child stops the lookups and causes a NullPointerException carrying its resource name, so callers
 * never get a partly filled binding.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;

/**
 * The holder keeps no state besides these views and the root, and nothing in it changes after
 * construction.
 */
public final class ChatMessageOutVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImage ivAvatar;

  @NonNull
  public final ImageView ivChatError;

  @NonNull
  public final ImageView ivChatMessage;

  @NonNull
  public final ProgressBar progressbarChatMessage;

  @NonNull
  public final RelativeLayout rlChat;

  @NonNull
  public final RelativeLayout rlChatDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVoiceTime;

  /**
   * Parameter order mirrors the field order. bind passes arguments positionally, and the two
   * RelativeLayouts or the three TextViews could be swapped without a compile error.
   */
  private ChatMessageOutVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImage ivAvatar, @NonNull ImageView ivChatError,
      @NonNull ImageView ivChatMessage, @NonNull ProgressBar progressbarChatMessage,
      @NonNull RelativeLayout rlChat, @NonNull RelativeLayout rlChatDate, @NonNull TextView tvDate,
      @NonNull TextView tvUsername, @NonNull TextView tvVoiceTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivChatError = ivChatError;
    this.ivChatMessage = ivChatMessage;
    this.progressbarChatMessage = progressbarChatMessage;
    this.rlChat = rlChat;
    this.rlChatDate = rlChatDate;
    this.tvDate = tvDate;
    this.tvUsername = tvUsername;
    this.tvVoiceTime = tvVoiceTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static ChatMessageOutVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageOutVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflation returns the layout's own root. addView below attaches
    // it and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_message_out_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation follows attachment, so a bind failure can leave the root added to the parent.
    return bind(root);
  }

  @NonNull
  public static ChatMessageOutVoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is set just before each lookup, so the value at the break is the missing view's ID. For
      // a layout lacking only rl_chat, the four earlier lookups succeed and the message names
      // rl_chat.
      id = R.id.iv_avatar;
      CircularImage ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_chat_error;
      ImageView ivChatError = ViewBindings.findChildViewById(rootView, id);
      if (ivChatError == null) {
        break missingId;
      }

      id = R.id.iv_chat_message;
      ImageView ivChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivChatMessage == null) {
        break missingId;
      }

      id = R.id.progressbar_chat_message;
      ProgressBar progressbarChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (progressbarChatMessage == null) {
        break missingId;
      }

      id = R.id.rl_chat;
      // Lookups return the declared type by generic inference; a view with this ID of a different
      // class throws ClassCastException.
      RelativeLayout rlChat = ViewBindings.findChildViewById(rootView, id);
      if (rlChat == null) {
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

      id = R.id.tv_voice_time;
      TextView tvVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      // Reached only if all nine lookups returned non-null views.
      return new ChatMessageOutVoiceBinding((LinearLayout) rootView, ivAvatar, ivChatError,
          ivChatMessage, progressbarChatMessage, rlChat, rlChatDate, tvDate, tvUsername,
          tvVoiceTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
