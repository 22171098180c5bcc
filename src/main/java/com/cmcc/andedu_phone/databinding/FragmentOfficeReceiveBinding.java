/*
 * Binds the fragment_office_receive layout: a LinearLayout for the empty state and an XListView
 * under one LinearLayout root. bind resolves both children and builds the binding only if each is
 * found. It otherwise throws, naming the first absent id. The empty_latout id is searched only
 * within this root, so the same id in other layouts does not collide here.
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

public final class FragmentOfficeReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLatout;

  @NonNull
  public final XListView officeReceiveSmsList;

  private FragmentOfficeReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLatout, @NonNull XListView officeReceiveSmsList) {
    this.rootView = rootView;
    this.emptyLatout = emptyLatout;
    this.officeReceiveSmsList = officeReceiveSmsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfficeReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfficeReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_office_receive, parent, false);
    // Requires a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfficeReceiveBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty_latout;
      LinearLayout emptyLatout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLatout == null) {
        break missingId;
      }

      // Reached only after empty_latout was found, so a failure here names
      // office_receive_sms_list.
      id = R.id.office_receive_sms_list;
      XListView officeReceiveSmsList = ViewBindings.findChildViewById(rootView, id);
      if (officeReceiveSmsList == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new FragmentOfficeReceiveBinding((LinearLayout) rootView, emptyLatout,
          officeReceiveSmsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
