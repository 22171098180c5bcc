/*
 * Binds the activity_choosesubject layout: a LinearLayout root holding a GridView under id
 * gridView. inflate builds the tree, and bind casts the root, finds the grid and returns an
 * instance. If the grid is absent, bind throws NullPointerException naming gridView.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityChoosesubjectBinding implements ViewBinding {
  /**
   * Also exposed as allWindow; both fields hold one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final GridView gridView;

  private ActivityChoosesubjectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull GridView gridView) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosesubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosesubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment happens in the addView below, so parent may be null
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_choosesubject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosesubjectBinding bind(@NonNull View rootView) {
    LinearLayout allWindow = (LinearLayout) rootView;

    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.gridView;
      // A view under id gridView that is not a GridView fails with ClassCastException at this
      // assignment.
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      return new ActivityChoosesubjectBinding((LinearLayout) rootView, allWindow, gridView);
    }
    // id can only hold gridView's value here, since that is the single lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
