/*
 * Binds the campus-login layout, a LinearLayout root holding one TextView with the ID
 * campus_login. inflate builds the tree and calls bind. bind either returns the holder with both
 * views set or throws a NullPointerException that names the missing child.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

/**
 * A view binding class for the layout resource R.layout.fragment_campus_login
 */
public final class FragmentCampusLoginBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView campusLogin;

  private FragmentCampusLoginBinding(final LinearLayout rootView, final TextView campusLogin) {
    this.rootView = rootView;
    this.campusLogin = campusLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static FragmentCampusLoginBinding inflate(final LayoutInflater inflater) {
    // Creates the root with no parent, so it has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampusLoginBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // With attachToRoot false, inflate returns the root itself. The parent only shapes its layout
    // params until addView runs.
    final View root = inflater.inflate(R.layout.fragment_campus_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampusLoginBinding bind(@NonNull final View rootView) {
    int id;
    // There is a single lookup here, so breaking out means campus_login is missing, and id already
    // holds that ID for the message.
    missingId: {
      id = R.id.campus_login;
      TextView campusLogin = ViewBindings.findChildViewById(rootView, id);
      if (campusLogin == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new FragmentCampusLoginBinding((LinearLayout) rootView, campusLogin);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
