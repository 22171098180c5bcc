/*
 * Connects an OrderAppFragment to its layout: the constructor stores the recycler and refresh
 * views found by id in the fragment's fields, failing if either is missing or of another type, and
 * unbind nulls them again, throwing on a second call.
 */
package com.cmcc.andedu_phone.fragment.a2_mine.app;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderAppFragment_ViewBinding implements Unbinder {
  private OrderAppFragment target;

  public OrderAppFragment_ViewBinding(OrderAppFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", MyRecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderAppFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
  }
}
