/*
 * Wraps the home_live_broadcast_item layout in a holder with typed references to its two required
 * child views. Both inflate overloads build the view tree and pass it to bind, and bind can also
 * be called on a tree the caller already has. bind looks up each child by id and builds the holder
 * only when all of them exist. Otherwise it throws NullPointerException naming the first id it
 * could not find.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class HomeLiveBroadcastItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mainLiveBroadcastItemIcon;

  @NonNull
  public final TextView mainLiveTeacherName;

  /**
   * Private, so every instance comes from bind, which has already checked each view for null.
   */
  private HomeLiveBroadcastItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mainLiveBroadcastItemIcon, @NonNull TextView mainLiveTeacherName) {
    this.rootView = rootView;
    this.mainLiveBroadcastItemIcon = mainLiveBroadcastItemIcon;
    this.mainLiveTeacherName = mainLiveTeacherName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLiveBroadcastItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the tree takes no layout params from a parent
    // and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLiveBroadcastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own top view rather
    // than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.home_live_broadcast_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLiveBroadcastItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.main_live_broadcast_item_icon;
      ImageView mainLiveBroadcastItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainLiveBroadcastItemIcon == null) {
        break missingId;
      }

      id = R.id.main_live_teacher_name;
      TextView mainLiveTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (mainLiveTeacherName == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new HomeLiveBroadcastItemBinding((ConstraintLayout) rootView,
          mainLiveBroadcastItemIcon, mainLiveTeacherName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
