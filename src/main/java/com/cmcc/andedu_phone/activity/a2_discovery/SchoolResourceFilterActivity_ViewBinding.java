/*
 * Connects SchoolResourceFilterActivity's annotated fields to the views of its layout and routes
 * clicks to onViewClicked. The constructor looks up each view in the source view, which defaults
 * to the window's decor view, and assigns it to the activity field. For the four clickable views
 * it also installs a listener that forwards the tapped view to onViewClicked. It keeps those four
 * views so unbind can detach the listeners and clear the activity's fields; unbind may run only
 * once.
 */
package com.cmcc.andedu_phone.activity.a2_discovery;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;

public class SchoolResourceFilterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call is detected.
   */
  private SchoolResourceFilterActivity target;

  /**
   * Held only so unbind can remove the listeners after the activity's fields have been cleared.
   */
  private View chooseAllView;
  private View layoutSelectGradeView;
  private View layoutSelectProvinceView;
  private View btnSubmitView;

  public SchoolResourceFilterActivity_ViewBinding(SchoolResourceFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SchoolResourceFilterActivity_ViewBinding(final SchoolResourceFilterActivity target,
                                                  View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout lacks this id; the text names the field and
    // method in that message.
    view = Utils.findRequiredView(source, R.id.choose_all, "field 'chooseAll' and method 'onViewClicked'");
    target.chooseAll = Utils.castView(view, R.id.choose_all, "field 'chooseAll'", TextView.class);
    chooseAllView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // A label only: bound as a typed view with no listener.
    target.selectGrade = Utils.findRequiredViewAsType(source, R.id.select_grade, "field 'selectGrade'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_select_grade, "field 'layoutSelectGrade' and method 'onViewClicked'");
    target.layoutSelectGrade = Utils.castView(view, R.id.layout_select_grade, "field 'layoutSelectGrade'", RelativeLayout.class);
    layoutSelectGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.selectProvince = Utils.findRequiredViewAsType(source, R.id.select_province, "field 'selectProvince'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_select_province, "field 'layoutSelectProvince' and method 'onViewClicked'");
    target.layoutSelectProvince = Utils.castView(view, R.id.layout_select_province, "field 'layoutSelectProvince'", RelativeLayout.class);
    layoutSelectProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SchoolResourceFilterActivity target = this.target;
    // A second unbind call fails here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseAll = null;
    target.selectGrade = null;
    target.layoutSelectGrade = null;
    target.selectProvince = null;
    target.layoutSelectProvince = null;
    target.btnSubmit = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which
    // reference the activity.
    chooseAllView.setOnClickListener(null);
    chooseAllView = null;
    layoutSelectGradeView.setOnClickListener(null);
    layoutSelectGradeView = null;
    layoutSelectProvinceView.setOnClickListener(null);
    layoutSelectProvinceView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
