/*
 * Binds the activity_main_lookjob_have_title layout, which has three text views and two buttons
 * under a LinearLayout root. The inflate overloads produce the view and hand it to bind; bind can
 * also be called on a view inflated elsewhere. bind looks up each child by id in a fixed order,
 * stops at the first one missing, and throws a NullPointerException carrying that id's resource
 * name. Only when all five children are found does it call the private constructor.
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

/**
 * Holds direct references to the views, so callers can set text and listeners without searching
 * the tree again.
 */
public final class ActivityMainLookjobHaveTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final TextView averageTime;

  @NonNull
  public final Button btnKeyRemind;

  @NonNull
  public final Button btnLookjobDetail;

  @NonNull
  public final TextView commitStudents;

  @NonNull
  public final TextView dismissStudets;

  private ActivityMainLookjobHaveTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull TextView averageTime,
      @NonNull Button btnKeyRemind, @NonNull Button btnLookjobDetail,
      @NonNull TextView commitStudents, @NonNull TextView dismissStudets) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.averageTime = averageTime;
    this.btnKeyRemind = btnKeyRemind;
    this.btnLookjobDetail = btnLookjobDetail;
    this.commitStudents = commitStudents;
    this.dismissStudets = dismissStudets;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainLookjobHaveTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached, and its root layout
    // params are not taken from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainLookjobHaveTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_lookjob_have_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainLookjobHaveTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with a ClassCastException before any child
      // lookup runs.
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.average_time;
      TextView averageTime = ViewBindings.findChildViewById(rootView, id);
      if (averageTime == null) {
        break missingId;
      }

      id = R.id.btn_key_remind;
      Button btnKeyRemind = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyRemind == null) {
        break missingId;
      }

      id = R.id.btn_lookjob_detail;
      Button btnLookjobDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnLookjobDetail == null) {
        break missingId;
      }

      id = R.id.commit_students;
      TextView commitStudents = ViewBindings.findChildViewById(rootView, id);
      if (commitStudents == null) {
        break missingId;
      }

      id = R.id.dismiss_studets;
      TextView dismissStudets = ViewBindings.findChildViewById(rootView, id);
      if (dismissStudets == null) {
        break missingId;
      }

      return new ActivityMainLookjobHaveTitleBinding((LinearLayout) rootView, allWindow,
          averageTime, btnKeyRemind, btnLookjobDetail, commitStudents, dismissStudets);
    }
    // The message is the fixed prefix joined by concat to the resource name, for example a name
    // ending in id/average_time when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
