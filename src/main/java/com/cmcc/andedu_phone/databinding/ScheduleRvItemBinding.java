/*
 * Binds the schedule_rv_item layout, a LinearLayout root that also serves as scheduleItem, plus
 * the TextView scheduleItemTv. Use inflate to create the tree or bind on one already inflated;
 * either way the binding exists only if the text view is found.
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
 * View binding for layout#schedule_rv_item.
 */
public final class ScheduleRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, because bind takes it from the root rather than searching
   * for it.
   */
  @NonNull
  public final LinearLayout scheduleItem;

  @NonNull
  public final TextView scheduleItemTv;

  private ScheduleRvItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout scheduleItem, @NonNull TextView scheduleItemTv) {
    this.rootView = rootView;
    this.scheduleItem = scheduleItem;
    this.scheduleItemTv = scheduleItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attachment, if requested, is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.schedule_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleRvItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the schedule_item layout.
      LinearLayout scheduleItem = (LinearLayout) rootView;

      // This is the only lookup, since the root is taken by cast just above, so a missing
      // schedule_item_tv is the only missing-view failure that reaches the exception.
      id = R.id.schedule_item_tv;
      TextView scheduleItemTv = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemTv == null) {
        break missingId;
      }

      return new ScheduleRvItemBinding((LinearLayout) rootView, scheduleItem, scheduleItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
