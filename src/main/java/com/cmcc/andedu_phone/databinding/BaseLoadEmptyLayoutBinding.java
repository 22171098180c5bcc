/*
 * Binds base_load_empty_layout, whose root is itself the only view of interest, a TextView, so no
 * child lookups are needed and inflate simply passes the root to bind.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cmcc.andedu_phone.R;

public final class BaseLoadEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same object as rootView, kept as its own field so callers can reach the text view
   * by name.
   */
  @NonNull
  public final TextView empty;

  private BaseLoadEmptyLayoutBinding(@NonNull TextView rootView, @NonNull TextView empty) {
    this.rootView = rootView;
    this.empty = empty;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLoadEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLoadEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_load_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLoadEmptyLayoutBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of the id lookups that the other bindings use, and
    // it carries the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // This throws a ClassCastException if the view is not a TextView, for example when a view from
    // another layout is passed in.
    TextView view = (TextView) rootView;
    return new BaseLoadEmptyLayoutBinding(view, view);
  }
}
