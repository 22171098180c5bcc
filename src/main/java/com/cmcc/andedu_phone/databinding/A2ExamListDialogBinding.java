/*
 * Binds the a2_exam_list_dialog layout, a LinearLayout root with an ll_cancel container and a
 * RecyclerView, to final fields. The inflate overloads inflate the layout detached, optionally add
 * it to a parent, and pass the root to bind. bind requires both children and throws a
 * NullPointerException naming the first absent id.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2ExamListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; bind is the sole creator.
   */
  private A2ExamListDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCancel,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llCancel = llCancel;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ExamListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, so no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ExamListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent because addView is then called on it.
    View root = inflater.inflate(R.layout.a2_exam_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ExamListDialogBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.ll_cancel;
      // The cancel container is checked first; if both children are missing, only ll_cancel is
      // reported.
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The assignment enforces the RecyclerView type and throws ClassCastException if the view
      // with this id is another class.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new A2ExamListDialogBinding((LinearLayout) rootView, llCancel, recyclerView);
    }
    // Reached only by a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
