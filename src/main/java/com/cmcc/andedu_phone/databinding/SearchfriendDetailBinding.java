/*
 * Binds a searchfriend_detail view, a LinearLayout root with five TextViews and one CircularImage,
 * so callers can fill each part through a named final field. Inflate and bind form a single path:
 * inflate builds the tree, bind resolves the six children in a fixed order, and the private
 * constructor stores them only when all six exist. A missing child stops the walk at that point
 * and is reported by its resource name.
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

public final class SearchfriendDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView validationAddfriend;

  @NonNull
  public final TextView validationAddress;

  @NonNull
  public final TextView validationClass;

  /**
   * Typed as the app's CircularImage, so bind needs the view with id validation_head to be that
   * class or a subclass.
   */
  @NonNull
  public final CircularImage validationHead;

  @NonNull
  public final TextView validationName;

  @NonNull
  public final TextView validationSchool;

  private SearchfriendDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView validationAddfriend, @NonNull TextView validationAddress,
      @NonNull TextView validationClass, @NonNull CircularImage validationHead,
      @NonNull TextView validationName, @NonNull TextView validationSchool) {
    this.rootView = rootView;
    this.validationAddfriend = validationAddfriend;
    this.validationAddress = validationAddress;
    this.validationClass = validationClass;
    this.validationHead = validationHead;
    this.validationName = validationName;
    this.validationSchool = validationSchool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchfriendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchfriendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; attaching, if requested, happens as a separate step.
    View root = inflater.inflate(R.layout.searchfriend_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchfriendDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out and throws with its resource name.
    int id;
    missingId: {
      // Children are checked in alphabetical order of id, from validation_addfriend to
      // validation_school. That order decides which one is named when several are absent.
      id = R.id.validation_addfriend;
      TextView validationAddfriend = ViewBindings.findChildViewById(rootView, id);
      if (validationAddfriend == null) {
        break missingId;
      }

      id = R.id.validation_address;
      TextView validationAddress = ViewBindings.findChildViewById(rootView, id);
      if (validationAddress == null) {
        break missingId;
      }

      id = R.id.validation_class;
      TextView validationClass = ViewBindings.findChildViewById(rootView, id);
      if (validationClass == null) {
        break missingId;
      }

      id = R.id.validation_head;
      // If the view under validation_head is some other View type, the implicit cast in this
      // assignment throws ClassCastException instead of reaching the missing-view message.
      CircularImage validationHead = ViewBindings.findChildViewById(rootView, id);
      if (validationHead == null) {
        break missingId;
      }

      id = R.id.validation_name;
      TextView validationName = ViewBindings.findChildViewById(rootView, id);
      if (validationName == null) {
        break missingId;
      }

      id = R.id.validation_school;
      TextView validationSchool = ViewBindings.findChildViewById(rootView, id);
      if (validationSchool == null) {
        break missingId;
      }

      // Five of these arguments share the TextView type, so their positions must follow the
      // constructor's parameter list exactly; a swap would still compile.
      return new SearchfriendDetailBinding((LinearLayout) rootView, validationAddfriend,
          validationAddress, validationClass, validationHead, validationName, validationSchool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
