/*
 * Maps the activity_classspacesenddynamicchooseclass layout to typed fields. inflate creates the
 * tree and bind checks for its one required child, a ListView, before building the holder. The
 * root must be a LinearLayout and is exposed both through getRoot and as allWindow.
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

public final class ActivityClassspacesenddynamicchooseclassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final ListView listView;

  private ActivityClassspacesenddynamicchooseclassBinding(@NonNull LinearLayout rootView,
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
  public static ActivityClassspacesenddynamicchooseclassBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassspacesenddynamicchooseclassBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added to it by addView below, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_classspacesenddynamicchooseclass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassspacesenddynamicchooseclassBinding bind(@NonNull View rootView) {
    // The root itself is reused as allWindow. The cast fails with ClassCastException if the root
    // is not a LinearLayout.
    LinearLayout allWindow = (LinearLayout) rootView;

    // With only one required child, a plain null check is used instead of a labeled block. When
    // listView is absent, the message names it in the form package:id/listView.
    int id = R.id.listView;
    ListView listView = ViewBindings.findChildViewById(rootView, id);
    if (listView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityClassspacesenddynamicchooseclassBinding((LinearLayout) rootView, allWindow,
        listView);
  }
}
