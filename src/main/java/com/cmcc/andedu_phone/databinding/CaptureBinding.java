/*
 * Binds the capture layout, whose views are inflated into a caller-supplied parent. The only
 * inflate overload adds the layout's views to that parent and then binds the parent itself, so
 * getRoot returns the parent. bind finds the five required views by id beneath the view it is
 * given and throws for the first that is missing.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

import java.util.Objects;

public final class CaptureBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView commonTitle;

  @NonNull
  public final ImageView commonTitleLeft;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final RelativeLayout scanOpenGrllery;

  @NonNull
  public final TextView title;

  private CaptureBinding(@NonNull View rootView, @NonNull TextView commonTitle,
      @NonNull ImageView commonTitleLeft, @NonNull SurfaceView previewView,
      @NonNull RelativeLayout scanOpenGrllery, @NonNull TextView title) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.commonTitleLeft = commonTitleLeft;
    this.previewView = previewView;
    this.scanOpenGrllery = scanOpenGrllery;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptureBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails here, before the inflater is touched, with a NullPointerException whose
    // message is "parent".
    Objects.requireNonNull(parent, "parent");
    // This two-argument inflate attaches the inflated views to parent. That is why bind receives
    // the parent rather than the returned view.
    inflater.inflate(R.layout.capture, parent);
    return bind(parent);
  }

  @NonNull
  public static CaptureBinding bind(@NonNull View rootView) {
    // As soon as one lookup returns null, the block is left with id naming that view and the later
    // ids are not checked. For example, a missing preview_view is reported even if title is also
    // missing.
    int id;
    missingId: {
      id = R.id.common_title;
      TextView commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.common_title_left;
      ImageView commonTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLeft == null) {
        break missingId;
      }

      id = R.id.preview_view;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.scan_open_grllery;
      RelativeLayout scanOpenGrllery = ViewBindings.findChildViewById(rootView, id);
      if (scanOpenGrllery == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CaptureBinding(rootView, commonTitle, commonTitleLeft, previewView,
          scanOpenGrllery, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
