/*
 * Binds the calendar layout: a nested title binding, an EduHeaderView, a statistics row, a
 * RecyclerView, a SmartRefreshLayout and three text views. inflate builds the tree and can attach
 * it to a parent, then calls bind. bind resolves eight ids in a fixed order. The first,
 * common_title, is handed to A2CommonTitleWhiteBinding.bind, so that class binds the title's own
 * views, while the rest are looked up directly here. Any missing id throws before the holder is
 * built, and the root is cast to LinearLayout only at the end.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.EduHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a View; callers reach the title's widgets through it and
   * its getRoot.
   */
  @NonNull
  public final A2CommonTitleWhiteBinding commonTitle;

  /**
   * The generic lookup result is cast to this type, so a view of another class under ll_head
   * causes a ClassCastException at bind time.
   */
  @NonNull
  public final EduHeaderView llHead;

  @NonNull
  public final LinearLayout llStatistics;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvNumResult;

  @NonNull
  public final TextView tvStatistics;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; reached only from bind, after all eight lookups have succeeded.
   */
  private ActivityCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull A2CommonTitleWhiteBinding commonTitle, @NonNull EduHeaderView llHead,
      @NonNull LinearLayout llStatistics, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvNumResult,
      @NonNull TextView tvStatistics, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.llHead = llHead;
    this.llStatistics = llStatistics;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvNumResult = tvNumResult;
    this.tvStatistics = tvStatistics;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added to parent only on request; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the failure path can name it.
    int id;
    missingId: {
      id = R.id.common_title;
      // Looked up as a plain View because its type belongs to the nested binding; here only its
      // presence is checked.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The nested binding runs before ll_head and the later ids are looked up, so its own checks
      // come first.
      A2CommonTitleWhiteBinding binding_commonTitle = A2CommonTitleWhiteBinding.bind(commonTitle);

      id = R.id.ll_head;
      EduHeaderView llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_statistics;
      LinearLayout llStatistics = ViewBindings.findChildViewById(rootView, id);
      if (llStatistics == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_num_result;
      TextView tvNumResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNumResult == null) {
        break missingId;
      }

      id = R.id.tv_statistics;
      TextView tvStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvStatistics == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a LinearLayout gets
      // past all the id checks first.
      return new ActivityCalendarBinding((LinearLayout) rootView, binding_commonTitle, llHead,
          llStatistics, recyclerView, smartRefresh, tvNumResult, tvStatistics, tvTitle);
    }
    // For example, if recycler_view is absent, id holds R.id.recycler_view, and smart_refresh,
    // tv_num_result and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
