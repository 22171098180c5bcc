/*
 * Holds typed references into a search_info_layout view: an icon and two text views under a
 * LinearLayout root. The private constructor is reached only from bind, after all three lookups
 * succeed, so each field is set once and stays non-null for the life of the binding.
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

public final class SearchInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView searchInfoIcon;

  @NonNull
  public final TextView searchInfoText;

  @NonNull
  public final TextView searchInfoTimeText;

  private SearchInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView searchInfoIcon, @NonNull TextView searchInfoText,
      @NonNull TextView searchInfoTimeText) {
    this.rootView = rootView;
    this.searchInfoIcon = searchInfoIcon;
    this.searchInfoText = searchInfoText;
    this.searchInfoTimeText = searchInfoTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, so the caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchInfoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out and throws with its resource name.
    int id;
    missingId: {
      id = R.id.search_info_icon;
      // findChildViewById takes its return type from the variable it is assigned to. If the view
      // with this id is not an ImageView, the assignment throws ClassCastException rather than
      // taking the missing-view path.
      ImageView searchInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchInfoIcon == null) {
        break missingId;
      }

      id = R.id.search_info_text;
      TextView searchInfoText = ViewBindings.findChildViewById(rootView, id);
      if (searchInfoText == null) {
        break missingId;
      }

      id = R.id.search_info_time_text;
      TextView searchInfoTimeText = ViewBindings.findChildViewById(rootView, id);
      if (searchInfoTimeText == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view whose top element is not a
      // LinearLayout throws ClassCastException here, after all children were already found.
      return new SearchInfoLayoutBinding((LinearLayout) rootView, searchInfoIcon, searchInfoText,
          searchInfoTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
