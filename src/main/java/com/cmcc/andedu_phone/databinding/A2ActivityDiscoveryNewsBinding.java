/*
 * Binds the news layout to typed fields for an EditText, a header view, a row LinearLayout, a list
 * and a refresh container. Its LinearLayout root also serves as allWindow. The inflate overloads
 * produce the tree and pass it to bind, which looks up the five child ids in order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.EduHeaderView;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class A2ActivityDiscoveryNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and getRoot, not a separate child view.
   */
  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final EditText etNewsKeywords;

  @NonNull
  public final EduHeaderView llHead;

  @NonNull
  public final LinearLayout llTitleSearch;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private A2ActivityDiscoveryNewsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull EditText etNewsKeywords,
      @NonNull EduHeaderView llHead, @NonNull LinearLayout llTitleSearch,
      @NonNull MyRecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.etNewsKeywords = etNewsKeywords;
    this.llHead = llHead;
    this.llTitleSearch = llTitleSearch;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityDiscoveryNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation and attaching is done here. A true
   * attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static A2ActivityDiscoveryNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a2_activity_discovery_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityDiscoveryNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break reports the first absent id in this order.
    missingId: {
      // Taken from rootView itself rather than looked up, because findChildViewById searches only
      // below rootView. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.et_news_keywords;
      EditText etNewsKeywords = ViewBindings.findChildViewById(rootView, id);
      if (etNewsKeywords == null) {
        break missingId;
      }

      id = R.id.ll_head;
      EduHeaderView llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_title_search;
      LinearLayout llTitleSearch = ViewBindings.findChildViewById(rootView, id);
      if (llTitleSearch == null) {
        break missingId;
      }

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

      // Every lookup succeeded. rootView is passed twice, once as the private root and once as
      // allWindow.
      return new A2ActivityDiscoveryNewsBinding((LinearLayout) rootView, allWindow, etNewsKeywords,
          llHead, llTitleSearch, recyclerView, smartRefresh);
    }
    // Gives the resource name of the last id tried, e.g. <package>:id/smart_refresh when only the
    // refresh container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
