/*
 * Binds the two list views of the layout a2_activity_schedule_card, whose root is a LinearLayout,
 * to final fields. The inflate overloads build the tree and pass its root to bind. bind finds
 * schedule_data and then schedule_rv, and throws a NullPointerException naming the first of them
 * that is absent.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.MyRecyclerView;

public final class A2ActivityScheduleCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain RecyclerView while scheduleRv is a MyRecyclerView; bind checks each child
   * against its own field type.
   */
  @NonNull
  public final RecyclerView scheduleData;

  @NonNull
  public final MyRecyclerView scheduleRv;

  private A2ActivityScheduleCardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView scheduleData, @NonNull MyRecyclerView scheduleRv) {
    this.rootView = rootView;
    this.scheduleData = scheduleData;
    this.scheduleRv = scheduleRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityScheduleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root to parent by hand only when asked, so a true flag
   * needs a non-null parent.
   */
  @NonNull
  public static A2ActivityScheduleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a2_activity_schedule_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityScheduleCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.schedule_data;
      RecyclerView scheduleData = ViewBindings.findChildViewById(rootView, id);
      if (scheduleData == null) {
        break missingId;
      }

      id = R.id.schedule_rv;
      MyRecyclerView scheduleRv = ViewBindings.findChildViewById(rootView, id);
      if (scheduleRv == null) {
        break missingId;
      }

      // Casting the root needs a LinearLayout; any other root class throws ClassCastException once
      // both lookups have passed.
      return new A2ActivityScheduleCardBinding((LinearLayout) rootView, scheduleData, scheduleRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
