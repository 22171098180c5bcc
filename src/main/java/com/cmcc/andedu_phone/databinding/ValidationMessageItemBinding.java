/*
 * Binds the validation_message_item layout: a LinearLayout root with four TextViews and one
 * CircularImage from the app's widget package. Either inflate path ends in bind. bind checks the
 * five ids in a fixed order: content, head, name, request, status. It builds the binding only if
 * every one is present, and otherwise throws naming the first absent id.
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
import com.cmcc.andedu_phone.widget.CircularImage;

public final class ValidationMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView validationContent;

  /**
   * Typed as the app's own CircularImage rather than a framework view, so the layout must declare
   * validation_head with that class.
   */
  @NonNull
  public final CircularImage validationHead;

  @NonNull
  public final TextView validationName;

  @NonNull
  public final TextView validationRequest;

  @NonNull
  public final TextView validationStatus;

  private ValidationMessageItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView validationContent, @NonNull CircularImage validationHead,
      @NonNull TextView validationName, @NonNull TextView validationRequest,
      @NonNull TextView validationStatus) {
    this.rootView = rootView;
    this.validationContent = validationContent;
    this.validationHead = validationHead;
    this.validationName = validationName;
    this.validationRequest = validationRequest;
    this.validationStatus = validationStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidationMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidationMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false whatever attachToParent says; any attaching is done by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.validation_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidationMessageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; the first missing view breaks out and is reported.
    int id;
    missingId: {
      id = R.id.validation_content;
      TextView validationContent = ViewBindings.findChildViewById(rootView, id);
      if (validationContent == null) {
        break missingId;
      }

      id = R.id.validation_head;
      // The generic lookup returns whatever view has this id. If it is not a CircularImage, the
      // assignment fails with ClassCastException instead of the missing-view error.
      CircularImage validationHead = ViewBindings.findChildViewById(rootView, id);
      if (validationHead == null) {
        break missingId;
      }

      id = R.id.validation_name;
      TextView validationName = ViewBindings.findChildViewById(rootView, id);
      if (validationName == null) {
        break missingId;
      }

      id = R.id.validation_request;
      TextView validationRequest = ViewBindings.findChildViewById(rootView, id);
      if (validationRequest == null) {
        break missingId;
      }

      id = R.id.validation_status;
      TextView validationStatus = ViewBindings.findChildViewById(rootView, id);
      if (validationStatus == null) {
        break missingId;
      }

      // Constructor arguments follow field order. The root cast needs the layout's top element to
      // be a LinearLayout.
      return new ValidationMessageItemBinding((LinearLayout) rootView, validationContent,
          validationHead, validationName, validationRequest, validationStatus);
    }
    // Example: with validation_content and validation_head present but validation_name missing, id
    // holds validation_name's value here, and that is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
