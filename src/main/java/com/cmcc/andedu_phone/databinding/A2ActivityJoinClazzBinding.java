/*
 * Binds the a2_activity_join_clazz layout. Its root is exposed twice, as rootView and as
 * allWindow, and its title area is held as a nested A2CommonTitleWhiteBinding rather than a plain
 * view. Six RelativeLayout rows named for province, city, area, school, grade and clazz each come
 * with a matching TextView, plus a join Button, and all are required. inflate delegates to bind,
 * which looks up every ID in order and throws a NullPointerException naming the first missing one.
 * A returned binding therefore has every field set, and nothing changes after construction.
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

/**
 * A view binding class for the {@link R.layout#a2_activity_join_clazz} XML resource file.
 */
public final class A2ActivityJoinClazzBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView. bind takes it from the root by a cast, not by an ID
   * lookup, so no missing-ID check applies to it.
   */
  @NonNull
  public final RelativeLayout allWindow;

  @NonNull
  public final Button btnJoinClazz;

  /**
   * This is title layout
   */
  @NonNull
  public final A2CommonTitleWhiteBinding commonTitle;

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

  private A2ActivityJoinClazzBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull Button btnJoinClazz,
      @NonNull A2CommonTitleWhiteBinding commonTitle,
      @NonNull RelativeLayout layoutSelectArea, @NonNull RelativeLayout layoutSelectCity,
      @NonNull RelativeLayout layoutSelectClazz, @NonNull RelativeLayout layoutSelectGrade,
      @NonNull RelativeLayout layoutSelectProvince, @NonNull RelativeLayout layoutSelectSchool,
      @NonNull TextView selectArea, @NonNull TextView selectCity, @NonNull TextView selectClazz,
      @NonNull TextView selectGrade, @NonNull TextView selectProvince,
      @NonNull TextView selectSchool) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.btnJoinClazz = btnJoinClazz;
    this.commonTitle = commonTitle;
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root, which is identical to allWindow.
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attachment.
   */
  @NonNull
  public static A2ActivityJoinClazzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false makes inflate return the layout root instead of the parent, which
   * bind needs. The root is added to parent afterwards only when asked. parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static A2ActivityJoinClazzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a2_activity_join_clazz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, with id set before each one. For example, if layout_select_city is
   * absent, btn_join_clazz, common_title and layout_select_area resolve first, and the title
   * binding is already built. Then id holds R.id.layout_select_city and the exception names it.
   * Later IDs go unchecked in that case.
   */
  @NonNull
  public static A2ActivityJoinClazzBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast rather than looked up. A root that is not a RelativeLayout throws
      // ClassCastException here, before any ID is checked.
      RelativeLayout allWindow = (RelativeLayout) rootView;

      id = R.id.btn_join_clazz;
      Button btnJoinClazz = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinClazz == null) {
        break missingId;
      }

      id = R.id.common_title;
      // Fetched as a plain View and checked for null like the others. It is then handed to the
      // title binding's bind, and only the resulting binding is kept.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Built before the remaining lookups, so when a later ID is missing, this nested binding is
      // dropped along with everything else.
      A2CommonTitleWhiteBinding binding_commonTitle = A2CommonTitleWhiteBinding.bind(commonTitle);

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

      // rootView is passed for both the root field and allWindow, so the two fields share one
      // object.
      return new A2ActivityJoinClazzBinding((RelativeLayout) rootView, allWindow, btnJoinClazz,
          binding_commonTitle, layoutSelectArea, layoutSelectCity, layoutSelectClazz,
          layoutSelectGrade, layoutSelectProvince, layoutSelectSchool, selectArea, selectCity,
          selectClazz, selectGrade, selectProvince, selectSchool);
    }
    // This line is reached only by a break, which always follows an assignment to id.
    // getResourceName supplies the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
