/*
 * Binds the choose_message_status_read_dialog layout: four LinearLayouts and three TextViews under
 * a LinearLayout root. inflate creates the tree detached, attaches it to a parent only when asked,
 * and always finishes in bind. bind looks up the seven ids in a fixed order and either returns the
 * complete binding or throws naming the first absent id.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ChooseMessageStatusReadDialogBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a LinearLayout, matching the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llReadAll;

  @NonNull
  public final LinearLayout llStatusCancel;

  @NonNull
  public final LinearLayout llStatusRead;

  @NonNull
  public final LinearLayout llStatusUnread;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvReadAll;

  @NonNull
  public final TextView tvUnread;

  /**
   * Only bind calls this, after each lookup has returned a view.
   */
  private ChooseMessageStatusReadDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llReadAll, @NonNull LinearLayout llStatusCancel,
      @NonNull LinearLayout llStatusRead, @NonNull LinearLayout llStatusUnread,
      @NonNull TextView tvRead, @NonNull TextView tvReadAll, @NonNull TextView tvUnread) {
    this.rootView = rootView;
    this.llReadAll = llReadAll;
    this.llStatusCancel = llStatusCancel;
    this.llStatusRead = llStatusRead;
    this.llStatusUnread = llStatusUnread;
    this.tvRead = tvRead;
    this.tvReadAll = tvReadAll;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseMessageStatusReadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseMessageStatusReadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root even when parent
    // is given; parent only supplies layout params.
    View root = inflater.inflate(R.layout.choose_message_status_read_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseMessageStatusReadDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_read_all;
      LinearLayout llReadAll = ViewBindings.findChildViewById(rootView, id);
      if (llReadAll == null) {
        break missingId;
      }

      // ll_status_cancel is also looked up by the sibling status dialog binding; each binding
      // searches only its own tree, so sharing the id name does not mix them up.
      id = R.id.ll_status_cancel;
      LinearLayout llStatusCancel = ViewBindings.findChildViewById(rootView, id);
      if (llStatusCancel == null) {
        break missingId;
      }

      id = R.id.ll_status_read;
      LinearLayout llStatusRead = ViewBindings.findChildViewById(rootView, id);
      if (llStatusRead == null) {
        break missingId;
      }

      id = R.id.ll_status_unread;
      LinearLayout llStatusUnread = ViewBindings.findChildViewById(rootView, id);
      if (llStatusUnread == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_read_all;
      TextView tvReadAll = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAll == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      TextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      // Argument order must follow the constructor, since several arguments share a type and a
      // swap would still compile.
      return new ChooseMessageStatusReadDialogBinding((LinearLayout) rootView, llReadAll,
          llStatusCancel, llStatusRead, llStatusUnread, tvRead, tvReadAll, tvUnread);
    }
    // Builds the message from the failing id's resource name, so tracing which of the seven
    // lookups broke needs no extra state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
