/*
 * Binds the a2_main_item_holder_smart_campus layout, a RelativeLayout root with a single required
 * ImageView, main_home_smart_campus. Both inflate overloads lead into bind, which looks up the
 * image and either returns the holder or throws.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2MainItemHolderSmartCampusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mainHomeSmartCampus;

  private A2MainItemHolderSmartCampusBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mainHomeSmartCampus) {
    this.rootView = rootView;
    this.mainHomeSmartCampus = mainHomeSmartCampus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2MainItemHolderSmartCampusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2MainItemHolderSmartCampusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout parameters; the explicit
    // addView below is the only place the view gets attached.
    View root = inflater.inflate(R.layout.a2_main_item_holder_smart_campus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2MainItemHolderSmartCampusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup the labeled block has two outcomes: success returns the holder, and a
    // null lookup falls through to the exception with id still set to main_home_smart_campus.
    missingId: {
      id = R.id.main_home_smart_campus;
      ImageView mainHomeSmartCampus = ViewBindings.findChildViewById(rootView, id);
      if (mainHomeSmartCampus == null) {
        break missingId;
      }

      return new A2MainItemHolderSmartCampusBinding((RelativeLayout) rootView, mainHomeSmartCampus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
