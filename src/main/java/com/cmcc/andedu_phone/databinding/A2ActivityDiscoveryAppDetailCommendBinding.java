/*
 * Gives typed access to the a2_activity_discovery_app_detail_commend layout. Its LinearLayout root
 * holds twenty-two required views: every view the app-detail binding requires, plus five
 * ImageViews ib_store_1 to ib_store_5, a LinearLayout ll_store and a TextView tv_score. inflate
 * creates the tree and hands its root to bind. bind resolves each child in a fixed order and, only
 * when all are present, passes them to the private constructor, which fills the public final
 * fields. A missing child stops the search at once, and its resource name is reported in a
 * NullPointerException. Callers reach the root through getRoot.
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
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.cmcc.andedu_phone.widget.NoScrollViewPager;

public final class A2ActivityDiscoveryAppDetailCommendBinding implements ViewBinding {
  /**
   * The root view given to bind, stored as a LinearLayout after the cast in bind succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appItemDownload;

  @NonNull
  public final TextView appItemOrder;

  @NonNull
  public final NoScrollViewPager appViewPagerImg;

  @NonNull
  public final NoScrollViewPager appViewPagerImgConstant;

  /**
   * The five ImageViews are separate fields, not an array. Each has its own ID, so code that
   * handles them as a group must list all five.
   */
  @NonNull
  public final ImageView ibStore1;

  @NonNull
  public final ImageView ibStore2;

  @NonNull
  public final ImageView ibStore3;

  @NonNull
  public final ImageView ibStore4;

  @NonNull
  public final ImageView ibStore5;

  @NonNull
  public final ImageView ivAppImg;

  @NonNull
  public final LinearLayout llLabelOne;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final MyRecyclerView recyclerViewRecommend;

  @NonNull
  public final TextView tvAppContent;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppOrder;

  @NonNull
  public final TextView tvFreeApp;

  @NonNull
  public final TextView tvInputApp;

  @NonNull
  public final TextView tvLabelOne;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvScore;

  /**
   * Private, and reached only from bind once all twenty-two views are found. Because the
   * constructor takes many parameters of the same type, its order must stay in step with the call
   * in bind.
   */
  private A2ActivityDiscoveryAppDetailCommendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appItemDownload, @NonNull TextView appItemOrder,
      @NonNull NoScrollViewPager appViewPagerImg,
      @NonNull NoScrollViewPager appViewPagerImgConstant, @NonNull ImageView ibStore1,
      @NonNull ImageView ibStore2, @NonNull ImageView ibStore3, @NonNull ImageView ibStore4,
      @NonNull ImageView ibStore5, @NonNull ImageView ivAppImg, @NonNull LinearLayout llLabelOne,
      @NonNull LinearLayout llStore, @NonNull MyRecyclerView recyclerViewRecommend,
      @NonNull TextView tvAppContent, @NonNull TextView tvAppName, @NonNull TextView tvAppOrder,
      @NonNull TextView tvFreeApp, @NonNull TextView tvInputApp, @NonNull TextView tvLabelOne,
      @NonNull TextView tvOrder, @NonNull TextView tvRecommend, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.appItemDownload = appItemDownload;
    this.appItemOrder = appItemOrder;
    this.appViewPagerImg = appViewPagerImg;
    this.appViewPagerImgConstant = appViewPagerImgConstant;
    this.ibStore1 = ibStore1;
    this.ibStore2 = ibStore2;
    this.ibStore3 = ibStore3;
    this.ibStore4 = ibStore4;
    this.ibStore5 = ibStore5;
    this.ivAppImg = ivAppImg;
    this.llLabelOne = llLabelOne;
    this.llStore = llStore;
    this.recyclerViewRecommend = recyclerViewRecommend;
    this.tvAppContent = tvAppContent;
    this.tvAppName = tvAppName;
    this.tvAppOrder = tvAppOrder;
    this.tvFreeApp = tvFreeApp;
    this.tvInputApp = tvInputApp;
    this.tvLabelOne = tvLabelOne;
    this.tvOrder = tvOrder;
    this.tvRecommend = tvRecommend;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityDiscoveryAppDetailCommendBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no parent layout params apply to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityDiscoveryAppDetailCommendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root, which bind
    // casts to LinearLayout. With true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.a2_activity_discovery_app_detail_commend, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityDiscoveryAppDetailCommendBinding bind(@NonNull View rootView) {
    // Look up each required child view in turn; the first missing one ends the search.
    int id;
    // id is reassigned before every lookup, and each null check breaks out of this block. After
    // the block, id always refers to the first view that was not found.
    missingId: {
      id = R.id.app_item_download;
      TextView appItemDownload = ViewBindings.findChildViewById(rootView, id);
      if (appItemDownload == null) {
        break missingId;
      }

      id = R.id.app_item_order;
      TextView appItemOrder = ViewBindings.findChildViewById(rootView, id);
      if (appItemOrder == null) {
        break missingId;
      }

      id = R.id.app_view_pager_img;
      NoScrollViewPager appViewPagerImg = ViewBindings.findChildViewById(rootView, id);
      if (appViewPagerImg == null) {
        break missingId;
      }

      id = R.id.app_view_pager_img_constant;
      NoScrollViewPager appViewPagerImgConstant = ViewBindings.findChildViewById(rootView, id);
      if (appViewPagerImgConstant == null) {
        break missingId;
      }

      // A view with this ID of a different class would throw ClassCastException on assignment,
      // because findChildViewById casts to the variable's type.
      id = R.id.ib_store_1;
      ImageView ibStore1 = ViewBindings.findChildViewById(rootView, id);
      if (ibStore1 == null) {
        break missingId;
      }

      id = R.id.ib_store_2;
      ImageView ibStore2 = ViewBindings.findChildViewById(rootView, id);
      if (ibStore2 == null) {
        break missingId;
      }

      id = R.id.ib_store_3;
      ImageView ibStore3 = ViewBindings.findChildViewById(rootView, id);
      if (ibStore3 == null) {
        break missingId;
      }

      id = R.id.ib_store_4;
      ImageView ibStore4 = ViewBindings.findChildViewById(rootView, id);
      if (ibStore4 == null) {
        break missingId;
      }

      id = R.id.ib_store_5;
      ImageView ibStore5 = ViewBindings.findChildViewById(rootView, id);
      if (ibStore5 == null) {
        break missingId;
      }

      id = R.id.iv_app_img;
      ImageView ivAppImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAppImg == null) {
        break missingId;
      }

      id = R.id.ll_label_one;
      LinearLayout llLabelOne = ViewBindings.findChildViewById(rootView, id);
      if (llLabelOne == null) {
        break missingId;
      }

      // ll_store is searched from rootView like every other view, not from within any other
      // container found earlier.
      id = R.id.ll_store;
      LinearLayout llStore = ViewBindings.findChildViewById(rootView, id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.recycler_view_recommend;
      MyRecyclerView recyclerViewRecommend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecommend == null) {
        break missingId;
      }

      id = R.id.tv_app_content;
      TextView tvAppContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAppContent == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_order;
      TextView tvAppOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAppOrder == null) {
        break missingId;
      }

      id = R.id.tv_free_app;
      TextView tvFreeApp = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeApp == null) {
        break missingId;
      }

      id = R.id.tv_input_app;
      TextView tvInputApp = ViewBindings.findChildViewById(rootView, id);
      if (tvInputApp == null) {
        break missingId;
      }

      id = R.id.tv_label_one;
      TextView tvLabelOne = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOne == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      // tv_score is the last lookup. A tree that lacks several views therefore reports the
      // earliest one in this order, not tv_score.
      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Runs only when every lookup above returned a view. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new A2ActivityDiscoveryAppDetailCommendBinding((LinearLayout) rootView, appItemDownload,
          appItemOrder, appViewPagerImg, appViewPagerImgConstant, ibStore1, ibStore2, ibStore3,
          ibStore4, ibStore5, ivAppImg, llLabelOne, llStore, recyclerViewRecommend, tvAppContent,
          tvAppName, tvAppOrder, tvFreeApp, tvInputApp, tvLabelOne, tvOrder, tvRecommend, tvScore);
    }
    // getResourceName gives the full package:type/entry form. For example, a missing ib_store_3
    // produces a message ending with package:id/ib_store_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
