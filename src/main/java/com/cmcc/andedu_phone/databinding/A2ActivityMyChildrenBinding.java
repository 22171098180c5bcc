/*
 * Binds the a2_activity_my_children layout. inflate builds the view tree, and bind resolves the
 * nested white title, the data area and the empty-data area, in that order, into final fields. The
 * constructor is private, so instances come only from bind, and every field is non-null once an
 * object exists. A failed lookup throws instead. The RelativeLayout root also serves as allWindow.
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

public final class A2ActivityMyChildrenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout allWindow;

  @NonNull
  public final A2CommonTitleWhiteBinding commonTitle;

  @NonNull
  public final RelativeLayout layoutData;

  @NonNull
  public final LinearLayout layoutDataEmpty;

  private A2ActivityMyChildrenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull A2CommonTitleWhiteBinding commonTitle,
      @NonNull RelativeLayout layoutData, @NonNull LinearLayout layoutDataEmpty) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.commonTitle = commonTitle;
    this.layoutData = layoutData;
    this.layoutDataEmpty = layoutDataEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityMyChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityMyChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so the returned root is always the
    // layout's top view and not the parent. The one-argument overload never attaches.
    View root = inflater.inflate(R.layout.a2_activity_my_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityMyChildrenBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id left in "id".
    int id;
    missingId: {
      RelativeLayout allWindow = (RelativeLayout) rootView;

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The title gets its own nested binding as soon as it is found, before layout_data and
      // layout_data_empty are checked.
      A2CommonTitleWhiteBinding binding_commonTitle = A2CommonTitleWhiteBinding.bind(commonTitle);

      id = R.id.layout_data;
      RelativeLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layout_data_empty;
      // The found view is cast to LinearLayout because of the declared type. An id on a view of
      // another type therefore throws ClassCastException here, not the missing-view error.
      LinearLayout layoutDataEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataEmpty == null) {
        break missingId;
      }

      return new A2ActivityMyChildrenBinding((RelativeLayout) rootView, allWindow,
          binding_commonTitle, layoutData, layoutDataEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
