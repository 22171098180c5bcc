/*
 * Gives typed access to a search_more_item view whose root is a RelativeLayout containing two text
 * views. Construction runs from inflate to bind to the private constructor. bind refuses to build
 * a binding when either text view is absent.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class SearchMoreItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView searchLookMore;

  @NonNull
  public final TextView searchMoreName;

  private SearchMoreItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView searchLookMore, @NonNull TextView searchMoreName) {
    this.rootView = rootView;
    this.searchLookMore = searchLookMore;
    this.searchMoreName = searchMoreName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the RelativeLayout pick up layout params
    // suited to the parent's type, while the method still returns a binding for the row itself,
    // not for the parent.
    View root = inflater.inflate(R.layout.search_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchMoreItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out and throws with its resource name.
    int id;
    missingId: {
      // search_look_more is checked before search_more_name, so when both are absent the exception
      // reports only search_look_more.
      id = R.id.search_look_more;
      TextView searchLookMore = ViewBindings.findChildViewById(rootView, id);
      if (searchLookMore == null) {
        break missingId;
      }

      id = R.id.search_more_name;
      TextView searchMoreName = ViewBindings.findChildViewById(rootView, id);
      if (searchMoreName == null) {
        break missingId;
      }

      return new SearchMoreItemBinding((RelativeLayout) rootView, searchLookMore, searchMoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
