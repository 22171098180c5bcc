/*
 * Binds the activity_attendance layout: a ConstraintLayout root with a TabLayout, a
 * CustomScrollViewPager and an included white title block. inflate builds a detached root,
 * attaches it only on request, then calls bind. bind finds the three views in a fixed order, wraps
 * the include in A2CommonTitleWhiteBinding and builds the holder. The first missing view stops the
 * search, and its id is reported through a NullPointerException.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CustomScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public final class ActivityAttendanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout attendTabLayout;

  @NonNull
  public final CustomScrollViewPager attendViewPager;

  /**
   * Holder for the included head_view title, not the raw view; the title's own views are reached
   * through it.
   */
  @NonNull
  public final A2CommonTitleWhiteBinding headView;

  private ActivityAttendanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout attendTabLayout, @NonNull CustomScrollViewPager attendViewPager,
      @NonNull A2CommonTitleWhiteBinding headView) {
    this.rootView = rootView;
    this.attendTabLayout = attendTabLayout;
    this.attendViewPager = attendViewPager;
    this.headView = headView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; it must be non-null when attachToParent is true
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the shared error below.
    int id;
    missingId: {
      TabLayout attendTabLayout = ViewBindings.findChildViewById(rootView, R.id.attend_tab_layout);
      if (attendTabLayout == null) {
        // Here id is set only after the lookup fails, whereas the include below sets it before the
        // lookup. Either way, id holds the missing view's id at the break.
        id = R.id.attend_tab_layout;
        break missingId;
      }

      CustomScrollViewPager attendViewPager = ViewBindings.findChildViewById(rootView, R.id.attend_view_pager);
      if (attendViewPager == null) {
        id = R.id.attend_view_pager;
        break missingId;
      }

      id = R.id.head_view;
      View headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }
      A2CommonTitleWhiteBinding binding_headView = A2CommonTitleWhiteBinding.bind(headView);

      return new ActivityAttendanceBinding((ConstraintLayout) rootView, attendTabLayout,
          attendViewPager, binding_headView);
    }
    // For example, with the tab layout present but attend_view_pager absent, id holds
    // R.id.attend_view_pager and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
