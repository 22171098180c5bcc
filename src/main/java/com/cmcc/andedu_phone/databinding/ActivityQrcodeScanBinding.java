/*
 * Binds the activity_qrcode_scan layout, giving typed access to a LinearLayout root and five views
 * found beneath it. inflate always inflates unattached and then optionally adds the root to the
 * parent before handing it to bind. bind looks up main_message, qrcode_title, qrcode_title_right,
 * scan_window and scanner_line in that order. It stops with a NullPointerException at the first
 * missing one; otherwise it passes all of them to the private constructor.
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

public final class ActivityQrcodeScanBinding implements ViewBinding {
  /**
   * Same object as allWindow; getRoot returns it for use with setContentView or a parent
   * container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final LinearLayout mainMessage;

  @NonNull
  public final RelativeLayout qrcodeTitle;

  @NonNull
  public final LinearLayout qrcodeTitleRight;

  @NonNull
  public final RelativeLayout scanWindow;

  @NonNull
  public final ImageView scannerLine;

  private ActivityQrcodeScanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull LinearLayout mainMessage,
      @NonNull RelativeLayout qrcodeTitle, @NonNull LinearLayout qrcodeTitleRight,
      @NonNull RelativeLayout scanWindow, @NonNull ImageView scannerLine) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.mainMessage = mainMessage;
    this.qrcodeTitle = qrcodeTitle;
    this.qrcodeTitleRight = qrcodeTitleRight;
    this.scanWindow = scanWindow;
    this.scannerLine = scannerLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent shape the layout params while the
    // explicit addView below controls attachment. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_qrcode_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeScanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root must be a LinearLayout, or this cast throws before any lookup.
      LinearLayout allWindow = (LinearLayout) rootView;

      // Because lookups stop at the first miss, a layout lacking several of these ids reports only
      // the earliest in this order. Fixing it may reveal the next.
      id = R.id.main_message;
      LinearLayout mainMessage = ViewBindings.findChildViewById(rootView, id);
      if (mainMessage == null) {
        break missingId;
      }

      id = R.id.qrcode_title;
      RelativeLayout qrcodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeTitle == null) {
        break missingId;
      }

      id = R.id.qrcode_title_right;
      LinearLayout qrcodeTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeTitleRight == null) {
        break missingId;
      }

      id = R.id.scan_window;
      RelativeLayout scanWindow = ViewBindings.findChildViewById(rootView, id);
      if (scanWindow == null) {
        break missingId;
      }

      id = R.id.scanner_line;
      // The ImageView type is taken from the assignment, so a view of another class with this id
      // would throw a ClassCastException rather than return null.
      ImageView scannerLine = ViewBindings.findChildViewById(rootView, id);
      if (scannerLine == null) {
        break missingId;
      }

      return new ActivityQrcodeScanBinding((LinearLayout) rootView, allWindow, mainMessage,
          qrcodeTitle, qrcodeTitleRight, scanWindow, scannerLine);
    }
    // The name comes from the id left by the failed step, for example R.id.scan_window if the
    // first three views exist and scan_window does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
