/*
 * Fills a WorkFragment's three view fields with views looked up by id in the inflated layout, and
 * clears them on unbind. Construction fails if a required view is missing or has the wrong type.
 */
package com.cmcc.andedu_phone.fragment.a2_inbox;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WorkFragment_ViewBinding implements Unbinder {
  private WorkFragment target;

  public WorkFragment_ViewBinding(WorkFragment target, View source) {
    this.target = target;

    target.recyclerViewReceive = Utils.findRequiredViewAsType(source, R.id.recycler_view_receive, "field 'recyclerViewReceive'", MyRecyclerView.class);
    target.smartRefreshReceive = Utils.findRequiredViewAsType(source, R.id.smart_refresh_receive, "field 'smartRefreshReceive'", SmartRefreshLayout.class);
    target.frameReceive = Utils.findRequiredViewAsType(source, R.id.frame_receive, "field 'frameReceive'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WorkFragment target = this.target;
    // unbind works only once, because the first call drops target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewReceive = null;
    target.smartRefreshReceive = null;
    target.frameReceive = null;
  }
}
