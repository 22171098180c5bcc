/*
 * Binds the a2_activity_cloud_class_room_selector layout: a submit button, six selection rows for
 * province, city, area, school, grade and class, each with its own text view, and a nested white
 * title binding. The inflate overloads create the RelativeLayout root and pass it to bind. bind
 * looks up fourteen children in a fixed order and constructs the binding only when none is
 * missing. A missing view stops the lookups at that id and raises a NullPointerException carrying
 * the view's resource name.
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

public final class A2ActivityCloudClassRoomSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout allWindow;

  @NonNull
  public final Button btnSubmit;

  /**
   * Each layoutSelect row is paired with the selectX text view of the same suffix. The binding
   * only stores them and sets no listeners or text.
   */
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

  @NonNull
  public final A2CommonTitleWhiteBinding title;

  private A2ActivityCloudClassRoomSelectorBinding(@NonNull RelativeLayout rootView,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityCloudClassRoomSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityCloudClassRoomSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; attachToParent is honored by the addView below, which
    // throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.a2_activity_cloud_class_room_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityCloudClassRoomSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Cast before the lookups, so a root of another type fails with ClassCastException before
      // any id check.
      RelativeLayout rootRl = (RelativeLayout) rootView;

      // Setting id ahead of each lookup keeps it pointing at the view under test. If btn_submit
      // and layout_select_area exist but layout_select_city does not, the break leaves id equal to
      // R.id.layout_select_city.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.layout_select_area;
      RelativeLayout layoutSelectArea = ViewBindings.findChildViewById(rootView, R.id.layout_select_area);
      if (layoutSelectArea == null) {
        break missingId;
      }

      id = R.id.layout_select_city;
      RelativeLayout layoutSelectCity = ViewBindings.findChildViewById(rootView, R.id.layout_select_city);
      if (layoutSelectCity == null) {
        break missingId;
      }

      id = R.id.layout_select_clazz;
      RelativeLayout layoutSelectClazz = ViewBindings.findChildViewById(rootView, R.id.layout_select_clazz);
      if (layoutSelectClazz == null) {
        break missingId;
      }

      id = R.id.layout_select_grade;
      RelativeLayout layoutSelectGrade = ViewBindings.findChildViewById(rootView, R.id.layout_select_grade);
      if (layoutSelectGrade == null) {
        break missingId;
      }

      id = R.id.layout_select_province;
      RelativeLayout layoutSelectProvince = ViewBindings.findChildViewById(rootView, R.id.layout_select_province);
      if (layoutSelectProvince == null) {
        break missingId;
      }

      id = R.id.layout_select_school;
      RelativeLayout layoutSelectSchool = ViewBindings.findChildViewById(rootView, R.id.layout_select_school);
      if (layoutSelectSchool == null) {
        break missingId;
      }

      // The six text views are checked after all six row layouts, so when both a row and a text
      // view are missing, the error names the row.
      id = R.id.select_area;
      TextView selectArea = ViewBindings.findChildViewById(rootView, R.id.select_area);
      if (selectArea == null) {
        break missingId;
      }

      id = R.id.select_city;
      TextView selectCity = ViewBindings.findChildViewById(rootView, R.id.select_city);
      if (selectCity == null) {
        break missingId;
      }

      id = R.id.select_clazz;
      TextView selectClazz = ViewBindings.findChildViewById(rootView, R.id.select_clazz);
      if (selectClazz == null) {
        break missingId;
      }

      id = R.id.select_grade;
      TextView selectGrade = ViewBindings.findChildViewById(rootView, R.id.select_grade);
      if (selectGrade == null) {
        break missingId;
      }

      id = R.id.select_province;
      TextView selectProvince = ViewBindings.findChildViewById(rootView, R.id.select_province);
      if (selectProvince == null) {
        break missingId;
      }

      id = R.id.select_school;
      TextView selectSchool = ViewBindings.findChildViewById(rootView, R.id.select_school);
      if (selectSchool == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }
      // Only reached once every other child has been found, so the nested title binding is built
      // last, just before construction.
      A2CommonTitleWhiteBinding titleBinding = A2CommonTitleWhiteBinding.bind(title);

      return new A2ActivityCloudClassRoomSelectorBinding((RelativeLayout) rootView, rootRl, btnSubmit,
          layoutSelectArea, layoutSelectCity, layoutSelectClazz, layoutSelectGrade,
          layoutSelectProvince, layoutSelectSchool, selectArea, selectCity, selectClazz, selectGrade,
          selectProvince, selectSchool, titleBinding);
    }
    // Converts the numeric id into its full resource name for the exception message; this line is
    // reached only by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
