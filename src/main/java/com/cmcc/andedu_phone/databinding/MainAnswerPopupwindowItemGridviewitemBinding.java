/*
 * Wraps main_answer_popupwindow_item_gridviewitem, a LinearLayout root with one TextView field,
 * name. inflate builds the tree and passes it to bind. bind either returns a binding holding the
 * found view or throws a NullPointerException naming the missing id.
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

public final class MainAnswerPopupwindowItemGridviewitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found once in bind and kept for the life of this binding.
   */
  @NonNull
  public final TextView name;

  private MainAnswerPopupwindowItemGridviewitemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAnswerPopupwindowItemGridviewitemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and no attach leave the root detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAnswerPopupwindowItemGridviewitemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only. attachToParent true relies on a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.main_answer_popupwindow_item_gridviewitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAnswerPopupwindowItemGridviewitemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // On success the return inside the block exits the method. break skips it, so the throw below
    // runs only when name was not found.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root handed to bind is not a LinearLayout.
      return new MainAnswerPopupwindowItemGridviewitemBinding((LinearLayout) rootView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
