/*
 * Binds the activity_app_item layout to typed fields. Its LinearLayout root holds a
 * CustomGridView, an ly_app_zone LinearLayout and a tv_app_zone TextView. Both inflate overloads
 * end in bind, which can also wrap a tree built elsewhere. bind resolves gv_app_list, ly_app_zone
 * and tv_app_zone in that order and throws a NullPointerException naming the first one it cannot
 * find.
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
import com.cmcc.andedu_phone.widget.CustomGridView;

public final class ActivityAppItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomGridView gvAppList;

  @NonNull
  public final LinearLayout lyAppZone;

  @NonNull
  public final TextView tvAppZone;

  private ActivityAppItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomGridView gvAppList, @NonNull LinearLayout lyAppZone,
      @NonNull TextView tvAppZone) {
    this.rootView = rootView;
    this.gvAppList = gvAppList;
    this.lyAppZone = lyAppZone;
    this.tvAppZone = tvAppZone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so a given parent only contributes layout params. Attaching is the explicit
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_app_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppItemBinding bind(@NonNull View rootView) {
    // Set before every lookup, so it still holds the failing id when a break jumps past the
    // constructor.
    int id;
    missingId: {
      id = R.id.gv_app_list;
      CustomGridView gvAppList = ViewBindings.findChildViewById(rootView, id);
      if (gvAppList == null) {
        break missingId;
      }

      id = R.id.ly_app_zone;
      LinearLayout lyAppZone = ViewBindings.findChildViewById(rootView, id);
      if (lyAppZone == null) {
        break missingId;
      }

      id = R.id.tv_app_zone;
      TextView tvAppZone = ViewBindings.findChildViewById(rootView, id);
      if (tvAppZone == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here, after all three
      // lookups succeeded.
      return new ActivityAppItemBinding((LinearLayout) rootView, gvAppList, lyAppZone, tvAppZone);
    }
    // getResourceName gives the package:type/entry form, for example
    // com.cmcc.andedu_phone:id/gv_app_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
