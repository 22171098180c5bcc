/*
 * Binds the layout R.layout.a2_activity_attendance_list, whose root is a RelativeLayout, to seven
 * views. These include a MonthPager from com.ldf.calendar, a CoordinatorLayout and a RecyclerView.
 * As in the other bindings, inflate produces the tree and bind checks every id before the private
 * constructor runs, so no field is null. Unlike the LinearLayout-rooted bindings, getRoot here
 * returns a RelativeLayout, and bind casts to that type.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.ldf.calendar.view.MonthPager;

public final class A2ActivityAttendanceListBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot gives callers that type without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * MonthPager is a custom view class. The layout must declare that same class at calendar_view,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MonthPager calendarView;

  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final ImageButton left;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView month;

  @NonNull
  public final ImageButton right;

  /**
   * Parameter order must match the call at the end of bind; the two ImageButtons left and right
   * share a type, so a swap there would compile silently.
   */
  private A2ActivityAttendanceListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull MonthPager calendarView,
      @NonNull CoordinatorLayout content, @NonNull ImageButton left, @NonNull RecyclerView list,
      @NonNull TextView month, @NonNull ImageButton right) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.calendarView = calendarView;
    this.content = content;
    this.left = left;
    this.list = list;
    this.month = month;
    this.right = right;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityAttendanceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller is responsible for adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityAttendanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; attaching is handled below.
    View root = inflater.inflate(R.layout.a2_activity_attendance_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityAttendanceListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      MonthPager calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // This is the app's own R.id.content, looked up below rootView, not the window's content
      // frame.
      id = R.id.content;
      CoordinatorLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.left;
      ImageButton left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.list;
      // Must be a RecyclerView at this id, or the assignment throws ClassCastException instead of
      // reporting a missing view.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.right;
      ImageButton right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout.
      return new A2ActivityAttendanceListBinding((RelativeLayout) rootView, bottomLayout,
          calendarView, content, left, list, month, right);
    }
    // If, say, every view but month is present, id is R.id.month here and the message carries its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
