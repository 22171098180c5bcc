/*
 * Holds typed references to the views of the main_question_popupwindow layout: a RelativeLayout
 * root with two GridViews, two ImageViews, two RelativeLayouts and five TextViews. Callers either
 * inflate the layout with one of the inflate methods or pass an already inflated root to bind.
 * Both paths end in bind, which looks up every required child by id and only then calls the
 * private constructor. A binding therefore never exists with a null field, and because the fields
 * are final, the references stay fixed for the life of the binding.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class MainQuestionPopupwindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gradeGridView;

  @NonNull
  public final ImageView ivGradeDown;

  @NonNull
  public final ImageView ivSubjectDown;

  @NonNull
  public final RelativeLayout rlGradeName;

  @NonNull
  public final RelativeLayout rlSubjectName;

  @NonNull
  public final GridView subjectGridView;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvGradeChoice;

  @NonNull
  public final TextView tvGradeName;

  @NonNull
  public final TextView tvSubjectChoice;

  @NonNull
  public final TextView tvSubjectName;

  /**
   * Private so that bind is the only way to build an instance; it stores the views as passed and
   * does not check them again.
   */
  private MainQuestionPopupwindowBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView gradeGridView, @NonNull ImageView ivGradeDown,
      @NonNull ImageView ivSubjectDown, @NonNull RelativeLayout rlGradeName,
      @NonNull RelativeLayout rlSubjectName, @NonNull GridView subjectGridView,
      @NonNull TextView tvComplete, @NonNull TextView tvGradeChoice, @NonNull TextView tvGradeName,
      @NonNull TextView tvSubjectChoice, @NonNull TextView tvSubjectName) {
    this.rootView = rootView;
    this.gradeGridView = gradeGridView;
    this.ivGradeDown = ivGradeDown;
    this.ivSubjectDown = ivSubjectDown;
    this.rlGradeName = rlGradeName;
    this.rlSubjectName = rlSubjectName;
    this.subjectGridView = subjectGridView;
    this.tvComplete = tvComplete;
    this.tvGradeChoice = tvGradeChoice;
    this.tvGradeName = tvGradeName;
    this.tvSubjectChoice = tvSubjectChoice;
    this.tvSubjectName = tvSubjectName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainQuestionPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither attached nor
    // given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainQuestionPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false here: a non-null parent only supplies layout
    // parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.main_question_popupwindow, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced
      // directly; the root is added before bind runs, so a failing lookup still leaves it
      // attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainQuestionPopupwindowBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // ViewBindings.findChildViewById searches the root's descendants, not the root itself. Lookups
    // run in this fixed order, so when several views are absent the earliest one is reported; if
    // both iv_gradeDown and tv_complete are missing, the second lookup breaks out and id stays
    // R.id.iv_gradeDown.
    missingId: {
      id = R.id.gradeGridView;
      GridView gradeGridView = ViewBindings.findChildViewById(rootView, id);
      if (gradeGridView == null) {
        break missingId;
      }

      id = R.id.iv_gradeDown;
      ImageView ivGradeDown = ViewBindings.findChildViewById(rootView, id);
      if (ivGradeDown == null) {
        break missingId;
      }

      id = R.id.iv_subjectDown;
      ImageView ivSubjectDown = ViewBindings.findChildViewById(rootView, id);
      if (ivSubjectDown == null) {
        break missingId;
      }

      id = R.id.rl_gradeName;
      RelativeLayout rlGradeName = ViewBindings.findChildViewById(rootView, id);
      if (rlGradeName == null) {
        break missingId;
      }

      id = R.id.rl_subjectName;
      RelativeLayout rlSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (rlSubjectName == null) {
        break missingId;
      }

      id = R.id.subjectGridView;
      GridView subjectGridView = ViewBindings.findChildViewById(rootView, id);
      if (subjectGridView == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_gradeChoice;
      TextView tvGradeChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeChoice == null) {
        break missingId;
      }

      id = R.id.tv_gradeName;
      TextView tvGradeName = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeName == null) {
        break missingId;
      }

      id = R.id.tv_subjectChoice;
      TextView tvSubjectChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectChoice == null) {
        break missingId;
      }

      id = R.id.tv_subjectName;
      TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // root passed to bind is not a RelativeLayout.
      return new MainQuestionPopupwindowBinding((RelativeLayout) rootView, gradeGridView,
          ivGradeDown, ivSubjectDown, rlGradeName, rlSubjectName, subjectGridView, tvComplete,
          tvGradeChoice, tvGradeName, tvSubjectChoice, tvSubjectName);
    }
    // getResourceName turns the numeric id left in id into its full name of the form
    // package:id/entry, so the exception names the missing view by its layout id rather than by a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
