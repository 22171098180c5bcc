/*
 * Binds the parent-control layout to typed fields: a ConstraintLayout root holding an included
 * white title and a FrameLayout container. inflate builds the tree and calls bind. bind takes the
 * root as allWindow, wraps the title include in an A2CommonTitleWhiteBinding and finds
 * fl_container. If a view is absent, it throws with the resource name of the first absent id.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityParentControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout allWindow;

  @NonNull
  public final A2CommonTitleWhiteBinding commonTitle;

  @NonNull
  public final FrameLayout flContainer;

  private ActivityParentControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allWindow, @NonNull A2CommonTitleWhiteBinding commonTitle,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.commonTitle = commonTitle;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as from the single-argument inflate, the inflater has no parent to build
    // the root's layout params from. The inflater never attaches the view itself.
    View root = inflater.inflate(R.layout.activity_parent_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentControlBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // This cast runs before any id is assigned. A root that is not a ConstraintLayout therefore
      // throws ClassCastException rather than the missing-view exception.
      ConstraintLayout allWindow = (ConstraintLayout) rootView;

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Only reached after the null check, so the nested bind always receives a non-null view.
      A2CommonTitleWhiteBinding binding_commonTitle = A2CommonTitleWhiteBinding.bind(commonTitle);

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // allWindow and the root argument are the same object, so getRoot and allWindow return one
      // view.
      return new ActivityParentControlBinding((ConstraintLayout) rootView, allWindow,
          binding_commonTitle, flContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
