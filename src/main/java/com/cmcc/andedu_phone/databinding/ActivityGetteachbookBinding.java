/*
 * Binds the activity_getteachbook layout, whose root is a RelativeLayout, to typed fields for its
 * list, empty-state container, completion bar, two text views and an included title section.
 * inflate produces the tree and passes it to bind, which can also take an existing tree. bind
 * looks up six ids in order and wraps the included title view in its own CommonTitleBinding. If a
 * lookup returns null, bind throws a NullPointerException that names the missing id.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityGetteachbookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root object a second time, cast to RelativeLayout in bind.
   */
  @NonNull
  public final RelativeLayout allWindow;

  /**
   * A nested binding for the included title layout rather than a plain View, so its own children
   * are reached through it.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RelativeLayout rlComplete;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvDesc;

  private ActivityGetteachbookBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull CommonTitleBinding commonTitle,
      @NonNull ListView listView, @NonNull LinearLayout llEmpty,
      @NonNull RelativeLayout rlComplete, @NonNull TextView tvComplete, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.commonTitle = commonTitle;
    this.listView = listView;
    this.llEmpty = llEmpty;
    this.rlComplete = rlComplete;
    this.tvComplete = tvComplete;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetteachbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetteachbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView means parent serves both for
    // layout params and, when asked, as the container; a null parent with attachToParent true
    // throws from addView.
    View root = inflater.inflate(R.layout.activity_getteachbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetteachbookBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block carries the current id to the throw, so the error names the first
    // missing view in lookup order, e.g. rl_complete when common_title, listView and ll_empty all
    // exist.
    missingId: {
      RelativeLayout allWindow = (RelativeLayout) rootView;

      id = R.id.common_title;
      // The include is first found as a plain View, checked for null like the others, and only
      // then bound.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the title layout is bound even when a later id turns
      // out to be missing and bind throws.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rl_complete;
      RelativeLayout rlComplete = ViewBindings.findChildViewById(rootView, id);
      if (rlComplete == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ActivityGetteachbookBinding((RelativeLayout) rootView, allWindow,
          binding_commonTitle, listView, llEmpty, rlComplete, tvComplete, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
