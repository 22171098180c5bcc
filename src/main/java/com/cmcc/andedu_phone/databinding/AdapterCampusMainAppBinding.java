/*
 * Gives typed access to the views of the adapter_campus_main_app layout: a LinearLayout root with
 * a campus_main_icon ImageView and two TextViews, campus_main_title and campus_main_content. bind
 * checks content, icon and title in that order and throws for the first one that is missing. Both
 * inflate overloads return the holder that bind builds, so there is one place where the view
 * lookups happen.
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

public final class AdapterCampusMainAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView campusMainContent;

  @NonNull
  public final ImageView campusMainIcon;

  @NonNull
  public final TextView campusMainTitle;

  private AdapterCampusMainAppBinding(@NonNull LinearLayout rootView,
      @NonNull TextView campusMainContent, @NonNull ImageView campusMainIcon,
      @NonNull TextView campusMainTitle) {
    this.rootView = rootView;
    this.campusMainContent = campusMainContent;
    this.campusMainIcon = campusMainIcon;
    this.campusMainTitle = campusMainTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCampusMainAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCampusMainAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_campus_main_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCampusMainAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if campus_main_content is missing, the check fails here at once, and the message
      // names campus_main_content even if icon and title are also missing.
      id = R.id.campus_main_content;
      TextView campusMainContent = ViewBindings.findChildViewById(rootView, R.id.campus_main_content);
      if (campusMainContent == null) {
        break missingId;
      }

      id = R.id.campus_main_icon;
      ImageView campusMainIcon = ViewBindings.findChildViewById(rootView, R.id.campus_main_icon);
      if (campusMainIcon == null) {
        break missingId;
      }

      // Last check; passing it means all three children exist, so the constructor call below
      // receives only non-null views.
      id = R.id.campus_main_title;
      TextView campusMainTitle = ViewBindings.findChildViewById(rootView, R.id.campus_main_title);
      if (campusMainTitle == null) {
        break missingId;
      }

      return new AdapterCampusMainAppBinding((LinearLayout) rootView, campusMainContent,
          campusMainIcon, campusMainTitle);
    }
    // The id is turned into its resource name only on failure, so a layout missing its title
    // yields text like "Missing required view with ID: <package>:id/campus_main_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
