/*
 * Wraps the class-attend layout, which exposes no child views, so the binding holds only its
 * ConstraintLayout root. inflate creates the tree and calls bind, and bind just checks and casts
 * that root.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cmcc.andedu_phone.R;

import java.util.Objects;

/**
 * A view binding class for the layout resource R.layout.fragment_class_attend
 */
public final class FragmentClassAttendBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private FragmentClassAttendBinding(final ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static FragmentClassAttendBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassAttendBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot false returns the new root, and addView attaches it when the caller asks.
    final View root = inflater.inflate(R.layout.fragment_class_attend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassAttendBinding bind(@NonNull final View rootView) {
    // With no children to look up, the checks are this null test, which throws with the message
    // rootView, and the cast below, which fails for a root that is not a ConstraintLayout.
    Objects.requireNonNull(rootView, "rootView");
    return new FragmentClassAttendBinding((ConstraintLayout) rootView);
  }
}
