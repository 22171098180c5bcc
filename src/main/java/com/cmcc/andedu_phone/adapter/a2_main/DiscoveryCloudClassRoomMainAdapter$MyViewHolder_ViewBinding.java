/*
 * Links the five views of a DiscoveryCloudClassRoomMainAdapter.MyViewHolder to their layout ids,
 * and releases them again on unbind. The constructor runs when MyViewHolder calls
 * ButterKnife.bind, and unbind may run only once per binding.
 */
package com.cmcc.andedu_phone.adapter.a2_main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;

public class DiscoveryCloudClassRoomMainAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DiscoveryCloudClassRoomMainAdapter.MyViewHolder target;

  public DiscoveryCloudClassRoomMainAdapter$MyViewHolder_ViewBinding(
      DiscoveryCloudClassRoomMainAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Fails with an error that names the field if the id is absent from source or the view has
    // another type.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvWatchNumber = Utils.findRequiredViewAsType(source, R.id.tv_watch_number, "field 'tvWatchNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    DiscoveryCloudClassRoomMainAdapter.MyViewHolder target = this.target;
    // A second unbind call lands here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so the binding no longer refers to the holder.
    this.target = null;

    target.ivImage = null;
    target.tvSubject = null;
    target.tvTeacher = null;
    target.tvTeacherName = null;
    target.tvWatchNumber = null;
  }
}
