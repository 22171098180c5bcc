/*
 * Connects both title buttons of SubjectResourceDetailActivity to its onViewClicked(View) handler.
 * It finds each required button in the given root, or in the decor view by default, and attaches
 * debounced click listeners to them. unbind detaches both listeners and drops the references.
 */
package com.cmcc.andedu_phone.activity.a2_discovery;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;

public class SubjectResourceDetailActivity_ViewBinding implements Unbinder {
    private SubjectResourceDetailActivity target;

    /**
     * Both views are kept so unbind can detach their listeners.
     */
    private View view7f09028a;
    private View view7f090289;

    public SubjectResourceDetailActivity_ViewBinding(SubjectResourceDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SubjectResourceDetailActivity_ViewBinding(final SubjectResourceDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.common_title_right_btn2, "method 'onViewClicked'");
        view7f09028a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view through so the handler's switch on getId can pick the
                // favorite branch.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.common_title_right_btn, "method 'onViewClicked'");
        view7f090289 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The same handler receives the share button here, told apart by its id.
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SubjectResourceDetailActivity target = this.target;
        // Calling unbind a second time throws, because the target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        view7f09028a.setOnClickListener(null);
        view7f09028a = null;
        view7f090289.setOnClickListener(null);
        view7f090289 = null;
    }
}
