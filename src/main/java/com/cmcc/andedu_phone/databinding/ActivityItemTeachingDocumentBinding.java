/*
 * Binds the activity_item_teaching_document layout, a RelativeLayout root with an image view, four
 * text views and two nested layouts. It looks up the same ids as ActivityItemSmallTeachBinding,
 * but in its own layout resource. inflate and bind share one path: inflation yields a root, and
 * bind finds each child by id in a fixed order and builds the binding. A missing child ends in a
 * NullPointerException that names it.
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

public final class ActivityItemTeachingDocumentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView resImgStar;

  @NonNull
  public final TextView resTvNumer;

  @NonNull
  public final TextView resTvSay;

  @NonNull
  public final RelativeLayout smallLlLeft;

  /**
   * The LinearLayout found under small_ll_right; its own children are not bound here and need
   * separate lookups.
   */
  @NonNull
  public final LinearLayout smallLlRight;

  @NonNull
  public final TextView subjectItemDesc;

  @NonNull
  public final TextView subjectItemTime;

  /**
   * Private: only bind supplies these views, each already checked for null.
   */
  private ActivityItemTeachingDocumentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView resImgStar, @NonNull TextView resTvNumer, @NonNull TextView resTvSay,
      @NonNull RelativeLayout smallLlLeft, @NonNull LinearLayout smallLlRight,
      @NonNull TextView subjectItemDesc, @NonNull TextView subjectItemTime) {
    this.rootView = rootView;
    this.resImgStar = resImgStar;
    this.resTvNumer = resTvNumer;
    this.resTvSay = resTvSay;
    this.smallLlLeft = smallLlLeft;
    this.smallLlRight = smallLlRight;
    this.subjectItemDesc = subjectItemDesc;
    this.subjectItemTime = subjectItemTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemTeachingDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, no container layout parameters, no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemTeachingDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters; attaching happens solely in
    // addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_item_teaching_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemTeachingDocumentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order starting at res_img_star, and id is set before each one, so a
    // layout missing both res_tv_numer and subject_item_time is reported as res_tv_numer.
    missingId: {
      id = R.id.res_img_star;
      ImageView resImgStar = ViewBindings.findChildViewById(rootView, id);
      if (resImgStar == null) {
        break missingId;
      }

      id = R.id.res_tv_numer;
      TextView resTvNumer = ViewBindings.findChildViewById(rootView, id);
      if (resTvNumer == null) {
        break missingId;
      }

      id = R.id.res_tv_say;
      TextView resTvSay = ViewBindings.findChildViewById(rootView, id);
      if (resTvSay == null) {
        break missingId;
      }

      id = R.id.small_ll_left;
      RelativeLayout smallLlLeft = ViewBindings.findChildViewById(rootView, id);
      if (smallLlLeft == null) {
        break missingId;
      }

      id = R.id.small_ll_right;
      LinearLayout smallLlRight = ViewBindings.findChildViewById(rootView, id);
      if (smallLlRight == null) {
        break missingId;
      }

      id = R.id.subject_item_desc;
      TextView subjectItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (subjectItemDesc == null) {
        break missingId;
      }

      id = R.id.subject_item_time;
      TextView subjectItemTime = ViewBindings.findChildViewById(rootView, id);
      if (subjectItemTime == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new ActivityItemTeachingDocumentBinding((RelativeLayout) rootView, resImgStar,
          resTvNumer, resTvSay, smallLlLeft, smallLlRight, subjectItemDesc, subjectItemTime);
    }
    // Turns the failed id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
