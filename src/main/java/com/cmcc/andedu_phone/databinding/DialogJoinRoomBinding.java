/*
 * Holds the views of the join-room dialog inside a LinearLayout root: two EditText fields
 * (roomName and roomPwd), an ImageView ivShuxian, and the cancel and OK texts. inflate builds
 * R.layout.dialog_join_room. bind resolves all five children in a fixed order and returns the
 * holder only when each exists.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class DialogJoinRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShuxian;

  @NonNull
  public final EditText roomName;

  @NonNull
  public final EditText roomPwd;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * Private; bind is the only caller, so every argument has already passed a null check.
   */
  private DialogJoinRoomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShuxian,
      @NonNull EditText roomName, @NonNull EditText roomPwd, @NonNull TextView tvCancel,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivShuxian = ivShuxian;
    this.roomName = roomName;
    this.roomPwd = roomPwd;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the result, and the addView below
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.dialog_join_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoinRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run iv_shuxian, room_name, room_pwd, tv_cancel, then tv_ok. A break on any of them
    // leaves id at that view and skips the return.
    missingId: {
      id = R.id.iv_shuxian;
      ImageView ivShuxian = ViewBindings.findChildViewById(rootView, id);
      if (ivShuxian == null) {
        break missingId;
      }

      id = R.id.room_name;
      // The generic lookup is cast on assignment, so a view with this id that is not an EditText
      // throws ClassCastException here rather than returning null.
      EditText roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.room_pwd;
      EditText roomPwd = ViewBindings.findChildViewById(rootView, id);
      if (roomPwd == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogJoinRoomBinding((LinearLayout) rootView, ivShuxian, roomName, roomPwd,
          tvCancel, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
