/*
 * Looks up the three views by id in the inflated root and stores them in the fragment's fields,
 * failing when a view is missing or has the wrong type. unbind sets those fields back to null and
 * drops the fragment reference, so a second unbind throws.
 */
package com.cmcc.andedu_phone.fragment.a2_inbox;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NoticeFragment_ViewBinding implements Unbinder {
  private NoticeFragment target;

  public NoticeFragment_ViewBinding(NoticeFragment target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the view cannot be found or
    // cast.
    target.recyclerViewReceive = Utils.findRequiredViewAsType(source, R.id.recycler_view_receive, "field 'recyclerViewReceive'", MyRecyclerView.class);
    target.smartRefreshReceive = Utils.findRequiredViewAsType(source, R.id.smart_refresh_receive, "field 'smartRefreshReceive'", SmartRefreshLayout.class);
    target.frameReceive = Utils.findRequiredViewAsType(source, R.id.frame_receive, "field 'frameReceive'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NoticeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewReceive = null;
    target.smartRefreshReceive = null;
    target.frameReceive = null;
  }
}
