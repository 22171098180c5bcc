/*
 * Fills the eight annotated view fields of SignContactsActivity. The one-argument constructor
 * searches the window's decor view, and the two-argument one looks up each id under the given view
 * and casts it to the field's type. unbind nulls the same fields.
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

public class SignContactsActivity_ViewBinding implements Unbinder {
    private SignContactsActivity target;

    public SignContactsActivity_ViewBinding(SignContactsActivity target) {
        // The decor view holds the content set by setContentView, so binding must happen after
        // that call, as onCreate does.
        this(target, target.getWindow().getDecorView());
    }

    public SignContactsActivity_ViewBinding(SignContactsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type. The
        // quoted field name goes into the error message.
        target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageButton.class);
        target.titleCancel = Utils.findRequiredViewAsType(source, R.id.title_cancel, "field 'titleCancel'", TextView.class);
        target.topLeftMenu = Utils.findRequiredViewAsType(source, R.id.top_left_menu, "field 'topLeftMenu'", LinearLayout.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.titleTextVice = Utils.findRequiredViewAsType(source, R.id.title_text_vice, "field 'titleTextVice'", TextView.class);
        target.chooseAll = Utils.findRequiredViewAsType(source, R.id.choose_all, "field 'chooseAll'", TextView.class);
        target.chooseFinish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'chooseFinish'", TextView.class);
        target.elContacts = Utils.findRequiredViewAsType(source, R.id.el_contacts, "field 'elContacts'", ExpandableListView.class);
    }

    @Override
    public void unbind() {
        SignContactsActivity target = this.target;
        // A second unbind call fails here because the reference was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBack = null;
        target.titleCancel = null;
        target.topLeftMenu = null;
        target.titleText = null;
        target.titleTextVice = null;
        target.chooseAll = null;
        target.chooseFinish = null;
        target.elContacts = null;
    }
}
