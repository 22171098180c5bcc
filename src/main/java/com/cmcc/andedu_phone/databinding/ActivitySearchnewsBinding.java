/*
 * Gives typed access to the views of the news search screen: a back icon, the search box inside
 * its bar, and an XListView for results. Both inflate methods end in bind, which casts the root,
 * finds five children in a fixed order, and either returns the holder or throws with the first
 * missing id.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

public final class ActivitySearchnewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final ImageView commonTitleLeft;

  /**
   * Uses the app's XListView widget type. Only the reference is held, and adapters are set by
   * callers.
   */
  @NonNull
  public final XListView listView;

  @NonNull
  public final LinearLayout llMainSearch;

  @NonNull
  public final EditText mainSearch;

  @NonNull
  public final RelativeLayout rlTop;

  private ActivitySearchnewsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull ImageView commonTitleLeft,
      @NonNull XListView listView, @NonNull LinearLayout llMainSearch,
      @NonNull EditText mainSearch, @NonNull RelativeLayout rlTop) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.commonTitleLeft = commonTitleLeft;
    this.listView = listView;
    this.llMainSearch = llMainSearch;
    this.mainSearch = mainSearch;
    this.rlTop = rlTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchnewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchnewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only. Attaching depends on attachToParent and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_searchnews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchnewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root other than a LinearLayout fails here with
      // ClassCastException.
      LinearLayout allWindow = (LinearLayout) rootView;

      // id is set before each lookup so that, after a break, it identifies the absent view.
      id = R.id.common_title_left;
      ImageView commonTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLeft == null) {
        break missingId;
      }

      id = R.id.listView;
      XListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_main_search;
      LinearLayout llMainSearch = ViewBindings.findChildViewById(rootView, id);
      if (llMainSearch == null) {
        break missingId;
      }

      id = R.id.main_search;
      EditText mainSearch = ViewBindings.findChildViewById(rootView, id);
      if (mainSearch == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views.
      return new ActivitySearchnewsBinding((LinearLayout) rootView, allWindow, commonTitleLeft,
          listView, llMainSearch, mainSearch, rlTop);
    }
    // For example, if common_title_left and listView are found but ll_main_search is not, id is
    // R.id.ll_main_search, and the message names that view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
