/*
 * Binds an inflated main_live_item0 layout and exposes one image and three text views as final
 * fields. Both inflate overloads delegate to bind, which checks the four children in a fixed order
 * and constructs the binding only when all exist; otherwise it throws, naming the first absent id.
 * getRoot returns the LinearLayout the whole item is built on.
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

public final class MainLiveItem0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mainLiveImage;

  @NonNull
  public final TextView mainLiveNumber;

  @NonNull
  public final TextView mainLiveSubject;

  @NonNull
  public final TextView mainLiveTitle;

  /**
   * Private, so every instance has passed through the checks in bind.
   */
  private MainLiveItem0Binding(@NonNull LinearLayout rootView, @NonNull ImageView mainLiveImage,
      @NonNull TextView mainLiveNumber, @NonNull TextView mainLiveSubject,
      @NonNull TextView mainLiveTitle) {
    this.rootView = rootView;
    this.mainLiveImage = mainLiveImage;
    this.mainLiveNumber = mainLiveNumber;
    this.mainLiveSubject = mainLiveSubject;
    this.mainLiveTitle = mainLiveTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLiveItem0Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller adds the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLiveItem0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does that when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.main_live_item0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLiveItem0Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run image, number, subject, title; with main_live_number missing, only the image
    // lookup has run and the message names main_live_number.
    missingId: {
      id = R.id.main_live_image;
      ImageView mainLiveImage = ViewBindings.findChildViewById(rootView, id);
      if (mainLiveImage == null) {
        break missingId;
      }

      id = R.id.main_live_number;
      TextView mainLiveNumber = ViewBindings.findChildViewById(rootView, id);
      if (mainLiveNumber == null) {
        break missingId;
      }

      id = R.id.main_live_subject;
      TextView mainLiveSubject = ViewBindings.findChildViewById(rootView, id);
      if (mainLiveSubject == null) {
        break missingId;
      }

      id = R.id.main_live_title;
      TextView mainLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainLiveTitle == null) {
        break missingId;
      }

      // All four views were found; the root must be a LinearLayout or this cast throws.
      return new MainLiveItem0Binding((LinearLayout) rootView, mainLiveImage, mainLiveNumber,
          mainLiveSubject, mainLiveTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
