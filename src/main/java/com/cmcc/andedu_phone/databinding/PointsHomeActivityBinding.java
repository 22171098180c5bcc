/*
 * Binds the points_home_activity layout to nine typed fields, including a CircularImage avatar and
 * a BaseWebView. Both inflate methods end in bind, which casts the root to a LinearLayout and then
 * looks up eight children in order, throwing on the first one missing. The allWindow field is the
 * root itself and is not looked up by id, so allWindow and getRoot() refer to one object.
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
import com.cmcc.andedu_phone.widget.BaseWebView;
import com.cmcc.andedu_phone.widget.CircularImage;

public final class PointsHomeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final CircularImage avatar;

  @NonNull
  public final LinearLayout orderEmpty;

  @NonNull
  public final TextView orderEmptyText;

  @NonNull
  public final LinearLayout pointsHomeHeader;

  @NonNull
  public final TextView pointsSum;

  @NonNull
  public final TextView pointsSumText;

  @NonNull
  public final TextView sign;

  @NonNull
  public final BaseWebView webView;

  /**
   * Private; bind passes the root twice, as rootView and as allWindow.
   */
  private PointsHomeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull CircularImage avatar,
      @NonNull LinearLayout orderEmpty, @NonNull TextView orderEmptyText,
      @NonNull LinearLayout pointsHomeHeader, @NonNull TextView pointsSum,
      @NonNull TextView pointsSumText, @NonNull TextView sign, @NonNull BaseWebView webView) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.avatar = avatar;
    this.orderEmpty = orderEmpty;
    this.orderEmptyText = orderEmptyText;
    this.pointsHomeHeader = pointsHomeHeader;
    this.pointsSum = pointsSum;
    this.pointsSumText = pointsSumText;
    this.sign = sign;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachment is done below by hand and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.points_home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing child throws while the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static PointsHomeActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.avatar;
      CircularImage avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.order_empty;
      LinearLayout orderEmpty = ViewBindings.findChildViewById(rootView, id);
      if (orderEmpty == null) {
        break missingId;
      }

      id = R.id.order_empty_text;
      TextView orderEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (orderEmptyText == null) {
        break missingId;
      }

      id = R.id.points_home_header;
      LinearLayout pointsHomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (pointsHomeHeader == null) {
        break missingId;
      }

      id = R.id.points_sum;
      TextView pointsSum = ViewBindings.findChildViewById(rootView, id);
      if (pointsSum == null) {
        break missingId;
      }

      id = R.id.points_sum_text;
      TextView pointsSumText = ViewBindings.findChildViewById(rootView, id);
      if (pointsSumText == null) {
        break missingId;
      }

      id = R.id.sign;
      TextView sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.webView;
      // If the view found under this id is not a BaseWebView, the assignment throws
      // ClassCastException rather than the missing-view error.
      BaseWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new PointsHomeActivityBinding((LinearLayout) rootView, allWindow, avatar, orderEmpty,
          orderEmptyText, pointsHomeHeader, pointsSum, pointsSumText, sign, webView);
    }
    // Reached only by a break; id holds the last lookup attempted, which is the one that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
