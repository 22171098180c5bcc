/*
 * Binds the activity_fund_area_list layout, whose LinearLayout root holds a city ListView, a
 * QuickLocationBar, a dialog TextView, a back ImageView and a location row. Unlike the other
 * bindings in this package, this one does not store the root as a second field. Its root cast
 * happens only when the constructor is called, after all eight children have been found. inflate
 * attaches through addView and then calls bind, which throws with the first absent ID.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.city.QuickLocationBar;

public final class ActivityFundAreaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityDialog;

  @NonNull
  public final ListView cityList;

  /**
   * bind casts the lookup result to QuickLocationBar, so a view of another class under
   * city_loactionbar throws ClassCastException.
   */
  @NonNull
  public final QuickLocationBar cityLoactionbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final ImageView locationId;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and reached only from bind once every lookup has succeeded, so no field is ever null.
   */
  private ActivityFundAreaListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cityDialog, @NonNull ListView cityList,
      @NonNull QuickLocationBar cityLoactionbar, @NonNull ImageView ivBack,
      @NonNull LinearLayout llLocation, @NonNull ImageView locationId,
      @NonNull TextView tvLocationName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cityDialog = cityDialog;
    this.cityList = cityList;
    this.cityLoactionbar = cityLoactionbar;
    this.ivBack = ivBack;
    this.llLocation = llLocation;
    this.locationId = locationId;
    this.tvLocationName = tvLocationName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundAreaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate itself never attaches; a true attachToParent needs a non-null parent because addView
    // is called on it below.
    View root = inflater.inflate(R.layout.activity_fund_area_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundAreaListBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched for, so the error path after the block can report it.
    int id;
    missingId: {
      // No root cast comes before the lookups, so a root of the wrong class is caught only at the
      // return below, after every search.
      id = R.id.city_dialog;
      TextView cityDialog = ViewBindings.findChildViewById(rootView, id);
      if (cityDialog == null) {
        break missingId;
      }

      id = R.id.city_list;
      ListView cityList = ViewBindings.findChildViewById(rootView, id);
      if (cityList == null) {
        break missingId;
      }

      id = R.id.city_loactionbar;
      QuickLocationBar cityLoactionbar = ViewBindings.findChildViewById(rootView, id);
      if (cityLoactionbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.location_id;
      ImageView locationId = ViewBindings.findChildViewById(rootView, id);
      if (locationId == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts to LinearLayout here, so a root of another class throws ClassCastException even when
      // all eight children were found.
      return new ActivityFundAreaListBinding((LinearLayout) rootView, cityDialog, cityList,
          cityLoactionbar, ivBack, llLocation, locationId, tvLocationName, tvTitle);
    }
    // getResourceName yields the full resource name, for example one ending in id/tv_title when
    // that view is the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
