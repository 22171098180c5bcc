/*
 * Inflates or wraps the item_chat_record layout and exposes its single RecyclerView next to the
 * LinearLayout root. The inflate overloads feed the new tree to bind, which succeeds only if the
 * chat_record_rv child is found and otherwise throws with that id's resource name.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ItemChatRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chatRecordRv;

  private ItemChatRecordBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView chatRecordRv) {
    this.rootView = rootView;
    this.chatRecordRv = chatRecordRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind always receives the layout root. When
    // a parent is given, it only provides layout params, and attaching afterwards needs it to be
    // non-null.
    View root = inflater.inflate(R.layout.item_chat_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRecordBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.chat_record_rv;
      RecyclerView chatRecordRv = ViewBindings.findChildViewById(rootView, id);
      if (chatRecordRv == null) {
        break missingId;
      }

      // This is reached only with chatRecordRv found; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemChatRecordBinding((LinearLayout) rootView, chatRecordRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
