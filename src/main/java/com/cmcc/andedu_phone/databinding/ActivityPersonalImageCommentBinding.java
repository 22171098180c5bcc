/*
 * Binds the personal image comment layout. It exposes the RelativeLayout root as activityMain, the
 * included title, an XListView, an empty-state group with its text, and a bottom area with an
 * input and a send text. inflate produces the tree from the layout resource. bind resolves nine
 * descendants by ID in the same order as the fields before building the object. A missing view
 * stops binding with a NullPointerException carrying its resource name. Fields are final and set
 * once, so a different tree needs a new bind call.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

public final class ActivityPersonalImageCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView and the getRoot result. bind reaches it by a cast instead of a lookup.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final EditText inputComment;

  /**
   * Required ImageView; like every field here, it is non-null once bind returns.
   */
  @NonNull
  public final ImageView ivHx;

  @NonNull
  public final LinearLayout lyPersonalImageEmpty;

  @NonNull
  public final RelativeLayout rlCommentBottom;

  @NonNull
  public final RelativeLayout sendcommentLayout;

  @NonNull
  public final TextView tvPersonAlbumEmpty;

  @NonNull
  public final TextView tvSendComment;

  @NonNull
  public final XListView xlistviewPersonalImageComment;

  private ActivityPersonalImageCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull CommonTitleBinding commonTitle,
      @NonNull EditText inputComment, @NonNull ImageView ivHx,
      @NonNull LinearLayout lyPersonalImageEmpty, @NonNull RelativeLayout rlCommentBottom,
      @NonNull RelativeLayout sendcommentLayout, @NonNull TextView tvPersonAlbumEmpty,
      @NonNull TextView tvSendComment, @NonNull XListView xlistviewPersonalImageComment) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.commonTitle = commonTitle;
    this.inputComment = inputComment;
    this.ivHx = ivHx;
    this.lyPersonalImageEmpty = lyPersonalImageEmpty;
    this.rlCommentBottom = rlCommentBottom;
    this.sendcommentLayout = sendcommentLayout;
    this.tvPersonAlbumEmpty = tvPersonAlbumEmpty;
    this.tvSendComment = tvSendComment;
    this.xlistviewPersonalImageComment = xlistviewPersonalImageComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalImageCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no container to resolve
    // its layout attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalImageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the layout root instead of the parent. Attaching
    // happens after, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_personal_image_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalImageCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID that failed. There
    // is one error path for all nine lookups.
    missingId: {
      // The root is not searched for, because findChildViewById looks only below it. A root that
      // is not a RelativeLayout throws ClassCastException here, before any lookup.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The nested title binding is built immediately, so its own view lookups happen before the
      // input and list are resolved.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.input_comment;
      EditText inputComment = ViewBindings.findChildViewById(rootView, id);
      if (inputComment == null) {
        break missingId;
      }

      id = R.id.iv_hx;
      ImageView ivHx = ViewBindings.findChildViewById(rootView, id);
      if (ivHx == null) {
        break missingId;
      }

      id = R.id.ly_personal_image_empty;
      LinearLayout lyPersonalImageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lyPersonalImageEmpty == null) {
        break missingId;
      }

      id = R.id.rl_comment_bottom;
      RelativeLayout rlCommentBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlCommentBottom == null) {
        break missingId;
      }

      id = R.id.sendcomment_layout;
      RelativeLayout sendcommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendcommentLayout == null) {
        break missingId;
      }

      id = R.id.tv_person_album_empty;
      TextView tvPersonAlbumEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonAlbumEmpty == null) {
        break missingId;
      }

      id = R.id.tv_send_comment;
      TextView tvSendComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSendComment == null) {
        break missingId;
      }

      id = R.id.xlistview_personal_image_comment;
      // The generic return type means a view with this ID that is not an XListView fails with
      // ClassCastException here rather than the missing-view error.
      XListView xlistviewPersonalImageComment = ViewBindings.findChildViewById(rootView, id);
      if (xlistviewPersonalImageComment == null) {
        break missingId;
      }

      return new ActivityPersonalImageCommentBinding((RelativeLayout) rootView, activityMain,
          binding_commonTitle, inputComment, ivHx, lyPersonalImageEmpty, rlCommentBottom,
          sendcommentLayout, tvPersonAlbumEmpty, tvSendComment, xlistviewPersonalImageComment);
    }
    // For example, if tv_send_comment is absent, the message ends with that ID's full resource
    // name as getResourceName returns it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
