/*
 * Binds the select menu layout, whose RelativeLayout root doubles as allWindow. Its typed fields
 * are a nested binding built over the common_title view, six RelativeLayout rows and six
 * TextViews. inflate produces the tree and bind resolves the ids in order, building the title
 * binding as soon as its view is found. The first absent id is reported by resource name in a
 * NullPointerException, so a returned instance holds no null field.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2ActivityDiscoverySelectMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView and getRoot, not a separate child.
   */
  @NonNull
  public final RelativeLayout allWindow;

  /**
   * A binding object rather than a view, created by A2CommonTitleWhiteBinding.bind from the view
   * found under common_title. Views inside that subtree are reached through its fields.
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

  /**
   * Private, so an instance comes only from bind, after every view and the nested binding exist.
   */
  private A2ActivityDiscoverySelectMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull A2CommonTitleWhiteBinding commonTitle,
      @NonNull RelativeLayout layoutSelectArea, @NonNull RelativeLayout layoutSelectCity,
      @NonNull RelativeLayout layoutSelectClazz, @NonNull RelativeLayout layoutSelectGrade,
      @NonNull RelativeLayout layoutSelectProvince, @NonNull RelativeLayout layoutSelectSchool,
      @NonNull TextView selectArea, @NonNull TextView selectCity, @NonNull TextView selectClazz,
      @NonNull TextView selectGrade, @NonNull TextView selectProvince,
      @NonNull TextView selectSchool) {
    this.rootView = rootView;
    this.allWindow = allWindow;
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

  /**
   * Narrows the return type to RelativeLayout, so callers can use the root's layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityDiscoverySelectMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation, and the view is added afterwards when
   * asked. A true attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static A2ActivityDiscoverySelectMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a2_activity_discovery_select_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityDiscoverySelectMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block. id is assigned before every search, so a break leaves it naming the first
    // absent view in this order.
    missingId: {
      // Taken from rootView directly, because findChildViewById searches only below the root. The
      // cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout allWindow = (RelativeLayout) rootView;

      id = R.id.common_title;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Any exception thrown by A2CommonTitleWhiteBinding.bind
      // leaves this method directly, and a later missing id is then not reported.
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

      // Reached only once all lookups succeed. rootView is passed both as the private root and as
      // allWindow.
      return new A2ActivityDiscoverySelectMenuBinding((RelativeLayout) rootView, allWindow,
          binding_commonTitle, layoutSelectArea, layoutSelectCity, layoutSelectClazz,
          layoutSelectGrade, layoutSelectProvince, layoutSelectSchool, selectArea, selectCity,
          selectClazz, selectGrade, selectProvince, selectSchool);
    }
    // id holds the failed lookup. If layout_select_city and select_school are both absent, the
    // message names <package>:id/layout_select_city, the one checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
