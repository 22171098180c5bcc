/*
 * Binds the view_tag_item_my layout to the same three fields, under the same ids and types, as
 * ViewTagItemBinding, so callers reach the background, delete image and title of either layout the
 * same way. inflate creates the tree from view_tag_item_my, and bind checks the children in order
 * and throws a NullPointerException for the first absent one.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ViewTagItemMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout tagBg;

  @NonNull
  public final ImageView tagviewDelete;

  @NonNull
  public final TextView tagviewTitle;

  private ViewTagItemMyBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout tagBg,
      @NonNull ImageView tagviewDelete, @NonNull TextView tagviewTitle) {
    this.rootView = rootView;
    this.tagBg = tagBg;
    this.tagviewDelete = tagviewDelete;
    this.tagviewTitle = tagviewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTagItemMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTagItemMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; addView below attaches only when asked and
    // needs a non-null parent then.
    View root = inflater.inflate(R.layout.view_tag_item_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTagItemMyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tag_bg;
      // Each failed lookup breaks out with id set to that view's id; for example, a missing
      // tagview_delete leaves id as R.id.tagview_delete, and tagview_title is never searched.
      RelativeLayout tagBg = ViewBindings.findChildViewById(rootView, id);
      if (tagBg == null) {
        break missingId;
      }

      id = R.id.tagview_delete;
      ImageView tagviewDelete = ViewBindings.findChildViewById(rootView, id);
      if (tagviewDelete == null) {
        break missingId;
      }

      id = R.id.tagview_title;
      TextView tagviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tagviewTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new ViewTagItemMyBinding((LinearLayout) rootView, tagBg, tagviewDelete, tagviewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
