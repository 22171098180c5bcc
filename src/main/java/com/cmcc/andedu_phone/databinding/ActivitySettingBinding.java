/*
 * Binds the activity_setting layout, a LinearLayout root with three LinearLayout descendants found
 * by id, to final fields. An inflate overload turns the layout into a view tree and passes it to
 * bind. bind checks the three ids in order and throws NullPointerException with the resource name
 * of the first one missing.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivitySettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout settingLlContent;
    @NonNull
    public final LinearLayout settingLlOther;
    @NonNull
    public final LinearLayout settingLlTitle;

    private ActivitySettingBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout settingLlContent, @NonNull LinearLayout settingLlOther,
            @NonNull LinearLayout settingLlTitle) {
        this.rootView = rootView;
        this.settingLlContent = settingLlContent;
        this.settingLlOther = settingLlOther;
        this.settingLlTitle = settingLlTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left unattached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and attached below, so bind always receives the layout
        // root rather than the parent. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        // Lookups run content, then other, then title. If several are missing, only the first in
        // this order is named in the message.
        missingId: {
            id = R.id.setting_ll_content;
            LinearLayout settingLlContent = ViewBindings.findChildViewById(rootView, id);
            if (settingLlContent == null) {
                break missingId;
            }
            id = R.id.setting_ll_other;
            LinearLayout settingLlOther = ViewBindings.findChildViewById(rootView, id);
            if (settingLlOther == null) {
                break missingId;
            }
            id = R.id.setting_ll_title;
            LinearLayout settingLlTitle = ViewBindings.findChildViewById(rootView, id);
            if (settingLlTitle == null) {
                break missingId;
            }

            // The root is cast only after all three lookups succeed. A root that is not a
            // LinearLayout therefore fails with ClassCastException here, never before a
            // missing-view error.
            return new ActivitySettingBinding((LinearLayout) rootView, settingLlContent,
                    settingLlOther, settingLlTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
