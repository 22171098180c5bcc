/*
 * Maps the activity_csdbigimage layout to typed fields. inflate creates the tree and bind requires
 * a single TouchImageView child, touchImageView, before building the holder. The root must be a
 * LinearLayout and is kept both as rootView and as allWindow.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.TouchImageView;

public final class ActivityCsdbigimageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final TouchImageView touchImageView;

  private ActivityCsdbigimageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull TouchImageView touchImageView) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.touchImageView = touchImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCsdbigimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCsdbigimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The root is attached by addView below, when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_csdbigimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCsdbigimageBinding bind(@NonNull View rootView) {
    // The root itself is reused as allWindow. The cast throws ClassCastException if the root is
    // not a LinearLayout.
    LinearLayout allWindow = (LinearLayout) rootView;

    // There is only one required child, so a direct null check stands in for a labeled block. A
    // missing view gives a message ending in package:id/touchImageView.
    int id = R.id.touchImageView;
    TouchImageView touchImageView = ViewBindings.findChildViewById(rootView, id);
    if (touchImageView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityCsdbigimageBinding((LinearLayout) rootView, allWindow, touchImageView);
  }
}
