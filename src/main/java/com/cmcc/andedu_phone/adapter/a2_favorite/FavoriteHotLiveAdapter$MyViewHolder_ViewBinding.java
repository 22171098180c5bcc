/*
 * Connects the hot-live row holder to its layout. The constructor looks up nine views in the
 * inflated row by resource id and stores each one, cast to its widget type, into the matching
 * holder field. unbind later clears those fields and the holder reference.
 */
package com.cmcc.andedu_phone.adapter.a2_favorite;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;

public class FavoriteHotLiveAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FavoriteHotLiveAdapter.MyViewHolder target;

  /**
   * Each lookup fails with an exception naming the field if the id is absent from source or the
   * view is not of the given class, so the row layout must contain all nine ids.
   */
  public FavoriteHotLiveAdapter$MyViewHolder_ViewBinding(FavoriteHotLiveAdapter.MyViewHolder target,
      View source) {
    // Kept so unbind can reach the holder. It is set to null once unbind has run.
    this.target = target;

    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_favorite_hot_live_checkbox, "field 'checkBox'", CheckBox.class);
    target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_subject_name, "field 'tvSubjectName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.homeLiveTypeIcon = Utils.findRequiredViewAsType(source, R.id.home_live_type_icon, "field 'homeLiveTypeIcon'", TextView.class);
    target.homeLiveHotIcon = Utils.findRequiredViewAsType(source, R.id.home_live_hot_icon, "field 'homeLiveHotIcon'", ImageView.class);
    target.homeLiveClassDes = Utils.findRequiredViewAsType(source, R.id.home_live_class_des, "field 'homeLiveClassDes'", TextView.class);
    target.teacherImg = Utils.findRequiredViewAsType(source, R.id.teacher_img, "field 'teacherImg'", CircularImage.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    FavoriteHotLiveAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so unbind can succeed only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.tvSubjectName = null;
    target.tvName = null;
    target.homeLiveTypeIcon = null;
    target.homeLiveHotIcon = null;
    target.homeLiveClassDes = null;
    target.teacherImg = null;
    target.tvTeacherName = null;
    target.tvPrice = null;
  }
}
