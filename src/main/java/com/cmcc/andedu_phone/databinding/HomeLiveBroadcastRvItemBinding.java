/*
 * Wraps the home_live_broadcast_rv_item layout in a holder for nine child views under a
 * ConstraintLayout root, one of them a RecyclerView. inflate builds the view tree without
 * attaching it and then calls bind, which checks each child id in a fixed order. bind returns a
 * holder only when every view is found, and the holder's fields never change after that. A missing
 * id stops the scan and becomes the NullPointerException message.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;

public final class HomeLiveBroadcastRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is bound here; no adapter or layout manager is set on this list, so the
   * caller has to supply both.
   */
  @NonNull
  public final RecyclerView homeLiveBroadcastTeacherRv;

  @NonNull
  public final TextView homeLiveClassDes;

  @NonNull
  public final TextView homeLiveClassType;

  @NonNull
  public final ImageView homeLiveHotIcon;

  @NonNull
  public final TextView homeLiveIcon1;

  @NonNull
  public final TextView homeLivePrice;

  @NonNull
  public final TextView homeLiveTypeIcon;

  /**
   * The same id appears in HomeLiveBroadcastItemBinding as an ImageView, but here it is typed
   * CircularImage, so this layout must put a CircularImage under that id.
   */
  @NonNull
  public final CircularImage mainLiveBroadcastItemIcon;

  @NonNull
  public final TextView mainLiveTeacherName;

  /**
   * Private, so the only way to build one is through bind, after all nine lookups have succeeded.
   */
  private HomeLiveBroadcastRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView homeLiveBroadcastTeacherRv, @NonNull TextView homeLiveClassDes,
      @NonNull TextView homeLiveClassType, @NonNull ImageView homeLiveHotIcon,
      @NonNull TextView homeLiveIcon1, @NonNull TextView homeLivePrice,
      @NonNull TextView homeLiveTypeIcon, @NonNull CircularImage mainLiveBroadcastItemIcon,
      @NonNull TextView mainLiveTeacherName) {
    this.rootView = rootView;
    this.homeLiveBroadcastTeacherRv = homeLiveBroadcastTeacherRv;
    this.homeLiveClassDes = homeLiveClassDes;
    this.homeLiveClassType = homeLiveClassType;
    this.homeLiveHotIcon = homeLiveHotIcon;
    this.homeLiveIcon1 = homeLiveIcon1;
    this.homeLivePrice = homeLivePrice;
    this.homeLiveTypeIcon = homeLiveTypeIcon;
    this.mainLiveBroadcastItemIcon = mainLiveBroadcastItemIcon;
    this.mainLiveTeacherName = mainLiveTeacherName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLiveBroadcastRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLiveBroadcastRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.home_live_broadcast_rv_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLiveBroadcastRvItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Views are checked in this order. When several are missing, only the first is reported: if
      // both home_live_class_des and home_live_price are absent, the message names
      // home_live_class_des.
      id = R.id.home_live_broadcast_teacher_rv;
      RecyclerView homeLiveBroadcastTeacherRv = ViewBindings.findChildViewById(rootView, id);
      if (homeLiveBroadcastTeacherRv == null) {
        break missingId;
      }

      id = R.id.home_live_class_des;
      TextView homeLiveClassDes = ViewBindings.findChildViewById(rootView, id);
      if (homeLiveClassDes == null) {
        break missingId;
      }

      id = R.id.home_live_class_type;
      TextView homeLiveClassType = ViewBindings.findChildViewById(rootView, id);
      if (homeLiveClassType == null) {
        break missingId;
      }

      id = R.id.home_live_hot_icon;
      ImageView homeLiveHotIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeLiveHotIcon == null) {
        break missingId;
      }

      id = R.id.home_live_icon1;
      TextView homeLiveIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (homeLiveIcon1 == null) {
        break missingId;
      }

      id = R.id.home_live_price;
      TextView homeLivePrice = ViewBindings.findChildViewById(rootView, id);
      if (homeLivePrice == null) {
        break missingId;
      }

      id = R.id.home_live_type_icon;
      TextView homeLiveTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeLiveTypeIcon == null) {
        break missingId;
      }

      id = R.id.main_live_broadcast_item_icon;
      // findChildViewById is generic, so a view of a different class under this id fails with
      // ClassCastException at this assignment, not with the missing-view message.
      CircularImage mainLiveBroadcastItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainLiveBroadcastItemIcon == null) {
        break missingId;
      }

      id = R.id.main_live_teacher_name;
      TextView mainLiveTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (mainLiveTeacherName == null) {
        break missingId;
      }

      // Reached only when every lookup above was non-null; the cast requires a ConstraintLayout
      // root.
      return new HomeLiveBroadcastRvItemBinding((ConstraintLayout) rootView,
          homeLiveBroadcastTeacherRv, homeLiveClassDes, homeLiveClassType, homeLiveHotIcon,
          homeLiveIcon1, homeLivePrice, homeLiveTypeIcon, mainLiveBroadcastItemIcon,
          mainLiveTeacherName);
    }
    // getResourceName returns the full package:type/entry name of the failing id, so the message
    // points straight at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
