/*
 * Fills the activity's four view fields by looking up each id in a source view, failing with an
 * error that names the field when a view is missing or has the wrong type. The one-argument
 * constructor uses the window's decor view as the source, so setContentView must already have run.
 * unbind clears the fields and the stored target.
 */
package com.cmcc.andedu_phone.activity.a2_message;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.LabelsView;

public class SendPersonMessageDetailActivity_ViewBinding implements Unbinder {
  private SendPersonMessageDetailActivity target;

  public SendPersonMessageDetailActivity_ViewBinding(SendPersonMessageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendPersonMessageDetailActivity_ViewBinding(SendPersonMessageDetailActivity target,
      View source) {
    this.target = target;

    target.labelsViewSendMsg = Utils.findRequiredViewAsType(source, R.id.labels_view_send_msg, "field 'labelsViewSendMsg'", LabelsView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SendPersonMessageDetailActivity target = this.target;
    // A second unbind throws, because the first call sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelsViewSendMsg = null;
    target.tvTime = null;
    target.tvContent = null;
    target.recyclerView = null;
  }
}
