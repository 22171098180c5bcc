/*
 * Binds the a2_app_order_type layout, a LinearLayout holding two RecyclerViews and four TextViews,
 * to one object with a typed field per view. A caller either inflates the layout with an inflate
 * overload or passes an existing root to bind; every path ends in bind. bind fills the private
 * constructor only when every required view is found. Otherwise it throws a NullPointerException
 * carrying the resource name of the first id it could not find.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2AppOrderTypeBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; the view fields are children found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDurationTime;

  @NonNull
  public final RecyclerView rvOrderType;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOrderDuration;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvSure;

  private A2AppOrderTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDurationTime, @NonNull RecyclerView rvOrderType,
      @NonNull TextView tvCancel, @NonNull TextView tvOrderDuration, @NonNull TextView tvOrderType,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.rvDurationTime = rvDurationTime;
    this.rvOrderType = rvOrderType;
    this.tvCancel = tvCancel;
    this.tvOrderDuration = tvOrderDuration;
    this.tvOrderType = tvOrderType;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2AppOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2AppOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own root, not the parent; attaching
    // happens below only on request.
    View root = inflater.inflate(R.layout.a2_app_order_type, parent, false);
    // A true flag with a null parent makes addView fail, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2AppOrderTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order the fields are declared. id is overwritten before each one, so
    // a break leaves it naming the failed view.
    missingId: {
      id = R.id.rv_duration_time;
      RecyclerView rvDurationTime = ViewBindings.findChildViewById(rootView, id);
      if (rvDurationTime == null) {
        break missingId;
      }

      id = R.id.rv_order_type;
      RecyclerView rvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_order_duration;
      TextView tvOrderDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDuration == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Only reached when all six lookups returned non-null; the cast needs the root to be a
      // LinearLayout.
      return new A2AppOrderTypeBinding((LinearLayout) rootView, rvDurationTime, rvOrderType,
          tvCancel, tvOrderDuration, tvOrderType, tvSure);
    }
    // Turns the numeric id left by the failed step into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
