/*
 * Holds typed references to the views of the binding-validation layout: an edit field, two
 * buttons, a text view and an image view. The root is also exposed as allWindow. inflate builds
 * the tree and can attach it to a parent, then calls bind, which checks five children by id in a
 * fixed order and throws an exception naming the first one that is missing.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityBindingValidationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root itself and is never searched for by id.
   */
  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final TextView bindingKnow;

  @NonNull
  public final Button bindingPictureBtn;

  @NonNull
  public final Button bindingSure;

  @NonNull
  public final EditText bindingValidationCode;

  @NonNull
  public final ImageView shape;

  private ActivityBindingValidationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull TextView bindingKnow,
      @NonNull Button bindingPictureBtn, @NonNull Button bindingSure,
      @NonNull EditText bindingValidationCode, @NonNull ImageView shape) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.bindingKnow = bindingKnow;
    this.bindingPictureBtn = bindingPictureBtn;
    this.bindingSure = bindingSure;
    this.bindingValidationCode = bindingValidationCode;
    this.shape = shape;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater; parent must be non-null when it
    // is true.
    View root = inflater.inflate(R.layout.activity_binding_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after addView, so a failed bind leaves the root attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBindingValidationBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up so the error message can name it.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a LinearLayout.
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.binding_know;
      // Searches descendants only; if ids repeat, the first match wins.
      TextView bindingKnow = ViewBindings.findChildViewById(rootView, id);
      if (bindingKnow == null) {
        break missingId;
      }

      id = R.id.binding_picture_btn;
      Button bindingPictureBtn = ViewBindings.findChildViewById(rootView, id);
      if (bindingPictureBtn == null) {
        break missingId;
      }

      id = R.id.binding_sure;
      Button bindingSure = ViewBindings.findChildViewById(rootView, id);
      if (bindingSure == null) {
        break missingId;
      }

      id = R.id.binding_validation_code;
      EditText bindingValidationCode = ViewBindings.findChildViewById(rootView, id);
      if (bindingValidationCode == null) {
        break missingId;
      }

      id = R.id.shape;
      ImageView shape = ViewBindings.findChildViewById(rootView, id);
      if (shape == null) {
        break missingId;
      }

      return new ActivityBindingValidationBinding((LinearLayout) rootView, allWindow, bindingKnow,
          bindingPictureBtn, bindingSure, bindingValidationCode, shape);
    }
    // For example, if shape is absent but the four earlier views are present, id is R.id.shape
    // here and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
