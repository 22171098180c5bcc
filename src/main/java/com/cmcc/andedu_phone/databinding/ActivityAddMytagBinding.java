/*
 * Binds the tag-adding layout, whose root holds one required list. inflate builds
 * R.layout.activity_add_mytag and passes it to bind. bind returns a binding only if
 * history_tag_list is found under the root.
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
import com.cmcc.andedu_phone.widget.CustomListView;

public final class ActivityAddMytagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final CustomListView historyTagList;

  private ActivityAddMytagBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull CustomListView historyTagList) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.historyTagList = historyTagList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMytagBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMytagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_mytag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMytagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as allWindow, and a root that is not a LinearLayout fails here with a
      // ClassCastException.
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.history_tag_list;
      // The search covers the root's descendants, and a view with the right id but a different
      // type gives a ClassCastException at this assignment.
      CustomListView historyTagList = ViewBindings.findChildViewById(rootView, id);
      if (historyTagList == null) {
        break missingId;
      }

      return new ActivityAddMytagBinding((LinearLayout) rootView, allWindow, historyTagList);
    }
    // This is reached only when the single lookup above returned null, so id always names
    // history_tag_list here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
