/*
 * Binds the six views of a video list item onto a VideoViewHolder, and later releases them,
 * following ButterKnife's Unbinder contract. The constructor looks each view up by id inside the
 * given root view and stores it in a field of the holder. unbind then clears those fields, and it
 * may succeed only once.
 */
package com.cmcc.andedu_phone.adapter.a2_discovery.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;

public class VideoViewHolder_ViewBinding implements Unbinder {
  private VideoViewHolder target;

  public VideoViewHolder_ViewBinding(VideoViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is absent from source or its view has another
    // type. The quoted field name is used only in that error message.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivEye = Utils.findRequiredViewAsType(source, R.id.iv_eye, "field 'ivEye'", ImageView.class);
    target.tvNumebr = Utils.findRequiredViewAsType(source, R.id.tv_numebr, "field 'tvNumebr'", TextView.class);
    target.studyOne = Utils.findRequiredViewAsType(source, R.id.study_one, "field 'studyOne'", TextView.class);
    target.rlCourse = Utils.findRequiredViewAsType(source, R.id.rl_course, "field 'rlCourse'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VideoViewHolder target = this.target;
    // The first unbind nulls this.target, so any second call stops here instead of touching the
    // holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvName = null;
    target.ivEye = null;
    target.tvNumebr = null;
    target.studyOne = null;
    target.rlCourse = null;
  }
}
