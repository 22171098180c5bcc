/*
 * Binds R.layout.dialog_login_choose, a LinearLayout holding a CustomListView of choices and an
 * exitChoose text. inflate creates the tree and delegates to bind, which requires both children
 * and throws naming the first one not found.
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

public final class DialogLoginChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomListView chooseDialogList;

  @NonNull
  public final TextView exitChoose;

  private DialogLoginChooseBinding(@NonNull LinearLayout rootView,
      @NonNull CustomListView chooseDialogList, @NonNull TextView exitChoose) {
    this.rootView = rootView;
    this.chooseDialogList = chooseDialogList;
    this.exitChoose = exitChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater but attachToRoot is false, so the result is the layout root.
    // A null parent with attachToParent true fails on the addView below.
    View root = inflater.inflate(R.layout.dialog_login_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If choose_dialog_list is missing, the block breaks at once and exit_choose is never looked
    // up, so the error reports choose_dialog_list.
    missingId: {
      id = R.id.choose_dialog_list;
      CustomListView chooseDialogList = ViewBindings.findChildViewById(rootView, id);
      if (chooseDialogList == null) {
        break missingId;
      }

      id = R.id.exit_choose;
      TextView exitChoose = ViewBindings.findChildViewById(rootView, id);
      if (exitChoose == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a LinearLayout. Otherwise
      // ClassCastException is thrown after both lookups succeed.
      return new DialogLoginChooseBinding((LinearLayout) rootView, chooseDialogList, exitChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
