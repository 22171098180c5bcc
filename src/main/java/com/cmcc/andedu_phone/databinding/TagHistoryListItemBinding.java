/*
 * Binds the tag_history_list_item layout, which exposes no child views, only its LinearLayout
 * root.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cmcc.andedu_phone.R;

public final class TagHistoryListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TagHistoryListItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; addView is called only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tag_history_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagHistoryListItemBinding bind(@NonNull View rootView) {
    // With no child lookups there is no ID to report, so a null root gets its own explicit check
    // and message instead of the missing-view path.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws a ClassCastException here.
    return new TagHistoryListItemBinding((LinearLayout) rootView);
  }
}
