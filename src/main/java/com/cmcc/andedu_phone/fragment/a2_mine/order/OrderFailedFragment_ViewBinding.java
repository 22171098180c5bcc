/*
 * Connects OrderFailedFragment to the views it needs when ButterKnife binds it, and nulls them on
 * unbind at onDestroyView.
 */
package com.cmcc.andedu_phone.fragment.a2_mine.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderFailedFragment_ViewBinding implements Unbinder {
    private OrderFailedFragment target;

    @UiThread
    public OrderFailedFragment_ViewBinding(OrderFailedFragment target, View source) {
        this.target = target;

        // Required lookups: ButterKnife throws if an id is absent from the layout or the view has
        // another type, naming the field in the message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", MyRecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderFailedFragment target = this.target;
        // target is cleared on the first unbind, so any later call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's reply handlers test these fields for null because of this step.
        target.recyclerView = null;
        target.smartRefresh = null;
    }
}
