/*
 * Wraps the ConstraintLayout root of R.layout.a2_activity_face_recognition_bind and exposes no
 * child views, only the root through getRoot.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cmcc.andedu_phone.R;

public final class A2ActivityFaceRecognitionBindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private A2ActivityFaceRecognitionBindBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityFaceRecognitionBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityFaceRecognitionBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.a2_activity_face_recognition_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityFaceRecognitionBindBinding bind(@NonNull View rootView) {
    // Nothing else here dereferences rootView, and casting null succeeds in Java. Without this
    // check, a null argument would yield a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new A2ActivityFaceRecognitionBindBinding((ConstraintLayout) rootView);
  }
}
