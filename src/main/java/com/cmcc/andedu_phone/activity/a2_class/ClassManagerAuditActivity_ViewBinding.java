/*
 * Binds the audit activity's recycler view field under a root view and clears it on unbind, which
 * may run only once.
 */
package com.cmcc.andedu_phone.activity.a2_class;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.MyRecyclerView;

public class ClassManagerAuditActivity_ViewBinding implements Unbinder {
    private ClassManagerAuditActivity target;

    public ClassManagerAuditActivity_ViewBinding(ClassManagerAuditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ClassManagerAuditActivity_ViewBinding(ClassManagerAuditActivity target, View source) {
        this.target = target;

        // Fails at bind time if rv_audit_list is missing or is not a MyRecyclerView.
        target.rvAuditList = Utils.findRequiredViewAsType(source, R.id.rv_audit_list, "field 'rvAuditList'", MyRecyclerView.class);
    }

    @Override
    public void unbind() {
        ClassManagerAuditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvAuditList = null;
    }
}
