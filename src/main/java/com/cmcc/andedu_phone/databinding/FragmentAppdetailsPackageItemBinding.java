/*
 * Binds the package-item layout: inflate builds the view tree and passes its root to bind, which
 * finds the RelativeLayout and TextView children by ID and stores them with the root in final
 * fields. If a child is missing, bind throws instead of returning a partly filled holder, so
 * callers can use rlPackage and tvPackage without null checks.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

/**
 * A view binding class for the layout resource R.layout.fragment_appdetails_package_item
 */
public final class FragmentAppdetailsPackageItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout rlPackage;

  public final TextView tvPackage;

  private FragmentAppdetailsPackageItemBinding(final LinearLayout rootView,
      final RelativeLayout rlPackage, final TextView tvPackage) {
    this.rootView = rootView;
    this.rlPackage = rlPackage;
    this.tvPackage = tvPackage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static FragmentAppdetailsPackageItemBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppdetailsPackageItemBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // The parent only supplies layout params for the new root here, and the explicit addView below
    // does the attaching, so bind receives the inflated root rather than the parent.
    final View root = inflater.inflate(R.layout.fragment_appdetails_package_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppdetailsPackageItemBinding bind(@NonNull final View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break out of this block leaves id
    // holding the first view that was not found.
    missingId: {
      id = R.id.rl_package;
      RelativeLayout rlPackage = ViewBindings.findChildViewById(rootView, id);
      if (rlPackage == null) {
        break missingId;
      }

      id = R.id.tv_package;
      TextView tvPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvPackage == null) {
        break missingId;
      }

      return new FragmentAppdetailsPackageItemBinding((LinearLayout) rootView, rlPackage,
          tvPackage);
    }
    // Turns the numeric ID into its resource name so the exception message says which child the
    // layout lacks.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
