/*
 * Binds the time-setting layout that carries a single completion TextView. inflate builds the tree
 * from R.layout.activity_timesetting. bind finds that one child and returns a holder whose root is
 * also exposed as allWindow, or throws when the child is absent.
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

/**
 * Its fields are final and set only through the private constructor, which bind calls after the
 * lookup succeeds.
 */
public final class ActivityTimesettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final TextView tvTimesetComplete;

  private ActivityTimesettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull TextView tvTimesetComplete) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.tvTimesetComplete = tvTimesetComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimesettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimesettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. If attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_timesetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimesettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The root itself, cast; a root that is not a LinearLayout throws ClassCastException before
      // the lookup runs.
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.tv_timeset_complete;
      // If the view found under this id is not a TextView, the cast throws ClassCastException
      // instead of reaching the null check.
      TextView tvTimesetComplete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimesetComplete == null) {
        break missingId;
      }

      return new ActivityTimesettingBinding((LinearLayout) rootView, allWindow, tvTimesetComplete);
    }
    // Only reached when tv_timeset_complete is missing, so the message always gives that view's
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
