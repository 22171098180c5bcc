/*
 * Binds the points_home_item layout to five typed children (two ImageViews and three TextViews)
 * under a LinearLayout root. Both inflate methods end in bind, which looks up every child in order
 * and throws, naming the first one missing, before any instance is built.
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

public final class PointsHomeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView pointsItemName;

  @NonNull
  public final TextView pointsItemNum;

  @NonNull
  public final TextView pointsItemPoints;

  @NonNull
  public final ImageView toRight;

  /**
   * Only bind calls this, after each view has been checked for null.
   */
  private PointsHomeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView pointsItemName, @NonNull TextView pointsItemNum,
      @NonNull TextView pointsItemPoints, @NonNull ImageView toRight) {
    this.rootView = rootView;
    this.icon = icon;
    this.pointsItemName = pointsItemName;
    this.pointsItemNum = pointsItemNum;
    this.pointsItemPoints = pointsItemPoints;
    this.toRight = toRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and no attachment, which leaves the root's layout
    // parameters unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout parameters can be built from it; adding the root to
    // the parent happens below, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.points_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsHomeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.points_item_name;
      TextView pointsItemName = ViewBindings.findChildViewById(rootView, id);
      if (pointsItemName == null) {
        break missingId;
      }

      id = R.id.points_item_num;
      TextView pointsItemNum = ViewBindings.findChildViewById(rootView, id);
      if (pointsItemNum == null) {
        break missingId;
      }

      id = R.id.points_item_points;
      TextView pointsItemPoints = ViewBindings.findChildViewById(rootView, id);
      if (pointsItemPoints == null) {
        break missingId;
      }

      id = R.id.to_right;
      ImageView toRight = ViewBindings.findChildViewById(rootView, id);
      if (toRight == null) {
        break missingId;
      }

      // Built only after all five lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new PointsHomeItemBinding((LinearLayout) rootView, icon, pointsItemName,
          pointsItemNum, pointsItemPoints, toRight);
    }
    // Runs only after a break, and resolves the id of the failed lookup to its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
