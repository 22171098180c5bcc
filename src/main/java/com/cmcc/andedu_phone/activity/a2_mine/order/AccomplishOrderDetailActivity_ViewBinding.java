/*
 * Connects the order detail activity to its layout. The constructor looks up each view by id,
 * stores it in the activity's matching field and wires btn_pay's clicks to onViewClicked; unbind
 * undoes all of this. The one-argument constructor uses the window's decor view as the root, so
 * the activity's content view must already be set. After unbind, the binding cannot be used again.
 */
package com.cmcc.andedu_phone.activity.a2_mine.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;

public class AccomplishOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private AccomplishOrderDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener installed here.
   */
  private View viewBtnPay;

  public AccomplishOrderDetailActivity_ViewBinding(AccomplishOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccomplishOrderDetailActivity_ViewBinding(final AccomplishOrderDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the view is missing or has another type,
    // so the layout must contain every one of these ids.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageButton.class);
    target.titleCancel = Utils.findRequiredViewAsType(source, R.id.title_cancel, "field 'titleCancel'", TextView.class);
    target.topLeftMenu = Utils.findRequiredViewAsType(source, R.id.top_left_menu, "field 'topLeftMenu'", LinearLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleTextVice = Utils.findRequiredViewAsType(source, R.id.title_text_vice, "field 'titleTextVice'", TextView.class);
    target.chooseAll = Utils.findRequiredViewAsType(source, R.id.choose_all, "field 'chooseAll'", TextView.class);
    target.commonTitleRightBtn2 = Utils.findRequiredViewAsType(source, R.id.common_title_right_btn2, "field 'commonTitleRightBtn2'", ImageButton.class);
    target.commonTitleRightBtn = Utils.findRequiredViewAsType(source, R.id.common_title_right_btn, "field 'commonTitleRightBtn'", ImageButton.class);
    target.topRightMenu = Utils.findRequiredViewAsType(source, R.id.top_right_menu, "field 'topRightMenu'", LinearLayout.class);
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.paymentMethod = Utils.findRequiredViewAsType(source, R.id.payment_method, "field 'paymentMethod'", TextView.class);
    target.priceType = Utils.findRequiredViewAsType(source, R.id.price_type, "field 'priceType'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    target.pricePayable = Utils.findRequiredViewAsType(source, R.id.price_payable, "field 'pricePayable'", TextView.class);
    target.discounts = Utils.findRequiredViewAsType(source, R.id.discounts, "field 'discounts'", TextView.class);
    target.actuallyPrice = Utils.findRequiredViewAsType(source, R.id.actually_price, "field 'actuallyPrice'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    View view;
    // btn_pay is looked up once as a plain view, cast for the field and kept for unbind, because
    // it carries both a field and a click method.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    viewBtnPay = view;
    // The debouncing listener drops further clicks until the main thread has handled the current
    // one, so a quick double tap does not start two pay or unsubscribe requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
  }

  @Override
  public void unbind() {
    AccomplishOrderDetailActivity target = this.target;
    // A second unbind throws instead of running on already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binding no longer
    // holds the activity.
    this.target = null;

    // Every field is nulled so the views can be released along with the layout; any later view
    // access in the activity meets null.
    target.titleBack = null;
    target.titleCancel = null;
    target.topLeftMenu = null;
    target.titleText = null;
    target.titleTextVice = null;
    target.chooseAll = null;
    target.commonTitleRightBtn2 = null;
    target.commonTitleRightBtn = null;
    target.topRightMenu = null;
    target.commonTitle = null;
    target.name = null;
    target.price = null;
    target.paymentMethod = null;
    target.priceType = null;
    target.orderTime = null;
    target.orderNumber = null;
    target.startTime = null;
    target.endTime = null;
    target.pricePayable = null;
    target.discounts = null;
    target.actuallyPrice = null;
    target.ivLogo = null;
    target.btnPay = null;
    target.tvReason = null;

    // The listener is removed from the button before the reference is dropped, so the view no
    // longer points back to the activity.
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
  }
}
