/*
 * Binds the main_tag_area layout, whose root is itself a CustomGridView with no required children.
 * bind performs no id lookups; it casts the root and uses it for both the private root field and
 * tagArea.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CustomGridView;

public final class MainTagAreaBinding implements ViewBinding {
  @NonNull
  private final CustomGridView rootView;

  @NonNull
  public final CustomGridView tagArea;

  /**
   * Both arguments are the same object when called from bind.
   */
  private MainTagAreaBinding(@NonNull CustomGridView rootView, @NonNull CustomGridView tagArea) {
    this.rootView = rootView;
    this.tagArea = tagArea;
  }

  @Override
  @NonNull
  public CustomGridView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTagAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTagAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_tag_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTagAreaBinding bind(@NonNull View rootView) {
    // This explicit check takes the place of the per-child lookups, so a null root fails here with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tagArea and getRoot() return the same view; a root that is not a CustomGridView throws
    // ClassCastException here.
    CustomGridView tagArea = (CustomGridView) rootView;

    return new MainTagAreaBinding((CustomGridView) rootView, tagArea);
  }
}
