/*
 * Connects a LeftFragment to its inflated layout: the constructor finds ten views by resource id
 * and stores each in the matching fragment field, and unbind sets those same fields back to null.
 * The constructor must run first, and unbind may run only once per instance because it clears the
 * stored target.
 */
package com.cmcc.andedu_phone.fragment.a2_main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;
import com.cmcc.andedu_phone.widget.WheelView;

public class LeftFragment_ViewBinding implements Unbinder {
    private LeftFragment target;

    public LeftFragment_ViewBinding(LeftFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field when the id is absent
        // from source or the view is not of the requested class, so a layout lacking any of these
        // ids fails at construction instead of leaving a null field.
        target.wheelViewLayout = Utils.findRequiredViewAsType(source, R.id.wheel_view_parent, "field 'wheelViewLayout'", LinearLayout.class);
        target.wheelview = Utils.findRequiredViewAsType(source, R.id.wheel_view, "field 'wheelview'", WheelView.class);
        target.layoutUser = Utils.findRequiredViewAsType(source, R.id.layout_user, "field 'layoutUser'", LinearLayout.class);
        target.userAvatar = Utils.findRequiredViewAsType(source, R.id.mine_user_avatar, "field 'userAvatar'", CircularImage.class);
        target.userNickName = Utils.findRequiredViewAsType(source, R.id.mine_user_name, "field 'userNickName'", TextView.class);
        target.userRole = Utils.findRequiredViewAsType(source, R.id.mine_user_role, "field 'userRole'", TextView.class);
        target.provinceView = Utils.findRequiredViewAsType(source, R.id.ll_province, "field 'provinceView'", RecyclerView.class);
        target.role_teacher= Utils.findRequiredViewAsType(source, R.id.role_teacher, "field 'role_teacher'", TextView.class);
        target.role_student= Utils.findRequiredViewAsType(source, R.id.role_student, "field 'role_student'", TextView.class);
        target.role_parent= Utils.findRequiredViewAsType(source, R.id.role_parent, "field 'role_parent'", TextView.class);
    }

    @Override
    public void unbind() {
        LeftFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before nulling the fields makes a second unbind fail at the check above
        // rather than touch a fragment already released.
        this.target = null;

        target.wheelViewLayout = null;
        target.wheelview = null;
        target.layoutUser = null;
        target.userAvatar = null;
        target.userNickName = null;
        target.userRole = null;
        target.provinceView = null;
        target.role_teacher = null;
        target.role_student = null;
        target.role_parent = null;
    }
}
