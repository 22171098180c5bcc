/*
 * Holds typed handles to the five child views of a layout whose root is a RelativeLayout, with the
 * same field names and types as A2ResourceItemSchoolResourceListBinding. Both inflate overloads
 * end in bind, which is also the entry point for a root that was inflated elsewhere. bind either
 * returns a binding with all five views or throws, so a caller holding an instance can use every
 * field without null checks.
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

public final class A2ResourceItemSubjectResourceBinding implements ViewBinding {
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

  private A2ResourceItemSubjectResourceBinding(@NonNull RelativeLayout rootView,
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
   * Equivalent to inflate(inflater, null, false); the view is built without a parent, and the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static A2ResourceItemSubjectResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ResourceItemSubjectResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a2_resource_item_subject_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in field order and stop at the first miss, so reordering them changes which id
   * an error names when several views are absent.
   */
  @NonNull
  public static A2ResourceItemSubjectResourceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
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

      // The constructor takes five views of only two types, so swapping two ImageView or two
      // TextView arguments here still compiles but wires the wrong view to a field.
      return new A2ResourceItemSubjectResourceBinding((RelativeLayout) rootView, ivEye, ivSubjectImg,
          tvDate, tvNumber, tvSubjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
