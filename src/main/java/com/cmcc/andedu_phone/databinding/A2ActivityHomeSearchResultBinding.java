/*
 * Holds typed references to the children of the a2_activity_home_search_result layout, a
 * LinearLayout root whose field main refers to the root itself. The inflate overloads create the
 * tree and call bind, which resolves ten children by id and builds the binding only when all are
 * present. The first missing id stops binding with a NullPointerException that names it.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.EduHeaderView;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class A2ActivityHomeSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton homeMainBack;

  @NonNull
  public final TextView homeMainChooseType;

  @NonNull
  public final LinearLayout homeMainSearch;

  @NonNull
  public final LinearLayout homeMainSearchLayoutLl;

  /**
   * Typed as plain EditText here, unlike the search screen's ClearEditText, so the view with this
   * id need only be an EditText or a subclass.
   */
  @NonNull
  public final EditText homeMainSearchTv;

  @NonNull
  public final View line1;

  @NonNull
  public final EduHeaderView llHead;

  @NonNull
  public final LinearLayout llSelectMenu;

  /**
   * Refers to the same LinearLayout as getRoot(), because bind takes it from rootView instead of
   * searching for it.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private A2ActivityHomeSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton homeMainBack, @NonNull TextView homeMainChooseType,
      @NonNull LinearLayout homeMainSearch, @NonNull LinearLayout homeMainSearchLayoutLl,
      @NonNull EditText homeMainSearchTv, @NonNull View line1, @NonNull EduHeaderView llHead,
      @NonNull LinearLayout llSelectMenu, @NonNull LinearLayout main,
      @NonNull MyRecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.homeMainBack = homeMainBack;
    this.homeMainChooseType = homeMainChooseType;
    this.homeMainSearch = homeMainSearch;
    this.homeMainSearchLayoutLl = homeMainSearchLayoutLl;
    this.homeMainSearchTv = homeMainSearchTv;
    this.line1 = line1;
    this.llHead = llHead;
    this.llSelectMenu = llSelectMenu;
    this.main = main;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityHomeSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityHomeSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so the view returned is the layout root that bind
    // expects. addView below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.a2_activity_home_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityHomeSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so a break leaves id pointing at the failed
    // view. If ll_select_menu is absent, seven lookups succeed, the eighth breaks, and the message
    // names ll_select_menu.
    missingId: {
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
      EditText homeMainSearchTv = ViewBindings.findChildViewById(rootView, id);
      if (homeMainSearchTv == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_head;
      EduHeaderView llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_select_menu;
      LinearLayout llSelectMenu = ViewBindings.findChildViewById(rootView, id);
      if (llSelectMenu == null) {
        break missingId;
      }

      // main2 comes from casting the root, not from a lookup, because the search covers only
      // descendants. A root that is not a LinearLayout throws a ClassCastException here.
      LinearLayout main2 = (LinearLayout) rootView;

      id = R.id.recycler_view;
      MyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Both the root and main arguments receive rootView, and every other argument was checked
      // non-null above.
      return new A2ActivityHomeSearchResultBinding((LinearLayout) rootView, homeMainBack,
          homeMainChooseType, homeMainSearch, homeMainSearchLayoutLl, homeMainSearchTv, line1,
          llHead, llSelectMenu, main2, recyclerView, smartRefresh);
    }
    // getResourceName yields the full package:id/entry form, which becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
