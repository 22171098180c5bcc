/*
 * Binds the resource_list_headview_nonum layout to the same six typed view fields under a
 * LinearLayout root. inflate builds the tree from that layout resource and passes its root to
 * bind. bind checks every view by ID in a fixed order and throws a NullPointerException that names
 * the first one missing. All six views, tv_number_head among them, must be present in that layout,
 * or binding fails.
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

public final class ResourceListHeadviewNonumBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each view field is final and set once in the constructor from views that bind has already
     * confirmed are non-null.
     */
    @NonNull
    public final ImageView ivAllHead;

    @NonNull
    public final ImageView ivImageHead;

    @NonNull
    public final LinearLayout llAllHead;

    @NonNull
    public final LinearLayout llHead;

    @NonNull
    public final TextView tvAllHead;

    @NonNull
    public final TextView tvNumberHead;

    /**
     * The constructor is private, so instances come only from bind, directly or through inflate.
     */
    private ResourceListHeadviewNonumBinding(@NonNull LinearLayout rootView,
                                            @NonNull ImageView ivAllHead, @NonNull ImageView ivImageHead,
                                            @NonNull LinearLayout llAllHead,
                                            @NonNull LinearLayout llHead, @NonNull TextView tvAllHead,
                                            @NonNull TextView tvNumberHead) {
        this.rootView = rootView;
        this.ivAllHead = ivAllHead;
        this.ivImageHead = ivImageHead;
        this.llAllHead = llAllHead;
        this.llHead = llHead;
        this.tvAllHead = tvAllHead;
        this.tvNumberHead = tvNumberHead;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResourceListHeadviewNonumBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root has no container-derived layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResourceListHeadviewNonumBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // The root is never attached by the inflater itself. Passing the parent only shapes layout
        // params, and addView attaches the root when attachToParent is true.
        View root = inflater.inflate(R.layout.resource_list_headview_nonum, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResourceListHeadviewNonumBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before each lookup keeps it equal to the ID being searched. After a break it
        // is the missing view's ID, which the lines after this block turn into a resource name.
        missingId: {
            id = R.id.iv_all_head;
            ImageView ivAllHead = ViewBindings.findChildViewById(rootView, id);
            if (ivAllHead == null) {
                break missingId;
            }

            id = R.id.iv_image_head;
            ImageView ivImageHead = ViewBindings.findChildViewById(rootView, id);
            if (ivImageHead == null) {
                break missingId;
            }

            id = R.id.ll_all_head;
            LinearLayout llAllHead = ViewBindings.findChildViewById(rootView, id);
            if (llAllHead == null) {
                break missingId;
            }

            id = R.id.ll_head;
            LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
            if (llHead == null) {
                break missingId;
            }

            id = R.id.tv_all_head;
            TextView tvAllHead = ViewBindings.findChildViewById(rootView, id);
            if (tvAllHead == null) {
                break missingId;
            }

            id = R.id.tv_number_head;
            // tv_number_head is required here as well, so a layout without it stops binding at
            // this step with its name in the error.
            TextView tvNumberHead = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberHead == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, or ClassCastException is
            // thrown.
            return new ResourceListHeadviewNonumBinding((LinearLayout) rootView, ivAllHead,
                    ivImageHead, llAllHead, llHead, tvAllHead, tvNumberHead);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
