/*
 * Wraps the chatting_item_msg_text_right layout, holding its four required TextViews and one
 * ImageView as public final fields. Both inflate overloads create the view tree and end in bind,
 * which resolves the children by ID in order. bind yields a complete holder or throws a
 * NullPointerException with the resource name of the first missing view.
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

public final class ChattingItemMsgTextRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageOutTv;

  @NonNull
  public final TextView nameOutTv;

  @NonNull
  public final ImageView outAvatarIv;

  @NonNull
  public final TextView timeOutTv;

  @NonNull
  public final TextView tvTime;

  /**
   * Four of the parameters are TextViews, so the positional call in bind must keep this order;
   * swapping two of them would still compile.
   */
  private ChattingItemMsgTextRightBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageOutTv, @NonNull TextView nameOutTv, @NonNull ImageView outAvatarIv,
      @NonNull TextView timeOutTv, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.messageOutTv = messageOutTv;
    this.nameOutTv = nameOutTv;
    this.outAvatarIv = outAvatarIv;
    this.timeOutTv = timeOutTv;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment: the root is returned detached.
   */
  @NonNull
  public static ChattingItemMsgTextRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChattingItemMsgTextRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent when one is given. addView below does the attaching
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.chatting_item_msg_text_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws with the root already attached.
    return bind(root);
  }

  @NonNull
  public static ChattingItemMsgTextRightBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup so the break leaves the failing ID. For example, with
      // message_out_tv and name_out_tv found but out_avatar_iv absent, the message names
      // out_avatar_iv.
      id = R.id.message_out_tv;
      TextView messageOutTv = ViewBindings.findChildViewById(rootView, id);
      if (messageOutTv == null) {
        break missingId;
      }

      id = R.id.name_out_tv;
      TextView nameOutTv = ViewBindings.findChildViewById(rootView, id);
      if (nameOutTv == null) {
        break missingId;
      }

      id = R.id.out_avatar_iv;
      ImageView outAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (outAvatarIv == null) {
        break missingId;
      }

      id = R.id.time_out_tv;
      TextView timeOutTv = ViewBindings.findChildViewById(rootView, id);
      if (timeOutTv == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached when none of the five lookups returned null.
      return new ChattingItemMsgTextRightBinding((LinearLayout) rootView, messageOutTv, nameOutTv,
          outAvatarIv, timeOutTv, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
