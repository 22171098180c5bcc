/*
 * Binds the news_popuplayout_gridview2 layout, a LinearLayout root holding a GridView, two
 * ImageViews, a TextView and two RelativeLayouts. It shares the gv_popupwindow, iv_up and rl_iv_up
 * IDs with news_popuplayout and adds iv_left, news_choice_now and rl_top. inflate builds the tree
 * detached, attaches it on request and delegates to bind. bind resolves all six children by ID and
 * reports the first missing one in a NullPointerException.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class NewsPopuplayoutGridview2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvPopupwindow;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final TextView newsChoiceNow;

  @NonNull
  public final RelativeLayout rlIvUp;

  @NonNull
  public final RelativeLayout rlTop;

  private NewsPopuplayoutGridview2Binding(@NonNull LinearLayout rootView,
      @NonNull GridView gvPopupwindow, @NonNull ImageView ivLeft, @NonNull ImageView ivUp,
      @NonNull TextView newsChoiceNow, @NonNull RelativeLayout rlIvUp,
      @NonNull RelativeLayout rlTop) {
    this.rootView = rootView;
    this.gvPopupwindow = gvPopupwindow;
    this.ivLeft = ivLeft;
    this.ivUp = ivUp;
    this.newsChoiceNow = newsChoiceNow;
    this.rlIvUp = rlIvUp;
    this.rlTop = rlTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsPopuplayoutGridview2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsPopuplayoutGridview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only shapes the root's layout parameters here; attaching waits for the
    // check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.news_popuplayout_gridview2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsPopuplayoutGridview2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order, and id is set just before each one. With rl_top absent, the five
    // earlier views are found and then discarded, and the message names rl_top. With
    // gv_popupwindow absent, nothing else is searched.
    missingId: {
      id = R.id.gv_popupwindow;
      GridView gvPopupwindow = ViewBindings.findChildViewById(rootView, id);
      if (gvPopupwindow == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.news_choice_now;
      TextView newsChoiceNow = ViewBindings.findChildViewById(rootView, id);
      if (newsChoiceNow == null) {
        break missingId;
      }

      id = R.id.rl_iv_up;
      RelativeLayout rlIvUp = ViewBindings.findChildViewById(rootView, id);
      if (rlIvUp == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of another type passes every lookup and only
      // then fails with ClassCastException.
      return new NewsPopuplayoutGridview2Binding((LinearLayout) rootView, gvPopupwindow, ivLeft,
          ivUp, newsChoiceNow, rlIvUp, rlTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
