/*
 * Binds the list-item layout's view tree and exposes its root LinearLayout plus eighteen child
 * views as final fields. The children mix framework widgets (GridView, ImageView, LinearLayout,
 * RelativeLayout, TextView) with the project's CircularImage and CustomListView. Either inflate
 * overload builds the tree and passes it to bind. bind resolves all eighteen IDs in a fixed order,
 * throws at the first one absent, and only then calls the private constructor. As a result, each
 * field is non-null and every field comes from the same root.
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
import com.cmcc.andedu_phone.widget.CircularImage;
import com.cmcc.andedu_phone.widget.CustomListView;

public final class ClassspacedynamiclistItemBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, while each child view is a public final
   * field that is set once.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImage circularImage;

  @NonNull
  public final GridView gridviewPic;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final CustomListView listViewComments;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final RelativeLayout rlZan;

  @NonNull
  public final TextView tvCommentUsername;

  @NonNull
  public final TextView tvCommentcontent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDynamicContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvZanNum;

  /**
   * The parameters come in the same order as bind's lookups, and bind is the only caller, so each
   * argument has already been checked for null.
   */
  private ClassspacedynamiclistItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImage circularImage, @NonNull GridView gridviewPic,
      @NonNull ImageView ivDelete, @NonNull ImageView ivIcon, @NonNull ImageView ivZan,
      @NonNull CustomListView listViewComments, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llDelete,
      @NonNull RelativeLayout rlZan, @NonNull TextView tvCommentUsername,
      @NonNull TextView tvCommentcontent, @NonNull TextView tvContent,
      @NonNull TextView tvDynamicContent, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvUsername, @NonNull TextView tvZanNum) {
    this.rootView = rootView;
    this.circularImage = circularImage;
    this.gridviewPic = gridviewPic;
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
    this.ivZan = ivZan;
    this.listViewComments = listViewComments;
    this.llComment = llComment;
    this.llContent = llContent;
    this.llDelete = llDelete;
    this.rlZan = rlZan;
    this.tvCommentUsername = tvCommentUsername;
    this.tvCommentcontent = tvCommentcontent;
    this.tvContent = tvContent;
    this.tvDynamicContent = tvDynamicContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.tvZanNum = tvZanNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed from View to LinearLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ClassspacedynamiclistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassspacedynamiclistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the item's own root; the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.classspacedynamiclist_item, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassspacedynamiclistItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Example: if every view through rl_zan is found but tv_commentUsername is missing, ten
    // lookups succeed, the eleventh breaks with id set to tv_commentUsername, and the last seven
    // are never tried.
    missingId: {
      id = R.id.circularImage;
      // findChildViewById returns a generic type, so assigning the result to a CircularImage casts
      // it. A view of another class under this ID therefore fails with ClassCastException instead
      // of being reported as missing.
      CircularImage circularImage = ViewBindings.findChildViewById(rootView, id);
      if (circularImage == null) {
        break missingId;
      }

      id = R.id.gridview_pic;
      GridView gridviewPic = ViewBindings.findChildViewById(rootView, id);
      if (gridviewPic == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = ViewBindings.findChildViewById(rootView, id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.listView_comments;
      // The same typed assignment applies here: the view found under listView_comments must be a
      // CustomListView.
      CustomListView listViewComments = ViewBindings.findChildViewById(rootView, id);
      if (listViewComments == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.rl_zan;
      RelativeLayout rlZan = ViewBindings.findChildViewById(rootView, id);
      if (rlZan == null) {
        break missingId;
      }

      id = R.id.tv_commentUsername;
      TextView tvCommentUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentUsername == null) {
        break missingId;
      }

      id = R.id.tv_commentcontent;
      TextView tvCommentcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentcontent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_content;
      TextView tvDynamicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_zan_num;
      TextView tvZanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvZanNum == null) {
        break missingId;
      }

      // Reaching this point means all eighteen lookups returned non-null, and the cast requires
      // the item's root to be a LinearLayout.
      return new ClassspacedynamiclistItemBinding((LinearLayout) rootView, circularImage,
          gridviewPic, ivDelete, ivIcon, ivZan, listViewComments, llComment, llContent, llDelete,
          rlZan, tvCommentUsername, tvCommentcontent, tvContent, tvDynamicContent, tvTime, tvTitle,
          tvUsername, tvZanNum);
    }
    // id still holds the ID whose lookup returned null, so the exception message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
