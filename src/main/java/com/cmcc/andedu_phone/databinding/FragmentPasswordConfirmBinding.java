/*
 * Binds the fragment_password_confirm layout, which exposes only its FrameLayout root and no child
 * fields. inflate builds the tree and optionally attaches it, then bind wraps the root with no
 * lookups, so this binding cannot fail for a missing child.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cmcc.andedu_phone.R;

public final class FragmentPasswordConfirmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentPasswordConfirmBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so the returned view is the layout root.
    View root = inflater.inflate(R.layout.fragment_password_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordConfirmBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the one guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout makes this cast throw ClassCastException.
    return new FragmentPasswordConfirmBinding((FrameLayout) rootView);
  }
}
