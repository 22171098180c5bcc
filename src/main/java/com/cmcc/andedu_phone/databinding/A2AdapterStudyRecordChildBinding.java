/*
 * Gives typed access to the six required children of the a2_adapter_study_record_child layout,
 * whose root is a LinearLayout. Both inflate overloads finish in bind. bind looks up each child by
 * id and passes the results to the private constructor. If any lookup fails, no object is built
 * and bind throws, naming the first missing id.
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

public final class A2AdapterStudyRecordChildBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; each public field below was found
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View expressDeliveryImg;

  @NonNull
  public final LinearLayout left;

  @NonNull
  public final View shuxianDown;

  @NonNull
  public final View shuxianUp;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTime;

  private A2AdapterStudyRecordChildBinding(@NonNull LinearLayout rootView,
      @NonNull View expressDeliveryImg, @NonNull LinearLayout left, @NonNull View shuxianDown,
      @NonNull View shuxianUp, @NonNull TextView tvRecord, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.expressDeliveryImg = expressDeliveryImg;
    this.left = left;
    this.shuxianDown = shuxianDown;
    this.shuxianUp = shuxianUp;
    this.tvRecord = tvRecord;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2AdapterStudyRecordChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2AdapterStudyRecordChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params. Passing false makes the
    // return value the layout's own root rather than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.a2_adapter_study_record_child, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2AdapterStudyRecordChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still holding the view that was not found,
    // which skips the return.
    missingId: {
      id = R.id.express_delivery_img;
      View expressDeliveryImg = ViewBindings.findChildViewById(rootView, id);
      if (expressDeliveryImg == null) {
        break missingId;
      }

      id = R.id.left;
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and it runs only after all six
      // lookups succeed.
      return new A2AdapterStudyRecordChildBinding((LinearLayout) rootView, expressDeliveryImg,
          left, shuxianDown, shuxianUp, tvRecord, tvTime);
    }
    // Example: if tv_record is absent, id equals R.id.tv_record here, and the message ends with a
    // name of the form package:id/tv_record.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
