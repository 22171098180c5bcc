/*
 * Holds the views of home_exam_time_popupwindow: the text views day, month, years, time and
 * smsHourMinute, a HorizontalListView, two LoopView fields startHour and startMinute, the
 * LinearLayout sureIcon, and two plain views view1 and view2. bind resolves the eleven children
 * one by one in a fixed order and only then creates the holder, so a caller never gets a binding
 * with a null field. When a lookup fails, bind stops at that child and throws with its resource
 * name. The inflate overloads create the layout and hand it to bind.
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
import com.cmcc.andedu_phone.widget.HorizontalListView;
import com.cmcc.andedu_phone.widget.loopview.LoopView;

public final class HomeExamTimePopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView day;

  @NonNull
  public final HorizontalListView horizontalListView;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView smsHourMinute;

  @NonNull
  public final LoopView startHour;

  @NonNull
  public final LoopView startMinute;

  @NonNull
  public final LinearLayout sureIcon;

  @NonNull
  public final TextView time;

  /**
   * Typed only as View, so any view class placed under view1 in the layout satisfies the binding.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final TextView years;

  private HomeExamTimePopupwindowBinding(@NonNull LinearLayout rootView, @NonNull TextView day,
      @NonNull HorizontalListView horizontalListView, @NonNull TextView month,
      @NonNull TextView smsHourMinute, @NonNull LoopView startHour, @NonNull LoopView startMinute,
      @NonNull LinearLayout sureIcon, @NonNull TextView time, @NonNull View view1,
      @NonNull View view2, @NonNull TextView years) {
    this.rootView = rootView;
    this.day = day;
    this.horizontalListView = horizontalListView;
    this.month = month;
    this.smsHourMinute = smsHourMinute;
    this.startHour = startHour;
    this.startMinute = startMinute;
    this.sureIcon = sureIcon;
    this.time = time;
    this.view1 = view1;
    this.view2 = view2;
    this.years = years;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeExamTimePopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeExamTimePopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true, the parent must be non-null, because the
    // root is added to it directly.
    View root = inflater.inflate(R.layout.home_exam_time_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeExamTimePopupwindowBinding bind(@NonNull View rootView) {
    // Resolves each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookup order follows the field order. With day and horizontalListView present but month
      // absent, the break leaves id at R.id.month, and the message reports month's entry.
      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, R.id.day);
      if (day == null) {
        break missingId;
      }

      id = R.id.horizontalListView;
      HorizontalListView horizontalListView = ViewBindings.findChildViewById(rootView, R.id.horizontalListView);
      if (horizontalListView == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, R.id.month);
      if (month == null) {
        break missingId;
      }

      id = R.id.sms_hour_minute;
      TextView smsHourMinute = ViewBindings.findChildViewById(rootView, R.id.sms_hour_minute);
      if (smsHourMinute == null) {
        break missingId;
      }

      id = R.id.start_hour;
      LoopView startHour = ViewBindings.findChildViewById(rootView, R.id.start_hour);
      if (startHour == null) {
        break missingId;
      }

      id = R.id.start_minute;
      LoopView startMinute = ViewBindings.findChildViewById(rootView, R.id.start_minute);
      if (startMinute == null) {
        break missingId;
      }

      id = R.id.sure_icon;
      LinearLayout sureIcon = ViewBindings.findChildViewById(rootView, R.id.sure_icon);
      if (sureIcon == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, R.id.time);
      if (time == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.years;
      TextView years = ViewBindings.findChildViewById(rootView, R.id.years);
      if (years == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views; the root cast can still
      // throw if the root is not a LinearLayout.
      return new HomeExamTimePopupwindowBinding((LinearLayout) rootView, day, horizontalListView,
          month, smsHourMinute, startHour, startMinute, sureIcon, time, view1, view2, years);
    }
    // getResourceName converts the integer ID to its package:type/entry name, so the message shows
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
