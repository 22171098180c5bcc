/*
 * Connects the activity's fields and click handler to its layout. Each view is looked up by id in
 * the source view and stored in the target's fields. Clicks on the title, the exam picker and the
 * back button go to onViewClicked through debouncing listeners. unbind reverses this once: it
 * nulls the fields, removes the three listeners, and throws if it is called again.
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

public class ParentAndStudentResultActivity_ViewBinding implements Unbinder {
  private ParentAndStudentResultActivity target;

  private View titleTextView;

  private View selectExamListView, titleBackView;

  public ParentAndStudentResultActivity_ViewBinding(ParentAndStudentResultActivity target) {
    // Without an explicit source the window's decor view is searched, so the content view must
    // already be set; initView binds after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ParentAndStudentResultActivity_ViewBinding(ParentAndStudentResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using this description, when the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.title_text, "field 'titleText' and method 'onViewClicked'");
    target.titleText = Utils.castView(view, R.id.title_text, "field 'titleText'", TextView.class);
    titleTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
    target.tvExam = Utils.findRequiredViewAsType(source, R.id.tv_exam, "field 'tvExam'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.select_exam_list, "field 'selectExamList' and method 'onViewClicked'");
    target.selectExamList = Utils.castView(view, R.id.select_exam_list, "field 'selectExamList'", ImageButton.class);
    selectExamListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ParentAndStudentResultActivity target = this.target;
    // target works as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.viewBg = null;
    target.tvExam = null;
    target.recyclerView = null;
    target.selectExamList = null;

    // Clearing the listeners stops these views from calling back into the activity.
    titleTextView.setOnClickListener(null);
    titleTextView = null;
    selectExamListView.setOnClickListener(null);
    selectExamListView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
