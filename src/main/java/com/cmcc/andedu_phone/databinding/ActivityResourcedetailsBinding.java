/*
 * Wraps the view tree of the activity_resourcedetails layout in one object whose public final
 * fields point at the root, a nested title binding and thirty other required views, among them a
 * CMVideoPlayer and a MyXListView. The two inflate methods turn the layout resource into views and
 * pass the root to bind. bind looks up all thirty-one ids in a fixed order, leaves at the first
 * one that is absent, and only when all are present calls the private constructor with
 * thirty-three arguments. A missing view ends in a NullPointerException naming its id. getRoot and
 * allWindow return the same RelativeLayout.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chinamobile.andedu.CMVideoPlayer;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.MyXListView;

public final class ActivityResourcedetailsBinding implements ViewBinding {
  /**
   * Private; reached only through getRoot, and the same object bind stores in allWindow.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout allWindow;

  @NonNull
  public final EditText detailEt;

  @NonNull
  public final ImageView detailImgVideo;

  @NonNull
  public final LinearLayout detailLlInner;

  /**
   * Stored as the app's own MyXListView class, so the view under detail_lv must be that class or
   * one derived from it, or bind fails with a ClassCastException.
   */
  @NonNull
  public final MyXListView detailLv;

  @NonNull
  public final LinearLayout detailRlSay;

  @NonNull
  public final ScrollView detailScOut;

  /**
   * A binding object for the title block, built from the view under detail_title; its own fields
   * reach the views inside it.
   */
  @NonNull
  public final CommonTitleBinding detailTitle;

  /**
   * detailTvPrice and tvPrice come from two different ids, detail_tv_price and tv_price, and both
   * must exist for bind to succeed.
   */
  @NonNull
  public final TextView detailTvPrice;

  @NonNull
  public final TextView detailTvUpTime;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivCai;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout llCai;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final ImageView resDetailImgNumber;

  @NonNull
  public final TextView resDetailTvNumber;

  @NonNull
  public final TextView resDetailTvSend;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvCainum;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDowmloadnum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZannum;

  /**
   * Typed as CMVideoPlayer from an imported library; the view under videoPlayer must be of that
   * class.
   */
  @NonNull
  public final CMVideoPlayer videoPlayer;

  /**
   * Private, so bind is the only caller. The parameters follow field order, and bind passes
   * rootView and allWindow as the same object.
   */
  private ActivityResourcedetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull EditText detailEt,
      @NonNull ImageView detailImgVideo, @NonNull LinearLayout detailLlInner,
      @NonNull MyXListView detailLv, @NonNull LinearLayout detailRlSay,
      @NonNull ScrollView detailScOut, @NonNull CommonTitleBinding detailTitle,
      @NonNull TextView detailTvPrice, @NonNull TextView detailTvUpTime,
      @NonNull ImageView ivBackground, @NonNull ImageView ivCai, @NonNull ImageView ivTop,
      @NonNull ImageView ivVideoIcon, @NonNull ImageView ivZan, @NonNull LinearLayout llCai,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llEmpty, @NonNull LinearLayout llZan,
      @NonNull ImageView resDetailImgNumber, @NonNull TextView resDetailTvNumber,
      @NonNull TextView resDetailTvSend, @NonNull RelativeLayout rlRight, @NonNull TextView tvCainum,
      @NonNull TextView tvDesc, @NonNull TextView tvDowmloadnum, @NonNull TextView tvPrice,
      @NonNull TextView tvSize, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvZannum, @NonNull CMVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.detailEt = detailEt;
    this.detailImgVideo = detailImgVideo;
    this.detailLlInner = detailLlInner;
    this.detailLv = detailLv;
    this.detailRlSay = detailRlSay;
    this.detailScOut = detailScOut;
    this.detailTitle = detailTitle;
    this.detailTvPrice = detailTvPrice;
    this.detailTvUpTime = detailTvUpTime;
    this.ivBackground = ivBackground;
    this.ivCai = ivCai;
    this.ivTop = ivTop;
    this.ivVideoIcon = ivVideoIcon;
    this.ivZan = ivZan;
    this.llCai = llCai;
    this.llComment = llComment;
    this.llEmpty = llEmpty;
    this.llZan = llZan;
    this.resDetailImgNumber = resDetailImgNumber;
    this.resDetailTvNumber = resDetailTvNumber;
    this.resDetailTvSend = resDetailTvSend;
    this.rlRight = rlRight;
    this.tvCainum = tvCainum;
    this.tvDesc = tvDesc;
    this.tvDowmloadnum = tvDowmloadnum;
    this.tvPrice = tvPrice;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvZannum = tvZannum;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root RelativeLayout bind received.
    return rootView;
  }

  @NonNull
  public static ActivityResourcedetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root carries no layout params from a
    // parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResourcedetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the addView below does it, so bind always receives
    // the layout's own root. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_resourcedetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResourcedetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, and an absent view breaks out of this labeled
    // block to the throw below, so id always names the lookup that failed. The constructor call at
    // the end of the block runs only if none of the thirty-one lookups breaks out.
    missingId: {
      // A root that is not a RelativeLayout fails here with a ClassCastException before any
      // lookup.
      RelativeLayout allWindow = (RelativeLayout) rootView;

      id = R.id.detail_et;
      // The lookup's return type follows the variable it is assigned to, so a view of another
      // class under detail_et throws a ClassCastException instead of giving null.
      EditText detailEt = ViewBindings.findChildViewById(rootView, id);
      if (detailEt == null) {
        break missingId;
      }

      id = R.id.detail_img_video;
      ImageView detailImgVideo = ViewBindings.findChildViewById(rootView, id);
      if (detailImgVideo == null) {
        break missingId;
      }

      id = R.id.detail_ll_inner;
      LinearLayout detailLlInner = ViewBindings.findChildViewById(rootView, id);
      if (detailLlInner == null) {
        break missingId;
      }

      id = R.id.detail_lv;
      MyXListView detailLv = ViewBindings.findChildViewById(rootView, id);
      if (detailLv == null) {
        break missingId;
      }

      id = R.id.detail_rl_say;
      LinearLayout detailRlSay = ViewBindings.findChildViewById(rootView, id);
      if (detailRlSay == null) {
        break missingId;
      }

      id = R.id.detail_sc_out;
      ScrollView detailScOut = ViewBindings.findChildViewById(rootView, id);
      if (detailScOut == null) {
        break missingId;
      }

      id = R.id.detail_title;
      // Kept as a plain View here because it is only handed on to the nested bind below.
      View detailTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }
      // Runs only after the title view was found, so the nested bind never gets null.
      CommonTitleBinding binding_detailTitle = CommonTitleBinding.bind(detailTitle);

      id = R.id.detail_tv_price;
      TextView detailTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (detailTvPrice == null) {
        break missingId;
      }

      id = R.id.detail_tv_up_time;
      TextView detailTvUpTime = ViewBindings.findChildViewById(rootView, id);
      if (detailTvUpTime == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_cai;
      ImageView ivCai = ViewBindings.findChildViewById(rootView, id);
      if (ivCai == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_video_icon;
      ImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = ViewBindings.findChildViewById(rootView, id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.ll_cai;
      LinearLayout llCai = ViewBindings.findChildViewById(rootView, id);
      if (llCai == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_zan;
      LinearLayout llZan = ViewBindings.findChildViewById(rootView, id);
      if (llZan == null) {
        break missingId;
      }

      id = R.id.res_detail_img_number;
      ImageView resDetailImgNumber = ViewBindings.findChildViewById(rootView, id);
      if (resDetailImgNumber == null) {
        break missingId;
      }

      id = R.id.res_detail_tv_number;
      TextView resDetailTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (resDetailTvNumber == null) {
        break missingId;
      }

      id = R.id.res_detail_tv_send;
      TextView resDetailTvSend = ViewBindings.findChildViewById(rootView, id);
      if (resDetailTvSend == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.tv_cainum;
      TextView tvCainum = ViewBindings.findChildViewById(rootView, id);
      if (tvCainum == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_dowmloadnum;
      TextView tvDowmloadnum = ViewBindings.findChildViewById(rootView, id);
      if (tvDowmloadnum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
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

      id = R.id.tv_zannum;
      TextView tvZannum = ViewBindings.findChildViewById(rootView, id);
      if (tvZannum == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      // The last lookup; passing it means every required view was found.
      CMVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; swapping two views of the
      // same type, such as two TextViews, would still compile but put each view in the other's
      // field.
      return new ActivityResourcedetailsBinding((RelativeLayout) rootView, allWindow, detailEt,
          detailImgVideo, detailLlInner, detailLv, detailRlSay, detailScOut, binding_detailTitle,
          detailTvPrice, detailTvUpTime, ivBackground, ivCai, ivTop, ivVideoIcon, ivZan, llCai,
          llComment, llEmpty, llZan, resDetailImgNumber, resDetailTvNumber, resDetailTvSend,
          rlRight, tvCainum, tvDesc, tvDowmloadnum, tvPrice, tvSize, tvTime, tvTitle, tvZannum,
          videoPlayer);
    }
    // Only the first missing view in lookup order is named. If tv_size and videoPlayer are both
    // absent, the tv_size lookup breaks first, so id is R.id.tv_size and the message ends with a
    // name of the form package:id/tv_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
