/*
 * Binds the gd_fragment_discovery layout, whose root is a RelativeLayout, to four required child
 * views: a ViewPager, a FrameLayout, a TabLayout and a plain View. Both inflate overloads funnel
 * into bind, which resolves the four IDs in a fixed order and builds the instance only when none
 * is missing.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cmcc.andedu_phone.R;
import com.google.android.material.tabs.TabLayout;

public final class GdFragmentDiscoveryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager discoveryViewpager;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View viewStatusBar;

  private GdFragmentDiscoveryBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager discoveryViewpager, @NonNull FrameLayout frame,
      @NonNull TabLayout tabLayout, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.discoveryViewpager = discoveryViewpager;
    this.frame = frame;
    this.tabLayout = tabLayout;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GdFragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GdFragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the addView below does the attaching, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gd_fragment_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GdFragmentDiscoveryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns the first failed lookup into a single exit, where id still names the
    // view that was not found.
    missingId: {
      id = R.id.discovery_viewpager;
      ViewPager discoveryViewpager = ViewBindings.findChildViewById(rootView, id);
      if (discoveryViewpager == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      // Typed as a plain View, so any view class carrying this ID satisfies the lookup.
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new GdFragmentDiscoveryBinding((RelativeLayout) rootView, discoveryViewpager, frame,
          tabLayout, viewStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing tab_layout, the first two lookups pass, and the message ends with the resource
    // name for id/tab_layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
