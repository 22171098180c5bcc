/*
 * Binds the activity_splash layout, whose root is a RelativeLayout, to its two required children,
 * the bottom_logo container and the bottom_logo_icon image. inflate builds the tree unattached,
 * optionally adds it to the parent, and calls bind. bind throws with the first missing id's name
 * if either child is absent.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLogo;

  @NonNull
  public final ImageView bottomLogoIcon;

  /**
   * Called only from bind once both children were found.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLogo, @NonNull ImageView bottomLogoIcon) {
    this.rootView = rootView;
    this.bottomLogo = bottomLogo;
    this.bottomLogoIcon = bottomLogoIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never inflates attached, so the root handed to bind is the layout root. The parent, if
    // given, only supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // bottom_logo is looked up first, so if both views are missing the exception names
      // bottom_logo.
      id = R.id.bottom_logo;
      RelativeLayout bottomLogo = ViewBindings.findChildViewById(rootView, id);
      if (bottomLogo == null) {
        break missingId;
      }

      id = R.id.bottom_logo_icon;
      ImageView bottomLogoIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomLogoIcon == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, and throws ClassCastException if it is not
      // a RelativeLayout.
      return new ActivitySplashBinding((RelativeLayout) rootView, bottomLogo, bottomLogoIcon);
    }
    // Turns the numeric id left by the failing lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
