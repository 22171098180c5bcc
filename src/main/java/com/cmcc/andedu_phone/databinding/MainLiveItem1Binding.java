/*
 * Binds an inflated main_live_item1 layout with two text views, mainLiveNumber and mainLiveTitle,
 * under a LinearLayout root. inflate produces the views and bind finds both children before
 * calling the private constructor, so the binding exists only when both are present; otherwise
 * bind throws naming the missing id.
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

public final class MainLiveItem1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mainLiveNumber;

  @NonNull
  public final TextView mainLiveTitle;

  private MainLiveItem1Binding(@NonNull LinearLayout rootView, @NonNull TextView mainLiveNumber,
      @NonNull TextView mainLiveTitle) {
    this.rootView = rootView;
    this.mainLiveNumber = mainLiveNumber;
    this.mainLiveTitle = mainLiveTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLiveItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLiveItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens through addView, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.main_live_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLiveItem1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // If both ids are missing, the break after the first lookup means only main_live_number is
    // named.
    missingId: {
      id = R.id.main_live_number;
      TextView mainLiveNumber = ViewBindings.findChildViewById(rootView, id);
      if (mainLiveNumber == null) {
        break missingId;
      }

      id = R.id.main_live_title;
      TextView mainLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainLiveTitle == null) {
        break missingId;
      }

      // Only reached with both views found; a root of any class other than LinearLayout fails the
      // cast.
      return new MainLiveItem1Binding((LinearLayout) rootView, mainLiveNumber, mainLiveTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
