/*
 * Binds ResourceCenterFragment's tab strip and pager: the constructor looks each view up by id and
 * assigns it to the fragment's field, and unbind clears both fields.
 */
package com.cmcc.guangdong.ui.fragment.study;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.ChildNoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public class ResourceCenterFragment_ViewBinding implements Unbinder {
  private ResourceCenterFragment target;

  public ResourceCenterFragment_ViewBinding(ResourceCenterFragment target, View source) {
    this.target = target;

    // Throws with this field description if the id is absent or the view has another class, so the
    // layout and field types must match.
    target.topTable = Utils.findRequiredViewAsType(source, R.id.top_table, "field 'topTable'", TabLayout.class);
    target.resourceViewpager = Utils.findRequiredViewAsType(source, R.id.resource_viewpager, "field 'resourceViewpager'", ChildNoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    ResourceCenterFragment target = this.target;
    // target is nulled by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTable = null;
    target.resourceViewpager = null;
  }
}
