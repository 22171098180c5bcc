/*
 * Binds the detail-score layout R.layout.a2_activity_teacher_select_stydent_detail_score to its
 * LinearLayout root and its one required child, a MyRecyclerView with id recycler_view. inflate
 * builds the tree and calls bind. bind either returns an instance holding both views or throws
 * NullPointerException naming the missing id.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.MyRecyclerView;

public final class A2ActivityTeacherSelectStydentDetailScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyRecyclerView recyclerView;

  private A2ActivityTeacherSelectStydentDetailScoreBinding(@NonNull LinearLayout rootView,
      @NonNull MyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityTeacherSelectStydentDetailScoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityTeacherSelectStydentDetailScoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout root for
    // bind; when attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.a2_activity_teacher_select_stydent_detail_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityTeacherSelectStydentDetailScoreBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.recycler_view;
      MyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new A2ActivityTeacherSelectStydentDetailScoreBinding((LinearLayout) rootView,
          recyclerView);
    }
    // Only one lookup can fail here, so id is always R.id.recycler_view and the message ends with
    // a name such as "<package>:id/recycler_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
