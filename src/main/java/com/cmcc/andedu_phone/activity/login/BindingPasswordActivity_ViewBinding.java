/*
 * ButterKnife view binding for BindingPasswordActivity: the constructor looks up four views by id
 * and stores them in the activity's fields, and unbind() clears those fields again.
 */
package com.cmcc.andedu_phone.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;

public class BindingPasswordActivity_ViewBinding implements Unbinder {
  private BindingPasswordActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public BindingPasswordActivity_ViewBinding(BindingPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an exception if the id is absent from the source view tree or the view
   * is not of the requested class.
   */
  public BindingPasswordActivity_ViewBinding(BindingPasswordActivity target, View source) {
    this.target = target;

    target.accountName = Utils.findRequiredViewAsType(source, R.id.edu_login_phone, "field 'accountName'", EditText.class);
    target.layoutRoleAndArea = Utils.findRequiredViewAsType(source, R.id.layout_role_and_area, "field 'layoutRoleAndArea'", LinearLayout.class);
    target.role_ry = Utils.findRequiredViewAsType(source, R.id.role_ry, "field 'role_ry'", RelativeLayout.class);
    target.edu_choose_area = Utils.findRequiredViewAsType(source, R.id.edu_choose_area_btn, "field 'edu_choose_area'", ImageView.class);
  }

  @Override
  public void unbind() {
    BindingPasswordActivity target = this.target;
    // The target is nulled on the first unbind, so a second call fails here rather than clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountName = null;
    target.layoutRoleAndArea = null;
    target.role_ry = null;
    target.edu_choose_area = null;
  }
}
