/*
 * Binds a layout whose whole content is one TextView. The root itself is exposed both through
 * getRoot and as the appLable field, and no child lookups are made. The inflate overloads inflate
 * the layout and pass the root to bind, which casts it and builds the binding.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cmcc.andedu_phone.R;

public final class ItemRecommendAppLableBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView appLable;

  private ItemRecommendAppLableBinding(@NonNull TextView rootView, @NonNull TextView appLable) {
    this.rootView = rootView;
    this.appLable = appLable;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendAppLableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the TextView comes back detached and its XML layout parameters are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendAppLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is done by addView. The
    // result is always the TextView itself, and a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_recommend_app_lable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendAppLableBinding bind(@NonNull View rootView) {
    // There are no child lookups to report a missing id, so a null root is rejected up front with
    // a message that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the label itself, so appLable and rootView end up as the same object. Any root
    // that is not a TextView throws ClassCastException here.
    TextView appLable = (TextView) rootView;

    return new ItemRecommendAppLableBinding((TextView) rootView, appLable);
  }
}
