/*
 * Connects a favorite-electronic-book row holder to its six views and later releases them. The
 * constructor finds each view by id inside the inflated row and casts it to the field's type.
 * unbind nulls every field and drops the holder reference, so a second call throws.
 */
package com.cmcc.andedu_phone.adapter.a2_favorite;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;

public class FavoriteElectronicBookAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FavoriteElectronicBookAdapter.MyViewHolder target;

  public FavoriteElectronicBookAdapter$MyViewHolder_ViewBinding(
      FavoriteElectronicBookAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a CheckBox; the message names the quoted
    // field.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_favorite_electronic_checkbox, "field 'checkBox'", CheckBox.class);
    target.ivSubjectImg = Utils.findRequiredViewAsType(source, R.id.iv_subject_img, "field 'ivSubjectImg'", ImageView.class);
    target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_subject_name, "field 'tvSubjectName'", TextView.class);
    target.ivEye = Utils.findRequiredViewAsType(source, R.id.iv_eye, "field 'ivEye'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    FavoriteElectronicBookAdapter.MyViewHolder target = this.target;
    // A null target means the bindings were already cleared, so a repeat unbind fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.ivSubjectImg = null;
    target.tvSubjectName = null;
    target.ivEye = null;
    target.tvNumber = null;
    target.tvDate = null;
  }
}
