/*
 * Exposes the nine required children of the a2_activity_home_result_teacher layout, including a
 * SmartRefreshLayout and an EduHeaderView, as final typed fields beneath a LinearLayout root. Both
 * inflate overloads funnel into bind, which is the only caller of the private constructor. Lookups
 * run in the order the fields are declared, and the first absent id aborts the whole binding, so a
 * partially filled binding is never returned.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.EduHeaderView;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class A2ActivityHomeResultTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final EduHeaderView llHead;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final ImageButton selectExamList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final ImageButton titleBack;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvExam;

  @NonNull
  public final View viewBg;

  private A2ActivityHomeResultTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutParent, @NonNull EduHeaderView llHead,
      @NonNull MyRecyclerView recyclerView, @NonNull ImageButton selectExamList,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull ImageButton titleBack,
      @NonNull TextView titleText, @NonNull TextView tvExam, @NonNull View viewBg) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.llHead = llHead;
    this.recyclerView = recyclerView;
    this.selectExamList = selectExamList;
    this.smartRefresh = smartRefresh;
    this.titleBack = titleBack;
    this.titleText = titleText;
    this.tvExam = tvExam;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityHomeResultTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityHomeResultTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build layout params that match that
    // parent. Because attaching happens below, parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.a2_activity_home_result_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is given the layout's own root, not the parent, because attaching was done through
    // addView rather than through the inflater.
    return bind(root);
  }

  @NonNull
  public static A2ActivityHomeResultTeacherBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks on null. For example, if smart_refresh is absent, the
    // four earlier lookups succeed, the fifth breaks, and the exception names smart_refresh.
    missingId: {
      id = R.id.layout_parent;
      RelativeLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.ll_head;
      EduHeaderView llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_exam_list;
      ImageButton selectExamList = ViewBindings.findChildViewById(rootView, id);
      if (selectExamList == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      // The library class SmartRefreshLayout is resolved the same way as platform widgets.
      // findChildViewById searches the root's descendants, not the root itself.
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageButton titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_exam;
      TextView tvExam = ViewBindings.findChildViewById(rootView, id);
      if (tvExam == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new A2ActivityHomeResultTeacherBinding((LinearLayout) rootView, layoutParent, llHead,
          recyclerView, selectExamList, smartRefresh, titleBack, titleText, tvExam, viewBg);
    }
    // The resource name gives the full package:type/entry string, making the message identify
    // which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
