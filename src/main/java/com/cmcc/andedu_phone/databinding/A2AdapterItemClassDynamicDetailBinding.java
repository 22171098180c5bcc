/*
 * Inflates the a2_adapter_item_class_dynamic_detail layout, or binds an existing root, and keeps
 * typed references to eleven children: an avatar of the app's CircularImage type, two
 * RecyclerViews, several TextViews, an ImageView, a plain View and a nested LinearLayout. Both
 * inflate overloads hand the new root to bind. bind looks up every child in a fixed order and
 * either returns a complete instance or throws a NullPointerException that names the first missing
 * id. Nothing here sets an adapter or any content on the views; callers fill them in through the
 * public fields after binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;

public final class A2AdapterItemClassDynamicDetailBinding implements ViewBinding {
  /**
   * The inflated root, cast to LinearLayout only after every child lookup succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImage classDynamicAuthor;

  /**
   * Nothing in this class sets an adapter on this list or on dynamicItemCommentRv; callers must
   * attach their own before either list can show items.
   */
  @NonNull
  public final RecyclerView classDynamicPictureRv;

  @NonNull
  public final TextView dynamicContent;

  @NonNull
  public final TextView dynamicDelete;

  @NonNull
  public final ImageView dynamicItemCommentIv;

  @NonNull
  public final RecyclerView dynamicItemCommentRv;

  @NonNull
  public final TextView dynamicItemDate;

  @NonNull
  public final TextView dynamicItemTitle;

  /**
   * Typed as plain View, so whatever widget carries this id is accepted without a type check
   * beyond View.
   */
  @NonNull
  public final View dynamicLine;

  @NonNull
  public final LinearLayout dynamicLl;

  @NonNull
  public final TextView tvLikeNumber;

  /**
   * Private, so every instance comes from bind, with all eleven children already checked as
   * non-null.
   */
  private A2AdapterItemClassDynamicDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImage classDynamicAuthor, @NonNull RecyclerView classDynamicPictureRv,
      @NonNull TextView dynamicContent, @NonNull TextView dynamicDelete,
      @NonNull ImageView dynamicItemCommentIv, @NonNull RecyclerView dynamicItemCommentRv,
      @NonNull TextView dynamicItemDate, @NonNull TextView dynamicItemTitle,
      @NonNull View dynamicLine, @NonNull LinearLayout dynamicLl, @NonNull TextView tvLikeNumber) {
    this.rootView = rootView;
    this.classDynamicAuthor = classDynamicAuthor;
    this.classDynamicPictureRv = classDynamicPictureRv;
    this.dynamicContent = dynamicContent;
    this.dynamicDelete = dynamicDelete;
    this.dynamicItemCommentIv = dynamicItemCommentIv;
    this.dynamicItemCommentRv = dynamicItemCommentRv;
    this.dynamicItemDate = dynamicItemDate;
    this.dynamicItemTitle = dynamicItemTitle;
    this.dynamicLine = dynamicLine;
    this.dynamicLl = dynamicLl;
    this.tvLikeNumber = tvLikeNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2AdapterItemClassDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2AdapterItemClassDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns this layout's root, not the parent, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.a2_adapter_item_class_dynamic_detail, parent, false);
    // With attachToParent set to true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2AdapterItemClassDynamicDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id set for the error below.
    int id;
    // The eleven lookups stop at the first absent child, so only that id is reported. For example,
    // if dynamic_item_date and tv_like_number were both missing, the message would name
    // dynamic_item_date, which comes earlier.
    missingId: {
      id = R.id.class_dynamic_author;
      CircularImage classDynamicAuthor = ViewBindings.findChildViewById(rootView, id);
      if (classDynamicAuthor == null) {
        break missingId;
      }

      id = R.id.class_dynamic_picture_rv;
      // Both RecyclerView lookups fail with ClassCastException, rather than the missing-view
      // error, if the view with that id has a different type.
      RecyclerView classDynamicPictureRv = ViewBindings.findChildViewById(rootView, id);
      if (classDynamicPictureRv == null) {
        break missingId;
      }

      id = R.id.dynamic_content;
      TextView dynamicContent = ViewBindings.findChildViewById(rootView, id);
      if (dynamicContent == null) {
        break missingId;
      }

      id = R.id.dynamic_delete;
      TextView dynamicDelete = ViewBindings.findChildViewById(rootView, id);
      if (dynamicDelete == null) {
        break missingId;
      }

      id = R.id.dynamic_item_comment_iv;
      ImageView dynamicItemCommentIv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicItemCommentIv == null) {
        break missingId;
      }

      id = R.id.dynamic_item_comment_rv;
      RecyclerView dynamicItemCommentRv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicItemCommentRv == null) {
        break missingId;
      }

      id = R.id.dynamic_item_date;
      TextView dynamicItemDate = ViewBindings.findChildViewById(rootView, id);
      if (dynamicItemDate == null) {
        break missingId;
      }

      id = R.id.dynamic_item_title;
      TextView dynamicItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (dynamicItemTitle == null) {
        break missingId;
      }

      id = R.id.dynamic_line;
      View dynamicLine = ViewBindings.findChildViewById(rootView, id);
      if (dynamicLine == null) {
        break missingId;
      }

      id = R.id.dynamic_ll;
      LinearLayout dynamicLl = ViewBindings.findChildViewById(rootView, id);
      if (dynamicLl == null) {
        break missingId;
      }

      id = R.id.tv_like_number;
      TextView tvLikeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNumber == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a missing child is reported
      // before a root of the wrong type could raise ClassCastException.
      return new A2AdapterItemClassDynamicDetailBinding((LinearLayout) rootView, classDynamicAuthor,
          classDynamicPictureRv, dynamicContent, dynamicDelete, dynamicItemCommentIv,
          dynamicItemCommentRv, dynamicItemDate, dynamicItemTitle, dynamicLine, dynamicLl,
          tvLikeNumber);
    }
    // getResourceName gives the package:type/entry form of the id. An id that the resources do not
    // know would raise Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
