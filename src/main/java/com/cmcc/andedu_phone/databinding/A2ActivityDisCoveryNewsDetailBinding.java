/*
 * Gives typed access to the views of the a2_activity_dis_covery_news_detail layout: a LinearLayout
 * root holding an ImageButton, four TextViews and a WebView. Either inflate overload builds the
 * layout and passes its root to bind, or callers run bind on a tree they already have. bind finds
 * every child by ID before it calls the private constructor, so a returned binding has all seven
 * fields set. If any child is absent, bind throws instead of returning a partial binding.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2ActivityDisCoveryNewsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ivLike;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final WebView wvContent;

  /**
   * Private, so bind is the only way to build an instance, and every field points into the same
   * view tree.
   */
  private A2ActivityDisCoveryNewsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ivLike, @NonNull TextView tvLikeCount, @NonNull TextView tvNewsTitle,
      @NonNull TextView tvReadCount, @NonNull TextView tvTime, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.tvLikeCount = tvLikeCount;
    this.tvNewsTitle = tvNewsTitle;
    this.tvReadCount = tvReadCount;
    this.tvTime = tvTime;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityDisCoveryNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityDisCoveryNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the inflater returns the layout's own
    // root and not the parent. A non-null parent still lets the inflater build layout params for
    // that root.
    View root = inflater.inflate(R.layout.a2_activity_dis_covery_news_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityDisCoveryNewsDetailBinding bind(@NonNull View rootView) {
    // Look up each required child view in turn; the first missing one ends the search.
    int id;
    // id is set before each search, so after a break it names the view that was not found.
    // Example: if tv_news_title is absent, iv_like and tv_like_count are found, id becomes
    // R.id.tv_news_title, and control jumps past the block.
    missingId: {
      id = R.id.iv_like;
      ImageButton ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_read_count;
      TextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.wv_content;
      WebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new A2ActivityDisCoveryNewsDetailBinding((LinearLayout) rootView, ivLike, tvLikeCount,
          tvNewsTitle, tvReadCount, tvTime, wvContent);
    }
    // getResourceName returns the full package:type/entry name, so the message ends with a form
    // like <package>:id/tv_news_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
