/*
 * Wraps the item_achievement layout, whose root is a RelativeLayout, as thirteen typed references
 * to its widgets. These include a nested RecyclerView, a CircularImage and the root repeated as
 * rlRoot. inflate returns the unattached or attached root to bind. bind resolves each child by id
 * in a fixed order and builds the instance only when all are present. Otherwise it throws a
 * NullPointerException whose message carries the resource name of the first missing id, so a
 * layout edit that drops or renames an id shows up on the first bind.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;

/**
 * The fields are final and set once, so a binding always points at the same views it was built
 * from.
 */
public final class ItemAchievementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flOneVideo;

  @NonNull
  public final ImageView imgVideoFrame;

  @NonNull
  public final CircularImage ivAvatar;

  @NonNull
  public final ImageView ivImgOne;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlVoice;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSignDays;

  @NonNull
  public final TextView tvVoice;

  /**
   * Private; bind is the only caller, and it passes the root twice, as rootView and as rlRoot.
   */
  private ItemAchievementBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flOneVideo, @NonNull ImageView imgVideoFrame,
      @NonNull CircularImage ivAvatar, @NonNull ImageView ivImgOne, @NonNull ImageView ivVoice,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlRoot,
      @NonNull RelativeLayout rlVoice, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvSignDays, @NonNull TextView tvVoice) {
    this.rootView = rootView;
    this.flOneVideo = flOneVideo;
    this.imgVideoFrame = imgVideoFrame;
    this.ivAvatar = ivAvatar;
    this.ivImgOne = ivImgOne;
    this.ivVoice = ivVoice;
    this.recyclerView = recyclerView;
    this.rlRoot = rlRoot;
    this.rlVoice = rlVoice;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvSignDays = tvSignDays;
    this.tvVoice = tvVoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root even when parent is given;
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.item_achievement, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchievementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each check that fails breaks here with id naming that view. If fl_one_video through
    // iv_img_one are found but iv_voice is not, id is R.id.iv_voice and the remaining lookups are
    // skipped.
    missingId: {
      id = R.id.fl_one_video;
      FrameLayout flOneVideo = ViewBindings.findChildViewById(rootView, id);
      if (flOneVideo == null) {
        break missingId;
      }

      id = R.id.img_video_frame;
      ImageView imgVideoFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoFrame == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // findChildViewById returns whatever view has this id, cast to the declared type; a view of
      // another class under iv_avatar throws a ClassCastException on this assignment instead of
      // taking the missing path.
      CircularImage ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_img_one;
      ImageView ivImgOne = ViewBindings.findChildViewById(rootView, id);
      if (ivImgOne == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rlRoot is the root itself, not a child lookup. Its cast runs between the recycler_view and
      // rl_voice lookups, so a root that is not a RelativeLayout throws a ClassCastException
      // before rl_voice is checked.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rl_voice;
      RelativeLayout rlVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlVoice == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sign_days;
      TextView tvSignDays = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDays == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null.
      return new ItemAchievementBinding((RelativeLayout) rootView, flOneVideo, imgVideoFrame,
          ivAvatar, ivImgOne, ivVoice, recyclerView, rlRoot, rlVoice, tvContent, tvDate, tvName,
          tvSignDays, tvVoice);
    }
    // getResourceName turns id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
