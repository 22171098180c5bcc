/*
 * Wires HbScanLoginActivity's five view fields from a root view with ButterKnife. Each required
 * view is looked up by id and cast, and a failure throws a message naming the field. The cancel
 * text and the confirm button get debounced click listeners that forward to onViewClicked. Both
 * clickable views are kept so unbind can detach their listeners. unbind clears every field and may
 * run once.
 */
package com.cmcc.andedu_phone.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;

public class HbScanLoginActivity_ViewBinding implements Unbinder {
  private HbScanLoginActivity target;

  private View view7f090e25;

  private View view7f090174;

  public HbScanLoginActivity_ViewBinding(HbScanLoginActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public HbScanLoginActivity_ViewBinding(final HbScanLoginActivity target, View source) {
    this.target = target;

    View view;
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login_cancel, "field 'tvLoginCancel' and method 'onViewClicked'");
    target.tvLoginCancel = Utils.castView(view, R.id.tv_login_cancel, "field 'tvLoginCancel'", TextView.class);
    view7f090e25 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so one quick double tap starts
    // confirmLogin once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgBottom = Utils.findRequiredViewAsType(source, R.id.img_bottom, "field 'imgBottom'", ImageView.class);
    target.tvOutTime = Utils.findRequiredViewAsType(source, R.id.tv_out_time, "field 'tvOutTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure_login, "field 'btnSureLogin' and method 'onViewClicked'");
    target.btnSureLogin = Utils.castView(view, R.id.btn_sure_login, "field 'btnSureLogin'", Button.class);
    view7f090174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HbScanLoginActivity target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvLoginCancel = null;
    target.imgBottom = null;
    target.tvOutTime = null;
    target.btnSureLogin = null;

    // Removing the listeners drops their references to target, which the click callbacks capture.
    view7f090e25.setOnClickListener(null);
    view7f090e25 = null;
    view7f090174.setOnClickListener(null);
    view7f090174 = null;
  }
}
