/*
 * Binds the fragment_my_order layout, whose root is a FrameLayout, to its two required child
 * views. inflate creates the layout and calls bind. bind finds both views by id and throws a
 * NullPointerException naming the first one absent.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class FragmentMyOrderBinding implements ViewBinding {
    /**
     * Top-level FrameLayout of the layout, returned by getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout orderEmpty;

    @NonNull
    public final TextView orderEmptyText;

    private FragmentMyOrderBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout orderEmpty, @NonNull TextView orderEmptyText) {
        this.rootView = rootView;
        this.orderEmpty = orderEmpty;
        this.orderEmptyText = orderEmptyText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root. A true attachToParent
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_my_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyOrderBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out with its id.
        int id;
        // Only two lookups here. If order_empty is absent, the message names it even when
        // order_empty_text is absent too.
        missingId: {
            id = R.id.order_empty;
            LinearLayout orderEmpty = ViewBindings.findChildViewById(rootView, id);
            if (orderEmpty == null) {
                break missingId;
            }

            id = R.id.order_empty_text;
            TextView orderEmptyText = ViewBindings.findChildViewById(rootView, id);
            if (orderEmptyText == null) {
                break missingId;
            }

            // The FrameLayout cast throws ClassCastException if bind is given a view of another
            // type.
            return new FragmentMyOrderBinding((FrameLayout) rootView, orderEmpty, orderEmptyText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
