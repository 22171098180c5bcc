/*
 * Binds the receiver-contacts activity's title bar, buttons, expandable list and root layout to
 * its fields, and clears them again on unbind. Each lookup is required, so a missing id or a view
 * of the wrong type fails at bind time rather than later. The binder keeps its target only until
 * unbind.
 */
package com.cmcc.andedu_phone.activity.a2_sign;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;

public class PerformanceReceiverContactsActivity_ViewBinding implements Unbinder {
  private PerformanceReceiverContactsActivity target;

  public PerformanceReceiverContactsActivity_ViewBinding(
      PerformanceReceiverContactsActivity target) {
    // The one-argument constructor uses the window's decor view as the root, so ids are searched
    // across the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public PerformanceReceiverContactsActivity_ViewBinding(
      PerformanceReceiverContactsActivity target, View source) {
    this.target = target;

    // The description string names the field in the error that is raised when the view is missing
    // or of another type.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageButton.class);
    target.titleCancel = Utils.findRequiredViewAsType(source, R.id.title_cancel, "field 'titleCancel'", TextView.class);
    target.topLeftMenu = Utils.findRequiredViewAsType(source, R.id.top_left_menu, "field 'topLeftMenu'", LinearLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleTextVice = Utils.findRequiredViewAsType(source, R.id.title_text_vice, "field 'titleTextVice'", TextView.class);
    target.chooseAllBtn = Utils.findRequiredViewAsType(source, R.id.choose_all, "field 'chooseAllBtn'", TextView.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.finish, "field 'submitBtn'", TextView.class);
    target.elContacts = Utils.findRequiredViewAsType(source, R.id.el_contacts, "field 'elContacts'", ExpandableListView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PerformanceReceiverContactsActivity target = this.target;
    // A second unbind call fails here because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any later call fails the check above.
    this.target = null;

    target.titleBack = null;
    target.titleCancel = null;
    target.topLeftMenu = null;
    target.titleText = null;
    target.titleTextVice = null;
    target.chooseAllBtn = null;
    target.submitBtn = null;
    target.elContacts = null;
    target.root = null;
  }
}
