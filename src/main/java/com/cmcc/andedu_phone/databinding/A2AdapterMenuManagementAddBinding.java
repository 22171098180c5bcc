/*
 * Inflates the a2_adapter_menu_management_add layout, or binds an existing root, and exposes the
 * LinearLayout root and one ImageView found by id. The public allWindow field is the root itself,
 * so it and getRoot() return the same object. bind makes a single lookup and either returns an
 * instance or throws a NullPointerException naming menu_btn.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2AdapterMenuManagementAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final ImageView menuBtn;

  private A2AdapterMenuManagementAddBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull ImageView menuBtn) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.menuBtn = menuBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2AdapterMenuManagementAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2AdapterMenuManagementAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root for bind; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.a2_adapter_menu_management_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2AdapterMenuManagementAddBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before menu_btn is checked.
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.menu_btn;
      ImageView menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      return new A2AdapterMenuManagementAddBinding((LinearLayout) rootView, allWindow, menuBtn);
    }
    // menu_btn is the only id that can reach this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
