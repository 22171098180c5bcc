/*
 * Binds the resource_list_headview layout to six typed view fields under a LinearLayout root. Both
 * inflate overloads inflate the layout and hand its root to bind. bind looks up the six views in a
 * fixed order and builds the binding only when all of them are found. Otherwise it throws a
 * NullPointerException that names the first missing ID. The fields are final, so a binding always
 * refers to the views of the one tree it was bound from.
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

public final class ResourceListHeadviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each of the six view fields is assigned once in the constructor, and bind has checked each
     * one for null first.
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

    private ResourceListHeadviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAllHead,
                                        @NonNull ImageView ivImageHead, @NonNull LinearLayout llAllHead,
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
    public static ResourceListHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false means the root gets no parent layout params and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResourceListHeadviewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is passed, it only supplies layout params here, and attachment is done by
        // addView when attachToParent is true.
        View root = inflater.inflate(R.layout.resource_list_headview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResourceListHeadviewBinding bind(@NonNull View rootView) {
        int id;
        // Example: if iv_image_head is absent, id still holds R.id.iv_image_head when the break
        // runs. The four lookups after it are skipped, and the message ends with that ID's
        // resource name in package:type/entry form.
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
            // ll_all_head and ll_head must be LinearLayouts; a view of another type under either
            // ID fails this assignment with ClassCastException.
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
            TextView tvNumberHead = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberHead == null) {
                break missingId;
            }

            // The cast requires the root element of the layout to be a LinearLayout.
            return new ResourceListHeadviewBinding((LinearLayout) rootView, ivAllHead, ivImageHead,
                    llAllHead, llHead, tvAllHead, tvNumberHead);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
