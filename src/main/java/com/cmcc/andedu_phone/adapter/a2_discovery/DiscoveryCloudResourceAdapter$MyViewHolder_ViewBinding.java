/*
 * Binds the four views of a cloud resource row to the fields of its holder, and clears them again.
 * The constructor looks up each view by id inside the row view and stores it on the holder. unbind
 * nulls those fields and drops the holder, so it can run only once.
 */
package com.cmcc.andedu_phone.adapter.a2_discovery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;

public class DiscoveryCloudResourceAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DiscoveryCloudResourceAdapter.MyViewHolder target;

  public DiscoveryCloudResourceAdapter$MyViewHolder_ViewBinding(DiscoveryCloudResourceAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_subject_name, "field 'tvSubjectName'", TextView.class);
    target.tvSubjectCount = Utils.findRequiredViewAsType(source, R.id.tv_subject_count, "field 'tvSubjectCount'", TextView.class);
    target.tvPlaying = Utils.findRequiredViewAsType(source, R.id.tv_playing, "field 'tvPlaying'", TextView.class);
    target.ivPlaying = Utils.findRequiredViewAsType(source, R.id.iv_playing, "field 'ivPlaying'", ImageView.class);
  }

  @Override
  public void unbind() {
    DiscoveryCloudResourceAdapter.MyViewHolder target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubjectName = null;
    target.tvSubjectCount = null;
    target.tvPlaying = null;
    target.ivPlaying = null;
  }
}
