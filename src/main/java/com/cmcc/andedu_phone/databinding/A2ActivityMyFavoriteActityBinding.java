/*
 * Binds the a2_activity_my_favorite_actity layout, which has a frame container, a tab strip and a
 * nested white title bar. inflate produces the view tree, and bind resolves those three children
 * in order. It either throws with the name of the first missing id or returns a holder whose
 * fields are all non-null. The root is reachable only through getRoot(); no public field refers to
 * it.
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

import com.cmcc.andedu_phone.R;
import com.google.android.material.tabs.TabLayout;

public final class A2ActivityMyFavoriteActityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final A2CommonTitleWhiteBinding titileBar;

  private A2ActivityMyFavoriteActityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frame, @NonNull TabLayout tabLayout,
      @NonNull A2CommonTitleWhiteBinding titileBar) {
    this.rootView = rootView;
    this.frame = frame;
    this.tabLayout = tabLayout;
    this.titileBar = titileBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityMyFavoriteActityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityMyFavoriteActityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards means root is the layout's own top view whether
    // or not a parent is given.
    View root = inflater.inflate(R.layout.a2_activity_my_favorite_actity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityMyFavoriteActityBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id left in "id".
    int id;
    missingId: {
      // The root is not cast before the lookups. A root of the wrong type is caught only at the
      // constructor call, after all three children have been found.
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

      id = R.id.titile_bar;
      View titileBar = ViewBindings.findChildViewById(rootView, id);
      if (titileBar == null) {
        break missingId;
      }
      // The title bar view is wrapped in its own binding before the holder is built, so callers
      // reach its inner views through titileBar.
      A2CommonTitleWhiteBinding binding_titileBar = A2CommonTitleWhiteBinding.bind(titileBar);

      return new A2ActivityMyFavoriteActityBinding((RelativeLayout) rootView, frame, tabLayout,
          binding_titileBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
