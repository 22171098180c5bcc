/*
 * Binds the fragment_csdapp_item_item layout, whose LinearLayout root contains seven required
 * children: the appGroupName, appName and appRecommendPeople TextViews, the appLableList
 * CustomGridView, appStatusBtn, ivAppLogo and llAppItem. inflate turns the layout into a root view
 * and hands it to bind, and bind can also be called directly on a root the caller inflated. bind
 * checks each child in turn and returns the binding only when none is missing; otherwise it throws
 * NullPointerException.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CustomGridView;

public final class FragmentCsdappItemItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it stays private, while each child view is a public final field set once
   * in the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appGroupName;

  @NonNull
  public final CustomGridView appLableList;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appRecommendPeople;

  @NonNull
  public final Button appStatusBtn;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final LinearLayout llAppItem;

  private FragmentCsdappItemItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appGroupName, @NonNull CustomGridView appLableList,
      @NonNull TextView appName, @NonNull TextView appRecommendPeople,
      @NonNull Button appStatusBtn, @NonNull ImageView ivAppLogo,
      @NonNull LinearLayout llAppItem) {
    this.rootView = rootView;
    this.appGroupName = appGroupName;
    this.appLableList = appLableList;
    this.appName = appName;
    this.appRecommendPeople = appRecommendPeople;
    this.appStatusBtn = appStatusBtn;
    this.ivAppLogo = ivAppLogo;
    this.llAppItem = llAppItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCsdappItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The result's root has no parent and no parent-derived layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCsdappItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards means bind always receives the
    // layout's own root, not the parent; a null parent with attachToParent true would fail at
    // addView.
    View root = inflater.inflate(R.layout.fragment_csdapp_item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCsdappItemItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Seven lookups run in order; e.g. if app_name is absent, appGroupName and appLableList were
    // already found, but the block exits with id == R.id.app_name and the later lookups never run.
    missingId: {
      id = R.id.app_group_name;
      TextView appGroupName = ViewBindings.findChildViewById(rootView, id);
      if (appGroupName == null) {
        break missingId;
      }

      id = R.id.app_lable_list;
      CustomGridView appLableList = ViewBindings.findChildViewById(rootView, id);
      if (appLableList == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.app_recommend_people;
      TextView appRecommendPeople = ViewBindings.findChildViewById(rootView, id);
      if (appRecommendPeople == null) {
        break missingId;
      }

      id = R.id.app_status_btn;
      Button appStatusBtn = ViewBindings.findChildViewById(rootView, id);
      if (appStatusBtn == null) {
        break missingId;
      }

      id = R.id.iv_app_logo;
      ImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.ll_app_item;
      LinearLayout llAppItem = ViewBindings.findChildViewById(rootView, id);
      if (llAppItem == null) {
        break missingId;
      }

      // All seven children were found; the root is cast to LinearLayout to match the field type.
      return new FragmentCsdappItemItemBinding((LinearLayout) rootView, appGroupName, appLableList,
          appName, appRecommendPeople, appStatusBtn, ivAppLogo, llAppItem);
    }
    // The resource name is looked up only on failure, so a successful bind does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
