/*
 * Binds a layout with a close image, a MarqueeView and an icon image on a RelativeLayout root to
 * typed fields. The inflate overloads create the layout and pass its root to bind. bind resolves
 * close_img, news_banner and news_icon in order and builds the instance only if all three exist,
 * so each field is non-null.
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
import com.cmcc.andedu_phone.widget.marqueeview.MarqueeView;

public final class A2MainItemHolderNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final MarqueeView newsBanner;

  @NonNull
  public final ImageView newsIcon;

  private A2MainItemHolderNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImg, @NonNull MarqueeView newsBanner, @NonNull ImageView newsIcon) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.newsBanner = newsBanner;
    this.newsIcon = newsIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: no container layout params, and the root stays detached.
   */
  @NonNull
  public static A2MainItemHolderNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2MainItemHolderNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so bind always gets this layout's root; a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.a2_main_item_holder_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2MainItemHolderNewsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // If several ids are missing, the first in the order close_img, news_banner, news_icon is
    // reported; for example, missing news_banner and news_icon reports news_banner.
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.news_banner;
      // A view with this id that is not a MarqueeView fails with a ClassCastException instead of
      // the missing-view error.
      MarqueeView newsBanner = ViewBindings.findChildViewById(rootView, id);
      if (newsBanner == null) {
        break missingId;
      }

      id = R.id.news_icon;
      ImageView newsIcon = ViewBindings.findChildViewById(rootView, id);
      if (newsIcon == null) {
        break missingId;
      }

      // Reached only with all three views found; the root must be a RelativeLayout for the cast.
      return new A2MainItemHolderNewsBinding((RelativeLayout) rootView, closeImg, newsBanner,
          newsIcon);
    }
    // Builds the message from the failing id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
