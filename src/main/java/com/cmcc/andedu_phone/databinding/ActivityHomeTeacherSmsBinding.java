/*
 * Binds the activity_home_teacher_sms layout, a LinearLayout root holding a TabLayout and a
 * ViewPager. Both inflate methods end in bind, which looks up the two children by id and builds a
 * binding with final fields, or throws a NullPointerException naming the first one missing.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cmcc.andedu_phone.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityHomeTeacherSmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root: bind stores the root view here without any lookup.
   */
  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final TabLayout tlHomeTeacherSms;

  @NonNull
  public final ViewPager viewPager;

  private ActivityHomeTeacherSmsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull TabLayout tlHomeTeacherSms,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.tlHomeTeacherSms = tlHomeTeacherSms;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeTeacherSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeTeacherSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; attaching happens solely through the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_teacher_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeTeacherSmsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // even when both children exist.
      LinearLayout allWindow = (LinearLayout) rootView;

      // The tab layout is looked up before the pager, so if both are absent the message names
      // tl_home_teacher_sms.
      id = R.id.tl_home_teacher_sms;
      TabLayout tlHomeTeacherSms = ViewBindings.findChildViewById(rootView, id);
      if (tlHomeTeacherSms == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityHomeTeacherSmsBinding((LinearLayout) rootView, allWindow, tlHomeTeacherSms,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
