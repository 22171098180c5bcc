/*
 * Turns the time-setting layout into one holder of typed view references. The layout has four
 * LoopView children, named for start and end hour and minute, a completion TextView and four plain
 * views. inflate builds the tree from R.layout.activity_timeset, and bind resolves each child by
 * id in a fixed order. The root LinearLayout is also exposed as allWindow. bind stops at the first
 * id it cannot find and throws NullPointerException naming it.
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
import com.cmcc.andedu_phone.widget.loopview.LoopView;

public final class ActivityTimesetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself under a second name; bind assigns it from rootView without a lookup.
   */
  @NonNull
  public final LinearLayout allWindow;

  /**
   * bind casts to LoopView, so the layout must declare this id with that class or the cast throws
   * ClassCastException.
   */
  @NonNull
  public final LoopView lEndHour;

  @NonNull
  public final LoopView lEndMinute;

  @NonNull
  public final LoopView lStartHour;

  @NonNull
  public final LoopView lStartMinute;

  @NonNull
  public final TextView tvTimesetComplete;

  /**
   * Typed as plain View, so bind accepts any widget under these ids without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  private ActivityTimesetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allWindow,
      @NonNull LoopView lEndHour, @NonNull LoopView lEndMinute, @NonNull LoopView lStartHour,
      @NonNull LoopView lStartMinute, @NonNull TextView tvTimesetComplete, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.lEndHour = lEndHour;
    this.lEndMinute = lEndMinute;
    this.lStartHour = lStartHour;
    this.lStartMinute = lStartMinute;
    this.tvTimesetComplete = tvTimesetComplete;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimesetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimesetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens afterwards through addView, which
    // needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_timeset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimesetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException before any child is
      // looked up.
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.l_end_hour;
      LoopView lEndHour = (LoopView) ViewBindings.findChildViewById(rootView, id);
      if (lEndHour == null) {
        break missingId;
      }

      id = R.id.l_end_minute;
      LoopView lEndMinute = (LoopView) ViewBindings.findChildViewById(rootView, id);
      if (lEndMinute == null) {
        break missingId;
      }

      id = R.id.l_start_hour;
      LoopView lStartHour = (LoopView) ViewBindings.findChildViewById(rootView, id);
      if (lStartHour == null) {
        break missingId;
      }

      id = R.id.l_start_minute;
      LoopView lStartMinute = (LoopView) ViewBindings.findChildViewById(rootView, id);
      if (lStartMinute == null) {
        break missingId;
      }

      id = R.id.tv_timeset_complete;
      TextView tvTimesetComplete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimesetComplete == null) {
        break missingId;
      }

      id = R.id.view1;
      // No cast and only a null check, so this lookup can fail only when the id is absent.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. Argument order must match the constructor:
      // the four LoopViews share a type, so a swap would still compile.
      return new ActivityTimesetBinding((LinearLayout) rootView, allWindow, lEndHour, lEndMinute,
          lStartHour, lStartMinute, tvTimesetComplete, view1, view2, view3, view4);
    }
    // id holds the first missing id. For example, a layout lacking l_start_hour reports only that
    // name, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
