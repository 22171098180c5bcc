/*
 * Binds the main_question_popupwindow_item layout, whose LinearLayout root contains a MyGridView,
 * two RelativeLayouts and a TextView. Both inflate methods end in bind, which resolves each child
 * by id and builds the binding only when none is missing, so every public field is non-null.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.MyGridView;

public final class MainQuestionPopupwindowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final RelativeLayout rlGridView;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TextView tvName;

  private MainQuestionPopupwindowItemBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView gridView, @NonNull RelativeLayout rlGridView,
      @NonNull RelativeLayout rlName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.rlGridView = rlGridView;
    this.rlName = rlName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainQuestionPopupwindowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false: the root stays detached and
    // gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainQuestionPopupwindowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching under this method's control; a given parent only shapes the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.main_question_popupwindow_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainQuestionPopupwindowItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The order gridView, rl_gridView, rl_name, tv_name decides which id the exception reports
    // when more than one view is absent.
    missingId: {
      id = R.id.gridView;
      MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.rl_gridView;
      RelativeLayout rlGridView = ViewBindings.findChildViewById(rootView, id);
      if (rlGridView == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new MainQuestionPopupwindowItemBinding((LinearLayout) rootView, gridView, rlGridView,
          rlName, tvName);
    }
    // Runs only after a break and converts the id left in id into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
