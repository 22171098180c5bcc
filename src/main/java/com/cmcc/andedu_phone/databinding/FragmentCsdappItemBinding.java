/*
 * Binds the fragment_csdapp_item layout, a LinearLayout root holding the LinearLayout llGroupName,
 * the CustomListView lvAppList and the TextView tvGroupName. Callers either inflate, which routes
 * through bind, or call bind on a root they already have. bind resolves the three children in
 * order and throws NullPointerException naming the first one it cannot find.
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

public final class FragmentCsdappItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGroupName;

  @NonNull
  public final CustomListView lvAppList;

  @NonNull
  public final TextView tvGroupName;

  private FragmentCsdappItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGroupName, @NonNull CustomListView lvAppList,
      @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.llGroupName = llGroupName;
    this.lvAppList = lvAppList;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCsdappItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is not added anywhere and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCsdappItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the inflater uses parent only for layout params; attaching, when
    // asked, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_csdapp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCsdappItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run ll_group_name, lv_app_list, tv_group_name; the first null leaves the block with
    // id set to that view, so only the earliest missing id is ever reported.
    missingId: {
      id = R.id.ll_group_name;
      LinearLayout llGroupName = ViewBindings.findChildViewById(rootView, id);
      if (llGroupName == null) {
        break missingId;
      }

      id = R.id.lv_app_list;
      CustomListView lvAppList = ViewBindings.findChildViewById(rootView, id);
      if (lvAppList == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root is cast to LinearLayout, so a root
      // of another type throws ClassCastException.
      return new FragmentCsdappItemBinding((LinearLayout) rootView, llGroupName, lvAppList,
          tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
