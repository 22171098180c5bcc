/*
 * Writes the five views of a DiscoveryNumberBookViewHolder row into its fields by id and nulls
 * them again in unbind. The constructor sets target and binds every field. unbind works only while
 * target is non-null, then sets it to null.
 */
package com.cmcc.andedu_phone.adapter.a2_discovery.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;

public class DiscoveryNumberBookViewHolder_ViewBinding implements Unbinder {
  private DiscoveryNumberBookViewHolder target;

  public DiscoveryNumberBookViewHolder_ViewBinding(DiscoveryNumberBookViewHolder target,
      View source) {
    this.target = target;

    // Any missing id or view of the wrong type throws IllegalStateException here, naming the
    // field, so a broken row layout fails when the holder is created.
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvNumebr = Utils.findRequiredViewAsType(source, R.id.tv_numebr, "field 'tvNumebr'", TextView.class);
    target.tvDownCount = Utils.findRequiredViewAsType(source, R.id.tv_down_count, "field 'tvDownCount'", TextView.class);
  }

  @Override
  public void unbind() {
    DiscoveryNumberBookViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivType = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.tvNumebr = null;
    target.tvDownCount = null;
  }
}
