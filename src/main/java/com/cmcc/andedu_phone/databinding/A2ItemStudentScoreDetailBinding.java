/*
 * Binds a score row of six text views (subject name, score, and class and grade ranking with their
 * scores) to typed fields. The inflate overloads create the row from its layout and pass the root
 * to bind. bind resolves the six ids in a fixed order and builds the instance only when all are
 * found, so no field is ever null. A layout missing any of these ids fails at bind time, not later
 * when a field is read.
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

public final class A2ItemStudentScoreDetailBinding implements ViewBinding {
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

  private A2ItemStudentScoreDetailBinding(@NonNull LinearLayout rootView,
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
   * Inflates with no parent: the root gets no container layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static A2ItemStudentScoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ItemStudentScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand so that bind
    // always receives the row root. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.a2_item_student_score_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides what is reported. If both tv_grade_ranking and tv_score are absent,
   * id still holds tv_grade_ranking at the first break, so only that name appears in the
   * exception.
   */
  @NonNull
  public static A2ItemStudentScoreDetailBinding bind(@NonNull View rootView) {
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

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new A2ItemStudentScoreDetailBinding((LinearLayout) rootView, tvClassRanking,
          tvClassRankingScore, tvGradeRanking, tvGradeRankingScore, tvScore, tvSubjectName);
    }
    // The resource name is looked up only on failure, so a successful bind does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
