/*
 * Binds the mask_hint_campus_class_score layout, a RelativeLayout root with a finish_btn text view
 * and the mask_campus_class_score image view. Callers either inflate it or pass an existing root
 * to bind. They get back a binding whose two fields are non-null, or an exception.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class MaskHintCampusClassScoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView finishBtn;

  @NonNull
  public final ImageView maskCampusClassScore;

  private MaskHintCampusClassScoreBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView finishBtn, @NonNull ImageView maskCampusClassScore) {
    this.rootView = rootView;
    this.finishBtn = finishBtn;
    this.maskCampusClassScore = maskCampusClassScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaskHintCampusClassScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaskHintCampusClassScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. The explicit addView keeps the returned root
    // equal to the layout's own root, which bind then casts.
    View root = inflater.inflate(R.layout.mask_hint_campus_class_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaskHintCampusClassScoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Unlike the other mask hint bindings, this one checks the text view first, so a layout
      // missing both children reports finish_btn.
      id = R.id.finish_btn;
      TextView finishBtn = ViewBindings.findChildViewById(rootView, id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.mask_campus_class_score;
      ImageView maskCampusClassScore = ViewBindings.findChildViewById(rootView, id);
      if (maskCampusClassScore == null) {
        break missingId;
      }

      return new MaskHintCampusClassScoreBinding((RelativeLayout) rootView, finishBtn,
          maskCampusClassScore);
    }
    // getResourceName turns the failed id into its package:type/entry form for the message. It
    // throws Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
