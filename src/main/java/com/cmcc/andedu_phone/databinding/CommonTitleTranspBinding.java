/*
 * Wraps a view tree inflated from R.layout.common_title_transp and offers its required views as
 * public final fields. It requires the same eighteen ids as the common_title binding, plus a
 * RelativeLayout root that also serves as titleLy. Either inflate overload produces the tree and
 * calls bind, or a caller can run bind on a tree built elsewhere. bind checks the ids one at a
 * time in a fixed sequence and throws a NullPointerException naming the first missing one. The
 * private constructor is reached only when all are present, so no field of a finished instance is
 * null and none is ever reassigned.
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

public final class CommonTitleTranspBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is the same object stored in titleLy, because both come from the one
   * cast of the root passed to bind.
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
   * Taken from the root by a cast instead of a lookup, so it cannot be reported missing and always
   * equals getRoot().
   */
  @NonNull
  public final RelativeLayout titleLy;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvShare;

  /**
   * Reachable only through bind, which hands over each view after testing it for null. The body
   * stores the references without checking them again.
   */
  private CommonTitleTranspBinding(@NonNull RelativeLayout rootView, @NonNull TextView appClose,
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
  public static CommonTitleTranspBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleTranspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_title_transp, parent, false);
    // Attaching comes before bind, so the root already sits in parent while its children are
    // checked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleTranspBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Breaking out of this labelled block is the only path to the throw. Because id is updated
    // just before each search, it names the failed view at that point. Success returns from inside
    // the block.
    missingId: {
      // Sequence matters for diagnosis: if app_close and common_title_right_iv were both absent,
      // only app_close would appear in the message.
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

      // Sits after the title_left lookup, so a root that is not a RelativeLayout throws
      // ClassCastException only once the sixteen prior lookups have found their views.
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

      return new CommonTitleTranspBinding((RelativeLayout) rootView, appClose, appLeft,
          commenTitlePull, commenTitleSearch, commenTitleSubject, commonTitleLeft,
          commonTitleLeftCancel, commonTitleLeftText, commonTitleMiddle, commonTitleRight,
          commonTitleRightBtn, commonTitleRightIv, ivTitlePull, llCommonTitleMiddle, llRightImage,
          titleLeft, titleLy, tvRight, tvShare);
    }
    // getResourceName returns package:type/entry. A missing tv_share, for instance, gives a
    // message ending in :id/tv_share, prefixed by the owning package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
