/*
 * Wraps the a2_adapter_promotion_old layout, exposing its root RelativeLayout with one ImageView
 * and one TextView. inflate passes the new view to bind, which finds promotion_iv then
 * promotion_tv and throws a NullPointerException with the resource name of the first one absent.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2AdapterPromotionOldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView promotionIv;

  @NonNull
  public final TextView promotionTv;

  private A2AdapterPromotionOldBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView promotionIv, @NonNull TextView promotionTv) {
    this.rootView = rootView;
    this.promotionIv = promotionIv;
    this.promotionTv = promotionTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2AdapterPromotionOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2AdapterPromotionOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView does when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.a2_adapter_promotion_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2AdapterPromotionOldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.promotion_iv;
      ImageView promotionIv = ViewBindings.findChildViewById(rootView, id);
      if (promotionIv == null) {
        break missingId;
      }

      // Reached only when promotion_iv was found; id now holds promotion_tv, so a miss here is
      // reported under that name.
      id = R.id.promotion_tv;
      TextView promotionTv = ViewBindings.findChildViewById(rootView, id);
      if (promotionTv == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type surfaces here as
      // ClassCastException.
      return new A2AdapterPromotionOldBinding((RelativeLayout) rootView, promotionIv, promotionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
