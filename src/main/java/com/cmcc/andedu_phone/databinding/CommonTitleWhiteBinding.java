/*
 * Binds the views of the common_title_white layout to typed fields, so callers can reach each
 * title-bar child without their own findViewById calls. Callers either pass an already-inflated
 * root to bind, or call inflate, which inflates the layout resource and hands its root to bind.
 * bind resolves each child id in a fixed order. If all are present, it passes them to the private
 * constructor, which stores them in final fields; one missing child instead ends bind with an
 * exception naming that id. The root must be a RelativeLayout, and titleLy is that same root
 * object rather than a separate child.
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

/**
 * Instances come only from bind, because the constructor is private. Each field holds the view
 * found at construction and is never reassigned.
 */
public final class CommonTitleWhiteBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind fills both this field and titleLy with
   * the same object.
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

  @NonNull
  public final RelativeLayout titleLy;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final View view;

  private CommonTitleWhiteBinding(@NonNull RelativeLayout rootView, @NonNull TextView appClose,
      @NonNull LinearLayout appLeft, @NonNull ImageView commenTitlePull,
      @NonNull EditText commenTitleSearch, @NonNull TextView commenTitleSubject,
      @NonNull ImageView commonTitleLeft, @NonNull ImageView commonTitleLeftCancel,
      @NonNull TextView commonTitleLeftText, @NonNull TextView commonTitleMiddle,
      @NonNull ImageView commonTitleRight, @NonNull Button commonTitleRightBtn,
      @NonNull ImageView commonTitleRightIv, @NonNull ImageView ivTitlePull,
      @NonNull LinearLayout llCommonTitleMiddle, @NonNull LinearLayout llRightImage,
      @NonNull RelativeLayout titleLeft, @NonNull RelativeLayout titleLy, @NonNull TextView tvRight,
      @NonNull TextView tvShare, @NonNull View view) {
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
    this.view = view;
  }

  /**
   * Satisfies ViewBinding by returning the RelativeLayout passed to bind, which is also the view
   * held in titleLy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are not turned into layout params and the
   * view stays detached until the caller adds it.
   */
  @NonNull
  public static CommonTitleWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params for the root
    // without adding it. The explicit addView below does the attaching, and bind runs on the root
    // either way.
    View root = inflater.inflate(R.layout.common_title_white, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child id in declaration order and stops at the first one that is absent. For
   * example, if app_close is found but app_left is not, id still holds R.id.app_left when the
   * block is left, so the message names app_left. A root that is not a RelativeLayout fails the
   * cast with ClassCastException.
   */
  @NonNull
  public static CommonTitleWhiteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_close;
      // findChildViewById searches the views below the root and returns null when none has this
      // id. Its generic result takes the variable's declared type, so a view of another type at
      // this id would fail with ClassCastException.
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

      // There is no lookup here because titleLy is the root itself. findChildViewById searches
      // only the root's children and their subtrees, so it would never match the root's own id.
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is passed twice, once as the root and
      // once as titleLy.
      return new CommonTitleWhiteBinding((RelativeLayout) rootView, appClose, appLeft,
          commenTitlePull, commenTitleSearch, commenTitleSubject, commonTitleLeft,
          commonTitleLeftCancel, commonTitleLeftText, commonTitleMiddle, commonTitleRight,
          commonTitleRightBtn, commonTitleRightIv, ivTitlePull, llCommonTitleMiddle, llRightImage,
          titleLeft, titleLy, tvRight, tvShare, view);
    }
    // getResourceName turns the int id into its package:type/entry name, so the exception text
    // shows a readable name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
