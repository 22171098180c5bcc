/*
 * Binds the activity_show_more_app layout to final fields: a LinearLayout root holding an
 * ImageView, a RecyclerView and a FrameLayout, each found by id. inflate builds the view tree and
 * passes it to bind. bind looks up the three ids in order and throws NullPointerException naming
 * the first one that is absent.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityShowMoreAppBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView backHome;
    /**
     * Only the reference is bound; this class sets neither an adapter nor a layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout title;

    private ActivityShowMoreAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView backHome,
            @NonNull RecyclerView recyclerView, @NonNull FrameLayout title) {
        this.rootView = rootView;
        this.backHome = backHome;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShowMoreAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShowMoreAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and then attached by hand, so bind gets the layout
        // root and not the parent. A true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_show_more_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShowMoreAppBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.back_home;
            ImageView backHome = ViewBindings.findChildViewById(rootView, id);
            if (backHome == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // If back_home and recycler_view are found but title is not, id still equals
            // R.id.title when the block is left, so the message names title.
            id = R.id.title;
            FrameLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast of rootView comes after all lookups, so a root of another type throws
            // ClassCastException only once every child was found.
            return new ActivityShowMoreAppBinding((LinearLayout) rootView, backHome, recyclerView,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
