/*
 * Binds the activity_class_space layout, a RelativeLayout root holding a title bar of images and
 * text, a TabLayout and a ViewPager. A caller obtains it through inflate, which inflates the
 * layout and delegates to bind, or through bind on an existing tree. bind resolves thirteen
 * children by id in a fixed order, with the root itself reused as allWindow. The first child it
 * cannot find ends the lookup with a NullPointerException naming that id.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cmcc.andedu_phone.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityClassSpaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root view itself, cast in bind, so it and rootView are one object.
   */
  @NonNull
  public final RelativeLayout allWindow;

  @NonNull
  public final RelativeLayout commonTitle;

  @NonNull
  public final ImageView commonTitleLeft;

  @NonNull
  public final ImageView commonTitleRight;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivHx;

  @NonNull
  public final ImageView ivMc;

  @NonNull
  public final ImageView ivTitlePull;

  @NonNull
  public final LinearLayout llCommonTitle;

  @NonNull
  public final LinearLayout llRightImage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCommonTitleMiddle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; instances exist only after bind has found every child non-null.
   */
  private ActivityClassSpaceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull RelativeLayout commonTitle,
      @NonNull ImageView commonTitleLeft, @NonNull ImageView commonTitleRight,
      @NonNull ImageView ivGuide, @NonNull ImageView ivHx, @NonNull ImageView ivMc,
      @NonNull ImageView ivTitlePull, @NonNull LinearLayout llCommonTitle,
      @NonNull LinearLayout llRightImage, @NonNull TabLayout tabLayout,
      @NonNull TextView tvCommonTitleMiddle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.commonTitle = commonTitle;
    this.commonTitleLeft = commonTitleLeft;
    this.commonTitleRight = commonTitleRight;
    this.ivGuide = ivGuide;
    this.ivHx = ivHx;
    this.ivMc = ivMc;
    this.ivTitlePull = ivTitlePull;
    this.llCommonTitle = llCommonTitle;
    this.llRightImage = llRightImage;
    this.tabLayout = tabLayout;
    this.tvCommonTitleMiddle = tvCommonTitleMiddle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that was passed to bind; for this layout it is also allWindow.
    return rootView;
  }

  @NonNull
  public static ActivityClassSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the layout root that bind expects; parent,
    // when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_class_space, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassSpaceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Any failed lookup breaks out of this block with id still set to the view just searched for.
    missingId: {
      // The root is taken as allWindow directly. A root that is not a RelativeLayout throws
      // ClassCastException here, before any child lookup.
      RelativeLayout allWindow = (RelativeLayout) rootView;

      id = R.id.common_title;
      RelativeLayout commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.common_title_left;
      ImageView commonTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLeft == null) {
        break missingId;
      }

      id = R.id.common_title_right;
      ImageView commonTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleRight == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_hx;
      ImageView ivHx = ViewBindings.findChildViewById(rootView, id);
      if (ivHx == null) {
        break missingId;
      }

      id = R.id.iv_mc;
      ImageView ivMc = ViewBindings.findChildViewById(rootView, id);
      if (ivMc == null) {
        break missingId;
      }

      id = R.id.iv_title_pull;
      ImageView ivTitlePull = ViewBindings.findChildViewById(rootView, id);
      if (ivTitlePull == null) {
        break missingId;
      }

      id = R.id.ll_common_title;
      LinearLayout llCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCommonTitle == null) {
        break missingId;
      }

      id = R.id.ll_right_image;
      LinearLayout llRightImage = ViewBindings.findChildViewById(rootView, id);
      if (llRightImage == null) {
        break missingId;
      }

      // For example, if every view up to ll_right_image is found but tabLayout is missing, id is
      // R.id.tabLayout at the break, and tv_common_title_middle and viewPager are never searched.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_common_title_middle;
      TextView tvCommonTitleMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTitleMiddle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView appears twice, as the root and as allWindow, so the two fields share one
      // RelativeLayout.
      return new ActivityClassSpaceBinding((RelativeLayout) rootView, allWindow, commonTitle,
          commonTitleLeft, commonTitleRight, ivGuide, ivHx, ivMc, ivTitlePull, llCommonTitle,
          llRightImage, tabLayout, tvCommonTitleMiddle, viewPager);
    }
    // getResourceName gives the package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
