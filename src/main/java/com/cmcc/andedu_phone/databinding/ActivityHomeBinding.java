/*
 * Binds the activity_home layout, rooted in a LinearLayout, to its GridView and BaseWebView
 * children. inflate builds the tree and hands it to bind, which requires both children and throws
 * a NullPointerException naming the first one missing.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.BaseWebView;

public final class ActivityHomeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final GridView homeFragmentGrid;

  public final BaseWebView homeWebview;

  private ActivityHomeBinding(LinearLayout rootView, GridView homeFragmentGrid,
      BaseWebView homeWebview) {
    this.rootView = rootView;
    this.homeFragmentGrid = homeFragmentGrid;
    this.homeWebview = homeWebview;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false lets parent supply layout params only; the root is added below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityHomeBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The grid is checked first, so when both children are absent the error names
      // home_fragment_grid and the web view is never looked up.
      id = R.id.home_fragment_grid;
      GridView homeFragmentGrid = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentGrid == null) {
        break missingId;
      }

      id = R.id.home_webview;
      BaseWebView homeWebview = ViewBindings.findChildViewById(rootView, id);
      if (homeWebview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityHomeBinding((LinearLayout) rootView, homeFragmentGrid, homeWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
