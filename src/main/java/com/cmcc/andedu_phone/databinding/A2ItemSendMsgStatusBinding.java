/*
 * Binds a list row made of three text views (receiver name, description and status) to typed
 * fields. Both inflate overloads build the row from one layout resource and pass its root to bind.
 * bind finds each child by id and only then creates an instance, so every public field is non-null
 * once an instance exists.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2ItemSendMsgStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView receiverName;

  @NonNull
  public final TextView smsDesc;

  @NonNull
  public final TextView smsStatus;

  private A2ItemSendMsgStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView receiverName, @NonNull TextView smsDesc, @NonNull TextView smsStatus) {
    this.rootView = rootView;
    this.receiverName = receiverName;
    this.smsDesc = smsDesc;
    this.smsStatus = smsStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static A2ItemSendMsgStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ItemSendMsgStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching by hand afterwards lets bind see the row's
    // own root either way, while a non-null parent still supplies layout params. Passing
    // attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.a2_item_send_msg_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ItemSendMsgStatusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.receiverName;
      TextView receiverName = ViewBindings.findChildViewById(rootView, id);
      if (receiverName == null) {
        break missingId;
      }

      id = R.id.smsDesc;
      TextView smsDesc = ViewBindings.findChildViewById(rootView, id);
      if (smsDesc == null) {
        break missingId;
      }

      id = R.id.smsStatus;
      TextView smsStatus = ViewBindings.findChildViewById(rootView, id);
      if (smsStatus == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast needs the layout's root to be a
      // RelativeLayout.
      return new A2ItemSendMsgStatusBinding((RelativeLayout) rootView, receiverName, smsDesc,
          smsStatus);
    }
    // getResourceName returns the full package:type/entry name, so the message names the exact id
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
