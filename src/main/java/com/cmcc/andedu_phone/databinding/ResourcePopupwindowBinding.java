/*
 * Binds the resource_popupwindow layout, a RelativeLayout root, to ten typed views. These are a
 * RadioGroup with three RadioButtons, four MyGridView instances, a RelativeLayout and a
 * ScrollView. Both inflate overloads inflate the layout and give its root to bind. bind finds each
 * view by ID in a fixed order, starting with the RadioGroup and ending with the ScrollView. If any
 * view is absent, it throws a NullPointerException naming the first missing ID, so a built binding
 * holds all ten views.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.MyGridView;

public final class ResourcePopupwindowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The radio buttons are held in their own fields and not reached through radioGroup. bind
     * looks each of them up from the root directly.
     */
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton rbHigh;

    @NonNull
    public final RadioButton rbMiddle;

    @NonNull
    public final RadioButton rbPrimary;

    /**
     * The four MyGridView fields hold views of that project widget type, and each was found under
     * its own ID.
     */
    @NonNull
    public final MyGridView resSettingGrade;

    @NonNull
    public final MyGridView resSettingMateria;

    @NonNull
    public final MyGridView resSettingSubject;

    @NonNull
    public final MyGridView resSettingTerm;

    @NonNull
    public final RelativeLayout rlOk;

    @NonNull
    public final ScrollView scrollview;

    /**
     * Parameter order matches the lookup order in bind. Every argument has passed its null check
     * before this private constructor runs.
     */
    private ResourcePopupwindowBinding(@NonNull RelativeLayout rootView,
                                       @NonNull RadioGroup radioGroup, @NonNull RadioButton rbHigh,
                                       @NonNull RadioButton rbMiddle, @NonNull RadioButton rbPrimary,
                                       @NonNull MyGridView resSettingGrade,
                                       @NonNull MyGridView resSettingMateria,
                                       @NonNull MyGridView resSettingSubject,
                                       @NonNull MyGridView resSettingTerm,
                                       @NonNull RelativeLayout rlOk, @NonNull ScrollView scrollview) {
        this.rootView = rootView;
        this.radioGroup = radioGroup;
        this.rbHigh = rbHigh;
        this.rbMiddle = rbMiddle;
        this.rbPrimary = rbPrimary;
        this.resSettingGrade = resSettingGrade;
        this.resSettingMateria = resSettingMateria;
        this.resSettingSubject = resSettingSubject;
        this.resSettingTerm = resSettingTerm;
        this.rlOk = rlOk;
        this.scrollview = scrollview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResourcePopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no container layout params and is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResourcePopupwindowBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. addView attaches the root when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.resource_popupwindow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResourcePopupwindowBinding bind(@NonNull View rootView) {
        int id;
        // Every step stores its ID in id before searching, so on a break id names the missing
        // view. Example: if rb_middle is absent, radioGroup and rb_high have been found, and the
        // seven lookups after rb_middle are skipped. The message then ends with rb_middle's
        // resource name.
        missingId: {
            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.rb_high;
            // Each search runs from rootView, so these RadioButtons are found at any depth under
            // the root, inside the RadioGroup or not.
            RadioButton rbHigh = ViewBindings.findChildViewById(rootView, id);
            if (rbHigh == null) {
                break missingId;
            }

            id = R.id.rb_middle;
            RadioButton rbMiddle = ViewBindings.findChildViewById(rootView, id);
            if (rbMiddle == null) {
                break missingId;
            }

            id = R.id.rb_primary;
            RadioButton rbPrimary = ViewBindings.findChildViewById(rootView, id);
            if (rbPrimary == null) {
                break missingId;
            }

            id = R.id.res_setting_grade;
            // A view under this ID that is not a MyGridView fails this assignment with
            // ClassCastException, not with the missing-view error.
            MyGridView resSettingGrade = ViewBindings.findChildViewById(rootView, id);
            if (resSettingGrade == null) {
                break missingId;
            }

            id = R.id.res_setting_materia;
            MyGridView resSettingMateria = ViewBindings.findChildViewById(rootView, id);
            if (resSettingMateria == null) {
                break missingId;
            }

            id = R.id.res_setting_subject;
            MyGridView resSettingSubject = ViewBindings.findChildViewById(rootView, id);
            if (resSettingSubject == null) {
                break missingId;
            }

            id = R.id.res_setting_term;
            MyGridView resSettingTerm = ViewBindings.findChildViewById(rootView, id);
            if (resSettingTerm == null) {
                break missingId;
            }

            id = R.id.rl_ok;
            RelativeLayout rlOk = ViewBindings.findChildViewById(rootView, id);
            if (rlOk == null) {
                break missingId;
            }

            id = R.id.scrollview;
            ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
            if (scrollview == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout.
            return new ResourcePopupwindowBinding((RelativeLayout) rootView, radioGroup, rbHigh,
                    rbMiddle, rbPrimary, resSettingGrade, resSettingMateria, resSettingSubject,
                    resSettingTerm, rlOk, scrollview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
