/*
 * Binds a search_resource_layout view, a LinearLayout root carrying one ImageView and three
 * TextViews, into final public fields. Either inflate overload feeds bind, which walks the four
 * ids in declaration order. The first absent id ends the walk and is turned into a readable
 * resource name for the exception.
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

public final class SearchResourceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentStorage;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final ImageView resourceIcon;

  @NonNull
  public final TextView secondContent;

  private SearchResourceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentStorage, @NonNull TextView contentTitle,
      @NonNull ImageView resourceIcon, @NonNull TextView secondContent) {
    this.rootView = rootView;
    this.contentStorage = contentStorage;
    this.contentTitle = contentTitle;
    this.resourceIcon = resourceIcon;
    this.secondContent = secondContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResourceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root's layout_width and
    // layout_height from the XML are dropped until the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResourceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_resource_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResourceLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out and throws with its resource name.
    int id;
    missingId: {
      // Worked case: if content_storage and content_title resolve but resource_icon does not, id
      // equals R.id.resource_icon at the break. second_content is then never looked up, and the
      // message names id/resource_icon.
      id = R.id.content_storage;
      TextView contentStorage = ViewBindings.findChildViewById(rootView, id);
      if (contentStorage == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.resource_icon;
      ImageView resourceIcon = ViewBindings.findChildViewById(rootView, id);
      if (resourceIcon == null) {
        break missingId;
      }

      id = R.id.second_content;
      TextView secondContent = ViewBindings.findChildViewById(rootView, id);
      if (secondContent == null) {
        break missingId;
      }

      // contentStorage, contentTitle and secondContent share the TextView type, so swapping them
      // here would still compile but point each field at the wrong view.
      return new SearchResourceLayoutBinding((LinearLayout) rootView, contentStorage, contentTitle,
          resourceIcon, secondContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
