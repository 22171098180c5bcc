/*
 * Holds direct references to the two image views and four text views of a list-item layout whose
 * root is a LinearLayout, so callers can fill them without repeated lookups. Both inflate
 * overloads load the layout and end in bind. bind can also be called on a view that was inflated
 * elsewhere. It finds each child in a fixed order and builds the instance through the private
 * constructor. All fields are final and set once, so a binding stays tied to the view tree it was
 * built from.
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

/**
 * Instances come only from bind, because the constructor is private, so every field is guaranteed
 * to point at a view that was found under the root.
 */
public final class ItemMainActivityCenterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityCenterListImage;

  @NonNull
  public final TextView activityCenterListNumber;

  @NonNull
  public final ImageView activityCenterListStatus;

  @NonNull
  public final TextView activityCenterListSummary;

  @NonNull
  public final TextView activityCenterListTime;

  @NonNull
  public final TextView activityCenterListTitle;

  /**
   * Stores the views exactly as bind found them and does no checks of its own, so the non-null
   * promise on each field rests on bind.
   */
  private ItemMainActivityCenterListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityCenterListImage, @NonNull TextView activityCenterListNumber,
      @NonNull ImageView activityCenterListStatus, @NonNull TextView activityCenterListSummary,
      @NonNull TextView activityCenterListTime, @NonNull TextView activityCenterListTitle) {
    this.rootView = rootView;
    this.activityCenterListImage = activityCenterListImage;
    this.activityCenterListNumber = activityCenterListNumber;
    this.activityCenterListStatus = activityCenterListStatus;
    this.activityCenterListSummary = activityCenterListSummary;
    this.activityCenterListTime = activityCenterListTime;
    this.activityCenterListTitle = activityCenterListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainActivityCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes from the XML are not resolved
    // against any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainActivityCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build layout parameters for the root.
    // Attaching is kept false here and done by addView below, so the value returned is always the
    // item root rather than the parent.
    View root = inflater.inflate(R.layout.item_main_activity_center_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainActivityCenterListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run from image to title, and the first absent view ends the search, so later views
      // are never checked.
      id = R.id.activity_center_list_image;
      ImageView activityCenterListImage = ViewBindings.findChildViewById(rootView, id);
      if (activityCenterListImage == null) {
        break missingId;
      }

      id = R.id.activity_center_list_number;
      TextView activityCenterListNumber = ViewBindings.findChildViewById(rootView, id);
      if (activityCenterListNumber == null) {
        break missingId;
      }

      id = R.id.activity_center_list_status;
      ImageView activityCenterListStatus = ViewBindings.findChildViewById(rootView, id);
      if (activityCenterListStatus == null) {
        break missingId;
      }

      id = R.id.activity_center_list_summary;
      TextView activityCenterListSummary = ViewBindings.findChildViewById(rootView, id);
      if (activityCenterListSummary == null) {
        break missingId;
      }

      id = R.id.activity_center_list_time;
      TextView activityCenterListTime = ViewBindings.findChildViewById(rootView, id);
      if (activityCenterListTime == null) {
        break missingId;
      }

      id = R.id.activity_center_list_title;
      TextView activityCenterListTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityCenterListTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, and
      // only after all six lookups have succeeded.
      return new ItemMainActivityCenterListBinding((LinearLayout) rootView,
          activityCenterListImage, activityCenterListNumber, activityCenterListStatus,
          activityCenterListSummary, activityCenterListTime, activityCenterListTitle);
    }
    // For example, if the image and number views are found but the status view is not, id still
    // holds R.id.activity_center_list_status. getResourceName turns it into the full resource name
    // that goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
