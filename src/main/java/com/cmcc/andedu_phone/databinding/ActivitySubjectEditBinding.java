/*
 * Binds the subject-edit layout, a LinearLayout root with one required GridView. inflate builds
 * the tree from R.layout.activity_subject_edit. bind finds the grid by id and returns a holder of
 * the root and the grid, or throws when the grid is absent.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivitySubjectEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView subjectGrid;

  private ActivitySubjectEditBinding(@NonNull LinearLayout rootView,
      @NonNull GridView subjectGrid) {
    this.rootView = rootView;
    this.subjectGrid = subjectGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubjectEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubjectEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the root the parent's layout
    // params without attaching it twice. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_subject_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.subject_grid;
      // The cast throws ClassCastException if the view found under subject_grid is not a GridView.
      GridView subjectGrid = (GridView) ViewBindings.findChildViewById(rootView, id);
      if (subjectGrid == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException here.
      return new ActivitySubjectEditBinding((LinearLayout) rootView, subjectGrid);
    }
    // Only reachable when subject_grid was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
