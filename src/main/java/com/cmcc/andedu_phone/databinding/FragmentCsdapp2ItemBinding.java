/*
 * Binds the fragment_csdapp2_item layout into ten typed fields. That layout is a LinearLayout
 * holding four text views, a button, an image, a CustomGridView, two nested LinearLayouts and a
 * plain View. Callers either inflate a fresh tree through inflate, optionally with a parent to
 * lend layout parameters, or rebind an existing tree with bind. bind resolves the ten child views
 * in a fixed order and either returns a binding whose fields all point inside the tree from
 * getRoot, or throws naming the first id not found.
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

/**
 * A view binding class for the view {@link com.cmcc.andedu_phone.R.layout#fragment_csdapp2_item}.
 */
@SuppressWarnings("deprecation")
public final class FragmentCsdapp2ItemBinding implements ViewBinding {
  /**
   * Top LinearLayout of the tree, which is the view passed to bind. It is a different view from
   * llAppItem and llGroupName, which are looked up below it by their own ids.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@link TextView} view found at {@code R.id.app_group_name} accessed statically.
   */
  @NonNull
  public final TextView appGroupName;

  /**
   * The {@link CustomGridView} view found at {@code R.id.app_lable_list} accessed statically.
   */
  @NonNull
  public final CustomGridView appLableList;

  /**
   * The {@link TextView} view found at {@code R.id.app_name} accessed statically.
   */
  @NonNull
  public final TextView appName;

  /**
   * The {@link TextView} view found at {@code R.id.app_recommend_people} accessed statically.
   */
  @NonNull
  public final TextView appRecommendPeople;

  /**
   * Button found at R.id.app_status_btn. It is non-null once the binding exists, because bind
   * rejects a tree without it.
   */
  @NonNull
  public final Button appStatusBtn;

  /**
   * The {@link ImageView} view found at {@code R.id.iv_app_logo} accessed statically.
   */
  @NonNull
  public final ImageView ivAppLogo;

  /**
   * LinearLayout found at R.id.ll_app_item by a search below rootView, so it is never the root
   * itself.
   */
  @NonNull
  public final LinearLayout llAppItem;

  /**
   * The {@link LinearLayout} view found at {@code R.id.ll_group_name} accessed statically.
   */
  @NonNull
  public final LinearLayout llGroupName;

  /**
   * The {@link TextView} view found at {@code R.id.tv_group_name} accessed statically.
   */
  @NonNull
  public final TextView tvGroupName;

  /**
   * The {@link View} view found at {@code R.id.view} accessed statically.
   */
  @NonNull
  public final View view;

  /**
   * Private, so every instance comes from bind after all ten lookups have succeeded. The arguments
   * follow the alphabetical id order of those lookups.
   */
  private FragmentCsdapp2ItemBinding(@NonNull LinearLayout rootView, @NonNull TextView appGroupName,
      @NonNull CustomGridView appLableList, @NonNull TextView appName,
      @NonNull TextView appRecommendPeople, @NonNull Button appStatusBtn,
      @NonNull ImageView ivAppLogo, @NonNull LinearLayout llAppItem,
      @NonNull LinearLayout llGroupName, @NonNull TextView tvGroupName, @NonNull View view) {
    this.rootView = rootView;
    this.appGroupName = appGroupName;
    this.appLableList = appLableList;
    this.appName = appName;
    this.appRecommendPeople = appRecommendPeople;
    this.appStatusBtn = appStatusBtn;
    this.ivAppLogo = ivAppLogo;
    this.llAppItem = llAppItem;
    this.llGroupName = llGroupName;
    this.tvGroupName = tvGroupName;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCsdapp2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCsdapp2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, and attached only by the explicit addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_csdapp2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCsdapp2ItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Worked case: a tree lacking app_status_btn passes the first four lookups (app_group_name,
    // app_lable_list, app_name, app_recommend_people) and breaks on the fifth with id set to
    // R.id.app_status_btn. The thrown message names that id, and iv_app_logo and later ids are not
    // checked.
    missingId: {
      id = R.id.app_group_name;
      TextView appGroupName = ViewBindings.findChildViewById(rootView, id);
      if (appGroupName == null) {
        break missingId;
      }

      id = R.id.app_lable_list;
      // The CustomGridView type is enforced only when the found view is assigned. A view of
      // another class under this id fails with ClassCastException rather than the missing-view
      // exception.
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

      id = R.id.ll_group_name;
      LinearLayout llGroupName = ViewBindings.findChildViewById(rootView, id);
      if (llGroupName == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // The element with id view is typed plain View, so any view class in the layout satisfies
      // this lookup.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new FragmentCsdapp2ItemBinding((LinearLayout) rootView, appGroupName, appLableList,
          appName, appRecommendPeople, appStatusBtn, ivAppLogo, llAppItem, llGroupName, tvGroupName,
          view);
    }
    // Converts the int id into its package:type/entry resource name so the message identifies the
    // missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
