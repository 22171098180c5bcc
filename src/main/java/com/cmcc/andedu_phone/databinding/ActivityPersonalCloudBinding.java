/*
 * Binds the personal cloud screen layout. It exposes the RelativeLayout root as allWindow, an
 * empty-state LinearLayout, an XListView, and the included title bound as titleCloud. inflate
 * turns the layout resource into a view tree, and bind fills the fields. bind throws
 * NullPointerException with the resource name of the first view it cannot find.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

public final class ActivityPersonalCloudBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout allWindow;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * This binding only holds references and does not connect emptyView to this list.
   */
  @NonNull
  public final XListView personalCloud;

  /**
   * Bound from the include with ID title_cloud rather than common_title as in the other bindings
   * here, so its name follows that ID.
   */
  @NonNull
  public final CommonTitleBinding titleCloud;

  private ActivityPersonalCloudBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull LinearLayout emptyView,
      @NonNull XListView personalCloud, @NonNull CommonTitleBinding titleCloud) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.emptyView = emptyView;
    this.personalCloud = personalCloud;
    this.titleCloud = titleCloud;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attaching off, the inflater returns the layout root that bind expects. attachToParent
    // true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_personal_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalCloudBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById never matches the root, so the root is cast directly. This throws
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout allWindow = (RelativeLayout) rootView;

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.personal_cloud;
      XListView personalCloud = ViewBindings.findChildViewById(rootView, id);
      if (personalCloud == null) {
        break missingId;
      }

      id = R.id.title_cloud;
      View titleCloud = ViewBindings.findChildViewById(rootView, id);
      if (titleCloud == null) {
        break missingId;
      }
      // The title view is wrapped in a CommonTitleBinding only after the lookup confirmed it is
      // present.
      CommonTitleBinding binding_titleCloud = CommonTitleBinding.bind(titleCloud);

      return new ActivityPersonalCloudBinding((RelativeLayout) rootView, allWindow, emptyView,
          personalCloud, binding_titleCloud);
    }
    // Reached only from a break, with id set to the lookup that missed, so the message names
    // exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
