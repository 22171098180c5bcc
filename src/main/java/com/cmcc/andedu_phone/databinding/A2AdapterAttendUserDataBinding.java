package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

/**
 * A view binding class for the layout {@code res/layout/a2_adapter_attend_user_data.xml}.
 */
public final class A2AdapterAttendUserDataBinding implements ViewBinding {
  /**
   * The layout root that bind received, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view of class {@code android.view.View} in the layout file.
   */
  @NonNull
  public final View expressDeliveryImg;

  /**
   * A view of class {@code android.widget.LinearLayout} in the layout file.
   */
  @NonNull
  public final LinearLayout left;

  /**
   * A view of class {@code android.view.View} in the layout file.
   */
  @NonNull
  public final View shuxianDown;

  /**
   * A view of class {@code android.view.View} in the layout file.
   */
  @NonNull
  public final View shuxianUp;

  /**
   * A view of class {@code android.widget.TextView} in the layout file.
   */
  @NonNull
  public final TextView tvRecord;

  /**
   * A view of class {@code android.widget.RelativeLayout} in the layout file.
   */
  @NonNull
  public final RelativeLayout tvRecordLayout;

  /**
   * A view of class {@code android.widget.TextView} in the layout file.
   */
  @NonNull
  public final TextView tvTime1;

  /**
   * A view of class {@code android.widget.TextView} in the layout file.
   */
  @NonNull
  public final TextView tvTime2;

  /**
   * A view of class {@code android.widget.TextView} in the layout file.
   */
  @NonNull
  public final TextView tvType;

  /**
   * Only bind constructs this, after all nine views were found, so every field is non-null.
   */
  private A2AdapterAttendUserDataBinding(@NonNull LinearLayout rootView,
      @NonNull View expressDeliveryImg, @NonNull LinearLayout left, @NonNull View shuxianDown,
      @NonNull View shuxianUp, @NonNull TextView tvRecord, @NonNull RelativeLayout tvRecordLayout,
      @NonNull TextView tvTime1, @NonNull TextView tvTime2, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.expressDeliveryImg = expressDeliveryImg;
    this.left = left;
    this.shuxianDown = shuxianDown;
    this.shuxianUp = shuxianUp;
    this.tvRecord = tvRecord;
    this.tvRecordLayout = tvRecordLayout;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2AdapterAttendUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2AdapterAttendUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.a2_adapter_attend_user_data, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2AdapterAttendUserDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.express_delivery_img;
      // Typed as plain View, so any view class with this id satisfies the lookup. Only its absence
      // fails.
      View expressDeliveryImg = ViewBindings.findChildViewById(rootView, id);
      if (expressDeliveryImg == null) {
        break missingId;
      }

      id = R.id.left;
      // Searches children of rootView only. If the root itself carried this id it would not be
      // found.
      LinearLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.shuxian_down;
      View shuxianDown = ViewBindings.findChildViewById(rootView, id);
      if (shuxianDown == null) {
        break missingId;
      }

      id = R.id.shuxian_up;
      View shuxianUp = ViewBindings.findChildViewById(rootView, id);
      if (shuxianUp == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_record_layout;
      RelativeLayout tvRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordLayout == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all the lookups
      // have passed.
      return new A2AdapterAttendUserDataBinding((LinearLayout) rootView, expressDeliveryImg, left,
          shuxianDown, shuxianUp, tvRecord, tvRecordLayout, tvTime1, tvTime2, tvType);
    }
    // id holds the first missing id in the order checked above, express_delivery_img first and
    // tv_type last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
