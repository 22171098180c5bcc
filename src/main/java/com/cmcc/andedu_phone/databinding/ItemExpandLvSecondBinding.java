/*
 * Binds the item_expand_lv_second layout, a RelativeLayout root with a CheckBox, an indicator
 * ImageView and a TextView. inflate builds the tree and passes it to bind. bind checks cb,
 * indicator and tv in that order and creates the holder only if all three exist; otherwise it
 * throws with the missing ID's name.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ItemExpandLvSecondBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox cb;

    @NonNull
    public final ImageView indicator;

    @NonNull
    public final TextView tv;

    private ItemExpandLvSecondBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cb,
            @NonNull ImageView indicator, @NonNull TextView tv) {
        this.rootView = rootView;
        this.cb = cb;
        this.indicator = indicator;
        this.tv = tv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExpandLvSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExpandLvSecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the parent serves only for layout params and addView below
        // does the attaching. A true flag with a null parent throws at that call.
        View root = inflater.inflate(R.layout.item_expand_lv_second, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExpandLvSecondBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set. That skips the
        // constructor and goes straight to the error path.
        missingId: {
            id = R.id.cb;
            CheckBox cb = ViewBindings.findChildViewById(rootView, id);
            if (cb == null) {
                break missingId;
            }

            id = R.id.indicator;
            ImageView indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            // The root view must itself be a RelativeLayout for this cast to succeed.
            return new ItemExpandLvSecondBinding((RelativeLayout) rootView, cb, indicator, tv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
