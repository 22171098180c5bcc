/*
 * Turns a system-message item layout into one holder of typed view references. inflate builds the
 * tree from R.layout.activity_systemmessage_item. bind resolves twelve required children by id: a
 * button, an image, two linear layouts, a relative layout and seven text views. The holder's root
 * is a LinearLayout. bind checks the ids in a fixed order and stops at the first one it cannot
 * find. It then throws NullPointerException naming that view, so a caller never receives a holder
 * with a null field.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * All fields are final and set once by the private constructor, so a holder can only be obtained
 * through bind or either inflate overload.
 */
public final class ActivitySystemmessageItemBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as LinearLayout rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSysmessageAll;

  @NonNull
  public final ImageView ivSysmessagePic;

  @NonNull
  public final LinearLayout lySysmessageAll;

  @NonNull
  public final LinearLayout lySysmessageAll2;

  @NonNull
  public final RelativeLayout rlSysmessageFailed;

  @NonNull
  public final TextView tvSysmessageAll;

  @NonNull
  public final TextView tvSysmessageDate;

  @NonNull
  public final TextView tvSysmessageDetail;

  @NonNull
  public final TextView tvSysmessageSimple;

  @NonNull
  public final TextView tvSysmessageSummary;

  @NonNull
  public final TextView tvSysmessageTime;

  @NonNull
  public final TextView tvSysmessageTitle;

  private ActivitySystemmessageItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSysmessageAll, @NonNull ImageView ivSysmessagePic,
      @NonNull LinearLayout lySysmessageAll, @NonNull LinearLayout lySysmessageAll2,
      @NonNull RelativeLayout rlSysmessageFailed, @NonNull TextView tvSysmessageAll,
      @NonNull TextView tvSysmessageDate, @NonNull TextView tvSysmessageDetail,
      @NonNull TextView tvSysmessageSimple, @NonNull TextView tvSysmessageSummary,
      @NonNull TextView tvSysmessageTime, @NonNull TextView tvSysmessageTitle) {
    this.rootView = rootView;
    this.btnSysmessageAll = btnSysmessageAll;
    this.ivSysmessagePic = ivSysmessagePic;
    this.lySysmessageAll = lySysmessageAll;
    this.lySysmessageAll2 = lySysmessageAll2;
    this.rlSysmessageFailed = rlSysmessageFailed;
    this.tvSysmessageAll = tvSysmessageAll;
    this.tvSysmessageDate = tvSysmessageDate;
    this.tvSysmessageDetail = tvSysmessageDetail;
    this.tvSysmessageSimple = tvSysmessageSimple;
    this.tvSysmessageSummary = tvSysmessageSummary;
    this.tvSysmessageTime = tvSysmessageTime;
    this.tvSysmessageTitle = tvSysmessageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemmessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the item comes back detached, and its root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemmessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater with attach false so the root's layout params come from
    // parent. Attaching is then done explicitly by addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_systemmessage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemmessageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block to a single error path, with id naming
    // the view that was missing.
    missingId: {
      id = R.id.btn_sysmessage_all;
      // findChildViewById searches the views below rootView. If the view under this id is not a
      // Button, the cast throws ClassCastException rather than reaching the null check.
      Button btnSysmessageAll = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSysmessageAll == null) {
        break missingId;
      }

      id = R.id.iv_sysmessage_pic;
      ImageView ivSysmessagePic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSysmessagePic == null) {
        break missingId;
      }

      id = R.id.ly_sysmessage_all;
      LinearLayout lySysmessageAll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lySysmessageAll == null) {
        break missingId;
      }

      id = R.id.ly_sysmessage_all2;
      // lySysmessageAll2 has its own id, distinct from ly_sysmessage_all, so it is found and
      // checked separately even though both are LinearLayouts.
      LinearLayout lySysmessageAll2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lySysmessageAll2 == null) {
        break missingId;
      }

      id = R.id.rl_sysmessage_failed;
      // The cast fixes the required type: a view under rl_sysmessage_failed that is not a
      // RelativeLayout fails here.
      RelativeLayout rlSysmessageFailed = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSysmessageFailed == null) {
        break missingId;
      }

      id = R.id.tv_sysmessage_all;
      TextView tvSysmessageAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSysmessageAll == null) {
        break missingId;
      }

      id = R.id.tv_sysmessage_date;
      TextView tvSysmessageDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSysmessageDate == null) {
        break missingId;
      }

      id = R.id.tv_sysmessage_detail;
      TextView tvSysmessageDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSysmessageDetail == null) {
        break missingId;
      }

      id = R.id.tv_sysmessage_simple;
      TextView tvSysmessageSimple = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSysmessageSimple == null) {
        break missingId;
      }

      id = R.id.tv_sysmessage_summary;
      TextView tvSysmessageSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSysmessageSummary == null) {
        break missingId;
      }

      id = R.id.tv_sysmessage_time;
      TextView tvSysmessageTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSysmessageTime == null) {
        break missingId;
      }

      id = R.id.tv_sysmessage_title;
      TextView tvSysmessageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSysmessageTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded. The root cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new ActivitySystemmessageItemBinding((LinearLayout) rootView, btnSysmessageAll,
          ivSysmessagePic, lySysmessageAll, lySysmessageAll2, rlSysmessageFailed, tvSysmessageAll,
          tvSysmessageDate, tvSysmessageDetail, tvSysmessageSimple, tvSysmessageSummary,
          tvSysmessageTime, tvSysmessageTitle);
    }
    // id holds the first missing view's id. For example, if tv_sysmessage_date is absent, the five
    // lookups after it are skipped and the message names only that view, as a package:type/entry
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
