/*
 * Connects the activity's fields to views found by id under a root view. It sends clicks on the
 * cancel text and on the add-class row to onViewClicked. unbind later clears those fields and
 * listeners.
 */
package com.cmcc.andedu_phone.activity.a2_class;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;

public class AddClassAndSearchActivity_ViewBinding implements Unbinder {
    private AddClassAndSearchActivity target;

    private View tvCancelView;
    private View llAddClassView;

    public AddClassAndSearchActivity_ViewBinding(AddClassAndSearchActivity target) {
        // Without an explicit root, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public AddClassAndSearchActivity_ViewBinding(final AddClassAndSearchActivity target, View source) {
        this.target = target;

        View view;
        // The required-view lookups throw when the id is missing from the layout, so a layout
        // change fails at bind time rather than later.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        // The clickable views are kept so unbind can remove their listeners.
        tvCancelView = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous click's reset
        // has run, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_add_class, "field 'llAddClass' and method 'onViewClicked'");
        target.llAddClass = Utils.castView(view, R.id.ll_add_class, "field 'llAddClass'", LinearLayout.class);
        llAddClassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
        target.rlClassInfo = Utils.findRequiredViewAsType(source, R.id.rl_class_info, "field 'rlClassInfo'", RelativeLayout.class);
        target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
    }

    @Override
    public void unbind() {
        AddClassAndSearchActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.tvCancel = null;
        target.tvSchoolName = null;
        target.llAddClass = null;
        target.tvClassName = null;
        target.rlClassInfo = null;
        target.viewBg = null;

        // Clearing the listeners stops the views from keeping the activity reachable after unbind.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        llAddClassView.setOnClickListener(null);
        llAddClassView = null;
    }
}
