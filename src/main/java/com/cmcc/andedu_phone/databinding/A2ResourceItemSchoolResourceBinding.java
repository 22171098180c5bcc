/*
 * Wraps one inflated layout whose root is a RelativeLayout and holds typed references to its
 * school image and school name views. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or pass a root they already inflated straight to bind. In
 * both cases each required child is looked up once, and a binding exists only if every child was
 * found.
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

public final class A2ResourceItemSchoolResourceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView schoolImg;

  @NonNull
  public final TextView schoolName;

  private A2ResourceItemSchoolResourceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView schoolImg, @NonNull TextView schoolName) {
    this.rootView = rootView;
    this.schoolImg = schoolImg;
    this.schoolName = schoolName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ResourceItemSchoolResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached because LayoutInflater would otherwise return parent
   * instead of the layout root; parent still supplies layout params, and addView then attaches the
   * root, throwing if attachToParent is true while parent is null.
   */
  @NonNull
  public static A2ResourceItemSchoolResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a2_resource_item_school_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ResourceItemSchoolResourceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.school_img;
      ImageView schoolImg = ViewBindings.findChildViewById(rootView, id);
      if (schoolImg == null) {
        break missingId;
      }

      id = R.id.school_name;
      TextView schoolName = ViewBindings.findChildViewById(rootView, id);
      if (schoolName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a RelativeLayout.
      return new A2ResourceItemSchoolResourceBinding((RelativeLayout) rootView, schoolImg,
          schoolName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
