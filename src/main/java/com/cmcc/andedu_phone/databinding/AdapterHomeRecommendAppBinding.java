/*
 * Binds the adapter_home_recommend_app layout: a LinearLayout root holding a description TextView
 * and an icon ImageView. inflate creates the view tree and hands it to bind, which finds both
 * children by ID and fails fast if either is absent.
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

/**
 * Generated classes from {@link androidx.viewbinding.ViewBinding}
 */
public final class AdapterHomeRecommendAppBinding implements ViewBinding {
    /**
     * The root view to allow access to
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView homeRecommendAppDesc;

    @NonNull
    public final ImageView homeRecommendAppIcon;

    /**
     * Reached only from bind after both lookups returned a view, so neither field is ever null.
     */
    private AdapterHomeRecommendAppBinding(@NonNull LinearLayout rootView,
            @NonNull TextView homeRecommendAppDesc, @NonNull ImageView homeRecommendAppIcon) {
        this.rootView = rootView;
        this.homeRecommendAppDesc = homeRecommendAppDesc;
        this.homeRecommendAppIcon = homeRecommendAppIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterHomeRecommendAppBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the inflater without a container to build the root's LayoutParams
        // from, so the root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterHomeRecommendAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; attaching is left to the check below so the view joins
        // parent at most once. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_home_recommend_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static AdapterHomeRecommendAppBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The description is checked before the icon, so if both are missing the message names
        // home_recommend_app_desc.
        missingId: {
            id = R.id.home_recommend_app_desc;
            TextView homeRecommendAppDesc = ViewBindings.findChildViewById(rootView, id);
            if (homeRecommendAppDesc == null) {
                break missingId;
            }

            id = R.id.home_recommend_app_icon;
            ImageView homeRecommendAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (homeRecommendAppIcon == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout; another root type throws
            // ClassCastException.
            return new AdapterHomeRecommendAppBinding((LinearLayout) rootView, homeRecommendAppDesc,
                    homeRecommendAppIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
