/*
 * Binds the app_describe_layout layout, whose views are inflated straight into a parent the caller
 * supplies rather than under a root of their own. For that reason the single inflate overload
 * requires a non-null parent, inflates into it, and binds the parent itself, so getRoot returns
 * that parent. bind finds the four required children by id under whatever view it is given and
 * throws a NullPointerException naming the first one that is missing.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CustomGridView;

import java.util.Objects;

public final class AppDescribeLayoutBinding implements ViewBinding {
  /**
   * After inflate, this holds the caller's parent, not a view created from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomGridView appLableList;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appRecommendPeople;

  @NonNull
  public final Button appStatusBtn;

  private AppDescribeLayoutBinding(@NonNull View rootView,
      @NonNull CustomGridView appLableList, @NonNull TextView appName,
      @NonNull TextView appRecommendPeople, @NonNull Button appStatusBtn) {
    this.rootView = rootView;
    this.appLableList = appLableList;
    this.appName = appName;
    this.appRecommendPeople = appRecommendPeople;
    this.appStatusBtn = appStatusBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link AppDescribeLayoutBinding} in {@param inflater}'s context and  attaches it to
   * {@param parent}.
   * @return {@link AppDescribeLayoutBinding} instance.
   */
  @NonNull
  public static AppDescribeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message "parent", because the children are
    // always attached to it.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so they are already in the
    // hierarchy when bind searches it.
    inflater.inflate(R.layout.app_describe_layout, parent);
    // Because the views are attached, the parent is the root that is searched, and the children
    // are found as its descendants.
    return bind(parent);
  }

  @NonNull
  public static AppDescribeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_lable_list;
      // The result is assigned to CustomGridView, so a view with this id of another class throws a
      // ClassCastException.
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

      // rootView is not cast here, so any View type is accepted as the root.
      return new AppDescribeLayoutBinding(rootView, appLableList, appName, appRecommendPeople,
          appStatusBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
