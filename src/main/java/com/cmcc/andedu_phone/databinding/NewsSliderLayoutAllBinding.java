/*
 * Gives typed access to the news_slider_layout_all views: a RelativeLayout root holding a slider,
 * an rl_hd container, an iv_fzx image, and a down icon with its own RelativeLayout wrapper.
 * inflate creates the tree, optionally adds it to a parent and hands it to bind. bind looks up
 * five children by id in a fixed order and builds the instance only when all are found. The fields
 * are final and are set once by the private constructor.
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

public final class NewsSliderLayoutAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFzx;

  @NonNull
  public final ImageView newsChildcategoryDownIcon;

  @NonNull
  public final RelativeLayout rlHd;

  @NonNull
  public final RelativeLayout rlNewsChildcategoryDownIcon;

  @NonNull
  public final SliderLayout slider;

  private NewsSliderLayoutAllBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFzx,
      @NonNull ImageView newsChildcategoryDownIcon, @NonNull RelativeLayout rlHd,
      @NonNull RelativeLayout rlNewsChildcategoryDownIcon, @NonNull SliderLayout slider) {
    this.rootView = rootView;
    this.ivFzx = ivFzx;
    this.newsChildcategoryDownIcon = newsChildcategoryDownIcon;
    this.rlHd = rlHd;
    this.rlNewsChildcategoryDownIcon = rlNewsChildcategoryDownIcon;
    this.slider = slider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsSliderLayoutAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater gives the root no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsSliderLayoutAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_slider_layout_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsSliderLayoutAllBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The five lookups run in field order, and the first null breaks out with id still set; e.g. a
    // missing rl_hd stops the search before rl_news_childcategory_down_icon and slider, and
    // rl_hd's name goes into the message.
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

      id = R.id.rl_hd;
      RelativeLayout rlHd = ViewBindings.findChildViewById(rootView, id);
      if (rlHd == null) {
        break missingId;
      }

      id = R.id.rl_news_childcategory_down_icon;
      RelativeLayout rlNewsChildcategoryDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlNewsChildcategoryDownIcon == null) {
        break missingId;
      }

      id = R.id.slider;
      SliderLayout slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new NewsSliderLayoutAllBinding((RelativeLayout) rootView, ivFzx, newsChildcategoryDownIcon,
          rlHd, rlNewsChildcategoryDownIcon, slider);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
