/*
 * Binds an OnlineCourseDetailActivity's views. The constructor finds the web view and two
 * title-bar image buttons under the given source view and stores them in the activity's fields.
 * Clicks on both buttons go to the activity's single onViewClicked handler through debouncing
 * listeners. unbind undoes this once, clearing the activity's fields and both click listeners.
 */
package com.cmcc.andedu_phone.activity.a2_discovery;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.X5.X5WebView;

public class OnlineCourseDetailActivity_ViewBinding implements Unbinder {
    private OnlineCourseDetailActivity target;

    /**
     * Keeps the raw button views so unbind can still remove their listeners after the activity's
     * fields are set to null.
     */
    private View commonTitleRightBtn2View;
    private View commonTitleRightBtnView;

    public OnlineCourseDetailActivity_ViewBinding(OnlineCourseDetailActivity target) {
        // Searches from the window's decor view, so the ids may sit anywhere in the activity's
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public OnlineCourseDetailActivity_ViewBinding(final OnlineCourseDetailActivity target, View source) {
        this.target = target;

        View view;
        target.wvContent = Utils.findRequiredViewAsType(source, R.id.webView, "field 'wvContent'", X5WebView.class);
        view = Utils.findRequiredView(source, R.id.common_title_right_btn2, "field 'commonTitleRightBtn2' and method 'onViewClicked'");
        // castView fails with this description if the view at the id is not an ImageButton.
        target.commonTitleRightBtn2 = Utils.castView(view, R.id.common_title_right_btn2, "field 'commonTitleRightBtn2'", ImageButton.class);
        commonTitleRightBtn2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Both buttons call this one handler, which gets the clicked view and can tell the
                // two apart by its id.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.common_title_right_btn, "field 'commonTitleRightBtn' and method 'onViewClicked'");
        target.commonTitleRightBtn = Utils.castView(view, R.id.common_title_right_btn, "field 'commonTitleRightBtn'", ImageButton.class);
        commonTitleRightBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        OnlineCourseDetailActivity target = this.target;
        // The first unbind sets target to null, so any later call stops here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wvContent = null;
        target.commonTitleRightBtn2 = null;
        target.commonTitleRightBtn = null;

        commonTitleRightBtn2View.setOnClickListener(null);
        commonTitleRightBtn2View = null;
        commonTitleRightBtnView.setOnClickListener(null);
        commonTitleRightBtnView = null;
    }
}
