/*
 * Binds the activity_splash_screen layout to typed fields: a frame container, a skip text view,
 * the splash image and a detail text view. The RelativeLayout root is also exposed as allWindow.
 * inflate creates the tree unattached, attaches it only on request, and passes the root to bind.
 * bind resolves each child in order and builds the binding only when all four are found; otherwise
 * it throws with the name of the first missing id.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  /**
   * Returned from getRoot. It is the same object as allWindow.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout allWindow;

  @NonNull
  public final FrameLayout frameSplashScreen;

  @NonNull
  public final TextView skipBtn;

  @NonNull
  public final ImageView splashImage;

  @NonNull
  public final TextView textDetail;

  /**
   * Private. Only bind calls it, after all four lookups succeed.
   */
  private ActivitySplashScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull FrameLayout frameSplashScreen,
      @NonNull TextView skipBtn, @NonNull ImageView splashImage, @NonNull TextView textDetail) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.frameSplashScreen = frameSplashScreen;
    this.skipBtn = skipBtn;
    this.splashImage = splashImage;
    this.textDetail = textDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind sees the layout root. If attachToParent is true, parent
    // must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The root is used directly as allWindow, and a non-RelativeLayout root throws
      // ClassCastException before any child lookup.
      RelativeLayout allWindow = (RelativeLayout) rootView;

      // Setting id before each lookup lets a break report the exact view that was missing.
      id = R.id.frame_splash_screen;
      // The type is inferred from the variable, so a view of another class under this id fails
      // with ClassCastException instead of null.
      FrameLayout frameSplashScreen = ViewBindings.findChildViewById(rootView, id);
      if (frameSplashScreen == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      TextView skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.splash_image;
      ImageView splashImage = ViewBindings.findChildViewById(rootView, id);
      if (splashImage == null) {
        break missingId;
      }

      // text_detail is checked last, so it is reported only when the three views before it were
      // all found.
      id = R.id.text_detail;
      TextView textDetail = ViewBindings.findChildViewById(rootView, id);
      if (textDetail == null) {
        break missingId;
      }

      return new ActivitySplashScreenBinding((RelativeLayout) rootView, allWindow,
          frameSplashScreen, skipBtn, splashImage, textDetail);
    }
    // getResourceName converts the int id into package:type/entry text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
