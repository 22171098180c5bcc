/*
 * Binds the FrameLayout tree of R.layout.a2_activity_face_camera and exposes its Button, its
 * CameraX PreviewView and its ImageButton. Either inflate overload or a direct bind call resolves
 * all three once; the instance exists only if each was found.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2ActivityFaceCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnTake;

  /**
   * A CameraX PreviewView; bind only checks that it exists, and nothing here starts or connects a
   * camera to it.
   */
  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final ImageButton ibBack;

  /**
   * Private, so only bind creates instances, and only after btnTake, cameraPreview and ibBack are
   * all non-null.
   */
  private A2ActivityFaceCameraBinding(@NonNull FrameLayout rootView, @NonNull Button btnTake,
      @NonNull PreviewView cameraPreview, @NonNull ImageButton ibBack) {
    this.rootView = rootView;
    this.btnTake = btnTake;
    this.cameraPreview = cameraPreview;
    this.ibBack = ibBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityFaceCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityFaceCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout parameters from parent but does not attach; a true attachToParent
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.a2_activity_face_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityFaceCameraBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run btn_take, camera_preview, ib_back; when several are absent, the first in this
      // order is the one reported.
      id = R.id.btn_take;
      Button btnTake = ViewBindings.findChildViewById(rootView, id);
      if (btnTake == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a FrameLayout.
      return new A2ActivityFaceCameraBinding((FrameLayout) rootView, btnTake, cameraPreview, ibBack);
    }
    // The id's resource name, such as package:id/camera_preview, becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
