/*
 * Fills the five ResourceViewHolder fields from the row view by id and clears them on unbind,
 * which may run only once. Each lookup throws IllegalStateException with the quoted field name
 * when the id is missing or the view's class differs.
 */
package com.cmcc.andedu_phone.adapter.a2_discovery.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;

public class ResourceViewHolder_ViewBinding implements Unbinder {
  private ResourceViewHolder target;

  public ResourceViewHolder_ViewBinding(ResourceViewHolder target, View source) {
    this.target = target;

    target.ivSubjectImg = Utils.findRequiredViewAsType(source, R.id.iv_subject_img, "field 'ivSubjectImg'", ImageView.class);
    target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_subject_name, "field 'tvSubjectName'", TextView.class);
    // R.id.iv_eye and R.id.tv_date are looked up only inside source, so the same ids in other row
    // layouts cannot clash here.
    target.ivEye = Utils.findRequiredViewAsType(source, R.id.iv_eye, "field 'ivEye'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    ResourceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSubjectImg = null;
    target.tvSubjectName = null;
    target.ivEye = null;
    target.tvNumber = null;
    target.tvDate = null;
  }
}
