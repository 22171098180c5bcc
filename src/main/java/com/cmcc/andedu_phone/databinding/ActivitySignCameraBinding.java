/*
 * Binds the activity_sign_camera layout, a LinearLayout root holding one JCameraView found by id.
 * inflate builds the view tree and passes it to bind. bind throws NullPointerException naming
 * jcameraview if that view is absent; otherwise it wraps the two references.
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

import com.cjt2325.cameralibrary.JCameraView;
import com.cmcc.andedu_phone.R;

public final class ActivitySignCameraBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final JCameraView jcameraview;

    private ActivitySignCameraBinding(@NonNull LinearLayout rootView,
            @NonNull JCameraView jcameraview) {
        this.rootView = rootView;
        this.jcameraview = jcameraview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySignCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySignCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and attached by hand, so bind gets the layout root
        // rather than the parent. A true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_sign_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySignCameraBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.jcameraview;
            // A view with this id that is not a JCameraView would throw ClassCastException at this
            // assignment, not the missing-view error below.
            JCameraView jcameraview = ViewBindings.findChildViewById(rootView, id);
            if (jcameraview == null) {
                break missingId;
            }

            // The root is cast only here, after the camera view is found, so a root that is not a
            // LinearLayout fails at this point.
            return new ActivitySignCameraBinding((LinearLayout) rootView, jcameraview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
