/*
 * Binds the a2_activity_check_sector layout: two PieChart views, a RecyclerView, and six TextViews
 * split into month and term groups for absence, late and leave-early. Both inflate overloads
 * inflate the layout and pass its root to bind. bind checks the nine ids in a fixed order and
 * constructs the binding only when every one is found. The first missing id ends the lookup with a
 * NullPointerException naming it, and the root must be a LinearLayout for the final cast to
 * succeed.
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
import com.cmcc.andedu_phone.widget.PieChart;

public final class A2ActivityCheckSectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * PieChart is the app's own widget class, so the view under pie_chat_month must be that class
   * for bind's assignment cast to pass.
   */
  @NonNull
  public final PieChart pieChatMonth;

  @NonNull
  public final PieChart pieChatTerm;

  @NonNull
  public final RecyclerView recyclerViewMonth;

  @NonNull
  public final TextView tvMonthAbsence;

  @NonNull
  public final TextView tvMonthLate;

  @NonNull
  public final TextView tvMonthLeaveEarly;

  @NonNull
  public final TextView tvTermAbsence;

  @NonNull
  public final TextView tvTermLate;

  @NonNull
  public final TextView tvTermLeaveEarly;

  /**
   * Private: instances come only from bind, after all nine lookups have succeeded.
   */
  private A2ActivityCheckSectorBinding(@NonNull LinearLayout rootView,
      @NonNull PieChart pieChatMonth, @NonNull PieChart pieChatTerm,
      @NonNull RecyclerView recyclerViewMonth, @NonNull TextView tvMonthAbsence,
      @NonNull TextView tvMonthLate, @NonNull TextView tvMonthLeaveEarly,
      @NonNull TextView tvTermAbsence, @NonNull TextView tvTermLate,
      @NonNull TextView tvTermLeaveEarly) {
    this.rootView = rootView;
    this.pieChatMonth = pieChatMonth;
    this.pieChatTerm = pieChatTerm;
    this.recyclerViewMonth = recyclerViewMonth;
    this.tvMonthAbsence = tvMonthAbsence;
    this.tvMonthLate = tvMonthLate;
    this.tvMonthLeaveEarly = tvMonthLeaveEarly;
    this.tvTermAbsence = tvTermAbsence;
    this.tvTermLate = tvTermLate;
    this.tvTermLeaveEarly = tvTermLeaveEarly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityCheckSectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView.
   */
  @NonNull
  public static A2ActivityCheckSectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a2_activity_check_sector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in this order: charts, list, month texts, term texts. A layout missing both
   * tv_month_late and tv_term_late reports only tv_month_late, because the month block is checked
   * first.
   */
  @NonNull
  public static A2ActivityCheckSectorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.pie_chat_month;
      PieChart pieChatMonth = ViewBindings.findChildViewById(rootView, id);
      if (pieChatMonth == null) {
        break missingId;
      }

      id = R.id.pie_chat_term;
      PieChart pieChatTerm = ViewBindings.findChildViewById(rootView, id);
      if (pieChatTerm == null) {
        break missingId;
      }

      id = R.id.recycler_view_month;
      RecyclerView recyclerViewMonth = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMonth == null) {
        break missingId;
      }

      id = R.id.tv_month_absence;
      TextView tvMonthAbsence = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthAbsence == null) {
        break missingId;
      }

      id = R.id.tv_month_late;
      TextView tvMonthLate = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthLate == null) {
        break missingId;
      }

      id = R.id.tv_month_leave_early;
      TextView tvMonthLeaveEarly = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthLeaveEarly == null) {
        break missingId;
      }

      id = R.id.tv_term_absence;
      TextView tvTermAbsence = ViewBindings.findChildViewById(rootView, id);
      if (tvTermAbsence == null) {
        break missingId;
      }

      id = R.id.tv_term_late;
      TextView tvTermLate = ViewBindings.findChildViewById(rootView, id);
      if (tvTermLate == null) {
        break missingId;
      }

      id = R.id.tv_term_leave_early;
      TextView tvTermLeaveEarly = ViewBindings.findChildViewById(rootView, id);
      if (tvTermLeaveEarly == null) {
        break missingId;
      }

      return new A2ActivityCheckSectorBinding((LinearLayout) rootView, pieChatMonth, pieChatTerm,
          recyclerViewMonth, tvMonthAbsence, tvMonthLate, tvMonthLeaveEarly, tvTermAbsence,
          tvTermLate, tvTermLeaveEarly);
    }
    // Reached only by a break, so id holds the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
