/*
 * Holds typed references to the views of the a2_adapter_student_checkbox layout: a CircularImage
 * avatar, a CheckBox, an indicator image and a name label under a RelativeLayout root, which is
 * also exposed as itemLayout. The inflate overloads create the tree and call bind on its root.
 * bind resolves the children in a fixed order and throws with the resource name of the first one
 * not found. A holder is built only when all four lookups succeed.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;

public final class A2AdapterStudentCheckboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup is typed as CircularImage, so the layout must place that widget type at
   * item_avatar.
   */
  @NonNull
  public final CircularImage itemAvatar;

  @NonNull
  public final CheckBox itemCheckbox;

  @NonNull
  public final ImageView itemIndicator;

  /**
   * Same object as the root.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView itemName;

  private A2AdapterStudentCheckboxBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularImage itemAvatar, @NonNull CheckBox itemCheckbox,
      @NonNull ImageView itemIndicator, @NonNull RelativeLayout itemLayout,
      @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemCheckbox = itemCheckbox;
    this.itemIndicator = itemIndicator;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2AdapterStudentCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2AdapterStudentCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is left to the next step so the result is
    // the inflated root, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.a2_adapter_student_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2AdapterStudentCheckboxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_avatar;
      CircularImage itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_checkbox;
      CheckBox itemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckbox == null) {
        break missingId;
      }

      id = R.id.item_indicator;
      ImageView itemIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemIndicator == null) {
        break missingId;
      }

      // The root is taken by cast because findChildViewById searches only below it; this runs
      // after the first three lookups, so a root of the wrong type throws ClassCastException only
      // once those children are found.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      return new A2AdapterStudentCheckboxBinding((RelativeLayout) rootView, itemAvatar, itemCheckbox,
          itemIndicator, itemLayout, itemName);
    }
    // For example, with item_avatar and item_checkbox present but item_indicator absent, id was
    // last set to item_indicator, so that name is thrown and item_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
