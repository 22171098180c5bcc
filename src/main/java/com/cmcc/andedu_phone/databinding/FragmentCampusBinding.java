/*
 * Binds the campus layout: a LinearLayout root holding a RecyclerView, an ImageView and a Spinner.
 * inflate creates the tree and calls bind. bind looks up the three children in order and either
 * builds a holder with every field set or throws a NullPointerException naming the first missing
 * ID.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

/**
 * A view binding class for the layout resource R.layout.fragment_campus
 */
public final class FragmentCampusBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView campusRv;

  public final ImageView chooseContact;

  public final Spinner spinnerSimple;

  private FragmentCampusBinding(final LinearLayout rootView, final RecyclerView campusRv,
      final ImageView chooseContact, final Spinner spinnerSimple) {
    this.rootView = rootView;
    this.campusRv = campusRv;
    this.chooseContact = chooseContact;
    this.spinnerSimple = spinnerSimple;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static FragmentCampusBinding inflate(final LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampusBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Returning the new root depends on attachToRoot being false. When attachToParent is true, the
    // attaching happens through addView.
    final View root = inflater.inflate(R.layout.fragment_campus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampusBinding bind(@NonNull final View rootView) {
    int id;
    // The order is campus_rv, choose_contact, spinner_simple. Since id is reassigned before each
    // search, a break leaves it on the failing one. For example, a layout missing only the spinner
    // reports spinner_simple.
    missingId: {
      id = R.id.campus_rv;
      RecyclerView campusRv = ViewBindings.findChildViewById(rootView, id);
      if (campusRv == null) {
        break missingId;
      }

      id = R.id.choose_contact;
      ImageView chooseContact = ViewBindings.findChildViewById(rootView, id);
      if (chooseContact == null) {
        break missingId;
      }

      id = R.id.spinner_simple;
      Spinner spinnerSimple = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSimple == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and another root type throws ClassCastException.
      return new FragmentCampusBinding((LinearLayout) rootView, campusRv, chooseContact,
          spinnerSimple);
    }
    // Resolves the failed ID to its resource name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
