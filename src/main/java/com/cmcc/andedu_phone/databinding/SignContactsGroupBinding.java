/*
 * Binds the sign_contacts_group layout: bind finds a CheckBox, an ImageView and a TextView under a
 * RelativeLayout root and keeps all four in final fields, while the inflate overloads create the
 * tree from the layout and route it through bind. A SignContactsGroupBinding is never created with
 * a missing view.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class SignContactsGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox chkGroupChoice;

  @NonNull
  public final ImageView ivGroupArrow;

  @NonNull
  public final TextView tvGroupName;

  private SignContactsGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox chkGroupChoice, @NonNull ImageView ivGroupArrow,
      @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.chkGroupChoice = chkGroupChoice;
    this.ivGroupArrow = ivGroupArrow;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignContactsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignContactsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sign_contacts_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignContactsGroupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Checks run in the order check box, arrow, name; on the first null the labelled break skips
    // the constructor and leaves id naming that view.
    missingId: {
      id = R.id.chk_group_choice;
      CheckBox chkGroupChoice = ViewBindings.findChildViewById(rootView, id);
      if (chkGroupChoice == null) {
        break missingId;
      }

      id = R.id.iv_group_arrow;
      ImageView ivGroupArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupArrow == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other root type fails at this cast with
      // ClassCastException.
      return new SignContactsGroupBinding((RelativeLayout) rootView, chkGroupChoice, ivGroupArrow,
          tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
