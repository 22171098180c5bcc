/*
 * Wraps the a2_activity_study_record layout: a RelativeLayout root that is also exposed as
 * allWindow, the common_title subtree wrapped in its own binding, and a FrameLayout container. The
 * inflate overloads inflate the layout without attaching it, optionally add it to the parent, and
 * pass the root to bind. bind resolves the two children in order and throws naming the first one
 * it cannot find.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2ActivityStudyRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout allWindow;

  /**
   * This nested binding is created during bind, before container is looked up.
   */
  @NonNull
  public final A2CommonTitleWhiteBinding commonTitle;

  @NonNull
  public final FrameLayout container;

  private A2ActivityStudyRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull A2CommonTitleWhiteBinding commonTitle,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.commonTitle = commonTitle;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityStudyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityStudyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root rather than the parent. If
    // attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.a2_activity_study_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityStudyRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // A root that is not a RelativeLayout fails here with ClassCastException, before either
      // lookup.
      RelativeLayout allWindow = (RelativeLayout) rootView;

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      A2CommonTitleWhiteBinding binding_commonTitle = A2CommonTitleWhiteBinding.bind(commonTitle);

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new A2ActivityStudyRecordBinding((RelativeLayout) rootView, allWindow,
          binding_commonTitle, container);
    }
    // id holds common_title or container, whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
