/*
 * Wires TeacherLiveDetailActivity's views for ButterKnife. The constructor looks up the web view
 * and both title buttons in the window's decor view, or in a given root, and casts them into the
 * activity's fields. It also attaches a debounced click listener on the share button that forwards
 * to onViewClicked. unbind reverses this by nulling the fields and detaching the listener, and it
 * may run only once.
 */
package com.cmcc.andedu_phone.activity.a2_discovery;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.X5.X5WebView;

public class TeacherLiveDetailActivity_ViewBinding implements Unbinder {
  private TeacherLiveDetailActivity target;

  /**
   * Holds the share button's view so unbind can remove its click listener.
   */
  private View view7f090289;

  public TeacherLiveDetailActivity_ViewBinding(TeacherLiveDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeacherLiveDetailActivity_ViewBinding(final TeacherLiveDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw, naming the field, when the id is missing from the layout or the view
    // is not of the expected class.
    target.wvContent = Utils.findRequiredViewAsType(source, R.id.webView, "field 'wvContent'", X5WebView.class);
    target.commonTitleRightBtn2 = Utils.findRequiredViewAsType(source, R.id.common_title_right_btn2, "field 'commonTitleRightBtn2'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.common_title_right_btn, "field 'commonTitleRightBtn' and method 'onViewClicked'");
    target.commonTitleRightBtn = Utils.castView(view, R.id.common_title_right_btn, "field 'commonTitleRightBtn'", ImageButton.class);
    view7f090289 = view;
    // The debouncing listener drops a click that follows another too quickly, so onViewClicked is
    // not run twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeacherLiveDetailActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvContent = null;
    target.commonTitleRightBtn2 = null;
    target.commonTitleRightBtn = null;

    view7f090289.setOnClickListener(null);
    view7f090289 = null;
  }
}
