/*
 * Binds the activity_home_search layout: a LinearLayout root plus ten children, among them an
 * EditText, two RecyclerViews and a plain View named line1. inflate builds the tree and passes it
 * to bind, which looks up each child by id in a fixed order and throws a NullPointerException
 * naming the first missing one. The root is also exposed through the public field main, so getRoot
 * and main return the same object.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityHomeSearchBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView clearSearchHistory;

  public final ImageView homeMainBack;

  public final TextView homeMainChooseType;

  public final LinearLayout homeMainSearch;

  public final LinearLayout homeMainSearchLayoutLl;

  public final EditText homeMainSearchTv;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup; the other fields
   * throw ClassCastException if the found view is a different class.
   */
  public final View line1;

  /**
   * Same object as rootView; bind takes it from the root itself rather than by id.
   */
  public final LinearLayout main;

  public final RecyclerView mainSearchResultRv;

  public final RelativeLayout searchTopLl;

  public final RecyclerView secondSearchResultRv;

  private ActivityHomeSearchBinding(LinearLayout rootView, TextView clearSearchHistory,
      ImageView homeMainBack, TextView homeMainChooseType, LinearLayout homeMainSearch,
      LinearLayout homeMainSearchLayoutLl, EditText homeMainSearchTv, View line1,
      LinearLayout main, RecyclerView mainSearchResultRv, RelativeLayout searchTopLl,
      RecyclerView secondSearchResultRv) {
    this.rootView = rootView;
    this.clearSearchHistory = clearSearchHistory;
    this.homeMainBack = homeMainBack;
    this.homeMainChooseType = homeMainChooseType;
    this.homeMainSearch = homeMainSearch;
    this.homeMainSearchLayoutLl = homeMainSearchLayoutLl;
    this.homeMainSearchTv = homeMainSearchTv;
    this.line1 = line1;
    this.main = main;
    this.mainSearchResultRv = mainSearchResultRv;
    this.searchTopLl = searchTopLl;
    this.secondSearchResultRv = secondSearchResultRv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityHomeSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityHomeSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching; when attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a binding with every field non-null or throws; a partial binding is never
   * returned.
   */
  public static ActivityHomeSearchBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is reassigned before each lookup so it holds the failing id after a break; e.g. if
      // clear_search_history is found but home_main_back is not, the block exits with id equal to
      // R.id.home_main_back and the message names that resource.
      id = R.id.clear_search_history;
      TextView clearSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchHistory == null) {
        break missingId;
      }

      id = R.id.home_main_back;
      ImageView homeMainBack = ViewBindings.findChildViewById(rootView, id);
      if (homeMainBack == null) {
        break missingId;
      }

      id = R.id.home_main_choose_type;
      TextView homeMainChooseType = ViewBindings.findChildViewById(rootView, id);
      if (homeMainChooseType == null) {
        break missingId;
      }

      id = R.id.home_main_search;
      LinearLayout homeMainSearch = ViewBindings.findChildViewById(rootView, id);
      if (homeMainSearch == null) {
        break missingId;
      }

      id = R.id.home_main_search_layout_ll;
      LinearLayout homeMainSearchLayoutLl = ViewBindings.findChildViewById(rootView, id);
      if (homeMainSearchLayoutLl == null) {
        break missingId;
      }

      id = R.id.home_main_search_tv;
      EditText homeMainSearchTv = ViewBindings.findChildViewById(rootView, id);
      if (homeMainSearchTv == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // This root cast sits between lookups: with a root that is not a LinearLayout, the seven
      // lookups above still run and a missing view among them wins with its own error; only once
      // they all succeed does this cast throw ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.main_search_result_rv;
      RecyclerView mainSearchResultRv = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchResultRv == null) {
        break missingId;
      }

      id = R.id.search_top_ll;
      RelativeLayout searchTopLl = ViewBindings.findChildViewById(rootView, id);
      if (searchTopLl == null) {
        break missingId;
      }

      id = R.id.second_search_result_rv;
      RecyclerView secondSearchResultRv = ViewBindings.findChildViewById(rootView, id);
      if (secondSearchResultRv == null) {
        break missingId;
      }

      // The root is cast again for the private root field; it is the same object as main.
      return new ActivityHomeSearchBinding((LinearLayout) rootView, clearSearchHistory, homeMainBack,
          homeMainChooseType, homeMainSearch, homeMainSearchLayoutLl, homeMainSearchTv, line1, main,
          mainSearchResultRv, searchTopLl, secondSearchResultRv);
    }
    // getResourceName turns the failed numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
