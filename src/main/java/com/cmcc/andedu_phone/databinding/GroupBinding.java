/*
 * Binds the group layout, a LinearLayout root holding two TextViews, an ImageView and a
 * RoundedImageView. inflate loads the layout and hands it to bind, which finds the four children
 * in order and throws a NullPointerException naming the first ID it cannot find.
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
import com.cmcc.andedu_phone.widget.roundedimageview.RoundedImageView;

public final class GroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactNumbers;

  @NonNull
  public final ImageView expandedStatusIcon;

  @NonNull
  public final TextView groupTv;

  @NonNull
  public final RoundedImageView itemContactPhoto;

  /**
   * Only bind calls this constructor, after confirming that all four views exist.
   */
  private GroupBinding(@NonNull LinearLayout rootView, @NonNull TextView contactNumbers,
      @NonNull ImageView expandedStatusIcon, @NonNull TextView groupTv,
      @NonNull RoundedImageView itemContactPhoto) {
    this.rootView = rootView;
    this.contactNumbers = contactNumbers;
    this.expandedStatusIcon = expandedStatusIcon;
    this.groupTv = groupTv;
    this.itemContactPhoto = itemContactPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When parent is non-null, it lets the inflater build layout params for the root; attaching
    // happens only in the addView below.
    View root = inflater.inflate(R.layout.group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupBinding bind(@NonNull View rootView) {
    // Holds the last ID searched, so after a break it names the failing view.
    int id;
    missingId: {
      id = R.id.contact_numbers;
      TextView contactNumbers = ViewBindings.findChildViewById(rootView, id);
      if (contactNumbers == null) {
        break missingId;
      }

      id = R.id.expanded_status_icon;
      ImageView expandedStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandedStatusIcon == null) {
        break missingId;
      }

      id = R.id.group_tv;
      TextView groupTv = ViewBindings.findChildViewById(rootView, id);
      if (groupTv == null) {
        break missingId;
      }

      id = R.id.item_contact_photo;
      // The view under item_contact_photo must be a RoundedImageView, or this assignment throws
      // ClassCastException.
      RoundedImageView itemContactPhoto = ViewBindings.findChildViewById(rootView, id);
      if (itemContactPhoto == null) {
        break missingId;
      }

      return new GroupBinding((LinearLayout) rootView, contactNumbers, expandedStatusIcon, groupTv,
          itemContactPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with contact_numbers present but expanded_status_icon missing, id stays at
    // R.id.expanded_status_icon and the message names it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
