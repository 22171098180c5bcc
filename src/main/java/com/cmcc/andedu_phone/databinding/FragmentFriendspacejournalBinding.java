/*
 * Binds the fragment_friendspacejournal layout: a LinearLayout root with an XListView and a
 * LinearLayout llNojournal. A binding comes either from inflate, which calls bind, or from bind
 * alone on an existing root. bind returns only when both children are found.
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

public final class FragmentFriendspacejournalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XListView listView;

  @NonNull
  public final LinearLayout llNojournal;

  private FragmentFriendspacejournalBinding(@NonNull LinearLayout rootView,
      @NonNull XListView listView, @NonNull LinearLayout llNojournal) {
    this.rootView = rootView;
    this.listView = listView;
    this.llNojournal = llNojournal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendspacejournalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendspacejournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself, which bind needs; with attachToParent
    // true the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_friendspacejournal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendspacejournalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Two lookups run, listView then ll_nojournal; the first that returns null sends control to
    // the throw with its id.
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

      // Both children exist here, and the root must be a LinearLayout for the cast to succeed.
      return new FragmentFriendspacejournalBinding((LinearLayout) rootView, listView, llNojournal);
    }
    // The resource name, of the form package:id/ll_nojournal, is fetched only on this failure
    // path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
