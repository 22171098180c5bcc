/*
 * Binds the a2_adapter_send_msg_file layout, whose RelativeLayout root holds a delete icon, a file
 * icon and two labels for name and size. The inflate overloads create the tree and route its root
 * through bind. bind checks the four children in a fixed order and returns a holder only when all
 * of them are present; otherwise it throws with the resource name of the first one missing.
 * commonTitle is the root view itself, so code that changes it changes the root.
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

public final class A2AdapterSendMsgFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root, taken by cast rather than found by id.
   */
  @NonNull
  public final RelativeLayout commonTitle;

  @NonNull
  public final ImageView sendMsgFileDelete;

  @NonNull
  public final ImageView sendMsgFileIcon;

  @NonNull
  public final TextView sendMsgFileName;

  @NonNull
  public final TextView sendMsgFileSize;

  private A2AdapterSendMsgFileBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout commonTitle, @NonNull ImageView sendMsgFileDelete,
      @NonNull ImageView sendMsgFileIcon, @NonNull TextView sendMsgFileName,
      @NonNull TextView sendMsgFileSize) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.sendMsgFileDelete = sendMsgFileDelete;
    this.sendMsgFileIcon = sendMsgFileIcon;
    this.sendMsgFileName = sendMsgFileName;
    this.sendMsgFileSize = sendMsgFileSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2AdapterSendMsgFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2AdapterSendMsgFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; the inflater returns the
    // root because attaching is left to the next step, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.a2_adapter_send_msg_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2AdapterSendMsgFileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This runs before id is first assigned, which compiles because no break can reach the
      // exception code before an id is set; a root that is not a RelativeLayout throws
      // ClassCastException here, before any id check.
      RelativeLayout commonTitle = (RelativeLayout) rootView;

      // The lookups run in this order, so when several views are missing only
      // send_msg_file_delete, the earliest, is reported.
      id = R.id.send_msg_file_delete;
      ImageView sendMsgFileDelete = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgFileDelete == null) {
        break missingId;
      }

      id = R.id.send_msg_file_icon;
      ImageView sendMsgFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgFileIcon == null) {
        break missingId;
      }

      id = R.id.send_msg_file_name;
      TextView sendMsgFileName = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgFileName == null) {
        break missingId;
      }

      id = R.id.send_msg_file_size;
      TextView sendMsgFileSize = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgFileSize == null) {
        break missingId;
      }

      return new A2AdapterSendMsgFileBinding((RelativeLayout) rootView, commonTitle,
          sendMsgFileDelete, sendMsgFileIcon, sendMsgFileName, sendMsgFileSize);
    }
    // With only send_msg_file_size missing, id is still that id when control leaves the block, and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
