/*
 * Binds a setting_getgrade_item view: a LinearLayout root containing the app's CustomGridView and
 * a TextView. Both factories route into bind, which finds gridView before tv_grade and builds the
 * binding only when both exist. The public fields are therefore never null.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CustomGridView;

public final class SettingGetgradeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomGridView gridView;

  @NonNull
  public final TextView tvGrade;

  private SettingGetgradeItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomGridView gridView, @NonNull TextView tvGrade) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.tvGrade = tvGrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingGetgradeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingGetgradeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_getgrade_item, parent, false);
    if (attachToParent) {
      // Because inflation used attach false, the root is added here as a separate step, and the
      // method still returns a binding for the row, not for the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingGetgradeItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out and throws with its resource name.
    int id;
    missingId: {
      // When both children are absent only gridView is reported, since the block breaks at the
      // first null lookup.
      id = R.id.gridView;
      CustomGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new SettingGetgradeItemBinding((LinearLayout) rootView, gridView, tvGrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
