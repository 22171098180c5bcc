/*
 * Holds typed references into the main_questiondetails_item layout: a CircularImage, an ImageView
 * and four TextViews under a LinearLayout root. Inflating and binding share one path, because both
 * inflate methods delegate to bind. bind looks up all six children and either returns a complete
 * binding or throws a NullPointerException that names the first id it could not find.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;

public final class MainQuestiondetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImage circularImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZanNum;

  /**
   * Called only from bind, after each argument has been checked for null.
   */
  private MainQuestiondetailsItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImage circularImage, @NonNull ImageView ivImage,
      @NonNull TextView tvContext, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvZanNum) {
    this.rootView = rootView;
    this.circularImage = circularImage;
    this.ivImage = ivImage;
    this.tvContext = tvContext;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvZanNum = tvZanNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainQuestiondetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainQuestiondetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent, when non-null, only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.main_questiondetails_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, before any lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainQuestiondetailsItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Six lookups run in the order shown. If only tv_time is missing, the first four succeed, id
    // becomes R.id.tv_time, and the break skips the tv_zan_num lookup entirely.
    missingId: {
      id = R.id.circularImage;
      CircularImage circularImage = ViewBindings.findChildViewById(rootView, id);
      if (circularImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_zan_num;
      TextView tvZanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvZanNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new MainQuestiondetailsItemBinding((LinearLayout) rootView, circularImage, ivImage,
          tvContext, tvName, tvTime, tvZanNum);
    }
    // Reached only through a break, never after the return above; getResourceName makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
