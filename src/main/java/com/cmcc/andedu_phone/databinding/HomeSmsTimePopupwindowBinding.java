/*
 * Wraps the home_sms_time_popupwindow layout in a holder for eleven child views under a
 * LinearLayout root. These include two LoopView instances for start hour and minute, a
 * CustomGridView, and several text views. inflate builds the tree without attaching it and then
 * calls bind, which checks each id in a fixed order. bind returns the holder only if every view is
 * found, and otherwise throws NullPointerException with the first missing id.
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
import com.cmcc.andedu_phone.widget.CustomGridView;
import com.cmcc.andedu_phone.widget.loopview.LoopView;

public final class HomeSmsTimePopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView smsHourMinute;

  /**
   * smsStartHour and smsStartMinute are independent LoopView references; the binding does not tie
   * them together or to the text views.
   */
  @NonNull
  public final LoopView smsStartHour;

  @NonNull
  public final LoopView smsStartMinute;

  /**
   * Bound as CustomGridView, so the layout must declare that class under sms_time_date or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomGridView smsTimeDate;

  /**
   * Typed LinearLayout despite its name, so it is used as a container here; an image-specific
   * method would need a cast to a child view.
   */
  @NonNull
  public final LinearLayout sureIcon;

  @NonNull
  public final TextView time;

  /**
   * view1 and view2 share their ids with HomePopupClasstimeBinding. The lookup is confined to this
   * rootView, so the two popups never pick up each other's views.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final TextView years;

  /**
   * Private, so the only path to an instance is through bind once all eleven views exist.
   */
  private HomeSmsTimePopupwindowBinding(@NonNull LinearLayout rootView, @NonNull TextView day,
      @NonNull TextView month, @NonNull TextView smsHourMinute, @NonNull LoopView smsStartHour,
      @NonNull LoopView smsStartMinute, @NonNull CustomGridView smsTimeDate,
      @NonNull LinearLayout sureIcon, @NonNull TextView time, @NonNull View view1,
      @NonNull View view2, @NonNull TextView years) {
    this.rootView = rootView;
    this.day = day;
    this.month = month;
    this.smsHourMinute = smsHourMinute;
    this.smsStartHour = smsStartHour;
    this.smsStartMinute = smsStartMinute;
    this.smsTimeDate = smsTimeDate;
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
  public static HomeSmsTimePopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached root with no parent layout params; the caller decides where to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSmsTimePopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so the returned binding always wraps the layout's own
    // root.
    View root = inflater.inflate(R.layout.home_sms_time_popupwindow, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSmsTimePopupwindowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for the message: if both month and years are missing, month is checked
      // first and is the id reported.
      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.sms_hour_minute;
      TextView smsHourMinute = ViewBindings.findChildViewById(rootView, id);
      if (smsHourMinute == null) {
        break missingId;
      }

      id = R.id.sms_start_hour;
      LoopView smsStartHour = ViewBindings.findChildViewById(rootView, id);
      if (smsStartHour == null) {
        break missingId;
      }

      id = R.id.sms_start_minute;
      LoopView smsStartMinute = ViewBindings.findChildViewById(rootView, id);
      if (smsStartMinute == null) {
        break missingId;
      }

      id = R.id.sms_time_date;
      CustomGridView smsTimeDate = ViewBindings.findChildViewById(rootView, id);
      if (smsTimeDate == null) {
        break missingId;
      }

      id = R.id.sure_icon;
      LinearLayout sureIcon = ViewBindings.findChildViewById(rootView, id);
      if (sureIcon == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.years;
      TextView years = ViewBindings.findChildViewById(rootView, id);
      if (years == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; this runs only when no lookup returned null.
      return new HomeSmsTimePopupwindowBinding((LinearLayout) rootView, day, month, smsHourMinute,
          smsStartHour, smsStartMinute, smsTimeDate, sureIcon, time, view1, view2, years);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
