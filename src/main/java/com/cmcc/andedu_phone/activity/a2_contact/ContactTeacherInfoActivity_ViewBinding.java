/*
 * Assigns the four annotated view fields of ContactTeacherInfoActivity from a root view and clears
 * them in unbind; the single-argument constructor uses the activity's decor view as that root.
 * Each lookup throws when an id is missing or has the wrong view type, so the layout must contain
 * all four views.
 */
package com.cmcc.andedu_phone.activity.a2_contact;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;

public class ContactTeacherInfoActivity_ViewBinding implements Unbinder {
  private ContactTeacherInfoActivity target;

  public ContactTeacherInfoActivity_ViewBinding(ContactTeacherInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContactTeacherInfoActivity_ViewBinding(ContactTeacherInfoActivity target, View source) {
    this.target = target;

    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", CircularImage.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.identificationContent = Utils.findRequiredViewAsType(source, R.id.identification_content, "field 'identificationContent'", TextView.class);
    target.teacherTeleNumber = Utils.findRequiredViewAsType(source, R.id.teacher_tele_number, "field 'teacherTeleNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactTeacherInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw rather than null the fields a second
    // time.
    this.target = null;

    target.ivThumbnail = null;
    target.tvName = null;
    target.identificationContent = null;
    target.teacherTeleNumber = null;
  }
}
