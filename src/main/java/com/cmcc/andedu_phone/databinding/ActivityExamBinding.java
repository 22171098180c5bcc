/*
 * Maps the activity_exam layout to typed fields. bind looks up three required children in order:
 * iv_hx, tabLayout and viewPager. It then builds the holder, or throws for the first one it cannot
 * find. The root must be a LinearLayout and is exposed both as rootView and as allWindow. The
 * material TabLayout and the ViewPager are located separately; nothing here connects them.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cmcc.andedu_phone.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root rather than looking up a
   * child.
   */
  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final ImageView ivHx;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityExamBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allWindow,
      @NonNull ImageView ivHx, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.ivHx = ivHx;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params. The root is attached by addView below, when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException first.
    LinearLayout allWindow = (LinearLayout) rootView;

    // Each missing child breaks out with its id for the error below.
    int id;
    // The first missing child ends the block with id set to it. For example, if iv_hx and
    // tabLayout exist but viewPager does not, id is R.id.viewPager.
    missingId: {
      id = R.id.iv_hx;
      ImageView ivHx = ViewBindings.findChildViewById(rootView, id);
      if (ivHx == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityExamBinding((LinearLayout) rootView, allWindow, ivHx, tabLayout,
          viewPager);
    }
    // The message uses the full resource name, for example package:id/viewPager, rather than the
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
