/*
 * Inflates or wraps the a2_activity_children_join_clazz layout and exposes its required views as
 * final fields, so callers reach them without their own findViewById calls. Both inflate overloads
 * end in bind, and bind is the only path to the private constructor. bind casts the root to
 * RelativeLayout, looks up each required child id in a fixed order, and binds the included title
 * through A2CommonTitleWhiteBinding. If any lookup returns null, no binding is built and a
 * NullPointerException names the first missing id. Because every field is set once in the
 * constructor, a returned binding never holds a null view.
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

public final class A2ActivityChildrenJoinClazzBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout allWindow;

  @NonNull
  public final Button btnJoinClazz;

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
   * Nested binding for the included title layout, built by A2CommonTitleWhiteBinding.bind from the
   * view found at R.id.title.
   */
  @NonNull
  public final A2CommonTitleWhiteBinding title;

  /**
   * Reached only from bind, and only after every lookup has succeeded, so none of these arguments
   * is null.
   */
  private A2ActivityChildrenJoinClazzBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull Button btnJoinClazz,
      @NonNull RelativeLayout layoutSelectArea, @NonNull RelativeLayout layoutSelectCity,
      @NonNull RelativeLayout layoutSelectClazz, @NonNull RelativeLayout layoutSelectGrade,
      @NonNull RelativeLayout layoutSelectProvince, @NonNull RelativeLayout layoutSelectSchool,
      @NonNull TextView selectArea, @NonNull TextView selectCity, @NonNull TextView selectClazz,
      @NonNull TextView selectGrade, @NonNull TextView selectProvince,
      @NonNull TextView selectSchool, @NonNull A2CommonTitleWhiteBinding title) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.btnJoinClazz = btnJoinClazz;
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
  public static A2ActivityChildrenJoinClazzBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no parent to create LayoutParams from, so the layout_*
    // attributes on the layout's root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityChildrenJoinClazzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used here to build LayoutParams; passing false keeps the inflater from
    // attaching, and attaching is done by addView below instead.
    View root = inflater.inflate(R.layout.a2_activity_children_join_clazz, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityChildrenJoinClazzBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the given view is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      // Ids are checked in this order and only the first failure is reported: if both
      // btn_join_clazz and select_city are missing, the exception names btn_join_clazz.
      id = R.id.btn_join_clazz;
      Button btnJoinClazz = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinClazz == null) {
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

      id = R.id.title;
      // Fetched as a plain View because the title is wrapped in its own binding rather than stored
      // directly.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks, so a view missing inside the title
      // surfaces from that call, not from this block's break.
      A2CommonTitleWhiteBinding binding_title = A2CommonTitleWhiteBinding.bind(title);

      // The same root appears twice, once as rootView and once as allWindow.
      return new A2ActivityChildrenJoinClazzBinding((RelativeLayout) rootView, root, btnJoinClazz,
          layoutSelectArea, layoutSelectCity, layoutSelectClazz, layoutSelectGrade,
          layoutSelectProvince, layoutSelectSchool, selectArea, selectCity, selectClazz,
          selectGrade, selectProvince, selectSchool, binding_title);
    }
    // Reached only through a break, so id still holds the failing id; getResourceName turns it
    // into a readable "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
