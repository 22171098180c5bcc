/*
 * Binds a layout holding one LinearLayout, data_layout, to a typed field. The inflate overloads
 * create the layout and pass its root to bind. bind finds data_layout by id and builds the
 * instance only when it exists, so dataLayout is never null.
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

public final class A2MainItemHolderHubeiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataLayout;

  private A2MainItemHolderHubeiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataLayout) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static A2MainItemHolderHubeiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2MainItemHolderHubeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.a2_main_item_holder_hubei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2MainItemHolderHubeiBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Only one lookup, so any failure names data_layout.
    missingId: {
      id = R.id.data_layout;
      // A view with this id that is not a LinearLayout fails with a ClassCastException, not the
      // missing-view error.
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      // The root too must be a LinearLayout for the cast to work.
      return new A2MainItemHolderHubeiBinding((LinearLayout) rootView, dataLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
