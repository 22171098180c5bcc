/*
 * Inflates the a2_fragment_favorite_news layout and keeps typed references to its header,
 * refreshable list, select-all check box, delete controls and background view. Both inflate
 * overloads end in bind. bind casts the root to RelativeLayout, then checks nine child ids in a
 * fixed order, and returns an instance only when every one resolves. allWindow is the root itself,
 * so it and getRoot return the same view.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.EduHeaderView;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class A2FragmentFavoriteNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled in bind from the root cast rather than a child lookup, so it is always the same object
   * as rootView.
   */
  @NonNull
  public final RelativeLayout allWindow;

  @NonNull
  public final CheckBox cbFavoriteAllCheckbox;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final EduHeaderView llHead;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBottomAllDelete;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvDelete;

  /**
   * Plain View type: any view class with the view_bg id passes the lookup.
   */
  @NonNull
  public final View viewBg;

  /**
   * Private, so bind is the only path to an instance; the root arrives twice, as rootView and as
   * allWindow.
   */
  private A2FragmentFavoriteNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull CheckBox cbFavoriteAllCheckbox,
      @NonNull ImageView ivDelete, @NonNull LinearLayout llDelete, @NonNull EduHeaderView llHead,
      @NonNull MyRecyclerView recyclerView, @NonNull RelativeLayout rlBottomAllDelete,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvDelete, @NonNull View viewBg) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.cbFavoriteAllCheckbox = cbFavoriteAllCheckbox;
    this.ivDelete = ivDelete;
    this.llDelete = llDelete;
    this.llHead = llHead;
    this.recyclerView = recyclerView;
    this.rlBottomAllDelete = rlBottomAllDelete;
    this.smartRefresh = smartRefresh;
    this.tvDelete = tvDelete;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2FragmentFavoriteNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2FragmentFavoriteNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching is done by hand; with attachToParent true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.a2_fragment_favorite_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2FragmentFavoriteNewsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    // The id is declared above the labeled block so it survives the break. Order sets which id is
    // reported: if the first five children exist and rl_bottom_all_delete does not, id holds
    // R.id.rl_bottom_all_delete when the block exits.
    missingId: {
      // Runs before any lookup, so a root of the wrong type throws ClassCastException instead of
      // reporting a missing child.
      RelativeLayout allWindow = (RelativeLayout) rootView;

      id = R.id.cb_favorite_all_checkbox;
      CheckBox cbFavoriteAllCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cbFavoriteAllCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_head;
      EduHeaderView llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_bottom_all_delete;
      RelativeLayout rlBottomAllDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomAllDelete == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // Final check; passing it means all nine children were found.
      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new A2FragmentFavoriteNewsBinding((RelativeLayout) rootView, allWindow,
          cbFavoriteAllCheckbox, ivDelete, llDelete, llHead, recyclerView, rlBottomAllDelete,
          smartRefresh, tvDelete, viewBg);
    }
    // getResourceName yields the "package:type/entry" form, for example
    // "<package>:id/smart_refresh" when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
