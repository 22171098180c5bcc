/*
 * Holds typed references to the views of the online course filter layout, so callers use fields
 * instead of repeated id lookups. Callers get an instance from inflate, which inflates the layout
 * and hands the new root to bind, or from bind alone when the view tree already exists. bind casts
 * the root, then runs fourteen child lookups in a fixed order. It builds the instance only when
 * every one succeeds, and otherwise throws with the resource name of the first view not found.
 * After construction every field is final and points into the single tree returned by getRoot.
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

public final class A2ActivityOnlineCourseFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView: bind fills it by casting the root itself, so it is not a
   * separate child view.
   */
  @NonNull
  public final RelativeLayout allWindow;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RelativeLayout layoutSelectArea;

  @NonNull
  public final RelativeLayout layoutSelectCity;

  @NonNull
  public final RelativeLayout layoutSelectClazz;

  @NonNull
  public final RelativeLayout layoutSelectGrade;

  @NonNull
  public final RelativeLayout layoutSelectProvince;

  @NonNull
  public final RelativeLayout layoutSelectSchool;

  @NonNull
  public final TextView selectArea;

  @NonNull
  public final TextView selectCity;

  @NonNull
  public final TextView selectClazz;

  @NonNull
  public final TextView selectGrade;

  @NonNull
  public final TextView selectProvince;

  @NonNull
  public final TextView selectSchool;

  /**
   * Wraps the child with id title in its own binding, so the title's inner views are reached
   * through this nested object rather than as fields here.
   */
  @NonNull
  public final A2CommonTitleWhiteBinding title;

  private A2ActivityOnlineCourseFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull Button btnSubmit,
      @NonNull RelativeLayout layoutSelectArea, @NonNull RelativeLayout layoutSelectCity,
      @NonNull RelativeLayout layoutSelectClazz, @NonNull RelativeLayout layoutSelectGrade,
      @NonNull RelativeLayout layoutSelectProvince, @NonNull RelativeLayout layoutSelectSchool,
      @NonNull TextView selectArea, @NonNull TextView selectCity, @NonNull TextView selectClazz,
      @NonNull TextView selectGrade, @NonNull TextView selectProvince,
      @NonNull TextView selectSchool, @NonNull A2CommonTitleWhiteBinding title) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.btnSubmit = btnSubmit;
    this.layoutSelectArea = layoutSelectArea;
    this.layoutSelectCity = layoutSelectCity;
    this.layoutSelectClazz = layoutSelectClazz;
    this.layoutSelectGrade = layoutSelectGrade;
    this.layoutSelectProvince = layoutSelectProvince;
    this.layoutSelectSchool = layoutSelectSchool;
    this.selectArea = selectArea;
    this.selectCity = selectCity;
    this.selectClazz = selectClazz;
    this.selectGrade = selectGrade;
    this.selectProvince = selectProvince;
    this.selectSchool = selectSchool;
    this.title = title;
  }

  /**
   * Returns the root that inflate created or that the caller passed to bind, typed as
   * RelativeLayout because bind casts it to that.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build layout params from, so any layout size or
   * margin attributes on the XML root are not applied until a later parent assigns its own.
   */
  @NonNull
  public static A2ActivityOnlineCourseFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityOnlineCourseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent only to build the root's layout
    // params. The attach is then done by hand below, so bind always gets the new root; inflating
    // with attach set to true would have returned the parent instead.
    View root = inflater.inflate(R.layout.a2_activity_online_course_filter, parent, false);
    // If attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityOnlineCourseFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any id is checked.
      RelativeLayout allWindow = (RelativeLayout) rootView;

      // Each step stores the id before its lookup so that, on a break, id still names the view
      // that was not found. For example, if btn_submit is present but layout_select_area is
      // absent, id holds R.id.layout_select_area when the block is left.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.layout_select_area;
      RelativeLayout layoutSelectArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectArea == null) {
        break missingId;
      }

      id = R.id.layout_select_city;
      RelativeLayout layoutSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectCity == null) {
        break missingId;
      }

      id = R.id.layout_select_clazz;
      RelativeLayout layoutSelectClazz = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectClazz == null) {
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

      id = R.id.layout_select_school;
      RelativeLayout layoutSelectSchool = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectSchool == null) {
        break missingId;
      }

      id = R.id.select_area;
      TextView selectArea = ViewBindings.findChildViewById(rootView, id);
      if (selectArea == null) {
        break missingId;
      }

      id = R.id.select_city;
      TextView selectCity = ViewBindings.findChildViewById(rootView, id);
      if (selectCity == null) {
        break missingId;
      }

      id = R.id.select_clazz;
      TextView selectClazz = ViewBindings.findChildViewById(rootView, id);
      if (selectClazz == null) {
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

      id = R.id.select_school;
      TextView selectSchool = ViewBindings.findChildViewById(rootView, id);
      if (selectSchool == null) {
        break missingId;
      }

      // title is the last lookup, so by the time the nested binding is built, all thirteen other
      // children have already been found.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      A2CommonTitleWhiteBinding binding_title = A2CommonTitleWhiteBinding.bind(title);

      return new A2ActivityOnlineCourseFilterBinding((RelativeLayout) rootView, allWindow,
          btnSubmit, layoutSelectArea, layoutSelectCity, layoutSelectClazz, layoutSelectGrade,
          layoutSelectProvince, layoutSelectSchool, selectArea, selectCity, selectClazz,
          selectGrade, selectProvince, selectSchool, binding_title);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so a
    // missing select_city yields a message ending in id/select_city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
