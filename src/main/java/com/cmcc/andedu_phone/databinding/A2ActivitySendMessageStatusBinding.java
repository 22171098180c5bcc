/*
 * Wraps the send-message-status layout, a LinearLayout root holding a MyRecyclerView, a
 * SmartRefreshLayout and four TextViews, so callers reach each child through a typed final field
 * instead of repeated lookups. Both inflate overloads build the view tree from
 * R.layout.a2_activity_send_message_status and pass its root to bind. bind looks up each child by
 * id and calls the private constructor only after all six are found. A missing child stops binding
 * with a NullPointerException naming that id's resource, so no instance ever holds a null field.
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
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class A2ActivitySendMessageStatusBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyRecyclerView recyclerViewMessage;

  @NonNull
  public final SmartRefreshLayout smartRefreshMessage;

  @NonNull
  public final TextView tvClassStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReceiveStatus;

  @NonNull
  public final TextView tvReceiveStatusRead;

  private A2ActivitySendMessageStatusBinding(@NonNull LinearLayout rootView,
      @NonNull MyRecyclerView recyclerViewMessage, @NonNull SmartRefreshLayout smartRefreshMessage,
      @NonNull TextView tvClassStatus, @NonNull TextView tvName, @NonNull TextView tvReceiveStatus,
      @NonNull TextView tvReceiveStatusRead) {
    this.rootView = rootView;
    this.recyclerViewMessage = recyclerViewMessage;
    this.smartRefreshMessage = smartRefreshMessage;
    this.tvClassStatus = tvClassStatus;
    this.tvName = tvName;
    this.tvReceiveStatus = tvReceiveStatus;
    this.tvReceiveStatusRead = tvReceiveStatusRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivitySendMessageStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root view gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivitySendMessageStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can use it for layout params, and the
    // root is then added by hand; passing true with a null parent reaches parent.addView and
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.a2_activity_send_message_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivitySendMessageStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step overwrites id before searching, so after a break id holds the first child that was
    // not found; if recycler_view_message exists but smart_refresh_message does not, the error
    // names smart_refresh_message.
    missingId: {
      id = R.id.recycler_view_message;
      MyRecyclerView recyclerViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMessage == null) {
        break missingId;
      }

      id = R.id.smart_refresh_message;
      SmartRefreshLayout smartRefreshMessage = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshMessage == null) {
        break missingId;
      }

      id = R.id.tv_class_status;
      TextView tvClassStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvClassStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_receive_status;
      TextView tvReceiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_receive_status_read;
      TextView tvReceiveStatusRead = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveStatusRead == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root fails here with a
      // ClassCastException, only after all six children were found.
      return new A2ActivitySendMessageStatusBinding((LinearLayout) rootView, recyclerViewMessage,
          smartRefreshMessage, tvClassStatus, tvName, tvReceiveStatus, tvReceiveStatusRead);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
