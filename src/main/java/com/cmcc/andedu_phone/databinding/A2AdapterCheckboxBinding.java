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

/**
 * A view binding class for the layout {@code res/layout/a2_adapter_checkbox.xml}.
 */
public final class A2AdapterCheckboxBinding implements ViewBinding {
  /**
   * The layout root, which itemLayout also refers to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A view of class {@code com.cmcc.andedu_phone.widget.CircularImage} in the layout file.
   */
  @NonNull
  public final CircularImage itemAvatar;

  /**
   * A view of class {@code android.widget.CheckBox} in the layout file.
   */
  @NonNull
  public final CheckBox itemCheckbox;

  /**
   * A view of class {@code android.widget.ImageView} in the layout file.
   */
  @NonNull
  public final ImageView itemIndicator;

  /**
   * A view of class {@code android.widget.RelativeLayout} in the layout file.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  /**
   * A view of class {@code android.widget.TextView} in the layout file.
   */
  @NonNull
  public final TextView itemName;

  /**
   * Private; bind passes the root both as rootView and as itemLayout.
   */
  private A2AdapterCheckboxBinding(@NonNull RelativeLayout rootView,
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
  public static A2AdapterCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2AdapterCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root for bind, not the parent.
    View root = inflater.inflate(R.layout.a2_adapter_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2AdapterCheckboxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_avatar;
      // Looked up first; if several views are missing, the message names item_avatar.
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

      // itemLayout is the root itself, so it is cast rather than looked up. findChildViewById
      // would not match the starting view. This cast runs before the item_name check, so a root of
      // the wrong class throws ClassCastException even if item_name is also missing.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      // Checked after the root cast, so a missing item_name is reported only when the root is a
      // RelativeLayout.
      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // rootView and itemLayout receive the same object.
      return new A2AdapterCheckboxBinding((RelativeLayout) rootView, itemAvatar, itemCheckbox,
          itemIndicator, itemLayout, itemName);
    }
    // id is the first missing id. The root cast has no id, so it never appears here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
