/*
 * Binds the fragment_resource layout: four images, two RelativeLayouts, an XTabLayout, a TextView
 * and a ViewPager under a RelativeLayout root. inflate creates the tree and passes it to bind.
 * bind checks all nine children in turn and builds the binding only when every one is found, so
 * each public field is set. When a child is missing, bind throws a NullPointerException naming the
 * first missing id. Its viewPager id is the same entry that FragmentNewsBinding looks up, but each
 * binding searches only its own root.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.cmcc.andedu_phone.R;

public final class FragmentResourceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView ivHx;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlGrade;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; every instance comes from bind, after all nine lookups have succeeded.
   */
  private FragmentResourceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView background,
      @NonNull ImageView ivHx, @NonNull ImageView ivIcon, @NonNull ImageView ivSearch,
      @NonNull RelativeLayout rlGrade, @NonNull RelativeLayout rlTop,
      @NonNull XTabLayout tabLayout, @NonNull TextView tvGrade, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.background = background;
    this.ivHx = ivHx;
    this.ivIcon = ivIcon;
    this.ivSearch = ivSearch;
    this.rlGrade = rlGrade;
    this.rlTop = rlTop;
    this.tabLayout = tabLayout;
    this.tvGrade = tvGrade;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view as the RelativeLayout root that bind casts.
    View root = inflater.inflate(R.layout.fragment_resource, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResourceBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Nine lookups run in the order of the constructor arguments; the first null exits the block
      // and skips the rest.
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.iv_hx;
      ImageView ivHx = ViewBindings.findChildViewById(rootView, id);
      if (ivHx == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rl_grade;
      RelativeLayout rlGrade = ViewBindings.findChildViewById(rootView, id);
      if (rlGrade == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The view at tabLayout must be an XTabLayout, the same widget type FragmentNewsBinding uses
      // for its tab strip.
      XTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout rooted in another type throws
      // ClassCastException here.
      return new FragmentResourceBinding((RelativeLayout) rootView, background, ivHx, ivIcon,
          ivSearch, rlGrade, rlTop, tabLayout, tvGrade, viewPager);
    }
    // If background through tv_grade are found but viewPager is not, id is R.id.viewPager here, so
    // the message names that entry rather than an earlier one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
