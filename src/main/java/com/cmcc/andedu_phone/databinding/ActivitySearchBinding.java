/*
 * Gives typed access to the views of the search screen: the input field, the result lists, the
 * smart search list and the history panel. Callers inflate the layout or pass a root to bind. bind
 * resolves sixteen children in declaration order, stops at the first absent one with its resource
 * name, and otherwise returns a holder with final fields.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CustomListView;

/**
 * Each public field is fixed at construction. A new binding is needed for every inflated layout
 * instance.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id. bind casts rootView to RelativeLayout and stores it both here and as
   * rootView.
   */
  @NonNull
  public final RelativeLayout allWindow;

  @NonNull
  public final TextView clearHistory;

  @NonNull
  public final ImageView commonTitleLeft;

  /**
   * The five CustomListView fields use the app's own list widget type. The binding only stores
   * them and leaves adapters and data to callers.
   */
  @NonNull
  public final CustomListView listViewApp;

  @NonNull
  public final CustomListView listViewDocument;

  @NonNull
  public final CustomListView listViewJingpingcourse;

  @NonNull
  public final CustomListView listViewNews;

  @NonNull
  public final CustomListView listViewOnline;

  @NonNull
  public final LinearLayout llMainSearch;

  @NonNull
  public final LinearLayout llSmartsearch;

  /**
   * Plain ListView, unlike the five result lists above, and found under R.id.lv_smartsearch.
   */
  @NonNull
  public final ListView lvSmartsearch;

  @NonNull
  public final EditText mainSearch;

  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout searchHistoryLl;

  /**
   * Second plain ListView, found under R.id.search_history_lv. It is separate from lvSmartsearch,
   * so each list needs its own adapter.
   */
  @NonNull
  public final ListView searchHistoryLv;

  /**
   * Private, so bind is the only way to create an instance, and every field it receives has
   * already passed a null check.
   */
  private ActivitySearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull TextView clearHistory,
      @NonNull ImageView commonTitleLeft, @NonNull CustomListView listViewApp,
      @NonNull CustomListView listViewDocument, @NonNull CustomListView listViewJingpingcourse,
      @NonNull CustomListView listViewNews, @NonNull CustomListView listViewOnline,
      @NonNull LinearLayout llMainSearch, @NonNull LinearLayout llSmartsearch,
      @NonNull ListView lvSmartsearch, @NonNull EditText mainSearch,
      @NonNull RelativeLayout rlBackground, @NonNull RelativeLayout rlTop,
      @NonNull ScrollView scrollView, @NonNull LinearLayout searchHistoryLl,
      @NonNull ListView searchHistoryLv) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.clearHistory = clearHistory;
    this.commonTitleLeft = commonTitleLeft;
    this.listViewApp = listViewApp;
    this.listViewDocument = listViewDocument;
    this.listViewJingpingcourse = listViewJingpingcourse;
    this.listViewNews = listViewNews;
    this.listViewOnline = listViewOnline;
    this.llMainSearch = llMainSearch;
    this.llSmartsearch = llSmartsearch;
    this.lvSmartsearch = lvSmartsearch;
    this.mainSearch = mainSearch;
    this.rlBackground = rlBackground;
    this.rlTop = rlTop;
    this.scrollView = scrollView;
    this.searchHistoryLl = searchHistoryLl;
    this.searchHistoryLv = searchHistoryLv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and its layout_ attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters but never attaches here. The explicit addView
    // below attaches, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Any break from this labeled block skips the constructor and falls through to the exception
    // at the end.
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than a missing-id error.
      RelativeLayout allWindow = (RelativeLayout) rootView;

      // The lookup order fixes which id is reported: the first absent view in this sequence wins,
      // even if later ones are missing too.
      id = R.id.clear_history;
      TextView clearHistory = ViewBindings.findChildViewById(rootView, id);
      if (clearHistory == null) {
        break missingId;
      }

      id = R.id.common_title_left;
      ImageView commonTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLeft == null) {
        break missingId;
      }

      id = R.id.listView_app;
      CustomListView listViewApp = ViewBindings.findChildViewById(rootView, id);
      if (listViewApp == null) {
        break missingId;
      }

      id = R.id.listView_document;
      CustomListView listViewDocument = ViewBindings.findChildViewById(rootView, id);
      if (listViewDocument == null) {
        break missingId;
      }

      id = R.id.listView_jingpingcourse;
      CustomListView listViewJingpingcourse = ViewBindings.findChildViewById(rootView, id);
      if (listViewJingpingcourse == null) {
        break missingId;
      }

      id = R.id.listView_news;
      CustomListView listViewNews = ViewBindings.findChildViewById(rootView, id);
      if (listViewNews == null) {
        break missingId;
      }

      id = R.id.listView_online;
      CustomListView listViewOnline = ViewBindings.findChildViewById(rootView, id);
      if (listViewOnline == null) {
        break missingId;
      }

      id = R.id.ll_main_search;
      LinearLayout llMainSearch = ViewBindings.findChildViewById(rootView, id);
      if (llMainSearch == null) {
        break missingId;
      }

      id = R.id.ll_smartsearch;
      LinearLayout llSmartsearch = ViewBindings.findChildViewById(rootView, id);
      if (llSmartsearch == null) {
        break missingId;
      }

      id = R.id.lv_smartsearch;
      ListView lvSmartsearch = ViewBindings.findChildViewById(rootView, id);
      if (lvSmartsearch == null) {
        break missingId;
      }

      id = R.id.main_search;
      EditText mainSearch = ViewBindings.findChildViewById(rootView, id);
      if (mainSearch == null) {
        break missingId;
      }

      id = R.id.rl_background;
      RelativeLayout rlBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlBackground == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_history_ll;
      LinearLayout searchHistoryLl = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryLl == null) {
        break missingId;
      }

      id = R.id.search_history_lv;
      ListView searchHistoryLv = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryLv == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views.
      return new ActivitySearchBinding((RelativeLayout) rootView, allWindow, clearHistory,
          commonTitleLeft, listViewApp, listViewDocument, listViewJingpingcourse, listViewNews,
          listViewOnline, llMainSearch, llSmartsearch, lvSmartsearch, mainSearch, rlBackground,
          rlTop, scrollView, searchHistoryLl, searchHistoryLv);
    }
    // For example, if everything up to rl_top is found but scrollView is not, id holds
    // R.id.scrollView and the message carries that view's package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
