/*
 * Binds the child layout to typed view fields. inflate builds the tree without attaching it,
 * optionally adds it to a parent, then hands the root to bind. bind looks up each required view by
 * id in a fixed order and either returns a binding holding the root and three views, or throws
 * naming the first id it could not find.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.roundedimageview.RoundedImageView;

public final class ChildBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, already cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView childTv;

  @NonNull
  public final TextView childTv2;

  @NonNull
  public final RoundedImageView img;

  private ChildBinding(@NonNull LinearLayout rootView, @NonNull TextView childTv,
      @NonNull TextView childTv2, @NonNull RoundedImageView img) {
    this.rootView = rootView;
    this.childTv = childTv;
    this.childTv2 = childTv2;
    this.img = img;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the parent only supplies layout params and attaching is done by hand
    // next; that needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.child_tv;
      TextView childTv = ViewBindings.findChildViewById(rootView, id);
      if (childTv == null) {
        break missingId;
      }

      id = R.id.child_tv2;
      TextView childTv2 = ViewBindings.findChildViewById(rootView, id);
      if (childTv2 == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ChildBinding((LinearLayout) rootView, childTv, childTv2, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
