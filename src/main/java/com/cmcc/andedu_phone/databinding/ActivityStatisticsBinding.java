/*
 * Binds the activity_statistics layout: a nested A2CommonTitleWhiteBinding for an included title,
 * a ViewPager and a SlidingTabLayout tab strip. inflate builds the tree unattached, attaches it if
 * asked, and calls bind. bind resolves the views in order and throws naming the first missing id.
 * The title is found as a plain View and then handed to the nested binding's own bind, so its
 * children are reached through commonTitle.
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
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding for the included title rather than a single view. Its getRoot is the view found
   * under common_title.
   */
  @NonNull
  public final A2CommonTitleWhiteBinding commonTitle;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  private ActivityStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull A2CommonTitleWhiteBinding commonTitle, @NonNull ViewPager mViewPager,
      @NonNull SlidingTabLayout slidingTabLayout) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.mViewPager = mViewPager;
    this.slidingTabLayout = slidingTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The included title is fetched as a plain View because its typed children belong to the
      // nested binding.
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Runs before mViewPager is looked up, so the nested bind completes before the next lookup.
      A2CommonTitleWhiteBinding binding_commonTitle = A2CommonTitleWhiteBinding.bind(commonTitle);

      // The id name is mViewPager, matching the field, so the lookup and field share the same
      // spelling.
      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.sliding_tabLayout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups succeeded.
      return new ActivityStatisticsBinding((LinearLayout) rootView, binding_commonTitle, mViewPager,
          slidingTabLayout);
    }
    // Converts the id from the failed lookup into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
