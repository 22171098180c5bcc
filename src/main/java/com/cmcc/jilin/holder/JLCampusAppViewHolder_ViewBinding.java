/*
 * Fills and clears the @BindView fields of JLCampusAppViewHolder. The constructor finds each view
 * in source by id and stores it in the holder, and unbind nulls the same fields. unbind may run
 * once; a second call throws.
 */
package com.cmcc.jilin.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;

public class JLCampusAppViewHolder_ViewBinding implements Unbinder {
  private JLCampusAppViewHolder target;

  public JLCampusAppViewHolder_ViewBinding(JLCampusAppViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the given class; the quoted text names the
    // field in that error.
    target.appItemIv = Utils.findRequiredViewAsType(source, R.id.app_item_iv, "field 'appItemIv'", ImageView.class);
    target.appItemName = Utils.findRequiredViewAsType(source, R.id.app_item_name, "field 'appItemName'", TextView.class);
    target.appItemDownload = Utils.findRequiredViewAsType(source, R.id.app_item_download, "field 'appItemDownload'", TextView.class);
    target.appItemOrder = Utils.findRequiredViewAsType(source, R.id.app_item_order, "field 'appItemOrder'", TextView.class);
    target.appItemBtn = Utils.findRequiredViewAsType(source, R.id.app_item_btn, "field 'appItemBtn'", Button.class);
    target.appLabel = Utils.findRequiredViewAsType(source, R.id.app_label, "field 'appLabel'", TextView.class);
    // No cast here because viewBg is declared as View.
    target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
  }

  @Override
  public void unbind() {
    JLCampusAppViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeat call fail the check above.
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
