/*
 * Binds the dialog's views by id into its fields and routes clicks on the close icon, both date
 * icons and the confirm button to onViewClicked. The four clickable views are kept in fields so
 * unbind can detach their listeners and clear every reference; unbind may run only once, and a
 * second call throws IllegalStateException.
 */
package com.cmcc.andedu_phone.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;

public class ClockInFrequencyDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being bound; it is null after unbind, which is how a repeated unbind is caught.
   */
  private ClockInFrequencyDialog target;

  /**
   * view to view4 hold the close icon, start date icon, end date icon and confirm button so unbind
   * can remove their click listeners.
   */
  private View view;

  private View view2;

  private View view3;

  private View view4;

  /**
   * Utils.findRequiredView throws when an id is missing from source, using the quoted description
   * in its message; clicks pass through DebouncingOnClickListener, which drops rapid repeats.
   */
  public ClockInFrequencyDialog_ViewBinding(final ClockInFrequencyDialog target, View source) {
    this.target = target;

    // This local hides the field of the same name; this.view takes the close icon, and view2 to
    // view4 take the later clickable views.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStarData = Utils.findRequiredViewAsType(source, R.id.tv_star_data, "field 'tvStarData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_start_date, "field 'ivStartDate' and method 'onViewClicked'");
    target.ivStartDate = Utils.castView(view, R.id.iv_start_date, "field 'ivStartDate'", ImageView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndData = Utils.findRequiredViewAsType(source, R.id.tv_end_data, "field 'tvEndData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_end_data, "field 'ivEndData' and method 'onViewClicked'");
    target.ivEndData = Utils.castView(view, R.id.iv_end_data, "field 'ivEndData'", ImageView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text views and check boxes are only bound here; the dialog attaches the check listeners
    // itself in initViews.
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
    target.chk1 = Utils.findRequiredViewAsType(source, R.id.chk1, "field 'chk1'", AppCompatCheckBox.class);
    target.chk2 = Utils.findRequiredViewAsType(source, R.id.chk2, "field 'chk2'", AppCompatCheckBox.class);
    target.chk3 = Utils.findRequiredViewAsType(source, R.id.chk3, "field 'chk3'", AppCompatCheckBox.class);
    target.chk4 = Utils.findRequiredViewAsType(source, R.id.chk4, "field 'chk4'", AppCompatCheckBox.class);
    target.chk5 = Utils.findRequiredViewAsType(source, R.id.chk5, "field 'chk5'", AppCompatCheckBox.class);
    target.chk6 = Utils.findRequiredViewAsType(source, R.id.chk6, "field 'chk6'", AppCompatCheckBox.class);
    target.chk7 = Utils.findRequiredViewAsType(source, R.id.chk7, "field 'chk7'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClockInFrequencyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast.
    this.target = null;

    target.ivClose = null;
    target.tvStarData = null;
    target.ivStartDate = null;
    target.tvEndData = null;
    target.ivEndData = null;
    target.tvDays = null;
    target.chk1 = null;
    target.chk2 = null;
    target.chk3 = null;
    target.chk4 = null;
    target.chk5 = null;
    target.chk6 = null;
    target.chk7 = null;
    target.btnConfirm = null;

    // Listeners are removed because each click callback holds the dialog through target.
    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
  }
}
