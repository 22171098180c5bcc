/*
 * Binds the activity_chooseexam layout, whose only required child is a ListView under id listView.
 * inflate builds the tree, and bind casts the root to LinearLayout and looks up the list. It
 * returns an instance or throws NullPointerException with the id's resource name.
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

public final class ActivityChooseexamBinding implements ViewBinding {
  /**
   * rootView and allWindow are the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final ListView listView;

  private ActivityChooseexamBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull ListView listView) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseexamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseexamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; when attachToParent is true the addView below does it, and a
    // null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_chooseexam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseexamBinding bind(@NonNull View rootView) {
    // Fails with ClassCastException if the root is not a LinearLayout, before the list lookup.
    LinearLayout allWindow = (LinearLayout) rootView;

    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      return new ActivityChooseexamBinding((LinearLayout) rootView, allWindow, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
