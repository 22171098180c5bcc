/*
 * Binds a LinearLayout item holding a title TextView, a RecyclerView for the results and a
 * TextView for more results. Both inflate overloads inflate the layout and hand it to bind. bind
 * finds the three children in a fixed order and creates the binding through the private
 * constructor. If a child is absent, it throws a NullPointerException naming that id instead. The
 * RecyclerView is only located here; its adapter and layout manager are left for callers to set.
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

public final class ItemResourceSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moreReourceTv;

  /**
   * The list is non-null once bound, but nothing in this class configures it, so it shows no items
   * until a caller supplies an adapter and layout manager.
   */
  @NonNull
  public final RecyclerView resourceItemRv;

  @NonNull
  public final TextView resourceTitle;

  private ItemResourceSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView moreReourceTv, @NonNull RecyclerView resourceItemRv,
      @NonNull TextView resourceTitle) {
    this.rootView = rootView;
    this.moreReourceTv = moreReourceTv;
    this.resourceItemRv = resourceItemRv;
    this.resourceTitle = resourceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResourceSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item is detached and its XML layout attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResourceSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and attaching is done by addView. This keeps
    // the return value the item root, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_resource_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResourceSearchResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.more_reource_tv;
      TextView moreReourceTv = ViewBindings.findChildViewById(rootView, id);
      if (moreReourceTv == null) {
        break missingId;
      }

      id = R.id.resource_item_rv;
      // The result is cast to RecyclerView on assignment, so a view with this id of another type
      // throws ClassCastException here. The lookup is reached only after moreReourceTv was found.
      RecyclerView resourceItemRv = ViewBindings.findChildViewById(rootView, id);
      if (resourceItemRv == null) {
        break missingId;
      }

      id = R.id.resource_title;
      TextView resourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (resourceTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another top-level type throws ClassCastException here
      // after all three lookups pass.
      return new ItemResourceSearchResultBinding((LinearLayout) rootView, moreReourceTv,
          resourceItemRv, resourceTitle);
    }
    // For example, if more_reource_tv and resource_item_rv are found but resource_title is not, id
    // holds resource_title and the message shows its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
