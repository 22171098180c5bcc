/*
 * Binds the activity_item_lv layout, a LinearLayout root holding a button and two text views.
 * Inflating and binding an existing root both go through bind, which looks up the three children
 * by id and returns a binding with final fields, or throws naming the first view it could not
 * find.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityItemLvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button courseBtStudy;

  @NonNull
  public final TextView courseTvName;

  @NonNull
  public final TextView courseTvTime;

  /**
   * Private: instances come only from bind, once all three views are known to be non-null.
   */
  private ActivityItemLvBinding(@NonNull LinearLayout rootView, @NonNull Button courseBtStudy,
      @NonNull TextView courseTvName, @NonNull TextView courseTvTime) {
    this.rootView = rootView;
    this.courseBtStudy = courseBtStudy;
    this.courseTvName = courseTvName;
    this.courseTvTime = courseTvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemLvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemLvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; the inflater never attaches, and addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_item_lv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemLvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup so that a break carries the id of the view that failed, which
    // the throw after the block then reads.
    missingId: {
      id = R.id.course_bt_study;
      Button courseBtStudy = ViewBindings.findChildViewById(rootView, id);
      if (courseBtStudy == null) {
        break missingId;
      }

      id = R.id.course_tv_name;
      TextView courseTvName = ViewBindings.findChildViewById(rootView, id);
      if (courseTvName == null) {
        break missingId;
      }

      id = R.id.course_tv_time;
      TextView courseTvTime = ViewBindings.findChildViewById(rootView, id);
      if (courseTvTime == null) {
        break missingId;
      }

      // Reached only when the button and both text views were found; the root must be a
      // LinearLayout for this cast to succeed.
      return new ActivityItemLvBinding((LinearLayout) rootView, courseBtStudy, courseTvName,
          courseTvTime);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
