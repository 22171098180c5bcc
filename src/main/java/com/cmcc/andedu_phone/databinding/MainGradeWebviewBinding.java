/*
 * Binds an inflated main_grade_webview layout and exposes its progress bar, a BaseWebView and a
 * FrameLayout named videoView. The inflate overloads inflate the layout and delegate to bind,
 * which looks up the three views in order and builds the binding only if all are found; otherwise
 * it throws, naming the first missing id. The root must be a LinearLayout because bind casts it.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.BaseWebView;

public final class MainGradeWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field shares its name with the ProgressBar class, so binding.ProgressBar refers to this
   * view.
   */
  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final BaseWebView gradeWebView;

  @NonNull
  public final FrameLayout videoView;

  private MainGradeWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar ProgressBar, @NonNull BaseWebView gradeWebView,
      @NonNull FrameLayout videoView) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.gradeWebView = gradeWebView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainGradeWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainGradeWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_grade_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainGradeWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Order matters only for the message: with ProgressBar and grade_webView both missing, the
    // exception names ProgressBar.
    missingId: {
      id = R.id.ProgressBar;
      ProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.grade_webView;
      // Typed as BaseWebView; if the layout declares a view under grade_webView that is not a
      // BaseWebView, this assignment throws ClassCastException.
      BaseWebView gradeWebView = ViewBindings.findChildViewById(rootView, id);
      if (gradeWebView == null) {
        break missingId;
      }

      id = R.id.video_view;
      FrameLayout videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new MainGradeWebviewBinding((LinearLayout) rootView, ProgressBar, gradeWebView,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
