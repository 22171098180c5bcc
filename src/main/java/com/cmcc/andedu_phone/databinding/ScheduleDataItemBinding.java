/*
 * Binds the schedule_data_item layout, exposing its LinearLayout root twice, through getRoot and
 * as scheduleDataItem, plus one TextView child. inflate builds the tree and passes it to bind,
 * which only has to find the text view.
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

/**
 * View binding for layout#schedule_data_item.
 */
public final class ScheduleDataItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; it cannot be found by id lookup because
   * findChildViewById searches only below the view it is given.
   */
  @NonNull
  public final LinearLayout scheduleDataItem;

  @NonNull
  public final TextView scheduleDataTv;

  private ScheduleDataItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout scheduleDataItem, @NonNull TextView scheduleDataTv) {
    this.rootView = rootView;
    this.scheduleDataItem = scheduleDataItem;
    this.scheduleDataTv = scheduleDataTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the attachment below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.schedule_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleDataItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the schedule_data_item layout.
      LinearLayout scheduleDataItem = (LinearLayout) rootView;

      // Only schedule_data_tv is looked up, so it is the only view a missing-view exception can
      // name; a root that is not a LinearLayout fails earlier, at the cast, with
      // ClassCastException.
      id = R.id.schedule_data_tv;
      TextView scheduleDataTv = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDataTv == null) {
        break missingId;
      }

      return new ScheduleDataItemBinding((LinearLayout) rootView, scheduleDataItem, scheduleDataTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
