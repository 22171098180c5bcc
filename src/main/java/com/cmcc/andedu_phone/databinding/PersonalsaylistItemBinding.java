/*
 * Binds the views of the personalsaylist_item layout to typed final fields, so callers reach each
 * child without their own lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an existing root to bind, and both paths end in bind. bind looks up
 * all sixteen required children in a fixed order and hands them to the private constructor. The
 * root must be a LinearLayout and every listed child must exist, or bind throws before any binding
 * object is built.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.cmcc.andedu_phone.widget.CustomGridView;
import com.cmcc.andedu_phone.widget.CustomListView;

public final class PersonalsaylistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImage circularImage;

  @NonNull
  public final CustomGridView gridviewPic;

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
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private PersonalsaylistItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImage circularImage, @NonNull CustomGridView gridviewPic,
      @NonNull ImageView ivDelete, @NonNull ImageView ivIcon, @NonNull ImageView ivZan,
      @NonNull CustomListView listViewComments, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llDelete,
      @NonNull RelativeLayout rlZan, @NonNull TextView tvContent,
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
    return rootView;
  }

  @NonNull
  public static PersonalsaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalsaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate only so the root's layout parameters are built from it.
    // Attachment is always false here and done by hand below, so the returned view is the layout's
    // own root and not the parent. A non-null parent is needed whenever attachToParent is true,
    // because it is dereferenced on that path.
    View root = inflater.inflate(R.layout.personalsaylist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing child still throws even though the root was
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static PersonalsaylistItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.circularImage;
      CircularImage circularImage = ViewBindings.findChildViewById(rootView, id);
      if (circularImage == null) {
        break missingId;
      }

      id = R.id.gridview_pic;
      CustomGridView gridviewPic = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new PersonalsaylistItemBinding((LinearLayout) rootView, circularImage, gridviewPic,
          ivDelete, ivIcon, ivZan, listViewComments, llComment, llContent, llDelete, rlZan,
          tvContent, tvDynamicContent, tvTime, tvTitle, tvUsername, tvZanNum);
    }
    // Runs only after a break out of the block above, and turns the recorded int id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name, so the failure points at the layout entry rather
    // than at a later null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
