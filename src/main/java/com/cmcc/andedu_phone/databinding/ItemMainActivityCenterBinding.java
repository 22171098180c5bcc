/*
 * Binds the item_main_activity_center layout, a LinearLayout root holding an icon ImageView, three
 * TextViews for number, time and title, and two nested LinearLayouts, timeLayout and titleLayout.
 * inflate creates the tree and passes it to bind. bind looks up all six children by ID in a fixed
 * order and builds the holder only if every one is found. The two containers are exposed alongside
 * the TextViews, so a caller can act on a container as a whole.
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

public final class ItemMainActivityCenterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView activityCenterIcon;

    @NonNull
    public final TextView activityCenterNumber;

    @NonNull
    public final TextView activityCenterTime;

    @NonNull
    public final TextView activityCenterTitle;

    @NonNull
    public final LinearLayout timeLayout;

    @NonNull
    public final LinearLayout titleLayout;

    private ItemMainActivityCenterBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView activityCenterIcon, @NonNull TextView activityCenterNumber,
            @NonNull TextView activityCenterTime, @NonNull TextView activityCenterTitle,
            @NonNull LinearLayout timeLayout, @NonNull LinearLayout titleLayout) {
        this.rootView = rootView;
        this.activityCenterIcon = activityCenterIcon;
        this.activityCenterNumber = activityCenterNumber;
        this.activityCenterTime = activityCenterTime;
        this.activityCenterTitle = activityCenterTitle;
        this.timeLayout = timeLayout;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainActivityCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainActivityCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach, so the parent only yields layout params. The addView
        // below attaches, and throws a NullPointerException if attachToParent is true with a null
        // parent.
        View root = inflater.inflate(R.layout.item_main_activity_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainActivityCenterBinding bind(@NonNull View rootView) {
        // Set before each of the six lookups; after a break it holds the ID of the first view that
        // was missing.
        int id;
        missingId: {
            id = R.id.activity_center_icon;
            ImageView activityCenterIcon = ViewBindings.findChildViewById(rootView, id);
            if (activityCenterIcon == null) {
                break missingId;
            }

            id = R.id.activity_center_number;
            TextView activityCenterNumber = ViewBindings.findChildViewById(rootView, id);
            if (activityCenterNumber == null) {
                break missingId;
            }

            id = R.id.activity_center_time;
            TextView activityCenterTime = ViewBindings.findChildViewById(rootView, id);
            if (activityCenterTime == null) {
                break missingId;
            }

            id = R.id.activity_center_title;
            TextView activityCenterTitle = ViewBindings.findChildViewById(rootView, id);
            if (activityCenterTitle == null) {
                break missingId;
            }

            // The nested containers are checked after the four content views. A missing container
            // is therefore reported only when the icon and all three TextViews were found.
            id = R.id.time_layout;
            LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
            if (timeLayout == null) {
                break missingId;
            }

            id = R.id.title_layout;
            LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            // All six lookups succeeded; the root must be a LinearLayout or the cast throws
            // ClassCastException.
            return new ItemMainActivityCenterBinding((LinearLayout) rootView, activityCenterIcon,
                    activityCenterNumber, activityCenterTime, activityCenterTitle, timeLayout,
                    titleLayout);
        }
        // getResourceName turns the int ID into its resource name, so the message says which view
        // the layout lacks. For example, it gives the time_layout entry when only that container
        // is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
