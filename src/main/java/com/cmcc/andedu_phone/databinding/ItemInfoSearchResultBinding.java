/*
 * Binds the item_info_search_result layout, a LinearLayout root with a title TextView and a
 * RecyclerView, both held as final fields. inflate builds the tree, and bind looks up app_title
 * and then info_item_rv. The holder is constructed only when both are present.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ItemInfoSearchResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView appTitle;

    /**
     * Only the reference is stored; nothing here sets an adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView infoItemRv;

    private ItemInfoSearchResultBinding(@NonNull LinearLayout rootView, @NonNull TextView appTitle,
            @NonNull RecyclerView infoItemRv) {
        this.rootView = rootView;
        this.appTitle = appTitle;
        this.infoItemRv = infoItemRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInfoSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInfoSearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens through addView below when
        // requested.
        View root = inflater.inflate(R.layout.item_info_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInfoSearchResultBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.app_title;
            TextView appTitle = ViewBindings.findChildViewById(rootView, id);
            if (appTitle == null) {
                break missingId;
            }

            id = R.id.info_item_rv;
            RecyclerView infoItemRv = ViewBindings.findChildViewById(rootView, id);
            if (infoItemRv == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root.
            return new ItemInfoSearchResultBinding((LinearLayout) rootView, appTitle, infoItemRv);
        }
        // If app_title is absent, the RecyclerView is never searched for and the exception names
        // app_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
