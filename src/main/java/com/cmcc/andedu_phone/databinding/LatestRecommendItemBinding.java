/*
 * Binds a layout whose LinearLayout root holds an ImageView and a TextView. inflate builds the
 * root and passes it to bind. bind finds both children and returns a binding only when both exist;
 * otherwise it throws a NullPointerException that names the missing ID.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class LatestRecommendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appImg;

  @NonNull
  public final TextView appTitle;

  private LatestRecommendItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView appImg,
      @NonNull TextView appTitle) {
    this.rootView = rootView;
    this.appImg = appImg;
    this.appTitle = appTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LatestRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LatestRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached and added only on request; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.latest_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LatestRecommendItemBinding bind(@NonNull View rootView) {
    // On the first missing view, its ID is kept and control jumps to the exception below.
    int id;
    // app_img is checked before app_title, so if both are absent the error names app_img.
    missingId: {
      ImageView appImg = ViewBindings.findChildViewById(rootView, R.id.app_img);
      if (appImg == null) {
        id = R.id.app_img;
        break missingId;
      }

      TextView appTitle = ViewBindings.findChildViewById(rootView, R.id.app_title);
      if (appTitle == null) {
        id = R.id.app_title;
        break missingId;
      }

      // The LinearLayout cast happens after both lookups, so a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new LatestRecommendItemBinding((LinearLayout) rootView, appImg, appTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
