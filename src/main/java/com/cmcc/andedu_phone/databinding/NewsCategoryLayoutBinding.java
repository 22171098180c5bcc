/*
 * Binds the news_category_layout, a RelativeLayout root holding one XListView, to a typed field.
 * inflate loads the layout and passes the root to bind. bind throws an exception naming listView
 * if that view is absent, and otherwise returns a binding that holds both the root and the list.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

public final class NewsCategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XListView listView;

  private NewsCategoryLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull XListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the RelativeLayout root itself, even when a parent is given.
    View root = inflater.inflate(R.layout.news_category_layout, parent, false);
    if (attachToParent) {
      // Attached by hand when asked; this branch needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsCategoryLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listView;
      // The result is cast to XListView on assignment, so another view type under listView raises
      // ClassCastException here.
      XListView listView = ViewBindings.findChildViewById(rootView, R.id.listView);
      if (listView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new NewsCategoryLayoutBinding((RelativeLayout) rootView, listView);
    }
    // Example: a layout without listView produces a message ending with id/listView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
