/*
 * Holds typed references to the views of home_course_set: a root LinearLayout that also serves as
 * allWindow, two text views, two image views and two RelativeLayout rows. inflate creates the
 * layout and then calls bind. bind resolves each child by ID in a fixed order and builds the
 * holder only when all six are found. The first absent child aborts binding, and the exception
 * names that child's resource entry. Every field is final and set once in the private constructor.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class HomeCourseSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root view; it is taken by casting the root, not by an ID
   * lookup.
   */
  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final TextView classNumber;

  @NonNull
  public final ImageView classNumberSet;

  @NonNull
  public final TextView classTime;

  @NonNull
  public final ImageView classTimeSet;

  @NonNull
  public final RelativeLayout rlClassNumberSet;

  @NonNull
  public final RelativeLayout rlClassTime;

  private HomeCourseSetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allWindow,
      @NonNull TextView classNumber, @NonNull ImageView classNumberSet,
      @NonNull TextView classTime, @NonNull ImageView classTimeSet,
      @NonNull RelativeLayout rlClassNumberSet, @NonNull RelativeLayout rlClassTime) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.classNumber = classNumber;
    this.classNumberSet = classNumberSet;
    this.classTime = classTime;
    this.classTimeSet = classTimeSet;
    this.rlClassNumberSet = rlClassNumberSet;
    this.rlClassTime = rlClassTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCourseSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCourseSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the view is added to it
    // directly.
    View root = inflater.inflate(R.layout.home_course_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCourseSetBinding bind(@NonNull View rootView) {
    // Resolves each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException before any missing child is reported.
      LinearLayout allWindow = (LinearLayout) rootView;
      // id is set before each lookup so that, on a break, it names the view that failed. For
      // example, if class_number is found but class_number_set is not, the break leaves id at
      // R.id.class_number_set, and that name appears in the message.
      id = R.id.class_number;
      TextView classNumber = ViewBindings.findChildViewById(rootView, R.id.class_number);
      if (classNumber == null) {
        break missingId;
      }

      id = R.id.class_number_set;
      ImageView classNumberSet = ViewBindings.findChildViewById(rootView, R.id.class_number_set);
      if (classNumberSet == null) {
        break missingId;
      }

      id = R.id.class_time;
      TextView classTime = ViewBindings.findChildViewById(rootView, R.id.class_time);
      if (classTime == null) {
        break missingId;
      }

      id = R.id.class_time_set;
      ImageView classTimeSet = ViewBindings.findChildViewById(rootView, R.id.class_time_set);
      if (classTimeSet == null) {
        break missingId;
      }

      id = R.id.rl_class_number_set;
      RelativeLayout rlClassNumberSet = ViewBindings.findChildViewById(rootView, R.id.rl_class_number_set);
      if (rlClassNumberSet == null) {
        break missingId;
      }

      id = R.id.rl_class_time;
      RelativeLayout rlClassTime = ViewBindings.findChildViewById(rootView, R.id.rl_class_time);
      if (rlClassTime == null) {
        break missingId;
      }

      return new HomeCourseSetBinding((LinearLayout) rootView, allWindow, classNumber,
          classNumberSet, classTime, classTimeSet, rlClassNumberSet, rlClassTime);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. This
    // line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
