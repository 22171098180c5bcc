/*
 * Gives direct, typed access to the seven required child views of the chat_message_out_image
 * layout, including a ProgressBar. Inflation and binding are split: inflate builds the tree and
 * defers to bind, and bind resolves the children one by one before constructing the holder. A
 * layout lacking any of them makes bind throw a NullPointerException that names the first absent
 * ID.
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
 * Immutable after construction; each view reference is final and comes from a successful bind.
 */
public final class ChatMessageOutImageBinding implements ViewBinding {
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
  public final RelativeLayout rlChatDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvUsername;

  private ChatMessageOutImageBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImage ivAvatar, @NonNull ImageView ivChatError,
      @NonNull ImageView ivChatMessage, @NonNull ProgressBar progressbarChatMessage,
      @NonNull RelativeLayout rlChatDate, @NonNull TextView tvDate, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivChatError = ivChatError;
    this.ivChatMessage = ivChatMessage;
    this.progressbarChatMessage = progressbarChatMessage;
    this.rlChatDate = rlChatDate;
    this.tvDate = tvDate;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment, which leaves the root without
   * container layout parameters.
   */
  @NonNull
  public static ChatMessageOutImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageOutImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent, if any, only supplies layout parameters. The following
    // addView does the attaching and fails on a null parent.
    View root = inflater.inflate(R.layout.chat_message_out_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind validates it, so a failed bind leaves it in the parent.
    return bind(root);
  }

  /**
   * Also usable on an already inflated root; the root must be a LinearLayout holding all seven
   * IDs.
   */
  @NonNull
  public static ChatMessageOutImageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each step records its ID before the lookup, so the break carries the failing ID out. If
      // iv_chat_error is the first missing view, id equals R.id.iv_chat_error when the block
      // exits.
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
      // The type is inferred from the target variable, so a view with this ID that is not a
      // ProgressBar raises ClassCastException.
      ProgressBar progressbarChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (progressbarChatMessage == null) {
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

      // Reached only when none of the seven lookups broke out of the block.
      return new ChatMessageOutImageBinding((LinearLayout) rootView, ivAvatar, ivChatError,
          ivChatMessage, progressbarChatMessage, rlChatDate, tvDate, tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
