/*
 * Assigns the ten annotated view fields of ContactParentInfoActivity by finding each id under a
 * root view, and clears them again in unbind. ButterKnife.bind(activity) creates it with the
 * single-argument constructor, which uses the window's decor view as the root; the second
 * constructor accepts any root view. The call and SMS buttons are not covered here, since the
 * activity finds them itself.
 */
package com.cmcc.andedu_phone.activity.a2_contact;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;

public class ContactParentInfoActivity_ViewBinding implements Unbinder {
  private ContactParentInfoActivity target;

  public ContactParentInfoActivity_ViewBinding(ContactParentInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContactParentInfoActivity_ViewBinding(ContactParentInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // quoted field name is used only in that error message.
    target.parentHeadImg = Utils.findRequiredViewAsType(source, R.id.parent_head_img, "field 'parentHeadImg'", CircularImage.class);
    target.parentName = Utils.findRequiredViewAsType(source, R.id.parent_name, "field 'parentName'", TextView.class);
    target.identificationImg = Utils.findRequiredViewAsType(source, R.id.identification_img, "field 'identificationImg'", ImageView.class);
    target.parentIdentification = Utils.findRequiredViewAsType(source, R.id.parent_identification, "field 'parentIdentification'", TextView.class);
    target.childImg = Utils.findRequiredViewAsType(source, R.id.child_img, "field 'childImg'", ImageView.class);
    target.childName = Utils.findRequiredViewAsType(source, R.id.child_name, "field 'childName'", TextView.class);
    target.teacherTeleNumId = Utils.findRequiredViewAsType(source, R.id.teacher_tele_num_id, "field 'teacherTeleNumId'", ImageView.class);
    target.parentTeleNumTv = Utils.findRequiredViewAsType(source, R.id.parent_tele_num_tv, "field 'parentTeleNumTv'", TextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", TextView.class);
    target.tvPhoneShow = Utils.findRequiredViewAsType(source, R.id.tv_phone_show, "field 'tvPhoneShow'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactParentInfoActivity target = this.target;
    // After the first unbind the target is null, so a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so they are not reached
    // through the activity after unbinding.
    target.parentHeadImg = null;
    target.parentName = null;
    target.identificationImg = null;
    target.parentIdentification = null;
    target.childImg = null;
    target.childName = null;
    target.teacherTeleNumId = null;
    target.parentTeleNumTv = null;
    target.phoneNumber = null;
    target.tvPhoneShow = null;
  }
}
