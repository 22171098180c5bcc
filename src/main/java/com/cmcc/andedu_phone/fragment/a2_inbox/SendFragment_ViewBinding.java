/*
 * Finds each view the fragment needs by id in the given root view and stores it in the matching
 * fragment field; unbind sets those fields back to null. SendFragment receives this object from
 * ButterKnife.bind and calls unbind in onDestroyView.
 */
package com.cmcc.andedu_phone.fragment.a2_inbox;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.MySlideRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SendFragment_ViewBinding implements Unbinder {
  private SendFragment target;

  @UiThread
  public SendFragment_ViewBinding(SendFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type; the quoted field
    // name goes into that message.
    target.slideRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'slideRecyclerView'", MySlideRecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.operateLayout = Utils.findRequiredViewAsType(source, R.id.operate_layout, "field 'operateLayout'", RelativeLayout.class);
    target.deleteBatchCb = Utils.findRequiredViewAsType(source, R.id.operate_checkbox, "field 'deleteBatchCb'", TextView.class);
    target.deleteBatchCbText = Utils.findRequiredViewAsType(source, R.id.operate_checkbox_text, "field 'deleteBatchCbText'", TextView.class);
    target.deleteBatchCancel = Utils.findRequiredViewAsType(source, R.id.operate_cancel, "field 'deleteBatchCancel'", TextView.class);
    target.deleteBatchSubmit = Utils.findRequiredViewAsType(source, R.id.operate_delete, "field 'deleteBatchSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendFragment target = this.target;
    // A second unbind on the same binding throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slideRecyclerView = null;
    target.smartRefreshLayout = null;
    target.operateLayout = null;
    target.deleteBatchCb = null;
    target.deleteBatchCbText = null;
    target.deleteBatchCancel = null;
    target.deleteBatchSubmit = null;
  }
}
