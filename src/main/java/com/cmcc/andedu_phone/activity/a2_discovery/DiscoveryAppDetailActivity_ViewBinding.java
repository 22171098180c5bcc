/*
 * Binds the views of DiscoveryAppDetailActivity's layout into that activity's fields and routes
 * clicks on six views to its onViewClicked. The constructor looks up each view by id under the
 * given root and fails at once if a view is missing or of the wrong class, so the layout must
 * contain all of them. The clickable views are also kept here so that unbind can later detach
 * their listeners. unbind clears every bound field and can run only once per binding.
 */
package com.cmcc.andedu_phone.activity.a2_discovery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.cmcc.andedu_phone.widget.NoScrollViewPager;

public class DiscoveryAppDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is what marks the bindings as
   * cleared.
   */
  private DiscoveryAppDetailActivity target;

  /**
   * Kept only so that unbind can remove the click listeners from these views.
   */
  private View tvInputAppView;
  private View tvFreeAppView;
  private View tvOrderView;
  private View tvAppOrderView;
  private View commonTitleRightBtn2View;
  private View commonTitleRightBtnView;

  public DiscoveryAppDetailActivity_ViewBinding(DiscoveryAppDetailActivity target) {
    // Binds against the window's decor view, so the ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public DiscoveryAppDetailActivity_ViewBinding(final DiscoveryAppDetailActivity target,
      View source) {
    this.target = target;

    // The quoted text names the field in the error that is thrown when the view is absent or not
    // of the given class.
    target.ivAppImg = Utils.findRequiredViewAsType(source, R.id.iv_app_img, "field 'ivAppImg'", ImageView.class);
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tvAppName'", TextView.class);
    target.tvLabelOne = Utils.findRequiredViewAsType(source, R.id.tv_label_one, "field 'tvLabelOne'", TextView.class);
    target.llLabelOne = Utils.findRequiredViewAsType(source, R.id.ll_label_one, "field 'llLabelOne'", LinearLayout.class);
    View view;
    // Views that take a click binding are first found without a type, so the same view can both
    // fill a field and receive a listener.
    view = Utils.findRequiredView(source, R.id.tv_input_app, "field 'tvInputApp' and method 'onViewClicked'");
    target.tvInputApp = Utils.castView(view, R.id.tv_input_app, "field 'tvInputApp'", TextView.class);
    tvInputAppView = view;
    // ButterKnife's debouncing listener shares one enabled flag across all such listeners and
    // re-enables it in a post to the main thread, so a rapid second tap before that post runs does
    // not reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appViewPagerImg = Utils.findRequiredViewAsType(source, R.id.app_view_pager_img, "field 'appViewPagerImg'", NoScrollViewPager.class);
    target.tvAppContent = Utils.findRequiredViewAsType(source, R.id.tv_app_content, "field 'tvAppContent'", TextView.class);
    target.recyclerViewRecommend = Utils.findRequiredViewAsType(source, R.id.recycler_view_recommend, "field 'recyclerViewRecommend'", MyRecyclerView.class);
    target.appItemDownload = Utils.findRequiredViewAsType(source, R.id.app_item_download, "field 'appItemDownload'", TextView.class);
    target.appItemOrder = Utils.findRequiredViewAsType(source, R.id.app_item_order, "field 'appItemOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_free_app, "field 'tvFreeApp' and method 'onViewClicked'");
    target.tvFreeApp = Utils.castView(view, R.id.tv_free_app, "field 'tvFreeApp'", TextView.class);
    tvFreeAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onViewClicked'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    tvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_app_order, "field 'tvAppOrder' and method 'onViewClicked'");
    target.tvAppOrder = Utils.castView(view, R.id.tv_app_order, "field 'tvAppOrder'", TextView.class);
    tvAppOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appViewPagerImgConstant = Utils.findRequiredViewAsType(source, R.id.app_view_pager_img_constant, "field 'appViewPagerImgConstant'", NoScrollViewPager.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    // The two title buttons are bound for clicks only, and the activity keeps no field for them;
    // onViewClicked receives the tapped view itself as its argument.
    view = Utils.findRequiredView(source, R.id.common_title_right_btn2, "method 'onViewClicked'");
    commonTitleRightBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_title_right_btn, "method 'onViewClicked'");
    commonTitleRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor: it drops the target, nulls each field and removes the listeners. A
   * second call finds target null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    DiscoveryAppDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAppImg = null;
    target.tvAppName = null;
    target.tvLabelOne = null;
    target.llLabelOne = null;
    target.tvInputApp = null;
    target.appViewPagerImg = null;
    target.tvAppContent = null;
    target.recyclerViewRecommend = null;
    target.appItemDownload = null;
    target.appItemOrder = null;
    target.tvFreeApp = null;
    target.tvOrder = null;
    target.tvAppOrder = null;
    target.appViewPagerImgConstant = null;
    target.tvRecommend = null;

    // Each listener captured target, so clearing it removes that reference from the view as well.
    tvInputAppView.setOnClickListener(null);
    tvInputAppView = null;
    tvFreeAppView.setOnClickListener(null);
    tvFreeAppView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    tvAppOrderView.setOnClickListener(null);
    tvAppOrderView = null;
    commonTitleRightBtn2View.setOnClickListener(null);
    commonTitleRightBtn2View = null;
    commonTitleRightBtnView.setOnClickListener(null);
    commonTitleRightBtnView = null;
  }
}
