/*
 * Connects SelectMenuCloudClassroomActivity to its reset view. It finds the required choose_all
 * view in the given root, or in the window's decor view by default. It casts that view into the
 * chooseAll field and attaches a debounced click listener that calls onViewClicked. unbind undoes
 * both.
 */
package com.cmcc.andedu_phone.activity.a2_discovery;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;

public class SelectMenuCloudClassroomActivity_ViewBinding implements Unbinder {
    private SelectMenuCloudClassroomActivity target;

    private View view7f090212;

    public SelectMenuCloudClassroomActivity_ViewBinding(SelectMenuCloudClassroomActivity target) {
        // Uses the decor view as the search root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public SelectMenuCloudClassroomActivity_ViewBinding(final SelectMenuCloudClassroomActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.choose_all, "field 'chooseAll' and method 'onViewClicked'");
        target.chooseAll = Utils.castView(view, R.id.choose_all, "field 'chooseAll'", TextView.class);
        // Keeps the view so unbind can detach the listener after the target is gone.
        view7f090212 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SelectMenuCloudClassroomActivity target = this.target;
        // Bindings can be cleared only once; a second unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chooseAll = null;

        view7f090212.setOnClickListener(null);
        view7f090212 = null;
    }
}
