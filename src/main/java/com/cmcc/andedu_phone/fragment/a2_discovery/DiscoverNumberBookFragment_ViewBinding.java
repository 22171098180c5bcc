/*
 * Links the fragment's annotated fields to the views in its layout and routes clicks on the menu
 * icon to onViewClicked, and unbind reverses both. The constructor fails through Utils when a
 * required id is missing or has the wrong type. unbind clears target first, so a second call
 * throws.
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

public class DiscoverNumberBookFragment_ViewBinding implements Unbinder {
  private DiscoverNumberBookFragment target;

  /**
   * Kept so unbind can remove the click listener after the fragment's own field has been set to
   * null.
   */
  private View ivSelectMenuView;

  public DiscoverNumberBookFragment_ViewBinding(final DiscoverNumberBookFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_select_menu, "field 'ivSelectMenu' and method 'onViewClicked'");
    target.ivSelectMenu = Utils.castView(view, R.id.iv_select_menu, "field 'ivSelectMenu'", ImageView.class);
    ivSelectMenuView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so quick taps open the menu screen only
    // once.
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
    target.etNumberBookSearch = Utils.findRequiredViewAsType(source, R.id.et_number_book_search, "field 'etNumberBookSearch'", EditText.class);
    target.resourceMenuLayout = Utils.findRequiredViewAsType(source, R.id.resource_menu_layout, "field 'resourceMenuLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DiscoverNumberBookFragment target = this.target;
    // The null check allows one unbind per binding; a second call throws.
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
    target.etNumberBookSearch = null;
    target.resourceMenuLayout = null;

    // Removes the click listener so the view no longer holds a reference to the fragment.
    ivSelectMenuView.setOnClickListener(null);
    ivSelectMenuView = null;
  }
}
