/*
 * Looks up the two CheckBox views by id, in the activity's decor view or in a given root, and
 * assigns them to SendOfficeActivity's fields; findRequiredViewAsType throws if a view is missing
 * or has another type. unbind nulls both fields and the target, so a second unbind throws
 * IllegalStateException.
 */
package com.cmcc.andedu_phone.activity.a2_message.office;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;

public class SendOfficeActivity_ViewBinding implements Unbinder {
  private SendOfficeActivity target;

  public SendOfficeActivity_ViewBinding(SendOfficeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendOfficeActivity_ViewBinding(SendOfficeActivity target, View source) {
    this.target = target;

    target.smTimerCheckbox = Utils.findRequiredViewAsType(source, R.id.sm_timer_checkbox, "field 'smTimerCheckbox'", CheckBox.class);
    target.cbPrefixParentName = Utils.findRequiredViewAsType(source, R.id.cb_prefix_parent_name, "field 'cbPrefixParentName'", CheckBox.class);
  }

  @Override
  public void unbind() {
    SendOfficeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smTimerCheckbox = null;
    target.cbPrefixParentName = null;
  }
}
