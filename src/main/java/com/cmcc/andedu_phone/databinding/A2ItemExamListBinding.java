/*
 * Binds the a2_item_exam_list row layout: an image button, a RelativeLayout and a text view inside
 * a LinearLayout root. inflate produces the tree unattached and calls bind. bind looks up the
 * three children by id in order and returns a holder only if all are present; otherwise it throws
 * with the first missing id's name.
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

public final class A2ItemExamListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibSelect;

  /**
   * Despite its prefix, this field is typed RelativeLayout. The view with id ll_student_name must
   * be a RelativeLayout, or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llStudentName;

  @NonNull
  public final TextView tvStudentName;

  /**
   * Reached only from bind, so every field holds a view found under rootView.
   */
  private A2ItemExamListBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibSelect,
      @NonNull RelativeLayout llStudentName, @NonNull TextView tvStudentName) {
    this.rootView = rootView;
    this.ibSelect = ibSelect;
    this.llStudentName = llStudentName;
    this.tvStudentName = tvStudentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ItemExamListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ItemExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it does not attach the view. parent, when given, still
    // shapes the layout params, and a true attachToParent needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.a2_item_exam_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ItemExamListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks ib_select, then ll_student_name, then tv_student_name. If the button is absent the
    // block exits at once and the other two ids are never tried.
    missingId: {
      id = R.id.ib_select;
      ImageButton ibSelect = ViewBindings.findChildViewById(rootView, id);
      if (ibSelect == null) {
        break missingId;
      }

      id = R.id.ll_student_name;
      RelativeLayout llStudentName = ViewBindings.findChildViewById(rootView, id);
      if (llStudentName == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      TextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails after all three children were found.
      return new A2ItemExamListBinding((LinearLayout) rootView, ibSelect, llStudentName,
          tvStudentName);
    }
    // The name comes from the id still held in id, which is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
