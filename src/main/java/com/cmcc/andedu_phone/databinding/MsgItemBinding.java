/*
 * Exposes a message row layout whose RelativeLayout root contains two included sub-layouts, each
 * wrapped in its own binding: in_layout through ChattingItemMsgTextLeftBinding and out_layout
 * through ChattingItemMsgTextRightBinding. bind finds each include by id and binds it before
 * moving on. The incoming side is therefore fully bound before the outgoing side is looked up.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class MsgItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChattingItemMsgTextLeftBinding inLayout;

  @NonNull
  public final ChattingItemMsgTextRightBinding outLayout;

  private MsgItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ChattingItemMsgTextLeftBinding inLayout,
      @NonNull ChattingItemMsgTextRightBinding outLayout) {
    this.rootView = rootView;
    this.inLayout = inLayout;
    this.outLayout = outLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is left false so that the returned view is the layout root, which bind casts to
    // RelativeLayout. addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its own id.
    int id;
    missingId: {
      id = R.id.in_layout;
      View inLayout = ViewBindings.findChildViewById(rootView, id);
      if (inLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as in_layout is found. Any exception from it leaves this
      // method before out_layout is checked.
      ChattingItemMsgTextLeftBinding binding_inLayout = ChattingItemMsgTextLeftBinding.bind(inLayout);

      id = R.id.out_layout;
      View outLayout = ViewBindings.findChildViewById(rootView, id);
      if (outLayout == null) {
        break missingId;
      }
      ChattingItemMsgTextRightBinding binding_outLayout = ChattingItemMsgTextRightBinding.bind(outLayout);

      return new MsgItemBinding((RelativeLayout) rootView, binding_inLayout, binding_outLayout);
    }
    // Example: a row missing only out_layout reaches here with id set to R.id.out_layout. The
    // in_layout binding was already built and is then discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
