/*
 * Binds the web view field of SchoolResourceDetailActivity and routes clicks on the title-bar
 * right button to its onViewClicked, and undoes both in unbind.
 */
package com.cmcc.andedu_phone.activity.a2_discovery;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.X5.X5WebView;

public class SchoolResourceDetailActivity_ViewBinding implements Unbinder {
  private SchoolResourceDetailActivity target;

  /**
   * Keeps the right button so unbind can detach its listener.
   */
  private View view2131296386;

  public SchoolResourceDetailActivity_ViewBinding(SchoolResourceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SchoolResourceDetailActivity_ViewBinding(final SchoolResourceDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.wvContent = Utils.findRequiredViewAsType(source, R.id.webView, "field 'wvContent'", X5WebView.class);
    view = Utils.findRequiredView(source, R.id.common_title_right_btn, "method 'onViewClicked'");
    view2131296386 = view;
    // A debouncing listener suppresses rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SchoolResourceDetailActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvContent = null;

    // Removing the listener drops its reference to the activity.
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
  }
}
