/*
 * Binds the fragment_do_homework layout, whose root is a ScrollView rather than a LinearLayout, so
 * getRoot and the root field are typed ScrollView. It exposes seven required children: three
 * TextViews, a CustomGridView, a CustomListView, a WebView held as homeWorkTitle and a
 * LinearLayout jobIfShow. inflate builds the view tree and routes it through bind. bind resolves
 * each child by id in turn and throws NullPointerException with the resource name of the first one
 * missing.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CustomGridView;
import com.cmcc.andedu_phone.widget.CustomListView;

public final class FragmentDoHomeworkBinding implements ViewBinding {
  /**
   * Typed as ScrollView so getRoot can return it without a cast; the only cast happens once, in
   * bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView answerAnalysis;

  @NonNull
  public final TextView answerAnalysisDetail;

  @NonNull
  public final TextView homeWorkAnswer;

  @NonNull
  public final CustomGridView homeWorkGrid;

  @NonNull
  public final CustomListView homeWorkList;

  /**
   * homeWorkTitle is a WebView, not a TextView, unlike the text fields beside it.
   */
  @NonNull
  public final WebView homeWorkTitle;

  @NonNull
  public final LinearLayout jobIfShow;

  private FragmentDoHomeworkBinding(@NonNull ScrollView rootView,
      @NonNull TextView answerAnalysis, @NonNull TextView answerAnalysisDetail,
      @NonNull TextView homeWorkAnswer, @NonNull CustomGridView homeWorkGrid,
      @NonNull CustomListView homeWorkList, @NonNull WebView homeWorkTitle,
      @NonNull LinearLayout jobIfShow) {
    this.rootView = rootView;
    this.answerAnalysis = answerAnalysis;
    this.answerAnalysisDetail = answerAnalysisDetail;
    this.homeWorkAnswer = homeWorkAnswer;
    this.homeWorkGrid = homeWorkGrid;
    this.homeWorkList = homeWorkList;
    this.homeWorkTitle = homeWorkTitle;
    this.jobIfShow = jobIfShow;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view the ScrollView root, which bind casts; the parent still
    // supplies layout params, and attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.fragment_do_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoHomeworkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The lookups follow field order; e.g. with answer_analysis and answer_analysis_detail present
    // but home_work_answer absent, the block exits with id == R.id.home_work_answer and the
    // remaining four lookups are skipped.
    missingId: {
      id = R.id.answer_analysis;
      TextView answerAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (answerAnalysis == null) {
        break missingId;
      }

      id = R.id.answer_analysis_detail;
      TextView answerAnalysisDetail = ViewBindings.findChildViewById(rootView, id);
      if (answerAnalysisDetail == null) {
        break missingId;
      }

      id = R.id.home_work_answer;
      TextView homeWorkAnswer = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkAnswer == null) {
        break missingId;
      }

      id = R.id.home_work_grid;
      CustomGridView homeWorkGrid = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkGrid == null) {
        break missingId;
      }

      id = R.id.home_work_list;
      CustomListView homeWorkList = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkList == null) {
        break missingId;
      }

      id = R.id.home_work_title;
      WebView homeWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkTitle == null) {
        break missingId;
      }

      id = R.id.job_if_show;
      LinearLayout jobIfShow = ViewBindings.findChildViewById(rootView, id);
      if (jobIfShow == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null; a root that is not a ScrollView
      // throws ClassCastException here.
      return new FragmentDoHomeworkBinding((ScrollView) rootView, answerAnalysis,
          answerAnalysisDetail, homeWorkAnswer, homeWorkGrid, homeWorkList, homeWorkTitle,
          jobIfShow);
    }
    // Only the first missing id is reported, even if several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
