/*
 * Binds the activity_app_personal layout, whose LinearLayout root is exposed both as the root and
 * as allWindow, plus an included title block wrapped in its own CommonTitleBinding. inflate builds
 * the root detached and attaches it only on request, then calls bind. bind finds the include by
 * id, hands it to CommonTitleBinding.bind and builds the holder. A missing include ends in a
 * NullPointerException naming its id.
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

public final class ActivityAppPersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allWindow;

  /**
   * Nested holder for the included title, built in bind from the view found under common_title
   * rather than stored as a raw view.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  private ActivityAppPersonalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull CommonTitleBinding commonTitle) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.commonTitle = commonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppPersonalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the shared error below.
    int id;
    missingId: {
      // allWindow is the root view itself, so a root that is not a LinearLayout fails here with
      // ClassCastException before any lookup.
      LinearLayout allWindow = (LinearLayout) rootView;

      // id is set before the lookup, so the break below carries the right id to the shared error.
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      return new ActivityAppPersonalBinding((LinearLayout) rootView, allWindow, binding_commonTitle
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
