/*
 * Wraps the activity_getarea layout in typed view references so callers avoid repeated
 * findViewById calls. A binding comes either from inflate, which builds the view tree and then
 * delegates to bind, or from bind on a tree that already exists. bind treats the root itself as
 * allWindow and looks up the grid, the empty-state container and the text view beneath it. If any
 * of those ids is absent, bind throws a NullPointerException naming the first missing one.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityGetareaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvProvinceComplete;

  private ActivityGetareaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allWindow,
      @NonNull GridView gridView, @NonNull LinearLayout llEmpty,
      @NonNull TextView tvProvinceComplete) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.gridView = gridView;
    this.llEmpty = llEmpty;
    this.tvProvinceComplete = tvProvinceComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetareaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the view
    // detached; the addView below attaches it, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_getarea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetareaBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw, with id still holding the
    // view that was missing; e.g. with gridView found but ll_empty absent, the message names
    // ll_empty.
    missingId: {
      // Throws ClassCastException if the inflated layout's root is not a LinearLayout.
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.tv_province_complete;
      TextView tvProvinceComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceComplete == null) {
        break missingId;
      }

      return new ActivityGetareaBinding((LinearLayout) rootView, allWindow, gridView, llEmpty,
          tvProvinceComplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
