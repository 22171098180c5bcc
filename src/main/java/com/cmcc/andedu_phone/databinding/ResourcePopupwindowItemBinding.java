/*
 * Binds the resource_popupwindow_item layout, a LinearLayout root with one TextView, to a typed
 * field. inflate builds the tree and passes its root to bind. bind finds the TextView by ID and
 * throws a NullPointerException naming it if it is absent.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ResourcePopupwindowItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private ResourcePopupwindowItemBinding(@NonNull LinearLayout rootView,
                                           @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResourcePopupwindowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResourcePopupwindowItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent here only sets matching layout params, and attachment is left to
        // addView when attachToParent is true.
        View root = inflater.inflate(R.layout.resource_popupwindow_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResourcePopupwindowItemBinding bind(@NonNull View rootView) {
        int id;
        // The only lookup is for textView, so after a break id always names that ID.
        missingId: {
            id = R.id.textView;
            // A view under this ID that is not a TextView fails this assignment with
            // ClassCastException.
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ResourcePopupwindowItemBinding((LinearLayout) rootView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
