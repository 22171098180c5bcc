/*
 * Binds the gd_fragment_resource_center layout, rooted at a LinearLayout, to an EditText, two
 * LinearLayouts, a ChildNoScrollViewPager and a TabLayout. bind resolves the five IDs in field
 * order and constructs the binding only if all are found. The inflate overloads only load the
 * layout, optionally add it to a parent, and then delegate to bind.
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

public final class GdFragmentResourceCenterBinding implements ViewBinding {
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

  private GdFragmentResourceCenterBinding(@NonNull LinearLayout rootView,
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
  public static GdFragmentResourceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GdFragmentResourceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attachment is left to the addView call that follows,
    // which needs parent non-null.
    View root = inflater.inflate(R.layout.gd_fragment_resource_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GdFragmentResourceCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so a break always leaves id on the ID that failed.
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
      // The view under resource_viewpager must be a ChildNoScrollViewPager; a view of another
      // class fails with ClassCastException at this assignment.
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

      // All five children are non-null at this point, and the cast requires the root to be a
      // LinearLayout.
      return new GdFragmentResourceCenterBinding((LinearLayout) rootView, etActSearch, llActSearch,
          resourceViewpager, titleSearch, topTable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a layout lacking top_table, the first four lookups pass and the thrown message carries
    // top_table's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
