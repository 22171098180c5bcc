package com.cmcc.andedu_phone.activity.a2_discovery;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;

/**
 * Binds DiscoveryNewsDetailActivity's views and click handlers, as ButterKnife's processor would.
 */
public class DiscoveryNewsDetailActivity_ViewBinding implements Unbinder {
  private DiscoveryNewsDetailActivity target;

  private View commonTitleRightBtnView;
  private View commonTitleRightBtn2View;
  private View ivLikeView;

  public DiscoveryNewsDetailActivity_ViewBinding(DiscoveryNewsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DiscoveryNewsDetailActivity_ViewBinding(final DiscoveryNewsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.tvReadCount = Utils.findRequiredViewAsType(source, R.id.tv_read_count, "field 'tvReadCount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_title_right_btn, "method 'onViewClicked'");
    commonTitleRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_title_right_btn2, "method 'onViewClicked'");
    commonTitleRightBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_like, "field 'ivLike' and method 'onViewClicked'");
    target.ivLike = Utils.castView(view, R.id.iv_like, "field 'ivLike'", ImageButton.class);
    ivLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DiscoveryNewsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLike = null;
    target.wvContent = null;
    target.tvNewsTitle = null;
    target.tvReadCount = null;
    target.tvTime = null;
    target.tvLikeCount = null;

    commonTitleRightBtnView.setOnClickListener(null);
    commonTitleRightBtnView = null;
    commonTitleRightBtn2View.setOnClickListener(null);
    commonTitleRightBtn2View = null;
    ivLikeView.setOnClickListener(null);
    ivLikeView = null;
  }
}
