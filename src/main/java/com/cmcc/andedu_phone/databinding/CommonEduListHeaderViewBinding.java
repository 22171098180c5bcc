/*
 * Binds the common_edu_list_header_view layout under a RelativeLayout root. Its children are the
 * TextView header_tv, an AnimationScaleImageView, a GifImageView from the pl.droidsonroids.gif
 * library, a nested RelativeLayout and a plain ImageView, each under an
 * xlistview_header_refreshing ID. inflate creates the tree, and bind looks up the five children in
 * that order. The first child not found stops the lookup, and its resource name goes into a
 * NullPointerException. All children are public final fields, so callers drive the header by
 * reaching into them directly.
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

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.AnimationScaleImageView;

import pl.droidsonroids.gif.GifImageView;

public final class CommonEduListHeaderViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headerTv;

  /**
   * Typed as the app's AnimationScaleImageView, so the view under this ID must be that widget or a
   * subclass.
   */
  @NonNull
  public final AnimationScaleImageView xlistviewHeaderRefreshingImageview;

  /**
   * A separate view from the field above despite the similar ID; it must be a GifImageView.
   */
  @NonNull
  public final GifImageView xlistviewHeaderRefreshingImageview2;

  /**
   * A RelativeLayout found by ID below the root; it is distinct from rootView.
   */
  @NonNull
  public final RelativeLayout xlistviewHeaderRefreshingLayout;

  /**
   * A plain ImageView, so any ImageView subclass in the layout satisfies this field.
   */
  @NonNull
  public final ImageView xlistviewHeaderRefreshingUnImageview;

  private CommonEduListHeaderViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView headerTv,
      @NonNull AnimationScaleImageView xlistviewHeaderRefreshingImageview,
      @NonNull GifImageView xlistviewHeaderRefreshingImageview2,
      @NonNull RelativeLayout xlistviewHeaderRefreshingLayout,
      @NonNull ImageView xlistviewHeaderRefreshingUnImageview) {
    this.rootView = rootView;
    this.headerTv = headerTv;
    this.xlistviewHeaderRefreshingImageview = xlistviewHeaderRefreshingImageview;
    this.xlistviewHeaderRefreshingImageview2 = xlistviewHeaderRefreshingImageview2;
    this.xlistviewHeaderRefreshingLayout = xlistviewHeaderRefreshingLayout;
    this.xlistviewHeaderRefreshingUnImageview = xlistviewHeaderRefreshingUnImageview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonEduListHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonEduListHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, since the parent is only used here
    // for LayoutParams.
    View root = inflater.inflate(R.layout.common_edu_list_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonEduListHeaderViewBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out to report its ID.
    int id;
    // Five lookups in order. If header_tv exists but both refreshing image views are missing, the
    // break fires at xlistview_header_refreshing_imageview, and only that name is reported.
    missingId: {
      id = R.id.header_tv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      // findChildViewById's result is assigned to the declared widget type, so a view of the wrong
      // class under this ID throws ClassCastException here instead of the NullPointerException
      // below.
      id = R.id.xlistview_header_refreshing_imageview;
      AnimationScaleImageView xlistviewHeaderRefreshingImageview =
          ViewBindings.findChildViewById(rootView, id);
      if (xlistviewHeaderRefreshingImageview == null) {
        break missingId;
      }

      id = R.id.xlistview_header_refreshing_imageview2;
      GifImageView xlistviewHeaderRefreshingImageview2 =
          ViewBindings.findChildViewById(rootView, id);
      if (xlistviewHeaderRefreshingImageview2 == null) {
        break missingId;
      }

      id = R.id.xlistview_header_refreshing_layout;
      RelativeLayout xlistviewHeaderRefreshingLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (xlistviewHeaderRefreshingLayout == null) {
        break missingId;
      }

      id = R.id.xlistview_header_refreshing_un_imageview;
      ImageView xlistviewHeaderRefreshingUnImageview =
          ViewBindings.findChildViewById(rootView, id);
      if (xlistviewHeaderRefreshingUnImageview == null) {
        break missingId;
      }

      // Reached only when all five children are found; the cast requires a RelativeLayout root.
      return new CommonEduListHeaderViewBinding((RelativeLayout) rootView, headerTv,
          xlistviewHeaderRefreshingImageview, xlistviewHeaderRefreshingImageview2,
          xlistviewHeaderRefreshingLayout, xlistviewHeaderRefreshingUnImageview);
    }
    // Reports the one ID that ended the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
