/*
 * Holds typed references to the views of R.layout.activity_news_extrasetting under a
 * RelativeLayout root: a title bar binding, an extra_choice text, a grid view and two further
 * views. inflate builds the tree and hands it to bind. bind finds every child by id in a fixed
 * order and throws an exception that names the first one missing.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityNewsExtrasettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final TextView extraChoice;

  @NonNull
  public final GridView gridview;

  @NonNull
  public final RelativeLayout r1;

  @NonNull
  public final TextView text1;

  /**
   * Private; bind is the only caller, and it passes views that have already been checked for null.
   */
  private ActivityNewsExtrasettingBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull TextView extraChoice,
      @NonNull GridView gridview, @NonNull RelativeLayout r1, @NonNull TextView text1) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.extraChoice = extraChoice;
    this.gridview = gridview;
    this.r1 = r1;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsExtrasettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsExtrasettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root comes back; with attachToParent true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_news_extrasetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsExtrasettingBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the message at the end names whichever view was absent.
    int id;
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The title view is wrapped in its own binding right after its null check.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.extra_choice;
      TextView extraChoice = ViewBindings.findChildViewById(rootView, id);
      if (extraChoice == null) {
        break missingId;
      }

      id = R.id.gridview;
      // The assignment casts the found view, so a non-GridView under this id fails with
      // ClassCastException rather than the missing-view message.
      GridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.r1;
      RelativeLayout r1 = ViewBindings.findChildViewById(rootView, id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Unlike layouts with an allWindow field, the root is cast only here, after all lookups, so
      // a root of the wrong type fails only once every child has been found.
      return new ActivityNewsExtrasettingBinding((RelativeLayout) rootView, binding_commonTitle,
          extraChoice, gridview, r1, text1);
    }
    // Turns the failing id into its resource name for the message, for example one ending in
    // id/gridview when the grid is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
