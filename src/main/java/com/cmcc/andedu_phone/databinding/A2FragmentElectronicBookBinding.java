/*
 * Binds the a2_fragment_electronic_book layout under a RelativeLayout root. It holds a CheckBox,
 * an ImageView, a LinearLayout, an EduHeaderView, a MyRecyclerView, a RelativeLayout, a
 * SmartRefreshLayout, a TextView and a plain View. Both inflate methods inflate the layout and
 * then call bind, which can also take a root inflated elsewhere. bind checks all nine children in
 * a fixed order and returns a binding only when every one is present. Otherwise it throws a
 * NullPointerException that names the first missing id, so each public field is non-null on any
 * instance.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.EduHeaderView;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 电子书
 */
public final class A2FragmentElectronicBookBinding implements ViewBinding {
    /**
     * The root given to bind, returned by getRoot as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found as a CheckBox, so the view with cb_favorite_all_checkbox must be one, or bind throws
     * ClassCastException instead of breaking out.
     */
    @NonNull
    public final CheckBox cbFavoriteAllCheckbox;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final LinearLayout llDelete;

    @NonNull
    public final EduHeaderView llHead;

    @NonNull
    public final MyRecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlBottomAllDelete;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final TextView tvDelete;

    /**
     * Typed only as View, so any view class with the view_bg id is accepted.
     */
    @NonNull
    public final View viewBg;

    /**
     * Private; bind alone calls it, passing values it has checked for null.
     */
    private A2FragmentElectronicBookBinding(@NonNull RelativeLayout rootView,
            @NonNull CheckBox cbFavoriteAllCheckbox, @NonNull ImageView ivDelete,
            @NonNull LinearLayout llDelete, @NonNull EduHeaderView llHead,
            @NonNull MyRecyclerView recyclerView, @NonNull RelativeLayout rlBottomAllDelete,
            @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvDelete,
            @NonNull View viewBg) {
        this.rootView = rootView;
        this.cbFavoriteAllCheckbox = cbFavoriteAllCheckbox;
        this.ivDelete = ivDelete;
        this.llDelete = llDelete;
        this.llHead = llHead;
        this.recyclerView = recyclerView;
        this.rlBottomAllDelete = rlBottomAllDelete;
        this.smartRefresh = smartRefresh;
        this.tvDelete = tvDelete;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static A2FragmentElectronicBookBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static A2FragmentElectronicBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to derive layout params here. It is attached below only when
        // attachToParent is true, and it must then be non-null for addView.
        View root = inflater.inflate(R.layout.a2_fragment_electronic_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static A2FragmentElectronicBookBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labelled block skips the return and reaches the throw, with id set
        // to the lookup that failed.
        missingId: {
            // findChildViewById looks below the root only and casts its result to the declared
            // type; null means the id is absent.
            id = R.id.cb_favorite_all_checkbox;
            CheckBox cbFavoriteAllCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (cbFavoriteAllCheckbox == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ll_delete;
            LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
            if (llDelete == null) {
                break missingId;
            }

            id = R.id.ll_head;
            EduHeaderView llHead = ViewBindings.findChildViewById(rootView, id);
            if (llHead == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            MyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_bottom_all_delete;
            RelativeLayout rlBottomAllDelete = ViewBindings.findChildViewById(rootView, id);
            if (rlBottomAllDelete == null) {
                break missingId;
            }

            id = R.id.smart_refresh;
            SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            // This is the last check. If both tv_delete and view_bg are missing, the error names
            // tv_delete, because the checks stop at the first null.
            id = R.id.view_bg;
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, after all nine children were found;
            // another root type throws ClassCastException.
            return new A2FragmentElectronicBookBinding((RelativeLayout) rootView,
                    cbFavoriteAllCheckbox, ivDelete, llDelete, llHead, recyclerView,
                    rlBottomAllDelete, smartRefresh, tvDelete, viewBg);
        }
        // getResourceName turns the integer id into its full name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
