/*
 * Binds the main_resource_item layout, a LinearLayout root holding another LinearLayout, an
 * ImageView and two TextViews, and exposes them as final typed fields. The inflate methods build
 * the view tree and pass its root to bind. bind resolves the four children by id, constructs the
 * binding only when all are found, and otherwise throws a NullPointerException naming the first
 * missing id.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class MainResourceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainSchoolLayout;

  @NonNull
  public final ImageView resourceImage;

  @NonNull
  public final TextView resourceIntroduction;

  @NonNull
  public final TextView resourceSchool;

  /**
   * Private, so every instance comes from bind with all four children already confirmed non-null.
   */
  private MainResourceItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainSchoolLayout, @NonNull ImageView resourceImage,
      @NonNull TextView resourceIntroduction, @NonNull TextView resourceSchool) {
    this.rootView = rootView;
    this.mainSchoolLayout = mainSchoolLayout;
    this.resourceImage = resourceImage;
    this.resourceIntroduction = resourceIntroduction;
    this.resourceSchool = resourceSchool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainResourceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainResourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false; a non-null parent only supplies layout
    // parameters here.
    View root = inflater.inflate(R.layout.main_resource_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, and the root is added before its
      // children are checked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainResourceItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order main_school_layout, resource_image, resource_introduction,
    // resource_school; when resource_image is the first missing one, id is left at
    // R.id.resource_image.
    missingId: {
      id = R.id.main_school_layout;
      LinearLayout mainSchoolLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainSchoolLayout == null) {
        break missingId;
      }

      id = R.id.resource_image;
      ImageView resourceImage = ViewBindings.findChildViewById(rootView, id);
      if (resourceImage == null) {
        break missingId;
      }

      id = R.id.resource_introduction;
      TextView resourceIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (resourceIntroduction == null) {
        break missingId;
      }

      id = R.id.resource_school;
      TextView resourceSchool = ViewBindings.findChildViewById(rootView, id);
      if (resourceSchool == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new MainResourceItemBinding((LinearLayout) rootView, mainSchoolLayout, resourceImage,
          resourceIntroduction, resourceSchool);
    }
    // Only a break reaches this point; getResourceName converts the stored id into a readable name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
