/*
 * Binds the fragment's views by id from a source view, and routes clicks on the menu icon to
 * onViewClicked through a debouncing listener. Each lookup is required, so a layout missing one of
 * these ids fails at bind time with a message naming the field. The fragment keeps this object as
 * its Unbinder and calls unbind in onDestroyView.
 */
package com.cmcc.andedu_phone.fragment.a2_discovery;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DiscoveryHbClooudClassRoomFragment_ViewBinding implements Unbinder {
  private DiscoveryHbClooudClassRoomFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View ivSelectMenuView;

  public DiscoveryHbClooudClassRoomFragment_ViewBinding(final DiscoveryHbClooudClassRoomFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_select_menu, "field 'ivSelectMenu' and method 'onViewClicked'");
    target.ivSelectMenu = Utils.castView(view, R.id.iv_select_menu, "field 'ivSelectMenu'", ImageView.class);
    ivSelectMenuView = view;
    // The debouncing listener lets a burst of rapid taps reach onViewClicked once, so the menu
    // activity is not started repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", MyRecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.etCloudSearch = Utils.findRequiredViewAsType(source, R.id.et_cloud_search, "field 'etCloudSearch'", EditText.class);
    target.resourceMenuLayout = Utils.findRequiredViewAsType(source, R.id.resource_menu_layout, "field 'resourceMenuLayout'", RelativeLayout.class);
  }

  /**
   * Clears target first, so a second call throws IllegalStateException. It then nulls every bound
   * field and removes the click listener; the fragment's rootView is not touched here.
   */
  @Override
  public void unbind() {
    DiscoveryHbClooudClassRoomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelectMenu = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.tvCity = null;
    target.tvArea = null;
    target.tvSchool = null;
    target.tvSubject = null;
    target.tvGrade = null;
    target.etCloudSearch = null;
    target.resourceMenuLayout = null;

    ivSelectMenuView.setOnClickListener(null);
    ivSelectMenuView = null;
  }
}
