/*
 * Holds typed references to the two views of R.layout.activity_office under a LinearLayout root: a
 * ViewPager and a material TabLayout. inflate builds the tree and passes it to bind, which looks
 * up the pager and then the tab layout and throws naming the first one missing.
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

public final class ActivityOfficeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager officeViewPager;

  @NonNull
  public final TabLayout tlHomeOfficeSms;

  private ActivityOfficeBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager officeViewPager, @NonNull TabLayout tlHomeOfficeSms) {
    this.rootView = rootView;
    this.officeViewPager = officeViewPager;
    this.tlHomeOfficeSms = tlHomeOfficeSms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is returned; with attachToParent true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_office, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.office_viewPager;
      // The assignment casts to ViewPager, so another type at office_viewPager throws
      // ClassCastException instead of the missing-view exception.
      ViewPager officeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (officeViewPager == null) {
        break missingId;
      }

      id = R.id.tl_home_office_sms;
      // Looked up after the pager, so when both are absent the message names office_viewPager.
      TabLayout tlHomeOfficeSms = ViewBindings.findChildViewById(rootView, id);
      if (tlHomeOfficeSms == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups succeed.
      return new ActivityOfficeBinding((LinearLayout) rootView, officeViewPager, tlHomeOfficeSms);
    }
    // Resolves the saved id to its resource name so the message identifies which of the two views
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
