/*
 * Gives typed access to the views of the school resource detail filter screen. Both inflate
 * methods end in bind, which finds each required child, stops with a named id if one is absent,
 * and builds an immutable holder. The holder exposes the grade and subject rows, their labels, the
 * submit button and the included title bar.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivitySchoolResourceDetailFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView. bind casts the root itself rather than looking up a child, so both
   * fields refer to one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout allWindow;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RelativeLayout layoutSelectGrade;

  @NonNull
  public final RelativeLayout layoutSelectSubject;

  @NonNull
  public final TextView selectGrade;

  @NonNull
  public final TextView selectSubject;

  /**
   * Nested binding for the included title bar, built in bind from the view found under R.id.title.
   */
  @NonNull
  public final A2CommonTitleWhiteBinding title;

  private ActivitySchoolResourceDetailFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull Button btnSubmit,
      @NonNull RelativeLayout layoutSelectGrade, @NonNull RelativeLayout layoutSelectSubject,
      @NonNull TextView selectGrade, @NonNull TextView selectSubject,
      @NonNull A2CommonTitleWhiteBinding title) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.btnSubmit = btnSubmit;
    this.layoutSelectGrade = layoutSelectGrade;
    this.layoutSelectSubject = layoutSelectSubject;
    this.selectGrade = selectGrade;
    this.selectSubject = selectSubject;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolResourceDetailFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_ attributes are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolResourceDetailFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be resolved. Attachment is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_school_resource_detail_filter, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolResourceDetailFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block. Reaching the code after it means a
    // required view was absent, and id still holds the last id tried.
    missingId: {
      RelativeLayout allWindow = (RelativeLayout) rootView;

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.layout_select_grade;
      RelativeLayout layoutSelectGrade = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectGrade == null) {
        break missingId;
      }

      id = R.id.layout_select_subject;
      RelativeLayout layoutSelectSubject = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectSubject == null) {
        break missingId;
      }

      id = R.id.select_grade;
      TextView selectGrade = ViewBindings.findChildViewById(rootView, id);
      if (selectGrade == null) {
        break missingId;
      }

      id = R.id.select_subject;
      TextView selectSubject = ViewBindings.findChildViewById(rootView, id);
      if (selectSubject == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      A2CommonTitleWhiteBinding binding_title = A2CommonTitleWhiteBinding.bind(title);

      return new ActivitySchoolResourceDetailFilterBinding((RelativeLayout) rootView, allWindow,
          btnSubmit, layoutSelectGrade, layoutSelectSubject, selectGrade, selectSubject,
          binding_title);
    }
    // For example, if btn_submit and layout_select_grade are found but layout_select_subject is
    // not, id equals R.id.layout_select_subject here. getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
