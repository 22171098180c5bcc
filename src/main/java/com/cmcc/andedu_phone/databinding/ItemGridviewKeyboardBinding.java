/*
 * Binds the item_gridview_keyboard layout, a RelativeLayout root with a delete ImageView, a
 * LinearLayout of keys and two key TextViews. inflate builds the tree and passes it to bind, which
 * checks ivDelete, llKeys, tvKey and tvKeyEng by ID in that order. relaItem is not looked up: it
 * is the root itself, so relaItem and getRoot() return the same RelativeLayout object.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ItemGridviewKeyboardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final LinearLayout llKeys;

    /**
     * Same object as rootView, so changes made through either reference affect the same view.
     */
    @NonNull
    public final RelativeLayout relaItem;

    @NonNull
    public final TextView tvKey;

    @NonNull
    public final TextView tvKeyEng;

    private ItemGridviewKeyboardBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivDelete, @NonNull LinearLayout llKeys,
            @NonNull RelativeLayout relaItem, @NonNull TextView tvKey, @NonNull TextView tvKeyEng) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.llKeys = llKeys;
        this.relaItem = relaItem;
        this.tvKey = tvKey;
        this.tvKeyEng = tvKeyEng;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGridviewKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGridviewKeyboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params here. addView below attaches on request, and
        // throws a NullPointerException if attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.item_gridview_keyboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGridviewKeyboardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ll_keys;
            LinearLayout llKeys = ViewBindings.findChildViewById(rootView, id);
            if (llKeys == null) {
                break missingId;
            }

            // The root layout itself serves as the item container.
            RelativeLayout relaItem = (RelativeLayout) rootView;

            // With no lookup for relaItem, id stays at R.id.ll_keys until this assignment. No
            // break can happen in between.
            id = R.id.tv_key;
            TextView tvKey = ViewBindings.findChildViewById(rootView, id);
            if (tvKey == null) {
                break missingId;
            }

            id = R.id.tv_key_eng;
            TextView tvKeyEng = ViewBindings.findChildViewById(rootView, id);
            if (tvKeyEng == null) {
                break missingId;
            }

            // If the root were not a RelativeLayout, the earlier relaItem cast would already have
            // thrown ClassCastException, before tv_key was searched.
            return new ItemGridviewKeyboardBinding((RelativeLayout) rootView, ivDelete, llKeys,
                    relaItem, tvKey, tvKeyEng);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
