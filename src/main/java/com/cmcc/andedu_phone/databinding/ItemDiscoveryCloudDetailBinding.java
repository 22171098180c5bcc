/*
 * Holds the views of the item_discovery_cloud_detail layout, a LinearLayout root with one
 * ImageView and three TextViews, exposed as final fields. Both inflate overloads build the tree
 * and pass it to bind. bind looks the four children up by ID in a fixed order and constructs the
 * holder only when all of them are present.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ItemDiscoveryCloudDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPlaying;

    @NonNull
    public final TextView tvPlaying;

    @NonNull
    public final TextView tvSubjectCount;

    @NonNull
    public final TextView tvSubjectName;

    private ItemDiscoveryCloudDetailBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivPlaying, @NonNull TextView tvPlaying,
            @NonNull TextView tvSubjectCount, @NonNull TextView tvSubjectName) {
        this.rootView = rootView;
        this.ivPlaying = ivPlaying;
        this.tvPlaying = tvPlaying;
        this.tvSubjectCount = tvSubjectCount;
        this.tvSubjectName = tvSubjectName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiscoveryCloudDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiscoveryCloudDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout params. The explicit
        // addView below does the attaching when asked.
        View root = inflater.inflate(R.layout.item_discovery_cloud_detail, parent, false);
        if (attachToParent) {
            // parent is nullable in the signature, but here it must not be null: attachToParent
            // true with no parent throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiscoveryCloudDetailBinding bind(@NonNull View rootView) {
        // Assigned before every lookup, so after a break it names the first view that was not
        // found.
        int id;
        missingId: {
            id = R.id.iv_playing;
            ImageView ivPlaying = ViewBindings.findChildViewById(rootView, id);
            if (ivPlaying == null) {
                break missingId;
            }

            id = R.id.tv_playing;
            TextView tvPlaying = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaying == null) {
                break missingId;
            }

            id = R.id.tv_subject_count;
            TextView tvSubjectCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSubjectCount == null) {
                break missingId;
            }

            id = R.id.tv_subject_name;
            TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
            if (tvSubjectName == null) {
                break missingId;
            }

            // The cast needs the root to be a LinearLayout; a view whose root has a different type
            // would throw ClassCastException here.
            return new ItemDiscoveryCloudDetailBinding((LinearLayout) rootView, ivPlaying,
                    tvPlaying, tvSubjectCount, tvSubjectName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Lookups stop at the first gap. If both tv_playing and tv_subject_name are missing, only
        // tv_playing is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
