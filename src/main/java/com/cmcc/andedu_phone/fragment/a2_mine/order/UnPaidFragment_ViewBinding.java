/*
 * Finds the recycler view and refresh layout in the given root view and assigns them to the
 * fragment's fields, failing if either id is absent or has the wrong type. unbind clears both
 * fields and may be called only once.
 */
package com.cmcc.andedu_phone.fragment.a2_mine.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UnPaidFragment_ViewBinding implements Unbinder {
  private UnPaidFragment target;

  public UnPaidFragment_ViewBinding(UnPaidFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", MyRecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UnPaidFragment target = this.target;
    // target is set to null after the first unbind, so any later call ends up here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
  }
}
