/*
 * Wires SubjectResourceFragment to its layout: the constructor finds each bound view by id, stores
 * it in the fragment's field, and gives seven clickable views a debounced listener that calls back
 * into the fragment. The filter-menu button calls the no-argument onViewClicked, while the six
 * type rows call onViewClicked with the tapped view, so the fragment learns which row was chosen.
 * unbind reverses everything in one pass, nulling each field and detaching each listener.
 */
package com.cmcc.guangdong.ui.fragment.study;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SubjectResourceFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks the bindings as already cleared.
   */
  private SubjectResourceFragment target;

  /**
   * Each ClickView field keeps the view that received a listener apart from the fragment's field,
   * so unbind can still detach the listener after the fragment's references are nulled.
   */
  private View filterMenuClickView;

  private View typeAllClickView;

  private View typeMaterialClickView;

  private View typeCourseClickView;

  private View typeTeachingClickView;

  private View typeExercisesClickView;

  private View typeSmallClassClickView;

  public SubjectResourceFragment_ViewBinding(final SubjectResourceFragment target, View source) {
    this.target = target;

    // Reused for every clickable lookup: findRequiredView fetches the raw view, castView checks it
    // against the field type, and the same instance then gets the listener.
    View view;
    // Plain fields use findRequiredViewAsType, which throws if the id is missing or the view has a
    // different class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", MyRecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tvStudySection = Utils.findRequiredViewAsType(source, R.id.tv_study_section, "field 'tvStudySection'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvEdition = Utils.findRequiredViewAsType(source, R.id.tv_edition, "field 'tvEdition'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvFascicule = Utils.findRequiredViewAsType(source, R.id.tv_fascicule, "field 'tvFascicule'", TextView.class);
    // The description string names both the field and the method, and it appears in the exception
    // if the view is missing.
    view = Utils.findRequiredView(source, R.id.filter_menu, "field 'filterMenu' and method 'onViewClicked'");
    target.filterMenu = Utils.castView(view, R.id.filter_menu, "field 'filterMenu'", ImageButton.class);
    filterMenuClickView = view;
    // DebouncingOnClickListener ignores a tap that arrives before the main thread re-enables
    // clicks, even on another debounced view, so a quick double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only this listener uses the no-argument overload; the type rows below pass the clicked
        // view.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.type_all, "field 'typeAll' and method 'onViewClicked'");
    target.typeAll = Utils.castView(view, R.id.type_all, "field 'typeAll'", LinearLayout.class);
    typeAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped row itself, so one handler serves all six type rows.
        target.onViewClicked(p0);
      }
    });
    // Each row's icon is bound as a plain field with no listener; taps are handled by the
    // enclosing row.
    target.ivMaterial = Utils.findRequiredViewAsType(source, R.id.iv_material, "field 'ivMaterial'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.type_material, "field 'typeMaterial' and method 'onViewClicked'");
    target.typeMaterial = Utils.castView(view, R.id.type_material, "field 'typeMaterial'", LinearLayout.class);
    typeMaterialClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCourse = Utils.findRequiredViewAsType(source, R.id.iv_course, "field 'ivCourse'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.type_course, "field 'typeCourse' and method 'onViewClicked'");
    target.typeCourse = Utils.castView(view, R.id.type_course, "field 'typeCourse'", LinearLayout.class);
    typeCourseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTeaching = Utils.findRequiredViewAsType(source, R.id.iv_teaching, "field 'ivTeaching'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.type_teaching, "field 'typeTeaching' and method 'onViewClicked'");
    target.typeTeaching = Utils.castView(view, R.id.type_teaching, "field 'typeTeaching'", LinearLayout.class);
    typeTeachingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivExercises = Utils.findRequiredViewAsType(source, R.id.iv_exercises, "field 'ivExercises'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.type_exercises, "field 'typeExercises' and method 'onViewClicked'");
    target.typeExercises = Utils.castView(view, R.id.type_exercises, "field 'typeExercises'", LinearLayout.class);
    typeExercisesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field and id names are spelled differently here, and each must match its own
    // declaration.
    target.ivSmallCalss = Utils.findRequiredViewAsType(source, R.id.iv_small_calss, "field 'ivSmallCalss'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.type_small_class, "field 'typeSmallClass' and method 'onViewClicked'");
    target.typeSmallClass = Utils.castView(view, R.id.type_small_class, "field 'typeSmallClass'", LinearLayout.class);
    typeSmallClassClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last three fields are plain lookups without listeners.
    target.ivAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'ivAll'", ImageView.class);
    target.ivFiltrateClose = Utils.findRequiredViewAsType(source, R.id.iv_filtrate_close, "field 'ivFiltrateClose'", ImageView.class);
    target.rlExactFiltrate = Utils.findRequiredViewAsType(source, R.id.rl_exact_filtrate, "field 'rlExactFiltrate'", RelativeLayout.class);
  }

  /**
   * Nulls all twenty-two view fields first, then clears the seven listeners through the saved
   * click views.
   */
  @Override
  public void unbind() {
    SubjectResourceFragment target = this.target;
    // The first unbind nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
    target.tvStudySection = null;
    target.tvSubject = null;
    target.tvEdition = null;
    target.tvGrade = null;
    target.tvFascicule = null;
    target.filterMenu = null;
    target.typeAll = null;
    target.ivMaterial = null;
    target.typeMaterial = null;
    target.ivCourse = null;
    target.typeCourse = null;
    target.ivTeaching = null;
    target.typeTeaching = null;
    target.ivExercises = null;
    target.typeExercises = null;
    target.ivSmallCalss = null;
    target.typeSmallClass = null;
    target.ivAll = null;
    target.ivFiltrateClose = null;
    target.rlExactFiltrate = null;

    // Setting the listener to null drops the anonymous listener, which holds a reference to the
    // fragment.
    filterMenuClickView.setOnClickListener(null);
    filterMenuClickView = null;
    typeAllClickView.setOnClickListener(null);
    typeAllClickView = null;
    typeMaterialClickView.setOnClickListener(null);
    typeMaterialClickView = null;
    typeCourseClickView.setOnClickListener(null);
    typeCourseClickView = null;
    typeTeachingClickView.setOnClickListener(null);
    typeTeachingClickView = null;
    typeExercisesClickView.setOnClickListener(null);
    typeExercisesClickView = null;
    typeSmallClassClickView.setOnClickListener(null);
    typeSmallClassClickView = null;
  }
}
