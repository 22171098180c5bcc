/*
 * ButterKnife binding for SendMessageStatusActivity. It looks up views by ID under a root view and
 * assigns them to the activity's package-private fields. It routes clicks on the three filter
 * labels to onViewClicked through debouncing listeners. unbind clears those fields and listeners
 * and may run once only.
 */
package com.cmcc.andedu_phone.activity.a2_receiver;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SendMessageStatusActivity_ViewBinding implements Unbinder {
  private SendMessageStatusActivity target;

  private View tvClassStatusView;
  private View tvReceiveStatusView;
  private View tvReadStatusView;

  public SendMessageStatusActivity_ViewBinding(SendMessageStatusActivity target) {
    // With no root given, lookups start from the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public SendMessageStatusActivity_ViewBinding(final SendMessageStatusActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is missing from the layout; the description string names
    // the field and method for that error.
    view = Utils.findRequiredView(source, R.id.tv_class_status, "field 'tvClassStatus' and method 'onViewClicked'");
    target.tvClassStatus = Utils.castView(view, R.id.tv_class_status, "field 'tvClassStatus'", TextView.class);
    tvClassStatusView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receive_status, "field 'tvReceiveStatus' and method 'onViewClicked'");
    target.tvReceiveStatus = Utils.castView(view, R.id.tv_receive_status, "field 'tvReceiveStatus'", TextView.class);
    tvReceiveStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receive_status_read, "field 'tvReadStatus' and method 'onViewClicked'");
    target.tvReadStatus = Utils.castView(view, R.id.tv_receive_status_read, "field 'tvReadStatus'", TextView.class);
    tvReadStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are bound as fields only; they get no click handling.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_message, "field 'mRecyclerView'", MyRecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_message, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    SendMessageStatusActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClassStatus = null;
    target.tvReceiveStatus = null;
    target.tvReadStatus = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.tvName = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the activity.
    tvClassStatusView.setOnClickListener(null);
    tvClassStatusView = null;
    tvReceiveStatusView.setOnClickListener(null);
    tvReceiveStatusView = null;
    tvReadStatusView.setOnClickListener(null);
    tvReadStatusView = null;
  }
}
