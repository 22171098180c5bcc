/*
 * Gives typed access to the views of the activity_validation_message layout: its LinearLayout
 * root, the empty_view LinearLayout and the message_validation_list XListView. Both inflate
 * overloads end in bind, which looks up each child once and stores it in a final field. If a child
 * is missing, bind aborts with a NullPointerException naming the first absent id.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

public final class ActivityValidationMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind hands the root in twice, so the root is reachable both
   * here and through getRoot.
   */
  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final XListView messageValidationList;

  private ActivityValidationMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull LinearLayout emptyView,
      @NonNull XListView messageValidationList) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.emptyView = emptyView;
    this.messageValidationList = messageValidationList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValidationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValidationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true and parent is null, the call fails at addView, so a parent is
    // required whenever attaching is asked for.
    View root = inflater.inflate(R.layout.activity_validation_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValidationMessageBinding bind(@NonNull View rootView) {
    LinearLayout rootView1 = (LinearLayout) rootView;

    int id;
    // id is updated before each lookup so that the break reports the child that failed; with both
    // children absent the message names empty_view, because it is checked first.
    missingId: {
      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.message_validation_list;
      XListView messageValidationList = ViewBindings.findChildViewById(rootView, R.id.message_validation_list);
      if (messageValidationList == null) {
        break missingId;
      }

      return new ActivityValidationMessageBinding((LinearLayout) rootView, rootView1, emptyView,
          messageValidationList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
