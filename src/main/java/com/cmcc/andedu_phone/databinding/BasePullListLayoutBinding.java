/*
 * Binds base_pull_list_layout, whose root is an XListView and the only exposed view, so bind just
 * casts the root and stores it as both rootView and list.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

public final class BasePullListLayoutBinding implements ViewBinding {
  @NonNull
  private final XListView rootView;

  /**
   * This is the same object as rootView.
   */
  @NonNull
  public final XListView list;

  private BasePullListLayoutBinding(@NonNull XListView rootView, @NonNull XListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public XListView getRoot() {
    return rootView;
  }

  @NonNull
  public static BasePullListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasePullListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching happens below when requested.
    View root = inflater.inflate(R.layout.base_pull_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasePullListLayoutBinding bind(@NonNull View rootView) {
    // This null check is the only validation, since no ids are searched.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // This throws a ClassCastException if the root is not an XListView.
    XListView view = (XListView) rootView;
    return new BasePullListLayoutBinding(view, view);
  }
}
