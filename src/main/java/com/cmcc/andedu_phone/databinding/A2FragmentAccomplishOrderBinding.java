/*
 * Binds the accomplished-order screen layout, whose LinearLayout root holds a header, a
 * RecyclerView subclass and a SmartRefreshLayout from the scwang refresh library. inflate builds
 * the view tree and passes its root to bind. bind finds each of the three children by ID in a
 * fixed order, then either returns one binding holding them all or throws naming the first one it
 * could not find.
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

public final class A2FragmentAccomplishOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EduHeaderView llHead;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private A2FragmentAccomplishOrderBinding(@NonNull LinearLayout rootView,
      @NonNull EduHeaderView llHead, @NonNull MyRecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.llHead = llHead;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2FragmentAccomplishOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2FragmentAccomplishOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes layout params during inflation; adding the root to it
    // happens in the next step and requires a non-null parent.
    View root = inflater.inflate(R.layout.a2_fragment_accomplish_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2FragmentAccomplishOrderBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the return to the throw below, leaving id set to the ID that
    // was missing.
    missingId: {
      id = R.id.ll_head;
      // findChildViewById infers its return type from the variable it is assigned to. A view with
      // this ID but of another class throws a ClassCastException on assignment instead of being
      // reported as missing.
      EduHeaderView llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new A2FragmentAccomplishOrderBinding((LinearLayout) rootView, llHead, recyclerView,
          smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
