/*
 * Binds the a2_adapter_send_msg_voice layout, whose RelativeLayout root holds a delete icon, a
 * voice icon and a time label. The inflate overloads create the tree and send its root to bind.
 * bind first aliases the root as commonTitle, then looks up the three children in order and throws
 * on the first one missing. A holder is returned only when all three are found.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2AdapterSendMsgVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the root itself, so it and getRoot() return one and the same view.
   */
  @NonNull
  public final RelativeLayout commonTitle;

  @NonNull
  public final ImageView sendMsgVoiceDelete;

  @NonNull
  public final ImageView sendMsgVoiceIcon;

  @NonNull
  public final TextView sendMsgVoiceTime;

  private A2AdapterSendMsgVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout commonTitle, @NonNull ImageView sendMsgVoiceDelete,
      @NonNull ImageView sendMsgVoiceIcon, @NonNull TextView sendMsgVoiceTime) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.sendMsgVoiceDelete = sendMsgVoiceDelete;
    this.sendMsgVoiceIcon = sendMsgVoiceIcon;
    this.sendMsgVoiceTime = sendMsgVoiceTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2AdapterSendMsgVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2AdapterSendMsgVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is done separately so the method
    // binds the inflated root and not the parent, which must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.a2_adapter_send_msg_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2AdapterSendMsgVoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Reuses the root by cast because findChildViewById searches only descendants; this happens
      // before any id is assigned, and a root that is not a RelativeLayout throws
      // ClassCastException at once.
      RelativeLayout commonTitle = (RelativeLayout) rootView;

      // Checked first, so it is the id reported when this and later views are all missing.
      id = R.id.send_msg_voice_delete;
      ImageView sendMsgVoiceDelete = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgVoiceDelete == null) {
        break missingId;
      }

      id = R.id.send_msg_voice_icon;
      ImageView sendMsgVoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgVoiceIcon == null) {
        break missingId;
      }

      id = R.id.send_msg_voice_time;
      TextView sendMsgVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgVoiceTime == null) {
        break missingId;
      }

      return new A2AdapterSendMsgVoiceBinding((RelativeLayout) rootView, commonTitle,
          sendMsgVoiceDelete, sendMsgVoiceIcon, sendMsgVoiceTime);
    }
    // If only send_msg_voice_time is absent, the two earlier lookups succeed, id ends as
    // send_msg_voice_time, and that name is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
