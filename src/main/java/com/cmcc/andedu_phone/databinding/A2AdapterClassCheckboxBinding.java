/*
 * Gives typed access to the children of the a2_adapter_class_checkbox layout, so callers do not
 * need their own findViewById calls. Both inflate overloads inflate that layout and hand the
 * result to bind, and callers that already have an inflated row can call bind directly. The
 * constructor is private and only bind calls it, after checking every lookup for null. So any
 * instance that exists holds six non-null child views. The root RelativeLayout is reachable both
 * through getRoot and through itemLayout.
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

public final class A2AdapterClassCheckboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularImage itemAvatar;

  @NonNull
  public final CheckBox itemCheckbox;

  @NonNull
  public final ImageView itemIndicator;

  /**
   * Holds the same object as rootView, because bind assigns the root itself here instead of
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemSchoolName;

  private A2AdapterClassCheckboxBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularImage itemAvatar, @NonNull CheckBox itemCheckbox,
      @NonNull ImageView itemIndicator, @NonNull RelativeLayout itemLayout,
      @NonNull TextView itemName, @NonNull TextView itemSchoolName) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemCheckbox = itemCheckbox;
    this.itemIndicator = itemIndicator;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.itemSchoolName = itemSchoolName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2AdapterClassCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2AdapterClassCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but a non-null parent still supplies layout
    // params for root. When attachToParent is true, parent must be non-null, or the addView call
    // below throws NullPointerException.
    View root = inflater.inflate(R.layout.a2_adapter_class_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2AdapterClassCheckboxBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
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

      // ViewBindings.findChildViewById searches only below rootView, so the root cannot be found
      // by its own id and is cast instead. If the root is not a RelativeLayout, this cast throws
      // ClassCastException.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_school_name;
      TextView itemSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (itemSchoolName == null) {
        break missingId;
      }

      return new A2AdapterClassCheckboxBinding((RelativeLayout) rootView, itemAvatar, itemCheckbox,
          itemIndicator, itemLayout, itemName, itemSchoolName);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, a
    // missing item_name gives a message ending in the full resource name, in the form
    // package:id/item_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
