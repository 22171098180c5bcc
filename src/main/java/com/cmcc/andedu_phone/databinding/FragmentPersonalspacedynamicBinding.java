/*
 * Binds the fragment_personalspacedynamic layout: an XListView and a LinearLayout under a
 * LinearLayout root. inflate creates the tree and calls bind. bind looks up the list first and the
 * LinearLayout second, and builds the binding only if both are present. The two views are exposed
 * as public final fields.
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

public final class FragmentPersonalspacedynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XListView listView;

  @NonNull
  public final LinearLayout llNodynamic;

  private FragmentPersonalspacedynamicBinding(@NonNull LinearLayout rootView,
      @NonNull XListView listView, @NonNull LinearLayout llNodynamic) {
    this.rootView = rootView;
    this.listView = listView;
    this.llNodynamic = llNodynamic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalspacedynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // The unattached form; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalspacedynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout root as the return value, even when a parent is given
    // for layout params.
    View root = inflater.inflate(R.layout.fragment_personalspacedynamic, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalspacedynamicBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.listView;
      // The list must be an XListView; a lookup that returns null exits the block with id set to
      // listView.
      XListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_nodynamic;
      LinearLayout llNodynamic = ViewBindings.findChildViewById(rootView, id);
      if (llNodynamic == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must also be a LinearLayout or the cast throws.
      return new FragmentPersonalspacedynamicBinding((LinearLayout) rootView, listView,
          llNodynamic);
    }
    // The id left by the failed step is resolved to its resource name, and that name becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
