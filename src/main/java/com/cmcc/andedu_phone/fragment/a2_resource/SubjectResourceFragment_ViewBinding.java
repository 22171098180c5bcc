/*
 * Binds a filter screen of SubjectResourceFragment. It looks up twenty-two views by id, stores
 * each in the matching field of the target, and routes clicks on twelve of them to
 * target.onViewClicked. The fields are set only between this constructor and unbind. unbind
 * reverses the work, clearing every field and removing each click listener it set. Each required
 * lookup throws if its id is missing or holds a view of another type.
 */
package com.cmcc.andedu_phone.fragment.a2_resource;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;

public class SubjectResourceFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, which is how a repeated unbind is detected.
   */
  private SubjectResourceFragment target;

  /**
   * The twelve views that were given click listeners, kept so that unbind can remove exactly those
   * listeners. Each is the same object as the matching target field.
   */
  private View studySectionClickView;
  private View subjectClickView;
  private View editionClickView;
  private View gradeClickView;
  private View fasciculeClickView;
  private View filterMenuClickView;
  private View typeAllClickView;
  private View typeMaterialClickView;
  private View typeCourseClickView;
  private View typeTeachingClickView;
  private View typeExercisesClickView;
  private View typeSmallClassClickView;

  /**
   * target is final so that the anonymous listeners can call back into it.
   */
  public SubjectResourceFragment_ViewBinding(final SubjectResourceFragment target, View source) {
    this.target = target;

    // Throws if R.id.frame is missing or is not a FrameLayout; the description names the field in
    // that error.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frameLayout'", FrameLayout.class);
    View view;
    // A view with both a field and a click method is found once and then cast, so one lookup
    // serves the field and the listener. The description names both for the failure message.
    view = Utils.findRequiredView(source, R.id.tv_study_section, "field 'tvStudySection' and method 'onViewClicked'");
    target.tvStudySection = Utils.castView(view, R.id.tv_study_section, "field 'tvStudySection'", TextView.class);
    studySectionClickView = view;
    // DebouncingOnClickListener drops a click that follows too closely after an accepted one. One
    // handler serves all twelve views and receives the view that was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The subject label uses the same find, cast and listen steps, going to the same
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_subject, "field 'tvSubject' and method 'onViewClicked'");
    target.tvSubject = Utils.castView(view, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    subjectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The edition label is bound and listened to the same way.
    view = Utils.findRequiredView(source, R.id.tv_edition, "field 'tvEdition' and method 'onViewClicked'");
    target.tvEdition = Utils.castView(view, R.id.tv_edition, "field 'tvEdition'", TextView.class);
    editionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The grade label is bound and listened to the same way.
    view = Utils.findRequiredView(source, R.id.tv_grade, "field 'tvGrade' and method 'onViewClicked'");
    target.tvGrade = Utils.castView(view, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    gradeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The fascicule label is bound and listened to the same way.
    view = Utils.findRequiredView(source, R.id.tv_fascicule, "field 'tvFascicule' and method 'onViewClicked'");
    target.tvFascicule = Utils.castView(view, R.id.tv_fascicule, "field 'tvFascicule'", TextView.class);
    fasciculeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The filter menu is an ImageButton; castView throws if the view at that id has another type.
    view = Utils.findRequiredView(source, R.id.filter_menu, "field 'filterMenu' and method 'onViewClicked'");
    target.filterMenu = Utils.castView(view, R.id.filter_menu, "field 'filterMenu'", ImageButton.class);
    filterMenuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The type rows are LinearLayouts given click listeners here, while the icons beside them bind
    // as plain fields with no listener.
    view = Utils.findRequiredView(source, R.id.type_all, "field 'typeAll' and method 'onViewClicked'");
    target.typeAll = Utils.castView(view, R.id.type_all, "field 'typeAll'", LinearLayout.class);
    typeAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Icons need no listener, so they are found with findRequiredViewAsType and keep no separate
    // click reference.
    target.ivMaterial = Utils.findRequiredViewAsType(source, R.id.iv_material, "field 'ivMaterial'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.type_material, "field 'typeMaterial' and method 'onViewClicked'");
    target.typeMaterial = Utils.castView(view, R.id.type_material, "field 'typeMaterial'", LinearLayout.class);
    typeMaterialClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivCourse = Utils.findRequiredViewAsType(source, R.id.iv_course, "field 'ivCourse'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.type_course, "field 'typeCourse' and method 'onViewClicked'");
    target.typeCourse = Utils.castView(view, R.id.type_course, "field 'typeCourse'", LinearLayout.class);
    typeCourseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivTeaching = Utils.findRequiredViewAsType(source, R.id.iv_teaching, "field 'ivTeaching'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.type_teaching, "field 'typeTeaching' and method 'onViewClicked'");
    target.typeTeaching = Utils.castView(view, R.id.type_teaching, "field 'typeTeaching'", LinearLayout.class);
    typeTeachingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivExercises = Utils.findRequiredViewAsType(source, R.id.iv_exercises, "field 'ivExercises'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.type_exercises, "field 'typeExercises' and method 'onViewClicked'");
    target.typeExercises = Utils.castView(view, R.id.type_exercises, "field 'typeExercises'", LinearLayout.class);
    typeExercisesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The id and field are used as spelled; both must match the layout and the target, or the
    // lookup fails.
    target.ivSmallCalss = Utils.findRequiredViewAsType(source, R.id.iv_small_calss, "field 'ivSmallCalss'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.type_small_class, "field 'typeSmallClass' and method 'onViewClicked'");
    target.typeSmallClass = Utils.castView(view, R.id.type_small_class, "field 'typeSmallClass'", LinearLayout.class);
    typeSmallClassClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The last four fields bind without click listeners, so unbind only nulls them.
    target.ivAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'ivAll'", ImageView.class);
    target.ivFiltrateClose = Utils.findRequiredViewAsType(source, R.id.iv_filtrate_close, "field 'ivFiltrateClose'", ImageView.class);
    target.rlExactFiltrate = Utils.findRequiredViewAsType(source, R.id.rl_exact_filtrate, "field 'rlExactFiltrate'", RelativeLayout.class);
    target.rlFiltrate = Utils.findRequiredViewAsType(source, R.id.rl_filtrate, "field 'rlFiltrate'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the target once and clears it first, so a repeated call throws before touching any
    // view.
    SubjectResourceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-two fields go back to null, so the target must not read them after unbind until a
    // new binding is made.
    target.frameLayout = null;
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
    target.rlFiltrate = null;

    // Each click view loses its listener before its reference is dropped, so the views stop
    // calling into the target even if they outlive this binding.
    studySectionClickView.setOnClickListener(null);
    studySectionClickView = null;
    subjectClickView.setOnClickListener(null);
    subjectClickView = null;
    editionClickView.setOnClickListener(null);
    editionClickView = null;
    gradeClickView.setOnClickListener(null);
    gradeClickView = null;
    fasciculeClickView.setOnClickListener(null);
    fasciculeClickView = null;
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
