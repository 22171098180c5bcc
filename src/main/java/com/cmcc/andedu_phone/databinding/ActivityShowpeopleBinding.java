/*
 * Binds the activity_showpeople layout, whose LinearLayout root holds a ListView found by id.
 * inflate hands the freshly inflated root to bind. bind casts the root first, then looks up the
 * list and throws NullPointerException with the list's resource name if it is absent.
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

public final class ActivityShowpeopleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * This is the same object as rootView, not a separate child: bind passes its one cast of the
     * root for both.
     */
    @NonNull
    public final LinearLayout allWindow;
    @NonNull
    public final ListView listView;

    private ActivityShowpeopleBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout allWindow, @NonNull ListView listView) {
        this.rootView = rootView;
        this.allWindow = allWindow;
        this.listView = listView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShowpeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShowpeopleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and attached here only if asked, so bind receives the
        // layout root. A true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_showpeople, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShowpeopleBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            // Casting first means a root that is not a LinearLayout throws ClassCastException
            // before the list is looked up.
            LinearLayout llWindow = (LinearLayout) rootView;
            id = R.id.listView;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            // The root goes in twice, as the private rootView and as allWindow, so getRoot() and
            // allWindow return the same object.
            return new ActivityShowpeopleBinding((LinearLayout) rootView, llWindow, listView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
