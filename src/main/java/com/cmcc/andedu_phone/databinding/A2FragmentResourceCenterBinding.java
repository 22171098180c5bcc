/*
 * Maps the a2_fragment_resource_center layout onto a holder of five typed children: a search text
 * field, two LinearLayouts, a custom pager and a TabLayout. inflate expands the layout and may add
 * it to a parent before bind resolves the ids. bind either returns a holder whose fields are all
 * non-null or throws with the first missing id.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.ChildNoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public final class A2FragmentResourceCenterBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind's cast requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etActSearch;

  @NonNull
  public final LinearLayout llActSearch;

  @NonNull
  public final ChildNoScrollViewPager resourceViewpager;

  @NonNull
  public final LinearLayout titleSearch;

  @NonNull
  public final TabLayout topTable;

  private A2FragmentResourceCenterBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etActSearch, @NonNull LinearLayout llActSearch,
      @NonNull ChildNoScrollViewPager resourceViewpager, @NonNull LinearLayout titleSearch,
      @NonNull TabLayout topTable) {
    this.rootView = rootView;
    this.etActSearch = etActSearch;
    this.llActSearch = llActSearch;
    this.resourceViewpager = resourceViewpager;
    this.titleSearch = titleSearch;
    this.topTable = topTable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2FragmentResourceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2FragmentResourceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after inflation, and only when attachToParent is true; that
    // case dereferences parent, so it must be non-null.
    View root = inflater.inflate(R.layout.a2_fragment_resource_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2FragmentResourceCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups for et_act_search, ll_act_search, resource_viewpager, title_search and top_table
    // run in that order. The first one that returns null breaks out, and later ids are not
    // checked.
    missingId: {
      id = R.id.et_act_search;
      EditText etActSearch = ViewBindings.findChildViewById(rootView, id);
      if (etActSearch == null) {
        break missingId;
      }

      id = R.id.ll_act_search;
      LinearLayout llActSearch = ViewBindings.findChildViewById(rootView, id);
      if (llActSearch == null) {
        break missingId;
      }

      id = R.id.resource_viewpager;
      ChildNoScrollViewPager resourceViewpager = ViewBindings.findChildViewById(rootView, id);
      if (resourceViewpager == null) {
        break missingId;
      }

      id = R.id.title_search;
      LinearLayout titleSearch = ViewBindings.findChildViewById(rootView, id);
      if (titleSearch == null) {
        break missingId;
      }

      id = R.id.top_table;
      TabLayout topTable = ViewBindings.findChildViewById(rootView, id);
      if (topTable == null) {
        break missingId;
      }

      return new A2FragmentResourceCenterBinding((LinearLayout) rootView, etActSearch, llActSearch,
          resourceViewpager, titleSearch, topTable);
    }
    // The message carries the full resource name, such as package:id/top_table, rather than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
