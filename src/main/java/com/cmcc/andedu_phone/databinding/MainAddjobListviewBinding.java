/*
 * Binds a layout whose RelativeLayout root holds a ListView and a TextView. inflate produces the
 * root, and bind resolves the ListView first, then the TextView. The binding is constructed only
 * when both exist, and the first missing one is reported by resource name in a
 * NullPointerException.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class MainAddjobListviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvSure;

  private MainAddjobListviewBinding(@NonNull RelativeLayout rootView, @NonNull ListView listView,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.listView = listView;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAddjobListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAddjobListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the explicit addView below requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.main_addjob_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAddjobListviewBinding bind(@NonNull View rootView) {
    // On the first missing view, its ID is kept and control jumps to the exception below.
    int id;
    // Example: if listView exists but tv_sure does not, id becomes R.id.tv_sure and the break
    // jumps past the return to the throw.
    missingId: {
      ListView listView = ViewBindings.findChildViewById(rootView, R.id.listView);
      if (listView == null) {
        id = R.id.listView;
        break missingId;
      }

      TextView tvSure = ViewBindings.findChildViewById(rootView, R.id.tv_sure);
      if (tvSure == null) {
        id = R.id.tv_sure;
        break missingId;
      }

      // The root is cast after both lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new MainAddjobListviewBinding((RelativeLayout) rootView, listView, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
