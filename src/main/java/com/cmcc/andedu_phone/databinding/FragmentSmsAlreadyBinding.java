/*
 * Binds the fragment_sms_already layout: an XListView with id already_sms_list and a LinearLayout
 * with id empty_latout, both under a LinearLayout root. Callers inflate through either inflate
 * method or pass an existing root to bind. bind checks the two ids in that order and throws on the
 * first missing one, so a returned instance always has both views.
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

public final class FragmentSmsAlreadyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XListView alreadySmsList;

  @NonNull
  public final LinearLayout emptyLatout;

  private FragmentSmsAlreadyBinding(@NonNull LinearLayout rootView,
      @NonNull XListView alreadySmsList, @NonNull LinearLayout emptyLatout) {
    this.rootView = rootView;
    this.alreadySmsList = alreadySmsList;
    this.emptyLatout = emptyLatout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmsAlreadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsAlreadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; it is attached below only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sms_already, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsAlreadyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because already_sms_list is looked up first, a layout missing both views reports
    // already_sms_list.
    missingId: {
      id = R.id.already_sms_list;
      XListView alreadySmsList = ViewBindings.findChildViewById(rootView, id);
      if (alreadySmsList == null) {
        break missingId;
      }

      id = R.id.empty_latout;
      LinearLayout emptyLatout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLatout == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with a ClassCastException if the root is of another type.
      return new FragmentSmsAlreadyBinding((LinearLayout) rootView, alreadySmsList, emptyLatout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
