/*
 * Binds the activity_item_small_teach layout, a RelativeLayout root with seven named children: two
 * nested layouts, an image view and four text views. Both inflate methods and a direct bind call
 * meet in bind. bind looks up each child by id in a fixed order and passes all seven, plus the
 * root, to the private constructor. The fields are final, so a binding reflects only the tree it
 * was built from.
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

public final class ActivityItemSmallTeachBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView resImgStar;

  @NonNull
  public final TextView resTvNumer;

  @NonNull
  public final TextView resTvSay;

  /**
   * Holds the nested RelativeLayout found under small_ll_left, not the root; getRoot returns the
   * outer layout.
   */
  @NonNull
  public final RelativeLayout smallLlLeft;

  @NonNull
  public final LinearLayout smallLlRight;

  @NonNull
  public final TextView subjectItemDesc;

  @NonNull
  public final TextView subjectItemTime;

  /**
   * Private: only bind calls this, after every lookup has returned a non-null view.
   */
  private ActivityItemSmallTeachBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityItemSmallTeachBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root gets no container layout parameters and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemSmallTeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_item_small_teach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemSmallTeachBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so the block exits with the id of the first absent
    // view; if only res_tv_say is missing, the first two lookups pass and the message names
    // res_tv_say.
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

      // The outer cast runs only after all seven lookups succeed, so a root of the wrong type
      // surfaces as ClassCastException rather than as the missing-view message.
      return new ActivityItemSmallTeachBinding((RelativeLayout) rootView, resImgStar, resTvNumer,
          resTvSay, smallLlLeft, smallLlRight, subjectItemDesc, subjectItemTime);
    }
    // Converts the failed id into its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
