/*
 * Wraps main_answer_popwindow, a RelativeLayout root with twelve child views exposed as final
 * fields. The children come as parallel grade and subject sets: a GridView, a down-arrow
 * ImageView, a name RelativeLayout and two TextViews each, plus ivClose and rlClose. inflate
 * builds the tree and hands it to bind. bind checks the twelve ids in a fixed order and builds the
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * id that was not found.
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

public final class MainAnswerPopwindowBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout, so callers can use RelativeLayout methods on it
   * without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * gradeGridView and subjectGridView are separate GridView instances under distinct ids. Code
   * that fills one does not affect the other.
   */
  @NonNull
  public final GridView gradeGridView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGradeDown;

  @NonNull
  public final ImageView ivSubjectDown;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlGradeName;

  @NonNull
  public final RelativeLayout rlSubjectName;

  @NonNull
  public final GridView subjectGridView;

  @NonNull
  public final TextView tvGradeChoice;

  @NonNull
  public final TextView tvGradeName;

  @NonNull
  public final TextView tvSubjectChoice;

  @NonNull
  public final TextView tvSubjectName;

  /**
   * Private, so the only way to get an instance is through bind, which passes in twelve views it
   * has confirmed are non-null.
   */
  private MainAnswerPopwindowBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView gradeGridView, @NonNull ImageView ivClose, @NonNull ImageView ivGradeDown,
      @NonNull ImageView ivSubjectDown, @NonNull RelativeLayout rlClose,
      @NonNull RelativeLayout rlGradeName, @NonNull RelativeLayout rlSubjectName,
      @NonNull GridView subjectGridView, @NonNull TextView tvGradeChoice,
      @NonNull TextView tvGradeName, @NonNull TextView tvSubjectChoice,
      @NonNull TextView tvSubjectName) {
    this.rootView = rootView;
    this.gradeGridView = gradeGridView;
    this.ivClose = ivClose;
    this.ivGradeDown = ivGradeDown;
    this.ivSubjectDown = ivSubjectDown;
    this.rlClose = rlClose;
    this.rlGradeName = rlGradeName;
    this.rlSubjectName = rlSubjectName;
    this.subjectGridView = subjectGridView;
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
  public static MainAnswerPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params, for callers that place the view
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAnswerPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when passed, only provides layout params. Attaching is done by addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_answer_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAnswerPopwindowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The order is gradeGridView, iv_close, iv_gradeDown, iv_subjectDown, rl_close, rl_gradeName,
    // rl_subjectName, subjectGridView, then the four TextViews. id is overwritten before each
    // step. So if rl_subjectName and tv_gradeName are both absent, id stops at rl_subjectName and
    // only that name is reported.
    missingId: {
      id = R.id.gradeGridView;
      GridView gradeGridView = ViewBindings.findChildViewById(rootView, id);
      if (gradeGridView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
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

      // Reached only after all twelve lookups succeed. The cast throws ClassCastException unless
      // the root passed to bind is a RelativeLayout.
      return new MainAnswerPopwindowBinding((RelativeLayout) rootView, gradeGridView, ivClose,
          ivGradeDown, ivSubjectDown, rlClose, rlGradeName, rlSubjectName, subjectGridView,
          tvGradeChoice, tvGradeName, tvSubjectChoice, tvSubjectName);
    }
    // Only a break leads here. getResourceName turns id into the package:type/name form used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
