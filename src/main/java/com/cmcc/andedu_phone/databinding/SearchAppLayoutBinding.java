/*
 * Holds typed references to the five views of the search_app_layout layout, one ImageView and four
 * TextViews under a LinearLayout root. inflate builds the tree and hands it to bind, which finds
 * each child by id and builds the binding only when all five are present, so callers can use the
 * public fields without null checks.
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

/**
 * View binding for layout#search_app_layout.
 */
public final class SearchAppLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appStatus;

  @NonNull
  public final TextView contentStorage;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final TextView secondContent;

  /**
   * Private, so bind's checks come before every construction.
   */
  private SearchAppLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIcon,
      @NonNull TextView appStatus, @NonNull TextView contentStorage, @NonNull TextView contentTitle,
      @NonNull TextView secondContent) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appStatus = appStatus;
    this.contentStorage = contentStorage;
    this.contentTitle = contentTitle;
    this.secondContent = secondContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAppLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the parent only shapes layout params, and the
    // addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.search_app_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAppLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent id; for example, a layout lacking both content_title and
    // second_content reports content_title, since id was set to it just before the failing search.
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_status;
      TextView appStatus = ViewBindings.findChildViewById(rootView, id);
      if (appStatus == null) {
        break missingId;
      }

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

      id = R.id.second_content;
      TextView secondContent = ViewBindings.findChildViewById(rootView, id);
      if (secondContent == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the layout's root type and throws ClassCastException
      // otherwise.
      return new SearchAppLayoutBinding((LinearLayout) rootView, appIcon, appStatus, contentStorage,
          contentTitle, secondContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
