/*
 * Maps the thirteen required child views of the fragment_myappdetail layout, rooted in a
 * LinearLayout, to typed final fields. The three-argument inflate creates the layout and passes
 * its root to bind; the one-argument form delegates with no parent. bind looks up every id in a
 * fixed order, stops at the first missing one and throws with its resource name. Otherwise it
 * hands all views to the private constructor, so a returned binding never has a null field.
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
import com.cmcc.andedu_phone.widget.CustomGridView;

public final class FragmentMyappdetailBinding implements ViewBinding {
    /**
     * Top-level LinearLayout, exposed through getRoot with its concrete type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The three CustomGridView fields come from the same generic lookup as the platform views. A
     * view of another class under their ids throws ClassCastException during bind.
     */
    @NonNull
    public final CustomGridView appGridView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final LinearLayout llAppGridView;

    @NonNull
    public final LinearLayout llPackage;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final CustomGridView packageGridView;

    @NonNull
    public final CustomGridView priceGridView;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvDown;

    @NonNull
    public final TextView tvFreeprice;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUp;

    /**
     * Parameter order matches the call at the end of bind. Swapping two arguments of the same
     * type, such as two of the five TextViews, would compile but bind the wrong views.
     */
    private FragmentMyappdetailBinding(@NonNull LinearLayout rootView,
            @NonNull CustomGridView appGridView, @NonNull ImageView ivIcon,
            @NonNull ImageView ivPic, @NonNull LinearLayout llAppGridView,
            @NonNull LinearLayout llPackage, @NonNull LinearLayout llPrice,
            @NonNull CustomGridView packageGridView, @NonNull CustomGridView priceGridView,
            @NonNull TextView tvDesc, @NonNull TextView tvDown, @NonNull TextView tvFreeprice,
            @NonNull TextView tvTitle, @NonNull TextView tvUp) {
        this.rootView = rootView;
        this.appGridView = appGridView;
        this.ivIcon = ivIcon;
        this.ivPic = ivPic;
        this.llAppGridView = llAppGridView;
        this.llPackage = llPackage;
        this.llPrice = llPrice;
        this.packageGridView = packageGridView;
        this.priceGridView = priceGridView;
        this.tvDesc = tvDesc;
        this.tvDown = tvDown;
        this.tvFreeprice = tvFreeprice;
        this.tvTitle = tvTitle;
        this.tvUp = tvUp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyappdetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's XML layout params are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyappdetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as this layout's root. Attaching manually
        // below lets bind search the right view.
        View root = inflater.inflate(R.layout.fragment_myappdetail, parent, false);
        // When true, parent must not be null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyappdetailBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out with its id.
        int id;
        // id is updated before each lookup, so after a break the code below the block knows which
        // lookup failed.
        missingId: {
            // The order is fixed. With both tv_desc and tv_up missing, tv_desc is checked first
            // and is the one reported.
            id = R.id.app_gridView;
            CustomGridView appGridView = ViewBindings.findChildViewById(rootView, id);
            if (appGridView == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.ll_app_gridView;
            LinearLayout llAppGridView = ViewBindings.findChildViewById(rootView, id);
            if (llAppGridView == null) {
                break missingId;
            }

            id = R.id.ll_package;
            LinearLayout llPackage = ViewBindings.findChildViewById(rootView, id);
            if (llPackage == null) {
                break missingId;
            }

            id = R.id.ll_price;
            LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
            if (llPrice == null) {
                break missingId;
            }

            id = R.id.package_gridView;
            CustomGridView packageGridView = ViewBindings.findChildViewById(rootView, id);
            if (packageGridView == null) {
                break missingId;
            }

            id = R.id.price_gridView;
            CustomGridView priceGridView = ViewBindings.findChildViewById(rootView, id);
            if (priceGridView == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_down;
            TextView tvDown = ViewBindings.findChildViewById(rootView, id);
            if (tvDown == null) {
                break missingId;
            }

            id = R.id.tv_freeprice;
            TextView tvFreeprice = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeprice == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_up;
            TextView tvUp = ViewBindings.findChildViewById(rootView, id);
            if (tvUp == null) {
                break missingId;
            }

            // Reached only when all thirteen views were found. The cast requires the root to be a
            // LinearLayout.
            return new FragmentMyappdetailBinding((LinearLayout) rootView, appGridView, ivIcon,
                    ivPic, llAppGridView, llPackage, llPrice, packageGridView, priceGridView, tvDesc,
                    tvDown, tvFreeprice, tvTitle, tvUp);
        }
        // Converts the failed id to its full package:type/entry name for the message, for example
        // one ending in id/ll_price.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here keeps every public field non-null, so the layout must keep all thirteen
        // ids.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
