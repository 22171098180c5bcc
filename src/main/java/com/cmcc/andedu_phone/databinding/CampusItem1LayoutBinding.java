/*
 * Binds the campus_item1_layout layout: a LinearLayout root holding one RecyclerView. inflate
 * creates the view tree, and bind checks that app_recycle_view exists before wrapping it together
 * with the root.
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

public final class CampusItem1LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView appRecycleView;

  private CampusItem1LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView appRecycleView) {
    this.rootView = rootView;
    this.appRecycleView = appRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampusItem1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampusItem1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root the parent's layout params.
    // With attachToParent true, the parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.campus_item1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampusItem1LayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_recycle_view;
      RecyclerView appRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (appRecycleView == null) {
        break missingId;
      }

      return new CampusItem1LayoutBinding((LinearLayout) rootView, appRecycleView);
    }
    // This is reached only when the lookup returned null. The numeric id is turned into its
    // resource name so the exception names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
