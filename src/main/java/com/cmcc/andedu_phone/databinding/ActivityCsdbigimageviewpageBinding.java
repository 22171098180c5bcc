/*
 * Maps the activity_csdbigimageviewpage layout to typed fields. inflate creates the tree and bind
 * requires one ViewPager child, viewPager, then builds the holder. The root must be a LinearLayout
 * and is kept both as rootView and as allWindow.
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

public final class ActivityCsdbigimageviewpageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final ViewPager viewPager;

  private ActivityCsdbigimageviewpageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCsdbigimageviewpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCsdbigimageviewpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The root is attached by addView below, when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_csdbigimageviewpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCsdbigimageviewpageBinding bind(@NonNull View rootView) {
    // The root itself is reused as allWindow. The cast throws ClassCastException if the root is
    // not a LinearLayout.
    LinearLayout allWindow = (LinearLayout) rootView;

    // There is only one required child, so a direct null check stands in for a labeled block. A
    // missing view gives a message ending in package:id/viewPager.
    int id = R.id.viewPager;
    ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
    if (viewPager == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityCsdbigimageviewpageBinding((LinearLayout) rootView, allWindow, viewPager);
  }
}
