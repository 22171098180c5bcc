/*
 * Connects DraftsFragment's seven view fields to the views with matching ids in a given root view,
 * and clears them again on unbind.
 */
package com.cmcc.andedu_phone.fragment.a2_inbox;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.MySlideRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DraftsFragment_ViewBinding implements Unbinder {
  private DraftsFragment target;

  /**
   * Each lookup is required: a missing id or a view of the wrong type throws at bind time, and the
   * message names the quoted field.
   */
  public DraftsFragment_ViewBinding(DraftsFragment target, View source) {
    this.target = target;

    target.slideRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'slideRecyclerView'", MySlideRecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.operateLayout = Utils.findRequiredViewAsType(source, R.id.operate_layout, "field 'operateLayout'", RelativeLayout.class);
    target.deleteBatchCb = Utils.findRequiredViewAsType(source, R.id.operate_checkbox, "field 'deleteBatchCb'", TextView.class);
    target.deleteBatchCbText = Utils.findRequiredViewAsType(source, R.id.operate_checkbox_text, "field 'deleteBatchCbText'", TextView.class);
    target.deleteBatchCancel = Utils.findRequiredViewAsType(source, R.id.operate_cancel, "field 'deleteBatchCancel'", TextView.class);
    target.deleteBatchSubmit = Utils.findRequiredViewAsType(source, R.id.operate_delete, "field 'deleteBatchSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    DraftsFragment target = this.target;
    // Unbinding works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so the binding no longer holds the
    // fragment.
    this.target = null;

    // Nulling the fields lets the fragment drop its views; handlers that test for null see them as
    // gone.
    target.slideRecyclerView = null;
    target.smartRefreshLayout = null;
    target.operateLayout = null;
    target.deleteBatchCb = null;
    target.deleteBatchCbText = null;
    target.deleteBatchCancel = null;
    target.deleteBatchSubmit = null;
  }
}
