/*
 * Looks up each view of an ActivityCenterViewHolder row by id, stores it in the matching public
 * field, and later clears those fields again. ButterKnife.bind in the holder's constructor creates
 * an instance with the holder as target and its itemView as source; unbind reverses that work
 * exactly once. The target reference is the only state, and a null value marks the bindings as
 * cleared.
 */
package com.cmcc.andedu_phone.adapter.a2_discovery.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;

public class ActivityCenterViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call; a second call sees null and throws.
   */
  private ActivityCenterViewHolder target;

  public ActivityCenterViewHolder_ViewBinding(ActivityCenterViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is missing from
    // source or the view has another class, so a layout change fails at holder creation rather
    // than later in the adapter.
    target.tvActTitle = Utils.findRequiredViewAsType(source, R.id.tv_act_title, "field 'tvActTitle'", TextView.class);
    target.tvActDesc = Utils.findRequiredViewAsType(source, R.id.tv_act_desc, "field 'tvActDesc'", TextView.class);
    target.ivActImg = Utils.findRequiredViewAsType(source, R.id.iv_act_img, "field 'ivActImg'", ImageView.class);
    target.tvActContent = Utils.findRequiredViewAsType(source, R.id.tv_act_content, "field 'tvActContent'", TextView.class);
    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tvTimeTitle'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvActivityScope = Utils.findRequiredViewAsType(source, R.id.tv_activity_scope, "field 'tvActivityScope'", TextView.class);
    target.tvActScope = Utils.findRequiredViewAsType(source, R.id.tv_act_scope, "field 'tvActScope'", TextView.class);
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    target.tvButton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tvButton'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityCenterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActTitle = null;
    target.tvActDesc = null;
    target.ivActImg = null;
    target.tvActContent = null;
    target.tvTimeTitle = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvActivityScope = null;
    target.tvActScope = null;
    target.llButton = null;
    target.tvButton = null;
  }
}
