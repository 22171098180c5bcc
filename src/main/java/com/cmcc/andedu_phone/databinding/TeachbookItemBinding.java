/*
 * Binds the teachbook_item layout: a RelativeLayout root holding two LinearLayouts and a subject
 * name TextView. inflate builds the tree unattached and hands it to bind. bind looks up
 * subjectLinearLayout, then subjectname, then teachbook. It stops at the first absent view, so the
 * thrown message names only that one ID even if later views are also absent. When all three are
 * found, the root is cast to RelativeLayout and the binding is built.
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

public final class TeachbookItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout subjectLinearLayout;

  @NonNull
  public final TextView subjectname;

  @NonNull
  public final LinearLayout teachbook;

  private TeachbookItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout subjectLinearLayout, @NonNull TextView subjectname,
      @NonNull LinearLayout teachbook) {
    this.rootView = rootView;
    this.subjectLinearLayout = subjectLinearLayout;
    this.subjectname = subjectname;
    this.teachbook = teachbook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeachbookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeachbookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; the parent only supplies layout parameters, and addView runs only when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.teachbook_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeachbookItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.subjectLinearLayout;
      // The found view is assigned to a LinearLayout, so another view type under this ID throws a
      // ClassCastException rather than reaching the missing-view path.
      LinearLayout subjectLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectLinearLayout == null) {
        break missingId;
      }

      id = R.id.subjectname;
      TextView subjectname = ViewBindings.findChildViewById(rootView, id);
      if (subjectname == null) {
        break missingId;
      }

      id = R.id.teachbook;
      LinearLayout teachbook = ViewBindings.findChildViewById(rootView, id);
      if (teachbook == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root; the two child LinearLayouts were matched by ID,
      // not by position.
      return new TeachbookItemBinding((RelativeLayout) rootView, subjectLinearLayout, subjectname,
          teachbook);
    }
    // For example, if subjectLinearLayout and subjectname exist but teachbook does not, id is
    // R.id.teachbook here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
