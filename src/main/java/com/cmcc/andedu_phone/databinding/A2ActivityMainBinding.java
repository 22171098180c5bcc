/*
 * Binds a layout whose root is a DrawerLayout and that holds a FrameLayout with id layout_main.
 * bind casts the root first and then looks up that single child. The constructor receives the root
 * twice, once as the private root and once as the public DrawerLayout field, so both refer to the
 * same object.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout DrawerLayout;

  @NonNull
  public final FrameLayout layoutMain;

  private A2ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout layoutMain) {
    this.rootView = rootView;
    this.DrawerLayout = drawerLayout;
    this.layoutMain = layoutMain;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a2_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityMainBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of another type fails with ClassCastException
    // even when layout_main exists.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    int id = R.id.layout_main;
    FrameLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
    // With only one required child there is no labelled block; a missing layout_main throws at
    // once.
    if (layoutMain == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new A2ActivityMainBinding((DrawerLayout) rootView, drawerLayout, layoutMain);
  }
}
