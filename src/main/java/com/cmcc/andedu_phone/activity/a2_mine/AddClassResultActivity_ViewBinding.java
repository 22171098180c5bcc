/*
 * Connects AddClassResultActivity's name and finish fields to views found under a root view.
 * Clicks on the finish view go to onViewClicked through a debouncing listener. unbind reverses
 * this: it nulls the fields and detaches the listener, and a second call throws because the target
 * is already cleared.
 */
package com.cmcc.andedu_phone.activity.a2_mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;

public class AddClassResultActivity_ViewBinding implements Unbinder {
    private AddClassResultActivity target;

    /**
     * Keeps the finish view so unbind can remove its click listener.
     */
    private View view7f090419;

    public AddClassResultActivity_ViewBinding(AddClassResultActivity target) {
        // Uses the window's decor view as root, so the activity's content must be set before
        // binding or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public AddClassResultActivity_ViewBinding(final AddClassResultActivity target, View source) {
        this.target = target;

        View view;
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
        target.finish = Utils.castView(view, R.id.finish, "field 'finish'", TextView.class);
        view7f090419 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AddClassResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.finish = null;

        view7f090419.setOnClickListener(null);
        view7f090419 = null;
    }
}
