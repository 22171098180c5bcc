/*
 * Connects FavoriteHotLiveFragment's annotated fields and click handler to the views in a given
 * root view, and undoes this on unbind. The constructor looks up each view by id and fails with a
 * message naming the field when a view is missing or has the wrong type. Clicks on the select-all
 * box and the delete area are routed to onViewClicked through debouncing listeners. The two
 * clicked views are kept so that unbind can detach their listeners after clearing the fragment's
 * fields.
 */
package com.cmcc.andedu_phone.fragment.a2_favorite;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FavoriteHotLiveFragment_ViewBinding implements Unbinder {
    private FavoriteHotLiveFragment target;

    /**
     * Both views are kept only so unbind can remove the click listeners set on them.
     */
    private View cbFavoriteAllCheckboxView;
    private View llDeleteView;

    @UiThread
    public FavoriteHotLiveFragment_ViewBinding(final FavoriteHotLiveFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException with the quoted field description if the id is
        // absent from source or the view is of another class.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", MyRecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.rlBottomAllDelete = Utils.findRequiredViewAsType(source, R.id.rl_bottom_all_delete, "field 'rlBottomAllDelete'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.cb_favorite_all_checkbox, "field 'cbFavoriteAllCheckbox' and method 'onViewClicked'");
        target.cbFavoriteAllCheckbox = Utils.castView(view, R.id.cb_favorite_all_checkbox, "field 'cbFavoriteAllCheckbox'", CheckBox.class);
        cbFavoriteAllCheckboxView = view;
        // The debouncing listener drops extra taps that arrive in quick succession before passing
        // the click to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_delete, "field 'llDelete' and method 'onViewClicked'");
        target.llDelete = Utils.castView(view, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
        llDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        FavoriteHotLiveFragment target = this.target;
        // Because the first call sets target to null, a second unbind throws; the fragment unbinds
        // once per onDestroyView and binds again in each onCreateView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartRefresh = null;
        target.rlBottomAllDelete = null;
        target.cbFavoriteAllCheckbox = null;
        target.llDelete = null;

        cbFavoriteAllCheckboxView.setOnClickListener(null);
        cbFavoriteAllCheckboxView = null;
        llDeleteView.setOnClickListener(null);
        llDeleteView = null;
    }
}
