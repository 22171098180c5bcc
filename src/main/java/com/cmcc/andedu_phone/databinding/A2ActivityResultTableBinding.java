/*
 * Binds the views of the layout a2_activity_result_table to typed final fields. The inflate
 * overloads build the tree and pass its root to bind. bind takes allWindow straight from the root
 * and then looks up thirteen children by id in field order. The first absent child ends the search
 * with a NullPointerException that names it. Only a complete set reaches the private constructor,
 * so no field of a returned binding is null, and allWindow and the private root field hold the
 * same RelativeLayout.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

import lecho.lib.hellocharts.view.LineChartView;

public final class A2ActivityResultTableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind casts the root itself rather than searching for a child with an
   * id.
   */
  @NonNull
  public final RelativeLayout allWindow;

  @NonNull
  public final RelativeLayout commenTitle;

  @NonNull
  public final ImageView commonTitleLeft;

  @NonNull
  public final TextView commonTitleMiddle;

  @NonNull
  public final ImageView commonTitlePull;

  @NonNull
  public final ImageView commonTitleRight;

  @NonNull
  public final LinearLayout couresLayout;

  @NonNull
  public final ImageView ivMc;

  /**
   * Chart view from the hellocharts library; bind requires it like every other field, so a layout
   * without line_chart fails to bind.
   */
  @NonNull
  public final LineChartView lineChart;

  @NonNull
  public final LinearLayout llRightImage;

  @NonNull
  public final ImageView resultExamPull;

  @NonNull
  public final LinearLayout resultRy;

  @NonNull
  public final TextView resultSpinnerExam;

  @NonNull
  public final LinearLayout resultSpinnerExamLy;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the fields are
   * final and set once here.
   */
  private A2ActivityResultTableBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull RelativeLayout commenTitle,
      @NonNull ImageView commonTitleLeft, @NonNull TextView commonTitleMiddle,
      @NonNull ImageView commonTitlePull, @NonNull ImageView commonTitleRight,
      @NonNull LinearLayout couresLayout, @NonNull ImageView ivMc, @NonNull LineChartView lineChart,
      @NonNull LinearLayout llRightImage, @NonNull ImageView resultExamPull,
      @NonNull LinearLayout resultRy, @NonNull TextView resultSpinnerExam,
      @NonNull LinearLayout resultSpinnerExamLy) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.commenTitle = commenTitle;
    this.commonTitleLeft = commonTitleLeft;
    this.commonTitleMiddle = commonTitleMiddle;
    this.commonTitlePull = commonTitlePull;
    this.commonTitleRight = commonTitleRight;
    this.couresLayout = couresLayout;
    this.ivMc = ivMc;
    this.lineChart = lineChart;
    this.llRightImage = llRightImage;
    this.resultExamPull = resultExamPull;
    this.resultRy = resultRy;
    this.resultSpinnerExam = resultSpinnerExam;
    this.resultSpinnerExamLy = resultSpinnerExamLy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityResultTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so parent only shapes layout parameters; the root is added
   * by hand when attachToParent is true, which then needs a non-null parent because parent.addView
   * is called on it.
   */
  @NonNull
  public static A2ActivityResultTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a2_activity_result_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityResultTableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id left on the failing resource;
    // the statements after the block run only on that path and report it.
    missingId: {
      // This step sets no id because the root is always there; if rootView is not a
      // RelativeLayout, this cast throws ClassCastException before any child is searched.
      RelativeLayout allWindow = (RelativeLayout) rootView;
      id = R.id.commen_title;
      // findChildViewById returns whatever type the target variable asks for, so a child with this
      // id but another class throws ClassCastException instead of taking the break.
      RelativeLayout commenTitle = ViewBindings.findChildViewById(rootView, id);
      if (commenTitle == null) {
        break missingId;
      }

      id = R.id.common_title_left;
      ImageView commonTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLeft == null) {
        break missingId;
      }

      id = R.id.common_title_middle;
      TextView commonTitleMiddle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleMiddle == null) {
        break missingId;
      }

      id = R.id.common_title_pull;
      ImageView commonTitlePull = ViewBindings.findChildViewById(rootView, id);
      if (commonTitlePull == null) {
        break missingId;
      }

      id = R.id.common_title_right;
      ImageView commonTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleRight == null) {
        break missingId;
      }

      id = R.id.coures_layout;
      LinearLayout couresLayout = ViewBindings.findChildViewById(rootView, id);
      if (couresLayout == null) {
        break missingId;
      }

      id = R.id.iv_mc;
      ImageView ivMc = ViewBindings.findChildViewById(rootView, id);
      if (ivMc == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChartView lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.ll_right_image;
      LinearLayout llRightImage = ViewBindings.findChildViewById(rootView, id);
      if (llRightImage == null) {
        break missingId;
      }

      id = R.id.result_exam_pull;
      ImageView resultExamPull = ViewBindings.findChildViewById(rootView, id);
      if (resultExamPull == null) {
        break missingId;
      }

      id = R.id.result_ry;
      LinearLayout resultRy = ViewBindings.findChildViewById(rootView, id);
      if (resultRy == null) {
        break missingId;
      }

      id = R.id.result_spinner_exam;
      TextView resultSpinnerExam = ViewBindings.findChildViewById(rootView, id);
      if (resultSpinnerExam == null) {
        break missingId;
      }

      id = R.id.result_spinner_exam_ly;
      LinearLayout resultSpinnerExamLy = ViewBindings.findChildViewById(rootView, id);
      if (resultSpinnerExamLy == null) {
        break missingId;
      }

      return new A2ActivityResultTableBinding((RelativeLayout) rootView, allWindow, commenTitle,
          commonTitleLeft, commonTitleMiddle, commonTitlePull, commonTitleRight, couresLayout, ivMc,
          lineChart, llRightImage, resultExamPull, resultRy, resultSpinnerExam, resultSpinnerExamLy);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message, for example naming result_ry when that child alone
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
