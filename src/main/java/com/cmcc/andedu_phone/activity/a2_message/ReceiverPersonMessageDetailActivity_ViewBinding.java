/*
 * Assigns the five @BindView fields of ReceiverPersonMessageDetailActivity by looking up their ids
 * in a root view, and clears them all again in unbind.
 */
package com.cmcc.andedu_phone.activity.a2_message;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;

public class ReceiverPersonMessageDetailActivity_ViewBinding implements Unbinder {
  private ReceiverPersonMessageDetailActivity target;

  /**
   * With no root view given, the search starts at the window's decor view, which covers the whole
   * activity layout.
   */
  public ReceiverPersonMessageDetailActivity_ViewBinding(
      ReceiverPersonMessageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReceiverPersonMessageDetailActivity_ViewBinding(ReceiverPersonMessageDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted description names the field in that error.
    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'ivHeadImg'", CircularImage.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'tvMsgContent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReceiverPersonMessageDetailActivity target = this.target;
    // Unbind can run only once: the first call sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadImg = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvMsgContent = null;
    target.recyclerView = null;
  }
}
