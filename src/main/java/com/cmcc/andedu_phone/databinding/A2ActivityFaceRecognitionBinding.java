/*
 * Binds the LinearLayout tree of R.layout.a2_activity_face_recognition and exposes a CheckBox, an
 * ImageView, a TextView and a nested binding for an included title layout. bind resolves each
 * child by id in a fixed order and delegates the included layout's subtree to
 * A2CommonTitleWhiteBinding.bind. The root is reachable both through getRoot and through
 * allWindow.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2ActivityFaceRecognitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind fills it with the root itself, so allWindow and getRoot return the
   * same object.
   */
  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final CheckBox checkFace;

  /**
   * A binding over the included title layout, not a View. Its own children are resolved by
   * A2CommonTitleWhiteBinding.bind inside this class's bind.
   */
  @NonNull
  public final A2CommonTitleWhiteBinding commonTitle;

  @NonNull
  public final ImageView iconFingerprint;

  @NonNull
  public final TextView tvBiometric;

  private A2ActivityFaceRecognitionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull CheckBox checkFace,
      @NonNull A2CommonTitleWhiteBinding commonTitle, @NonNull ImageView iconFingerprint,
      @NonNull TextView tvBiometric) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.checkFace = checkFace;
    this.commonTitle = commonTitle;
    this.iconFingerprint = iconFingerprint;
    this.tvBiometric = tvBiometric;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a2_activity_face_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityFaceRecognitionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing-id check.
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.check_face;
      CheckBox checkFace = ViewBindings.findChildViewById(rootView, id);
      if (checkFace == null) {
        break missingId;
      }

      id = R.id.common_title;
      // Looked up as a plain View because only its presence is checked here; the nested bind call
      // below handles its contents.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Runs between the common_title and icon_fingerprint checks, so the nested binding is
      // created before the remaining two lookups.
      A2CommonTitleWhiteBinding binding_commonTitle = A2CommonTitleWhiteBinding.bind(commonTitle);

      id = R.id.icon_fingerprint;
      ImageView iconFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (iconFingerprint == null) {
        break missingId;
      }

      id = R.id.tv_biometric;
      TextView tvBiometric = ViewBindings.findChildViewById(rootView, id);
      if (tvBiometric == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside allWindow, so both parameters receive the same
      // LinearLayout.
      return new A2ActivityFaceRecognitionBinding((LinearLayout) rootView, allWindow, checkFace,
          binding_commonTitle, iconFingerprint, tvBiometric);
    }
    // For example, if icon_fingerprint is absent, the message ends with its
    // package:id/icon_fingerprint resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
