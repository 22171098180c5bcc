/*
 * Binds a list section layout with a title bar, a more link, a RecyclerView and an empty-state
 * block of image and text to typed fields. The inflate overloads create the layout and pass its
 * root to bind. bind takes commonLayoutLl from the root itself and resolves the seven other views
 * by id, building the instance only when every lookup succeeds. As a result commonLayoutLl and
 * getRoot() return the same view object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2MainItemHolderLiveBroadcastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root, not a separate child.
   */
  @NonNull
  public final LinearLayout commonLayoutLl;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RelativeLayout layoutNoData;

  @NonNull
  public final TextView mainCommonListMore;

  @NonNull
  public final TextView mainCommonListTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvNoData;

  private A2MainItemHolderLiveBroadcastBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commonLayoutLl, @NonNull ImageView ivNoData,
      @NonNull RelativeLayout layoutNoData, @NonNull TextView mainCommonListMore,
      @NonNull TextView mainCommonListTitle, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.commonLayoutLl = commonLayoutLl;
    this.ivNoData = ivNoData;
    this.layoutNoData = layoutNoData;
    this.mainCommonListMore = mainCommonListMore;
    this.mainCommonListTitle = mainCommonListTitle;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and has no container layout params.
   */
  @NonNull
  public static A2MainItemHolderLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2MainItemHolderLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true, the root is added to a
    // parent that must not be null.
    View root = inflater.inflate(R.layout.a2_main_item_holder_live_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2MainItemHolderLiveBroadcastBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Seven lookups run in order: no-data image, no-data layout, more link, title, recycler view,
    // title layout, no-data text. If only title_layout and tv_no_data are missing, the first five
    // resolve and title_layout is the id reported.
    missingId: {
      // Taken by casting the root, with no id lookup, so this step can only fail if the root is
      // not a LinearLayout.
      LinearLayout commonLayoutLl = (LinearLayout) rootView;
      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      RelativeLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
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

      id = R.id.recyclerView;
      // The result is typed as RecyclerView; a view with this id of another type would fail by
      // cast rather than by the missing-view path.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding root and once as commonLayoutLl.
      return new A2MainItemHolderLiveBroadcastBinding((LinearLayout) rootView, commonLayoutLl,
          ivNoData, layoutNoData, mainCommonListMore, mainCommonListTitle, recyclerView,
          titleLayout, tvNoData);
    }
    // Names the first missing id as a package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
