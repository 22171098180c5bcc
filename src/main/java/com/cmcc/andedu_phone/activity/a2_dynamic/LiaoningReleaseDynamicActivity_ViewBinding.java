/*
 * Connects LiaoningReleaseDynamicActivity to its layout. It sets the menu, etContent and
 * imageLengthNotice fields from a source view and sends clicks on choose_all and title_back to
 * onViewClicked through debouncing listeners. The two clickable views are kept so that unbind can
 * detach their listeners. unbind clears every field and may be called only once.
 */
package com.cmcc.andedu_phone.activity.a2_dynamic;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;

/**
 * Describe:发表动态
 */

public class LiaoningReleaseDynamicActivity_ViewBinding implements Unbinder {
    private LiaoningReleaseDynamicActivity target;

    private View view2131296786;
    private View view2131299636;

    public LiaoningReleaseDynamicActivity_ViewBinding(LiaoningReleaseDynamicActivity target) {
        // Uses the activity's window decor view as the root to search for views.
        this(target, target.getWindow().getDecorView());
    }

    public LiaoningReleaseDynamicActivity_ViewBinding(final LiaoningReleaseDynamicActivity target, View source) {
        this.target = target;

        View view;
        // The view is required, and the description string names both the field and the method in
        // the failure message.
        view = Utils.findRequiredView(source, R.id.choose_all, "field 'menu' and method 'onViewClicked'");
        target.menu = Utils.castView(view, R.id.choose_all, "field 'menu'", TextView.class);
        view2131296786 = view;
        // The debouncing listener filters rapid repeat taps, so one publish tap does not fire
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.imageLengthNotice = Utils.findRequiredViewAsType(source, R.id.image_notice, "field 'imageLengthNotice'", TextView.class);
        // title_back only gets a click handler and is not stored in any activity field.
        view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
        view2131299636 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        LiaoningReleaseDynamicActivity target = this.target;
        // A second call throws, because the target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.menu = null;
        target.etContent = null;
        target.imageLengthNotice = null;

        // Listeners are detached before the references are dropped, so the views stop calling into
        // the activity.
        view2131296786.setOnClickListener(null);
        view2131296786 = null;
        view2131299636.setOnClickListener(null);
        view2131299636 = null;
    }
}
