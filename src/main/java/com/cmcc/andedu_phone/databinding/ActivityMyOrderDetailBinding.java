/*
 * Binds the views of layout R.layout.activity_my_order_detail to typed final fields, so callers
 * reach them without doing their own lookups. Callers get an instance in one of two ways: through
 * inflate, which inflates the layout and then calls bind, or by calling bind directly on a root
 * that is already inflated. bind looks up each required child by ID in a fixed order. It stops at
 * the first child that is absent and reports that child's resource name in a NullPointerException;
 * otherwise it passes every view to the private constructor. The root LinearLayout is stored
 * twice, as rootView for getRoot and as allWindow. The include with ID common_title is exposed as
 * a nested CommonTitleBinding rather than as a raw View.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityMyOrderDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as allWindow, because bind passes the one root view
   * for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child lookup: bind casts the root view itself to LinearLayout and stores it here, so
   * this field and getRoot() refer to one view.
   */
  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final Button btnOrderDelete;

  @NonNull
  public final Button btnOrderRenew;

  @NonNull
  public final Button btnOrderRepurchase;

  @NonNull
  public final Button btnOrderToPay;

  @NonNull
  public final Button btnOrderUnsubscribe;

  /**
   * Holds a binding for the included title layout rather than a View. bind builds it from the view
   * with ID common_title through CommonTitleBinding.bind.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final RelativeLayout lyBottom;

  @NonNull
  public final LinearLayout lyRealPaid;

  @NonNull
  public final RelativeLayout lyValidityTime;

  @NonNull
  public final LinearLayout orderLy01;

  @NonNull
  public final TextView orderTips;

  @NonNull
  public final TextView orderTips2;

  @NonNull
  public final ImageView payIcon;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeTitle;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final RelativeLayout tvOrderNumRy;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPayTypeContent;

  @NonNull
  public final TextView tvPayTypePhone;

  @NonNull
  public final TextView tvPayTypeTitle;

  @NonNull
  public final TextView tvPrductPrice;

  @NonNull
  public final TextView tvPrductPriceTitle;

  @NonNull
  public final TextView tvPurchaseTime;

  @NonNull
  public final TextView tvPurchaseTimeTitle;

  @NonNull
  public final TextView tvRealPaid;

  @NonNull
  public final TextView tvRealPaidL;

  @NonNull
  public final TextView tvRealPaidR;

  @NonNull
  public final TextView tvRealPaidTitle;

  /**
   * Private, so instances come only from bind, which has found every argument and checked it for
   * null before the fields are set.
   */
  private ActivityMyOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull Button btnOrderDelete,
      @NonNull Button btnOrderRenew, @NonNull Button btnOrderRepurchase,
      @NonNull Button btnOrderToPay, @NonNull Button btnOrderUnsubscribe,
      @NonNull CommonTitleBinding commonTitle, @NonNull RelativeLayout lyBottom,
      @NonNull LinearLayout lyRealPaid, @NonNull RelativeLayout lyValidityTime,
      @NonNull LinearLayout orderLy01, @NonNull TextView orderTips,
      @NonNull TextView orderTips2, @NonNull ImageView payIcon, @NonNull TextView tvDiscount,
      @NonNull TextView tvDiscountTitle, @NonNull TextView tvEndTime,
      @NonNull TextView tvEndTimeTitle, @NonNull TextView tvOrderName, @NonNull TextView tvOrderNum,
      @NonNull RelativeLayout tvOrderNumRy, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderTime, @NonNull TextView tvPayType, @NonNull TextView tvPayTypeContent,
      @NonNull TextView tvPayTypePhone, @NonNull TextView tvPayTypeTitle,
      @NonNull TextView tvPrductPrice, @NonNull TextView tvPrductPriceTitle,
      @NonNull TextView tvPurchaseTime, @NonNull TextView tvPurchaseTimeTitle,
      @NonNull TextView tvRealPaid, @NonNull TextView tvRealPaidL, @NonNull TextView tvRealPaidR,
      @NonNull TextView tvRealPaidTitle) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.btnOrderDelete = btnOrderDelete;
    this.btnOrderRenew = btnOrderRenew;
    this.btnOrderRepurchase = btnOrderRepurchase;
    this.btnOrderToPay = btnOrderToPay;
    this.btnOrderUnsubscribe = btnOrderUnsubscribe;
    this.commonTitle = commonTitle;
    this.lyBottom = lyBottom;
    this.lyRealPaid = lyRealPaid;
    this.lyValidityTime = lyValidityTime;
    this.orderLy01 = orderLy01;
    this.orderTips = orderTips;
    this.orderTips2 = orderTips2;
    this.payIcon = payIcon;
    this.tvDiscount = tvDiscount;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeTitle = tvEndTimeTitle;
    this.tvOrderName = tvOrderName;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderNumRy = tvOrderNumRy;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvPayType = tvPayType;
    this.tvPayTypeContent = tvPayTypeContent;
    this.tvPayTypePhone = tvPayTypePhone;
    this.tvPayTypeTitle = tvPayTypeTitle;
    this.tvPrductPrice = tvPrductPrice;
    this.tvPrductPriceTitle = tvPrductPriceTitle;
    this.tvPurchaseTime = tvPurchaseTime;
    this.tvPurchaseTimeTitle = tvPurchaseTimeTitle;
    this.tvRealPaid = tvRealPaid;
    this.tvRealPaidL = tvRealPaidL;
    this.tvRealPaidR = tvRealPaidR;
    this.tvRealPaidTitle = tvRealPaidTitle;
  }

  /**
   * Every field refers to this view or to one of its descendants, because bind searches for all of
   * them under it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the root gets no parent-derived
   * layout params and stays detached.
   */
  @NonNull
  public static ActivityMyOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params during inflation. The view is inflated
   * with attachToRoot false and added by hand afterwards, because inflating with true would return
   * the parent instead of the layout's own root, which is what bind needs. Passing attachToParent
   * true requires a non-null parent.
   */
  @NonNull
  public static ActivityMyOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView has already run at this point, so if bind throws, the root stays added to parent.
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the first cast throws ClassCastException before any lookup
   * runs.
   */
  @NonNull
  public static ActivityMyOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout allWindow = (LinearLayout) rootView;

    // Declared outside the labeled block so that after any break it still holds the ID of the
    // lookup that failed, which the code after the block turns into the exception message.
    int id;
    // Each lookup assigns id first and then searches rootView's descendants. A null result breaks
    // out of the block, skipping the remaining lookups and the return. Example: if
    // btn_order_delete is present but btn_order_renew is not, id is left at R.id.btn_order_renew
    // and the exception names that resource, even if later views are missing too.
    missingId: {
      id = R.id.btn_order_delete;
      Button btnOrderDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderDelete == null) {
        break missingId;
      }

      id = R.id.btn_order_renew;
      Button btnOrderRenew = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderRenew == null) {
        break missingId;
      }

      id = R.id.btn_order_repurchase;
      Button btnOrderRepurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderRepurchase == null) {
        break missingId;
      }

      id = R.id.btn_order_to_pay;
      Button btnOrderToPay = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderToPay == null) {
        break missingId;
      }

      id = R.id.btn_order_unsubscribe;
      Button btnOrderUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderUnsubscribe == null) {
        break missingId;
      }

      id = R.id.common_title;
      // Fetched as a plain View because it is an included layout. Its own binding is built only
      // after the null check, so CommonTitleBinding.bind never receives null.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Called before ly_bottom and the later IDs are checked, so an exception thrown from this
      // call takes precedence over a missing view further down.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.ly_bottom;
      RelativeLayout lyBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyBottom == null) {
        break missingId;
      }

      id = R.id.ly_realPaid;
      LinearLayout lyRealPaid = ViewBindings.findChildViewById(rootView, id);
      if (lyRealPaid == null) {
        break missingId;
      }

      id = R.id.ly_validity_time;
      RelativeLayout lyValidityTime = ViewBindings.findChildViewById(rootView, id);
      if (lyValidityTime == null) {
        break missingId;
      }

      id = R.id.order_ly_01;
      LinearLayout orderLy01 = ViewBindings.findChildViewById(rootView, id);
      if (orderLy01 == null) {
        break missingId;
      }

      id = R.id.order_tips;
      TextView orderTips = ViewBindings.findChildViewById(rootView, id);
      if (orderTips == null) {
        break missingId;
      }

      id = R.id.order_tips2;
      TextView orderTips2 = ViewBindings.findChildViewById(rootView, id);
      if (orderTips2 == null) {
        break missingId;
      }

      id = R.id.pay_icon;
      ImageView payIcon = ViewBindings.findChildViewById(rootView, id);
      if (payIcon == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_title;
      TextView tvDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tv_endTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_endTime_title;
      TextView tvEndTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      // Typed RelativeLayout despite the tv prefix. The generic result of findChildViewById is
      // cast on assignment, so a view of another class under this ID throws ClassCastException
      // instead of breaking out.
      id = R.id.tv_order_num_ry;
      RelativeLayout tvOrderNumRy = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumRy == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_orderTime;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_payType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_payType_content;
      TextView tvPayTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeContent == null) {
        break missingId;
      }

      id = R.id.tv_payType_phone;
      TextView tvPayTypePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypePhone == null) {
        break missingId;
      }

      id = R.id.tv_payType_title;
      TextView tvPayTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_prductPrice;
      TextView tvPrductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrductPrice == null) {
        break missingId;
      }

      id = R.id.tv_prductPrice_title;
      TextView tvPrductPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrductPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_purchaseTime;
      TextView tvPurchaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseTime == null) {
        break missingId;
      }

      id = R.id.tv_purchaseTime_title;
      TextView tvPurchaseTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_realPaid;
      TextView tvRealPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPaid == null) {
        break missingId;
      }

      id = R.id.tv_realPaid_l;
      TextView tvRealPaidL = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPaidL == null) {
        break missingId;
      }

      id = R.id.tv_realPaid_r;
      TextView tvRealPaidR = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPaidR == null) {
        break missingId;
      }

      id = R.id.tv_realPaid_title;
      TextView tvRealPaidTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPaidTitle == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so every constructor argument is non-null. The
      // second cast of rootView cannot fail, because the same cast already succeeded for
      // allWindow.
      return new ActivityMyOrderDetailBinding((LinearLayout) rootView, allWindow, btnOrderDelete,
          btnOrderRenew, btnOrderRepurchase, btnOrderToPay, btnOrderUnsubscribe,
          binding_commonTitle, lyBottom, lyRealPaid, lyValidityTime, orderLy01, orderTips,
          orderTips2, payIcon, tvDiscount, tvDiscountTitle, tvEndTime, tvEndTimeTitle, tvOrderName,
          tvOrderNum, tvOrderNumRy, tvOrderStatus, tvOrderTime, tvPayType, tvPayTypeContent,
          tvPayTypePhone, tvPayTypeTitle, tvPrductPrice, tvPrductPriceTitle, tvPurchaseTime,
          tvPurchaseTimeTitle, tvRealPaid, tvRealPaidL, tvRealPaidR, tvRealPaidTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so for a missing tv_realPaid_title the message ends in
    // id/tv_realPaid_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
