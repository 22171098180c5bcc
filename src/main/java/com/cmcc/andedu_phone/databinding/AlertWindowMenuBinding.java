/*
 * Binds alert_window_menu, a LinearLayout root holding one ImageButton, alert_window_imagebtn.
 * inflate builds the view and calls bind, which looks the button up and either returns the binding
 * or throws a NullPointerException naming the missing id.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class AlertWindowMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton alertWindowImagebtn;

  private AlertWindowMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton alertWindowImagebtn) {
    this.rootView = rootView;
    this.alertWindowImagebtn = alertWindowImagebtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertWindowMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertWindowMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation borrows parent's layout params without attaching; with attachToParent true the
    // root is added by hand below, which throws if parent is null.
    View root = inflater.inflate(R.layout.alert_window_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertWindowMenuBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view the labeled block has one exit: a failed button lookup sends
    // control to the throw that uses id's resource name.
    missingId: {
      id = R.id.alert_window_imagebtn;
      ImageButton alertWindowImagebtn = ViewBindings.findChildViewById(rootView, id);
      if (alertWindowImagebtn == null) {
        break missingId;
      }

      return new AlertWindowMenuBinding((LinearLayout) rootView, alertWindowImagebtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
