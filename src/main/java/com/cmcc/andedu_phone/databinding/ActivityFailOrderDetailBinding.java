/*
 * Holds typed references to the nine TextViews of the activity_fail_order_detail layout under a
 * LinearLayout root, so callers read fields instead of repeating view lookups. Both inflate
 * overloads build the view tree from the layout resource and hand it to bind, and bind can also be
 * called on a tree the caller already has. bind resolves every ID before the private constructor
 * runs, so a returned instance never holds a null field. The first ID that cannot be found stops
 * construction with an exception naming it.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityFailOrderDetailBinding implements ViewBinding {
  /**
   * The same view that getRoot returns. bind casts the supplied root to LinearLayout, so a layout
   * whose top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actuallyPrice;

  @NonNull
  public final TextView discounts;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final TextView pricePayable;

  @NonNull
  public final TextView priceType;

  @NonNull
  public final TextView startTime;

  private ActivityFailOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actuallyPrice, @NonNull TextView discounts, @NonNull TextView endTime,
      @NonNull TextView orderNumber, @NonNull TextView orderTime, @NonNull TextView paymentMethod,
      @NonNull TextView pricePayable, @NonNull TextView priceType, @NonNull TextView startTime) {
    this.rootView = rootView;
    this.actuallyPrice = actuallyPrice;
    this.discounts = discounts;
    this.endTime = endTime;
    this.orderNumber = orderNumber;
    this.orderTime = orderTime;
    this.paymentMethod = paymentMethod;
    this.pricePayable = pricePayable;
    this.priceType = priceType;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFailOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have no container to build LayoutParams
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFailOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and done by hand below. That way the returned root is the
    // inflated LinearLayout rather than the parent, which LayoutInflater would return if it
    // attached the view itself; parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_fail_order_detail, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFailOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block, and id still holds the ID just tried. For
    // example, if actuallyPrice is found but discounts is not, id equals R.id.discounts and the
    // later lookups never run.
    missingId: {
      id = R.id.actually_price;
      TextView actuallyPrice = ViewBindings.findChildViewById(rootView, id);
      if (actuallyPrice == null) {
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

      return new ActivityFailOrderDetailBinding((LinearLayout) rootView, actuallyPrice, discounts,
          endTime, orderNumber, orderTime, paymentMethod, pricePayable, priceType, startTime);
    }
    // getResourceName turns the integer ID into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
