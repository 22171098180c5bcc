/*
 * Binds the item_expand_lv_third layout, a RelativeLayout root with a CheckBox and a TextView, so
 * callers get both through final fields. inflate creates the tree, and bind finds cb and then tv
 * by ID. bind either returns the holder or throws if one of them is absent.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ItemExpandLvThirdBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox cb;

    @NonNull
    public final TextView tv;

    private ItemExpandLvThirdBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cb,
            @NonNull TextView tv) {
        this.rootView = rootView;
        this.cb = cb;
        this.tv = tv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExpandLvThirdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExpandLvThirdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params without
        // attaching. addView below attaches only on request.
        View root = inflater.inflate(R.layout.item_expand_lv_third, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExpandLvThirdBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cb;
            CheckBox cb = ViewBindings.findChildViewById(rootView, id);
            if (cb == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            // Both children were found; the cast requires a RelativeLayout root.
            return new ItemExpandLvThirdBinding((RelativeLayout) rootView, cb, tv);
        }
        // If cb is missing, id is still R.id.cb and tv is never searched for, so the message
        // reports cb only.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
