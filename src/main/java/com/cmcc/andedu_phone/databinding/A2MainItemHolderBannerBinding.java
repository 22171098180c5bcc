/*
 * Binds a layout holding a LinearLayout named tips and a ViewPager to typed fields. The inflate
 * overloads create the layout and pass its root to bind. bind resolves both ids and constructs the
 * instance only when both exist, so neither field is ever null.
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

public final class A2MainItemHolderBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tips;

  @NonNull
  public final ViewPager todayTopicLayout;

  private A2MainItemHolderBannerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tips,
      @NonNull ViewPager todayTopicLayout) {
    this.rootView = rootView;
    this.tips = tips;
    this.todayTopicLayout = todayTopicLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static A2MainItemHolderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2MainItemHolderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, so bind always gets this
    // layout's root; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.a2_main_item_holder_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tips is looked up before today_topic_layout, so if both are absent the exception names tips.
   */
  @NonNull
  public static A2MainItemHolderBannerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tips;
      LinearLayout tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.today_topic_layout;
      // The lookup result is typed as ViewPager; a view with this id of another type fails with a
      // ClassCastException instead of the missing-view error.
      ViewPager todayTopicLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayTopicLayout == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root.
      return new A2MainItemHolderBannerBinding((LinearLayout) rootView, tips, todayTopicLayout);
    }
    // The name comes from the id that failed, as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
