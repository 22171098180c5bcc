/*
 * Connects the activity's annotated view fields to the views in its layout, and disconnects them
 * again. The constructor looks up each required id under the source view, checks its type and
 * stores it on the target. The one-argument form uses the window's decor view as the source.
 * unbind sets the same ten fields to null, and a second call fails.
 */
package com.cmcc.andedu_phone.activity.a2_message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.MySlideRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReceiverMessageDetailActivity_ViewBinding implements Unbinder {
  private ReceiverMessageDetailActivity target;

  public ReceiverMessageDetailActivity_ViewBinding(ReceiverMessageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReceiverMessageDetailActivity_ViewBinding(ReceiverMessageDetailActivity target, View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType fail with the quoted field name when an id is
    // missing from the layout or has another view type.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.appClose = Utils.findRequiredViewAsType(source, R.id.app_close, "field 'appClose'", TextView.class);
    target.appLeft = Utils.findRequiredViewAsType(source, R.id.app_left, "field 'appLeft'", LinearLayout.class);
    target.recyclerViewReceive = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerViewReceive'", MySlideRecyclerView.class);
    target.smartRefreshReceive = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshReceive'", SmartRefreshLayout.class);
    target.operateLayout = Utils.findRequiredViewAsType(source, R.id.operate_layout, "field 'operateLayout'", RelativeLayout.class);
    target.deleteBatchCb = Utils.findRequiredViewAsType(source, R.id.operate_checkbox, "field 'deleteBatchCb'", TextView.class);
    target.deleteBatchCbText = Utils.findRequiredViewAsType(source, R.id.operate_checkbox_text, "field 'deleteBatchCbText'", TextView.class);
    target.deleteBatchCancel = Utils.findRequiredViewAsType(source, R.id.operate_cancel, "field 'deleteBatchCancel'", TextView.class);
    target.deleteBatchSubmit = Utils.findRequiredViewAsType(source, R.id.operate_delete, "field 'deleteBatchSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceiverMessageDetailActivity target = this.target;
    // Clearing target first makes any later unbind call throw here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.appClose = null;
    target.appLeft = null;
    target.recyclerViewReceive = null;
    target.smartRefreshReceive = null;
    target.operateLayout = null;
    target.deleteBatchCb = null;
    target.deleteBatchCbText = null;
    target.deleteBatchCancel = null;
    target.deleteBatchSubmit = null;
  }
}
