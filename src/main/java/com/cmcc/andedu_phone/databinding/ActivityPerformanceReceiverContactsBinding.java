/*
 * Binds the receiver-contacts layout: a LinearLayout root with an included white title and an
 * ExpandableListView. The title is wrapped in an A2CommonTitleWhiteBinding. bind resolves the
 * title first and the list second, throwing with the name of whichever id it finds absent first.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityPerformanceReceiverContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding built from the included title view, not the raw view.
   */
  @NonNull
  public final A2CommonTitleWhiteBinding commonTitle;

  @NonNull
  public final ExpandableListView elContacts;

  private ActivityPerformanceReceiverContactsBinding(@NonNull LinearLayout rootView,
      @NonNull A2CommonTitleWhiteBinding commonTitle, @NonNull ExpandableListView elContacts) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.elContacts = elContacts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerformanceReceiverContactsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerformanceReceiverContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the parent, even if null, only serves layout-param
    // construction, and the returned root is left unattached.
    View root = inflater.inflate(R.layout.activity_performance_receiver_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerformanceReceiverContactsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The nested bind runs before el_contacts is checked. It is called even when the list view
      // then turns out to be missing and bind throws.
      A2CommonTitleWhiteBinding binding_commonTitle = A2CommonTitleWhiteBinding.bind(commonTitle);

      id = R.id.el_contacts;
      ExpandableListView elContacts = ViewBindings.findChildViewById(rootView, id);
      if (elContacts == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another type throws ClassCastException
      // here.
      return new ActivityPerformanceReceiverContactsBinding((LinearLayout) rootView,
          binding_commonTitle, elContacts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
