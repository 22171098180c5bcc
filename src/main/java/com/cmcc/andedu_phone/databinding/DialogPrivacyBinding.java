/*
 * Holds the two TextViews of R.layout.dialog_privacy, privacyOk and toPrivacyDetail, under a
 * LinearLayout root. inflate builds the layout and passes its root to bind, which looks both up
 * and returns a holder only if each is found.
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

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView privacyOk;

  @NonNull
  public final TextView toPrivacyDetail;

  private DialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView privacyOk,
      @NonNull TextView toPrivacyDetail) {
    this.rootView = rootView;
    this.privacyOk = privacyOk;
    this.toPrivacyDetail = toPrivacyDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout root. Attaching goes through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // privacy_ok is checked first, so a missing to_privacy_detail is reported only when privacy_ok
    // was found.
    missingId: {
      id = R.id.privacy_ok;
      TextView privacyOk = ViewBindings.findChildViewById(rootView, id);
      if (privacyOk == null) {
        break missingId;
      }

      id = R.id.to_privacy_detail;
      TextView toPrivacyDetail = ViewBindings.findChildViewById(rootView, id);
      if (toPrivacyDetail == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout runs after both lookups succeed and throws
      // ClassCastException for any other root type.
      return new DialogPrivacyBinding((LinearLayout) rootView, privacyOk, toPrivacyDetail);
    }
    // Only a break gets here, so id is always one of the two ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
