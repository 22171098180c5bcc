/*
 * Binds the news_item layout, a RelativeLayout root with two ImageViews, three TextViews and a
 * plain View, to typed fields. Callers get an instance in one of two ways. inflate inflates
 * unattached, adds to parent on request and delegates to bind; bind can also be called directly on
 * an existing tree. bind looks up the six children by ID in field order and throws a
 * NullPointerException naming the first ID that is absent.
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

public final class NewsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView comment;

  @NonNull
  public final TextView newsCommentCount;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final TextView newsTitle2;

  @NonNull
  public final ImageView pic;

  /**
   * Typed as plain View, so the layout may use any view class under this ID.
   */
  @NonNull
  public final View resourceListLine;

  private NewsItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView comment,
      @NonNull TextView newsCommentCount, @NonNull TextView newsTitle, @NonNull TextView newsTitle2,
      @NonNull ImageView pic, @NonNull View resourceListLine) {
    this.rootView = rootView;
    this.comment = comment;
    this.newsCommentCount = newsCommentCount;
    this.newsTitle = newsTitle;
    this.newsTitle2 = newsTitle2;
    this.pic = pic;
    this.resourceListLine = resourceListLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root layout parameters suited to parent
    // without attaching it; the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups share one failure path, and id is reassigned before each. If news_title2 is
    // missing, the message names news_title2 even though comment, news_comment_count and
    // news_title were found.
    missingId: {
      id = R.id.comment;
      ImageView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.news_comment_count;
      TextView newsCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (newsCommentCount == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.news_title2;
      TextView newsTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle2 == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.resource_list_line;
      View resourceListLine = ViewBindings.findChildViewById(rootView, id);
      if (resourceListLine == null) {
        break missingId;
      }

      // All children are found before rootView is cast, so a root that is not a RelativeLayout
      // throws ClassCastException only after the lookups succeed.
      return new NewsItemBinding((RelativeLayout) rootView, comment, newsCommentCount, newsTitle,
          newsTitle2, pic, resourceListLine);
    }
    // Reached only through a break, so id holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
