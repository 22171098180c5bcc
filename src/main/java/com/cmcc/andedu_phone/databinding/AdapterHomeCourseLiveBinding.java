/*
 * Inflates or wraps the adapter_home_course_live layout and holds typed references to its
 * LinearLayout root and four children, one ImageView and three TextViews. Both inflate overloads
 * end in bind, which looks each child up by ID and builds the instance only when all four exist,
 * otherwise throwing.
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
public final class AdapterHomeCourseLiveBinding implements ViewBinding {
    /**
     * The root view to allow access to
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView courseLiveTime;

    @NonNull
    public final ImageView homeCourseLiveIcon;

    @NonNull
    public final TextView homeCourseLiveTitle;

    @NonNull
    public final TextView reportStuNumber;

    /**
     * Private, so only bind constructs it, and only after every lookup succeeded; that is why all
     * fields can be non-null.
     */
    private AdapterHomeCourseLiveBinding(@NonNull LinearLayout rootView, @NonNull TextView courseLiveTime,
            @NonNull ImageView homeCourseLiveIcon, @NonNull TextView homeCourseLiveTitle,
            @NonNull TextView reportStuNumber) {
        this.rootView = rootView;
        this.courseLiveTime = courseLiveTime;
        this.homeCourseLiveIcon = homeCourseLiveIcon;
        this.homeCourseLiveTitle = homeCourseLiveTitle;
        this.reportStuNumber = reportStuNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterHomeCourseLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterHomeCourseLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies LayoutParams; the explicit addView
        // below attaches the view once. A true attachToParent with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.adapter_home_course_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static AdapterHomeCourseLiveBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each search, so a break leaves it holding the first missing view; e.g.
        // with course_live_time present but home_course_live_icon absent, the second check exits
        // with id = R.id.home_course_live_icon.
        missingId: {
            id = R.id.course_live_time;
            TextView courseLiveTime = ViewBindings.findChildViewById(rootView, id);
            if (courseLiveTime == null) {
                break missingId;
            }

            id = R.id.home_course_live_icon;
            ImageView homeCourseLiveIcon = ViewBindings.findChildViewById(rootView, id);
            if (homeCourseLiveIcon == null) {
                break missingId;
            }

            id = R.id.home_course_live_title;
            TextView homeCourseLiveTitle = ViewBindings.findChildViewById(rootView, id);
            if (homeCourseLiveTitle == null) {
                break missingId;
            }

            id = R.id.report_stu_number;
            TextView reportStuNumber = ViewBindings.findChildViewById(rootView, id);
            if (reportStuNumber == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new AdapterHomeCourseLiveBinding((LinearLayout) rootView, courseLiveTime,
                    homeCourseLiveIcon, homeCourseLiveTitle, reportStuNumber);
        }
        // getResourceName gives the package:type/entry form, so in the example above the message
        // reads "Missing required view with ID: com.cmcc.andedu_phone:id/home_course_live_icon".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
