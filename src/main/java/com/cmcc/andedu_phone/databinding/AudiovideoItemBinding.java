/*
 * Exposes the six required children of the audiovideo_item layout, a LinearLayout row, as typed
 * fields. Both inflate overloads build the row without attaching it, add it to the parent only on
 * request, and pass the row to bind. bind checks each id in declaration order and stops at the
 * first one that is missing, throwing a NullPointerException with that id's resource name. Only a
 * layout in which every id matches produces an instance.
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
import com.cmcc.andedu_phone.widget.roundedimageview.RoundedImageView;

public final class AudiovideoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelect;

  /**
   * The field is typed as RoundedImageView, so the view with id iv_thumbnail must be that class or
   * a subclass.
   */
  @NonNull
  public final RoundedImageView ivThumbnail;

  @NonNull
  public final RelativeLayout rlHolder;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitle;

  private AudiovideoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivSelect, @NonNull RoundedImageView ivThumbnail,
      @NonNull RelativeLayout rlHolder, @NonNull TextView tvDuration,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.ivThumbnail = ivThumbnail;
    this.rlHolder = rlHolder;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudiovideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudiovideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params while keeping the returned view as the row
    // itself.
    View root = inflater.inflate(R.layout.audiovideo_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudiovideoItemBinding bind(@NonNull View rootView) {
    // id keeps the most recent lookup, which is the one reported if a break occurs.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // A null result means no descendant has this id; a view of the wrong class throws a
      // ClassCastException on assignment instead.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      RoundedImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.rl_holder;
      RelativeLayout rlHolder = ViewBindings.findChildViewById(rootView, id);
      if (rlHolder == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout.
      return new AudiovideoItemBinding((LinearLayout) rootView, ivIcon, ivSelect, ivThumbnail,
          rlHolder, tvDuration, tvTitle);
    }
    // For example, if rl_holder is absent, id still holds R.id.rl_holder and the message ends in
    // id/rl_holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
