/*
 * Binds one row of the home_course_time_item layout, a LinearLayout holding two TextViews,
 * classNumberItem and classStartEnd. The static inflate methods create the row and pass it to
 * bind. bind finds both text views by ID, in that order, and throws naming the first absent one.
 * The binding only keeps references and does no further work.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class HomeCourseTimeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classNumberItem;

  @NonNull
  public final TextView classStartEnd;

  private HomeCourseTimeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView classNumberItem, @NonNull TextView classStartEnd) {
    this.rootView = rootView;
    this.classNumberItem = classNumberItem;
    this.classStartEnd = classStartEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCourseTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCourseTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the row detached. A parent, when passed, only supplies the root's layout
    // parameters, and the row is added to it on the next step if attachToParent is true.
    View root = inflater.inflate(R.layout.home_course_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCourseTimeItemBinding bind(@NonNull View rootView) {
    // Resolves each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.class_number_item;
      TextView classNumberItem = ViewBindings.findChildViewById(rootView, R.id.class_number_item);
      if (classNumberItem == null) {
        break missingId;
      }

      id = R.id.class_start_end;
      TextView classStartEnd = ViewBindings.findChildViewById(rootView, R.id.class_start_end);
      if (classStartEnd == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing text view is reported before a root of the
      // wrong type would raise a ClassCastException.
      return new HomeCourseTimeItemBinding((LinearLayout) rootView, classNumberItem, classStartEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
