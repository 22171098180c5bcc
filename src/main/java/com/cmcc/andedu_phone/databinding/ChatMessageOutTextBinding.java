/*
 * Binds the chat_message_out_text layout to nine typed view fields, among them a ProgressBar and
 * several ImageViews and TextViews. Callers either inflate the layout, which creates the tree and
 * then calls bind, or call bind on a root they already have. bind checks the children in a fixed
 * order and either returns a fully populated holder or throws a NullPointerException naming the
 * first missing ID.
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
 * Constructed only through bind; the fields are final and public for direct access.
 */
public final class ChatMessageOutTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImage ivAvatar;

  @NonNull
  public final ImageView ivChatError;

  @NonNull
  public final ImageView ivDanger;

  @NonNull
  public final ImageView ivSafe;

  @NonNull
  public final ProgressBar progressbarChatMessage;

  @NonNull
  public final RelativeLayout rlChatDate;

  @NonNull
  public final TextView tvChatMessage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvUsername;

  /**
   * Stores nine pre-checked views. The argument order must match the call in bind, because several
   * parameters share a type and a swap would still compile.
   */
  private ChatMessageOutTextBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImage ivAvatar, @NonNull ImageView ivChatError, @NonNull ImageView ivDanger,
      @NonNull ImageView ivSafe, @NonNull ProgressBar progressbarChatMessage,
      @NonNull RelativeLayout rlChatDate, @NonNull TextView tvChatMessage,
      @NonNull TextView tvDate, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivChatError = ivChatError;
    this.ivDanger = ivDanger;
    this.ivSafe = ivSafe;
    this.progressbarChatMessage = progressbarChatMessage;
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

  /**
   * Inflates detached, with no parent to supply layout parameters.
   */
  @NonNull
  public static ChatMessageOutTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageOutTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters apply, but attachToRoot is false. Attachment,
    // if requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_message_out_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root after any attachment, so a missing child still throws once the root
    // sits in the parent.
    return bind(root);
  }

  @NonNull
  public static ChatMessageOutTextBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Assigning id first means that when a lookup returns null and the block is exited, id names
      // that view. For example, a layout without iv_safe exits with id set to R.id.iv_safe after
      // the first three lookups succeed.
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

      id = R.id.progressbar_chat_message;
      ProgressBar progressbarChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (progressbarChatMessage == null) {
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

      // Only reached with all nine views non-null; the root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new ChatMessageOutTextBinding((LinearLayout) rootView, ivAvatar, ivChatError, ivDanger,
          ivSafe, progressbarChatMessage, rlChatDate, tvChatMessage, tvDate, tvUsername);
    }
    // getResourceName turns the integer ID into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
