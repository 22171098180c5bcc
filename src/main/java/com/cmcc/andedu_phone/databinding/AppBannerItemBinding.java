/*
 * Binds the app_banner_item layout, whose LinearLayout root holds a single required ImageView.
 * inflate builds the layout, attaches it only on request, and delegates to bind, which throws a
 * NullPointerException naming iv_app_banner_item if that view is absent.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class AppBannerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAppBannerItem;

  private AppBannerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAppBannerItem) {
    this.rootView = rootView;
    this.ivAppBannerItem = ivAppBannerItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; attaching is deferred so that bind receives the
    // item root rather than the parent.
    View root = inflater.inflate(R.layout.app_banner_item, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBannerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_app_banner_item;
      ImageView ivAppBannerItem = ViewBindings.findChildViewById(rootView, id);
      if (ivAppBannerItem == null) {
        break missingId;
      }

      // The root cast fails with a ClassCastException if the layout's top view is not a
      // LinearLayout.
      return new AppBannerItemBinding((LinearLayout) rootView, ivAppBannerItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
