/*
 * Binds the activity_choosefriends layout, exposing a ListView and a LinearLayout under id
 * ll_empty. bind looks up listView first and ll_empty second, returning an instance when both
 * exist. With both missing, the exception names listView, since the first failing check ends the
 * search.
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

public final class ActivityChoosefriendsBinding implements ViewBinding {
  /**
   * Same object as allWindow.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llEmpty;

  private ActivityChoosefriendsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull ListView listView, @NonNull LinearLayout llEmpty) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.listView = listView;
    this.llEmpty = llEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosefriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosefriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps parent's layout parameters while leaving the attach to the
    // explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_choosefriends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosefriendsBinding bind(@NonNull View rootView) {
    // The root view must be a LinearLayout, or this cast throws before any lookup.
    LinearLayout allWindow = (LinearLayout) rootView;

    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      // Typed as LinearLayout; a different view type under ll_empty throws ClassCastException
      // here.
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      return new ActivityChoosefriendsBinding((LinearLayout) rootView, allWindow, listView,
          llEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
