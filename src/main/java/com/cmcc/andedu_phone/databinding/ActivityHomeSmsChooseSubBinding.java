/*
 * Binds the views of the activity_home_sms_choose_sub layout, whose children are a CustomGridView
 * and a TextView under a LinearLayout root. inflate parses the layout, optionally attaches it to a
 * parent, and passes the root to bind. bind fetches both children in a fixed order and returns a
 * holder only when both are present, throwing otherwise. The root serves as both rootView and
 * allWindow.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CustomGridView;

public final class ActivityHomeSmsChooseSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final CustomGridView chooseSubjectsGridview;

  @NonNull
  public final TextView projectText;

  private ActivityHomeSmsChooseSubBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull CustomGridView chooseSubjectsGridview,
      @NonNull TextView projectText) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.chooseSubjectsGridview = chooseSubjectsGridview;
    this.projectText = projectText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSmsChooseSubBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload detaches the result: no parent supplies layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSmsChooseSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so bind always receives
    // the layout's own root. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_home_sms_choose_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSmsChooseSubBinding bind(@NonNull View rootView) {
    // This is a cast, not a lookup, because the lookup helper searches descendants only. A root of
    // any other type fails here with ClassCastException before any child is checked.
    LinearLayout allWindow = (LinearLayout) rootView;

    int id;
    // Each step records its ID in id before searching. A null result breaks out of the block with
    // id still naming the view that was not found.
    missingId: {
      id = R.id.choose_subjects_gridview;
      CustomGridView chooseSubjectsGridview = ViewBindings.findChildViewById(rootView, id);
      if (chooseSubjectsGridview == null) {
        break missingId;
      }

      id = R.id.project_text;
      TextView projectText = ViewBindings.findChildViewById(rootView, id);
      if (projectText == null) {
        break missingId;
      }

      return new ActivityHomeSmsChooseSubBinding((LinearLayout) rootView, allWindow,
          chooseSubjectsGridview, projectText);
    }
    // This line is reached only through a break. getResourceName turns the integer ID into its
    // readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
