/*
 * Binds ResourceCenterFragment to its layout. The constructor finds the tab layout, pager and
 * search field in the given view, stores them in the fragment's fields, and sends debounced clicks
 * on the search field to onViewClicked. unbind nulls those fields and detaches the click listener,
 * and a second call throws IllegalStateException.
 */
package com.cmcc.andedu_phone.fragment.a2_discovery;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.ChildNoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public class ResourceCenterFragment_ViewBinding implements Unbinder {
  private ResourceCenterFragment target;

  /**
   * Keeps the search view so unbind can remove its click listener after the fragment's field is
   * cleared.
   */
  private View view7f0903e0;

  public ResourceCenterFragment_ViewBinding(final ResourceCenterFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has a different type, so any layout change must keep
    // these ids and view types.
    target.topTable = Utils.findRequiredViewAsType(source, R.id.top_table, "field 'topTable'", TabLayout.class);
    target.resourceViewpager = Utils.findRequiredViewAsType(source, R.id.resource_viewpager, "field 'resourceViewpager'", ChildNoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.et_act_search, "field 'etAppSearch' and method 'onViewClicked'");
    target.etAppSearch = Utils.castView(view, R.id.et_act_search, "field 'etAppSearch'", EditText.class);
    view7f0903e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResourceCenterFragment target = this.target;
    // target is nulled right after this check, which makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTable = null;
    target.resourceViewpager = null;
    target.etAppSearch = null;

    view7f0903e0.setOnClickListener(null);
    view7f0903e0 = null;
  }
}
