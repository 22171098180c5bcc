/*
 * Binds a2_adapter_banner, whose RelativeLayout root holds a LinearLayout and a ViewPager. The two
 * inflate methods funnel into bind, which finds both children by id. If one is absent, bind
 * reports the first such view in a NullPointerException; otherwise it wraps both with the root.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cmcc.andedu_phone.R;

/**
 * A view binding class for the layout {@code res/layout/a2_adapter_banner.xml}.
 */
public final class A2AdapterBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A view of class {@code android.widget.LinearLayout} in the layout file.
   */
  @NonNull
  public final LinearLayout tips;

  /**
   * A view of class {@code androidx.viewpager.widget.ViewPager} in the layout file.
   */
  @NonNull
  public final ViewPager todayTopicLayout;

  private A2AdapterBannerBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout tips,
      @NonNull ViewPager todayTopicLayout) {
    this.rootView = rootView;
    this.tips = tips;
    this.todayTopicLayout = todayTopicLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2AdapterBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout attributes get no container to resolve against,
    // and callers that later add it to a container may need to set layout params themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2AdapterBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a2_adapter_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2AdapterBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // tips is checked before todayTopicLayout, so when both are missing the message names tips.
      id = R.id.tips;
      LinearLayout tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.today_topic_layout;
      ViewPager todayTopicLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayTopicLayout == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeed; the cast requires the root passed to
      // bind to be a RelativeLayout.
      return new A2AdapterBannerBinding((RelativeLayout) rootView, tips, todayTopicLayout);
    }
    // id still holds the value set just before the failed lookup, and here it is turned into its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
