/*
 * Connects a favorite-app row holder to its seven views and later releases them. The constructor
 * finds each view by id inside the inflated row and casts it to the field's type. unbind nulls
 * every field and drops the holder reference, so it works only once; a second call throws.
 */
package com.cmcc.andedu_phone.adapter.a2_favorite;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;

public class FavoriteAppListAdapterNew$MyViewHolder_ViewBinding implements Unbinder {
  private FavoriteAppListAdapterNew.MyViewHolder target;

  public FavoriteAppListAdapterNew$MyViewHolder_ViewBinding(
      FavoriteAppListAdapterNew.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the quoted field in the message.
    target.appItemIv = Utils.findRequiredViewAsType(source, R.id.app_item_iv, "field 'appItemIv'", ImageView.class);
    target.appItemName = Utils.findRequiredViewAsType(source, R.id.app_item_name, "field 'appItemName'", TextView.class);
    target.appItemDownload = Utils.findRequiredViewAsType(source, R.id.app_item_download, "field 'appItemDownload'", TextView.class);
    target.appItemOrder = Utils.findRequiredViewAsType(source, R.id.app_item_order, "field 'appItemOrder'", TextView.class);
    target.appItemBtn = Utils.findRequiredViewAsType(source, R.id.app_item_btn, "field 'appItemBtn'", Button.class);
    target.appLabel = Utils.findRequiredViewAsType(source, R.id.app_label, "field 'appLabel'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_favorite_app_checkbox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    FavoriteAppListAdapterNew.MyViewHolder target = this.target;
    // A null target means unbind has already run, so a repeat call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appItemIv = null;
    target.appItemName = null;
    target.appItemDownload = null;
    target.appItemOrder = null;
    target.appItemBtn = null;
    target.appLabel = null;
    target.checkBox = null;
  }
}
