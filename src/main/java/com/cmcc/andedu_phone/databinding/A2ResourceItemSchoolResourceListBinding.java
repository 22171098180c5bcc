/*
 * Binds the views of a layout with a RelativeLayout root: two images and three text views. The
 * inflate overloads create the view tree and hand it to bind. bind resolves each child by id in a
 * fixed order and builds the binding only when every one is present; otherwise it throws, naming
 * the first id that was not found. The fields are final, so a binding always points at the same
 * views it was built with.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2ResourceItemSchoolResourceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivSubjectImg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSubjectName;

  private A2ResourceItemSchoolResourceListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEye, @NonNull ImageView ivSubjectImg, @NonNull TextView tvDate,
      @NonNull TextView tvNumber, @NonNull TextView tvSubjectName) {
    this.rootView = rootView;
    this.ivEye = ivEye;
    this.ivSubjectImg = ivSubjectImg;
    this.tvDate = tvDate;
    this.tvNumber = tvNumber;
    this.tvSubjectName = tvSubjectName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent, so the root gets no parent-derived layout params and
   * is not attached anywhere.
   */
  @NonNull
  public static A2ResourceItemSchoolResourceListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ResourceItemSchoolResourceListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false for attachment lets the inflater build layout params
    // from parent without adding the view twice when addView runs below.
    View root = inflater.inflate(R.layout.a2_resource_item_school_resource_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ResourceItemSchoolResourceListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: if iv_eye is found but iv_subject_img is not, the block is left with id still set
    // to iv_subject_img, so that name appears in the message even if tv_date and later views are
    // also absent.
    missingId: {
      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_subject_img;
      ImageView ivSubjectImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSubjectImg == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_subject_name;
      TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      return new A2ResourceItemSchoolResourceListBinding((RelativeLayout) rootView, ivEye,
          ivSubjectImg, tvDate, tvNumber, tvSubjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
