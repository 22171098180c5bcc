/*
 * Binds the show_people_item_item layout: inflate builds the tree and passes its root to bind,
 * which finds rl_user, tv_userName and userCircularImage under it and stores them beside the
 * LinearLayout root in final fields. An instance exists only after all three lookups succeed, so
 * none of its fields is null.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;

public final class ShowPeopleItemItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final CircularImage userCircularImage;

  private ShowPeopleItemItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlUser, @NonNull TextView tvUserName,
      @NonNull CircularImage userCircularImage) {
    this.rootView = rootView;
    this.rlUser = rlUser;
    this.tvUserName = tvUserName;
    this.userCircularImage = userCircularImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowPeopleItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowPeopleItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters here; adding the view is left to the explicit
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.show_people_item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowPeopleItemItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id tracks the view currently being sought, so breaking out of the block leaves it on the
    // first missing one, which then names the resource in the exception.
    missingId: {
      id = R.id.rl_user;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userCircularImage;
      CircularImage userCircularImage = ViewBindings.findChildViewById(rootView, id);
      if (userCircularImage == null) {
        break missingId;
      }

      // Fails with ClassCastException if the given root is not a LinearLayout.
      return new ShowPeopleItemItemBinding((LinearLayout) rootView, rlUser, tvUserName,
          userCircularImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
