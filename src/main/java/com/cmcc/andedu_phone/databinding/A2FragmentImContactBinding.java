/*
 * Binds the a2_fragment_im_contact layout, whose LinearLayout root must have three descendants: a
 * ClassicsHeader, a MyRecyclerView and a SmartRefreshLayout. Both inflate methods funnel into
 * bind, which looks each one up by id and throws if any is absent, so a constructed instance never
 * holds a null field.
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
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public final class A2FragmentImContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassicsHeader llHead;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private A2FragmentImContactBinding(@NonNull LinearLayout rootView, @NonNull ClassicsHeader llHead,
      @NonNull MyRecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh) {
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
  public static A2FragmentImContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2FragmentImContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false and the optional attach is done by hand below, so bind always
    // receives the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.a2_fragment_im_contact, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2FragmentImContactBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.ll_head;
      ClassicsHeader llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      // This layout names its list R.id.recyclerView, unlike the recycler_view id the cloud
      // classroom binding looks up, so renaming the id in the layout means changing this lookup
      // too.
      id = R.id.recyclerView;
      MyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups pass, so a root of another type that
      // also lacks a child reports the missing id, not a ClassCastException.
      return new A2FragmentImContactBinding((LinearLayout) rootView, llHead, recyclerView,
          smartRefresh);
    }
    // Turns the id of the first missing view into its resource name for the message; e.g. a
    // missing list gives a name ending in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
