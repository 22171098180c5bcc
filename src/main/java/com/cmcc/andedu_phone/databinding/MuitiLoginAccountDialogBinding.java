/*
 * Exposes a dialog layout whose LinearLayout root contains a CustomListView with id
 * choose_dialog_list. inflate builds the views and calls bind. bind returns the binding when that
 * one child is found and throws NullPointerException naming the id when it is not.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CustomListView;

public final class MuitiLoginAccountDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomListView chooseDialogList;

  private MuitiLoginAccountDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CustomListView chooseDialogList) {
    this.rootView = rootView;
    this.chooseDialogList = chooseDialogList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MuitiLoginAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuitiLoginAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root for bind. When attachToParent is true
    // the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.muiti_login_account_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MuitiLoginAccountDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its own id.
    int id;
    missingId: {
      id = R.id.choose_dialog_list;
      CustomListView chooseDialogList = ViewBindings.findChildViewById(rootView, id);
      if (chooseDialogList == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after the
      // list was found.
      return new MuitiLoginAccountDialogBinding((LinearLayout) rootView, chooseDialogList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
