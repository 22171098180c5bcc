/*
 * Binds the a2_fragment_fail_item layout: four TextViews, name, price, state and time, under a
 * RelativeLayout root. Both inflate methods inflate the layout and call bind, and bind can also
 * take a root inflated elsewhere. bind looks up each TextView in that order and returns a binding
 * only if all four exist. Otherwise it throws a NullPointerException that names the first missing
 * id.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2FragmentFailItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView state;

    @NonNull
    public final TextView time;

    /**
     * Private; only bind calls it, after each TextView has passed its null check.
     */
    private A2FragmentFailItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView name,
            @NonNull TextView price, @NonNull TextView state, @NonNull TextView time) {
        this.rootView = rootView;
        this.name = name;
        this.price = price;
        this.state = state;
        this.time = time;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static A2FragmentFailItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row root is not attached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static A2FragmentFailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, and parent only supplies layout params. Attachment through
        // addView happens when attachToParent is true and needs a non-null parent.
        View root = inflater.inflate(R.layout.a2_fragment_fail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static A2FragmentFailItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before its lookup, so a break leaves id naming the missing view.
        // For example, with price absent, name passes, id becomes R.id.price, and the loop stops
        // before state and time.
        missingId: {
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.state;
            TextView state = ViewBindings.findChildViewById(rootView, id);
            if (state == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // The cast runs after all four lookups; a root that is not a RelativeLayout throws
            // ClassCastException here.
            return new A2FragmentFailItemBinding((RelativeLayout) rootView, name, price, state,
                    time);
        }
        // Reached only through a break; getResourceName gives the full name of the id that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
