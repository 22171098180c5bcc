/*
 * Binds the two required checkboxes of SendMessageFromDraftsActivity, smTimerCheckbox and
 * cbPrefixParentName, by their layout ids, and sets them back to null on unbind.
 */
package com.cmcc.andedu_phone.activity.a2_message;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;

public class SendMessageFromDraftsActivity_ViewBinding implements Unbinder {
  private SendMessageFromDraftsActivity target;

  public SendMessageFromDraftsActivity_ViewBinding(SendMessageFromDraftsActivity target) {
    // With no root view given, the lookup starts at the window's decor view, which covers the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public SendMessageFromDraftsActivity_ViewBinding(SendMessageFromDraftsActivity target,
      View source) {
    this.target = target;

    // Throws if the id is missing or is not a CheckBox; the quoted text names the field in that
    // error.
    target.smTimerCheckbox = Utils.findRequiredViewAsType(source, R.id.sm_timer_checkbox, "field 'smTimerCheckbox'", CheckBox.class);
    target.cbPrefixParentName = Utils.findRequiredViewAsType(source, R.id.cb_prefix_parent_name, "field 'cbPrefixParentName'", CheckBox.class);
  }

  @Override
  public void unbind() {
    SendMessageFromDraftsActivity target = this.target;
    // Unbind can run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smTimerCheckbox = null;
    target.cbPrefixParentName = null;
  }
}
