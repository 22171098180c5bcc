/*
 * Binds the item_choose_area_new layout, whose root is a FrameLayout, and exposes its two
 * TextViews, area_name and area_title. The inflate overloads build the tree and delegate to bind.
 * bind looks up area_name, then area_title, and builds the binding only when both exist; otherwise
 * it throws, naming the first absent one.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ItemChooseAreaNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView areaName;

  @NonNull
  public final TextView areaTitle;

  private ItemChooseAreaNewBinding(@NonNull FrameLayout rootView, @NonNull TextView areaName,
      @NonNull TextView areaTitle) {
    this.rootView = rootView;
    this.areaName = areaName;
    this.areaTitle = areaTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The return type is FrameLayout, matching the root class that bind casts to.
    return rootView;
  }

  @NonNull
  public static ItemChooseAreaNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseAreaNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_area_new, parent, false);
    // With attachToParent true, parent must be non-null or this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseAreaNewBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.area_name;
      TextView areaName = ViewBindings.findChildViewById(rootView, id);
      if (areaName == null) {
        break missingId;
      }

      id = R.id.area_title;
      TextView areaTitle = ViewBindings.findChildViewById(rootView, id);
      if (areaTitle == null) {
        break missingId;
      }

      // Both lookups have passed; a root that is not a FrameLayout throws ClassCastException at
      // this cast.
      return new ItemChooseAreaNewBinding((FrameLayout) rootView, areaName, areaTitle);
    }
    // If both TextViews are missing, id still holds area_name, so the message names area_name
    // only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
