/*
 * Binds the news_popuplayout_gridview layout, a RelativeLayout root holding a GridView, two
 * ImageViews, a TextView and an inner RelativeLayout. Compared with news_popuplayout_gridview2,
 * the root is a RelativeLayout and im_cela appears in place of iv_up and rl_iv_up. inflate builds
 * the tree detached, adds it to parent when asked and hands it to bind. bind resolves the five
 * children by ID and throws a NullPointerException naming the first ID not found.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class NewsPopuplayoutGridviewBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns a RelativeLayout and bind needs a root of that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gvPopupwindow;

  @NonNull
  public final ImageView imCela;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView newsChoiceNow;

  @NonNull
  public final RelativeLayout rlTop;

  private NewsPopuplayoutGridviewBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView gvPopupwindow, @NonNull ImageView imCela, @NonNull ImageView ivLeft,
      @NonNull TextView newsChoiceNow, @NonNull RelativeLayout rlTop) {
    this.rootView = rootView;
    this.gvPopupwindow = gvPopupwindow;
    this.imCela = imCela;
    this.ivLeft = ivLeft;
    this.newsChoiceNow = newsChoiceNow;
    this.rlTop = rlTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsPopuplayoutGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsPopuplayoutGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_popuplayout_gridview, parent, false);
    // addView is the only step that attaches, since inflation used false; with attachToParent
    // true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsPopuplayoutGridviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five lookups run gv_popupwindow, im_cela, iv_left, news_choice_now, rl_top, and the
    // first null one ends the block. A missing im_cela, for example, leaves id at R.id.im_cela,
    // and iv_left is never searched.
    missingId: {
      id = R.id.gv_popupwindow;
      GridView gvPopupwindow = ViewBindings.findChildViewById(rootView, id);
      if (gvPopupwindow == null) {
        break missingId;
      }

      id = R.id.im_cela;
      ImageView imCela = ViewBindings.findChildViewById(rootView, id);
      if (imCela == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.news_choice_now;
      TextView newsChoiceNow = ViewBindings.findChildViewById(rootView, id);
      if (newsChoiceNow == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only here, after all five lookups have succeeded.
      return new NewsPopuplayoutGridviewBinding((RelativeLayout) rootView, gvPopupwindow, imCela,
          ivLeft, newsChoiceNow, rlTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
