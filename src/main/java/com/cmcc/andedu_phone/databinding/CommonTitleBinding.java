/*
 * Wraps a view tree inflated from R.layout.common_title in one object that holds each required
 * child as a public final field. The root of that tree must be a RelativeLayout. Both inflate
 * overloads build the tree and pass it to bind, and bind can also be called on a tree that already
 * exists. Every path ends in the private constructor, so an instance exists only after all
 * eighteen id lookups have found a view. bind stops with a NullPointerException at the first
 * lookup that fails, and once built the object only holds references into that single tree.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class CommonTitleBinding implements ViewBinding {
  /**
   * Backs getRoot(). It is the same object as titleLy, because bind passes the root cast to
   * RelativeLayout for both arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appClose;

  @NonNull
  public final LinearLayout appLeft;

  @NonNull
  public final ImageView commenTitlePull;

  @NonNull
  public final EditText commenTitleSearch;

  @NonNull
  public final TextView commenTitleSubject;

  @NonNull
  public final ImageView commonTitleLeft;

  @NonNull
  public final ImageView commonTitleLeftCancel;

  @NonNull
  public final TextView commonTitleLeftText;

  @NonNull
  public final TextView commonTitleMiddle;

  @NonNull
  public final ImageView commonTitleRight;

  @NonNull
  public final Button commonTitleRightBtn;

  @NonNull
  public final ImageView commonTitleRightIv;

  @NonNull
  public final ImageView ivTitlePull;

  @NonNull
  public final LinearLayout llCommonTitleMiddle;

  @NonNull
  public final LinearLayout llRightImage;

  @NonNull
  public final RelativeLayout titleLeft;

  /**
   * Filled without any id lookup: bind casts the root view itself, so this is identical to
   * getRoot() and cannot be missing.
   */
  @NonNull
  public final RelativeLayout titleLy;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvShare;

  /**
   * Private, so only bind creates instances, and bind passes each view only after its null check.
   * The constructor stores the references and checks nothing itself.
   */
  private CommonTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView appClose,
      @NonNull LinearLayout appLeft, @NonNull ImageView commenTitlePull,
      @NonNull EditText commenTitleSearch, @NonNull TextView commenTitleSubject,
      @NonNull ImageView commonTitleLeft, @NonNull ImageView commonTitleLeftCancel,
      @NonNull TextView commonTitleLeftText, @NonNull TextView commonTitleMiddle,
      @NonNull ImageView commonTitleRight, @NonNull Button commonTitleRightBtn,
      @NonNull ImageView commonTitleRightIv, @NonNull ImageView ivTitlePull,
      @NonNull LinearLayout llCommonTitleMiddle, @NonNull LinearLayout llRightImage,
      @NonNull RelativeLayout titleLeft, @NonNull RelativeLayout titleLy, @NonNull TextView tvRight,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.appClose = appClose;
    this.appLeft = appLeft;
    this.commenTitlePull = commenTitlePull;
    this.commenTitleSearch = commenTitleSearch;
    this.commenTitleSubject = commenTitleSubject;
    this.commonTitleLeft = commonTitleLeft;
    this.commonTitleLeftCancel = commonTitleLeftCancel;
    this.commonTitleLeftText = commonTitleLeftText;
    this.commonTitleMiddle = commonTitleMiddle;
    this.commonTitleRight = commonTitleRight;
    this.commonTitleRightBtn = commonTitleRightBtn;
    this.commonTitleRightIv = commonTitleRightIv;
    this.ivTitlePull = ivTitlePull;
    this.llCommonTitleMiddle = llCommonTitleMiddle;
    this.llRightImage = llRightImage;
    this.titleLeft = titleLeft;
    this.titleLy = titleLy;
    this.tvRight = tvRight;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_title, parent, false);
    if (attachToParent) {
      // Runs before bind, so the root is already inside parent while its children are being looked
      // up.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Labelled block: each step writes its id into id before searching, so a break leaves id
    // naming exactly the view that was not found. Getting through the block returns early and
    // skips the throw below.
    missingId: {
      // The order is fixed, so when several views are absent only the first one in this sequence
      // is reported. For example, if app_close and tv_share are both missing, the message names
      // app_close.
      id = R.id.app_close;
      TextView appClose = ViewBindings.findChildViewById(rootView, id);
      if (appClose == null) {
        break missingId;
      }

      id = R.id.app_left;
      LinearLayout appLeft = ViewBindings.findChildViewById(rootView, id);
      if (appLeft == null) {
        break missingId;
      }

      id = R.id.commen_title_pull;
      ImageView commenTitlePull = ViewBindings.findChildViewById(rootView, id);
      if (commenTitlePull == null) {
        break missingId;
      }

      id = R.id.commen_title_search;
      EditText commenTitleSearch = ViewBindings.findChildViewById(rootView, id);
      if (commenTitleSearch == null) {
        break missingId;
      }

      id = R.id.commen_title_subject;
      TextView commenTitleSubject = ViewBindings.findChildViewById(rootView, id);
      if (commenTitleSubject == null) {
        break missingId;
      }

      id = R.id.common_title_left;
      ImageView commonTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLeft == null) {
        break missingId;
      }

      id = R.id.common_title_left_cancel;
      ImageView commonTitleLeftCancel = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLeftCancel == null) {
        break missingId;
      }

      id = R.id.common_title_left_text;
      TextView commonTitleLeftText = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLeftText == null) {
        break missingId;
      }

      id = R.id.common_title_middle;
      TextView commonTitleMiddle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleMiddle == null) {
        break missingId;
      }

      id = R.id.common_title_right;
      ImageView commonTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleRight == null) {
        break missingId;
      }

      id = R.id.common_title_right_btn;
      Button commonTitleRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleRightBtn == null) {
        break missingId;
      }

      id = R.id.common_title_right_iv;
      ImageView commonTitleRightIv = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleRightIv == null) {
        break missingId;
      }

      id = R.id.iv_title_pull;
      ImageView ivTitlePull = ViewBindings.findChildViewById(rootView, id);
      if (ivTitlePull == null) {
        break missingId;
      }

      id = R.id.ll_common_title_middle;
      LinearLayout llCommonTitleMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llCommonTitleMiddle == null) {
        break missingId;
      }

      id = R.id.ll_right_image;
      LinearLayout llRightImage = ViewBindings.findChildViewById(rootView, id);
      if (llRightImage == null) {
        break missingId;
      }

      id = R.id.title_left;
      RelativeLayout titleLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleLeft == null) {
        break missingId;
      }

      // This cast comes after the titleLeft lookup, so a root that is not a RelativeLayout fails
      // with ClassCastException only once the sixteen lookups before it have succeeded.
      RelativeLayout titleLy = (RelativeLayout) rootView;

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new CommonTitleBinding((RelativeLayout) rootView, appClose, appLeft, commenTitlePull,
          commenTitleSearch, commenTitleSubject, commonTitleLeft, commonTitleLeftCancel,
          commonTitleLeftText, commonTitleMiddle, commonTitleRight, commonTitleRightBtn,
          commonTitleRightIv, ivTitlePull, llCommonTitleMiddle, llRightImage, titleLeft, titleLy,
          tvRight, tvShare);
    }
    // getResourceName gives the full package:type/entry form. A break at app_left therefore yields
    // a name ending in :id/app_left, prefixed by the package that owns the resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
