/*
 * Binds a CampusFragment to its layout. The constructor looks up each view by id in the source
 * view, stores it in the fragment's fields, and attaches debounced click listeners to the three
 * buttons, all forwarding to the fragment's onViewClicked. The binder keeps those three button
 * views so that unbind can detach the listeners and null the fragment's fields. unbind must run at
 * most once after construction, because a second call throws.
 */
package com.cmcc.andedu_phone.fragment.a2_campus;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CampusFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and used to detect a repeated unbind.
   */
  private CampusFragment target;

  private View btnNoChild;

  private View btnNoLogin;

  private View btnNoClass;

  /**
   * A missing id, or a view of the wrong class, throws during construction with the quoted
   * description naming the field. The source must therefore be the inflated layout that holds
   * every one of these ids.
   */
  public CampusFragment_ViewBinding(final CampusFragment target, View source) {
    this.target = target;

    View view;
    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
    target.layoutNoLogin = Utils.findRequiredViewAsType(source, R.id.layout_no_login, "field 'layoutNoLogin'", LinearLayout.class);
    // The field name and the id differ here: layoutLoginLoading reads layout_login.
    target.layoutLoginLoading = Utils.findRequiredViewAsType(source, R.id.layout_login, "field 'layoutLoginLoading'", LinearLayout.class);
    target.layoutUserIsWeb = Utils.findRequiredViewAsType(source, R.id.layout_user_is_web, "field 'layoutUserIsWeb'", LinearLayout.class);
    target.layoutNoChild = Utils.findRequiredViewAsType(source, R.id.layout_no_child, "field 'layoutNoChild'", LinearLayout.class);
    target.layoutNoClazz = Utils.findRequiredViewAsType(source, R.id.layout_no_class, "field 'layoutNoClazz'", LinearLayout.class);
    target.layoutNoTeacherClass = Utils.findRequiredViewAsType(source, R.id.layout_no_teacher_class, "field 'layoutNoTeacherClass'", LinearLayout.class);
    target.textInfo = Utils.findRequiredViewAsType(source, R.id.user_info, "field 'textInfo'", TextView.class);
    // btn_no_child is both a field (addChild, cast to Button) and a click source. The uncast View
    // is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_no_child, "field 'addChild' and method 'onViewClicked'");
    target.addChild = Utils.castView(view, R.id.btn_no_child, "field 'addChild'", Button.class);
    btnNoChild = view;
    // The listener is debounced, so a rapid double tap yields one onViewClicked call. The handler
    // tells the three buttons apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // layoutDataParent and layoutDataTeacher are requested as RelativeLayout. The layout elements
    // with these ids must be RelativeLayouts or subclasses, or the cast fails.
    target.layoutDataParent = Utils.findRequiredViewAsType(source, R.id.layout_data_parent, "field 'layoutDataParent'", RelativeLayout.class);
    target.layoutDataAdmin = Utils.findRequiredViewAsType(source, R.id.layout_data_admin, "field 'layoutDataAdmin'", LinearLayout.class);
    target.recyclerViewParent = Utils.findRequiredViewAsType(source, R.id.recyclerView_parent, "field 'recyclerViewParent'", RecyclerView.class);
    target.ivParentNoData = Utils.findRequiredViewAsType(source, R.id.iv_parent_no_data, "field 'ivParentNoData'", RelativeLayout.class);
    target.layoutDataTeacher = Utils.findRequiredViewAsType(source, R.id.layout_data_teacher, "field 'layoutDataTeacher'", RelativeLayout.class);
    target.redDotTeacherOffice = Utils.findRequiredViewAsType(source, R.id.teacher_receive_box_red_dot, "field 'redDotTeacherOffice'", TextView.class);
    target.redDotTeacherClassManage = Utils.findRequiredViewAsType(source, R.id.teacher_class_manage_red_dot, "field 'redDotTeacherClassManage'", TextView.class);
    target.redDotTeacherChat = Utils.findRequiredViewAsType(source, R.id.teacher_chat_red_dot, "field 'redDotTeacherChat'", TextView.class);
    target.redDotParentHomework = Utils.findRequiredViewAsType(source, R.id.parent_homework_red_dot, "field 'redDotParentHomework'", TextView.class);
    target.redDotParentNotice = Utils.findRequiredViewAsType(source, R.id.parent_notice_red_dot, "field 'redDotParentNotice'", TextView.class);
    target.redDotParentChat = Utils.findRequiredViewAsType(source, R.id.parent_chat_red_dot, "field 'redDotParentChat'", TextView.class);
    // These two buttons are click sources only. They have no fragment field, so only this binder
    // references them.
    view = Utils.findRequiredView(source, R.id.btn_no_login, "method 'onViewClicked'");
    btnNoLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no_class, "method 'onViewClicked'");
    btnNoClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target before clearing makes a second call throw instead of running again.
    CampusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStatusBar = null;
    target.layoutNoLogin = null;
    target.layoutLoginLoading = null;
    target.layoutUserIsWeb = null;
    target.layoutNoChild = null;
    target.layoutNoClazz = null;
    target.layoutNoTeacherClass = null;
    target.textInfo = null;
    target.addChild = null;
    target.smartRefreshLayout = null;
    target.layoutDataParent = null;
    target.layoutDataAdmin = null;
    target.recyclerViewParent = null;
    target.ivParentNoData = null;
    target.layoutDataTeacher = null;
    target.redDotTeacherOffice = null;
    target.redDotTeacherClassManage = null;
    target.redDotTeacherChat = null;
    target.redDotParentHomework = null;
    target.redDotParentNotice = null;
    target.redDotParentChat = null;

    // The listeners capture the fragment, so removing them lets it be collected even if the views
    // live on.
    btnNoChild.setOnClickListener(null);
    btnNoChild = null;
    btnNoLogin.setOnClickListener(null);
    btnNoLogin = null;
    btnNoClass.setOnClickListener(null);
    btnNoClass = null;
  }
}
