/*
 * Binds the answer screen layout to typed fields under a RelativeLayout root: an ImageView, a
 * material TabLayout, a ViewPager and a nested CommonTitleBinding for the title. inflate builds
 * the tree and delegates to bind. bind aliases the root as allWindow, wraps the title view, then
 * finds the other children and throws a NullPointerException naming the first one that is missing.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cmcc.andedu_phone.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityAnswerBinding implements ViewBinding {
  /**
   * Root RelativeLayout. getRoot returns it, and allWindow refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout allWindow;

  /**
   * The title section is kept as its own binding, built from the included view found in bind.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final ImageView ivMc;

  @NonNull
  public final TabLayout mainAnswerTable;

  @NonNull
  public final ViewPager mainAnswerVp;

  private ActivityAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull CommonTitleBinding commonTitle,
      @NonNull ImageView ivMc, @NonNull TabLayout mainAnswerTable,
      @NonNull ViewPager mainAnswerVp) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.commonTitle = commonTitle;
    this.ivMc = ivMc;
    this.mainAnswerTable = mainAnswerTable;
    this.mainAnswerVp = mainAnswerVp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The view is attached by addView
    // afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The root is cast to RelativeLayout rather than searched for. Any other root type throws
      // ClassCastException here.
      RelativeLayout allWindow = (RelativeLayout) rootView;

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, and before the remaining lookups run.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.iv_mc;
      ImageView ivMc = ViewBindings.findChildViewById(rootView, id);
      if (ivMc == null) {
        break missingId;
      }

      id = R.id.main_answer_table;
      TabLayout mainAnswerTable = ViewBindings.findChildViewById(rootView, id);
      if (mainAnswerTable == null) {
        break missingId;
      }

      id = R.id.main_answer_vp;
      ViewPager mainAnswerVp = ViewBindings.findChildViewById(rootView, id);
      if (mainAnswerVp == null) {
        break missingId;
      }

      // rootView and allWindow receive the same root reference.
      return new ActivityAnswerBinding((RelativeLayout) rootView, allWindow, binding_commonTitle,
          ivMc, mainAnswerTable, mainAnswerVp);
    }
    // id holds the lookup that failed, for example main_answer_vp if only the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
