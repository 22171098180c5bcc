/*
 * Binds the fragment_friendspacesay layout, a LinearLayout root containing an XListView and a
 * LinearLayout llNosay, both required. The inflated root goes to bind, which finds each child by
 * id and throws NullPointerException if one is absent.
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
import com.cmcc.andedu_phone.widget.xlistview.XListView;

public final class FragmentFriendspacesayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XListView listView;

  @NonNull
  public final LinearLayout llNosay;

  private FragmentFriendspacesayBinding(@NonNull LinearLayout rootView,
      @NonNull XListView listView, @NonNull LinearLayout llNosay) {
    this.rootView = rootView;
    this.listView = listView;
    this.llNosay = llNosay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendspacesayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendspacesayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the LinearLayout root, not the parent, comes back for bind to cast;
    // addView then attaches it only when asked, requiring a non-null parent.
    View root = inflater.inflate(R.layout.fragment_friendspacesay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendspacesayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // listView is resolved before ll_nosay; if listView is missing, the ll_nosay lookup never
    // runs.
    missingId: {
      id = R.id.listView;
      XListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_nosay;
      LinearLayout llNosay = ViewBindings.findChildViewById(rootView, id);
      if (llNosay == null) {
        break missingId;
      }

      // Returned only when both lookups succeeded.
      return new FragmentFriendspacesayBinding((LinearLayout) rootView, listView, llNosay);
    }
    // Builds the message from the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
