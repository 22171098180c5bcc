/*
 * Connects a CampusFragment to the views of its inflated layout and later releases them. The
 * constructor looks up each view by resource id under the given root and stores it in a fragment
 * field, casting it to that field's type. It also attaches debounced click listeners to three
 * buttons, and all three forward to the fragment's onViewClicked. unbind reverses this once by
 * nulling the fragment fields and then detaching those listeners.
 */
package com.cmcc.guangdong.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CampusFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null so that a second unbind call can be detected.
   */
  private CampusFragment target;

  /**
   * Kept here as well as in target.addChild because unbind nulls the fragment field before it
   * detaches this button's listener.
   */
  private View btnNoChild;

  /**
   * The only reference to this button, which gets a listener but no fragment field, so unbind
   * needs it to remove that listener.
   */
  private View btnNoLogin;

  private View btnNoClass;

  public CampusFragment_ViewBinding(final CampusFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with the quoted description when the id is missing from source, so a
    // layout lacking any of these views cannot be bound.
    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
    target.layoutNoLogin = Utils.findRequiredViewAsType(source, R.id.layout_no_login, "field 'layoutNoLogin'", LinearLayout.class);
    target.layoutUserIsWeb = Utils.findRequiredViewAsType(source, R.id.layout_user_is_web, "field 'layoutUserIsWeb'", LinearLayout.class);
    target.layoutNoChild = Utils.findRequiredViewAsType(source, R.id.layout_no_child, "field 'layoutNoChild'", LinearLayout.class);
    target.layoutNoClazz = Utils.findRequiredViewAsType(source, R.id.layout_no_class, "field 'layoutNoClazz'", LinearLayout.class);
    target.layoutNoTeacherClass = Utils.findRequiredViewAsType(source, R.id.layout_no_teacher_class, "field 'layoutNoTeacherClass'", LinearLayout.class);
    target.textInfo = Utils.findRequiredViewAsType(source, R.id.user_info, "field 'textInfo'", TextView.class);
    target.textInfo2 = Utils.findRequiredViewAsType(source, R.id.user_info_2, "field 'textInfo2'", TextView.class);
    // One lookup serves both the Button field and the click listener, so the description names
    // both uses for the error a missing id would raise.
    view = Utils.findRequiredView(source, R.id.btn_no_child, "field 'addChild' and method 'onViewClicked'");
    target.addChild = Utils.castView(view, R.id.btn_no_child, "field 'addChild'", Button.class);
    btnNoChild = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three buttons call the same handler, so onViewClicked has to tell them apart by the
        // view passed in, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.layoutDataParent = Utils.findRequiredViewAsType(source, R.id.layout_data_parent, "field 'layoutDataParent'", LinearLayout.class);
    target.layoutDataTeacher = Utils.findRequiredViewAsType(source, R.id.layout_data_teacher, "field 'layoutDataTeacher'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_no_login, "method 'onViewClicked'");
    btnNoLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no_class, "method 'onViewClicked'");
    btnNoClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CampusFragment target = this.target;
    // A second unbind fails here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStatusBar = null;
    target.layoutNoLogin = null;
    target.layoutUserIsWeb = null;
    target.layoutNoChild = null;
    target.layoutNoClazz = null;
    target.layoutNoTeacherClass = null;
    target.textInfo = null;
    target.textInfo2 = null;
    target.addChild = null;
    target.smartRefreshLayout = null;
    target.layoutDataParent = null;
    target.layoutDataTeacher = null;

    // Each listener is an anonymous object that captures target, so detaching it stops the buttons
    // from keeping the fragment reachable.
    btnNoChild.setOnClickListener(null);
    btnNoChild = null;
    btnNoLogin.setOnClickListener(null);
    btnNoLogin = null;
    btnNoClass.setOnClickListener(null);
    btnNoClass = null;
  }
}
