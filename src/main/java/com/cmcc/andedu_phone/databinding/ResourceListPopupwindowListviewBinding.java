/*
 * Binds the resource_list_popupwindow_listview layout, a LinearLayout root holding one ListView,
 * to a typed field. inflate builds the tree and passes its root to bind. bind finds the ListView
 * by ID and throws a NullPointerException naming lv_popupwindow when it is absent.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ResourceListPopupwindowListviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView lvPopupwindow;

    private ResourceListPopupwindowListviewBinding(@NonNull LinearLayout rootView,
                                                   @NonNull ListView lvPopupwindow) {
        this.rootView = rootView;
        this.lvPopupwindow = lvPopupwindow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResourceListPopupwindowListviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResourceListPopupwindowListviewBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
        // The parent only supplies layout params during inflation, and attachment happens through
        // addView when attachToParent is true.
        View root = inflater.inflate(R.layout.resource_list_popupwindow_listview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResourceListPopupwindowListviewBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, id can only name lv_popupwindow when the break runs.
        missingId: {
            id = R.id.lv_popupwindow;
            // A view under this ID that is not a ListView fails this assignment with
            // ClassCastException.
            ListView lvPopupwindow = ViewBindings.findChildViewById(rootView, id);
            if (lvPopupwindow == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ResourceListPopupwindowListviewBinding((LinearLayout) rootView,
                    lvPopupwindow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
