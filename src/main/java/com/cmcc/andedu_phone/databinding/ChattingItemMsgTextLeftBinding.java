/*
 * Provides typed access to the five required views of the chatting_item_msg_text_left layout: one
 * ImageView and four TextViews. inflate builds the tree and calls bind. bind looks up the children
 * in a fixed order and returns a holder, or throws a NullPointerException naming the first ID it
 * cannot find.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

/**
 * Created only by bind; all view fields are final.
 */
public final class ChattingItemMsgTextLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView inAvatarIv;

  @NonNull
  public final TextView messageInTv;

  @NonNull
  public final TextView nameInTv;

  @NonNull
  public final TextView timeInTv;

  @NonNull
  public final TextView tvTime;

  private ChattingItemMsgTextLeftBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView inAvatarIv, @NonNull TextView messageInTv, @NonNull TextView nameInTv,
      @NonNull TextView timeInTv, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.inAvatarIv = inAvatarIv;
    this.messageInTv = messageInTv;
    this.nameInTv = nameInTv;
    this.timeInTv = timeInTv;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so no container layout parameters apply.
   */
  @NonNull
  public static ChattingItemMsgTextLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChattingItemMsgTextLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only lends layout parameters. Attaching is left to
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.chatting_item_msg_text_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChattingItemMsgTextLeftBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup leaves the failing ID in place on break. A layout missing
      // only time_in_tv passes three lookups and reports time_in_tv.
      id = R.id.in_avatar_iv;
      ImageView inAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (inAvatarIv == null) {
        break missingId;
      }

      id = R.id.message_in_tv;
      // This is an inferred cast: a view with this ID that is not a TextView throws
      // ClassCastException.
      TextView messageInTv = ViewBindings.findChildViewById(rootView, id);
      if (messageInTv == null) {
        break missingId;
      }

      id = R.id.name_in_tv;
      TextView nameInTv = ViewBindings.findChildViewById(rootView, id);
      if (nameInTv == null) {
        break missingId;
      }

      id = R.id.time_in_tv;
      TextView timeInTv = ViewBindings.findChildViewById(rootView, id);
      if (timeInTv == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only with all five views present; the root must be a LinearLayout.
      return new ChattingItemMsgTextLeftBinding((LinearLayout) rootView, inAvatarIv, messageInTv,
          nameInTv, timeInTv, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
