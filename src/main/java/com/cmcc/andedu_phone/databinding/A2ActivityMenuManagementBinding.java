/*
 * Binds the a2_activity_menu_management layout, whose root is a RelativeLayout, to typed fields.
 * bind resolves a nested binding for the included title, a TextView and a RecyclerView, and throws
 * with the first missing id instead of returning a partly filled object. The inflate overloads
 * inflate the layout and delegate to bind.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2ActivityMenuManagementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout allWindow;

  @NonNull
  public final A2CommonTitleWhiteBinding commonTitle;

  @NonNull
  public final TextView dialogTvTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private A2ActivityMenuManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull A2CommonTitleWhiteBinding commonTitle,
      @NonNull TextView dialogTvTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.commonTitle = commonTitle;
    this.dialogTvTitle = dialogTvTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityMenuManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityMenuManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so attaching is governed only by the attachToParent flag.
    // Passing parent still lets layout params match the container, and a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.a2_activity_menu_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityMenuManagementBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception.
    int id;
    missingId: {
      // allWindow is the root itself, cast rather than searched for, because the lookups search
      // the root's children. The same view is therefore reachable both through getRoot() and
      // through allWindow.
      RelativeLayout allWindow = (RelativeLayout) rootView;

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The included title is located by the id of its root view and then bound by its own binding
      // class, so its inner views are reached through commonTitle rather than as fields of this
      // class.
      A2CommonTitleWhiteBinding binding_commonTitle = A2CommonTitleWhiteBinding.bind(commonTitle);

      id = R.id.dialog_tv_title;
      TextView dialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvTitle == null) {
        break missingId;
      }

      // This id is recyclerView, which is a different resource id from the recycler_view used by
      // other layouts.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new A2ActivityMenuManagementBinding((RelativeLayout) rootView, allWindow,
          binding_commonTitle, dialogTvTitle, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
