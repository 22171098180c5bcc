/*
 * Binds the a2_fragment_drafts_view layout under a RelativeLayout root. It holds an EduHeaderView,
 * four TextViews, a RelativeLayout container, a MySlideRecyclerView and a SmartRefreshLayout. Both
 * inflate methods inflate the layout and then call bind, and bind also accepts a root inflated
 * elsewhere. bind looks up all eight children in a fixed order and constructs the binding only
 * when none is null. Otherwise it throws a NullPointerException whose message names the first id
 * that was not found.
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
import com.cmcc.andedu_phone.widget.EduHeaderView;
import com.cmcc.andedu_phone.widget.MySlideRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 草稿箱
 */
public final class A2FragmentDraftsViewBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to RelativeLayout and returned by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EduHeaderView llHead;

    /**
     * These four TextViews and operateLayout are all required: bind throws if any of them is
     * absent from the layout.
     */
    @NonNull
    public final TextView operateCancel;

    @NonNull
    public final TextView operateCheckbox;

    @NonNull
    public final TextView operateCheckboxText;

    @NonNull
    public final TextView operateDelete;

    @NonNull
    public final RelativeLayout operateLayout;

    /**
     * Typed as MySlideRecyclerView, so the view with recycler_view in this layout must be of that
     * class, or bind throws ClassCastException on assignment.
     */
    @NonNull
    public final MySlideRecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    /**
     * Private; instances come only from bind, after each argument has passed its null check.
     */
    private A2FragmentDraftsViewBinding(@NonNull RelativeLayout rootView,
            @NonNull EduHeaderView llHead, @NonNull TextView operateCancel,
            @NonNull TextView operateCheckbox, @NonNull TextView operateCheckboxText,
            @NonNull TextView operateDelete, @NonNull RelativeLayout operateLayout,
            @NonNull MySlideRecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh) {
        this.rootView = rootView;
        this.llHead = llHead;
        this.operateCancel = operateCancel;
        this.operateCheckbox = operateCheckbox;
        this.operateCheckboxText = operateCheckboxText;
        this.operateDelete = operateDelete;
        this.operateLayout = operateLayout;
        this.recyclerView = recyclerView;
        this.smartRefresh = smartRefresh;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static A2FragmentDraftsViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: no container layout params, no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static A2FragmentDraftsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, and parent serves only for layout params. Attachment,
        // when requested, happens through addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.a2_fragment_drafts_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static A2FragmentDraftsViewBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so a break leaves id naming the view that failed.
        // For example, without operate_delete, the checks for ll_head through
        // operate_checkbox_text pass, and id ends as R.id.operate_delete.
        missingId: {
            id = R.id.ll_head;
            // findChildViewById searches the root's descendants and casts the result to the
            // variable's type; a missing id yields null and breaks out.
            EduHeaderView llHead = ViewBindings.findChildViewById(rootView, id);
            if (llHead == null) {
                break missingId;
            }

            id = R.id.operate_cancel;
            TextView operateCancel = ViewBindings.findChildViewById(rootView, id);
            if (operateCancel == null) {
                break missingId;
            }

            id = R.id.operate_checkbox;
            TextView operateCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (operateCheckbox == null) {
                break missingId;
            }

            id = R.id.operate_checkbox_text;
            TextView operateCheckboxText = ViewBindings.findChildViewById(rootView, id);
            if (operateCheckboxText == null) {
                break missingId;
            }

            id = R.id.operate_delete;
            TextView operateDelete = ViewBindings.findChildViewById(rootView, id);
            if (operateDelete == null) {
                break missingId;
            }

            id = R.id.operate_layout;
            RelativeLayout operateLayout = ViewBindings.findChildViewById(rootView, id);
            if (operateLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            MySlideRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smart_refresh;
            SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }

            // The cast to RelativeLayout runs only after all eight children were found; a root of
            // another type throws ClassCastException here.
            return new A2FragmentDraftsViewBinding((RelativeLayout) rootView, llHead, operateCancel,
                    operateCheckbox, operateCheckboxText, operateDelete, operateLayout, recyclerView,
                    smartRefresh);
        }
        // Reached only through a break; getResourceName converts the remaining id into its full
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
