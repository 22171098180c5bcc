/*
 * Binds the a2_activity_biological_recognition layout: the root LinearLayout, a nested title
 * binding, and two RelativeLayout and ImageView pairs named for face and finger. inflate hands the
 * inflated root to bind, which resolves the ids in order. bind builds the instance only when all
 * of them are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2ActivityBiologicalRecognitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding object for the included title view rather than the view itself, so its
   * children are reached through this field.
   */
  @NonNull
  public final A2CommonTitleWhiteBinding commonTitle;

  @NonNull
  public final RelativeLayout face;

  @NonNull
  public final RelativeLayout finger;

  @NonNull
  public final ImageView imgFace;

  @NonNull
  public final ImageView imgFinger;

  private A2ActivityBiologicalRecognitionBinding(@NonNull LinearLayout rootView,
      @NonNull A2CommonTitleWhiteBinding commonTitle, @NonNull RelativeLayout face,
      @NonNull RelativeLayout finger, @NonNull ImageView imgFace, @NonNull ImageView imgFinger) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.face = face;
    this.finger = finger;
    this.imgFace = imgFace;
    this.imgFinger = imgFinger;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityBiologicalRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityBiologicalRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns this layout's root; attaching is done
    // separately below when requested.
    View root = inflater.inflate(R.layout.a2_activity_biological_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityBiologicalRecognitionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The title view is wrapped by A2CommonTitleWhiteBinding.bind before the remaining ids are
      // checked. Nothing here catches exceptions, so anything that call throws leaves this method
      // before face is looked up.
      A2CommonTitleWhiteBinding binding_commonTitle = A2CommonTitleWhiteBinding.bind(commonTitle);

      id = R.id.face;
      RelativeLayout face = ViewBindings.findChildViewById(rootView, id);
      if (face == null) {
        break missingId;
      }

      id = R.id.finger;
      RelativeLayout finger = ViewBindings.findChildViewById(rootView, id);
      if (finger == null) {
        break missingId;
      }

      id = R.id.img_face;
      ImageView imgFace = ViewBindings.findChildViewById(rootView, id);
      if (imgFace == null) {
        break missingId;
      }

      id = R.id.img_finger;
      ImageView imgFinger = ViewBindings.findChildViewById(rootView, id);
      if (imgFinger == null) {
        break missingId;
      }

      // All five lookups passed; the root is cast to LinearLayout only now, so a root of another
      // class throws ClassCastException here.
      return new A2ActivityBiologicalRecognitionBinding((LinearLayout) rootView,
          binding_commonTitle, face, finger, imgFace, imgFinger);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
