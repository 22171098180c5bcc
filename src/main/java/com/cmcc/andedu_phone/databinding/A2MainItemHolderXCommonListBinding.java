/*
 * Binds the a2_main_item_holder_x_common_list layout: a LinearLayout root that also serves as the
 * common_layout_ll view, title and "more" TextViews, a RecyclerView, and RelativeLayouts with ids
 * iv_office_no_data and title_layout. Callers inflate through either overload or bind an existing
 * root, and each path ends in bind. bind checks five child ids in order and throws
 * NullPointerException naming the first one that is absent. The binding holds nothing beyond its
 * final view references.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2MainItemHolderXCommonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, assigned in bind by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout commonLayoutLl;

  @NonNull
  public final RelativeLayout ivOfficeNoData;

  @NonNull
  public final TextView mainCommonListMore;

  @NonNull
  public final TextView mainCommonListTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout titleLayout;

  private A2MainItemHolderXCommonListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commonLayoutLl, @NonNull RelativeLayout ivOfficeNoData,
      @NonNull TextView mainCommonListMore, @NonNull TextView mainCommonListTitle,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.commonLayoutLl = commonLayoutLl;
    this.ivOfficeNoData = ivOfficeNoData;
    this.mainCommonListMore = mainCommonListMore;
    this.mainCommonListTitle = mainCommonListTitle;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2MainItemHolderXCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2MainItemHolderXCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a2_main_item_holder_x_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup throws while the view is already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static A2MainItemHolderXCommonListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is the common_layout_ll view, which findChildViewById would not return because it
      // searches only the root's descendants. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout commonLayoutLl = (LinearLayout) rootView;

      id = R.id.iv_office_no_data;
      RelativeLayout ivOfficeNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficeNoData == null) {
        break missingId;
      }

      id = R.id.main_common_list_more;
      TextView mainCommonListMore = ViewBindings.findChildViewById(rootView, id);
      if (mainCommonListMore == null) {
        break missingId;
      }

      id = R.id.main_common_list_title;
      TextView mainCommonListTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainCommonListTitle == null) {
        break missingId;
      }

      // The RecyclerView is checked fourth, so a layout missing both recyclerView and title_layout
      // reports only recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new A2MainItemHolderXCommonListBinding((LinearLayout) rootView, commonLayoutLl,
          ivOfficeNoData, mainCommonListMore, mainCommonListTitle, recyclerView, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
