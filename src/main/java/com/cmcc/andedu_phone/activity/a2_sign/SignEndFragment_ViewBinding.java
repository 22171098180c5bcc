/*
 * Binds SignEndFragment's recycler_view and smart_refresh views from a given root to its two
 * fields, and clears them on unbind. A missing ID or a view of another class throws an
 * IllegalStateException naming the field, and a second unbind also throws.
 */
package com.cmcc.andedu_phone.activity.a2_sign;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SignEndFragment_ViewBinding implements Unbinder {
    private SignEndFragment target;

    public SignEndFragment_ViewBinding(SignEndFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", MyRecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SignEndFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartRefresh = null;
    }
}
