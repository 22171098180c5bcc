/*
 * Binds the biometric-settings layout, whose LinearLayout root also serves as the allWindow field,
 * to a CheckBox, an ImageView, a TextView and a nested title binding. inflate creates the tree
 * from R.layout.a2_activity_set_biometric and passes it to bind. bind resolves each child by id
 * and, for common_title, wraps the found view in A2CommonTitleWhiteBinding before continuing. Any
 * missing id aborts with a NullPointerException naming it, so a returned instance has every field
 * set.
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

public final class A2ActivitySetBiometricBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final CheckBox checkBiometric;

  /**
   * Not a view but a nested binding over the common_title view, giving typed access to that title
   * layout's own children.
   */
  @NonNull
  public final A2CommonTitleWhiteBinding commonTitle;

  @NonNull
  public final ImageView iconFingerprint;

  @NonNull
  public final TextView tvBiometric;

  private A2ActivitySetBiometricBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull CheckBox checkBiometric,
      @NonNull A2CommonTitleWhiteBinding commonTitle, @NonNull ImageView iconFingerprint,
      @NonNull TextView tvBiometric) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.checkBiometric = checkBiometric;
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
  public static A2ActivitySetBiometricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static A2ActivitySetBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a2_activity_set_biometric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivitySetBiometricBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // allWindow is the root itself, not a child found by id, so it and getRoot return the same
      // object; this cast runs before any lookup, so a non-LinearLayout root fails with a
      // ClassCastException before any id is checked.
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.check_biometric;
      CheckBox checkBiometric = ViewBindings.findChildViewById(rootView, id);
      if (checkBiometric == null) {
        break missingId;
      }

      id = R.id.common_title;
      // Found as a plain View because it is handed to the nested binding below rather than stored
      // directly.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The title is bound as soon as its view is found, so any exception from
      // A2CommonTitleWhiteBinding.bind surfaces before icon_fingerprint and tv_biometric are
      // checked.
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

      return new A2ActivitySetBiometricBinding((LinearLayout) rootView, allWindow, checkBiometric,
          binding_commonTitle, iconFingerprint, tvBiometric);
    }
    // id names the last lookup attempted, which is the first missing child among check_biometric,
    // common_title, icon_fingerprint and tv_biometric.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
