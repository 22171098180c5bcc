/*
 * Wraps main_app_list_item, a LinearLayout root with an ImageView, appImg, and a TextView,
 * appTitle, exposed as final fields. Both inflate overloads create the tree and call bind. bind
 * checks app_img, then app_title, and returns a binding only when both exist. Otherwise it throws
 * a NullPointerException naming whichever id failed first.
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

public final class MainAppListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both view fields are assigned once, in the private constructor that only bind calls.
   */
  @NonNull
  public final ImageView appImg;

  @NonNull
  public final TextView appTitle;

  private MainAppListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView appImg,
      @NonNull TextView appTitle) {
    this.rootView = rootView;
    this.appImg = appImg;
    this.appTitle = appTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAppListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAppListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. The addView below attaches the root, and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_app_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAppListItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // When both ids are missing, app_img is checked first, so it is the one named in the
    // exception.
    missingId: {
      id = R.id.app_img;
      ImageView appImg = ViewBindings.findChildViewById(rootView, id);
      if (appImg == null) {
        break missingId;
      }

      id = R.id.app_title;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new MainAppListItemBinding((LinearLayout) rootView, appImg, appTitle);
    }
    // Only reached through a break. The message uses the package:type/name form that
    // getResourceName returns for id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
