/*
 * Gives typed access to the views of the a2_adapter_send_msg_pic layout: an image, a delete icon,
 * and name and size labels under a LinearLayout root. The inflate overloads build the tree and
 * call bind on its root. bind resolves the four children by id in turn and builds the holder only
 * if every lookup succeeds, otherwise it throws with the name of the first id not found. Nothing
 * is shared between instances; each holder only keeps references to one inflated tree.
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

public final class A2AdapterSendMsgPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sendMsgPic;

  @NonNull
  public final ImageView sendMsgPicDelete;

  @NonNull
  public final TextView sendMsgPicName;

  @NonNull
  public final TextView sendMsgPicSize;

  private A2AdapterSendMsgPicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView sendMsgPic, @NonNull ImageView sendMsgPicDelete,
      @NonNull TextView sendMsgPicName, @NonNull TextView sendMsgPicSize) {
    this.rootView = rootView;
    this.sendMsgPic = sendMsgPic;
    this.sendMsgPicDelete = sendMsgPicDelete;
    this.sendMsgPicName = sendMsgPicName;
    this.sendMsgPicSize = sendMsgPicSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2AdapterSendMsgPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are derived and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2AdapterSendMsgPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent with attachToParent false yields parent-based layout params while keeping the
    // inflated root as the return value; a true flag then calls addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.a2_adapter_send_msg_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2AdapterSendMsgPicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById returns null for a root that is not a ViewGroup, so such a root fails
      // here with a missing send_msg_pic.
      id = R.id.send_msg_pic;
      ImageView sendMsgPic = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgPic == null) {
        break missingId;
      }

      id = R.id.send_msg_pic_delete;
      ImageView sendMsgPicDelete = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgPicDelete == null) {
        break missingId;
      }

      id = R.id.send_msg_pic_name;
      TextView sendMsgPicName = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgPicName == null) {
        break missingId;
      }

      id = R.id.send_msg_pic_size;
      TextView sendMsgPicSize = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgPicSize == null) {
        break missingId;
      }

      // The root is cast only here, so a ViewGroup root of the wrong type passes all four lookups
      // and then throws ClassCastException.
      return new A2AdapterSendMsgPicBinding((LinearLayout) rootView, sendMsgPic, sendMsgPicDelete,
          sendMsgPicName, sendMsgPicSize);
    }
    // id keeps the last value assigned before the break; a layout missing send_msg_pic_name but
    // not send_msg_pic reports send_msg_pic_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
