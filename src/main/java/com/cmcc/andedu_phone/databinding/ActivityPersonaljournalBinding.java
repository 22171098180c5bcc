/*
 * Binds the personal journal layout: a LinearLayout root that also serves as allWindow, an
 * XListView, and a LinearLayout with the ll_nojournal ID. inflate delegates to bind. bind checks
 * listView first and ll_nojournal second, and returns the object only when both exist; otherwise
 * it throws with the name of the first one not found.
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

public final class ActivityPersonaljournalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final XListView listView;

  @NonNull
  public final LinearLayout llNojournal;

  private ActivityPersonaljournalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull XListView listView,
      @NonNull LinearLayout llNojournal) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.listView = listView;
    this.llNojournal = llNojournal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonaljournalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonaljournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params unless attachToParent adds
    // the view, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_personaljournal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonaljournalBinding bind(@NonNull View rootView) {
    // Throws ClassCastException before the ID checks if the root is not a LinearLayout; allWindow
    // and getRoot() refer to this one view.
    LinearLayout allWindow = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.listView;
      XListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_nojournal;
      LinearLayout llNojournal = ViewBindings.findChildViewById(rootView, id);
      if (llNojournal == null) {
        break missingId;
      }

      return new ActivityPersonaljournalBinding((LinearLayout) rootView, allWindow, listView,
          llNojournal);
    }
    // If listView is missing, id still holds R.id.listView and ll_nojournal is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
