/*
 * Binds the news_headview_xiala layout, a RelativeLayout root holding two ImageViews and an inner
 * RelativeLayout. inflate builds the view tree detached, adds it to parent only when asked, and
 * passes it to bind. bind looks up the three children by ID in field order and stops at the first
 * one missing with a NullPointerException naming that ID.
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

import com.cmcc.andedu_phone.R;

public final class NewsHeadviewXialaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFzx;

  @NonNull
  public final ImageView newsChildcategoryDownIcon;

  @NonNull
  public final RelativeLayout rlNewsChildcategoryDownIcon;

  private NewsHeadviewXialaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFzx,
      @NonNull ImageView newsChildcategoryDownIcon,
      @NonNull RelativeLayout rlNewsChildcategoryDownIcon) {
    this.rootView = rootView;
    this.ivFzx = ivFzx;
    this.newsChildcategoryDownIcon = newsChildcategoryDownIcon;
    this.rlNewsChildcategoryDownIcon = rlNewsChildcategoryDownIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsHeadviewXialaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout parameters, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsHeadviewXialaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_headview_xiala, parent, false);
    // addView runs only here, after inflation, so the view is added at most once; this step needs
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsHeadviewXialaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order iv_fzx, news_childcategory_down_icon,
    // rl_news_childcategory_down_icon; if the first two exist but the third does not, id stays
    // R.id.rl_news_childcategory_down_icon and the error names it.
    missingId: {
      id = R.id.iv_fzx;
      ImageView ivFzx = ViewBindings.findChildViewById(rootView, id);
      if (ivFzx == null) {
        break missingId;
      }

      id = R.id.news_childcategory_down_icon;
      ImageView newsChildcategoryDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (newsChildcategoryDownIcon == null) {
        break missingId;
      }

      id = R.id.rl_news_childcategory_down_icon;
      RelativeLayout rlNewsChildcategoryDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlNewsChildcategoryDownIcon == null) {
        break missingId;
      }

      // The cast happens only after all three children are found, so a root that is not a
      // RelativeLayout fails with ClassCastException rather than the missing-ID error.
      return new NewsHeadviewXialaBinding((RelativeLayout) rootView, ivFzx, newsChildcategoryDownIcon,
          rlNewsChildcategoryDownIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
