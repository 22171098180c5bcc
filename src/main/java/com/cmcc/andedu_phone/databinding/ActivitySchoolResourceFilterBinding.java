/*
 * Gives typed access to the views of the school resource filter screen, which has grade and
 * province rows. Callers either inflate the layout or pass an existing root to bind. Either way,
 * bind looks up every child in a fixed order, throws on the first one missing, and returns a
 * holder whose fields never change.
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

public final class ActivitySchoolResourceFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root itself. The cast in bind means a root that is not a RelativeLayout fails
   * with ClassCastException before any child lookup.
   */
  @NonNull
  public final RelativeLayout allWindow;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RelativeLayout layoutSelectGrade;

  @NonNull
  public final RelativeLayout layoutSelectProvince;

  @NonNull
  public final TextView selectGrade;

  @NonNull
  public final TextView selectProvince;

  /**
   * Wraps the child found under R.id.title through A2CommonTitleWhiteBinding.bind, so the title
   * bar's own views are reached through this field.
   */
  @NonNull
  public final A2CommonTitleWhiteBinding title;

  private ActivitySchoolResourceFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull Button btnSubmit,
      @NonNull RelativeLayout layoutSelectGrade, @NonNull RelativeLayout layoutSelectProvince,
      @NonNull TextView selectGrade, @NonNull TextView selectProvince,
      @NonNull A2CommonTitleWhiteBinding title) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.btnSubmit = btnSubmit;
    this.layoutSelectGrade = layoutSelectGrade;
    this.layoutSelectProvince = layoutSelectProvince;
    this.selectGrade = selectGrade;
    this.selectProvince = selectProvince;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolResourceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolResourceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Whether the root is attached depends solely
    // on attachToParent below.
    View root = inflater.inflate(R.layout.activity_school_resource_filter, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws, so callers that attach must
      // pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolResourceFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout allWindow = (RelativeLayout) rootView;

      // id is reassigned before every lookup so that, on a break, it names exactly the view that
      // could not be found.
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

      id = R.id.layout_select_province;
      RelativeLayout layoutSelectProvince = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectProvince == null) {
        break missingId;
      }

      id = R.id.select_grade;
      TextView selectGrade = ViewBindings.findChildViewById(rootView, id);
      if (selectGrade == null) {
        break missingId;
      }

      id = R.id.select_province;
      TextView selectProvince = ViewBindings.findChildViewById(rootView, id);
      if (selectProvince == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title view is only wrapped after the null check passes, so the nested bind never
      // receives null.
      A2CommonTitleWhiteBinding binding_title = A2CommonTitleWhiteBinding.bind(title);

      return new ActivitySchoolResourceFilterBinding((RelativeLayout) rootView, allWindow,
          btnSubmit, layoutSelectGrade, layoutSelectProvince, selectGrade, selectProvince,
          binding_title);
    }
    // If, say, only select_province is missing, the five earlier lookups succeed and the message
    // reports R.id.select_province by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
