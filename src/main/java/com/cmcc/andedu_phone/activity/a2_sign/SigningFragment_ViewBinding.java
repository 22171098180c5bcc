/*
 * Looks up the fragment's recycler view and refresh layout in the given root view, and fails if
 * either id is missing or has the wrong view type. unbind nulls both fields. Because the stored
 * target is cleared first, a second call to unbind throws IllegalStateException.
 */
package com.cmcc.andedu_phone.activity.a2_sign;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SigningFragment_ViewBinding implements Unbinder {
  private SigningFragment target;

  public SigningFragment_ViewBinding(SigningFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", MyRecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SigningFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
  }
}
