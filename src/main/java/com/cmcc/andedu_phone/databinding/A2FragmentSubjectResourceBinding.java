/*
 * Wraps an inflated a2_fragment_subject_resource layout and keeps direct references to twenty-two
 * of its child views in public final fields, so callers can use them without repeated lookups.
 * Both inflate overloads end in bind. bind resolves each id under the root in a fixed order and
 * builds the object only when all of them are found. The root must be a FrameLayout because bind
 * casts it. A missing view stops the search at that id and throws a NullPointerException naming
 * it. The fields never change after construction, so a binding stays tied to the one view tree it
 * was built from.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2FragmentSubjectResourceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton filterMenu;

  /**
   * This is a child FrameLayout found by R.id.frame, a separate view from rootView, which is the
   * layout's top-level view.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final ImageView ivExercises;

  @NonNull
  public final ImageView ivFiltrateClose;

  @NonNull
  public final ImageView ivMaterial;

  @NonNull
  public final ImageView ivSmallCalss;

  @NonNull
  public final ImageView ivTeaching;

  @NonNull
  public final RelativeLayout rlExactFiltrate;

  @NonNull
  public final RelativeLayout rlFiltrate;

  @NonNull
  public final TextView tvEdition;

  @NonNull
  public final TextView tvFascicule;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvStudySection;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final LinearLayout typeAll;

  @NonNull
  public final LinearLayout typeCourse;

  @NonNull
  public final LinearLayout typeExercises;

  @NonNull
  public final LinearLayout typeMaterial;

  @NonNull
  public final LinearLayout typeSmallClass;

  @NonNull
  public final LinearLayout typeTeaching;

  /**
   * Private, so only bind creates instances, and each argument has already passed a null check
   * before it reaches here.
   */
  private A2FragmentSubjectResourceBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton filterMenu, @NonNull FrameLayout frame, @NonNull ImageView ivAll,
      @NonNull ImageView ivCourse, @NonNull ImageView ivExercises,
      @NonNull ImageView ivFiltrateClose, @NonNull ImageView ivMaterial,
      @NonNull ImageView ivSmallCalss, @NonNull ImageView ivTeaching,
      @NonNull RelativeLayout rlExactFiltrate, @NonNull RelativeLayout rlFiltrate,
      @NonNull TextView tvEdition, @NonNull TextView tvFascicule, @NonNull TextView tvGrade,
      @NonNull TextView tvStudySection, @NonNull TextView tvSubject, @NonNull LinearLayout typeAll,
      @NonNull LinearLayout typeCourse, @NonNull LinearLayout typeExercises,
      @NonNull LinearLayout typeMaterial, @NonNull LinearLayout typeSmallClass,
      @NonNull LinearLayout typeTeaching) {
    this.rootView = rootView;
    this.filterMenu = filterMenu;
    this.frame = frame;
    this.ivAll = ivAll;
    this.ivCourse = ivCourse;
    this.ivExercises = ivExercises;
    this.ivFiltrateClose = ivFiltrateClose;
    this.ivMaterial = ivMaterial;
    this.ivSmallCalss = ivSmallCalss;
    this.ivTeaching = ivTeaching;
    this.rlExactFiltrate = rlExactFiltrate;
    this.rlFiltrate = rlFiltrate;
    this.tvEdition = tvEdition;
    this.tvFascicule = tvFascicule;
    this.tvGrade = tvGrade;
    this.tvStudySection = tvStudySection;
    this.tvSubject = tvSubject;
    this.typeAll = typeAll;
    this.typeCourse = typeCourse;
    this.typeExercises = typeExercises;
    this.typeMaterial = typeMaterial;
    this.typeSmallClass = typeSmallClass;
    this.typeTeaching = typeTeaching;
  }

  /**
   * Returns the same root that bind received, not a copy or a child, so adding it to a hierarchy
   * shows every view held in the fields.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater creates no layout params from a parent for the root.
   */
  @NonNull
  public static A2FragmentSubjectResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static A2FragmentSubjectResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit the parent's type.
    // The returned View is then the layout's own root and not parent, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.a2_fragment_subject_resource, parent, false);
    if (attachToParent) {
      // Attaching here rather than in inflate keeps root pointing at the layout's top view, so
      // bind can cast it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in declaration order, and only the first missing one is reported. For
   * example, if tv_grade is absent, filter_menu through tv_fascicule are found, id is left as
   * R.id.tv_grade, the break skips the constructor, and the message names tv_grade. Views after it
   * are never looked up.
   */
  @NonNull
  public static A2FragmentSubjectResourceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is named in the exception below.
    int id;
    // Each failed check jumps out of this labelled block with id still holding the id just tried.
    // Only a run in which every lookup succeeds reaches the return inside it.
    missingId: {
      id = R.id.filter_menu;
      ImageButton filterMenu = ViewBindings.findChildViewById(rootView, id);
      if (filterMenu == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.iv_all;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.iv_course;
      ImageView ivCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.iv_exercises;
      ImageView ivExercises = ViewBindings.findChildViewById(rootView, id);
      if (ivExercises == null) {
        break missingId;
      }

      id = R.id.iv_filtrate_close;
      ImageView ivFiltrateClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFiltrateClose == null) {
        break missingId;
      }

      id = R.id.iv_material;
      ImageView ivMaterial = ViewBindings.findChildViewById(rootView, id);
      if (ivMaterial == null) {
        break missingId;
      }

      id = R.id.iv_small_calss;
      ImageView ivSmallCalss = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallCalss == null) {
        break missingId;
      }

      id = R.id.iv_teaching;
      ImageView ivTeaching = ViewBindings.findChildViewById(rootView, id);
      if (ivTeaching == null) {
        break missingId;
      }

      id = R.id.rl_exact_filtrate;
      RelativeLayout rlExactFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (rlExactFiltrate == null) {
        break missingId;
      }

      id = R.id.rl_filtrate;
      RelativeLayout rlFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (rlFiltrate == null) {
        break missingId;
      }

      id = R.id.tv_edition;
      TextView tvEdition = ViewBindings.findChildViewById(rootView, id);
      if (tvEdition == null) {
        break missingId;
      }

      id = R.id.tv_fascicule;
      TextView tvFascicule = ViewBindings.findChildViewById(rootView, id);
      if (tvFascicule == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_study_section;
      TextView tvStudySection = ViewBindings.findChildViewById(rootView, id);
      if (tvStudySection == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.type_all;
      LinearLayout typeAll = ViewBindings.findChildViewById(rootView, id);
      if (typeAll == null) {
        break missingId;
      }

      id = R.id.type_course;
      LinearLayout typeCourse = ViewBindings.findChildViewById(rootView, id);
      if (typeCourse == null) {
        break missingId;
      }

      id = R.id.type_exercises;
      LinearLayout typeExercises = ViewBindings.findChildViewById(rootView, id);
      if (typeExercises == null) {
        break missingId;
      }

      id = R.id.type_material;
      LinearLayout typeMaterial = ViewBindings.findChildViewById(rootView, id);
      if (typeMaterial == null) {
        break missingId;
      }

      id = R.id.type_small_class;
      LinearLayout typeSmallClass = ViewBindings.findChildViewById(rootView, id);
      if (typeSmallClass == null) {
        break missingId;
      }

      id = R.id.type_teaching;
      LinearLayout typeTeaching = ViewBindings.findChildViewById(rootView, id);
      if (typeTeaching == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. Any other root type throws
      // ClassCastException here, even after all lookups have succeeded.
      return new A2FragmentSubjectResourceBinding((FrameLayout) rootView, filterMenu, frame, ivAll,
          ivCourse, ivExercises, ivFiltrateClose, ivMaterial, ivSmallCalss, ivTeaching,
          rlExactFiltrate, rlFiltrate, tvEdition, tvFascicule, tvGrade, tvStudySection, tvSubject,
          typeAll, typeCourse, typeExercises, typeMaterial, typeSmallClass, typeTeaching);
    }
    // Reached only through a break. getResourceName turns the int into its package:type/entry form
    // for the message, and throws Resources.NotFoundException for an unknown id. This local String
    // does not clash with the label of the same name, because Java keeps labels in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup surfaces as this exception and not as a null field, so no binding with a
    // missing view is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
