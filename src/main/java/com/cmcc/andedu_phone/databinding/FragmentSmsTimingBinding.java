/*
 * Binds the fragment_sms_timing layout: a LinearLayout with id empty_latout and an XListView with
 * id timing_sms_list under a LinearLayout root. It mirrors FragmentSmsAlreadyBinding but looks the
 * two views up in the opposite order. inflate passes the new root to bind, and bind throws on the
 * first missing id, so both fields are non-null once an instance exists.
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

public final class FragmentSmsTimingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLatout;

  @NonNull
  public final XListView timingSmsList;

  private FragmentSmsTimingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLatout, @NonNull XListView timingSmsList) {
    this.rootView = rootView;
    this.emptyLatout = emptyLatout;
    this.timingSmsList = timingSmsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmsTimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned as is and added to parent only when attachToParent is true, in
    // which case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_sms_timing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsTimingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // empty_latout is checked before timing_sms_list, so if both are missing the message names
      // empty_latout.
      id = R.id.empty_latout;
      LinearLayout emptyLatout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLatout == null) {
        break missingId;
      }

      id = R.id.timing_sms_list;
      XListView timingSmsList = ViewBindings.findChildViewById(rootView, id);
      if (timingSmsList == null) {
        break missingId;
      }

      return new FragmentSmsTimingBinding((LinearLayout) rootView, emptyLatout, timingSmsList);
    }
    // getResourceName maps the numeric value in id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
