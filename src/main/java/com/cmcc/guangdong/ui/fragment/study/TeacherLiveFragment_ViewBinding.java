/*
 * Binds TeacherLiveFragment's list, refresh layout and more text view, and routes debounced taps
 * on that text view to the fragment's no-argument onViewClicked; unbind clears the three fields
 * and the listener.
 */
package com.cmcc.guangdong.ui.fragment.study;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeacherLiveFragment_ViewBinding implements Unbinder {
  private TeacherLiveFragment target;

  /**
   * Holds the view that received the listener so unbind can detach it after tvMore is nulled.
   */
  private View tvMoreClickView;

  public TeacherLiveFragment_ViewBinding(final TeacherLiveFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", MyRecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // The same view instance is cast to TextView for the field and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TeacherLiveFragment target = this.target;
    // target is nulled on the first unbind, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
    target.tvMore = null;

    // Dropping the listener releases its captured reference to the fragment.
    tvMoreClickView.setOnClickListener(null);
    tvMoreClickView = null;
  }
}
