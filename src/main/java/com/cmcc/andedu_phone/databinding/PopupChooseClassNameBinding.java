/*
 * Gives typed access to the single ListView in the popup_choose_class_name layout, whose root is a
 * LinearLayout. inflate builds the layout and passes its root to bind. bind finds the list by id
 * and throws if it is absent, so chooseDialogList is set on every instance returned.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class PopupChooseClassNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView chooseDialogList;

  private PopupChooseClassNameBinding(@NonNull LinearLayout rootView,
      @NonNull ListView chooseDialogList) {
    this.rootView = rootView;
    this.chooseDialogList = chooseDialogList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChooseClassNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller gets a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChooseClassNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the root itself. addView does it when asked, and a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.popup_choose_class_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChooseClassNameBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the view that could not be found.
    int id;
    missingId: {
      id = R.id.choose_dialog_list;
      ListView chooseDialogList = ViewBindings.findChildViewById(rootView, id);
      if (chooseDialogList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a missing list is reported
      // before this cast is reached.
      return new PopupChooseClassNameBinding((LinearLayout) rootView, chooseDialogList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
