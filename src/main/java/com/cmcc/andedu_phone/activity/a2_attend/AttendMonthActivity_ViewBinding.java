/*
 * Binds nine view fields of AttendMonthActivity (a RecyclerView, two PieCharts and six TextViews)
 * by resource id when constructed, and sets them all back to null in unbind. The constructor looks
 * the views up under a root view, and unbind releases them again.
 */
package com.cmcc.andedu_phone.activity.a2_attend;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.PieChart;

public class AttendMonthActivity_ViewBinding implements Unbinder {
    private AttendMonthActivity target;

    /**
     * Uses the window's decor view as the search root, so it can only find the views once the
     * activity's content view has been set.
     */
    public AttendMonthActivity_ViewBinding(AttendMonthActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AttendMonthActivity_ViewBinding(AttendMonthActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is absent from the root or the view is not
        // of the given class. The quoted field name goes into that message.
        target.recyclerViewMonth = Utils.findRequiredViewAsType(source, R.id.recycler_view_month, "field 'recyclerViewMonth'", RecyclerView.class);
        target.pieChatMonth = Utils.findRequiredViewAsType(source, R.id.pie_chat_month, "field 'pieChatMonth'", PieChart.class);
        target.tvMonthLate = Utils.findRequiredViewAsType(source, R.id.tv_month_late, "field 'tvMonthLate'", TextView.class);
        target.tvMonthLeaveEarly = Utils.findRequiredViewAsType(source, R.id.tv_month_leave_early, "field 'tvMonthLeaveEarly'", TextView.class);
        target.tvMonthAbsence = Utils.findRequiredViewAsType(source, R.id.tv_month_absence, "field 'tvMonthAbsence'", TextView.class);
        target.tvTermLate = Utils.findRequiredViewAsType(source, R.id.tv_term_late, "field 'tvTermLate'", TextView.class);
        target.tvTermLeaveEarly = Utils.findRequiredViewAsType(source, R.id.tv_term_leave_early, "field 'tvTermLeaveEarly'", TextView.class);
        target.tvTermAbsence = Utils.findRequiredViewAsType(source, R.id.tv_term_absence, "field 'tvTermAbsence'", TextView.class);
        target.pieChatTerm = Utils.findRequiredViewAsType(source, R.id.pie_chat_term, "field 'pieChatTerm'", PieChart.class);
    }

    @Override
    public void unbind() {
        AttendMonthActivity target = this.target;
        // The target is cleared before the fields, so a second unbind on the same binder throws
        // instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping each reference keeps the activity from holding on to views after unbinding.
        target.recyclerViewMonth = null;
        target.pieChatMonth = null;
        target.tvMonthLate = null;
        target.tvMonthLeaveEarly = null;
        target.tvMonthAbsence = null;
        target.tvTermLate = null;
        target.tvTermLeaveEarly = null;
        target.tvTermAbsence = null;
        target.pieChatTerm = null;
    }
}
