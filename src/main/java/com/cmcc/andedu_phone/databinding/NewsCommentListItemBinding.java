/*
 * Binds the news_comment_list_item layout, a LinearLayout root, to typed fields for an avatar
 * CircularImage, an inner LinearLayout and three TextViews. Both inflate overloads send the new
 * root to bind. bind finds avatar_image, comment_list_item_layout, content_text, date_text and
 * name_text in that order. A missing view stops the lookup and throws with its resource name;
 * otherwise all five go to the private constructor with the root.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;

public final class NewsCommentListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a CircularImage; bind's assignment of the lookup result raises ClassCastException for
   * any other view type under avatar_image.
   */
  @NonNull
  public final CircularImage avatarImage;

  @NonNull
  public final LinearLayout commentListItemLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nameText;

  /**
   * Private; bind is the only caller, and it passes only views it has found.
   */
  private NewsCommentListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImage avatarImage, @NonNull LinearLayout commentListItemLayout,
      @NonNull TextView contentText, @NonNull TextView dateText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.commentListItemLayout = commentListItemLayout;
    this.contentText = contentText;
    this.dateText = dateText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsCommentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item with no parent, leaving it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsCommentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the value returned is the item root rather than parent; a
    // given parent still provides layout parameters.
    View root = inflater.inflate(R.layout.news_comment_list_item, parent, false);
    // Manual attachment; attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsCommentListItemBinding bind(@NonNull View rootView) {
    // Holds the ID being resolved, so the exception after a break names the first view that was
    // not found.
    int id;
    missingId: {
      id = R.id.avatar_image;
      CircularImage avatarImage = ViewBindings.findChildViewById(rootView, R.id.avatar_image);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.comment_list_item_layout;
      LinearLayout commentListItemLayout = ViewBindings.findChildViewById(rootView, R.id.comment_list_item_layout);
      if (commentListItemLayout == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, R.id.content_text);
      if (contentText == null) {
        break missingId;
      }

      // Example: if the first three views exist but date_text does not, id is R.id.date_text,
      // name_text is never looked up, and the message ends with id/date_text.
      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, R.id.date_text);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, R.id.name_text);
      if (nameText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a LinearLayout for the cast.
      return new NewsCommentListItemBinding((LinearLayout) rootView, avatarImage,
          commentListItemLayout, contentText, dateText, nameText);
    }
    // Converts the recorded ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
