/*
 * Binds the item_app_search_result tree, a LinearLayout root with a RecyclerView and a title text
 * view, to typed fields. inflate turns the layout into views and calls bind. bind resolves
 * app_item_rv first, then app_title, and only when both exist returns a holder whose getRoot gives
 * back the same root view.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ItemAppSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView appItemRv;

  @NonNull
  public final TextView appTitle;

  private ItemAppSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView appItemRv, @NonNull TextView appTitle) {
    this.rootView = rootView;
    this.appItemRv = appItemRv;
    this.appTitle = appTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters. Attaching happens just below
    // when asked, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.item_app_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppSearchResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.app_item_rv;
      RecyclerView appItemRv = ViewBindings.findChildViewById(rootView, id);
      if (appItemRv == null) {
        break missingId;
      }

      id = R.id.app_title;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      // Both children were found, but the root must still be a LinearLayout for this cast to
      // succeed.
      return new ItemAppSearchResultBinding((LinearLayout) rootView, appItemRv, appTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
