/*
 * Wraps the activity_h5 layout, whose root is a RelativeLayout, and exposes only that root;
 * inflate builds the view tree and hands it to bind, which wraps it.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.cmcc.andedu_phone.R;

public final class ActivityH5Binding implements ViewBinding {
  private final RelativeLayout rootView;

  private ActivityH5Binding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityH5Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityH5Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params without attaching; attachment
    // happens below only when asked, so parent must be non-null then.
    View root = inflater.inflate(R.layout.activity_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityH5Binding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with ClassCastException.
    return new ActivityH5Binding((RelativeLayout) rootView);
  }
}
