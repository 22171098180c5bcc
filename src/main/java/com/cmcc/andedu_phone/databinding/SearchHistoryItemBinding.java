/*
 * Binds a search_history_item row: a LinearLayout root with a text view, two image views and an
 * inner LinearLayout, each exposed as a public final field. Both inflate overloads route into
 * bind, which resolves the four children in a fixed order and then either builds the binding or
 * throws. A returned instance therefore never holds a null child.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class SearchHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearchHistoryDelete;

  @NonNull
  public final TextView searchHistoryContent;

  @NonNull
  public final ImageView searchHistoryDelete;

  @NonNull
  public final ImageView searchIcon;

  private SearchHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearchHistoryDelete, @NonNull TextView searchHistoryContent,
      @NonNull ImageView searchHistoryDelete, @NonNull ImageView searchIcon) {
    this.rootView = rootView;
    this.llSearchHistoryDelete = llSearchHistoryDelete;
    this.searchHistoryContent = searchHistoryContent;
    this.searchHistoryDelete = searchHistoryDelete;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Inflating
    // with attach false and adding afterwards keeps the bound root equal to the inflated row
    // rather than the parent. Passing attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.search_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out and throws with its resource name.
    int id;
    missingId: {
      // The id variable is reassigned before each lookup, so when a child is absent it still holds
      // that child's id. For example, if ll_search_history_delete is found but
      // search_history_content is not, the message ends with the resource name for
      // id/search_history_content, and the last two lookups never run.
      id = R.id.ll_search_history_delete;
      LinearLayout llSearchHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHistoryDelete == null) {
        break missingId;
      }

      id = R.id.search_history_content;
      TextView searchHistoryContent = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryContent == null) {
        break missingId;
      }

      id = R.id.search_history_delete;
      ImageView searchHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryDelete == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      return new SearchHistoryItemBinding((LinearLayout) rootView, llSearchHistoryDelete,
          searchHistoryContent, searchHistoryDelete, searchIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
