/*
 * Gives typed access to the activity_good_course layout, whose only bound child is a BaseWebView.
 * inflate builds the view tree and passes it to bind, which looks up that one id and throws a
 * NullPointerException naming it if absent. The root is exposed only through getRoot.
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
import com.cmcc.andedu_phone.widget.BaseWebView;

public final class ActivityGoodCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseWebView goodCourseWebView;

  private ActivityGoodCourseBinding(@NonNull LinearLayout rootView,
      @NonNull BaseWebView goodCourseWebView) {
    this.rootView = rootView;
    this.goodCourseWebView = goodCourseWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_good_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodCourseBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup, so a break here always reports goodCourse_webView.
    missingId: {
      id = R.id.goodCourse_webView;
      BaseWebView goodCourseWebView = ViewBindings.findChildViewById(rootView, id);
      if (goodCourseWebView == null) {
        break missingId;
      }

      // The root is cast only here, after the web view lookup; a non-LinearLayout root throws
      // ClassCastException at this point, not earlier.
      return new ActivityGoodCourseBinding((LinearLayout) rootView, goodCourseWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
