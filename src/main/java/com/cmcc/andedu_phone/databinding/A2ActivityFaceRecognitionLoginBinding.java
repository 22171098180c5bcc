/*
 * Binds the views of the a2_activity_face_recognition_login layout to typed fields: inflate builds
 * the view tree and hands its root to bind, which looks up each required child by id and either
 * returns a binding holding them all or throws. The root must be a FrameLayout, since bind casts
 * it to one. Fields are final and set once in the private constructor, so a binding always
 * reflects one inflated tree.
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

public final class A2ActivityFaceRecognitionLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnTake;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final ImageButton ibBack;

  private A2ActivityFaceRecognitionLoginBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnTake, @NonNull PreviewView cameraPreview, @NonNull ImageButton ibBack) {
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
  public static A2ActivityFaceRecognitionLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityFaceRecognitionLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params.
    // Attaching is done separately below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.a2_activity_face_recognition_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityFaceRecognitionLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id that failed. For example, a missing camera_preview makes the message name that
    // id rather than btn_take.
    missingId: {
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

      return new A2ActivityFaceRecognitionLoginBinding((FrameLayout) rootView, btnTake, cameraPreview,
          ibBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
