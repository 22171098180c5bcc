/*
 * Attaches the four views of a favorite-course row to a MyViewHolder and later detaches them. The
 * constructor looks each view up by id inside the row's root view, casts it to its type and stores
 * it in the holder's fields. unbind drops those references again and may run only once per
 * binding.
 */
package com.cmcc.andedu_phone.adapter.a2_favorite;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;

public class FavoriteOnlineCourseRoomAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FavoriteOnlineCourseRoomAdapter.MyViewHolder target;

  @UiThread
  public FavoriteOnlineCourseRoomAdapter$MyViewHolder_ViewBinding(
      FavoriteOnlineCourseRoomAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_course_img, "field 'ivImage'", ImageView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvSubject'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_course_teacher, "field 'tvTeacherName'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_favorite_online_checkbox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    FavoriteOnlineCourseRoomAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws here, so the holder's fields are
    // cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvSubject = null;
    target.tvTeacherName = null;
    target.checkBox = null;
  }
}
