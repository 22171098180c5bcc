/*
 * Wires SchoolResourceDetailFilterActivity's six bound views and sends clicks on four of them to
 * its single onViewClicked, which tells them apart by id. Each clickable view is looked up once
 * with findRequiredView, cast into its field, stored in a field of its own and given a debouncing
 * listener. The two labels are only looked up. unbind nulls the activity fields and removes each
 * listener, and may run only once.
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

public class SchoolResourceDetailFilterActivity_ViewBinding implements Unbinder {
  private SchoolResourceDetailFilterActivity target;

  /**
   * Holds the reset text view so unbind can remove its listener; the other three hold the grade
   * row, subject row and submit button.
   */
  private View view2131296781;

  private View view2131298100;

  private View view2131298098;

  private View view2131298102;

  public SchoolResourceDetailFilterActivity_ViewBinding(SchoolResourceDetailFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SchoolResourceDetailFilterActivity_ViewBinding(
      final SchoolResourceDetailFilterActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener; castView throws if the view is not
    // a TextView.
    view = Utils.findRequiredView(source, R.id.choose_all, "field 'chooseAll' and method 'onViewClicked'");
    target.chooseAll = Utils.castView(view, R.id.choose_all, "field 'chooseAll'", TextView.class);
    view2131296781 = view;
    // Every listener forwards to the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The grade label is only assigned, with no listener.
    target.selectGrade = Utils.findRequiredViewAsType(source, R.id.select_grade, "field 'selectGrade'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_select_grade, "field 'layoutSelectGrade' and method 'onViewClicked'");
    target.layoutSelectGrade = Utils.castView(view, R.id.layout_select_grade, "field 'layoutSelectGrade'", RelativeLayout.class);
    view2131298100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectSubject = Utils.findRequiredViewAsType(source, R.id.select_subject, "field 'selectSubject'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_select_subject, "field 'layoutSelectSubject' and method 'onViewClicked'");
    target.layoutSelectSubject = Utils.castView(view, R.id.layout_select_subject, "field 'layoutSelectSubject'", RelativeLayout.class);
    view2131298098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131298102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SchoolResourceDetailFilterActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseAll = null;
    target.selectGrade = null;
    target.layoutSelectGrade = null;
    target.selectSubject = null;
    target.layoutSelectSubject = null;
    target.btnSubmit = null;

    // Detaching each listener drops its reference to the activity.
    view2131296781.setOnClickListener(null);
    view2131296781 = null;
    view2131298100.setOnClickListener(null);
    view2131298100 = null;
    view2131298098.setOnClickListener(null);
    view2131298098 = null;
    view2131298102.setOnClickListener(null);
    view2131298102 = null;
  }
}
