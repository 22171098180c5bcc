/*
 * Binds the activity_app_item1 layout to typed fields. Its LinearLayout root holds an
 * app_group_name TextView, a CustomListView and a top_layout LinearLayout. Callers use an inflate
 * overload or bind an existing tree. bind resolves app_group_name, lv_app_list and top_layout in
 * that order and throws a NullPointerException naming the first one it cannot find.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CustomListView;

public final class ActivityAppItem1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appGroupName;

  @NonNull
  public final CustomListView lvAppList;

  @NonNull
  public final LinearLayout topLayout;

  private ActivityAppItem1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView appGroupName, @NonNull CustomListView lvAppList,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.appGroupName = appGroupName;
    this.lvAppList = lvAppList;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so a given parent only provides layout params. The explicit addView below
    // does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_app_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppItem1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup writes its id here first, so the error path can name whichever child stopped
      // the chain.
      id = R.id.app_group_name;
      TextView appGroupName = ViewBindings.findChildViewById(rootView, id);
      if (appGroupName == null) {
        break missingId;
      }

      id = R.id.lv_app_list;
      CustomListView lvAppList = ViewBindings.findChildViewById(rootView, id);
      if (lvAppList == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Another type throws a ClassCastException even
      // though all children were found.
      return new ActivityAppItem1Binding((LinearLayout) rootView, appGroupName, lvAppList,
          topLayout);
    }
    // Turns the numeric id into a readable name, such as com.cmcc.andedu_phone:id/top_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
