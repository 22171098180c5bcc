/*
 * Binds the classdynamiclist_item layout, which has a LinearLayout root and twenty-four required
 * child views. inflate creates the tree and hands the root to bind. bind resolves each child id in
 * one fixed sequence and builds the holder only if none of them is null. The holder exposes image,
 * text, list, grid, container and SampleCoverVideo references as public final fields, each set
 * once by the private constructor. A missing id ends binding with a NullPointerException naming
 * the first absent id in that sequence, and a root that is not a LinearLayout fails at the cast.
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
import com.cmcc.andedu_phone.widget.video.SampleCoverVideo;

public final class ClassdynamiclistItemBinding implements ViewBinding {
  /**
   * The item's top view, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImage circularImage;

  /**
   * Declared as CustomGridView, so bind's generic lookup casts to that class. A plain view of
   * another class under gridview_pic would throw ClassCastException during bind.
   */
  @NonNull
  public final CustomGridView gridviewPic;

  /**
   * This field and the next three are the layout's four ImageViews. Each is required, so removing
   * any of these ids from the layout makes bind throw.
   */
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivZan;

  /**
   * Declared as CustomListView, so the id listView_comments must belong to a view of that class or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final CustomListView listViewComments;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDelete;

  /**
   * ll_video and the three ll_video_* containers after it are all required LinearLayouts. A layout
   * must keep every one of those ids for bind to succeed.
   */
  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout llVideoContinueupload;

  @NonNull
  public final LinearLayout llVideoUpload;

  @NonNull
  public final LinearLayout llVideoUploading;

  @NonNull
  public final RelativeLayout rlZan;

  /**
   * The eight TextView fields from here to tvZanNum share one type. Their order in the constructor
   * call is the only thing that keeps them apart.
   */
  @NonNull
  public final TextView tvClassname;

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
  public final TextView tvVideoUpload;

  @NonNull
  public final TextView tvZanNum;

  /**
   * Declared as SampleCoverVideo. It is checked last in bind, so it is reported missing only when
   * every earlier child was found.
   */
  @NonNull
  public final SampleCoverVideo videoItemPlayer;

  /**
   * Arguments are positional, and several share a type: four ImageViews, seven LinearLayouts and
   * eight TextViews. Swapping two of the same type in the call at the end of bind still compiles
   * but wires the wrong view, so that call must follow this parameter order.
   */
  private ClassdynamiclistItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImage circularImage, @NonNull CustomGridView gridviewPic,
      @NonNull ImageView ivCover, @NonNull ImageView ivDelete, @NonNull ImageView ivIcon,
      @NonNull ImageView ivZan, @NonNull CustomListView listViewComments,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llVideo,
      @NonNull LinearLayout llVideoContinueupload, @NonNull LinearLayout llVideoUpload,
      @NonNull LinearLayout llVideoUploading, @NonNull RelativeLayout rlZan,
      @NonNull TextView tvClassname, @NonNull TextView tvContent,
      @NonNull TextView tvDynamicContent, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvUsername, @NonNull TextView tvVideoUpload, @NonNull TextView tvZanNum,
      @NonNull SampleCoverVideo videoItemPlayer) {
    this.rootView = rootView;
    this.circularImage = circularImage;
    this.gridviewPic = gridviewPic;
    this.ivCover = ivCover;
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
    this.ivZan = ivZan;
    this.listViewComments = listViewComments;
    this.llComment = llComment;
    this.llContent = llContent;
    this.llDelete = llDelete;
    this.llVideo = llVideo;
    this.llVideoContinueupload = llVideoContinueupload;
    this.llVideoUpload = llVideoUpload;
    this.llVideoUploading = llVideoUploading;
    this.rlZan = rlZan;
    this.tvClassname = tvClassname;
    this.tvContent = tvContent;
    this.tvDynamicContent = tvDynamicContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.tvVideoUpload = tvVideoUpload;
    this.tvZanNum = tvZanNum;
    this.videoItemPlayer = videoItemPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassdynamiclistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the item is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassdynamiclistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout params. A true
    // attachToParent is handled by addView below, which throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.classdynamiclist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassdynamiclistItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when a check breaks out, id names exactly the view
      // that was absent.
      id = R.id.circularImage;
      CircularImage circularImage = ViewBindings.findChildViewById(rootView, id);
      if (circularImage == null) {
        break missingId;
      }

      id = R.id.gridview_pic;
      // Each lookup's declared variable type drives the generic cast, so a view whose class
      // differs from its field's type throws ClassCastException here rather than returning null.
      CustomGridView gridviewPic = ViewBindings.findChildViewById(rootView, id);
      if (gridviewPic == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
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
      // Checks run in field order. If both listView_comments and tv_time were missing, only
      // listView_comments would be reported, because the first failure ends the block.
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

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.ll_video_continueupload;
      LinearLayout llVideoContinueupload = ViewBindings.findChildViewById(rootView, id);
      if (llVideoContinueupload == null) {
        break missingId;
      }

      id = R.id.ll_video_upload;
      LinearLayout llVideoUpload = ViewBindings.findChildViewById(rootView, id);
      if (llVideoUpload == null) {
        break missingId;
      }

      id = R.id.ll_video_uploading;
      LinearLayout llVideoUploading = ViewBindings.findChildViewById(rootView, id);
      if (llVideoUploading == null) {
        break missingId;
      }

      id = R.id.rl_zan;
      RelativeLayout rlZan = ViewBindings.findChildViewById(rootView, id);
      if (rlZan == null) {
        break missingId;
      }

      id = R.id.tv_classname;
      TextView tvClassname = ViewBindings.findChildViewById(rootView, id);
      if (tvClassname == null) {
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

      id = R.id.tv_video_upload;
      TextView tvVideoUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoUpload == null) {
        break missingId;
      }

      id = R.id.tv_zan_num;
      TextView tvZanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvZanNum == null) {
        break missingId;
      }

      id = R.id.video_item_player;
      // This is the last of the twenty-four checks. Passing it means every required child was
      // found.
      SampleCoverVideo videoItemPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoItemPlayer == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout. The
      // twenty-five arguments match the constructor's parameter order one to one.
      return new ClassdynamiclistItemBinding((LinearLayout) rootView, circularImage, gridviewPic,
          ivCover, ivDelete, ivIcon, ivZan, listViewComments, llComment, llContent, llDelete,
          llVideo, llVideoContinueupload, llVideoUpload, llVideoUploading, rlZan, tvClassname,
          tvContent, tvDynamicContent, tvTime, tvTitle, tvUsername, tvVideoUpload, tvZanNum,
          videoItemPlayer);
    }
    // Builds the failure text from the id left by the breaking check, for example
    // com.cmcc.andedu_phone:id/tv_zan_num when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
