/*
 * Gives typed access to the three required views of the my_render_type_text layout, whose root is
 * a RelativeLayout. The inflate overloads load the layout and hand its root to bind. bind finds
 * description, description_layout and edu_slider_image in that order and builds the binding only
 * if all three are present. Otherwise it throws with the resource name of the first view that is
 * missing.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class MyRenderTypeTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final ImageView eduSliderImage;

  /**
   * Private; bind is its only caller and supplies views it has already null-checked.
   */
  private MyRenderTypeTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView description,
      @NonNull LinearLayout descriptionLayout, @NonNull ImageView eduSliderImage) {
    this.rootView = rootView;
    this.description = description;
    this.descriptionLayout = descriptionLayout;
    this.eduSliderImage = eduSliderImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRenderTypeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRenderTypeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the RelativeLayout root itself. A
    // non-null parent only lends the root its layout parameters.
    View root = inflater.inflate(R.layout.my_render_type_text, parent, false);
    // The root is added by hand when asked, so this path needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRenderTypeTextBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is read only after a break out of the block
    // below.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_layout;
      LinearLayout descriptionLayout = ViewBindings.findChildViewById(rootView, R.id.description_layout);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.edu_slider_image;
      ImageView eduSliderImage = ViewBindings.findChildViewById(rootView, R.id.edu_slider_image);
      if (eduSliderImage == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a root of any other type raises ClassCastException here.
      return new MyRenderTypeTextBinding((RelativeLayout) rootView, description, descriptionLayout,
          eduSliderImage);
    }
    // Example: with description present but description_layout absent, id is still
    // R.id.description_layout, and the message ends with id/description_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
