/*
 * Provides typed handles to the conversion screen's views: four images, a background, a title bar
 * with a back button and text, and four labels. inflate produces the view tree and passes its root
 * to bind, which confirms each of the twelve required ids in a fixed order. Only when all are
 * found does bind call the private constructor; otherwise it throws a NullPointerException naming
 * the first absent id. The root here is a ConstraintLayout, and bind's cast depends on that.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2ActivityConversionBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; it is separate from the title field, which
   * is a looked-up child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrows;

  @NonNull
  public final ImageView imgConversion;

  @NonNull
  public final ImageView imgMoney;

  @NonNull
  public final ImageView imgStore;

  @NonNull
  public final ImageView ivBg;

  /**
   * Title bar found by its own id. titleBack and titleText are also looked up from the root rather
   * than from this view, so they only need to be somewhere in the tree.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final ImageButton titleBack;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvConversionRecord;

  @NonNull
  public final TextView tvGetScore;

  @NonNull
  public final TextView tvMyConversion;

  @NonNull
  public final TextView tvScore;

  /**
   * Private; instances exist only after bind has checked all twelve views, and the arguments must
   * stay in bind's order.
   */
  private A2ActivityConversionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgArrows, @NonNull ImageView imgConversion, @NonNull ImageView imgMoney,
      @NonNull ImageView imgStore, @NonNull ImageView ivBg, @NonNull RelativeLayout title,
      @NonNull ImageButton titleBack, @NonNull TextView titleText,
      @NonNull TextView tvConversionRecord, @NonNull TextView tvGetScore,
      @NonNull TextView tvMyConversion, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.imgArrows = imgArrows;
    this.imgConversion = imgConversion;
    this.imgMoney = imgMoney;
    this.imgStore = imgStore;
    this.ivBg = ivBg;
    this.title = title;
    this.titleBack = titleBack;
    this.titleText = titleText;
    this.tvConversionRecord = tvConversionRecord;
    this.tvGetScore = tvGetScore;
    this.tvMyConversion = tvMyConversion;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityConversionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the layout's root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives this layout's root; a requested attach is done
    // next with addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.a2_activity_conversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityConversionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The label marks the failure path: any break skips the return and reaches the throw with id
    // set to the lookup that failed.
    missingId: {
      id = R.id.img_arrows;
      ImageView imgArrows = ViewBindings.findChildViewById(rootView, id);
      if (imgArrows == null) {
        break missingId;
      }

      id = R.id.img_conversion;
      ImageView imgConversion = ViewBindings.findChildViewById(rootView, id);
      if (imgConversion == null) {
        break missingId;
      }

      id = R.id.img_money;
      ImageView imgMoney = ViewBindings.findChildViewById(rootView, id);
      if (imgMoney == null) {
        break missingId;
      }

      id = R.id.img_store;
      ImageView imgStore = ViewBindings.findChildViewById(rootView, id);
      if (imgStore == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.title;
      // The cast is unchecked, so a view at R.id.title that is not a RelativeLayout fails here
      // with ClassCastException.
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageButton titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_conversion_record;
      TextView tvConversionRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvConversionRecord == null) {
        break missingId;
      }

      id = R.id.tv_get_score;
      TextView tvGetScore = ViewBindings.findChildViewById(rootView, id);
      if (tvGetScore == null) {
        break missingId;
      }

      id = R.id.tv_my_conversion;
      TextView tvMyConversion = ViewBindings.findChildViewById(rootView, id);
      if (tvMyConversion == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Runs only after all twelve checks pass; a root that is not a ConstraintLayout fails this
      // cast.
      return new A2ActivityConversionBinding((ConstraintLayout) rootView, imgArrows, imgConversion,
          imgMoney, imgStore, ivBg, title, titleBack, titleText, tvConversionRecord, tvGetScore,
          tvMyConversion, tvScore);
    }
    // Example: if tv_get_score is the first absent id, the nine lookups before it have succeeded,
    // id equals R.id.tv_get_score, and the message ends with its resource name; tv_my_conversion
    // and tv_score are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
