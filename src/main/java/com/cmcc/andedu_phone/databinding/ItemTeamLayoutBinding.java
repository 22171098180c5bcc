/*
 * Binds item_team_layout, a LinearLayout root with an ImageView, a TextView and a RecyclerView.
 * Callers inflate it, optionally adding it to a parent, or bind an existing root. bind checks the
 * three children in the order image, title, list and stops at the first absent one, so the
 * constructor only ever gets non-null views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ItemTeamLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final RecyclerView teamRecycleView;

  private ItemTeamLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImage,
      @NonNull TextView itemTitle, @NonNull RecyclerView teamRecycleView) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
    this.teamRecycleView = teamRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root that parent's layout params; attaching is left to
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_team_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamLayoutBinding bind(@NonNull View rootView) {
    // Each required child must exist; otherwise the ID of the first missing one is reported.
    int id;
    // If only team_recycle_view is absent, both earlier lookups succeed, id ends as
    // team_recycle_view, and that is the name reported.
    missingId: {
      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.team_recycle_view;
      RecyclerView teamRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (teamRecycleView == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a wrong root type shows up as
      // ClassCastException only when no child is absent.
      return new ItemTeamLayoutBinding((LinearLayout) rootView, itemImage, itemTitle,
          teamRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
