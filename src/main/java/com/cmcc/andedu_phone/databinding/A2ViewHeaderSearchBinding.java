/*
 * Binds the a2_view_header_search layout to its root and its main_tv TextView; the LinearLayout
 * root doubles as mainSearch. bind takes the root as given, performs a single ID lookup, and
 * throws when main_tv is absent.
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

public final class A2ViewHeaderSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainSearch;

  @NonNull
  public final TextView mainTv;

  private A2ViewHeaderSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainSearch, @NonNull TextView mainTv) {
    this.rootView = rootView;
    this.mainSearch = mainSearch;
    this.mainTv = mainTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ViewHeaderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ViewHeaderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.a2_view_header_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ViewHeaderSearchBinding bind(@NonNull View rootView) {
    // mainSearch is the root itself rather than a looked-up child, so it is cast outside the
    // labelled block. A root that is not a LinearLayout throws ClassCastException before any
    // lookup.
    LinearLayout mainSearch = (LinearLayout) rootView;

    int id;
    // With one lookup, the break path can only report main_tv.
    missingId: {
      id = R.id.main_tv;
      TextView mainTv = ViewBindings.findChildViewById(rootView, id);
      if (mainTv == null) {
        break missingId;
      }

      return new A2ViewHeaderSearchBinding((LinearLayout) rootView, mainSearch, mainTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
