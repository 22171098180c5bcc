/*
 * Binds the a2_popup_customer_service_nofi layout, whose LinearLayout root holds one required text
 * view, cs_content_tv. The inflate overloads inflate the layout and hand it to bind, which looks
 * up that single id and throws a NullPointerException naming it when it is absent.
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

public final class A2PopupCustomerServiceNofiBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so the layout root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView csContentTv;

  private A2PopupCustomerServiceNofiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView csContentTv) {
    this.rootView = rootView;
    this.csContentTv = csContentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2PopupCustomerServiceNofiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the root to parent only when attachToParent is true, which
   * requires a non-null parent.
   */
  @NonNull
  public static A2PopupCustomerServiceNofiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a2_popup_customer_service_nofi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2PopupCustomerServiceNofiBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break here always means cs_content_tv was not found, and the message ends
    // with id/cs_content_tv.
    missingId: {
      id = R.id.cs_content_tv;
      TextView csContentTv = ViewBindings.findChildViewById(rootView, id);
      if (csContentTv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new A2PopupCustomerServiceNofiBinding((LinearLayout) rootView, csContentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
