/*
 * Connects ButterKnife clicks for VideoResourceDetailActivity. Both title buttons, looked up in
 * the decor view or a given root, get debounced listeners that forward to onViewClicked, which
 * branches on the view id. No fields are injected, because the activity finds its own buttons.
 * unbind detaches both listeners and may be called only once.
 */
package com.cmcc.andedu_phone.activity.a2_discovery;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;

public class VideoResourceDetailActivity_ViewBinding implements Unbinder {
  private VideoResourceDetailActivity target;

  /**
   * Holds the share button so unbind can clear its listener.
   */
  private View view7f090289;

  /**
   * Holds the collect button so unbind can clear its listener.
   */
  private View view7f09028a;

  public VideoResourceDetailActivity_ViewBinding(VideoResourceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoResourceDetailActivity_ViewBinding(final VideoResourceDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no common_title_right_btn2 view.
    view = Utils.findRequiredView(source, R.id.common_title_right_btn2, "method 'onViewClicked'");
    view7f09028a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_title_right_btn, "method 'onViewClicked'");
    view7f090289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f09028a.setOnClickListener(null);
    view7f09028a = null;
    view7f090289.setOnClickListener(null);
    view7f090289 = null;
  }
}
