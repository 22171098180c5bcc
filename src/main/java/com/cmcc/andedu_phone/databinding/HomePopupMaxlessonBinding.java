/*
 * Wraps the home_popup_maxlesson layout in a holder for four child views under a LinearLayout
 * root: a completion image, one LoopView and two text views. inflate creates the tree without
 * attaching it, then bind resolves each id in order. bind returns a holder only when every view is
 * present, and otherwise throws NullPointerException naming the first missing id.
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
import com.cmcc.andedu_phone.widget.loopview.LoopView;

public final class HomePopupMaxlessonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final LoopView loopView;

  @NonNull
  public final TextView tvMaxNumber;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private, so instances come only from bind after all four lookups succeed.
   */
  private HomePopupMaxlessonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivComplete,
      @NonNull LoopView loopView, @NonNull TextView tvMaxNumber, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivComplete = ivComplete;
    this.loopView = loopView;
    this.tvMaxNumber = tvMaxNumber;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePopupMaxlessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root has no parent layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePopupMaxlessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params; attachment is handled below so
    // root stays the layout's own top view.
    View root = inflater.inflate(R.layout.home_popup_maxlesson, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePopupMaxlessonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_complete;
      ImageView ivComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivComplete == null) {
        break missingId;
      }

      // This id is camelCase (loopView) while the others are snake_case; the field name is derived
      // from the id either way.
      id = R.id.loopView;
      LoopView loopView = ViewBindings.findChildViewById(rootView, id);
      if (loopView == null) {
        break missingId;
      }

      // tv_maxNumber is checked before tv_number, so when both are missing the message names
      // tv_maxNumber.
      id = R.id.tv_maxNumber;
      TextView tvMaxNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxNumber == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new HomePopupMaxlessonBinding((LinearLayout) rootView, ivComplete, loopView,
          tvMaxNumber, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
