/*
 * Wraps main_adver_dialog_fragment, a LinearLayout root with two ImageViews, advertisementClose
 * and advertisementImg, exposed as final fields. A caller can inflate the layout, optionally
 * adding it to a parent, or bind a tree that already exists. Both paths end in bind, which needs
 * both ids present. If one is missing, bind throws a NullPointerException naming the first missing
 * id.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class MainAdverDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both image fields are fixed at bind time. Code that holds this binding always talks to the
   * views found then.
   */
  @NonNull
  public final ImageView advertisementClose;

  @NonNull
  public final ImageView advertisementImg;

  private MainAdverDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView advertisementClose, @NonNull ImageView advertisementImg) {
    this.rootView = rootView;
    this.advertisementClose = advertisementClose;
    this.advertisementImg = advertisementImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdverDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdverDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below instead of through inflate. A true value with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.main_adver_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdverDialogFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // advertisement_close is checked first. When both ids are absent, the exception reports
    // advertisement_close.
    missingId: {
      id = R.id.advertisement_close;
      ImageView advertisementClose = ViewBindings.findChildViewById(rootView, id);
      if (advertisementClose == null) {
        break missingId;
      }

      id = R.id.advertisement_img;
      ImageView advertisementImg = ViewBindings.findChildViewById(rootView, id);
      if (advertisementImg == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast requires the root passed in to be a
      // LinearLayout.
      return new MainAdverDialogFragmentBinding((LinearLayout) rootView, advertisementClose,
          advertisementImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
