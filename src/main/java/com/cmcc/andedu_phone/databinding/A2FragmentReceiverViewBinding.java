/*
 * Binds the a2_fragment_receiver_view layout to a holder with four typed children: a LinearLayout,
 * a header, a list and its refresh container. inflate expands the layout, optionally attaches it,
 * and calls bind. bind finds each child by id and throws, naming the id, as soon as one is absent.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.EduHeaderView;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class A2FragmentReceiverViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout frameReceive;

  @NonNull
  public final EduHeaderView llHead;

  @NonNull
  public final MyRecyclerView recyclerViewReceive;

  @NonNull
  public final SmartRefreshLayout smartRefreshReceive;

  private A2FragmentReceiverViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout frameReceive, @NonNull EduHeaderView llHead,
      @NonNull MyRecyclerView recyclerViewReceive,
      @NonNull SmartRefreshLayout smartRefreshReceive) {
    this.rootView = rootView;
    this.frameReceive = frameReceive;
    this.llHead = llHead;
    this.recyclerViewReceive = recyclerViewReceive;
    this.smartRefreshReceive = smartRefreshReceive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2FragmentReceiverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2FragmentReceiverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind run before the view joins a parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.a2_fragment_receiver_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2FragmentReceiverViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks frame_receive, ll_head, recycler_view_receive and smart_refresh_receive in that
    // order, leaving the block at the first null so that id names the missing view.
    missingId: {
      id = R.id.frame_receive;
      LinearLayout frameReceive = ViewBindings.findChildViewById(rootView, id);
      if (frameReceive == null) {
        break missingId;
      }

      id = R.id.ll_head;
      EduHeaderView llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.recycler_view_receive;
      MyRecyclerView recyclerViewReceive = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReceive == null) {
        break missingId;
      }

      id = R.id.smart_refresh_receive;
      SmartRefreshLayout smartRefreshReceive = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshReceive == null) {
        break missingId;
      }

      return new A2FragmentReceiverViewBinding((LinearLayout) rootView, frameReceive, llHead,
          recyclerViewReceive, smartRefreshReceive);
    }
    // Reached only through a break, so id is always the one that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
