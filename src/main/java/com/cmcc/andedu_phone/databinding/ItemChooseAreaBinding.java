/*
 * Wraps the item_choose_area layout, a LinearLayout root holding one TextView, search_tv_name, in
 * an object whose fields are fixed at construction. Inflating runs through bind, which returns the
 * binding when that child is present and otherwise throws a NullPointerException carrying its
 * resource name.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ItemChooseAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchTvName;

  private ItemChooseAreaBinding(@NonNull LinearLayout rootView, @NonNull TextView searchTvName) {
    this.rootView = rootView;
    this.searchTvName = searchTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here so inflate returns the layout's root, not the parent. The
    // parent only lends layout params, and attaching is done just below.
    View root = inflater.inflate(R.layout.item_choose_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseAreaBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.search_tv_name;
      // A null result means no view with this id was found under rootView, and control jumps to
      // the exception below.
      TextView searchTvName = ViewBindings.findChildViewById(rootView, id);
      if (searchTvName == null) {
        break missingId;
      }

      return new ItemChooseAreaBinding((LinearLayout) rootView, searchTvName);
    }
    // This yields a name shaped like package:id/search_tv_name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
