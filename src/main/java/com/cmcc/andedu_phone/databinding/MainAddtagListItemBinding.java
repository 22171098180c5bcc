/*
 * Wraps main_addtag_list_item, a LinearLayout root holding the views categoryName, editMyTag and
 * tagDetailList, and hands them out as final fields. inflate creates the tree, optionally adds it
 * to a parent, then delegates to bind. bind resolves the three ids in a fixed order and builds the
 * binding only when all are found. Otherwise it throws a NullPointerException carrying the
 * resource name of the first id that was missing.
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
import com.cmcc.andedu_phone.widget.CustomGridView;

public final class MainAddtagListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView editMyTag;

  /**
   * The view under tag_detail_list must be a CustomGridView or a subclass of it, or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final CustomGridView tagDetailList;

  private MainAddtagListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryName, @NonNull ImageView editMyTag,
      @NonNull CustomGridView tagDetailList) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.editMyTag = editMyTag;
    this.tagDetailList = tagDetailList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAddtagListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left detached, with no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAddtagListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true then calls addView, so it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.main_addtag_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAddtagListItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The lookup order decides which id is reported. If category_name and edit_my_tag are both
    // missing, only category_name appears in the message.
    missingId: {
      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.edit_my_tag;
      ImageView editMyTag = ViewBindings.findChildViewById(rootView, id);
      if (editMyTag == null) {
        break missingId;
      }

      id = R.id.tag_detail_list;
      CustomGridView tagDetailList = ViewBindings.findChildViewById(rootView, id);
      if (tagDetailList == null) {
        break missingId;
      }

      return new MainAddtagListItemBinding((LinearLayout) rootView, categoryName, editMyTag,
          tagDetailList);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
