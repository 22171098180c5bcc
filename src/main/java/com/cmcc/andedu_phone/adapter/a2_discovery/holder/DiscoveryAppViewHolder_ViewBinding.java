/*
 * Fills the seven DiscoveryAppViewHolder fields from the row view by id and clears them again on
 * unbind. The holder's ButterKnife.bind call creates this object; unbind may run only once, after
 * which target is null and a repeat call throws IllegalStateException.
 */
package com.cmcc.andedu_phone.adapter.a2_discovery.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;

public class DiscoveryAppViewHolder_ViewBinding implements Unbinder {
  private DiscoveryAppViewHolder target;

  public DiscoveryAppViewHolder_ViewBinding(DiscoveryAppViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes these calls throw IllegalStateException,
    // quoting the field name in the message.
    target.appItemIv = Utils.findRequiredViewAsType(source, R.id.app_item_iv, "field 'appItemIv'", ImageView.class);
    target.appItemName = Utils.findRequiredViewAsType(source, R.id.app_item_name, "field 'appItemName'", TextView.class);
    target.appItemDownload = Utils.findRequiredViewAsType(source, R.id.app_item_download, "field 'appItemDownload'", TextView.class);
    target.appItemOrder = Utils.findRequiredViewAsType(source, R.id.app_item_order, "field 'appItemOrder'", TextView.class);
    target.appItemBtn = Utils.findRequiredViewAsType(source, R.id.app_item_btn, "field 'appItemBtn'", Button.class);
    target.appLabel = Utils.findRequiredViewAsType(source, R.id.app_label, "field 'appLabel'", TextView.class);
    // findRequiredView checks only that the id exists, with no type check, because viewBg is
    // declared as View.
    target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
  }

  @Override
  public void unbind() {
    DiscoveryAppViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appItemIv = null;
    target.appItemName = null;
    target.appItemDownload = null;
    target.appItemOrder = null;
    target.appItemBtn = null;
    target.appLabel = null;
    target.viewBg = null;
  }
}
