/*
 * Binds SubjectResourceDetailFragment's list and refresh layout from its inflated view into the
 * fragment's fields, throwing if either id is missing or holds another view type. unbind clears
 * both fields again.
 */
package com.cmcc.andedu_phone.fragment.a2_resource;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SubjectResourceDetailFragment_ViewBinding implements Unbinder {
  private SubjectResourceDetailFragment target;

  public SubjectResourceDetailFragment_ViewBinding(SubjectResourceDetailFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", MyRecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SubjectResourceDetailFragment target = this.target;
    // A second unbind throws, so each binding is cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
  }
}
