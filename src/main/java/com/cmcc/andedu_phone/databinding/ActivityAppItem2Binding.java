/*
 * Binds the activity_app_item2 layout to typed fields. Its LinearLayout root holds an
 * app_group_name TextView, a CustomListView and an ly_app_zone LinearLayout. The inflate overloads
 * build the tree and pass it to bind. bind resolves the three children in order and throws a
 * NullPointerException naming the first one that is absent.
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

public final class ActivityAppItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appGroupName;

  @NonNull
  public final CustomListView lvAppList;

  @NonNull
  public final LinearLayout lyAppZone;

  private ActivityAppItem2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView appGroupName, @NonNull CustomListView lvAppList,
      @NonNull LinearLayout lyAppZone) {
    this.rootView = rootView;
    this.appGroupName = appGroupName;
    this.lvAppList = lvAppList;
    this.lyAppZone = lyAppZone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only for layout params, and the view is not attached during
    // inflation. The check below adds it on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_app_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppItem2Binding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up. If only ly_app_zone is absent, the message ends
    // with com.cmcc.andedu_phone:id/ly_app_zone.
    int id;
    missingId: {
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

      id = R.id.ly_app_zone;
      LinearLayout lyAppZone = ViewBindings.findChildViewById(rootView, id);
      if (lyAppZone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws a ClassCastException here.
      return new ActivityAppItem2Binding((LinearLayout) rootView, appGroupName, lvAppList,
          lyAppZone);
    }
    // Reached only by a break, with id still set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
