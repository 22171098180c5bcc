/*
 * Maps the a2_activity_home_result_parent layout onto typed view fields under a LinearLayout root.
 * inflate produces the tree and passes it to bind; bind resolves each child by id and constructs
 * the binding only after every lookup succeeds. A missing child ends binding with a
 * NullPointerException naming that id, and a root of another type fails the cast to LinearLayout
 * with a ClassCastException.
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
import com.cmcc.andedu_phone.widget.MyRecyclerView;

public final class A2ActivityHomeResultParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final ImageButton selectExamList;

  @NonNull
  public final ImageButton titleBack;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvExam;

  @NonNull
  public final View viewBg;

  private A2ActivityHomeResultParentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutParent, @NonNull MyRecyclerView recyclerView,
      @NonNull ImageButton selectExamList, @NonNull ImageButton titleBack,
      @NonNull TextView titleText, @NonNull TextView tvExam, @NonNull View viewBg) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.recyclerView = recyclerView;
    this.selectExamList = selectExamList;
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
  public static A2ActivityHomeResultParentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no parent-derived layout
    // params and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityHomeResultParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a2_activity_home_result_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityHomeResultParentBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the error path after it can still read the last
    // id tried.
    int id;
    missingId: {
      id = R.id.layout_parent;
      RelativeLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The lookup's generic result is cast to the declared type, so a view with the recycler_view
      // id that is not a MyRecyclerView fails here with a ClassCastException rather than being
      // reported as missing.
      MyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_exam_list;
      ImageButton selectExamList = ViewBindings.findChildViewById(rootView, id);
      if (selectExamList == null) {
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
      // viewBg is typed as plain View, so any view class carrying the view_bg id satisfies the
      // lookup.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reaching here means every lookup returned non-null, which backs the @NonNull annotations
      // on the fields. The cast to LinearLayout throws if the layout's root is some other type.
      return new A2ActivityHomeResultParentBinding((LinearLayout) rootView, layoutParent, recyclerView,
          selectExamList, titleBack, titleText, tvExam, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
