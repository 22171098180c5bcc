/*
 * Binds the a2_fragment_teacher_live_resource layout, whose root is a RelativeLayout, to nine
 * typed child views. Among them are a BaseWebView, an EduHeaderView and a SmartRefreshLayout. The
 * inflate overloads hand the inflated root to bind. bind looks up each id in order and constructs
 * the binding only if every view is present. Otherwise it throws a NullPointerException naming the
 * first id that is missing.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.BaseWebView;
import com.cmcc.andedu_phone.widget.EduHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class A2FragmentTeacherLiveResourceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field shares its name with the android.widget.ProgressBar class. Inside this class,
   * ProgressBar in an expression means this field or the local variable of the same name, while in
   * a type position it still means the widget class.
   */
  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final TextView commonTitleMiddle;

  @NonNull
  public final RelativeLayout csDragView;

  @NonNull
  public final ImageView csDragViewIv;

  @NonNull
  public final TextView csUnread;

  /**
   * Typed as BaseWebView, so the view under grade_webView must be that class or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final BaseWebView gradeWebView;

  @NonNull
  public final EduHeaderView llHead;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final FrameLayout videoView;

  /**
   * Only bind calls this constructor, after all nine lookups have returned non-null views.
   */
  private A2FragmentTeacherLiveResourceBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar ProgressBar, @NonNull TextView commonTitleMiddle,
      @NonNull RelativeLayout csDragView, @NonNull ImageView csDragViewIv,
      @NonNull TextView csUnread, @NonNull BaseWebView gradeWebView, @NonNull EduHeaderView llHead,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull FrameLayout videoView) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.commonTitleMiddle = commonTitleMiddle;
    this.csDragView = csDragView;
    this.csDragViewIv = csDragViewIv;
    this.csUnread = csUnread;
    this.gradeWebView = gradeWebView;
    this.llHead = llHead;
    this.smartRefresh = smartRefresh;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2FragmentTeacherLiveResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static A2FragmentTeacherLiveResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params that match the parent while leaving
    // attachment to the step below.
    View root = inflater.inflate(R.layout.a2_fragment_teacher_live_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order runs from ProgressBar through video_view. For example, if smart_refresh is
   * absent, id holds R.id.smart_refresh when the break happens, video_view is never checked, and
   * the message names smart_refresh.
   */
  @NonNull
  public static A2FragmentTeacherLiveResourceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is named in the exception below.
    int id;
    missingId: {
      id = R.id.ProgressBar;
      // The declared type is resolved as the widget class, and the name after it introduces the
      // local variable.
      ProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.common_title_middle;
      TextView commonTitleMiddle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleMiddle == null) {
        break missingId;
      }

      id = R.id.cs_drag_view;
      RelativeLayout csDragView = ViewBindings.findChildViewById(rootView, id);
      if (csDragView == null) {
        break missingId;
      }

      id = R.id.cs_drag_view_iv;
      ImageView csDragViewIv = ViewBindings.findChildViewById(rootView, id);
      if (csDragViewIv == null) {
        break missingId;
      }

      id = R.id.cs_unread;
      TextView csUnread = ViewBindings.findChildViewById(rootView, id);
      if (csUnread == null) {
        break missingId;
      }

      id = R.id.grade_webView;
      BaseWebView gradeWebView = ViewBindings.findChildViewById(rootView, id);
      if (gradeWebView == null) {
        break missingId;
      }

      id = R.id.ll_head;
      EduHeaderView llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.video_view;
      FrameLayout videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException.
      return new A2FragmentTeacherLiveResourceBinding((RelativeLayout) rootView, ProgressBar,
          commonTitleMiddle, csDragView, csDragViewIv, csUnread, gradeWebView, llHead, smartRefresh,
          videoView);
    }
    // Reached only through a break, with id set to the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
