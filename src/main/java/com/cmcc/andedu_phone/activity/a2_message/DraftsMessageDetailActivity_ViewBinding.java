/*
 * Links DraftsMessageDetailActivity's three view fields to views found by id and sends clicks on
 * the label row to onViewClicked. The one-argument constructor searches the window's decor view,
 * so it must run after the content view is set. ButterKnife's findRequiredView throws when an id
 * is absent from the layout. unbind reverses the binding.
 */
package com.cmcc.andedu_phone.activity.a2_message;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.LabelsView;

public class DraftsMessageDetailActivity_ViewBinding implements Unbinder {
  private DraftsMessageDetailActivity target;

  /**
   * Holds the clicked view so unbind can still detach its listener after the target's field has
   * been nulled.
   */
  private View labelsViewSendMsgView;

  public DraftsMessageDetailActivity_ViewBinding(DraftsMessageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DraftsMessageDetailActivity_ViewBinding(final DraftsMessageDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.labels_view_send_msg, "field 'labelsViewSendMsg' and method 'onViewClicked'");
    target.labelsViewSendMsg = Utils.castView(view, R.id.labels_view_send_msg, "field 'labelsViewSendMsg'", LabelsView.class);
    labelsViewSendMsgView = view;
    // The debouncing listener drops a tap that arrives before the previous click has been handled.
    // This means rapid repeated taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    DraftsMessageDetailActivity target = this.target;
    // target is cleared just below, so a second unbind call fails here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelsViewSendMsg = null;
    target.tvTime = null;
    target.tvContent = null;

    // Removing the listener stops the label view from keeping a reference to the activity through
    // the anonymous class.
    labelsViewSendMsgView.setOnClickListener(null);
    labelsViewSendMsgView = null;
  }
}
