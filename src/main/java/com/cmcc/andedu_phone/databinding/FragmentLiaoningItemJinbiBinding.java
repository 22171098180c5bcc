/*
 * Gives typed access to the eight required children of the fragment_liaoning_item_jinbi layout:
 * two ImageViews, three LinearLayouts and three TextViews, all under a LinearLayout root. inflate
 * builds the tree and delegates to bind. bind checks every child in field order and either returns
 * a complete instance or throws a NullPointerException naming the first absent id, so a caller
 * never receives a binding with a null field.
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

public final class FragmentLiaoningItemJinbiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivJinbiShopParentBg;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llJinbiShop;

  @NonNull
  public final LinearLayout llJinbiShopParent;

  @NonNull
  public final LinearLayout llMyTask;

  @NonNull
  public final TextView tvJinbiShop;

  @NonNull
  public final TextView tvMytaskShop;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which ensures every argument was found.
   */
  private FragmentLiaoningItemJinbiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivJinbiShopParentBg, @NonNull ImageView ivTitle,
      @NonNull LinearLayout llJinbiShop, @NonNull LinearLayout llJinbiShopParent,
      @NonNull LinearLayout llMyTask, @NonNull TextView tvJinbiShop,
      @NonNull TextView tvMytaskShop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivJinbiShopParentBg = ivJinbiShopParentBg;
    this.ivTitle = ivTitle;
    this.llJinbiShop = llJinbiShop;
    this.llJinbiShopParent = llJinbiShopParent;
    this.llMyTask = llMyTask;
    this.tvJinbiShop = tvJinbiShop;
    this.tvMytaskShop = tvMytaskShop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiaoningItemJinbiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiaoningItemJinbiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while parent still supplies layout
    // params. addView attaches only when asked, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_liaoning_item_jinbi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiaoningItemJinbiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ids are tried in field order, and only the first missing one is reported. If both
    // ll_my_task and tv_title are absent, the block breaks at ll_my_task and tv_title is never
    // checked.
    missingId: {
      id = R.id.iv_jinbi_shop_parent_bg;
      ImageView ivJinbiShopParentBg = ViewBindings.findChildViewById(rootView, id);
      if (ivJinbiShopParentBg == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_jinbi_shop;
      LinearLayout llJinbiShop = ViewBindings.findChildViewById(rootView, id);
      if (llJinbiShop == null) {
        break missingId;
      }

      id = R.id.ll_jinbi_shop_parent;
      LinearLayout llJinbiShopParent = ViewBindings.findChildViewById(rootView, id);
      if (llJinbiShopParent == null) {
        break missingId;
      }

      id = R.id.ll_my_task;
      LinearLayout llMyTask = ViewBindings.findChildViewById(rootView, id);
      if (llMyTask == null) {
        break missingId;
      }

      id = R.id.tv_jinbi_shop;
      TextView tvJinbiShop = ViewBindings.findChildViewById(rootView, id);
      if (tvJinbiShop == null) {
        break missingId;
      }

      id = R.id.tv_mytask_shop;
      TextView tvMytaskShop = ViewBindings.findChildViewById(rootView, id);
      if (tvMytaskShop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentLiaoningItemJinbiBinding((LinearLayout) rootView, ivJinbiShopParentBg,
          ivTitle, llJinbiShop, llJinbiShopParent, llMyTask, tvJinbiShop, tvMytaskShop, tvTitle);
    }
    // id still holds the value of the failing lookup, turned here into its full package:id/name
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
