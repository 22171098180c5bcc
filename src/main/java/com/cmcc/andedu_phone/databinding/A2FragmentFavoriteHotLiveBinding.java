/*
 * Inflates the a2_fragment_favorite_hot_live layout and keeps typed references to its header,
 * refreshable list, select-all check box, delete row, bottom bar and background view. Both inflate
 * overloads end in bind. bind checks nine child ids in a fixed order and builds the instance only
 * when each one resolves. The root is cast to RelativeLayout only at construction, after every
 * lookup has passed.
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

public final class A2FragmentFavoriteHotLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
   * Typed as plain View, so any view class with the view_bg id is accepted.
   */
  @NonNull
  public final View viewBg;

  /**
   * Private, so bind is the only way to build one; each field is assigned once here.
   */
  private A2FragmentFavoriteHotLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbFavoriteAllCheckbox, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llDelete, @NonNull EduHeaderView llHead,
      @NonNull MyRecyclerView recyclerView, @NonNull RelativeLayout rlBottomAllDelete,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvDelete,
      @NonNull View viewBg) {
    this.rootView = rootView;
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
  public static A2FragmentFavoriteHotLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2FragmentFavoriteHotLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params while attaching stays manual below; with attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.a2_fragment_favorite_hot_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2FragmentFavoriteHotLiveBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    // The id is declared before the labeled block so it is still readable after a break. Checks
    // run top to bottom, so the first absent child is the one named: with cb_favorite_all_checkbox
    // present and iv_delete absent, id holds R.id.iv_delete.
    missingId: {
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

      // ll_head is looked up as EduHeaderView, so the view under this id must be that class or the
      // assignment fails with ClassCastException.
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

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The RelativeLayout cast happens here, so a root of another type fails only after all nine
      // children were found, with ClassCastException.
      return new A2FragmentFavoriteHotLiveBinding((RelativeLayout) rootView, cbFavoriteAllCheckbox,
          ivDelete, llDelete, llHead, recyclerView, rlBottomAllDelete, smartRefresh, tvDelete,
          viewBg);
    }
    // getResourceName yields the "package:type/entry" form, for example
    // "<package>:id/recycler_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
