/*
 * Binds the news_slider_layout views, an iv_fzx image, an rl_hd RelativeLayout and a slider, under
 * a RelativeLayout root. These are the same three field names NewsSliderLayoutAllBinding exposes,
 * without its down-icon pair. Creation runs through inflate, an optional addView, then bind, which
 * checks the children in order and throws on the first missing one.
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
import com.cmcc.andedu_phone.widget.sliderlayout.SliderLayout;

public final class NewsSliderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFzx;

  @NonNull
  public final RelativeLayout rlHd;

  @NonNull
  public final SliderLayout slider;

  private NewsSliderLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFzx,
      @NonNull RelativeLayout rlHd, @NonNull SliderLayout slider) {
    this.rootView = rootView;
    this.ivFzx = ivFzx;
    this.rlHd = rlHd;
    this.slider = slider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsSliderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsSliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false here, the inflater does not add the root itself, so addView below
    // runs at most once.
    View root = inflater.inflate(R.layout.news_slider_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsSliderLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // If slider alone is missing, id is R.id.slider at the break and that name is reported.
    missingId: {
      id = R.id.iv_fzx;
      ImageView ivFzx = ViewBindings.findChildViewById(rootView, id);
      if (ivFzx == null) {
        break missingId;
      }

      id = R.id.rl_hd;
      RelativeLayout rlHd = ViewBindings.findChildViewById(rootView, id);
      if (rlHd == null) {
        break missingId;
      }

      id = R.id.slider;
      SliderLayout slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      // The view passed in is stored as the root, and getRoot returns that same object.
      return new NewsSliderLayoutBinding((RelativeLayout) rootView, ivFzx, rlHd, slider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
