/*
 * Binds base_pull_load_list_layout, a LinearLayout that nests three other layouts (a pull list, an
 * empty-state text and a loading bar) along with a FrameLayout container. bind locates each nested
 * root by id and passes it to that layout's own binding, so those layouts' requirements apply here
 * too. The pull list must be an XListView, the empty view must be a TextView, and the loading bar
 * must contain its icon and progress bar. The first failed lookup throws a NullPointerException
 * naming the missing id.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class BasePullLoadListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding rather than a view; the list itself is reached through
   * basePullList.list.
   */
  @NonNull
  public final BasePullListLayoutBinding basePullList;

  @NonNull
  public final BaseLoadEmptyLayoutBinding empty;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final BaseLoadingbarLayoutBinding progressContainer;

  private BasePullLoadListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BasePullListLayoutBinding basePullList, @NonNull BaseLoadEmptyLayoutBinding empty,
      @NonNull FrameLayout listContainer,
      @NonNull BaseLoadingbarLayoutBinding progressContainer) {
    this.rootView = rootView;
    this.basePullList = basePullList;
    this.empty = empty;
    this.listContainer = listContainer;
    this.progressContainer = progressContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasePullLoadListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasePullLoadListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_pull_load_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasePullLoadListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base_pull_list;
      // The view is found as a plain View, because its type is checked by the nested bind that
      // follows.
      View basePullList = ViewBindings.findChildViewById(rootView, id);
      if (basePullList == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so a wrong view type here throws a
      // ClassCastException even if later ids are also missing.
      BasePullListLayoutBinding basePullListBinding = BasePullListLayoutBinding.bind(basePullList);

      // This id is the platform's android.R.id.empty, not one of the app's ids, so the empty view
      // must carry it in the layout.
      id = android.R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      BaseLoadEmptyLayoutBinding emptyBinding = BaseLoadEmptyLayoutBinding.bind(empty);

      id = R.id.list_container;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.progress_container;
      View progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }
      // This nested bind does its own id lookups and can throw its own NullPointerException, whose
      // message then names the icon or progress bar rather than progress_container.
      BaseLoadingbarLayoutBinding progressContainerBinding = BaseLoadingbarLayoutBinding.bind(progressContainer);

      return new BasePullLoadListLayoutBinding((LinearLayout) rootView, basePullListBinding,
          emptyBinding, listContainer, progressContainerBinding);
    }
    // id still holds the lookup that failed at this level, for example list_container if that
    // FrameLayout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
