/*
 * Binds the fragment_office_already layout, which holds a LinearLayout for the empty state and an
 * XListView for the list. inflate produces the tree and bind checks that both children exist
 * before it builds the binding. Because of that check, both public fields are set on every
 * instance.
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

public final class FragmentOfficeAlreadyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLatout;

  @NonNull
  public final XListView officeAlreadySmsList;

  private FragmentOfficeAlreadyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLatout, @NonNull XListView officeAlreadySmsList) {
    this.rootView = rootView;
    this.emptyLatout = emptyLatout;
    this.officeAlreadySmsList = officeAlreadySmsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfficeAlreadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfficeAlreadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so that bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_office_already, parent, false);
    // Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfficeAlreadyBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Looked up first, so if both views are missing, the error names empty_latout.
      id = R.id.empty_latout;
      LinearLayout emptyLatout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLatout == null) {
        break missingId;
      }

      id = R.id.office_already_sms_list;
      XListView officeAlreadySmsList = ViewBindings.findChildViewById(rootView, id);
      if (officeAlreadySmsList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws.
      return new FragmentOfficeAlreadyBinding((LinearLayout) rootView, emptyLatout,
          officeAlreadySmsList);
    }
    // Turns the int id left from the failed step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
