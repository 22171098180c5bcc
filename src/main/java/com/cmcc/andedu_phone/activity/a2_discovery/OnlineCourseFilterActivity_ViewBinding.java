/*
 * Binds OnlineCourseFilterActivity's choose_all text view to its chooseAll field and sends
 * debounced clicks on it to the no-argument onViewClicked. unbind may run only once, and it clears
 * that field and the click listener.
 */
package com.cmcc.andedu_phone.activity.a2_discovery;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;

public class OnlineCourseFilterActivity_ViewBinding implements Unbinder {
    private OnlineCourseFilterActivity target;

    private View chooseAllView;

    public OnlineCourseFilterActivity_ViewBinding(OnlineCourseFilterActivity target) {
        // Searches the activity's whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public OnlineCourseFilterActivity_ViewBinding(final OnlineCourseFilterActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.choose_all, "field 'chooseAll' and method 'onViewClicked'");
        // castView fails with this description if the view is not a TextView.
        target.chooseAll = Utils.castView(view, R.id.choose_all, "field 'chooseAll'", TextView.class);
        chooseAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        OnlineCourseFilterActivity target = this.target;
        // The first unbind sets target to null below, so any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chooseAll = null;

        chooseAllView.setOnClickListener(null);
        chooseAllView = null;
    }
}
