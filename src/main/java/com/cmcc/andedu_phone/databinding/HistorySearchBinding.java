/*
 * Binds the history_search layout: inflate builds the tree and hands it to bind, which looks up
 * the clear_history text and the search_history_lv list under the LinearLayout root and returns
 * them in one object, throwing if either is absent.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class HistorySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clearHistory;

  @NonNull
  public final ListView searchHistoryLv;

  private HistorySearchBinding(@NonNull LinearLayout rootView, @NonNull TextView clearHistory,
      @NonNull ListView searchHistoryLv) {
    this.rootView = rootView;
    this.clearHistory = clearHistory;
    this.searchHistoryLv = searchHistoryLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView lets the parent shape the layout params while
    // attaching stays under the flag; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.history_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistorySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clear_history;
      TextView clearHistory = ViewBindings.findChildViewById(rootView, id);
      if (clearHistory == null) {
        break missingId;
      }

      id = R.id.search_history_lv;
      ListView searchHistoryLv = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryLv == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed and requires the layout's root to be a
      // LinearLayout.
      return new HistorySearchBinding((LinearLayout) rootView, clearHistory, searchHistoryLv);
    }
    // Reached only through a break: if clear_history is present but search_history_lv is not, id
    // still holds R.id.search_history_lv, and getResourceName turns it into the package:type/entry
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
