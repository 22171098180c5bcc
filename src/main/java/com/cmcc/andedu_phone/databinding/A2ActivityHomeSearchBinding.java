/*
 * Binds the a2_activity_home_search layout to eleven typed fields under a LinearLayout root, one
 * of which, main, refers to that root itself. inflate creates the tree and delegates to bind,
 * which looks up ten children by id and takes main directly from the root. Any missing child makes
 * bind throw instead of returning, so a binding exists only when every field is filled.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.ClearEditText;
import com.cmcc.andedu_phone.widget.LabelsView2;

public final class A2ActivityHomeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clearSearchHistory;

  @NonNull
  public final LabelsView2 historyList;

  @NonNull
  public final ImageButton homeMainBack;

  @NonNull
  public final TextView homeMainChooseType;

  @NonNull
  public final LinearLayout homeMainSearch;

  @NonNull
  public final LinearLayout homeMainSearchLayoutLl;

  @NonNull
  public final ClearEditText homeMainSearchTv;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llClearHistory;

  /**
   * This is the same object that getRoot() returns, since bind fills it from rootView rather than
   * by an id lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout searchTopLl;

  private A2ActivityHomeSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clearSearchHistory, @NonNull LabelsView2 historyList,
      @NonNull ImageButton homeMainBack, @NonNull TextView homeMainChooseType,
      @NonNull LinearLayout homeMainSearch, @NonNull LinearLayout homeMainSearchLayoutLl,
      @NonNull ClearEditText homeMainSearchTv, @NonNull View line1,
      @NonNull LinearLayout llClearHistory, @NonNull LinearLayout main,
      @NonNull RelativeLayout searchTopLl) {
    this.rootView = rootView;
    this.clearSearchHistory = clearSearchHistory;
    this.historyList = historyList;
    this.homeMainBack = homeMainBack;
    this.homeMainChooseType = homeMainChooseType;
    this.homeMainSearch = homeMainSearch;
    this.homeMainSearchLayoutLl = homeMainSearchLayoutLl;
    this.homeMainSearchTv = homeMainSearchTv;
    this.line1 = line1;
    this.llClearHistory = llClearHistory;
    this.main = main;
    this.searchTopLl = searchTopLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view equal to the layout's root. The parent, if given,
    // only shapes the layout params until addView attaches the view below.
    View root = inflater.inflate(R.layout.a2_activity_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityHomeSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and the first null jumps past the constructor. For example,
    // if history_list is absent, clear_search_history is found, the break fires with id equal to
    // history_list, and that name appears in the message.
    missingId: {
      id = R.id.clear_search_history;
      TextView clearSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchHistory == null) {
        break missingId;
      }

      id = R.id.history_list;
      LabelsView2 historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.home_main_back;
      ImageButton homeMainBack = ViewBindings.findChildViewById(rootView, id);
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
      // The declared type ClearEditText decides the cast of the lookup result. A view with this id
      // but of a different class fails with a ClassCastException here rather than being reported
      // as missing.
      ClearEditText homeMainSearchTv = ViewBindings.findChildViewById(rootView, id);
      if (homeMainSearchTv == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_clear_history;
      LinearLayout llClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (llClearHistory == null) {
        break missingId;
      }

      // main is not looked up, since findChildViewById searches only the root's descendants; the
      // root itself is cast and reused instead. A root that is not a LinearLayout therefore fails
      // with a ClassCastException before search_top_ll is checked.
      LinearLayout main2 = (LinearLayout) rootView;

      id = R.id.search_top_ll;
      RelativeLayout searchTopLl = ViewBindings.findChildViewById(rootView, id);
      if (searchTopLl == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so root and main hold the same LinearLayout.
      return new A2ActivityHomeSearchBinding((LinearLayout) rootView, clearSearchHistory,
          historyList, homeMainBack, homeMainChooseType, homeMainSearch, homeMainSearchLayoutLl,
          homeMainSearchTv, line1, llClearHistory, main2, searchTopLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
