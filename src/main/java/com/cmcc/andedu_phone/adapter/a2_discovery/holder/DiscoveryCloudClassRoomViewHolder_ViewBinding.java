/*
 * Looks up the image, subject, teacher and teacher-name views of a
 * DiscoveryCloudClassRoomViewHolder by id, stores them in its fields, and clears them on unbind.
 * The target reference is set in the constructor and set to null by the first unbind.
 */
package com.cmcc.andedu_phone.adapter.a2_discovery.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;

public class DiscoveryCloudClassRoomViewHolder_ViewBinding implements Unbinder {
  private DiscoveryCloudClassRoomViewHolder target;

  public DiscoveryCloudClassRoomViewHolder_ViewBinding(DiscoveryCloudClassRoomViewHolder target,
      View source) {
    this.target = target;

    // Every lookup fails fast with IllegalStateException when source lacks the id or holds a view
    // of another type.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
  }

  @Override
  public void unbind() {
    DiscoveryCloudClassRoomViewHolder target = this.target;
    // Guards against a double unbind: target is null once cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvSubject = null;
    target.tvTeacher = null;
    target.tvTeacherName = null;
  }
}
