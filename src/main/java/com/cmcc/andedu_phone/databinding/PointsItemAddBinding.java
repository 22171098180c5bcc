/*
 * Holds typed references to the three text views of the points_item_add layout, whose root is a
 * RelativeLayout, so callers don't repeat id lookups. An instance comes either from inflate, which
 * builds the layout and passes its root to bind, or from bind on a view the caller already
 * inflated. bind looks up each required id in turn and throws on the first one it can't find, so a
 * returned instance never has a null field.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class PointsItemAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView pointsItemName;

  @NonNull
  public final TextView pointsItemNum;

  @NonNull
  public final TextView pointsItemTime;

  private PointsItemAddBinding(@NonNull RelativeLayout rootView, @NonNull TextView pointsItemName,
      @NonNull TextView pointsItemNum, @NonNull TextView pointsItemTime) {
    this.rootView = rootView;
    this.pointsItemName = pointsItemName;
    this.pointsItemNum = pointsItemNum;
    this.pointsItemTime = pointsItemTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsItemAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsItemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent, and bind receives that root; if attachToParent is true and parent is null,
    // addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.points_item_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsItemAddBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the view that could not be found.
    int id;
    missingId: {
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

      id = R.id.points_item_time;
      TextView pointsItemTime = ViewBindings.findChildViewById(rootView, id);
      if (pointsItemTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type ends in
      // ClassCastException.
      return new PointsItemAddBinding((RelativeLayout) rootView, pointsItemName, pointsItemNum,
          pointsItemTime);
    }
    // getResourceName turns the numeric id into its full package:type/name form so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
