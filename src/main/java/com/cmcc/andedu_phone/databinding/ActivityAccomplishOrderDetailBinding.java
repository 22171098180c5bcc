/*
 * Binds the activity_accomplish_order_detail layout, a LinearLayout root, to fourteen views:
 * twelve TextViews, a Button and an ImageView. Either inflate overload inflates the layout and
 * hands the root to bind. bind looks each view up by ID in a fixed order and stops at the first
 * that is missing. The constructor is private and called only from bind after all fourteen lookups
 * succeed, so every public field of an instance is non-null.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityAccomplishOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actuallyPrice;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final TextView discounts;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView pricePayable;

  @NonNull
  public final TextView priceType;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView tvReason;

  /**
   * Parameter order matches field order and the lookup order in bind, which passes its locals
   * straight through.
   */
  private ActivityAccomplishOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actuallyPrice, @NonNull Button btnPay, @NonNull TextView discounts,
      @NonNull TextView endTime, @NonNull ImageView ivLogo, @NonNull TextView name,
      @NonNull TextView orderNumber, @NonNull TextView orderTime, @NonNull TextView paymentMethod,
      @NonNull TextView price, @NonNull TextView pricePayable, @NonNull TextView priceType,
      @NonNull TextView startTime, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.actuallyPrice = actuallyPrice;
    this.btnPay = btnPay;
    this.discounts = discounts;
    this.endTime = endTime;
    this.ivLogo = ivLogo;
    this.name = name;
    this.orderNumber = orderNumber;
    this.orderTime = orderTime;
    this.paymentMethod = paymentMethod;
    this.price = price;
    this.pricePayable = pricePayable;
    this.priceType = priceType;
    this.startTime = startTime;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccomplishOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated without layout params from any container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccomplishOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so parent must
    // be non-null when it is true.
    View root = inflater.inflate(R.layout.activity_accomplish_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccomplishOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the next ID into id before searching, and a null result breaks out of this
    // block with id still on that view. For example, a layout lacking tv_reason reports tv_reason
    // only after the thirteen earlier lookups succeed.
    missingId: {
      id = R.id.actually_price;
      TextView actuallyPrice = ViewBindings.findChildViewById(rootView, id);
      if (actuallyPrice == null) {
        break missingId;
      }

      // The generic result is assigned to a Button, so a different view type under btn_pay fails
      // at this assignment rather than at the null check.
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.discounts;
      TextView discounts = ViewBindings.findChildViewById(rootView, id);
      if (discounts == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      // ivLogo is the only ImageView; like every lookup here, its result is cast to the declared
      // type on assignment.
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.payment_method;
      TextView paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_payable;
      TextView pricePayable = ViewBindings.findChildViewById(rootView, id);
      if (pricePayable == null) {
        break missingId;
      }

      id = R.id.price_type;
      TextView priceType = ViewBindings.findChildViewById(rootView, id);
      if (priceType == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // The root cast happens only after all lookups pass, so a root that is not a LinearLayout
      // but has every ID present fails with ClassCastException here.
      return new ActivityAccomplishOrderDetailBinding((LinearLayout) rootView, actuallyPrice, btnPay,
          discounts, endTime, ivLogo, name, orderNumber, orderTime, paymentMethod, price,
          pricePayable, priceType, startTime, tvReason);
    }
    // Reached only through a break; the exception message is the fixed prefix followed by the
    // resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
