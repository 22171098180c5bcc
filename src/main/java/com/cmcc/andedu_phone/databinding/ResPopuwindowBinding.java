/*
 * Binds the res_popuwindow layout, a RelativeLayout root with one ImageView and one TextView, to
 * typed final fields. inflate builds the view tree and passes its root to bind. bind finds both
 * children by ID, and it throws before any instance exists if either one is absent.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

/**
 * 类描述：资源页面设置弹框
 */

public final class ResPopuwindowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView resImgLooking;

    @NonNull
    public final TextView resTvSetting;

    private ResPopuwindowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView resImgLooking,
                                 @NonNull TextView resTvSetting) {
        this.rootView = rootView;
        this.resImgLooking = resImgLooking;
        this.resTvSetting = resTvSetting;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResPopuwindowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResPopuwindowBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching it gives the root matching layout params.
        // The manual addView below then decides attachment from attachToParent alone.
        View root = inflater.inflate(R.layout.res_popuwindow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResPopuwindowBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID of the lookup in progress, so after a break it names the view
        // that is missing. The lookup order decides which view gets reported when several are
        // absent.
        missingId: {
            id = R.id.res_img_looking;
            // findChildViewById is generic, so a view found under this ID but of another type
            // fails at this assignment with ClassCastException, not with the missing-view error.
            ImageView resImgLooking = ViewBindings.findChildViewById(rootView, id);
            if (resImgLooking == null) {
                break missingId;
            }

            id = R.id.res_tv_setting;
            TextView resTvSetting = ViewBindings.findChildViewById(rootView, id);
            if (resTvSetting == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout.
            return new ResPopuwindowBinding((RelativeLayout) rootView, resImgLooking, resTvSetting);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
