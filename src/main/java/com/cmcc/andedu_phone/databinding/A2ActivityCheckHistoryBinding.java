/*
 * Binds the a2_activity_check_history layout to three typed fields: a MyRecyclerView, an
 * EduHeaderView and a SmartRefreshLayout under the root LinearLayout. inflate hands the root to
 * bind, which looks the ids up in order. bind returns an instance only if all three exist;
 * otherwise it throws a NullPointerException carrying the missing id's resource name.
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

public final class A2ActivityCheckHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyRecyclerView historyRecycleView;

  @NonNull
  public final EduHeaderView llHead;

  /**
   * Typed as SmartRefreshLayout, so bind requires the view under smart_refresh_receive to be that
   * class or a subclass of it.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshReceive;

  private A2ActivityCheckHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull MyRecyclerView historyRecycleView, @NonNull EduHeaderView llHead,
      @NonNull SmartRefreshLayout smartRefreshReceive) {
    this.rootView = rootView;
    this.historyRecycleView = historyRecycleView;
    this.llHead = llHead;
    this.smartRefreshReceive = smartRefreshReceive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityCheckHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityCheckHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a2_activity_check_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityCheckHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.history_recycleView;
      // The generic lookup is cast to MyRecyclerView at this assignment, so a plain RecyclerView
      // under history_recycleView throws ClassCastException here instead of the missing-view
      // error.
      MyRecyclerView historyRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecycleView == null) {
        break missingId;
      }

      id = R.id.ll_head;
      EduHeaderView llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.smart_refresh_receive;
      SmartRefreshLayout smartRefreshReceive = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshReceive == null) {
        break missingId;
      }

      return new A2ActivityCheckHistoryBinding((LinearLayout) rootView, historyRecycleView, llHead,
          smartRefreshReceive);
    }
    // Example: with history_recycleView present but ll_head absent, id equals R.id.ll_head here,
    // and smart_refresh_receive is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
