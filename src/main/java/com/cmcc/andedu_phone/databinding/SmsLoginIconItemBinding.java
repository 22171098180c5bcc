/*
 * Binds the sms_login_icon_item layout, whose only required child is one ImageView. inflate builds
 * the tree and delegates to bind, which looks up that single ID and either wraps the root or
 * throws. The root is cast to LinearLayout, so binding a tree whose top view is any other type
 * fails with a ClassCastException, not the missing-view error.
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

public final class SmsLoginIconItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView smsLoginIcon;

  private SmsLoginIconItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView smsLoginIcon) {
    this.rootView = rootView;
    this.smsLoginIcon = smsLoginIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsLoginIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsLoginIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached. Attaching is done by hand only when requested, and
    // that requires a non-null parent.
    View root = inflater.inflate(R.layout.sms_login_icon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsLoginIconItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.sms_login_icon;
      ImageView smsLoginIcon = ViewBindings.findChildViewById(rootView, id);
      if (smsLoginIcon == null) {
        break missingId;
      }

      // Only reached when the icon was found, so the constructor never receives a null view.
      return new SmsLoginIconItemBinding((LinearLayout) rootView, smsLoginIcon);
    }
    // With one lookup there is only one possible failure: id is always R.id.sms_login_icon here,
    // converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
