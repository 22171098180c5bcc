/*
 * Binds TeacherResultActivity's views into its fields and routes clicks on three of them to its
 * onViewClicked method, then undoes both in unbind. The constructor resolves each view from the
 * source tree, and a missing id makes the lookup fail at once instead of leaving a null field. The
 * three clickable views are also kept in their own fields so that unbind can detach their
 * listeners. unbind may run only once per binding.
 */
package com.cmcc.andedu_phone.activity.a2_score;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeacherResultActivity_ViewBinding implements Unbinder {
  private TeacherResultActivity target;

  private View view7f090d34;

  private View view7f090d42;

  private View view7f090be0;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run or the
   * required lookups fail.
   */
  public TeacherResultActivity_ViewBinding(TeacherResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeacherResultActivity_ViewBinding(final TeacherResultActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageButton.class);
    view7f090d34 = view;
    // The debouncing listener passes on one click and ignores repeat clicks that arrive before its
    // queued main-thread reset runs, so a double tap calls onViewClicked once. The title text and
    // the exam list button share this handler, which tells them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_text, "field 'titleText' and method 'onViewClicked'");
    target.titleText = Utils.castView(view, R.id.title_text, "field 'titleText'", TextView.class);
    view7f090d42 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
    target.tvExam = Utils.findRequiredViewAsType(source, R.id.tv_exam, "field 'tvExam'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", MyRecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.select_exam_list, "field 'selectExamList' and method 'onViewClicked'");
    target.selectExamList = Utils.castView(view, R.id.select_exam_list, "field 'selectExamList'", ImageButton.class);
    view7f090be0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call finds target null and throws, so each binding is cleared once. Removing the
    // listeners stops the retained views from holding the activity through the anonymous
    // listeners.
    TeacherResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleText = null;
    target.viewBg = null;
    target.tvExam = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.selectExamList = null;

    view7f090d34.setOnClickListener(null);
    view7f090d34 = null;
    view7f090d42.setOnClickListener(null);
    view7f090d42 = null;
    view7f090be0.setOnClickListener(null);
    view7f090be0 = null;
  }
}
