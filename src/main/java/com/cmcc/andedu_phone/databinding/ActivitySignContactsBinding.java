/*
 * Binds the activity_sign_contacts layout to final fields: a LinearLayout root with ten
 * descendants found by id, among them an ExpandableListView, an ImageButton, several TextViews and
 * two LinearLayouts. inflate builds the view tree and hands it to bind. bind looks up the ten ids
 * in the alphabetical order of their field names, casts the root partway through, and only then
 * constructs the object. The root is stored twice, as rootView for getRoot and as the public field
 * root. commonTitle is a plain RelativeLayout rather than a nested binding, so every other view is
 * looked up directly from the root.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivitySignContactsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView chooseAll;
    /**
     * This is a plain RelativeLayout, not a nested binding, so no view under it is bound through
     * this field.
     */
    @NonNull
    public final RelativeLayout commonTitle;
    @NonNull
    public final ExpandableListView elContacts;
    @NonNull
    public final TextView finish;
    /**
     * This is the same object as rootView. bind passes the cast root for both, so root and
     * getRoot() are interchangeable.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageButton titleBack;
    @NonNull
    public final TextView titleCancel;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView titleTextVice;
    @NonNull
    public final LinearLayout topLeftMenu;
    @NonNull
    public final LinearLayout topRightMenu;

    /**
     * Private, so instances come only from bind. Its twelve parameters include five TextViews and
     * three LinearLayouts, so arguments are matched by position only, and a swapped pair of the
     * same type would still compile.
     */
    private ActivitySignContactsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView chooseAll, @NonNull RelativeLayout commonTitle,
            @NonNull ExpandableListView elContacts, @NonNull TextView finish,
            @NonNull LinearLayout root, @NonNull ImageButton titleBack, @NonNull TextView titleCancel,
            @NonNull TextView titleText, @NonNull TextView titleTextVice,
            @NonNull LinearLayout topLeftMenu, @NonNull LinearLayout topRightMenu) {
        this.rootView = rootView;
        this.chooseAll = chooseAll;
        this.commonTitle = commonTitle;
        this.elContacts = elContacts;
        this.finish = finish;
        this.root = root;
        this.titleBack = titleBack;
        this.titleCancel = titleCancel;
        this.titleText = titleText;
        this.titleTextVice = titleTextVice;
        this.topLeftMenu = topLeftMenu;
        this.topRightMenu = topRightMenu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySignContactsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left unattached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySignContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and attached below, so bind always receives the layout
        // root rather than the parent that an attaching inflate returns. A true attachToParent
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_sign_contacts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySignContactsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        // Each id is assigned before its lookup, so after a break id names the view that failed,
        // and later views are never checked.
        missingId: {
            id = R.id.choose_all;
            TextView chooseAll = ViewBindings.findChildViewById(rootView, id);
            if (chooseAll == null) {
                break missingId;
            }
            id = R.id.common_title;
            RelativeLayout commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }
            id = R.id.el_contacts;
            ExpandableListView elContacts = ViewBindings.findChildViewById(rootView, id);
            if (elContacts == null) {
                break missingId;
            }
            id = R.id.finish;
            TextView finish = ViewBindings.findChildViewById(rootView, id);
            if (finish == null) {
                break missingId;
            }
            // The root is cast here, after four lookups have succeeded. A root of another type
            // fails with ClassCastException only if choose_all, common_title, el_contacts and
            // finish were all found; otherwise the missing-view error comes first.
            LinearLayout root = (LinearLayout) rootView;
            // Example: if only title_text_vice is absent, every check up to it passes. id is
            // R.id.title_text_vice when the block is left, and the message ends with that id's
            // resource name.
            id = R.id.title_back;
            ImageButton titleBack = ViewBindings.findChildViewById(rootView, id);
            if (titleBack == null) {
                break missingId;
            }
            id = R.id.title_cancel;
            TextView titleCancel = ViewBindings.findChildViewById(rootView, id);
            if (titleCancel == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.title_text_vice;
            TextView titleTextVice = ViewBindings.findChildViewById(rootView, id);
            if (titleTextVice == null) {
                break missingId;
            }
            id = R.id.top_left_menu;
            LinearLayout topLeftMenu = ViewBindings.findChildViewById(rootView, id);
            if (topLeftMenu == null) {
                break missingId;
            }
            id = R.id.top_right_menu;
            LinearLayout topRightMenu = ViewBindings.findChildViewById(rootView, id);
            if (topRightMenu == null) {
                break missingId;
            }

            // rootView is cast again for the private root, while root, cast above, fills the
            // public field. Both are the same object.
            return new ActivitySignContactsBinding((LinearLayout) rootView, chooseAll, commonTitle,
                    elContacts, finish, root, titleBack, titleCancel, titleText, titleTextVice,
                    topLeftMenu, topRightMenu);
        }
        // id holds the id whose lookup failed, and getResourceName turns it into its
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
