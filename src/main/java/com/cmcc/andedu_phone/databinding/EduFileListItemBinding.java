/*
 * Binds the edu_file_list_item layout, a LinearLayout holding an icon and a file name, and exposes
 * both as non-null typed fields. Either inflate method creates the tree and passes it to bind,
 * which checks file_icon and then file_name before it builds the instance.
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

public final class EduFileListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final TextView fileName;

  private EduFileListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView fileIcon,
      @NonNull TextView fileName) {
    this.rootView = rootView;
    this.fileIcon = fileIcon;
    this.fileName = fileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EduFileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item with no parent, so it is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EduFileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edu_file_list_item, parent, false);
    // When attachToParent is true, the new item goes in as the last child of parent, which must
    // then not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EduFileListItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the last lookup tried, so a break reports exactly the view that
    // was not found.
    missingId: {
      id = R.id.file_icon;
      // A view with this ID that is not an ImageView throws ClassCastException at this assignment
      // instead of being reported as missing.
      ImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      // The top element of the layout must be a LinearLayout, or this cast throws.
      return new EduFileListItemBinding((LinearLayout) rootView, fileIcon, fileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
