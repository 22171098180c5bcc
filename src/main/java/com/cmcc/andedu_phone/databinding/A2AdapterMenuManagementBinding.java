/*
 * Holds direct references to the views of the a2_adapter_menu_management layout: the root
 * RelativeLayout, exposed twice, and three children. Both inflate overloads end in bind, which
 * finds each child by ID in a fixed order and builds an instance only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing ID.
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
import com.cmcc.andedu_phone.widget.CircularImage;

public final class A2AdapterMenuManagementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind passes the cast root for both, so changes through either reach
   * one view.
   */
  @NonNull
  public final RelativeLayout allWindow;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final CircularImage menuIcon;

  @NonNull
  public final TextView menuName;

  private A2AdapterMenuManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull ImageView menuBtn,
      @NonNull CircularImage menuIcon, @NonNull TextView menuName) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.menuBtn = menuBtn;
    this.menuIcon = menuIcon;
    this.menuName = menuName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2AdapterMenuManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2AdapterMenuManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent only supplies layout params. The addView below
    // attaches instead, and throws NullPointerException if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.a2_adapter_menu_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2AdapterMenuManagementBinding bind(@NonNull View rootView) {
    // A root that is not a RelativeLayout fails here with ClassCastException, before any ID is
    // checked.
    RelativeLayout allWindow = (RelativeLayout) rootView;

    int id;
    missingId: {
      // id is set before each lookup so that after a break it holds the failing ID; if menu_btn is
      // found but menu_icon is not, the message names menu_icon.
      id = R.id.menu_btn;
      ImageView menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      CircularImage menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.menu_name;
      TextView menuName = ViewBindings.findChildViewById(rootView, id);
      if (menuName == null) {
        break missingId;
      }

      return new A2AdapterMenuManagementBinding((RelativeLayout) rootView, allWindow, menuBtn,
          menuIcon, menuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
