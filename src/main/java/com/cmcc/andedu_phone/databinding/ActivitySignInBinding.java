/*
 * Binds the activity_sign_in layout, whose root is a FrameLayout, to four typed fields: the
 * title's nested binding, an image view, a ViewPager and a SlidingTabLayout. Both inflate
 * overloads end in bind, which checks each id in turn and either builds the instance or throws for
 * the first missing one.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cmcc.andedu_phone.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivitySignInBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final A2CommonTitleWhiteBinding commonTitle;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  private ActivitySignInBinding(@NonNull FrameLayout rootView,
      @NonNull A2CommonTitleWhiteBinding commonTitle, @NonNull ImageView ivPublish,
      @NonNull ViewPager mViewPager, @NonNull SlidingTabLayout slidingTabLayout) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.ivPublish = ivPublish;
    this.mViewPager = mViewPager;
    this.slidingTabLayout = slidingTabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only so the root gets layout params from it, and attaches only when
    // asked; attachToParent with a null parent calls addView on null.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order is common_title, iv_publish, mViewPager, sliding_tabLayout; if several are
    // absent, the exception names only the earliest in that order.
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      A2CommonTitleWhiteBinding binding_commonTitle = A2CommonTitleWhiteBinding.bind(commonTitle);

      id = R.id.iv_publish;
      ImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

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

      // The root is cast to FrameLayout here, after all lookups, so a root of another type passes
      // the id checks and then fails with ClassCastException.
      return new ActivitySignInBinding((FrameLayout) rootView, binding_commonTitle, ivPublish,
          mViewPager, slidingTabLayout);
    }
    // Converts the id kept at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
