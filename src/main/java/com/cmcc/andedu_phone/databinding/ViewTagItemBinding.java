/*
 * Binds the view_tag_item layout: a LinearLayout root containing a RelativeLayout background, a
 * delete image and a title text. inflate builds the tree and passes it to bind, which resolves the
 * three children in order and stops at the first missing one with a NullPointerException naming
 * it.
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

public final class ViewTagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout tagBg;

  @NonNull
  public final ImageView tagviewDelete;

  @NonNull
  public final TextView tagviewTitle;

  private ViewTagItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout tagBg,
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
  public static ViewTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so the view is attached at most once; a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.view_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTagItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run tag_bg, tagview_delete, tagview_title; if the first two are both missing,
      // only tag_bg is reported.
      id = R.id.tag_bg;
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

      // The root cast assumes the layout's top element is a LinearLayout; otherwise
      // ClassCastException is thrown instead of the missing-view error.
      return new ViewTagItemBinding((LinearLayout) rootView, tagBg, tagviewDelete, tagviewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
