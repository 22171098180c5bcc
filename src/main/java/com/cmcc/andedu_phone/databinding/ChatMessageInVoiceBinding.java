/*
 * Holds typed references to the eight required child views of the chat_message_in_voice layout.
 * The inflate overloads build the view tree from that layout and pass its root to bind. bind looks
 * the children up by ID in a fixed order and returns a new holder. If any child is absent, bind
 * stops at the first gap and throws a NullPointerException naming that resource, so a holder never
 * exists with a null field.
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

/**
 * The private constructor means instances come from bind alone, and all fields are final and set
 * once there.
 */
public final class ChatMessageInVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImage ivAvatar;

  @NonNull
  public final ImageView ivChatIsread;

  @NonNull
  public final ImageView ivChatMessage;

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

  private ChatMessageInVoiceBinding(@NonNull LinearLayout rootView, @NonNull CircularImage ivAvatar,
      @NonNull ImageView ivChatIsread, @NonNull ImageView ivChatMessage,
      @NonNull RelativeLayout rlChat, @NonNull RelativeLayout rlChatDate, @NonNull TextView tvDate,
      @NonNull TextView tvUsername, @NonNull TextView tvVoiceTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivChatIsread = ivChatIsread;
    this.ivChatMessage = ivChatMessage;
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
   * Passes a null parent, so the root is inflated without layout parameters from any container.
   */
  @NonNull
  public static ChatMessageInVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageInVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout parameters. Attaching
    // is left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_message_in_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so a missing child throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ChatMessageInVoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that, on a break, it still holds the ID that failed.
      // For example, with iv_avatar found and iv_chat_isread absent, the error names
      // iv_chat_isread.
      id = R.id.iv_avatar;
      // The generic lookup casts to the declared variable type, so a view with this ID but another
      // class throws ClassCastException instead of breaking.
      CircularImage ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_chat_isread;
      ImageView ivChatIsread = ViewBindings.findChildViewById(rootView, id);
      if (ivChatIsread == null) {
        break missingId;
      }

      id = R.id.iv_chat_message;
      ImageView ivChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivChatMessage == null) {
        break missingId;
      }

      id = R.id.rl_chat;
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

      // Reached only after all eight lookups returned views; the root must be a LinearLayout or
      // this cast throws.
      return new ChatMessageInVoiceBinding((LinearLayout) rootView, ivAvatar, ivChatIsread,
          ivChatMessage, rlChat, rlChatDate, tvDate, tvUsername, tvVoiceTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
