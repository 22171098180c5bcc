/*
 * Binds the attend-user layout. Like the attend-class binding, it exposes a MonthPager, a
 * CoordinatorLayout, two ImageViews, a RecyclerView and a TextView, but it inflates
 * fragment_attend_user. inflate creates the tree and calls bind. bind looks up all six children by
 * ID and builds the holder, or throws naming the first child that is missing, so a fully built
 * binding has no null fields.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.ldf.calendar.view.MonthPager;

/**
 * A view binding class for the layout resource R.layout.fragment_attend_user
 */
public final class FragmentAttendUserBinding implements ViewBinding {
  /**
   * The ConstraintLayout root, returned by getRoot for attaching or for use as fragment content.
   */
  private final ConstraintLayout rootView;

  public final MonthPager calendarView;

  public final CoordinatorLayout content;

  public final ImageView left;

  public final RecyclerView list;

  public final ImageView right;

  public final TextView userAttendDate;

  private FragmentAttendUserBinding(final ConstraintLayout rootView,
      final MonthPager calendarView, final CoordinatorLayout content, final ImageView left,
      final RecyclerView list, final ImageView right, final TextView userAttendDate) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.content = content;
    this.left = left;
    this.list = list;
    this.right = right;
    this.userAttendDate = userAttendDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static FragmentAttendUserBinding inflate(final LayoutInflater inflater) {
    // This overload creates the root with no parent, so it has no container layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendUserBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot false makes inflate return the new root itself, which is what bind expects.
    // attaching is done separately by addView.
    final View root = inflater.inflate(R.layout.fragment_attend_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttendUserBinding bind(@NonNull final View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, and any null breaks out to the throw. For
    // example, a layout without R.id.right gets past the first four lookups and reports right.
    missingId: {
      id = R.id.calendar_view;
      MonthPager calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.content;
      CoordinatorLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.user_attend_date;
      TextView userAttendDate = ViewBindings.findChildViewById(rootView, id);
      if (userAttendDate == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type fails with
      // ClassCastException.
      return new FragmentAttendUserBinding((ConstraintLayout) rootView, calendarView, content, left,
          list, right, userAttendDate);
    }
    // Converts the failed ID to its resource name for the error text.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
