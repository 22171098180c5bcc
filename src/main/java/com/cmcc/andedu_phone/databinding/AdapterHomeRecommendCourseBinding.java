/*
 * Wraps the adapter_home_recommend_course layout, whose root is a RelativeLayout, with fields for
 * its description, time and title TextViews and its icon ImageView. Creation goes through inflate,
 * which builds the tree, then bind, which collects the four children in a fixed order and throws
 * if one is missing.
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
 * Generated classes from {@link androidx.viewbinding.ViewBinding}
 */
public final class AdapterHomeRecommendCourseBinding implements ViewBinding {
    /**
     * The root view to allow access to
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView homeRecommendCourseDesc;

    @NonNull
    public final ImageView homeRecommendCourseIcon;

    @NonNull
    public final TextView homeRecommendCourseTime;

    @NonNull
    public final TextView homeRecommendCourseTitle;

    /**
     * Only bind calls this, after all four views were found, so every field refers to a view found
     * under rootView.
     */
    private AdapterHomeRecommendCourseBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView homeRecommendCourseDesc, @NonNull ImageView homeRecommendCourseIcon,
            @NonNull TextView homeRecommendCourseTime, @NonNull TextView homeRecommendCourseTitle) {
        this.rootView = rootView;
        this.homeRecommendCourseDesc = homeRecommendCourseDesc;
        this.homeRecommendCourseIcon = homeRecommendCourseIcon;
        this.homeRecommendCourseTime = homeRecommendCourseTime;
        this.homeRecommendCourseTitle = homeRecommendCourseTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterHomeRecommendCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterHomeRecommendCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater give the root LayoutParams from
        // the parent without attaching it; the check below does the attaching and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.adapter_home_recommend_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static AdapterHomeRecommendCourseBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The four lookups run in the order desc, icon, time, title; the first null exits the
        // block with id still set to that view's ID, and later views are not searched.
        missingId: {
            id = R.id.home_recommend_course_desc;
            TextView homeRecommendCourseDesc = ViewBindings.findChildViewById(rootView, id);
            if (homeRecommendCourseDesc == null) {
                break missingId;
            }

            id = R.id.home_recommend_course_icon;
            ImageView homeRecommendCourseIcon = ViewBindings.findChildViewById(rootView, id);
            if (homeRecommendCourseIcon == null) {
                break missingId;
            }

            id = R.id.home_recommend_course_time;
            TextView homeRecommendCourseTime = ViewBindings.findChildViewById(rootView, id);
            if (homeRecommendCourseTime == null) {
                break missingId;
            }

            id = R.id.home_recommend_course_title;
            TextView homeRecommendCourseTitle = ViewBindings.findChildViewById(rootView, id);
            if (homeRecommendCourseTitle == null) {
                break missingId;
            }

            // The cast holds only if the layout root is a RelativeLayout; otherwise
            // ClassCastException is thrown here, after all four lookups succeeded.
            return new AdapterHomeRecommendCourseBinding((RelativeLayout) rootView,
                    homeRecommendCourseDesc, homeRecommendCourseIcon, homeRecommendCourseTime,
                    homeRecommendCourseTitle);
        }
        // For a missing time view, say, this produces "Missing required view with ID:
        // com.cmcc.andedu_phone:id/home_recommend_course_time".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
