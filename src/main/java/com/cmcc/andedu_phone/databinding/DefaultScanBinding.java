/*
 * Wraps the default_scan layout, whose LinearLayout root holds one RelativeLayout identified as
 * scan_window. The inflate overloads build the tree and hand it to bind, which resolves that
 * single view and returns a holder exposing it and the root.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class DefaultScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view bound here; bind throws rather than leave it null.
   */
  @NonNull
  public final RelativeLayout scanWindow;

  private DefaultScanBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout scanWindow) {
    this.rootView = rootView;
    this.scanWindow = scanWindow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params; the view is added to it below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.default_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultScanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, any failure leaves id at R.id.scan_window, so the exception always
    // names scan_window.
    missingId: {
      id = R.id.scan_window;
      RelativeLayout scanWindow = ViewBindings.findChildViewById(rootView, id);
      if (scanWindow == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new DefaultScanBinding((LinearLayout) rootView, scanWindow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
