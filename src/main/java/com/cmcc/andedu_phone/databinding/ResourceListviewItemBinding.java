/*
 * Binds the resource_listview_item layout, a RelativeLayout root, to ten typed view fields: two
 * ImageViews, two containers and six TextViews. Both inflate overloads inflate the layout and pass
 * its root to bind. bind can also bind a view that already exists. bind resolves the ten views in
 * a fixed order and constructs the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing ID.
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

/**
 * 类描述：资源页面 列表数据item
 */

public final class ResourceListviewItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivResourceIcon;

    @NonNull
    public final ImageView ivStar;

    /**
     * The two containers have different types: small_ll_left must be a RelativeLayout and
     * small_ll_right a LinearLayout.
     */
    @NonNull
    public final RelativeLayout smallLlLeft;

    @NonNull
    public final LinearLayout smallLlRight;

    @NonNull
    public final TextView tvCollect;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvZan;

    /**
     * Arguments follow the same order as the lookups in bind. Every one of them has been
     * null-checked before this runs, so no field of a built binding is null.
     */
    private ResourceListviewItemBinding(@NonNull RelativeLayout rootView,
                                        @NonNull ImageView ivResourceIcon, @NonNull ImageView ivStar,
                                        @NonNull RelativeLayout smallLlLeft,
                                        @NonNull LinearLayout smallLlRight,
                                        @NonNull TextView tvCollect, @NonNull TextView tvName,
                                        @NonNull TextView tvPrice, @NonNull TextView tvSize,
                                        @NonNull TextView tvTime, @NonNull TextView tvZan) {
        this.rootView = rootView;
        this.ivResourceIcon = ivResourceIcon;
        this.ivStar = ivStar;
        this.smallLlLeft = smallLlLeft;
        this.smallLlRight = smallLlRight;
        this.tvCollect = tvCollect;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvSize = tvSize;
        this.tvTime = tvTime;
        this.tvZan = tvZan;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResourceListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false gives the root no container layout params and leaves it
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResourceListviewItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here. Attaching is done separately by addView when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.resource_listview_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResourceListviewItemBinding bind(@NonNull View rootView) {
        int id;
        // Example: if tv_price is missing, id was set to R.id.tv_price just before its lookup. The
        // break skips tv_size, tv_time and tv_zan, and the message ends with tv_price's resource
        // name. When several views are missing, the earliest in this order is the one reported.
        missingId: {
            id = R.id.iv_resource_icon;
            ImageView ivResourceIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivResourceIcon == null) {
                break missingId;
            }

            id = R.id.iv_star;
            ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
            if (ivStar == null) {
                break missingId;
            }

            id = R.id.small_ll_left;
            // findChildViewById is generic, so a view of the wrong type under this ID fails here
            // with ClassCastException, not with the missing-view error.
            RelativeLayout smallLlLeft = ViewBindings.findChildViewById(rootView, id);
            if (smallLlLeft == null) {
                break missingId;
            }

            id = R.id.small_ll_right;
            // This lookup needs a LinearLayout, unlike the RelativeLayout above, and any other
            // type fails at this assignment.
            LinearLayout smallLlRight = ViewBindings.findChildViewById(rootView, id);
            if (smallLlRight == null) {
                break missingId;
            }

            id = R.id.tv_collect;
            TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
            if (tvCollect == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_size;
            TextView tvSize = ViewBindings.findChildViewById(rootView, id);
            if (tvSize == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_zan;
            TextView tvZan = ViewBindings.findChildViewById(rootView, id);
            if (tvZan == null) {
                break missingId;
            }

            // The cast requires the item layout's root element to be a RelativeLayout.
            return new ResourceListviewItemBinding((RelativeLayout) rootView, ivResourceIcon,
                    ivStar, smallLlLeft, smallLlRight, tvCollect, tvName, tvPrice, tvSize, tvTime,
                    tvZan);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
