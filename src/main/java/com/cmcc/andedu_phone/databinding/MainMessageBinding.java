/*
 * Exposes the views of the main_message layout as final fields: a RelativeLayout root holding a
 * title bar, an image, a TabLayout and a ViewPager. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up each child by id in a fixed order and builds the instance
 * through the private constructor, and it works just as well on a root inflated elsewhere. Any
 * view that is not found makes bind throw rather than return a partial binding.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cmcc.andedu_phone.R;
import com.google.android.material.tabs.TabLayout;

public final class MainMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind passes the cast root for both, so this view needs no id of its
   * own.
   */
  @NonNull
  public final RelativeLayout allWindow;

  /**
   * A nested binding, not a raw View: bind wraps the view found under common_title with
   * A2CommonTitleWhiteBinding.bind.
   */
  @NonNull
  public final A2CommonTitleWhiteBinding commonTitle;

  @NonNull
  public final ImageView ivMc;

  @NonNull
  public final TabLayout mainMessageLayout;

  @NonNull
  public final ViewPager mainMessageViewPager;

  private MainMessageBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout allWindow,
      @NonNull A2CommonTitleWhiteBinding commonTitle, @NonNull ImageView ivMc,
      @NonNull TabLayout mainMessageLayout, @NonNull ViewPager mainMessageViewPager) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.commonTitle = commonTitle;
    this.ivMc = ivMc;
    this.mainMessageLayout = mainMessageLayout;
    this.mainMessageViewPager = mainMessageViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params for it while attaching stays off. addView below
    // does the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.main_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMessageBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    missingId: {
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      A2CommonTitleWhiteBinding binding_commonTitle = A2CommonTitleWhiteBinding.bind(commonTitle);

      id = R.id.iv_mc;
      ImageView ivMc = ViewBindings.findChildViewById(rootView, id);
      if (ivMc == null) {
        break missingId;
      }

      id = R.id.main_message_layout;
      TabLayout mainMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainMessageLayout == null) {
        break missingId;
      }

      id = R.id.main_message_viewPager;
      ViewPager mainMessageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainMessageViewPager == null) {
        break missingId;
      }

      return new MainMessageBinding((RelativeLayout) rootView, root, binding_commonTitle, ivMc,
          mainMessageLayout, mainMessageViewPager);
    }
    // Reached only through a break, so id is the first id in lookup order that was not found. For
    // example, with iv_mc absent the message names iv_mc, and the tab and pager lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
