/*
 * Binds a score row of six text views to typed fields for the layout
 * a2_item_teacher_student_score_detail. The field names and ids match those of
 * A2ItemStudentScoreDetailBinding, but the inflated layout is a different one. The inflate
 * overloads create the row and pass its root to bind. bind looks up the six ids in order and
 * builds an instance only when every one resolves, so each field is non-null. A layout change that
 * drops or renames an id makes bind throw at once.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2ItemTeacherStudentScoreDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClassRanking;

  @NonNull
  public final TextView tvClassRankingScore;

  @NonNull
  public final TextView tvGradeRanking;

  @NonNull
  public final TextView tvGradeRankingScore;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSubjectName;

  private A2ItemTeacherStudentScoreDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvClassRanking, @NonNull TextView tvClassRankingScore,
      @NonNull TextView tvGradeRanking, @NonNull TextView tvGradeRankingScore,
      @NonNull TextView tvScore, @NonNull TextView tvSubjectName) {
    this.rootView = rootView;
    this.tvClassRanking = tvClassRanking;
    this.tvClassRankingScore = tvClassRankingScore;
    this.tvGradeRanking = tvGradeRanking;
    this.tvGradeRankingScore = tvGradeRankingScore;
    this.tvScore = tvScore;
    this.tvSubjectName = tvSubjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout params and is left detached.
   */
  @NonNull
  public static A2ItemTeacherStudentScoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ItemTeacherStudentScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; when attachToParent is true, the root is added to the
    // parent afterwards, which then must not be null. A non-null parent still shapes the root's
    // layout params either way.
    View root = inflater.inflate(R.layout.a2_item_teacher_student_score_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order class ranking, class ranking score, grade ranking, grade ranking
   * score, score, subject name. For example, if tv_score is the only id absent, the first four
   * resolve and the exception names tv_score.
   */
  @NonNull
  public static A2ItemTeacherStudentScoreDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_class_ranking;
      TextView tvClassRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvClassRanking == null) {
        break missingId;
      }

      id = R.id.tv_class_ranking_score;
      TextView tvClassRankingScore = ViewBindings.findChildViewById(rootView, id);
      if (tvClassRankingScore == null) {
        break missingId;
      }

      id = R.id.tv_grade_ranking;
      TextView tvGradeRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeRanking == null) {
        break missingId;
      }

      id = R.id.tv_grade_ranking_score;
      TextView tvGradeRankingScore = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeRankingScore == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_subject_name;
      TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      // Runs only after all six children resolve; the root must be a LinearLayout or the cast
      // fails.
      return new A2ItemTeacherStudentScoreDetailBinding((LinearLayout) rootView, tvClassRanking,
          tvClassRankingScore, tvGradeRanking, tvGradeRankingScore, tvScore, tvSubjectName);
    }
    // Builds the exception message from the id left in place at the break, as a package:type/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
