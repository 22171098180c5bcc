/*
 * Binds the album_comment_item layout: a LinearLayout root with a CircularImage, a nested
 * LinearLayout, four TextViews and a Button. Both inflate overloads build the tree and call bind.
 * bind fetches the seven children by id in a fixed order and either builds the binding or throws
 * for the first id that is absent. The binding keeps only references; it neither reads nor changes
 * the views' content.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;

public final class AlbumCommentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final Button zanNum;

  private AlbumCommentItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImage avatarImage, @NonNull LinearLayout commentListItemLayout,
      @NonNull TextView contentText, @NonNull TextView dateText, @NonNull TextView nameText,
      @NonNull TextView sourceText, @NonNull Button zanNum) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.commentListItemLayout = commentListItemLayout;
    this.contentText = contentText;
    this.dateText = dateText;
    this.nameText = nameText;
    this.sourceText = sourceText;
    this.zanNum = zanNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the inflater only borrows parent's layout params; the explicit
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.album_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumCommentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order avatar_image, comment_list_item_layout, content_text, date_text,
    // name_text, source_text, zan_num; because id is overwritten before each one, a layout lacking
    // both date_text and zan_num reports date_text.
    missingId: {
      id = R.id.avatar_image;
      CircularImage avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.comment_list_item_layout;
      // comment_list_item_layout is a second LinearLayout below the root and is exposed separately
      // from getRoot.
      LinearLayout commentListItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentListItemLayout == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.source_text;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.zan_num;
      Button zanNum = ViewBindings.findChildViewById(rootView, id);
      if (zanNum == null) {
        break missingId;
      }

      // All seven references are non-null at this point, matching the @NonNull fields; the root is
      // cast to LinearLayout, which fails with ClassCastException if the layout root has another
      // type.
      return new AlbumCommentItemBinding((LinearLayout) rootView, avatarImage, commentListItemLayout,
          contentText, dateText, nameText, sourceText, zanNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
