/*
 * Binds the a2_adapter_mine_left_province layout, whose root LinearLayout is also exposed as
 * linearProvince, to an instance holding it with one image and one text view. inflate feeds the
 * new view to bind, which looks up iv_choose then text_province and throws a NullPointerException
 * naming the first ID that is absent.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2AdapterMineLeftProvinceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  /**
   * Set by bind to the root itself, the same object as rootView.
   */
  @NonNull
  public final LinearLayout linearProvince;

  @NonNull
  public final TextView textProvince;

  private A2AdapterMineLeftProvinceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChoose, @NonNull LinearLayout linearProvince,
      @NonNull TextView textProvince) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.linearProvince = linearProvince;
    this.textProvince = textProvince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2AdapterMineLeftProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2AdapterMineLeftProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; addView does it afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.a2_adapter_mine_left_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2AdapterMineLeftProvinceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so the code after the block can name whichever child was
      // not found.
      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      // The cast sits after the iv_choose check, so with a root that is not a LinearLayout a
      // missing iv_choose is reported first; otherwise this line throws ClassCastException.
      LinearLayout linearProvince = (LinearLayout) rootView;

      id = R.id.text_province;
      TextView textProvince = ViewBindings.findChildViewById(rootView, id);
      if (textProvince == null) {
        break missingId;
      }

      return new A2AdapterMineLeftProvinceBinding((LinearLayout) rootView, ivChoose,
          linearProvince, textProvince);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
