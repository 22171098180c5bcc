/*
 * Gives typed access to the a2_activity_discovery_app_detail layout, whose LinearLayout root holds
 * fifteen required views: ten TextViews, two NoScrollViewPagers, one ImageView, one nested
 * LinearLayout and one MyRecyclerView. Control runs one way. inflate creates the tree, bind looks
 * up each child by ID in a fixed order, and the private constructor stores the results in public
 * final fields. bind returns a binding only when all fifteen lookups succeed. Otherwise it throws
 * a NullPointerException that names the first missing ID. The root itself is kept privately and
 * handed back by getRoot.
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

public final class A2ActivityDiscoveryAppDetailBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, narrowed to LinearLayout. getRoot returns it
   * unchanged.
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

  @NonNull
  public final ImageView ivAppImg;

  @NonNull
  public final LinearLayout llLabelOne;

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

  private A2ActivityDiscoveryAppDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appItemDownload, @NonNull TextView appItemOrder,
      @NonNull NoScrollViewPager appViewPagerImg,
      @NonNull NoScrollViewPager appViewPagerImgConstant, @NonNull ImageView ivAppImg,
      @NonNull LinearLayout llLabelOne, @NonNull MyRecyclerView recyclerViewRecommend,
      @NonNull TextView tvAppContent, @NonNull TextView tvAppName, @NonNull TextView tvAppOrder,
      @NonNull TextView tvFreeApp, @NonNull TextView tvInputApp, @NonNull TextView tvLabelOne,
      @NonNull TextView tvOrder, @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.appItemDownload = appItemDownload;
    this.appItemOrder = appItemOrder;
    this.appViewPagerImg = appViewPagerImg;
    this.appViewPagerImgConstant = appViewPagerImgConstant;
    this.ivAppImg = ivAppImg;
    this.llLabelOne = llLabelOne;
    this.recyclerViewRecommend = recyclerViewRecommend;
    this.tvAppContent = tvAppContent;
    this.tvAppName = tvAppName;
    this.tvAppOrder = tvAppOrder;
    this.tvFreeApp = tvFreeApp;
    this.tvInputApp = tvInputApp;
    this.tvLabelOne = tvLabelOne;
    this.tvOrder = tvOrder;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityDiscoveryAppDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToParent false, so the three-argument overload never reaches
    // parent.addView here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityDiscoveryAppDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when attachToParent is true. The return value is then
    // always the layout root, which bind needs, not the parent.
    View root = inflater.inflate(R.layout.a2_activity_discovery_app_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if the caller asks to attach but passes a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityDiscoveryAppDetailBinding bind(@NonNull View rootView) {
    // Look up each required child view in turn; the first missing one ends the search.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id always holds
    // the ID being searched, so the message names the right view.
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
      // findChildViewById is generic, so its result is cast to the variable's type here. A view
      // with this ID but another class would throw ClassCastException, not the missing-view error.
      NoScrollViewPager appViewPagerImg = ViewBindings.findChildViewById(rootView, id);
      if (appViewPagerImg == null) {
        break missingId;
      }

      id = R.id.app_view_pager_img_constant;
      NoScrollViewPager appViewPagerImgConstant = ViewBindings.findChildViewById(rootView, id);
      if (appViewPagerImgConstant == null) {
        break missingId;
      }

      id = R.id.iv_app_img;
      ImageView ivAppImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAppImg == null) {
        break missingId;
      }

      // llLabelOne and tvLabelOne are both looked up from rootView. Whether tvLabelOne sits inside
      // llLabelOne does not change the search.
      id = R.id.ll_label_one;
      LinearLayout llLabelOne = ViewBindings.findChildViewById(rootView, id);
      if (llLabelOne == null) {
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

      // Reached only when none of the fifteen lookups returned null. The argument order must match
      // the constructor's parameter order, because several parameters share the TextView type and
      // a swap would still compile.
      return new A2ActivityDiscoveryAppDetailBinding((LinearLayout) rootView, appItemDownload,
          appItemOrder, appViewPagerImg, appViewPagerImgConstant, ivAppImg, llLabelOne,
          recyclerViewRecommend, tvAppContent, tvAppName, tvAppOrder, tvFreeApp, tvInputApp,
          tvLabelOne, tvOrder, tvRecommend);
    }
    // Example: if tv_app_order is the first view missing, id holds R.id.tv_app_order, and the
    // message ends with that ID's full name in package:id/tv_app_order form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
